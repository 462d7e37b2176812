/*
 * Provides autocomplete suggestions for physical resources. search calls the API for the typed
 * text and blocks until the first result arrives. getView renders each suggestion through a
 * data-bound layout and reuses rows by keeping the binding in the row view's tag.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.common.adapter.AutocompleteAdapter;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.AutocompletePhysicalResourceBinding;

import java.util.List;

public class PhysicalResourceAutocompleteAdapter extends AutocompleteAdapter<PhysicalResource> {

    /**
     * Asks for page 1 with a page size of 20, so at most the first page of matches is offered as
     * suggestions.
     */
    @Override
    protected List search(String searchText) {
        // Runs on the filter's worker thread, so blocking for the first page is fine.
        return HopesClient.get().searchResources(searchText, null, 1, 20).blockingSingle();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutocompletePhysicalResourceBinding binding;
        // A new row is inflated and its binding is stored as the view's tag. A recycled row gets
        // its binding back from that tag, so any convertView passed in must come from this method.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.autocomplete_physical_resource, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (AutocompletePhysicalResourceBinding) convertView.getTag();
        }
        binding.setResource(getItem(position));
        // Flushing now makes sure the returned view already shows this resource when the list
        // draws it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
