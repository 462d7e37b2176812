package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;

/**
 * The models' name for Resource.ResourceSerializer: writes a resource as a JSON:API resource
 * object (type, id, attributes, and relationships as type and id).
 */
public class ResourceSerializer<T extends Resource> extends Resource.ResourceSerializer<T> {
}
