/*
 * Represents one main rating reason and its optional sub-reasons. One SubreasonsViewModel is built
 * per explanation object, each given its own index and this reason's position. onClick posts the
 * reason's text and position on the event bus. setChecked toggles a sub-reason's selected flag and
 * remembers the last one toggled, so clear can toggle it back.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.model.RatingReason;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ConsultRatingMainReasonSelected;

public class ReasonViewModel {

    public final ObservableBoolean selected = new ObservableBoolean();
    private final RatingReason.ReasonObject reasonObject;
    private final int position;
    private SubreasonsViewModel[] subreasonsList = null;
    /**
     * -1 means no remembered sub-reason. setChecked ignores negative positions, so clear does
     * nothing in that case.
     */
    private int lastChecked = -1;

    public ReasonViewModel(final RatingReason.ReasonObject reason, int position) {
        reasonObject = reason;
        this.position = position;

        // A null or empty explanation array leaves subreasonsList null, and getSubreasonViewModels
        // returns that null.
        if (reason.reasonExplanationObjects != null && reason.reasonExplanationObjects.length > 0) {
            subreasonsList = new SubreasonsViewModel[reasonObject.reasonExplanationObjects.length];
            for (int i = 0; i < reason.reasonExplanationObjects.length; i++) {
                subreasonsList[i] = new SubreasonsViewModel(reason.reasonExplanationObjects[i], i, position);
            }
        }

    }

    public void onClick() {
        EventBus.INSTANCE.post(new ConsultRatingMainReasonSelected(reasonObject.displayText, position));
    }

    public String getDisplayText() {
        return reasonObject.displayText;
    }

    public void setChecked(int position) {
        if (subreasonsList != null && subreasonsList.length > 0 && position >= 0) {
            subreasonsList[position].selected.set(!subreasonsList[position].selected.get());
            // Toggling the same index twice resets tracking. For example, toggling 2 sets
            // lastChecked to 2, and toggling 2 again sets it back to -1. The position must be
            // below the array length.
            lastChecked = lastChecked == position ? -1 : position;
        }
    }

    public SubreasonsViewModel[] getSubreasonViewModels() {
        return subreasonsList;
    }

    public void clear() {
        setChecked(lastChecked);
    }

    public RatingReason.ReasonObject getReasonObject() {
        return reasonObject;
    }
}
