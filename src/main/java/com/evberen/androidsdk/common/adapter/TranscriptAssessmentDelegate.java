/*
 * Binds an assessment: its text fills the container layout, and each condition adds one attribute
 * row below it, wrapped in a TranscriptAttributeViewModel. The container is emptied on every bind,
 * so rows from a recycled holder's earlier assessment never remain.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.SoapAssessment;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseSoapAssessmentContainerBinding;
import com.evberen.androidsdk.common.databinding.SunriseSoapAttributeItemBinding;
import com.evberen.androidsdk.common.viewmodel.TranscriptAttributeViewModel;

public class TranscriptAssessmentDelegate extends ListAdapterDelegate<SoapAssessment, TranscriptAssessmentDelegate.ViewHolder> {

    public TranscriptAssessmentDelegate() {
        // Passes SoapAssessment, the model type itself, as the item class.
        super(SoapAssessment.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SunriseSoapAssessmentContainerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.sunrise_soap_assessment_container, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapAssessment item, int position,
                                        @NonNull ViewHolder holder) {
        holder.binding.assessmentContainer.removeAllViews();
        holder.binding.setAssessmentText(item.getText());
        holder.binding.executePendingBindings();
        // Rows follow the order of the conditions list; an empty list leaves only the assessment
        // text.
        for(int i=0;i<item.getConditions().size();i++){
            // Passing the container as parent with attachToRoot false gives the row the
            // container's layout parameters; addView below then attaches it.
            SunriseSoapAttributeItemBinding attItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(holder.itemView.getContext()), R.layout.sunrise_soap_attribute_item, holder.binding.assessmentContainer, false);
            attItemBinding.setViewmodel(new TranscriptAttributeViewModel(item.getConditions().get(i)));
            holder.binding.assessmentContainer.addView(attItemBinding.getRoot());
        }
    }

    /**
     * Keeps the typed binding alongside the item view, since RecyclerView.ViewHolder itself stores
     * only the root view.
     */
    protected static class ViewHolder  extends RecyclerView.ViewHolder{

        private SunriseSoapAssessmentContainerBinding binding;

        public ViewHolder(SunriseSoapAssessmentContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
