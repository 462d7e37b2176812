/*
 * Shows a titled list of strings taken from the fragment arguments, reports the tapped row's
 * position to at most one registered listener, and then closes through the activity's back action.
 * The title and the string array are read once, when the view is created. Tapping a row and
 * tapping the back button both end the screen the same way.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentSingleSelectBinding;
import com.evberen.androidsdk.common.view.BaseFragment;

/**
 * A SingleSelectFragment displays a list of items that the user can choose from (only one selection is allowed).
 *
 * Use the "title" and "selections" keys of the input arguments to set the title and choices of this screen.
 */
public class SingleSelectFragment extends BaseFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_SELECTIONS = "selections";

    /**
     * Optional. When it is null, a tap still closes the screen, but nothing learns which row was
     * chosen.
     */
    private SingleSelectFragment.OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops
     * notification.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title = getArguments().getString(ARG_TITLE);
        String[] selections = getArguments().getStringArray(ARG_SELECTIONS);
        FragmentSingleSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_select, container, false);

        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());

        // Shows each string in array order with the platform's one-line list item layout, so a
        // row's position equals its index in selections.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, selections);
        binding.listView.setAdapter(itemsAdapter);
        // The listener is told before the back action runs, so it receives the position while this
        // fragment is still showing. Example: tapping the third row reports 2.
        binding.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(i);
            }
            getActivity().onBackPressed();
        });

        binding.setTitle(title);
        return binding.getRoot();
    }
}
