/*
 * Names an attribute to remove together with the int section it sits in; both values are set once
 * by the constructor.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.Attribute;

public class SoapRemoveAttributeEvent {
    private int section;
    private Attribute attribute;
    public SoapRemoveAttributeEvent(int section, Attribute attribute){
        this.section = section;
        this.attribute = attribute;
    }

    public int getSection() {
        return section;
    }

    public Attribute getAttribute() {
        return attribute;
    }
}
