/*
 * Binds RecycledAnswerViewModel items to item_recycled_answer rows. The constructor tells
 * ListAdapterDelegate which item class this delegate handles. onCreateViewHolder inflates the
 * layout into a binding stored in the nested ViewHolder, and onBindViewHolderData puts the item on
 * that binding and applies it right away.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemRecycledAnswerBinding;
import com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel;

public class RecycledAnswerDelegate extends ListAdapterDelegate<RecycledAnswerViewModel, RecycledAnswerDelegate.ViewHolder> {

    public RecycledAnswerDelegate() {
        super(RecycledAnswerViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull RecycledAnswerViewModel item,
                                        int position, @NonNull ViewHolder viewHolder) {
        viewHolder.binding.setViewModel(item);
        // Flushing here keeps a recycled row from showing the previous answer until the next
        // frame.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRecycledAnswerBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_recycled_answer, parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field is package-visible, so the delegate reaches the binding directly.
         */
        ItemRecycledAnswerBinding binding;

        public ViewHolder(ItemRecycledAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
