/*
 * Declares the views that an item_soap_attribute binding exposes, the view model it holds, and
 * static factories that either inflate that layout or bind an existing view to it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those hand off to ViewDataBinding to build the binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel;

public abstract class ItemSoapAttributeBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView description;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final Button save;

    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel. It stays null until a
     * view model is assigned.
     */
    protected SoapAttributeViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass can register; the seven views are
     * stored as given.
     */
    protected ItemSoapAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancel, ImageView delete, TextView description, EditText descriptionInput,
        View divider, TextView name, Button save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.delete = delete;
        this.description = description;
        this.descriptionInput = descriptionInput;
        this.divider = divider;
        this.name = name;
        this.save = save;
    }

    public abstract void setViewModel(SoapAttributeViewModel viewModel);

    public SoapAttributeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSoapAttributeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoapAttributeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return ViewDataBinding.<ItemSoapAttributeBinding>inflateInternal(inflater, R.layout.item_soap_attribute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSoapAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoapAttributeBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<ItemSoapAttributeBinding>inflateInternal(inflater, R.layout.item_soap_attribute, null, false, bindingComponent);
    }

    public static ItemSoapAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoapAttributeBinding bind(@NonNull View view,
            Object bindingComponent) {
        // Looks up the binding for a view already inflated from item_soap_attribute and casts it
        // to this type.
        return (ItemSoapAttributeBinding)bind(bindingComponent, view, R.layout.item_soap_attribute);
    }
}
