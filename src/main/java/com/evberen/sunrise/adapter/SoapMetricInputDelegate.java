/*
 * Renders one data-bound input row per SoapMetricInputViewModel for entering a health metric in
 * one or two unit fields. Binding sets the title and view model, resets the holder's unit state,
 * then applies the default unit's conversion details: each detail gives a unit label, an input
 * filter that limits digits and decimals, and a RangeWatcher checking min and max. One click
 * listener opens single-choice dialogs to change the measured-by source or the unit; a unit change
 * reapplies setUnitView, stores the unit on the metric type and clears both values. Each watcher
 * is kept in its EditText's tag so later binds or unit changes can remove it first.
 */
package com.evberen.sunrise.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.ConversionDetail;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.SupportedUnitDetail;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.util.NumberFormatter;
import com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel;
import com.evberen.sunrise.databinding.LayoutSoapHealthMetricTypeInputBinding;
import com.evberen.sunrise.util.RangeWatcher;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Each EditText in a holder carries at most one RangeWatcher, stored in its view tag; every place
 * here that adds a watcher first removes the tagged one, which keeps recycled rows from stacking
 * listeners.
 */
public class SoapMetricInputDelegate extends ListAdapterDelegate<SoapMetricInputViewModel, SoapMetricInputDelegate.ViewHolder> {
    public SoapMetricInputDelegate() {
        super(SoapMetricInputViewModel.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutSoapHealthMetricTypeInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.evberen.sunrise.R.layout.layout_soap_health_metric_type_input, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull final SoapMetricInputViewModel item, int position, @NonNull final ViewHolder holder) {
        // The title comes straight from the metric type's name.
        holder.binding.setTitle(item.getHealthMetricType().getName());
        holder.binding.setViewModel(item);

        // setUnitView runs only when the default unit is one of the supported units. With no
        // match, the unit labels, watchers and filters that a reused holder last had are cleared.
        if (item.getHealthMetricType().getSupportedUnitsDetails() != null) {
            clearUnitView(holder);
            for (SupportedUnitDetail detail : item.getHealthMetricType().getSupportedUnitsDetails()) {
                // Only the first detail whose identifier equals the default unit triggers
                // setUnitView; the break keeps a duplicate identifier from configuring the fields
                // twice.
                if (detail.getUnitIdentifier().equals(item.getHealthMetricType().getDefaultUnit())) {
                    setUnitView(holder, item.getHealthMetricType(), item.getHealthMetricType().getDefaultUnit());
                    break;
                }
            }
            // The drop-down arrow appears only when there is more than one unit to pick from, the
            // same size check the click listener uses before opening the unit dialog.
            if (item.getHealthMetricType().getSupportedUnitsDetails().size() > 1) {
                holder.binding.firstUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.evberen.sunrise.R.drawable.ic_arrow_drop_down, 0);
                holder.binding.secondUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.evberen.sunrise.R.drawable.ic_arrow_drop_down, 0);
            } else {
                holder.binding.firstUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.binding.secondUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // One listener serves every clickable view in the row: the view with id measured picks the
        // measurement source, and any other id is handled as a unit picker.
        holder.binding.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == com.evberen.sunrise.R.id.measured) {
                    // The source dialog opens only with two or more entries; with a null list,
                    // zero or one entry the click does nothing.
                    if (item.getHealthMetricType().getMeasuredBy() != null && item.getHealthMetricType().getMeasuredBy().size() > 1) {
                        final List<String> items = item.getHealthMetricType().getMeasuredBy();
                        String[] arrays = new String[items.size()];
                        // select stays 0 when the current measuredBy is null or absent from the
                        // list, so the first entry is preselected; if a value appears twice, the
                        // last match wins.
                        int select = 0;
                        for (int i = 0; i < items.size(); i++) {
                            arrays[i] = items.get(i);
                            if (items.get(i).equals(item.getMeasuredBy())) {
                                select = i;
                            }
                        }

                        new AlertDialog.Builder(view.getContext())
                                .setSingleChoiceItems(arrays, select, null)
                                .setPositiveButton(R.string.done_label, (dialog, which) -> {
                                    dialog.dismiss();
                                    // Because the dialog starts with select checked and has no
                                    // item listener, getCheckedItemPosition is always a valid
                                    // index, and arrays was built in the same order as items, so
                                    // it maps straight back.
                                    ListView lv = ((AlertDialog) dialog).getListView();
                                    String selected = items.get(lv.getCheckedItemPosition());
                                    if (!selected.equals(item.getMeasuredBy())) {
                                        item.setMeasuredBy(selected);
                                        // Setting the view model again makes the binding re-read
                                        // the new measured-by value.
                                        holder.binding.setViewModel(item);
                                    }

                                })
                                .show();
                    }
                } else {
                    if (item.getHealthMetricType().getSupportedUnitsDetails() != null && item.getHealthMetricType().getSupportedUnitsDetails().size() > 1) {
                        final List<SupportedUnitDetail> items = item.getHealthMetricType().getSupportedUnitsDetails();
                        String[] arrays = new String[items.size()];
                        int select = 0;
                        for (int i = 0; i < items.size(); i++) {
                            // The dialog shows display strings, while the preselection and the
                            // later comparison use unit identifiers.
                            arrays[i] = items.get(i).getDisplayString();
                            if (items.get(i).getUnitIdentifier().equals(item.getHealthMetricType().getDefaultUnit()))
                                select = i;
                        }

                        new AlertDialog.Builder(view.getContext())
                                .setSingleChoiceItems(arrays, select, null)
                                .setPositiveButton(R.string.done_label, (dialog, which) -> {
                                    dialog.dismiss();
                                    ListView lv = ((AlertDialog) dialog).getListView();
                                    String selected = items.get(lv.getCheckedItemPosition()).getUnitIdentifier();
                                    if (!selected.equals(item.getHealthMetricType().getDefaultUnit())) {
                                        // setUnitView runs before the default unit is stored
                                        // because it takes the new unit as an argument; both
                                        // values are then cleared since numbers typed in the old
                                        // unit no longer match the new labels and limits.
                                        setUnitView(holder, item.getHealthMetricType(), selected);
                                        item.getHealthMetricType().setDefaultUnit(selected);
                                        item.setFirstValue(null);
                                        item.setSecondValue(null);
                                        holder.binding.setViewModel(item);
                                    }

                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Finds the conversion details for defaultUnit and configures up to two fields from the first
     * two entries. The loop does not break, so with duplicate identifiers the last match is used,
     * and a null or empty defaultUnit matches every detail, leaving the last one. If nothing
     * matches, details stays null and the views keep their current state.
     */
    private void setUnitView(final ViewHolder holder, HealthMetricType type, String defaultUnit) {
        List<ConversionDetail> details = null;
        for (SupportedUnitDetail supportedUnitsDetail : type.getSupportedUnitsDetails()) {
            if (!TextUtils.isEmpty(defaultUnit) && !supportedUnitsDetail.getUnitIdentifier().equals(defaultUnit)) {
                continue;
            }
            details = supportedUnitsDetail.getConversionDetails();
        }

        if (details != null) {
            // The first ConversionDetail drives the first field; any entries after the second are
            // ignored.
            if (details.size() >= 1) {
                ConversionDetail detail1 = details.get(0);
                holder.binding.setMetricFirstUnit(detail1.getUnit());
                try {
                    if (holder.binding.firstEditText.getTag() != null) {
                        RangeWatcher rangeWatcher = (RangeWatcher) holder.binding.firstEditText.getTag();
                        holder.binding.firstEditText.removeTextChangedListener(rangeWatcher);
                    }
                    String maxval = detail1.getMaxValue();
                    // The integer digit limit is the length of the max string, for example
                    // maxValue "300" allows up to 3 integer digits.
                    int maxIntegerDigits = maxval.length();
                    int indexOf = detail1.getPrecision().indexOf(".");
                    // Decimal places come from the precision string: "0.01" has the dot at index 1
                    // and length 4, so 4 - (1 + 1) = 2 decimals; "1" has no dot and allows none.
                    int maxDecimalDigits = indexOf == -1 ? 0 : detail1.getPrecision().length() - (indexOf + 1);
                    holder.binding.firstEditText.setFilters(new InputFilter[]{
                            new RangeInputFilter(maxIntegerDigits, maxDecimalDigits)});
                    // If either bound fails to parse, NumberFormatException jumps to the catch
                    // after the old watcher is removed and the new filter set, so the field stays
                    // filtered but has no watcher and its tag still points to the removed one.
                    RangeWatcher watcher = new RangeWatcher(holder.binding.firstInputLayout, holder.binding.getViewModel(),
                            NumberFormatter.getDoubleFromString(detail1.getMinValue()), NumberFormatter.getDoubleFromString(maxval), true);
                    holder.binding.firstEditText.addTextChangedListener(watcher);
                    // The tag is the only reference to the watcher, used by the next setUnitView
                    // or clearUnitView to remove it.
                    holder.binding.firstEditText.setTag(watcher);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (details.size() >= 2) {
                // Visibility is set back explicitly because an earlier bind with a single-detail
                // unit may have hidden this layout on a recycled holder.
                holder.binding.secondInputLayout.setVisibility(View.VISIBLE);
                ConversionDetail detail2 = details.get(1);
                holder.binding.setMetricSecondUnit(detail2.getUnit());
                try {
                    if (holder.binding.secondEditText.getTag() != null) {
                        RangeWatcher rangeWatcher = (RangeWatcher) holder.binding.secondEditText.getTag();
                        holder.binding.secondEditText.removeTextChangedListener(rangeWatcher);
                    }
                    String maxval = detail2.getMaxValue();
                    int maxIntegerDigits = maxval.length();
                    int indexOf = detail2.getPrecision().indexOf(".");
                    int maxDecimalDigits = indexOf == -1 ? 0 : detail2.getPrecision().length() - (indexOf + 1);
                    holder.binding.secondEditText.setFilters(new InputFilter[]{
                            new RangeInputFilter(maxIntegerDigits, maxDecimalDigits)});
                    RangeWatcher watcher = new RangeWatcher(holder.binding.secondInputLayout, holder.binding.getViewModel(),
                            NumberFormatter.getDoubleFromString(detail2.getMinValue()), NumberFormatter.getDoubleFromString(maxval), false);
                    holder.binding.secondEditText.addTextChangedListener(watcher);
                    holder.binding.secondEditText.setTag(watcher);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // With one conversion detail the second field is hidden and its unit label
                // cleared.
                holder.binding.setMetricSecondUnit(null);
                holder.binding.secondInputLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Undoes what setUnitView adds: removes and forgets both tagged watchers, replaces every
     * filter with an empty array and clears both unit labels. The second layout's visibility is
     * left as it was.
     */
    private void clearUnitView(ViewHolder holder) {
        if (holder.binding.firstEditText.getTag() != null) {
            holder.binding.firstEditText.removeTextChangedListener((RangeWatcher) holder.binding.firstEditText.getTag());
            holder.binding.firstEditText.setTag(null);
        }
        if (holder.binding.secondEditText.getTag() != null) {
            holder.binding.secondEditText.removeTextChangedListener((RangeWatcher) holder.binding.secondEditText.getTag());
            holder.binding.secondEditText.setTag(null);
        }
        holder.binding.firstEditText.setFilters(new InputFilter[0]);
        holder.binding.secondEditText.setFilters(new InputFilter[0]);
        holder.binding.setMetricFirstUnit(null);
        holder.binding.setMetricSecondUnit(null);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutSoapHealthMetricTypeInputBinding binding;

        ViewHolder(LayoutSoapHealthMetricTypeInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Rejects any edit whose resulting text is not a number with 1 to maxIntegerDigits integer
     * digits and at most maxDecimalDigits decimals, using the decimal separator from
     * NumberFormatter.
     */
    private static class RangeInputFilter implements InputFilter {
        private Pattern pattern;

        public RangeInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
            char separator = NumberFormatter.getDecimalSeparator();
            if (maxDecimalDigits > 0) {
                // The separator is escaped so a '.' is matched literally. With 3 and 2 and a '.'
                // separator, "123", "123." and "12.34" match, while "1234" and "1.234" do not; the
                // optional bare separator lets the user type it before the decimals. matches()
                // checks the whole text, so no anchors are needed.
                pattern = Pattern.compile("[0-9]{1," + maxIntegerDigits + "}((\\" + separator + "[0-9]{1," + maxDecimalDigits + "})|(\\" + separator + ")?)");
            } else {
                // Without decimals any separator is rejected: with 3 digits, "999" passes and
                // "9.5" does not.
                pattern = Pattern.compile("^[0-9]{1," + maxIntegerDigits + "}$");
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The candidate is the old text with dstart to dend replaced by the new characters. A
            // deletion has an empty source, and returning "" still lets it through.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (pattern.matcher(result).matches()) {
                // Returning null keeps the edit as typed; returning "" replaces the inserted
                // characters with nothing, so the rejected input is dropped.
                return null;

            }
            return "";
        }
    }
}
