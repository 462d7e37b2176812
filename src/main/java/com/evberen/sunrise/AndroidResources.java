/*
 * Adapts an Android Resources object to the IStringProvider interface, resolving each numeric
 * message id through Resources.getString.
 */
package com.evberen.sunrise;

import android.content.res.Resources;

import com.evberen.IStringProvider;

public class AndroidResources implements IStringProvider {
    private Resources resources;

    public AndroidResources(final Resources resources) {
        this.resources = resources;
    }

    public String getString(int msgId) {
        return resources.getString(msgId);
    }
};
