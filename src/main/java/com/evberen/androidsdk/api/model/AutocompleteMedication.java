/*
 * Attribute with JSON:API type Autocomplete::Medication, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Medication")
public class AutocompleteMedication extends Attribute {
}
