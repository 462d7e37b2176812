/*
 * Runtime-visible class annotation whose value is the type string that MessageConverter matches
 * against message.type.
 */
package com.evberen.androidsdk.api.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageType {
    String value();
}
