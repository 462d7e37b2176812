/*
 * A full-screen provider picker. Each edit of the search field feeds the whole current text to the
 * autocomplete adapter's filter. Tapping a result hands that provider to the optional listener set
 * by the host, then navigates back. The adapter is created in onCreate, so the same instance is
 * reattached if the view is rebuilt.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.databinding.FragmentSearchItemBinding;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.ProviderAutocompleteAdapter;
import com.evberen.sunrise.util.RB;

public class ProviderSearchFragment extends BaseFragment {
    private FragmentSearchItemBinding binding;
    private ProviderAutocompleteAdapter adapter;
    /**
     * Optional; taps still navigate back when it is null.
     */
    private OnProviderSelectedListener onProviderSelectedListener;

    public void setOnProviderSelectedListener(OnProviderSelectedListener onProviderSelectedListener) {
        this.onProviderSelectedListener = onProviderSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ProviderAutocompleteAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_item, container, false);
        // The hint text comes from the RB string lookup.
        binding.searchInput.setHint(RB.getString("Search for a provider"));
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.listView.setAdapter(adapter);
        // The provider at the tapped position is passed to the listener before onBackPressed, so
        // the host receives it before this screen is left.
        binding.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            BasicProvider provider = adapter.getItem(i);
            if(onProviderSelectedListener != null){
                onProviderSelectedListener.onProviderSelectedListener(provider);
            }
            getActivity().onBackPressed();
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reruns the filter on the full current text, with no delay between
                // keystrokes.
                adapter.getFilter().filter(editable);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the keyboard as soon as the view exists, so typing can start at once.
        ViewUtil.showSoftKeyboard(binding.searchInput);
    }

    /**
     * Has a single method, so the host can pass a lambda.
     */
    public interface OnProviderSelectedListener{
        void onProviderSelectedListener(BasicProvider provider);
    }
}
