/*
 * Abstract binding for an overview category header row. It keeps the title, history-link and
 * title-layout views and two bindable variables, a category string and a
 * PatientChartOverviewCategoryDelegate, which subclasses must accept through the abstract setters.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.adapter.PatientChartOverviewCategoryDelegate;

public abstract class ItemOverviewCategoryBinding extends ViewDataBinding {

    @Bindable
    protected String mCategory;
    @Bindable
    protected PatientChartOverviewCategoryDelegate mDelegate;
    @NonNull
    public final TextView historyLink;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleRelativeLayout;

    /**
     * Stores the three views passed in by a subclass; _localFieldCount goes to the base class
     * unchanged.
     */
    protected ItemOverviewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyLink, TextView title, RelativeLayout titleRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyLink = historyLink;
        this.title = title;
        this.titleRelativeLayout = titleRelativeLayout;
    }
    /**
     * Subclass implementations of these setters decide how a new category or delegate reaches the
     * views.
     */
    public abstract void setCategory( @Nullable String Category);
    public abstract void setDelegate( @Nullable PatientChartOverviewCategoryDelegate Delegate);}
