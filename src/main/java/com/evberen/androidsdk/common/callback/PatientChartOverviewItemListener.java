package com.evberen.androidsdk.common.callback;

import com.evberen.androidsdk.api.model.Attribute;

/**
 * interface : PatientChartOverviewItemListener
 * Listeners for edit/delete data from patient overview details view
 */
public interface PatientChartOverviewItemListener {
    /** delete data from patient overview details view */
    void delete(String title,Attribute attribute);
    /** edit data from patient overview details view */
    void edit(String title, Attribute attribute);
}
