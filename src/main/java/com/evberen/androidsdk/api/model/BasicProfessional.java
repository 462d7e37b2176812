/*
 * Adds no fields to BasicProvider; it only overrides toString, because Gson's registerTypeAdapter
 * matches the exact class being serialized.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@JsonApiType("Professional")
public class BasicProfessional extends BasicProvider {

    @Override
    public String toString() {
        Gson gson = new GsonBuilder().
                registerTypeAdapter(BasicProfessional.class, new ResourceSerializer<>()).
                create();
        return gson.toJson(this);
    }
}
