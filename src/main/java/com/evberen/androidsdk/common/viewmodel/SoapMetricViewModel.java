/*
 * Builds read-only display rows for body metrics. For each metric type in the given order, it
 * takes the first recorded metric stored under that type's key and formats up to two converted
 * values into one display string. Each result becomes a SoapMetricInputViewModel with no input
 * values.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.text.TextUtils;

import com.evberen.androidsdk.api.model.BodyMetric;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.MetricBaseData;
import com.evberen.androidsdk.common.util.NumberFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoapMetricViewModel {
    private List<SoapMetricInputViewModel> soapMetricInputViewModels;
    private boolean editable;

    public SoapMetricViewModel(HashMap<String, List<BodyMetric>> bodyMetricMap, List<HealthMetricType> healthMetricTypes, boolean editable) {
        this.editable = editable;
        // With a null or empty map it returns before creating the list, so
        // getSoapMetricInputViewModels returns null, not an empty list.
        if (bodyMetricMap == null || bodyMetricMap.size() <= 0) return;
        soapMetricInputViewModels = new ArrayList<>();
        // Output follows the order of healthMetricTypes; types with no data are skipped, not added
        // as empty rows.
        for (HealthMetricType healthMetricType : healthMetricTypes) {
            List<BodyMetric> managedBodyMetricList = bodyMetricMap.get(healthMetricType.getKey());
            // only the first metric of each type is displayed
            if (managedBodyMetricList == null || managedBodyMetricList.size() <= 0) continue;
            BodyMetric bodyMetric = managedBodyMetricList.get(0);
            if (bodyMetric == null || bodyMetric.getConversionDetails() == null) continue;
            List<MetricBaseData> metricBaseDataList = bodyMetric.getConversionDetails();
            StringBuilder stringBuilder = new StringBuilder();
            if (metricBaseDataList.size() >= 1) {
                // The first value is followed by a space and its unit, for example "120 mmHg" if
                // the formatter yields 120.
                stringBuilder.append(NumberFormatter.getLocalizedStringFromStringDouble(metricBaseDataList.get(0).getValue()));
                if (!TextUtils.isEmpty(metricBaseDataList.get(0).getDisplayString())) {
                    stringBuilder.append(" ");
                    stringBuilder.append(metricBaseDataList.get(0).getDisplayString());
                }
            }
            // The second value is joined with ", " and its unit is added with no space between
            // them. Conversion entries beyond the second are ignored.
            if (metricBaseDataList.size() >= 2) {
                stringBuilder.append(", ");
                stringBuilder.append(NumberFormatter.getLocalizedStringFromStringDouble(metricBaseDataList.get(1).getValue()));
                if (!TextUtils.isEmpty(metricBaseDataList.get(1).getDisplayString())) {
                    stringBuilder.append(metricBaseDataList.get(1).getDisplayString());
                }
            }
            // An empty conversion list leaves the builder empty, so that type produces no row.
            if (TextUtils.isEmpty(stringBuilder)) continue;
            soapMetricInputViewModels.add(new SoapMetricInputViewModel(healthMetricType, null, null, stringBuilder.toString()));
        }
    }

    public List<SoapMetricInputViewModel> getSoapMetricInputViewModels() {
        return soapMetricInputViewModels;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
