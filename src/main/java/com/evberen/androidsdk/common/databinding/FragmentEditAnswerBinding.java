/*
 * Declares the twelve views of the edit-answer layout and the EditAnswerViewModel variable, and
 * offers static factories that inflate the fragment_edit_answer layout or bind an existing view.
 * The views are assigned once in the constructor and never change. setViewModel is abstract, so a
 * subclass decides how the view model reaches the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.EditAnswerViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class FragmentEditAnswerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddTags;
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextInputEditText editAnswerDetail;
    @NonNull
    public final TextView guidelines;
    @NonNull
    public final TextInputLayoutNoErrorColor inputLayout;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final TextView recycleAnswer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtAnswerDetail;

    /**
     * Only written by a subclass; getViewModel returns it unchanged, so it is null until a view
     * model is set.
     */
    protected EditAnswerViewModel mViewModel;

    /**
     * Views come after the local field count in the order of the fields above, and each is stored
     * as given.
     */
    protected FragmentEditAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAddTags, ImageView btnCancel, TextView btnSave, View divider, View divider1,
        TextInputEditText editAnswerDetail, TextView guidelines,
        TextInputLayoutNoErrorColor inputLayout, LinearLayout layoutTags, TextView recycleAnswer,
        TextView title, TextView txtAnswerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTags = btnAddTags;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.divider = divider;
        this.divider1 = divider1;
        this.editAnswerDetail = editAnswerDetail;
        this.guidelines = guidelines;
        this.inputLayout = inputLayout;
        this.layoutTags = layoutTags;
        this.recycleAnswer = recycleAnswer;
        this.title = title;
        this.txtAnswerDetail = txtAnswerDetail;
    }

    /**
     * Subclasses store the view model in mViewModel and react to the change.
     */
    public abstract void setViewModel(EditAnswerViewModel viewModel);

    public EditAnswerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Every inflate path ends here with the fragment_edit_answer layout id.
        return ViewDataBinding.<FragmentEditAnswerBinding>inflateInternal(inflater, R.layout.fragment_edit_answer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentEditAnswerBinding>inflateInternal(inflater, R.layout.fragment_edit_answer, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_edit_answer instead of inflating a new one.
     */
    public static FragmentEditAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditAnswerBinding bind(@NonNull View view, Object component) {
        // The layout id goes along with the view so the binding for that layout is looked up
        // before the cast.
        return (FragmentEditAnswerBinding)bind(component, view, R.layout.fragment_edit_answer);
    }
}
