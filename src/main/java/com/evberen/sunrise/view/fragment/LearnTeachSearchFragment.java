/*
 * Shows a search screen for one mode, taking its view model and language list from the
 * LearnTeachFragment two levels up. The mode comes from newInstance arguments and is saved and
 * restored across recreation. When the view model's filterState changes, the parent
 * LearnTeachTabFragment is told through filterChanged.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentLearnTeachSearchBinding;
import com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel;

import java.util.Objects;

public class LearnTeachSearchFragment extends BaseFragment implements Observer<Boolean> {
    private LearnTeachSearchViewModel model;
    private FragmentLearnTeachSearchBinding binding;

    private ArrayAdapter<String> languageAdapter;
    /**
     * Selects which search model the grandparent hands out; kept in both arguments and saved
     * state.
     */
    private int mode;

    public LearnTeachSearchFragment() {
    }

    public static LearnTeachSearchFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        LearnTeachSearchFragment fragment = new LearnTeachSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After recreation the saved value overrides the one read from arguments in onCreate.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_teach_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLanguageSpinner();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // model is only set in setupLanguageSpinner, which runs from onViewCreated before this
        // callback, so the stored query is put back after the view restores its own state; false
        // sets the text without submitting it.
        if (model != null) {
            binding.searchBar.setQuery(model.queryString, false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
    }

    /**
     * Fills the language spinner from the parent's language list and binds
     * the search view model for this mode.
     */
    private void setupLanguageSpinner() {
        // Skipped when there is no context or no grandparent; model then stays null and nothing is
        // bound.
        if (!(getContext() == null || getParentFragment() == null ||
                getParentFragment().getParentFragment() == null)) {
            // Setup language spinner based on Lang Id and Lang String Look-up table
            LearnTeachFragment learnTeachFragment = (LearnTeachFragment) getParentFragment().getParentFragment();
            // Created once and reused when the view is rebuilt, e.g. after returning from the back
            // stack.
            if (languageAdapter == null) {
                languageAdapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()),
                        android.R.layout.simple_list_item_1, learnTeachFragment.getLangIdAndString().second);
                languageAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            }
            binding.languageSpinner.setAdapter(languageAdapter);

            // get the search model for this mode
            model = learnTeachFragment.getSearchModel(mode);
            binding.setViewmodel(model);
            binding.setLifecycleOwner(this);

            // Tied to this fragment's lifecycle, so updates stop after it is destroyed.
            model.filterState.observe(this, this);
        }
    }

    @Override
    public void onChanged(Boolean shouldRefresh) {
        // Notifies only when the direct parent is a LearnTeachTabFragment, and ignores the boolean
        // value.
        if (getParentFragment() instanceof LearnTeachTabFragment) {
            ((LearnTeachTabFragment) getParentFragment()).filterChanged();
        }
    }
}
