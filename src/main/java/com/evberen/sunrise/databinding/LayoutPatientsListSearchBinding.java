/*
 * Abstract base for the patients-list search layout, holding the back and new-patient buttons, the
 * results RecyclerView and the search EditText for a subclass that resolves them from the inflated
 * layout.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPatientsListSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView newPatientBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    /**
     * The subclass passes each view it found in the layout, and the local field count goes to
     * ViewDataBinding, which sizes its observable slots by it.
     */
    protected LayoutPatientsListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView backButton, @NonNull View noResult, @NonNull ImageView newPatientBtn, @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchbar, @NonNull EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.newPatientBtn = newPatientBtn;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }
}
