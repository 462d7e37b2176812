/*
 * Backs the public health report controls for one chat session. isSubmitted starts true when a
 * report is passed to the constructor. submitReport sets it to true once the server accepts a new
 * report, so bound views can react. submitReport asks for confirmation before calling the API, and
 * viewReport opens the stored report's PDF.
 */
package com.evberen.androidsdk.common.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.PublicHealthReport
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.widget.InAppToast

class PublicHealthReportingViewModel(val context: Context, val chatSessionId: String,
        var publicHealthReport: PublicHealthReport? = null) {
    var isSubmitted: ObservableBoolean = ObservableBoolean(publicHealthReport != null)
    var isChecked = false

    fun submitReport(view: View, context: Context) {
        ExtensionUtils.disableViewToAvoidDoubleTap(view)
        AlertDialog.Builder(context, R.style.AppCompatAlertDialog)
            .setTitle(context.resources.getText(R.string.submit_public_health_report))
            .setMessage(context.resources.getText(R.string.confirm_submit_public_health_report))
            .setPositiveButton(R.string.confirm)
            { dialog, _ ->
                dialog.dismiss()
                // Only the positive button reaches this request; dismissing the dialog any other
                // way sends nothing.
                HopesClient.get().createPublicHealthReport(chatSessionId)
                        .subscribe({
                            // Only isSubmitted changes on success; the publicHealthReport property
                            // is left as it was.
                            isSubmitted.set(true)
                            InAppToast.make(view, context.getString(R.string.report_submitted_msg),InAppToast.LENGTH_LONG,
                                InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW)
                                .setAction(
                                    context.getString(
                                        R.string.ok_got_it_msg
                                    ), null
                                )
                                .show()
                        }, {error->
                            InAppToast.make(view, ErrorUtil.getResponseError(error).message,
                                InAppToast.LENGTH_LONG,
                                InAppToast.COLOR_RED).show()
                        })
            }.show()

    }

    fun viewReport(v: View, context: Context) {
        ExtensionUtils.disableViewToAvoidDoubleTap(v)
        // TextUtils.isEmpty is also true for null, so a tap does nothing when there is no report
        // or no URL.
        if (!TextUtils.isEmpty(publicHealthReport?.reportUrl)) {
            // Uses the context passed to this method rather than the one given to the constructor.
            ViewUtil.viewPdf(
                context,
                publicHealthReport?.reportUrl,
                v.context.getString(R.string.report)
            )
        }
    }
}
