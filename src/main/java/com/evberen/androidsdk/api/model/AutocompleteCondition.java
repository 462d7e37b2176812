/*
 * Attribute with JSON:API type Autocomplete::Condition, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Condition")
public class AutocompleteCondition extends Attribute {
}
