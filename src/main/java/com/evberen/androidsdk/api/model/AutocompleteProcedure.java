/*
 * Attribute with JSON:API type Autocomplete::Procedure, inheriting all fields and equality.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Procedure")
public class AutocompleteProcedure extends Attribute {
}
