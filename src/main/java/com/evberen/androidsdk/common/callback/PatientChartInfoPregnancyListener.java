package com.evberen.androidsdk.common.callback;

import com.evberen.androidsdk.api.model.UpdatePregnancy;

/**
 * interface : PatientChartInfoPregnancyListener
 * Listener to update Pregnancy data
 */
public interface PatientChartInfoPregnancyListener {
    /** update Pregnancy data */
    void post(UpdatePregnancy updatePregnancy);
}
