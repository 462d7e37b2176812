/*
 * Full-screen dialog that shows the comment on a lab test result, or lets the user write one when
 * none exists, and saves it through HopesClient. The constructor stores the ids and the result.
 * onCreate binds them to the layout and registers the dialog as the binding's handler so the
 * layout can reach onAddReview. A successful save updates the in-memory result and then notifies
 * the listener from setOnClickListener with BUTTON_POSITIVE.
 */
package com.evberen.androidsdk.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.model.ConsultLabTestResult;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.DialogLabResultReviewBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.util.Calendar;

import retrofit2.Response;

public class LabResultReviewDialog extends AppCompatDialog {

    private DialogLabResultReviewBinding binding;

    private String consultLabTestId;
    private ConsultLabTestResult consultLabTestResult;
    private String chatSessionId;
    private DialogInterface.OnClickListener onClickListener;

    public LabResultReviewDialog(Context context, String consultLabTestId, ConsultLabTestResult consultLabTestResult, String chatSessionId) {
        super(context, R.style.PopupFullscreenOverlay);
        this.chatSessionId = chatSessionId;
        this.consultLabTestId = consultLabTestId;
        this.consultLabTestResult = consultLabTestResult;
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lab_result_review, null, false);
        binding.setHandler(this);

        // Editing is allowed only when the stored comment is null or empty; an existing comment is
        // shown read-only.
        binding.setEditable(TextUtils.isEmpty(consultLabTestResult.getComment()));
        binding.setComment(consultLabTestResult.getComment());
        Calendar commentDate = consultLabTestResult.getLastCommentedAt();
        // The "Added on" line is set only when the result has a last-commented date; otherwise the
        // timestamp stays unset in the binding.
        if (commentDate != null) {
            binding.setCommentTimeStamp(String.format("Added on %s", DateTimeUtil.getDateTimeDisplay(commentDate.getTime(),
                    "MMM d, yyyy", DateFormat.LONG)));
        }

        // Only a read-only opening counts as viewing a note and is logged with the chat session
        // id; an editable opening logs nothing here.
        if (!binding.getEditable())
            FireBaseLogging.getInstance().log("view_lab_result_note", chatSessionId);

        setContentView(binding.getRoot());
    }

    public void onAddReview() {
        // Logged before the request is sent, so an attempt is recorded even when the save fails.
        FireBaseLogging.getInstance().log("add_lab_result_note", chatSessionId);

        // Sends whatever comment text the binding holds at the moment of the tap.
        HopesClient.get().updateLabTestResultComment(consultLabTestId, consultLabTestResult.getId(),
                binding.getComment())
                .subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> response) throws Exception {
                        // Dismisses first, then copies the saved text into the shared result
                        // object so the caller sees the new comment when its listener runs.
                        dismiss();
                        consultLabTestResult.setComment(binding.getComment());
                        // Stored as whole seconds: for example, 1,700,000,000,123 ms divided by
                        // 1000 gives 1,700,000,000.
                        consultLabTestResult.setLastCommentedAt(System.currentTimeMillis() / 1000);
                        onClickListener.onClick(LabResultReviewDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog stays open so the comment can be saved again.
                    }
                });
    }
}
