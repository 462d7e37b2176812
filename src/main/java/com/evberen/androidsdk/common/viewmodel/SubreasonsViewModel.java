/*
 * Represents one selectable sub-reason in a consult rating list. A tap posts an event with the
 * sub-reason's display text, its own position and its parent reason's position. The selected flag
 * is not changed here, so the event's receiver decides what is selected.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.RatingReason;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ConsultRatingSubReasonSelected;

public class SubreasonsViewModel {

    /**
     * Index of this sub-reason within its list; together with mainReasonPosition it tells the
     * receiver exactly which option was tapped.
     */
    private final int position;
    private int mainReasonPosition;
    public final ObservableField<RatingReason.ReasonExplanationObject> subreason = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();

    public SubreasonsViewModel(RatingReason.ReasonExplanationObject subreason, int position, int mainReasonPosition) {
        this.position = position;
        this.mainReasonPosition = mainReasonPosition;
        this.subreason.set(subreason);
    }

    public String getDisplayText() {
        return subreason.get().displayText;
    }

    public void onClick() {
        EventBus.INSTANCE.post(new ConsultRatingSubReasonSelected(subreason.get().displayText, position, mainReasonPosition));
    }
}
