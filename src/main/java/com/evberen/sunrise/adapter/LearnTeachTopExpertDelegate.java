/*
 * Displays top-expert rows in a mixed RecyclerView list. The delegate accepts
 * LearnTeachTopExpertViewModel items, creates holders around an inflated
 * item_learn_teach_top_expert binding, and binds by assigning the item as the view model, then
 * flushing the binding at once.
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
import com.evberen.sunrise.databinding.ItemLearnTeachTopExpertBinding;
import com.evberen.sunrise.viewmodel.LearnTeachTopExpertViewModel;

public class LearnTeachTopExpertDelegate extends ListAdapterDelegate<LearnTeachTopExpertViewModel, BindingViewHolder<ItemLearnTeachTopExpertBinding>> {

    public LearnTeachTopExpertDelegate() {
        // The class handed to the base delegate is the same view model type used in this
        // delegate's generic signature.
        super(LearnTeachTopExpertViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachTopExpertViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachTopExpertBinding> holder) {
        holder.getBinding().setViewModel(item);
        // Runs the pending binding work now, so a reused row shows this expert before layout
        // rather than after the next frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflation uses the parent's context and layout params but leaves attaching to
        // RecyclerView, which adds the returned holder's view itself.
        ItemLearnTeachTopExpertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_learn_teach_top_expert, parent, false);

        return new BindingViewHolder<>(binding);
    }
}
