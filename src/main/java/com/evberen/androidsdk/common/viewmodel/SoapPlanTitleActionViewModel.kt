/*
 * Backs a plan title row with an options popup whose View PDF and Resend entries are enabled from
 * observable flags. Setting link drives the PDF flag, and setPrescriptionStatus drives the resend
 * flag and the status visibility. Choosing an entry either opens the link's PDF under the title or
 * asks the client to resend the prescription for consultPrescriptionId. Set link, the status and
 * the id before onShowOptions, since the menu reads the flags only when it is built.
 */
package com.evberen.androidsdk.common.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.ViewUtil

import java.util.Locale

class SoapPlanTitleActionViewModel(val title: String) {
    val viewPdfEnabled: ObservableBoolean = ObservableBoolean(false)

    var link: String? = null
        set(value) {
            // Keeps viewPdfEnabled in step with link: a null or empty value disables it.
            field = value
            viewPdfEnabled.set(!TextUtils.isEmpty(value))
        }

    val statusVisible: ObservableBoolean = ObservableBoolean(false)
    val resendFaxEnabled: ObservableBoolean = ObservableBoolean(false)
    var status: ObservableField<String> = ObservableField()
    var consultPrescriptionId: String? = null

    fun setPrescriptionStatus(prescriptionStatus: String) {
        status.set(prescriptionStatus)
        // The match is exact and case-sensitive, so "Fax Failed" leaves resend disabled.
        resendFaxEnabled.set("fax failed".lowercase(Locale.ROOT) == prescriptionStatus)
        // Only these three fax states show the status; any other value is still stored in status
        // but stays hidden.
        statusVisible.set("fax sent" == prescriptionStatus
                || "fax failed" == prescriptionStatus
                || "fax pending" == prescriptionStatus)
    }

    fun onShowOptions(v: View) {
        val menu = PopupMenu(v.context, v)
        menu.menuInflater.inflate(R.menu.soap_action_options_pdf, menu.menu)
        // Items whose flag is false stay in the menu but are disabled.
        if(!resendFaxEnabled.get()) {
            menu.menu.findItem(R.id.resend).isEnabled = false
        }
        if(!viewPdfEnabled.get()) {
            menu.menu.findItem(R.id.view).isEnabled = false
        }
        // Returning true marks the click as handled; any other item id returns false.
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.view) {
                onClickViewPdf(v.context)
                true
            }else if (it.itemId == R.id.resend) {
                onClickResendLink(v)
                true
            }else false
        }
        menu.show()
    }

    private fun onClickResendLink(view: View) {

        // The Disposable is not kept, so nothing cancels the request. Success only writes a debug
        // log and failure is only reported to the analytics logger, so no flag changes either way.
        HopesClient.get().resendPrescription(consultPrescriptionId)
                .subscribe({
                    Log.d("dxht", "RESENT PRESCRIPTION OK")
                }, {
                    HTAnalyticLogger.logExceptionOnFirebase("Error resending prescriptions ", it)
                })
    }

    fun onClickViewPdf(context: Context) {
        // Does not recheck link; the menu disables this entry when link is empty.
        ViewUtil.viewPdf(context, link, title)
    }
}
