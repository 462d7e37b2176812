/*
 * Gives typed access to the four views of the publication_row layout, two ImageViews and two
 * TextViews, held as final fields that subclasses fill in through the protected constructor.
 * Static inflate overloads build the layout from a LayoutInflater, and bind(View) wraps a view
 * tree already inflated from that layout. Every overload ends in a ViewDataBinding base call with
 * R.layout.publication_row, so callers get instances from these factories rather than by
 * construction.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class PublicationRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Takes views already located by the subclass and stores them unchanged; the base constructor
     * receives the binding component, the root view and the count of observed local fields.
     */
    protected PublicationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteIv,
            ImageView iconIv,
            TextView labelTv,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.iconIv = iconIv;
        this.labelTv = labelTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static PublicationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, giving the same result as the
        // four-argument form called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicationRowBinding>inflateInternal(inflater, R.layout.publication_row, root, attachToRoot, component);
    }

    @NonNull
    public static PublicationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, so no parent layout
        // params are generated for its root.
        return ViewDataBinding.<PublicationRowBinding>inflateInternal(inflater, R.layout.publication_row, null, false, component);
    }

    public static PublicationRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicationRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the publication_row layout id and casts it to
        // this type.
        return (PublicationRowBinding)bind(component, view, R.layout.publication_row);
    }
}
