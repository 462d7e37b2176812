/*
 * A RecyclerView delegate that shows each CMEQuestionnaireViewModel as a row inflated from
 * item_type_cme_questionnaire. The holder keeps the generated binding, and every bind sets the
 * item as the binding's view model and applies it at once.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemTypeCmeQuestionnaireBinding;
import com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel;

public class CMEQuestionnaireDelegate extends ListAdapterDelegate<CMEQuestionnaireViewModel, CMEQuestionnaireDelegate.ViewHolder> {

    public CMEQuestionnaireDelegate() {
        // Registers CMEQuestionnaireViewModel as the item class this delegate binds.
        super(CMEQuestionnaireViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull CMEQuestionnaireViewModel item, int position, @NonNull ViewHolder holder) {
        holder.binding.setViewModel(item);
        // Forces the binding to update immediately, so a reused row never shows the previous
        // questionnaire for a frame.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the parent for layout params only, leaving it to RecyclerView to attach
        // the row.
        ItemTypeCmeQuestionnaireBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_type_cme_questionnaire,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    /**
     * Stores the binding created in onCreateViewHolder for use on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTypeCmeQuestionnaireBinding binding;

        public ViewHolder(ItemTypeCmeQuestionnaireBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
