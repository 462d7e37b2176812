/*
 * Stand-in for com.activeandroid.annotation.Table (ActiveAndroid is not served): names the SQLite table
 * that keeps the rows of a Model subclass.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {

    String name();
}
