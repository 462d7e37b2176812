/*
 * Attribute with JSON:API type Autocomplete::Symptom, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Symptom")
public class AutocompleteSymptom extends Attribute {
}
