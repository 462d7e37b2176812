/*
 * Presents a visit type as a search result with its title and description copied at construction,
 * and on selection passes the visit type itself back through the event bus.
 */
package com.evberen.sunrise.viewmodel;

import com.evberen.androidsdk.api.model.VisitType;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.SearchCallbackEvent;

public class VisitTypeSearchViewModel {
    private VisitType visitType;
    private CharSequence name;
    private CharSequence description;

    public VisitTypeSearchViewModel(VisitType visitType) {
        this.visitType = visitType;
        this.name = visitType.getTitle();
        this.description = visitType.getDescription();
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void onSelected() {
        EventBus.INSTANCE.post(new SearchCallbackEvent<>(visitType));
    }
}
