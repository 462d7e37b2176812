/*
 * Stand-in for com.activeandroid.Model (ActiveAndroid is not served): the base class of the app's
 * @Table models. The app only declares its models; it saves, loads or deletes none of them.
 */
package com.activeandroid;

public abstract class Model {

    protected Model() {
    }
}
