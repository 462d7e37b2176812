/*
 * Attribute with JSON:API type Autocomplete::Allergy, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Allergy")
public class AutocompleteAllergy extends Attribute {
}
