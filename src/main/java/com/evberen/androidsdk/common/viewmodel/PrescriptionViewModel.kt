/*
 * Holds the display data and click handlers for one prescription: pharmacy, chat session, PDF
 * link, written date, status and drugs. The PDF and coupon handlers log an analytics event, and
 * then the content opens. The pharmacy handler posts a deeplink event instead.
 * updateWrittenDateAndStatus replaces the date and status, which writtenDate() then formats.
 */
package com.evberen.androidsdk.common.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.evberen.androidsdk.api.model.Pharmacy
import com.evberen.androidsdk.api.model.Prescription
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.webview.WebViewActivity

class PrescriptionViewModel(
    val pharmacy: Pharmacy?,
    val chatSessionId: String,
    val pdfLink: String?,
    var writtenDate: Long,
    var status: Prescription.Status?,
    val drugs: List<DrugData> = arrayListOf()
) {
    /**
     * An ObservableBoolean lets bound views follow changes. It starts false and is not set
     * anywhere in this class.
     */
    var isPrescriptionsOnHold = ObservableBoolean(false)

    fun onClickViewPdf(context: Context) {
        ViewUtil.viewPdf(context, pdfLink, context.getString(R.string.soap_prescriptions))
        val properties = HashMap<String, String>()
        properties["pdf_type"] = "rx order"
        HTAnalyticLogger.logEvent("visit", "viewed-visit-transcript-pdf", null, properties)
    }

    fun onClickConfirmPharmacy(context: Context) {
        // The session id is appended to the path, so session "abc" posts
        // "/member/select-pharmacy/abc".
        EventBus.post(DeeplinkEvent("/member/select-pharmacy/$chatSessionId"))
    }

    fun onClickViewCoupon(context: Context, couponLink: String) {
        val properties = HashMap<String, String>()
        properties["coupon_type"] = "rx"
        HTAnalyticLogger.logEvent("visit", "viewed-coupon", null, properties)
        WebViewActivity.loadUrl(context, couponLink, null)
    }

    fun updateWrittenDateAndStatus(writtenDate: Long, status: Prescription.Status?) {
        this.writtenDate = writtenDate
        this.status = status
    }

    /**
     * The stored value is treated as seconds and multiplied by 1000 to get milliseconds, so
     * 1700000000 becomes 1700000000000.
     */
    fun writtenDate() = DateTimeUtil.getPrescriptionDateTime(writtenDate * 1000)

    /**
     * This getter and getAddress both return null when no pharmacy is set.
     */
    fun getPharmacyTitle() = pharmacy?.name

    fun getAddress() = pharmacy?.addressLabel
}
