/*
 * Declares the binding for the row_clinical_information_attribute layout, holding the delete icon
 * and title views and a bindable Attribute model. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. setModel is abstract, so storing the model and refreshing the
 * views belong to a subclass; getModel returns whatever was last stored.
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

public abstract class RowClinicalInformationAttributeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconDelete;
    @NonNull
    public final TextView itemTitle;
    @Bindable
    protected com.evberen.androidsdk.api.model.Attribute mModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already located by the
     * caller and are kept in public final fields.
     */
    protected RowClinicalInformationAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconDelete
        , TextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDelete = iconDelete;
        this.itemTitle = itemTitle;
    }
    public abstract void setModel(@Nullable com.evberen.androidsdk.api.model.Attribute Model);
    @Nullable
    public com.evberen.androidsdk.api.model.Attribute getModel() {
        return mModel;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root, which may be null.
     */
    @NonNull
    public static RowClinicalInformationAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowClinicalInformationAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowClinicalInformationAttributeBinding>inflateInternal(inflater, R.layout.row_clinical_information_attribute, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static RowClinicalInformationAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowClinicalInformationAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowClinicalInformationAttributeBinding>inflateInternal(inflater, R.layout.row_clinical_information_attribute, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of creating one; the cast holds only if the view came
     * from row_clinical_information_attribute.
     */
    public static RowClinicalInformationAttributeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowClinicalInformationAttributeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowClinicalInformationAttributeBinding)bind(component, view, R.layout.row_clinical_information_attribute);
    }
}
