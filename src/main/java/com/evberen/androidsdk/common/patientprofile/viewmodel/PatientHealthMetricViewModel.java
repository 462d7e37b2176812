/*
 * Adapts a HealthMetric and its HealthMetricType for display: the reading, source and recording
 * time come from the metric, while units, limits and field labels come from the type.
 * getConvertedValue joins the details of one unit conversion into a single display string.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.evberen.androidsdk.api.model.HealthMetric;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.MetricBaseData;
import com.evberen.androidsdk.api.model.MetricConversions;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.NumberFormatter;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientHealthMetricViewModel implements Serializable {
    private HealthMetric metric;
    private HealthMetricType metricType;

    public PatientHealthMetricViewModel(HealthMetricType type, HealthMetric metric) {
        this.metric = metric;
        this.metricType = type;
    }

    public HealthMetricType getMetricType() {
        return metricType;
    }

    public HealthMetric getMetricModel() {
        return metric;
    }

    public String getId() {
        return metric.getId();
    }

    public String getLabel() {
        return metric.getName();
    }

    /**
     * The display name of the source is preferred over the raw source value when it is present.
     */
    public String getInputSource(Context context) {
        if (metric.getSourceName() != null) {
            return metric.getSourceName();
        } else {
            return metric.getSource();
        }
    }

    public Double getValue() {
        return metric.getValue();
    }

    /**
     * The wanted unit is the type's default unit, or the type's plain unit when no default is set.
     * The first conversion whose unit identifier matches is used, or simply the first conversion
     * when the wanted unit is empty. With no conversions, or no match, the result is empty text.
     */
    public String getConvertedValue() {
        String wantedUnit = metricType.getDefaultUnit();
        if (wantedUnit == null) {
            wantedUnit = getUnits();
        }
            ArrayList<MetricConversions> conversions = (ArrayList<MetricConversions>) metric.getConversions();
            if (conversions != null && !conversions.isEmpty()) {
                for (MetricConversions unitConversion : conversions) {
                    if (TextUtils.isEmpty(wantedUnit) || wantedUnit.equals(unitConversion.getUnitIdentifier())) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each detail adds its localized value and then its display string, if it
                        // has one, with a space after each. A detail without a value adds only a
                        // space. For example, values 5 and 10 with the strings ft and in give "5
                        // ft 10 in" after the trim.
                        for (MetricBaseData detail : (ArrayList<MetricBaseData>) (ArrayList) unitConversion.getDetails()) {
                            if (!TextUtils.isEmpty(detail.getValue()) && !TextUtils.isEmpty(detail.getDisplayString())) {
                                stringBuilder.append(NumberFormatter.getLocalizedStringFromStringDouble(detail.getValue()));
                                stringBuilder.append(" ");
                                stringBuilder.append(detail.getDisplayString());
                            } else if (!TextUtils.isEmpty(detail.getValue())) {
                                stringBuilder.append(NumberFormatter.getLocalizedStringFromStringDouble(detail.getValue()));
                            }
                            stringBuilder.append(" ");
                        }

                        return stringBuilder.toString().trim();
                    }
                }
            }

        return "";
    }

    public Double getMin() {
        return metricType.getMinValue();
    }

    public Double getMax() {
        return metricType.getMaxValue();
    }

    public Double getNormalMin() {
        return metricType.getNormalMin();
    }

    public Double getNormalMax() {
        return metricType.getNormalMax();
    }

    public String getRecordedAt(Context context) {
        return DateTimeUtil.getHealthMetricsDateTime(context, metric.getRecordedAtMillis());
    }

    public String getUnits() {
        return metricType.getUnit();
    }
    public String getAddFieldLabel() {
        return metricType.getAddFieldLabel();
    }

    public String getEditFieldLabel() {
        return metricType.getEditFieldLabel();
    }
}
