/*
 * Mutable holder for one health metric row: the metric type, up to two entered values kept as
 * strings, who measured them, a fixed display string, per-value error flags, and whether the row
 * is the last in the form. The display string is the only field set solely in the constructor,
 * since it has no setter.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.HealthMetricType;

public class SoapMetricInputViewModel {
    private HealthMetricType healthMetricType;
    private String firstValue;
    private String secondValue;
    private String measuredBy;
    private String displayString;
    /**
     * Both error flags start false and are only changed through their setters.
     */
    private boolean firstValueError;
    private boolean secondValueError;
    /**
     * Starts false; callers mark the final row through setLastFormItem.
     */
    private boolean isLastFormItem;

    /**
     * Either value may be null; SoapMetricViewModel passes null for both and supplies only the
     * display string.
     */
    public SoapMetricInputViewModel(HealthMetricType healthMetricType, String firstValue, String secondValue, String displayString) {
        this.healthMetricType = healthMetricType;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.displayString = displayString;
    }

    public HealthMetricType getHealthMetricType() {
        return healthMetricType;
    }

    public void setHealthMetricType(HealthMetricType healthMetricType) {
        this.healthMetricType = healthMetricType;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getDisplayString() {
        return displayString;
    }

    public boolean isFirstValueError() {
        return firstValueError;
    }

    public void setFirstValueError(boolean firstValueError) {
        this.firstValueError = firstValueError;
    }

    public boolean isSecondValueError() {
        return secondValueError;
    }

    public void setSecondValueError(boolean secondValueError) {
        this.secondValueError = secondValueError;
    }

    public String getMeasuredBy() {
        return measuredBy;
    }

    public void setMeasuredBy(String measureBy) {
        this.measuredBy = measureBy;
    }

    public boolean isLastFormItem() {
        return isLastFormItem;
    }

    public void setLastFormItem(boolean lastFormItem) {
        isLastFormItem = lastFormItem;
    }
}
