/*
 * Fills a lab-result row from a ConsultLabTest: the patient, the newest result's date, a waiting
 * time, a critical marker and all result titles. onCreateViewHolder inflates the binding, and
 * onBindViewHolderData fills it on each bind. When there are no results, every field is cleared so
 * a recycled row keeps nothing stale. The complete button logs an event and opens
 * ProviderTranscriptActivity for the test's chat session.
 */
package com.evberen.sunrise.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.event.FireBaseLogging
import com.evberen.androidsdk.api.model.ConsultLabTest
import com.evberen.androidsdk.api.model.ConsultLabTestResult
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.LabResultRowBinding
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity
import java.util.concurrent.TimeUnit

class LabResultTaskDelegate : ListAdapterDelegate<ConsultLabTest, BindingViewHolder<LabResultRowBinding>>(ConsultLabTest::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding = LabResultRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(labTest: ConsultLabTest, position: Int, holder: BindingViewHolder<LabResultRowBinding>) {
        holder.binding.patient = labTest.person
        if (!labTest.labTestResults.isEmpty()) {
            // Starts from the first result, and the loop keeps the one with the largest
            // createdAtSec. The strict comparison keeps the earlier entry on ties, e.g. times 100,
            // 300, 300 pick the first 300.
            var latestTest = labTest.labTestResults[0]
            var isCritical = false
            for (result in labTest.labTestResults) {
                if (result.createdAtSec > latestTest.createdAtSec) {
                    latestTest = result
                }
                // One abnormal alert level anywhere in the list marks the whole row critical, even
                // if it is not the newest result.
                if (ConsultLabTestResult.ABNORMAL.contains(result.alertLevel)) {
                    isCritical = true
                }
            }
            latestTest?.let {
                holder.binding.criticalTv.setVisibility(if (isCritical) View.VISIBLE else View.GONE)
                holder.binding.dateTv.text = DateTimeUtil.getFriendlyDateTime(it.createdAt)
                // createdAtSec is in seconds, so it is scaled to milliseconds before it is
                // subtracted from the current time.
                val waiting = System.currentTimeMillis() - it.createdAtSec * 1000L
                // convert truncates: 8 h 59 min gives 8, which is not above 8, so the row stays
                // gray unless it is critical; 9 h gives 9 and turns red.
                val waitingHours = TimeUnit.HOURS.convert(waiting, TimeUnit.MILLISECONDS)
                // Results waiting more than 8 hours or with abnormal values are shown in red
                if (waitingHours > 8L || isCritical) {
                    holder.binding.waitingTimeTv.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.redWarning))
                } else {
                    holder.binding.waitingTimeTv.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorGray))
                }
                holder.binding.waitingTimeTv.text = holder.binding.root.context.getString(R.string.lab_results_waiting_for,
                        DateTimeUtil.getTaskWaitTime(AppDelegate.getInstance().application, waiting))
            }
            // Titles are joined in list order, not by time, with a comma before every title after
            // the first, e.g. A, B, C.
            val resultBuilder = StringBuilder()
            for (result in labTest.labTestResults) {
                if (resultBuilder.length > 0) {
                    resultBuilder.append(", ")
                }

                resultBuilder.append(result.title)
            }
            holder.binding.textTv.setContent(resultBuilder.toString())
        } else {
            holder.binding.criticalTv.setVisibility(View.GONE)
            holder.binding.dateTv.text = ""
            holder.binding.waitingTimeTv.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorGray))
            holder.binding.waitingTimeTv.text = ""
            holder.binding.textTv.setContent("")
        }
        // The listener is set again on every bind, so it captures the current item.
        holder.binding.completeBtn.setOnClickListener { view ->
            ExtensionUtils.disableViewToAvoidDoubleTap(view)
            FireBaseLogging.getInstance().log("view_lab_result", labTest.id)
            val context = holder.binding.root.context
            val intent = Intent(holder.binding.root.context, ProviderTranscriptActivity::class.java)
            intent.putExtra("session_id", labTest.chatSessionId)
            context.startActivity(intent)
        }
        holder.binding.executePendingBindings()
    }
}
