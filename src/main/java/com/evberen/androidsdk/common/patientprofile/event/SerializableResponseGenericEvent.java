package com.evberen.androidsdk.common.patientprofile.event;

import java.io.Serializable;
import java.util.List;

/**
 * Base for events holding a list of Serializable items; the list reference is stored and returned
 * exactly as given. It is visible only inside this package.
 */
class SerializableResponseGenericEvent<T extends Serializable> {
    private final List<T> objects;

    public SerializableResponseGenericEvent(List<T> objects) {
        this.objects = objects;
    }

    public List<T> getObjects() {
        return objects;
    }
}
