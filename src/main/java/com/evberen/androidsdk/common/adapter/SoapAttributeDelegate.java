/*
 * Binds SoapAttributeViewModel rows and puts an icon before the name according to the item's
 * sub-section code. onCreateViewHolder inflates item_soap_attribute into a binding kept by the
 * nested ViewHolder, which the bind step then fills.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapAttributeBinding;
import com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel;

/**
 * Registered for SoapAttributeViewModel items, with its own holder that keeps the generated
 * binding.
 */
public class SoapAttributeDelegate extends ListAdapterDelegate<SoapAttributeViewModel, SoapAttributeDelegate.ViewHolder> {

    public SoapAttributeDelegate() {
        super(SoapAttributeViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapAttributeViewModel item,
                                        int position, @NonNull ViewHolder viewHolder) {
        // The view model is set first, then the icon goes at the start of name. The zeros mean no
        // drawable on the other sides. Any other code clears the icon, so a recycled view shows none.
        viewHolder.binding.setViewModel(item);
        // sub-section codes: 11 symptom, 13 condition, 12 allergy, 14 medication
        if (11 == item.getSubSection())
            viewHolder.binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_symptoms, 0, 0, 0);
        else if (13 == item.getSubSection())
            viewHolder.binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_conditions, 0, 0, 0);
        else if (12 == item.getSubSection())
            viewHolder.binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allergy, 0, 0, 0);
        else if (14 == item.getSubSection())
            viewHolder.binding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medicine, 0, 0, 0);
        else
            viewHolder.binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Applies the view model now, after the icon is set, so the recycled row is fully updated
        // before layout.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here, because RecyclerView adds the row itself.
        ItemSoapAttributeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_soap_attribute, parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible, so onBindViewHolderData uses it directly.
         */
        ItemSoapAttributeBinding binding;

        public ViewHolder(ItemSoapAttributeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
