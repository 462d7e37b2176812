/*
 * Shows timestamp rows: the delegate claims any list position holding a TimeStampViewModel,
 * inflates the timestamp layout for it and binds that model to the row.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseTimestampLayoutBinding;
import com.evberen.androidsdk.common.viewmodel.TimeStampViewModel;

import java.util.List;

public class DateStampDelegate extends ExtendedAdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // The adapter picks a delegate for each position by this check, which is what makes the
        // casts in onBindViewHolder hold.
        return items.get(position) instanceof TimeStampViewModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        SunriseTimestampLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.sunrise_timestamp_layout, viewGroup, false);
        return new TimeStampViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        TimeStampViewHolder holder = (TimeStampViewHolder) viewHolder;
        // Payloads are ignored, so a partial-change notification still rebinds the whole model.
        TimeStampViewModel timeStampViewModel = (TimeStampViewModel) items.get(i);
        holder.binding.setViewModel(timeStampViewModel);
        // Forces the binding to apply immediately so a recycled row does not show the old
        // timestamp for a frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the inflated binding so each bind only has to set the view model.
     */
    static class TimeStampViewHolder extends RecyclerView.ViewHolder {
        private SunriseTimestampLayoutBinding binding;

        TimeStampViewHolder(SunriseTimestampLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
