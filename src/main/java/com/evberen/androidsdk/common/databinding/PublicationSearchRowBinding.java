/*
 * Declares the typed view references and the single bindable Publication model for the
 * publication_search_row layout. Subclasses supply the four views through the protected
 * constructor and implement setModel. getModel returns whatever mModel currently holds. The static
 * inflate and bind overloads all end in a ViewDataBinding base call with
 * R.layout.publication_search_row; the forms that take an explicit component are marked
 * deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Publication;
import com.evberen.androidsdk.common.R;

public abstract class PublicationSearchRowBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Bindable field that subclasses read when they refresh the row; it is null until a model is
     * set, and getModel returns it as is.
     */
    @Bindable
    protected Publication mModel;

    protected PublicationSearchRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerView, ImageView iconIv, TextView subTitleTv,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.iconIv = iconIv;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    /**
     * The concrete binding stores the value, flags it dirty and requests a rebind; null is
     * accepted and leaves the row's text empty.
     */
    public abstract void setModel(@Nullable Publication model);

    @Nullable
    public Publication getModel() {
        return mModel;
    }

    @NonNull
    public static PublicationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, matching the four-argument
        // form called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicationSearchRowBinding>inflateInternal(inflater, R.layout.publication_search_row, root, attachToRoot, component);
    }

    @NonNull
    public static PublicationSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root to a container
        // itself.
        return ViewDataBinding.<PublicationSearchRowBinding>inflateInternal(inflater, R.layout.publication_search_row, null, false, component);
    }

    public static PublicationSearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicationSearchRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the publication_search_row layout id and casts
        // it to this type.
        return (PublicationSearchRowBinding)bind(component, view, R.layout.publication_search_row);
    }
}
