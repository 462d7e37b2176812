/*
 * Attribute with JSON:API type Autocomplete::Vaccination, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Vaccination")
public class AutocompleteVaccination extends Attribute {
}
