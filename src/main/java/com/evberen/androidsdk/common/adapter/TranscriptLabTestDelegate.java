/*
 * Binds a consult's lab tests as a card with one inflated row per lab test, all rebuilt on each
 * bind after the container is cleared. A row shows the lab order's description when there is an
 * order. When the test has results, the row uses the first result for an uploaded-on description,
 * a reviewed flag, a view button that opens the result file and a review button. The review button
 * opens LabResultReviewDialog for that result, and a positive answer marks the row reviewed in
 * place.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.ConsultLabTestResult;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemTranscriptLabTestBinding;
import com.evberen.androidsdk.common.databinding.SunriseSoapLabTestBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.view.dialog.LabResultReviewDialog;
import com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel;
import java.text.DateFormat;

public class TranscriptLabTestDelegate extends ListAdapterDelegate<TranscriptLabViewModel, TranscriptLabTestDelegate.LabInfoViewHolder> {

    public TranscriptLabTestDelegate() {
        super(TranscriptLabViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull final TranscriptLabViewModel item, int position, @NonNull LabInfoViewHolder holder) {
        final Context context = holder.itemView.getContext();
        holder.binding.setViewmodel(item);
        holder.binding.executePendingBindings();
        // Because rows are rebuilt on each bind, no per-row state from a previous item needs
        // resetting.
        holder.binding.container.removeAllViews();
        for(LabTest labTest : item.getConsultLabTest().getLabTests()){
            final ItemTranscriptLabTestBinding labTestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(holder.itemView.getContext()), R.layout.item_transcript_lab_test,
                    holder.binding.container, false);
            // A test without a lab order keeps the binding's default name.
            if(labTest.getLabOrder() != null) {
                labTestBinding.setName(labTest.getLabOrder().getOrderCodeDescription());
            }
            if(labTest.getConsultLabTestResults() != null && labTest.getConsultLabTestResults().isEmpty() == false){
                // Only the first result is shown, even when several exist.
                final ConsultLabTestResult result = labTest.getConsultLabTestResults().get(0);
                // The string resource is a format pattern filled with the file name and the
                // result's creation date, which DateTimeUtil formats with the given pattern.
                labTestBinding.setDescription(String.format(
                        context.getResources().getString(R.string.doctor_uploaded_on_date),
                        result.getFile().getName(),
                        DateTimeUtil.getDateDisplay(result.getCreatedAt().getTime(), "MMM d, yyyy", DateFormat.LONG)));
                labTestBinding.setHasResult(true);
                // A result counts as reviewed once it has a non-empty comment; null and empty
                // comments both read as not reviewed.
                labTestBinding.setIsReviewed(!TextUtils.isEmpty(result.getComment()));
                labTestBinding.viewBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Catching RuntimeException also covers ActivityNotFoundException when no
                        // app handles the URL, so the tap fails quietly instead of crashing.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(result.getFile().getUrl()));
                            context.startActivity(intent);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                });
                labTestBinding.reviewBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LabResultReviewDialog reviewDialog = new LabResultReviewDialog(
                                context,
                                item.getConsultLabTest().getId(),
                                result,
                                item.getConsultLabTest().getChatSessionId());
                        reviewDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the positive button sets the flag; other buttons leave the
                                // row as it was. The change is applied at once because this runs
                                // long after the row's bind finished.
                                if(DialogInterface.BUTTON_POSITIVE ==i){
                                    labTestBinding.setIsReviewed(true);
                                    labTestBinding.executePendingBindings();
                                }
                            }
                        });
                        reviewDialog.show();

                    }
                });
            }
            labTestBinding.executePendingBindings();
            holder.binding.container.addView(labTestBinding.getRoot());
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SunriseSoapLabTestBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.sunrise_soap_lab_test, parent, false);
        return new LabInfoViewHolder(binding);
    }

    /**
     * Holds the card's binding so onBindViewHolderData can reach its container and its viewmodel
     * variable.
     */
    protected static class LabInfoViewHolder extends RecyclerView.ViewHolder{
        private SunriseSoapLabTestBinding binding;

        public LabInfoViewHolder(SunriseSoapLabTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
