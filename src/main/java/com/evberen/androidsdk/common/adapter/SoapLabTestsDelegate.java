/*
 * Binds one lab-test order row in a RecyclerView list. The view model and its care pathway action
 * go into the data-binding layout, together with a formatted order date and a status label. The
 * status code then picks the text color and left icon of the statusResult view, and when results
 * are READY it also makes that view open the PDF. onCreateViewHolder inflates the row once per
 * holder, and onBindViewHolderData refills it each time the holder is reused, so each bind must
 * reset whatever an earlier item set.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapLabTestsBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel;
import java.text.DateFormat;

public class SoapLabTestsDelegate  extends ListAdapterDelegate<SoapLabTestsViewModel, BindingViewHolder<ItemSoapLabTestsBinding>> {

    public SoapLabTestsDelegate() {
        // Passes the item class to the base delegate; the generic parameters tie the same type to
        // the bind method.
        super(SoapLabTestsViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapLabTestsViewModel item, int position, @NonNull BindingViewHolder<ItemSoapLabTestsBinding> holder) {
        Context context = holder.itemView.getContext();
        holder.getBinding().setViewModel(item);

        CarePathwayAction action = item.getAction();
        holder.getBinding().setAction(action);
        try {
            // A null createdAt throws here as well and is caught below, so one bad action never
            // stops the rest of the row from binding.
            String date = DateTimeUtil.getDateTimeDisplay(action.getCreatedAt().getTime(), "MMM dd, yyyy, hh:mm a", DateFormat.SHORT);
            holder.getBinding().setOrderOn(date);
        }catch (Exception e){
            // the order date is cleared when it cannot be formatted
            holder.getBinding().setOrderOn(null);
        }
        String statusText = item.getStatusString();
        // A missing status string falls back to the transmission-in-progress text.
        if(statusText== null){
            statusText = context.getResources().getString(R.string.transmission_in_progress);
        }
        holder.getBinding().setStatus(statusText);

        // Clears any listener left by an earlier item on this recycled holder; only the READY
        // results case sets a new one, so every other state stays non-clickable.
        holder.getBinding().statusResult.setOnClickListener(null);
        // Each case sets only the left drawable, and the zeros mean no drawable on the top, right
        // and bottom. Codes other than the five listed change neither color nor icon.
        switch(item.getStatusCode()){
            case "transmission_error":
            case "rejected":
                holder.getBinding().statusResult.setTextColor(context.getResources().getColor(R.color.redWarning));
                holder.getBinding().statusResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_warning, 0, 0, 0);
                break;
            case "ordered":
                holder.getBinding().statusResult.setTextColor(context.getResources().getColor(R.color.green));
                holder.getBinding().statusResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_ordered, 0, 0, 0);
                break;
            case "results_available":
                // Results that are available but not READY show in green with a different icon and
                // no click action.
                if(SoapLabTestsViewModel.Result.READY == item.getResult()){
                    holder.getBinding().statusResult.setOnClickListener(view->{
                        item.viewPdf(view);
                    });
                    holder.getBinding().statusResult.setTextColor(context.getResources().getColor(R.color.lightGreen));
                    holder.getBinding().statusResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_available, 0, 0, 0);
                }else{
                    holder.getBinding().statusResult.setTextColor(context.getResources().getColor(R.color.green));
                    holder.getBinding().statusResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_available_green, 0, 0, 0);
                }
                break;
            case "transmission_in_progress":
                holder.getBinding().statusResult.setTextColor(context.getResources().getColor(R.color.orange));
                holder.getBinding().statusResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lab_in_progress, 0, 0, 0);
                break;
        }
        // Applies the pending binding values now rather than on the next frame, so the row is
        // measured with its final text.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemSoapLabTestsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_soap_lab_tests, parent, false);
        return new BindingViewHolder<>(binding);
    }

}
