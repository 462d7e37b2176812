/*
 * Shows each QuestionArticle as a data-bound row from item_learn_teach_cme. A tap on the row first
 * posts a PageVisitedEvent on the shared event bus and then opens the article's URL in
 * WebViewActivity.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.QuestionArticle;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.event.PageVisitedEvent;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachCmeBinding;

public class LearnTeachCMEDelegate extends ListAdapterDelegate<QuestionArticle, BindingViewHolder<ItemLearnTeachCmeBinding>> {

    public LearnTeachCMEDelegate() {
        // Registers QuestionArticle as the item class this delegate binds.
        super(QuestionArticle.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull QuestionArticle item, int position, @NonNull BindingViewHolder<ItemLearnTeachCmeBinding> holder) {
        holder.getBinding().setViewModel(item);
        holder.getBinding().executePendingBindings();
        // The listener is replaced on every bind so it captures the current item; a recycled row
        // never opens the previous article's URL.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            // Posted before the web view opens, so listeners hear of the visit first.
            EventBus.INSTANCE.post(new PageVisitedEvent());
            WebViewActivity.loadUrl(v.getContext(), item.getUrl(), null, true, null);
        });
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        ItemLearnTeachCmeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_learn_teach_cme,
                parent,
                false
        );
        return new BindingViewHolder<>(binding);
    }
}
