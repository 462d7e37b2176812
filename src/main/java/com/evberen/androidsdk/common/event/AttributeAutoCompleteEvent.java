/*
 * Carries the attribute picked in the autocomplete dialog, or null when the user leaves without
 * picking one.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.Attribute;

public class AttributeAutoCompleteEvent {
    private Attribute attribute;

    public AttributeAutoCompleteEvent(Attribute attribute){
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return attribute;
    }
}
