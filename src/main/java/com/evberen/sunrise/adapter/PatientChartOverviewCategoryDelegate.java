/*
 * Renders category title rows in the patient chart overview list, where plain String items are
 * category names. Each row's binding gets both the category and this delegate, so the layout can
 * call historyOnClick with that category. historyOnClick maps a known category title to a
 * PatientChartHistoryEvent, which it posts on the app event bus.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.patientprofile.event.PatientChartHistoryEvent;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemOverviewCategoryBinding;

public class PatientChartOverviewCategoryDelegate extends ListAdapterDelegate<String, PatientChartOverviewCategoryDelegate.CategoryItemViewHolder> {

    public PatientChartOverviewCategoryDelegate() {
        super(String.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOverviewCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_overview_category, parent, false);
        return new CategoryItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull String item, int position, @NonNull CategoryItemViewHolder holder) {
        holder.binding.setCategory(item);
        // Passing the delegate itself into the binding gives the layout a handle for calling
        // historyOnClick when the row is used.
        holder.binding.setDelegate(this);
        holder.binding.executePendingBindings();
    }

    public void historyOnClick(String category) {
        // Matching is by exact string equality on these titles, with 1 as the first event argument
        // and 2 through 6 as the second. A title that is not listed posts nothing, and a null
        // category throws NullPointerException from the string switch.
        switch (category) {
            case "Current Conditions & Symptoms":
                EventBus.INSTANCE.post(new PatientChartHistoryEvent(1, 2));
                break;
            case "Current Medications":
                EventBus.INSTANCE.post(new PatientChartHistoryEvent(1, 3));
                break;
            case "Current Allergies":
                EventBus.INSTANCE.post(new PatientChartHistoryEvent(1, 4));
                break;
            case "Current Treatments & Procedures":
                EventBus.INSTANCE.post(new PatientChartHistoryEvent(1, 5));
                break;
            case "Vaccinations":
                EventBus.INSTANCE.post(new PatientChartHistoryEvent(1, 6));
                break;
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolderData can set the category without looking
     * views up again.
     */
    static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        private ItemOverviewCategoryBinding binding;

        CategoryItemViewHolder(ItemOverviewCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
