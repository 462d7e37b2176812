/*
 * Shows a medal row by binding a LearnTeachEarnMedalViewModel to the item_learn_teach_earn_medal
 * layout and adding a click handler on its medal view. Holders are inflated once in
 * onCreateViewHolder and rebound for each item in onBindViewHolderData.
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
import com.evberen.sunrise.databinding.ItemLearnTeachEarnMedalBinding;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.viewmodel.LearnTeachEarnMedalViewModel;

public class LearnTeachEarnMedalDelegate extends
        ListAdapterDelegate<LearnTeachEarnMedalViewModel, BindingViewHolder<ItemLearnTeachEarnMedalBinding>> {
    public LearnTeachEarnMedalDelegate() {
        super(LearnTeachEarnMedalViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachEarnMedalViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachEarnMedalBinding> holder) {
        holder.getBinding().setViewModel(data);
        holder.getBinding().executePendingBindings();
        // The handler calls openProviderProfilePage with the view's context and null for both
        // other arguments. It is set again on every bind, so it replaces any listener left from an
        // earlier item.
        holder.getBinding().viewMedal.setOnClickListener(v -> CommonRedirectHelper.openProviderProfilePage(v.getContext(), null, null));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachEarnMedalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_earn_medal, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
