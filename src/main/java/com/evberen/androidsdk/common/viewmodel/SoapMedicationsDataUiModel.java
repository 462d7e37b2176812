/*
 * Wraps a medication care pathway action for a list row and reads its pharmacy straight from the
 * action; isContentSame always returns false, so these rows are always rebound.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.SameItem;

public class SoapMedicationsDataUiModel implements SameItem {

    private CarePathwayAction action;

    public SoapMedicationsDataUiModel(CarePathwayAction action) {
        this.action = action;
    }

    public CarePathwayAction getAction() {
        return action;
    }

    public Pharmacy getPharmacy() {
        return action.getPharmacy();
    }

    @Override
    public boolean isContentSame(Object item) {
        return false;
    }

}
