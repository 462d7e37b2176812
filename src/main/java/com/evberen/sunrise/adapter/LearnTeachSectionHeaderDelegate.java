/*
 * Shows a section header row by binding a LearnTeachSidebarAdapter.Category to the
 * item_learn_teach_section_header layout. Holders are inflated once and rebound for each Category
 * item.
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
import com.evberen.sunrise.databinding.ItemLearnTeachSectionHeaderBinding;

public class LearnTeachSectionHeaderDelegate
        extends ListAdapterDelegate<LearnTeachSidebarAdapter.Category, BindingViewHolder<ItemLearnTeachSectionHeaderBinding>> {
    public LearnTeachSectionHeaderDelegate() {
        super(LearnTeachSidebarAdapter.Category.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachSidebarAdapter.Category data, int position, @NonNull BindingViewHolder<ItemLearnTeachSectionHeaderBinding> holder) {
        // The binding's variable here is category rather than viewModel. The layout reads the
        // Category directly, for example its name through getName.
        holder.getBinding().setCategory(data);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachSectionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_section_header, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
