/*
 * Tells Gson to skip only fields named nullableRelationships whose declared type is Resource or
 * one of its supertypes. No whole class is ever excluded.
 */
package com.evberen.androidsdk.api;

import at.rags.morpheus.Resource;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class ResourceSerializationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaredClass().isAssignableFrom(Resource.class) && f.getName().equals("nullableRelationships");
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
