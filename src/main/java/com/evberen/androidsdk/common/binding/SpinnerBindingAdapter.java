/*
 * Two-way binding helpers for Spinner: entries are wrapped in an ArrayAdapter, a bound value is
 * selected by matching it with equals against the adapter items, and picking an item notifies the
 * data-binding listener so the value is read back through getSelectedValue. Entries must be set
 * before a value can be selected, because setSelectedValue stops while the spinner has no adapter.
 */
package com.evberen.androidsdk.common.binding;

import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.databinding.InverseBindingListener;

import com.evberen.androidsdk.common.R;

import java.util.Arrays;
import java.util.List;

/**
 * A set of binding adapters for {@link android.widget.Spinner}.
 */
public final class SpinnerBindingAdapter {

    public static void setSelectedValue(final Spinner spinner,
                                        final Object newSelectedValue,
                                        final InverseBindingListener newTextAttrChanged) {
        // The listener is replaced on every call and installed before the null checks, so the
        // inverse binding is wired even when no value can be selected yet.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (newTextAttrChanged != null) {
                    newTextAttrChanged.onChange(); // Tells the framework that the onItemSelected callback occurs
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (newSelectedValue == null) return;

        if (spinner.getAdapter() == null)
            return;

        SpinnerAdapter itemAdapter = spinner.getAdapter();
        // Each matching item is selected in turn, so with duplicates the last match wins; with no
        // match the current selection stays.
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            if (newSelectedValue.equals(itemAdapter.getItem(i)))
                spinner.setSelection(i, true);
        }
    }

    public static String getSelectedValue(final Spinner spinner) {
        // Returns the selected item's toString, or null when nothing is selected.
        return spinner.getSelectedItem() == null ? null : spinner.getSelectedItem().toString();
    }

    public static <T> void setEntries(final AbsSpinner spinner, T[] entries) {
        if (entries == null) {
            spinner.setAdapter(null);
        } else {
            // Delegates to the List overload; a null array clears the adapter instead.
            setEntries(spinner, Arrays.asList(entries));
        }
    }

    public static <T> void setEntries(final AbsSpinner spinner, List<T> entries) {
        if (entries == null) {
            spinner.setAdapter(null);
        } else {
            // The selected index is read before the adapter is swapped and set again afterwards,
            // so new entries keep the same position selected.
            int selectedPosition = spinner.getSelectedItemPosition();
            ArrayAdapter<T> adapter
                    = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, entries);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setSelection(selectedPosition);
        }
    }
}
