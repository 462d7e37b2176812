/*
 * Renders a transcript PDF row: the viewmodel goes on the binding, and the icon is chosen by PDF
 * type. onCreateViewHolder inflates the layout into the holder whose binding the bind step fills.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseTranscriptPdfBinding;
import com.evberen.androidsdk.common.viewmodel.TranscriptPdfViewModel;

public class TranscriptPdfDelegate extends ListAdapterDelegate<TranscriptPdfViewModel, TranscriptPdfDelegate.TranscriptPdfViewHolder> {

    public TranscriptPdfDelegate() {
        super(TranscriptPdfViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull final TranscriptPdfViewModel data, final int position, @NonNull final TranscriptPdfViewHolder holder) {
        holder.binding.setViewmodel(data);

        // Only the type "doctors_note" gets the addendum icon; any other type, null included, gets
        // the assessment icon, and calling equals on the literal avoids a null dereference.
        if ("doctors_note".equals(data.getPdfType())){
            holder.binding.icon.setImageResource(R.drawable.ic_addendum);
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_assessment);
        }
        // Applies the viewmodel to the views now rather than on the next frame, so a recycled row
        // does not briefly show the previous PDF.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SunriseTranscriptPdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sunrise_transcript_pdf, parent, false);
        return new TranscriptPdfViewHolder(binding);
    }

    static class TranscriptPdfViewHolder extends RecyclerView.ViewHolder {
        private SunriseTranscriptPdfBinding binding;

        public TranscriptPdfViewHolder(SunriseTranscriptPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
