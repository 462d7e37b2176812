/*
 * Holds the views and the bindable view model for a search screen, with a spinner, search bar,
 * filter button and specialty checkbox. A concrete subclass supplies the views from the inflated
 * layout and implements setViewmodel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel;

public abstract class FragmentLearnTeachSearchBinding extends ViewDataBinding {
    @NonNull
    public final Spinner languageSpinner;
    @NonNull
    public final SearchView searchBar;
    @NonNull
    public final ImageButton showSearchFilterButton;
    @NonNull
    public final CheckBox specialtyCheckBox;
    /**
     * Starts null until setViewmodel is called.
     */
    @Bindable
    protected LearnTeachSearchViewModel mViewmodel;

    /**
     * The views are stored as given. _localFieldCount goes to ViewDataBinding as the number of
     * observables a subclass can watch.
     */
    protected FragmentLearnTeachSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner languageSpinner, SearchView searchBar, ImageButton showSearchFilterButton, CheckBox specialtyCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageSpinner = languageSpinner;
        this.searchBar = searchBar;
        this.showSearchFilterButton = showSearchFilterButton;
        this.specialtyCheckBox = specialtyCheckBox;
    }

    public abstract void setViewmodel(@Nullable LearnTeachSearchViewModel viewmodel);
}
