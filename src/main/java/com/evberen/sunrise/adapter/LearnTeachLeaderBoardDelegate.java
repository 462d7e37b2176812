/*
 * Shows a leaderboard row by binding a LearnTeachLeaderBoardViewModel to the
 * item_learn_teach_leader_board layout. There is no click handling. Everything the row shows comes
 * from the layout's binding expressions.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachLeaderBoardBinding;
import com.evberen.sunrise.viewmodel.LearnTeachLeaderBoardViewModel;

public class LearnTeachLeaderBoardDelegate extends ListAdapterDelegate<LearnTeachLeaderBoardViewModel, BindingViewHolder<ItemLearnTeachLeaderBoardBinding>> {
    public LearnTeachLeaderBoardDelegate() {
        super(LearnTeachLeaderBoardViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachLeaderBoardViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachLeaderBoardBinding> holder) {
        // Running the pending bindings right away fills a recycled holder with this item's values
        // before it is laid out again.
        holder.getBinding().setViewModel(data);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachLeaderBoardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_leader_board, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
