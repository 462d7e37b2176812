/*
 * Binds one medication row: the view model and its action go to the layout, and the optional
 * status details of the action's medication information drive the medPhcStatus label. When there
 * are no status details the label stays hidden. Otherwise the status type chooses its color and
 * icon, and in the default case the status value picks between two icons.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.MedicationInformation;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapMedicationsBinding;
import com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel;

public class SoapMedicationsDelegate extends ListAdapterDelegate<SoapMedicationsDataUiModel, BindingViewHolder<ItemSoapMedicationsBinding>> {
    public SoapMedicationsDelegate() {
        super(SoapMedicationsDataUiModel.class);
    }
    @Override
    protected void onBindViewHolderData(@NonNull SoapMedicationsDataUiModel item, int position, @NonNull BindingViewHolder<ItemSoapMedicationsBinding> holder) {
        Context context = holder.itemView.getContext();
        holder.getBinding().setViewModel(item);
        holder.getBinding().setAction(item.getAction());

        // Hidden first so a recycled holder never shows the previous item's status when this item
        // has none.
        holder.getBinding().medPhcStatus.setVisibility(View.GONE);
        MedicationInformation.StatusDetails statusDetails = item.getAction().getMedicationInformation().getStatusDetails();
        if (statusDetails != null) {
            holder.getBinding().medPhcStatus.setVisibility(View.VISIBLE);
            holder.getBinding().medPhcStatus.setText(statusDetails.getDisplayName());
            // "error" gets red with the warning icon, "warning" gets orange with the filled
            // warning icon, and every other type gets green.
            switch(statusDetails.getType()) {
                case "error":
                    holder.getBinding().medPhcStatus.setTextColor(context.getResources().getColor(R.color.redWarning));
                    holder.getBinding().medPhcStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_warning, 0,0,0);
                    break;
                case"warning":
                    holder.getBinding().medPhcStatus.setTextColor(context.getResources().getColor(R.color.orange));
                    holder.getBinding().medPhcStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_fill,0,0,0);
                    break;
                default:
                    holder.getBinding().medPhcStatus.setTextColor(context.getResources().getColor(R.color.green));
                    // Calling equals on the literal means a null value simply takes the else
                    // branch.
                    if ("recorded".equals(statusDetails.getValue())) {
                        holder.getBinding().medPhcStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_fill, 0, 0, 0);
                    } else {
                        holder.getBinding().medPhcStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_available_green, 0, 0, 0);
                    }
                    break;
            }
        }

        // Forces the bound variables into the views before the row is laid out.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches the item view itself.
        ItemSoapMedicationsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_soap_medications, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
