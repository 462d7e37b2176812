/*
 * Shows a typing indicator row for any TypingViewModel in the adapter's item list, binding that
 * view model to a data-bound layout.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemTypingBinding;
import com.evberen.androidsdk.common.viewmodel.TypingViewModel;

import java.util.List;

public class TypingDelegate extends ExtendedAdapterDelegate<List<Object>> {

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    // isInstance is false for a null item, so null entries never match this delegate.
    return TypingViewModel.class.isInstance(items.get(position));
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    ItemTypingBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.item_typing, parent, false);
    return new TypingViewHolder(binding);
  }

  @Override
  protected void onBindViewHolder(
      @NonNull List<Object> items,
      int position,
      @NonNull RecyclerView.ViewHolder holder,
      @NonNull List<Object> payloads) {
    // Both casts rely on this delegate having matched the item and created the holder. Payloads
    // are ignored, so any partial update rebinds the whole view model.
    TypingViewModel viewModel = (TypingViewModel) items.get(position);
    TypingViewHolder typingViewHolder = (TypingViewHolder) holder;
    typingViewHolder.binding.setViewModel(viewModel);
    typingViewHolder.binding.executePendingBindings();
  }

  /**
   * A plain RecyclerView holder that keeps its own binding, since this delegate does not extend
   * the message base delegate.
   */
  static class TypingViewHolder extends RecyclerView.ViewHolder {
    private ItemTypingBinding binding;

    TypingViewHolder(ItemTypingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
