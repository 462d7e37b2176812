/*
 * JSON:API resource of type "Nurse" that adds nothing to BasicProvider except JSON output from
 * toString.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@JsonApiType("Nurse")
public class BasicNurse extends BasicProvider {
    /**
     * Registers the resource serializer for BasicNurse so that toString emits it as JSON.
     */
    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BasicNurse.class, new Resource.ResourceSerializer<BasicNurse>()).
                        create();
        return gson.toJson(this);
    }
}
