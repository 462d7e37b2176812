/*
 * Wraps a care pathway feed model plus a forced flag; the flag starts false and changes only
 * through setForced after construction.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.CarePathwayFeedModel;

public class CarePathwayEnrollmentEvent {
    private CarePathwayFeedModel model;
    private boolean forced;

    public CarePathwayEnrollmentEvent(CarePathwayFeedModel model) {
        this.model = model;
    }

    public CarePathwayFeedModel getModel() {
        return model;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}
