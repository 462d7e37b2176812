/*
 * Binds an AddendumNote to a row and builds one child view per file attachment inside
 * labTestResultsLayout. Each attachment row is inflated, given a name, a formatted size and a URL,
 * and then added to the container. The container is emptied on every bind, so its children always
 * match the current note.
 */
package com.evberen.androidsdk.common.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapAddendumNoteBinding;
import com.evberen.androidsdk.common.databinding.ItemTranscriptAddendumBinding;

public class SoapAddendumNoteDelegate extends ListAdapterDelegate<AddendumNote, BindingViewHolder<ItemSoapAddendumNoteBinding>> {

    public SoapAddendumNoteDelegate() {
        super(AddendumNote.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull AddendumNote item,
                                        int position, @NonNull BindingViewHolder<ItemSoapAddendumNoteBinding> viewHolder) {
        viewHolder.getBinding().setNote(item);
        // Without this, a recycled row would keep the previous note's attachment views and add
        // more on top.
        viewHolder.getBinding().labTestResultsLayout.removeAllViews();
        if (item.getFileAttachments() != null) {
            for (File file : item.getFileAttachments()) {
                // Inflated with no parent, so the child is attached only by the addView call
                // below.
                ItemTranscriptAddendumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewHolder.getBinding().getRoot().getContext()),
                        R.layout.item_transcript_addendum, null, false);
                // A file with a null or empty name gets a fixed fallback label.
                binding.setName(TextUtils.isEmpty(file.getName()) ? "Addendum note" : file.getName());
                // Turns the byte count into a short, readable size, with units, for the row's
                // context.
                binding.setSize(Formatter.formatShortFileSize(viewHolder.getBinding().getRoot().getContext(), file.getSize()));
                binding.setUrl(file.getUrl());
                binding.executePendingBindings();
                viewHolder.getBinding().labTestResultsLayout.addView(binding.getRoot());
            }
        }
        // Applies the note binding after the manual child changes.
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSoapAddendumNoteBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_soap_addendum_note, parent, false);
        return new BindingViewHolder<>(binding);
    }

}
