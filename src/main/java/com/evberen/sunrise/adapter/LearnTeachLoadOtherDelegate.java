/*
 * Shows a tappable row whose only job is to announce a request for more items. When tapped, it
 * posts a LoadOtherEvent on the shared EventBus, and any subscriber reacts to that event. The row
 * binds a LearnTeachLoadOtherViewModel to the item_learn_teach_load_more layout.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachLoadMoreBinding;
import com.evberen.sunrise.event.LoadOtherEvent;
import com.evberen.sunrise.viewmodel.LearnTeachLoadOtherViewModel;

public class LearnTeachLoadOtherDelegate extends ListAdapterDelegate<LearnTeachLoadOtherViewModel, BindingViewHolder<ItemLearnTeachLoadMoreBinding>> {
    public LearnTeachLoadOtherDelegate() {
        super(LearnTeachLoadOtherViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachLoadOtherViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachLoadMoreBinding> holder) {
        holder.getBinding().setViewModel(data);
        holder.getBinding().executePendingBindings();
        // The whole row root takes the tap. The delegate does no loading itself; loading happens
        // in whatever code subscribes to LoadOtherEvent on EventBus.INSTANCE.
        holder.getBinding().getRoot().setOnClickListener(v -> EventBus.INSTANCE.post(new LoadOtherEvent()));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachLoadMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_load_more, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
