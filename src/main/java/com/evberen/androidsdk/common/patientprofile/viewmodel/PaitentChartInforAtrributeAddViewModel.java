/*
 * Models an "add" row in the patient chart: a tap posts the row's attribute type to a listener,
 * which decides what to add. Equality depends on the attribute type alone, so two rows with
 * different titles but the same type compare equal.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import com.evberen.androidsdk.common.callback.PatientChartInfoAttributeAddListener;

public class PaitentChartInforAtrributeAddViewModel {
    private String title;
    private String attributeType;
    public static final String ADD_CURRET_CONDITION_SYMPTOMS = "addCurrentConditionSymptoms";
    private PatientChartInfoAttributeAddListener patientChartInfoAttributeAddListener;


    public PaitentChartInforAtrributeAddViewModel(String title, String attributeType,
                                                  PatientChartInfoAttributeAddListener patientChartInfoAttributeAddListener) {
        this.patientChartInfoAttributeAddListener = patientChartInfoAttributeAddListener;
        this.title = title;
        this.attributeType = attributeType;
    }

    public String getTitle() {
        return title;
    }


    /**
     * The title plays no part here; only the attribute type reaches the listener.
     */
    public void addOnClick(){
        patientChartInfoAttributeAddListener.post(attributeType);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaitentChartInforAtrributeAddViewModel)){
            return false;
        }
        return ((PaitentChartInforAtrributeAddViewModel) o).attributeType.equals(this.attributeType);
    }
}
