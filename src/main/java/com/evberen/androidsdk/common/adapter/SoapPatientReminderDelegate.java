/*
 * Binds one patient-reminder row by passing the view model, its action and its editable flag to
 * the data-binding layout, which does all the display work.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapPatientRemindersBinding;
import com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel;

public class SoapPatientReminderDelegate extends ListAdapterDelegate<SoapPatientRemindersViewModel, BindingViewHolder<ItemSoapPatientRemindersBinding>> {

    public SoapPatientReminderDelegate() {
        super(SoapPatientRemindersViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapPatientRemindersViewModel item, int position, @NonNull BindingViewHolder<ItemSoapPatientRemindersBinding> holder) {
        Context context = holder.itemView.getContext();
        holder.getBinding().setViewModel(item);
        holder.getBinding().setAction(item.getAction());
        // The editable flag is read from the item on each bind, so a reused holder takes the new
        // item's value rather than the old one.
        holder.getBinding().setEditable(item.isEditable());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against the parent for layout parameters without attaching, as RecyclerView
        // adds the view itself.
        ItemSoapPatientRemindersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_soap_patient_reminders, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
