/*
 * Declares the binding for a recycled answer row. It exposes public references to the row's five
 * views and holds the RecycledAnswerViewModel shown in them, and its static helpers either inflate
 * R.layout.item_recycled_answer or bind to a view already inflated from that layout. A concrete
 * subclass supplies setViewModel and performs the view updates.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel;

public abstract class ItemRecycledAnswerBinding extends ViewDataBinding {

    @NonNull
    public final TextView answerTitle;
    @NonNull
    public final RadioButton checkbox;
    @NonNull
    public final TextView longAnswer;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView shortAnswer;

    @Bindable
    protected RecycledAnswerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may listen to. The subclass
     * picks each view argument out of its own binding array, by that array's indexes.
     */
    protected ItemRecycledAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView answerTitle,
                                        RadioButton checkbox,
                                        TextView longAnswer,
                                        TextView question,
                                        TextView shortAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTitle = answerTitle;
        this.checkbox = checkbox;
        this.longAnswer = longAnswer;
        this.question = question;
        this.shortAnswer = shortAnswer;
    }

    public abstract void setViewModel(@Nullable RecycledAnswerViewModel viewModel);

    @Nullable
    public RecycledAnswerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRecycledAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Following LayoutInflater, attachToRoot true adds
        // the row to root, while false only takes layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecycledAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecycledAnswerBinding>inflateInternal(inflater, R.layout.item_recycled_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecycledAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecycledAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a container until it
        // is added to one.
        return (ItemRecycledAnswerBinding) ViewDataBinding.<ItemRecycledAnswerBinding>inflateInternal(inflater, R.layout.item_recycled_answer, null, false, component);
    }

    public static ItemRecycledAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecycledAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_recycled_answer layout.
        return (ItemRecycledAnswerBinding)bind(component, view, R.layout.item_recycled_answer);
    }
}
