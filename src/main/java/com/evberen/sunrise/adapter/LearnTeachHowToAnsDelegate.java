/*
 * Shows a fixed row that links to guidance on writing answers. Holders are inflated from
 * item_learn_teach_how_to_ans, and each bind only wires a click handler on them.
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
import com.evberen.sunrise.databinding.ItemLearnTeachHowToAnsBinding;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.viewmodel.LearnTeachHowToAnsViewModel;

public class LearnTeachHowToAnsDelegate extends
        ListAdapterDelegate<LearnTeachHowToAnsViewModel, BindingViewHolder<ItemLearnTeachHowToAnsBinding>> {
    public LearnTeachHowToAnsDelegate() {
        super(LearnTeachHowToAnsViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachHowToAnsViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachHowToAnsBinding> holder) {
        // No view model is given to the binding and no pending bindings are run, so the item's
        // data is never read. The only work is a listener on the answer view that calls
        // CommonRedirectHelper.howToWriteGreatAnswer with the view's context.
        holder.getBinding().answer.setOnClickListener(v -> CommonRedirectHelper.howToWriteGreatAnswer(v.getContext()));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachHowToAnsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_how_to_ans, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
