/*
 * Carries the care pathway feed model tied to a feed item click; the model is set once and never
 * changed.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.CarePathwayFeedModel;

public class CarePathwayFeedItemClickEvent {
    private CarePathwayFeedModel model;

    public CarePathwayFeedItemClickEvent(CarePathwayFeedModel model) {
        this.model = model;
    }

    public CarePathwayFeedModel getModel() {
        return model;
    }
}
