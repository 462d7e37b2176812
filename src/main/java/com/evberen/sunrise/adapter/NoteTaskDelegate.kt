/*
 * Binds a chat session into a note task row, showing the session, its patient, a waiting time and
 * a reason-for-visit line. The complete button starts a consult for the bound session. The waiting
 * time turns red sooner than in message rows.
 */
package com.evberen.sunrise.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.ChatSession
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils.disableViewToAvoidDoubleTap
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.NoteRowBinding
import com.evberen.sunrise.view.activity.SunriseConsultActivity
import java.util.concurrent.TimeUnit

class NoteTaskDelegate : ListAdapterDelegate<ChatSession, BindingViewHolder<NoteRowBinding>>(ChatSession::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding = NoteRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: ChatSession, position: Int, holder: BindingViewHolder<NoteRowBinding>) {
        // A session's sub-account takes precedence over its main patient.
        val patient = if (item.subaccount != null) item.subaccount else item.patient
        holder.binding.chatSession = item
        holder.binding.patient = patient
        // startTimeSec is in seconds, hence the multiply by 1000.
        val waitingMillis = System.currentTimeMillis() - item.startTimeSec.times(1000L)
        // Truncated to whole hours, so 4 h 59 min stays gray and red starts from 5 h.
        if (TimeUnit.HOURS.convert(waitingMillis, TimeUnit.MILLISECONDS) > 4) {
            holder.binding.waitingTimeTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.redWarning))
        } else {
            holder.binding.waitingTimeTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.textColorGray))
        }
        holder.binding.waitingTimeTv.text = holder.binding.root.context.getString(R.string.soap_note_waiting_for, DateTimeUtil.getTaskWaitTime(AppDelegate.getInstance().application, waitingMillis))

        // Category "Cold" with reason "cough" gives "Cold: cough". Only one of them gives just
        // that one, with no separator. Neither gives an empty string.
        val patientProfile = StringBuilder()
        if (!TextUtils.isEmpty(item.reasonForVisitCategoryName)) {
            patientProfile.append(item.reasonForVisitCategoryName)
        }
        if (!TextUtils.isEmpty(item.reasonForVisit)) {
            if (patientProfile.isNotEmpty()) {
                patientProfile.append(": ")
            }
            patientProfile.append(item.reasonForVisit)
        }

        holder.binding.textTv.setContent(patientProfile.toString())

        holder.binding.completeBtn.setOnClickListener {
            disableViewToAvoidDoubleTap(it)
            // The listener captures the session bound at this moment.
            SunriseConsultActivity.startConsult(holder.binding.root.context, item)
        }
        holder.binding.executePendingBindings()
    }
}
