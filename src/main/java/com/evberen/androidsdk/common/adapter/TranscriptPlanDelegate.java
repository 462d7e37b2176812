/*
 * Renders a plan row by setting its viewmodel on a generic BindingViewHolder, with the layout
 * inflated in onCreateViewHolder.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseSoapPlanBinding;
import com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel;

public class TranscriptPlanDelegate extends
        ListAdapterDelegate<TranscriptPlanViewModel, BindingViewHolder<SunriseSoapPlanBinding>> {

    public TranscriptPlanDelegate() {
        super(TranscriptPlanViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull final TranscriptPlanViewModel data, final int position, @NonNull final BindingViewHolder<SunriseSoapPlanBinding> holder) {
        holder.getBinding().setViewModel(data);
        // Flushes the binding at once so a recycled row does not briefly show the previous plan.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sunrise_soap_plan, parent, false);
        // The cast holds because the sunrise_soap_plan layout generates this binding class.
        return new BindingViewHolder<>((SunriseSoapPlanBinding) binding);
    }
}
