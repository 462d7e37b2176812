/*
 * Abstract base for the doctor-message search bar binding: it exposes the clear button, the bar
 * container and the search input as non-null final fields, set once by a subclass constructor from
 * the inflated layout.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInitiateDoctorMessageSearchbarBoundBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final EditText searchInput;

    /**
     * search_bar is stored as searchBar; the subclass passes the root RelativeLayout for it.
     */
    protected LayoutInitiateDoctorMessageSearchbarBoundBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView clearBtn, @NonNull TextView hintText, @NonNull RelativeLayout search_bar, @NonNull EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBtn = clearBtn;
        this.searchBar = search_bar;
        this.searchInput = searchInput;
    }
}
