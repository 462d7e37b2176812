/*
 * Binds one referral row; the layout reads everything from the view model, so the delegate sets
 * only that single variable.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapReferralBinding;
import com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel;

public class SoapReferralDelegate extends ListAdapterDelegate<SoapReferralViewModel, BindingViewHolder<ItemSoapReferralBinding>> {

    public SoapReferralDelegate() {
        // Passes the item class to the base delegate; the generic parameters fix the same type for
        // the bind method.
        super(SoapReferralViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapReferralViewModel item, int position, @NonNull BindingViewHolder<ItemSoapReferralBinding> holder) {
        holder.getBinding().setViewModel(item);
        // Applies the new view model right away instead of waiting for the binding's scheduled
        // update, so the views are current before RecyclerView measures the row.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemSoapReferralBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_soap_referral, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
