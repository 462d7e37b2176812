/*
 * Declares the binding for a see-more row. It holds only the SeeMoreViewModel being shown, since
 * no view in the layout is exposed as a field. Its static helpers inflate R.layout.item_see_more
 * or bind to a view already inflated from it, and a subclass supplies setViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SeeMoreViewModel;

public abstract class ItemSeeMoreBinding extends ViewDataBinding {

    @Bindable
    protected SeeMoreViewModel mViewModel;

    protected ItemSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SeeMoreViewModel viewModel);

    @Nullable
    public SeeMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the row to root, while false only takes
        // layout parameters from root.
        return ViewDataBinding.<ItemSeeMoreBinding>inflateInternal(inflater, R.layout.item_see_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSeeMoreBinding) ViewDataBinding.<ItemSeeMoreBinding>inflateInternal(inflater, R.layout.item_see_more, null, false, component);
    }

    public static ItemSeeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_see_more layout.
        return (ItemSeeMoreBinding)bind(component, view, R.layout.item_see_more);
    }
}
