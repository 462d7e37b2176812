/*
 * Declares the binding type for an item that shows a QuestionArticle. It exposes the title and
 * subtitle views and keeps the article in mViewModel, which implementations fill in through
 * setViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.QuestionArticle;

public abstract class ItemLearnTeachCmeBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    protected QuestionArticle mViewModel;
    protected ItemLearnTeachCmeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Implementations store the article and schedule a rebind so the title and subtitle views are
     * refreshed from it.
     */
    public abstract void setViewModel(@Nullable QuestionArticle viewModel);
}
