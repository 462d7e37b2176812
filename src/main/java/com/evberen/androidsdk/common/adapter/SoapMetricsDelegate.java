/*
 * Builds a health-metrics card. Each bind empties the table layout and inflates one "name : value"
 * row per metric input, then shows the edit control only for editable items. The delegate itself
 * is set as the layout's handler. Its onDelete and onEdit publish payload-free events on the
 * shared EventBus, leaving subscribers to work out which metrics are meant.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutSoapHealthMetricsBinding;
import com.evberen.androidsdk.common.event.SoapEditMetricsEvent;
import com.evberen.androidsdk.common.event.SoapRemoveMetricsEvent;
import com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapMetricViewModel;

import java.util.List;

public class SoapMetricsDelegate extends ListAdapterDelegate<SoapMetricViewModel, BindingViewHolder<LayoutSoapHealthMetricsBinding>> {
    public SoapMetricsDelegate() {
        super(SoapMetricViewModel.class);
    }
    @Override
    protected void onBindViewHolderData(@NonNull SoapMetricViewModel item, int position, @NonNull BindingViewHolder<LayoutSoapHealthMetricsBinding> holder) {
        // Rows from the holder's previous item are removed first; otherwise reused holders would
        // pile up rows.
        holder.getBinding().tableLayout.removeAllViews();
        List<SoapMetricInputViewModel> models = item.getSoapMetricInputViewModels();
        LayoutInflater inflater = (LayoutInflater) holder.getBinding().tableLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(SoapMetricInputViewModel model : models){
            View metricView = inflater.inflate(R.layout.item_simple_soap_metric, null);
            TextView title = metricView.findViewById(R.id.title);
            // For example, a metric type named Weight with display string "70 kg" shows as "Weight
            // : " followed by "70 kg".
            title.setText(model.getHealthMetricType().getName() + " : ");
            TextView value = metricView.findViewById(R.id.value);
            value.setText(model.getDisplayString());
            holder.getBinding().tableLayout.addView(metricView);
        }
        if(item.isEditable()){
            holder.getBinding().edit.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().edit.setVisibility(View.GONE);
        }
        // Gives layout expressions access to this delegate, so the layout can reach onDelete and
        // onEdit.
        holder.getBinding().setHandler(this);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutSoapHealthMetricsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_soap_health_metrics, parent, false);
        return new BindingViewHolder<>(binding);
    }

    public void onDelete(){
        // The event carries no data, so a subscriber must act on its own record of the current
        // metrics.
        EventBus.INSTANCE.post(new SoapRemoveMetricsEvent());
    }
    public void onEdit(){
        EventBus.INSTANCE.post(new SoapEditMetricsEvent());
    }
}
