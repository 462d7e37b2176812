/*
 * Provides autocomplete suggestions for providers. search runs the provider search for the typed
 * text and waits for its first emission. getView binds each provider into a data-bound row,
 * keeping the binding in the row's tag so that recycled rows skip inflation.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.adapter.AutocompleteAdapter;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.AutocompleteProviderSearchBinding;

import java.util.List;

public class ProviderAutocompleteAdapter extends AutocompleteAdapter<BasicProvider> {

    @Override
    protected List<BasicProvider> search(String searchText) {
        // blockingSingle waits for the first emission of the search. The raw cast lets that result
        // be returned as a list of BasicProvider.
        return (List) HopesClient.get().providerSearch(searchText).blockingSingle();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        AutocompleteProviderSearchBinding binding;
        // Only a freshly inflated row gets the binding set as its tag, and a reused row relies on
        // that tag being present.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.autocomplete_provider_search, parent, false);
            itemView = binding.getRoot();
            itemView.setTag(binding);
        } else {
            itemView = convertView;
            binding = (AutocompleteProviderSearchBinding) itemView.getTag();
        }

        binding.setProvider(getItem(position));
        // Applies the provider to the row at once, so the returned view is current before the
        // dropdown draws it.
        binding.executePendingBindings();

        return itemView;
    }
}
