/*
 * Declares the typed view references and view-model slot for the member-to-provider recommendation
 * layout, plus the static entry points that inflate that layout or attach to a view already
 * inflated from it. The inflate and bind forms hand the layout id to ViewDataBinding, which builds
 * the concrete binding, and the result is returned as this type. The concrete subclass supplies
 * the views to the constructor and implements setViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class FragmentMemberToProviderRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtTxtQuestion;
    @NonNull
    public final TextView firstSubTitleTv;
    @NonNull
    public final TextInputLayoutNoErrorColor inputLayout;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final TextView secondSubTitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView txtVwQuestionCharacterCount;

    /**
     * Called only by subclasses; _localFieldCount is the number of observable slots the subclass
     * watches, and each view argument is stored in the matching public field.
     */
    protected FragmentMemberToProviderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIv
            , android.widget.Button cancelBtn
            , com.google.android.material.textfield.TextInputEditText edtTxtQuestion
            , android.widget.TextView firstSubTitleTv
            , com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayout
            , android.widget.Button saveBtn
            , android.widget.TextView secondSubTitleTv
            , android.widget.TextView titleTv
            , android.widget.TextView txtVwQuestionCharacterCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.cancelBtn = cancelBtn;
        this.edtTxtQuestion = edtTxtQuestion;
        this.firstSubTitleTv = firstSubTitleTv;
        this.inputLayout = inputLayout;
        this.saveBtn = saveBtn;
        this.secondSubTitleTv = secondSubTitleTv;
        this.titleTv = titleTv;
        this.txtVwQuestionCharacterCount = txtVwQuestionCharacterCount;
    }

    /**
     * The implementation stores the model in mViewModel and schedules a rebind, so getViewModel
     * returns null until a model has been set.
     */
    public abstract void setViewModel(@Nullable AddRecommendViewModel viewModel);

    @Nullable
    public AddRecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Written by setViewModel in the subclass and read there on every binding pass and on each
     * text edit.
     */
    @Nullable
    protected AddRecommendViewModel mViewModel;

    /**
     * Without a component argument the library's default binding component is used; attachToRoot
     * has the usual LayoutInflater meaning of adding the inflated view to root.
     */
    @NonNull
    public static FragmentMemberToProviderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberToProviderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberToProviderRecommendBinding>inflateInternal(inflater, R.layout.fragment_member_to_provider_recommend, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the view.
     */
    @NonNull
    public static FragmentMemberToProviderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberToProviderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberToProviderRecommendBinding>inflateInternal(inflater, R.layout.fragment_member_to_provider_recommend, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one, using the default component.
     */
    public static FragmentMemberToProviderRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberToProviderRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMemberToProviderRecommendBinding)bind(component, view, R.layout.fragment_member_to_provider_recommend);
    }
}
