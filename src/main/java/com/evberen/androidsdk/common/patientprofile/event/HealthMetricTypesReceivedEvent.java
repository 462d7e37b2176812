/*
 * Announces a received list of metric types; subscribers read them through getObjects on the
 * generic base.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import java.io.Serializable;
import java.util.List;

public class HealthMetricTypesReceivedEvent<T extends Serializable> extends SerializableResponseGenericEvent<T> {
    public HealthMetricTypesReceivedEvent(List<T> metricTypes) {
        super(metricTypes);
    }
}
