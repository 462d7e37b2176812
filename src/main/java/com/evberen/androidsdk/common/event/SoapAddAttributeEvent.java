/*
 * Describes an attribute to add through an int section, a category string and free text. All three
 * are set by the constructor, and there are no setters.
 */
package com.evberen.androidsdk.common.event;

public class SoapAddAttributeEvent {
    private int section;
    private String category;
    private String text;
    public SoapAddAttributeEvent(int section, String category, String text){
        this.section = section;
        this.category = category;
        this.text = text;
    }

    public int getSection() {
        return section;
    }

    public String getCategory() {
        return category;
    }

    public String getText(){
        return text;
    }
}
