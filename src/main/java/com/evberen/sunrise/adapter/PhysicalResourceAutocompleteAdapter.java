package com.evberen.sunrise.adapter;

import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.common.adapter.AutocompleteAdapter;

import java.util.List;

/**
 * Autocomplete adapter whose items are PhysicalResource models.
 */
public class PhysicalResourceAutocompleteAdapter extends AutocompleteAdapter<PhysicalResource> {

    @Override
    protected List search(String searchText) {
        throw new AbstractMethodError();
    }
}
