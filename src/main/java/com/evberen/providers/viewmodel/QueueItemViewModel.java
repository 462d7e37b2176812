/*
 * Wraps a clinical queue entry for a list row. It formats the session's time range, reports
 * whether the session has started or is a front-desk request, and routes the "get ready" tap to
 * either an enter-session or a visit-preview event on EventBus. equals and isContentSame compare
 * rows for list updates.
 */
package com.evberen.providers.viewmodel;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.ClinicalQueueItem;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.providers.event.EnterSessionEvent;
import com.evberen.providers.event.VisitPreviewEvent;

public class QueueItemViewModel implements SameItem {
    public @Nullable ClinicalQueueItem clinicalQueueItem;
    public ObservableField<CharSequence> elapsedTimeString;

    public CharSequence getChatSessionDateTime(Context mContext) {
        if (clinicalQueueItem != null && clinicalQueueItem.getChatSession() != null) {
            // Passes the start and the computed end in seconds. For example, start 1000 with a
            // 900-second live consult gives 1000 and 1900.
            return DateTimeUtil.getAppointmentTime(mContext,  clinicalQueueItem.getChatSession().getStartTimeSec(),
                    clinicalQueueItem.getChatSession().getStartTimeSec()
                            + clinicalQueueItem.getChatSession().getLiveConsultDurationSec());
        }
        // An empty string is returned when either the item or its chat session is missing, so the
        // binding gets text either way.
        return "";
    }

    public boolean isStarted() {
        // The constant is compared first, so a null state gives false. clinicalQueueItem and its
        // session must still be non-null.
        return "started".equals(clinicalQueueItem.getChatSession().getState());
    }

    public String getLiveConsultType() {
        return clinicalQueueItem.getChatSession().getLiveConsultType();
    }

    public boolean isFrontDesk() {
        return "request".equals(clinicalQueueItem.getInviteType());
    }

    /**
     * Front-desk requests ignore the tap. Started sessions post the whole session to enter it, and
     * the rest post only the session id for a preview.
     */
    public void onGetReadyClicked() {
        if(isFrontDesk()) {
            return;
        }
        if (isStarted()) {
            EventBus.INSTANCE.post(new EnterSessionEvent(clinicalQueueItem.getChatSession()));
        } else {
            EventBus.INSTANCE.post(new VisitPreviewEvent(clinicalQueueItem.getChatSession().getId()));
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj != null && QueueItemViewModel.class == obj.getClass()) {
            QueueItemViewModel that = (QueueItemViewModel) obj;
            // Sameness is delegated to ClinicalQueueItem.equals, and it requires this row's item
            // to be non-null.
            return this.clinicalQueueItem.equals(that.clinicalQueueItem);
        }
        return false;
    }

    @Override
    public boolean isContentSame(Object obj) {
        if(!equals(obj)) return false;

        QueueItemViewModel that = (QueueItemViewModel) obj;
        // Adds invite type and clinical status to the comparison, so a status change on the same
        // item marks the row as changed.
        return (ModelUtil.checkEqual(this.clinicalQueueItem, that.clinicalQueueItem)
                && ModelUtil.checkEqual(this.clinicalQueueItem.getInviteType(), that.clinicalQueueItem.getInviteType())
                && ModelUtil.checkEqual(this.clinicalQueueItem.getClinicalStatus(), that.clinicalQueueItem.getClinicalStatus()));
    }
}
