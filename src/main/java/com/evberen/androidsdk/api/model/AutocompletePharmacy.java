/*
 * Pharmacy with JSON:API type Autocomplete::Pharmacy, inheriting everything from Pharmacy
 * unchanged.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("Autocomplete::Pharmacy")
public class AutocompletePharmacy extends Pharmacy {
}
