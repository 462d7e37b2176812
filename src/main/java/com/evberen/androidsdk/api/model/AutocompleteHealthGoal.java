/*
 * Attribute with JSON:API type Autocomplete::HealthGoal, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::HealthGoal")
public class AutocompleteHealthGoal extends Attribute {
}
