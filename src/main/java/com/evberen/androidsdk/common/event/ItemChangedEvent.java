/*
 * Carries an untyped object, so receivers must check and cast its type.
 */
package com.evberen.androidsdk.common.event;

public class ItemChangedEvent {
    private Object object;

    public ItemChangedEvent(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
