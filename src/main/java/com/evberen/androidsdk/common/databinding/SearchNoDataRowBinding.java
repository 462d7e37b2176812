/*
 * Declares the binding for the search_no_data_row layout, exposing an empty-state image, two label
 * views and a bindable SearchNoData value. Callers create it through the inflate overloads or
 * attach it to an existing view through bind. Each overload falls through to one that takes an
 * explicit component, using DataBindingUtil's default when none is passed. setData is abstract,
 * leaving storage and rebinding to a subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.SearchNoData;

public abstract class SearchNoDataRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView labelOneTv;
    @NonNull
    public final TextView labelTwoTv;
    /**
     * Protected so a subclass's setData can assign it; getData hands back this same reference.
     */
    @Bindable
    protected SearchNoData mData;
    /**
     * The three views arrive already located and are stored in public final fields, so callers
     * reach them directly.
     */
    protected SearchNoDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIv
        , TextView labelOneTv
        , TextView labelTwoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIv = emptyIv;
        this.labelOneTv = labelOneTv;
        this.labelTwoTv = labelTwoTv;
    }
    public abstract void setData(@Nullable SearchNoData data);
    @Nullable
    public SearchNoData getData() {
        return mData;
    }
    /**
     * When attachToRoot is true the new view is added to root; root may be null.
     */
    @NonNull
    public static SearchNoDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchNoDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchNoDataRowBinding>inflateInternal(inflater, R.layout.search_no_data_row, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static SearchNoDataRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchNoDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchNoDataRowBinding>inflateInternal(inflater, R.layout.search_no_data_row, null, false, component);
    }
    /**
     * Binds an existing view; the cast relies on that view having been inflated from
     * search_no_data_row.
     */
    public static SearchNoDataRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchNoDataRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchNoDataRowBinding)bind(component, view, R.layout.search_no_data_row);
    }
}
