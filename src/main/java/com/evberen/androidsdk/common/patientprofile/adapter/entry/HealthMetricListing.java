/*
 * Wraps one patient health metric view model as a sortable list entry that is ready to display.
 * getTextValue and getMoreInfo turn the metric's value and normal range into styled text. Both
 * rely on isMetricBeyondRange to classify the value and gather readable range labels. getTextValue
 * colours an out-of-range value orange, and getMoreInfo builds a range sentence with the range
 * part coloured green. The click methods post events carrying this listing to the shared EventBus.
 * Sorting uses weight, and equality uses weight plus name.
 */
package com.evberen.androidsdk.common.patientprofile.adapter.entry;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evberen.androidsdk.api.model.ConversionDetail;
import com.evberen.androidsdk.api.model.SupportedUnitDetail;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricClickEvent;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricDeleteClickEvent;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricHistoryClickEvent;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;
import com.evberen.androidsdk.common.util.NumberFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HealthMetricListing implements Comparable<HealthMetricListing>, Serializable {
    /**
     * Sort key for compareTo, where a lower weight sorts first; it is also one of the two fields
     * that equals and hashCode use.
     */
    private int weight;
    private final PatientHealthMetricViewModel metric;
    /**
     * Listing-level gate only; canEdit also needs both the metric type and the metric model to
     * allow editing.
     */
    private boolean editable;

    public HealthMetricListing(int weight, PatientHealthMetricViewModel metric, boolean editable) {
        this.weight = weight;
        this.metric = metric;
        this.editable = editable;
    }

    public String getName() {
        return metric.getLabel();
    }

    public String getAddFieldLabel() {
        return metric.getAddFieldLabel();
    }

    public String getEditFieldLabel() {
        return metric.getEditFieldLabel();
    }

    public String getInputSource(Context context) {
        return metric.getInputSource(context);
    }

    public boolean canEdit() {
        // All three flags must be true; any one false makes the entry read-only.
        return editable && metric.getMetricType().isEditable() && metric.getMetricModel().isEditable();
    }

    public PatientHealthMetricViewModel getMetricViewModel() {
        return metric;
    }

    /**
     * Returns "-" when there is no value, otherwise the converted value text, coloured orange
     * across its whole length when the value is below or above the normal range.
     */
    public Spannable getTextValue(Context context) {
        if (metric.getValue() == null) {
            return new SpannableStringBuilder("-");
        }

        String formattedValue = metric.getConvertedValue();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formattedValue);

        // NoValue cannot come back here because a null value already returned "-", so in practice
        // only Lower or Higher add the colour.
        MetricValueComparison metricValueComparison = isMetricBeyondRange();
        if (metricValueComparison != HealthMetricListing.MetricValueComparison.NoValue &&
                metricValueComparison != HealthMetricListing.MetricValueComparison.Within) {
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                    0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    /**
     * Classifies the value against normalMin and normalMax and loads the bounds, their display
     * labels and the type's precision into the returned constant; callers read those fields
     * straight away, before another call overwrites them.
     */
    private MetricValueComparison isMetricBeyondRange() {
        if (metric.getValue() == null) {
            return MetricValueComparison.NoValue;
        }

        Double metricVal = metric.getValue();
        Double metricMin = metric.getNormalMin();
        Double metricMax = metric.getNormalMax();

        Double precision = metric.getMetricType().getPrecision();
        String metricDefaultUnit = metric.getMetricType().getDefaultUnit();
        List<SupportedUnitDetail> supportedUnitsDetails = metric.getMetricType().getSupportedUnitsDetails();

        StringBuilder minSb = null;
        StringBuilder maxSb = null;
        SupportedUnitDetail mainSupportedUnitDetail;
        // Uses the first unit detail whose identifier equals the default unit, or the very first
        // entry when the default unit is empty; the break stops the loop after that one match even
        // if it has no conversion details.
        if(supportedUnitsDetails != null && !supportedUnitsDetails.isEmpty()) {
            for (SupportedUnitDetail supportedUnitsDetail : supportedUnitsDetails) {
                if(TextUtils.isEmpty(metricDefaultUnit) || metricDefaultUnit.equals(supportedUnitsDetail.getUnitIdentifier())) {
                    mainSupportedUnitDetail = supportedUnitsDetail;
                    List<ConversionDetail> conversionDetails = mainSupportedUnitDetail.getConversionDetails();
                    if(conversionDetails != null && !conversionDetails.isEmpty()) {
                        // The builders exist only when the chosen unit has conversion details;
                        // otherwise they stay null and the labels later fall back to formatting
                        // the numeric bounds.
                        minSb = new StringBuilder();
                        maxSb = new StringBuilder();
                        for(ConversionDetail c : conversionDetails) {
                            // Each conversion adds its localized bound, followed by its display
                            // string when present. For example, normalMin "70" with "kg" and then
                            // "154" with "lb" gives the localized 70, "kg", the localized 154 and
                            // "lb", separated by spaces.
                            if(!TextUtils.isEmpty(c.getNormalMin()) && !TextUtils.isEmpty(c.getDisplayString())) {
                                minSb.append(NumberFormatter.getLocalizedStringFromStringDouble(c.getNormalMin()))
                                        .append(" ")
                                        .append(c.getDisplayString())
                                        .append(" ")
                                ;
                            } else if (!TextUtils.isEmpty(c.getNormalMin())) {
                                minSb.append(NumberFormatter.getLocalizedStringFromStringDouble(c.getNormalMin())).append(" ");
                            }

                            if(!TextUtils.isEmpty(c.getNormalMax()) && !TextUtils.isEmpty(c.getDisplayString())) {
                                maxSb.append(NumberFormatter.getLocalizedStringFromStringDouble(c.getNormalMax()))
                                        .append(" ")
                                        .append(c.getDisplayString())
                                        .append(" ")
                                ;
                            } else if (!TextUtils.isEmpty(c.getNormalMax())) {
                                maxSb.append(NumberFormatter.getLocalizedStringFromStringDouble(c.getNormalMax())).append(" ");
                            }
                        }
                    }
                    break;
                }
            }
        }

        MetricValueComparison metricValueComparison;
        // Lower is checked before Higher, and a null bound skips its check. With min 60 and max
        // 100, the value 55 gives Lower, 105 gives Higher and 80 gives Within.
        if (metricMin != null && metricVal < metricMin) {
            metricValueComparison = MetricValueComparison.Lower;
        } else if (metricMax != null && metricVal > metricMax) {
            metricValueComparison = MetricValueComparison.Higher;
        } else {
            metricValueComparison = MetricValueComparison.Within;
        }

        // enum constants are shared, so range strings from a previous metric must be cleared
        if(!TextUtils.isEmpty(minSb)) {
            metricValueComparison.setMinValStr(minSb.toString().trim());
        } else {
            metricValueComparison.setMinValStr(null);
        }

        if(!TextUtils.isEmpty(maxSb)) {
            metricValueComparison.setMaxValStr(maxSb.toString().trim());
        } else {
            metricValueComparison.setMaxValStr(null);
        }
        // The bounds and precision are rewritten on every call, so they always match the metric
        // just classified.
        return metricValueComparison.setMinVal(metricMin).setMaxVal(metricMax).setPrecision(precision);
    }

    public Spannable getDetailedInfoSingleLine(Context context) {
        // A recorded-at of "-" means no timestamp; this returns empty text instead of "- ∙
        // source". Otherwise the result is the timestamp and input source joined by " ∙ ".
        if (metric.getRecordedAt(context).equals("-")) return new SpannableStringBuilder("");
        String inputSource = metric.getRecordedAt(context) + " ∙ " + metric.getInputSource(context);
        return new SpannableStringBuilder(inputSource);
    }

    /**
     * Zero counts as unset. Min 0 with max null gives false, while min 0 with max 120 gives true,
     * and getMoreInfo then shows a bounded range because 0 is still non-null.
     */
    public boolean hasBoundRange() {
        return (metric.getNormalMin() != null && metric.getNormalMin() != 0) ||
                (metric.getNormalMax() != null && metric.getNormalMax() != 0);
    }

    public Spannable getMoreInfo(Context context) {
        // Callers must handle null when neither bound is set to a non-zero value.
        if (!hasBoundRange()) return null;

        HealthMetricListing.MetricValueComparison metricValueComparison = isMetricBeyondRange();
        String rangeStr;
        // The range text depends on which bounds are non-null: both use the bounded_range template
        // with both labels, only min gives " >= label", and only max gives " <= label".
        if (metricValueComparison.getMinVal() != null && metricValueComparison.getMaxVal() != null) {
            rangeStr = context.getString(R.string.bounded_range, metricValueComparison.getMinValStr(), metricValueComparison.getMaxValStr());
        } else if (metricValueComparison.getMinVal() != null) {
            rangeStr = " >= " + metricValueComparison.getMinValStr();
        } else if (metricValueComparison.getMaxVal() != null) {
            rangeStr = " <= " + metricValueComparison.getMaxValStr();
        } else {
            rangeStr = "";
        }

        String rangeDescription = context.getString(R.string.standard_range, rangeStr);
        String moreInfo;
        // With both bounds the message says outside or within; with a single bound it says lower,
        // higher or within.
        if (metricValueComparison.getMinVal() != null && metricValueComparison.getMaxVal() != null) {
            if (metricValueComparison == HealthMetricListing.MetricValueComparison.Lower || metricValueComparison == HealthMetricListing.MetricValueComparison.Higher) {
                moreInfo = context.getString(R.string.health_metric_outside_range, rangeDescription);
            } else {
                moreInfo = context.getString(R.string.health_metric_within_range, rangeDescription);
            }
        } else {
            if (metricValueComparison == HealthMetricListing.MetricValueComparison.Lower) {
                moreInfo = context.getString(R.string.health_metric_lower_range, rangeDescription);
            } else if (metricValueComparison == HealthMetricListing.MetricValueComparison.Higher) {
                moreInfo = context.getString(R.string.health_metric_higher_range, rangeDescription);
            } else {
                moreInfo = context.getString(R.string.health_metric_within_range, rangeDescription);
            }
        }

        // indexOf returns -1 when the message template does not contain the range text verbatim,
        // and then no span is set; the check keeps setSpan inside the string.
        int rangeDescriptionStart = moreInfo.indexOf(rangeDescription);
        Spannable spannable = new SpannableString(moreInfo);
        if (rangeDescriptionStart >= 0 && rangeDescriptionStart + rangeDescription.length() <= moreInfo.length()) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4CD864")), rangeDescriptionStart, rangeDescriptionStart + rangeDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public String getRecordedAt(Context context) {
        return metric.getRecordedAt(context);
    }

    @Override
    public int compareTo(HealthMetricListing metric) {
        // Ascending by weight; equal weights compare as 0 whatever the names are.
        return weight - metric.weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HealthMetricListing)) return false;

        HealthMetricListing that = (HealthMetricListing) o;

        // Only weight and name decide equality; the metric and the editable flag are ignored.
        if (weight != that.weight) return false;
        return ModelUtil.checkEqual(getName(), that.getName());
    }

    @Override
    public int hashCode() {
        String name = getName();
        // Combines the same two fields equals compares; a null name adds 0.
        return 31 * weight + (name != null ? name.hashCode() : 0);
    }

    /**
     * Outcome of the range check. Its mutable fields carry the bounds, labels and precision, and
     * each setter returns this so calls can be chained.
     */
    private enum MetricValueComparison {
        Higher, Lower, Within, NoValue;

        private Double minVal, maxVal;
        private String minValStr, maxValStr;
        private Double precision;

        public MetricValueComparison setMinVal(Double minVal) {
            this.minVal = minVal;
            return this;
        }

        public MetricValueComparison setMaxVal(Double maxVal) {
            this.maxVal = maxVal;
            return this;
        }

        public MetricValueComparison setPrecision(Double precision) {
            this.precision = precision;
            return this;
        }

        public Double getPrecision() {
            return precision;
        }

        public boolean hasPrecision() {
            return precision != null;
        }

        public Double getMinVal() {
            return minVal;
        }

        public Double getMaxVal() {
            return maxVal;
        }

        public MetricValueComparison setMinValStr(String minValStr) {
            this.minValStr = minValStr;
            return this;
        }

        public MetricValueComparison setMaxValStr(String maxValStr) {
            this.maxValStr = maxValStr;
            return this;
        }

        /**
         * Tries the prebuilt unit label first, returns null when there is no bound, and otherwise
         * formats the number. For example, minVal 3.5 with precision 0.1 uses "%.1f" and gives a
         * localized "3.5".
         */
        public String getMinValStr() {
            if (minValStr != null) {
                return minValStr;
            } else if (minVal == null) {
                return null;
            } else {
                return NumberFormatter.getLocalizedStringFromStringDouble(String.format(getPrecisionAsFormat(), getMinVal()));
            }
        }

        public String getMaxValStr() {
            if (maxValStr != null) {
                return maxValStr;
            } else if (maxVal == null) {
                return null;
            } else {
                return NumberFormatter.getLocalizedStringFromStringDouble(String.format(getPrecisionAsFormat(), getMaxVal()));
            }
        }

        private String getPrecisionAsFormat() {
            String precisionFormat = "%.0f";
            // A null or zero precision keeps "%.0f", and any precision of 1 or more uses "%.2f".
            // Below 1, the decimal places come from the scale, so 0.25 gives "%.2f".
            if(getPrecision() != null && getPrecision() != 0) {
                if (getPrecision() < 1) {
                    // Decimals follow the precision's decimal places, so 0.1 becomes "%.1f".
                    int numberOfDecimals = BigDecimal.valueOf(getPrecision()).stripTrailingZeros().scale();
                    precisionFormat = "%." + numberOfDecimals +  "f";
                } else {
                    precisionFormat = "%.2f";
                }
            }
            return precisionFormat;
        }
    }

    public void healthMetricOnClick() {
        // Click handlers pass this listing to the shared EventBus instance inside the matching
        // event, so subscribers get the whole entry.
        EventBus.INSTANCE.post(new HealthMetricClickEvent(this));
    }

    public void healthMetricHistoryOnClick() {
        EventBus.INSTANCE.post(new HealthMetricHistoryClickEvent(this));
    }

    public void healthMetricHistoryOnDelete() {
        EventBus.INSTANCE.post(new HealthMetricDeleteClickEvent(this));
    }
}
