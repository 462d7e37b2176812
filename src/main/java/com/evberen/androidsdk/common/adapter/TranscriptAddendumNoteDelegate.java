/*
 * Binds a transcript addendum note and lists its file attachments beneath it. When the note has an
 * attachment list, labTestResultsLayout is cleared and refilled with one inflated row per file,
 * showing its name, short size and URL. When the list is null the layout is hidden.
 */
package com.evberen.androidsdk.common.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemTranscriptAddendumBinding;
import com.evberen.androidsdk.common.databinding.SunriseSoapAddendumNoteBinding;
import com.evberen.androidsdk.common.viewmodel.TranscriptAddendumNoteViewModel;

public class TranscriptAddendumNoteDelegate extends ListAdapterDelegate<TranscriptAddendumNoteViewModel,
        BindingViewHolder<SunriseSoapAddendumNoteBinding>> {

    public TranscriptAddendumNoteDelegate() {
        super(TranscriptAddendumNoteViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull TranscriptAddendumNoteViewModel item, int position,
                                        @NonNull BindingViewHolder<SunriseSoapAddendumNoteBinding> holder) {
        holder.getBinding().setNote(item.getAddendumNote());
        // A non-null but empty list still shows the layout, with no rows in it.
        if(item.getAddendumNote().getFileAttachments() != null) {
            holder.getBinding().labTestResultsLayout.setVisibility(View.VISIBLE);
            // Clearing before adding keeps a recycled holder from showing the previous note's
            // files.
            holder.getBinding().labTestResultsLayout.removeAllViews();
            for(File file : item.getAddendumNote().getFileAttachments()){
                ItemTranscriptAddendumBinding addendumBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(holder.getBinding().getRoot().getContext()), R.layout.item_transcript_addendum,
                        null, false);
                // TextUtils.isEmpty also covers a null name, so null and empty names both fall
                // back to the fixed label.
                addendumBinding.setName(TextUtils.isEmpty(file.getName())?"Addendum note ":file.getName());
                // Formatter turns the byte count into a short, locale-formatted size with a unit
                // suffix.
                addendumBinding.setSize(Formatter.formatShortFileSize(holder.getBinding().getRoot().getContext(), file.getSize()));
                addendumBinding.setUrl(file.getUrl());
                // Each row's values are applied before it joins the container, so it is measured
                // with its text in place.
                addendumBinding.executePendingBindings();
                holder.getBinding().labTestResultsLayout.addView(addendumBinding.getRoot());
            }
        }else{
            holder.getBinding().labTestResultsLayout.setVisibility(View.GONE);
        }
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SunriseSoapAddendumNoteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.sunrise_soap_addendum_note, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
