/*
 * Binds SeeMoreViewModel items to item_see_more rows. It keeps the binding in the shared generic
 * BindingViewHolder instead of a class of its own. Each bind sets the item on the binding and
 * applies it at once.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSeeMoreBinding;
import com.evberen.androidsdk.common.viewmodel.SeeMoreViewModel;

public class SeeMoreDelegate extends ListAdapterDelegate<SeeMoreViewModel, BindingViewHolder<ItemSeeMoreBinding>> {

    public SeeMoreDelegate() {
        super(SeeMoreViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SeeMoreViewModel item,
                                        int position, @NonNull BindingViewHolder<ItemSeeMoreBinding> viewHolder) {
        viewHolder.getBinding().setViewModel(item);
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSeeMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_see_more, parent, false);
        // The generic holder's type comes from the inflated binding.
        return new BindingViewHolder<>(binding);
    }

}
