/*
 * Runtime field annotation naming the payload key that a message field maps to, so reflection can
 * read it.
 */
package com.evberen.androidsdk.api.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Payload {

    String value();
}
