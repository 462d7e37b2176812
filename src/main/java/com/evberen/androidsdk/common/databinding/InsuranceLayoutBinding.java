/*
 * Declares the binding for the insurance row layout. It exposes a delete icon and two text views
 * for the name and plan, along with one Insurances model variable. The inflate and bind overloads
 * pass R.layout.insurance_layout to ViewDataBinding with a default or given component. getModel
 * reads the protected mModel, while setModel is abstract and left to a concrete subclass.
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

import com.evberen.androidsdk.api.model.Insurances;
import com.evberen.androidsdk.common.R;

public abstract class InsuranceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView planTv;
    /**
     * Stays null until setModel stores a model, so getModel returns null before then.
     */
    protected Insurances mModel;

    /**
     * Stores views that the subclass has already located. The count and root go to ViewDataBinding
     * unchanged.
     */
    protected InsuranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIv, TextView nameTv, TextView planTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.nameTv = nameTv;
        this.planTv = planTv;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * for the inflated row.
     */
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InsuranceLayoutBinding>inflateInternal(inflater, R.layout.insurance_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InsuranceLayoutBinding>inflateInternal(inflater, R.layout.insurance_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from insurance_layout. The cast relies on ViewDataBinding.bind
     * returning the binding registered for that layout.
     */
    public static InsuranceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (InsuranceLayoutBinding)bind(component, view, R.layout.insurance_layout);
    }

    public Insurances getModel() {
        return mModel;
    }

    /**
     * Abstract. The subclass decides how a new model is stored and shown.
     */
    public abstract void setModel(Insurances model);
}
