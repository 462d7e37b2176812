/*
 * Holds one process-wide resource bundle, and init must run before getString, which otherwise
 * throws on the null field.
 */
package com.evberen.sunrise.util;

import com.evberen.IResourceBundle;

public final class RB {
    public static IResourceBundle r;

    public static void init(IResourceBundle resourceBundle) {
        r = resourceBundle;
    }

    public static String getString(String key) {
        return r.getString(key);
    }
}
