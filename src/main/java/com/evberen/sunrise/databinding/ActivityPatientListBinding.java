/*
 * Holds typed references to the patient-list screen's search box, fast scroller, empty-result
 * title and icon, and the list itself. It also holds the isEmpty flag that a subclass reads when
 * deciding which of these views are visible. All five views arrive through the constructor and are
 * stored as given.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class ActivityPatientListBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtPatientSearch;

    @NonNull
    public final FastScroller fastScroll;

    @NonNull
    public final TextView listNoResultTitle;

    @NonNull
    public final ImageView noResultIcon;

    @NonNull
    public final RecyclerView recyclerViewPatientList;

    /**
     * Written by the subclass's setIsEmpty. It defaults to false, which shows the list and hides
     * the empty-result views.
     */
    protected boolean mIsEmpty;

    protected ActivityPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtPatientSearch, FastScroller fastScroll, TextView listNoResultTitle, ImageView noResultIcon, RecyclerView recyclerViewPatientList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPatientSearch = edtPatientSearch;
        this.fastScroll = fastScroll;
        this.listNoResultTitle = listNoResultTitle;
        this.noResultIcon = noResultIcon;
        this.recyclerViewPatientList = recyclerViewPatientList;
    }
}
