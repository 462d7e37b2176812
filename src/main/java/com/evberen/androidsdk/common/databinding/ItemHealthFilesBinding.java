/*
 * Declares the typed view handles and the HealthFilesViewModel slot for the item_health_files row,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout id, which
 * returns the concrete subclass. setViewModel is left abstract so that subclass can store the
 * model and flag a rebind.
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
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel;

public abstract class ItemHealthFilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView view;

/**
 * Written only through the subclass's setViewModel; getViewModel returns it as stored, possibly
 * null.
 */
protected HealthFilesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, 0 in
     * ItemHealthFilesBindingImpl; the views are the handles that subclass located in the inflated
     * layout.
     */
    protected ItemHealthFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView edit, ImageView imageView, TextView name, ImageView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.imageView = imageView;
        this.name = name;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable HealthFilesViewModel viewModel);

    @Nullable
    public HealthFilesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil, which is null
        // unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params; the row is added to it as a child only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemHealthFilesBinding>inflateInternal(inflater, R.layout.item_health_files, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHealthFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ItemHealthFilesBinding)ViewDataBinding.<ItemHealthFilesBinding>inflateInternal(inflater, R.layout.item_health_files, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHealthFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from item_health_files instead of inflating a new one.
        return (ItemHealthFilesBinding)bind(bindingComponent, view, R.layout.item_health_files);
    }
}
