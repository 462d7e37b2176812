/*
 * Declares the name, result and transcript view handles and the HealthFilesLabTestItemViewModel
 * slot for the item_health_files_lab_test row, plus static factories that inflate that layout or
 * bind an existing view of it. Each factory delegates to ViewDataBinding with the layout id and
 * returns the concrete subclass. setViewModel is abstract so that subclass can store the model and
 * flag a rebind.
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
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesLabTestItemViewModel;

public abstract class ItemHealthFilesLabTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView result;
    @NonNull
    public final ImageView transcript;

/**
 * Read by the subclass both when binding views and when handling clicks; null until setViewModel
 * is called.
 */
protected HealthFilesLabTestItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ItemHealthFilesLabTestBindingImpl passes 0.
     */
    protected ItemHealthFilesLabTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, ImageView result, ImageView transcript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.result = result;
        this.transcript = transcript;
    }

    public abstract void setViewModel(@Nullable HealthFilesLabTestItemViewModel viewModel);

    @Nullable
    public HealthFilesLabTestItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHealthFilesLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null if none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_health_files_lab_test and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHealthFilesLabTestBinding>inflateInternal(inflater, R.layout.item_health_files_lab_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHealthFilesLabTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ItemHealthFilesLabTestBinding)ViewDataBinding.<ItemHealthFilesLabTestBinding>inflateInternal(inflater, R.layout.item_health_files_lab_test, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHealthFilesLabTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthFilesLabTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_health_files_lab_test instead of
        // inflating a new one.
        return (ItemHealthFilesLabTestBinding)bind(bindingComponent, view, R.layout.item_health_files_lab_test);
    }
}
