/*
 * Wraps one health-profile Attribute as a row of the patient chart overview. The constructors work
 * out the title, source, notes and a formatted date, and set flags that hide the date and the time
 * title. The delete mode string passed in decides which tag the delete and edit clicks send to the
 * listener, and both clicks do nothing when the row is not editable. equals matches rows by their
 * attributes, and isContentSame, from SameItem, then compares the content shown.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteProcedure;
import com.evberen.androidsdk.api.model.AutocompleteVaccination;
import com.evberen.androidsdk.api.model.HealthProfileTreatment;
import com.evberen.androidsdk.api.model.HealthProfileVaccination;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.callback.PatientChartOverviewItemListener;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.DateFormat;
import java.util.Calendar;

public class PatientChartOverviewItemViewModel implements SameItem {
    private String itemTime = null;
    private String itemTitle = null;
    private String itemNotes = null;
    private String itemSource = null;
    public final ObservableBoolean hideDateOrNot = new ObservableBoolean();
    public final ObservableBoolean hideTimeTitleOrNot = new ObservableBoolean();
    private PatientChartOverviewItemListener patientChartOverviewItemListener;
    /**
     * Matched in the click handlers against " attribute_delete_current", " attribute_delete_past"
     * and "attribute_delete_none", leading spaces included; it stays null with the shorter
     * constructor.
     */
    private String deleteCurrentOrPastOrNone;
    private Attribute attribute;
    private boolean editable;
    /**
     * Dates are formatted through DateTimeUtil with the MM/dd/yyyy pattern and the SHORT style;
     * only this constructor sets the hide flags.
     */
    public PatientChartOverviewItemViewModel(Attribute attribute,
                                             String deleteCurrentOrPastOrNone, boolean editable,
                                             PatientChartOverviewItemListener patientChartOverviewItemListener) {
        this.patientChartOverviewItemListener = patientChartOverviewItemListener;
        this.deleteCurrentOrPastOrNone = deleteCurrentOrPastOrNone;
        this.attribute = attribute;
        this.editable = editable;
        itemTitle = attribute.getName();
        itemSource = attribute.getHtSource();
        itemNotes = attribute.getNotes();
        // If the date fails to parse, the exception is swallowed. itemTime stays null and
        // construction goes on to the hide rule.
        try {
            // Vaccinations show their start date, and everything else shows the date added. An
            // empty date returns early, which skips the hide rule at the end.
            if (attribute instanceof HealthProfileVaccination || attribute instanceof AutocompleteVaccination) {
                if (TextUtils.isEmpty(attribute.getStartDate())) {
                    hideDateOrNot.set(true);
                    return;
                }

                itemTime = DateTimeUtil.getDateDisplay(ModelUtil.getDateCalendar(attribute.getStartDate()).getTime(), "MM/dd/yyyy", DateFormat.SHORT);
                // Vaccination rows hide the time title, and other rows show it.
                hideTimeTitleOrNot.set(true);

            } else {
                if (TextUtils.isEmpty(attribute.getDateAdded())) {
                    hideDateOrNot.set(true);
                    return;
                }
                itemTime = DateTimeUtil.getDateDisplay(ModelUtil.getDateCalendar(attribute.getDateAdded()).getTime(), "MM/dd/yyyy", DateFormat.SHORT);
                hideTimeTitleOrNot.set(false);
            }
        } catch (Exception e) {
        }
        // The date is hidden for current-delete rows, treatments and procedures, and shown
        // otherwise, which overwrites the earlier setting. deleteCurrentOrPastOrNone must not be
        // null here, or the equals call throws.
        if (deleteCurrentOrPastOrNone.equals(" attribute_delete_current") || attribute instanceof HealthProfileTreatment || attribute instanceof AutocompleteProcedure) {
            hideDateOrNot.set(true);
        } else {
            //false by default
            hideDateOrNot.set(false);
        }
    }

    /**
     * Constructor for rows without a delete mode: it fills the same text and date but leaves both
     * hide flags false. With the mode null, neither click sends anything.
     */
    public PatientChartOverviewItemViewModel(Attribute attribute, boolean editable,
                                             PatientChartOverviewItemListener patientChartOverviewItemListener) {
        this.patientChartOverviewItemListener = patientChartOverviewItemListener;
        this.attribute = attribute;
        this.editable = editable;
        itemTitle = attribute.getName();
        itemSource = attribute.getHtSource();
        itemNotes = attribute.getNotes();
        try {
            if (attribute instanceof HealthProfileVaccination || attribute instanceof AutocompleteVaccination) {
                if (TextUtils.isEmpty(attribute.getStartDate())) {
                    return;
                }
                itemTime = DateTimeUtil.getDateDisplay(ModelUtil.getDateCalendar(attribute.getStartDate()).getTime(), "MM/dd/yyyy", DateFormat.SHORT);

            } else {
                if (TextUtils.isEmpty(attribute.getDateAdded())) {
                    return;
                }
                itemTime = DateTimeUtil.getDateDisplay(ModelUtil.getDateCalendar(attribute.getDateAdded()).getTime(), "MM/dd/yyyy", DateFormat.SHORT);
            }
        } catch (Exception e) {
        }
    }

    public String getItemTime() {
        return itemTime;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemNotes() {
        return itemNotes;
    }

    public String getItemSource() {
        return itemSource;
    }

    /**
     * Passes the delete mode through unchanged as the tag, together with the attribute.
     */
    public void deleteOnClick() {
        if (!editable) return;
        if (" attribute_delete_current".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.delete(" attribute_delete_current", attribute);
        } else if (" attribute_delete_past".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.delete(" attribute_delete_past", attribute);
        } else if ("attribute_delete_none".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.delete("attribute_delete_none", attribute);
        }
    }

    public void editAttributeOnClick() {
        if (!editable) return;
        // set the current time before editing
        attribute.setDateAdded(Calendar.getInstance());
        // Each delete mode maps to the matching edit tag, keeping the leading space of the current
        // and past tags.
        if (" attribute_delete_current".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.edit(" attribute_edit_current", attribute);
        } else if (" attribute_delete_past".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.edit(" attribute_edit_past", attribute);
        } else if ("attribute_delete_none".equals(deleteCurrentOrPastOrNone)) {
            patientChartOverviewItemListener.edit("attribute_edit_none", attribute);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity rests on ModelUtil.checkEqual applied to the two attributes, not on the text
        // shown.
        if (!(obj instanceof PatientChartOverviewItemViewModel)) return false;
        PatientChartOverviewItemViewModel other = (PatientChartOverviewItemViewModel) obj;
        return ModelUtil.checkEqual(attribute, other.attribute);
    }

    @Override
    public boolean isContentSame(Object obj) {
        // Rows that are not equal never count as the same content. Notes decide first: when both
        // rows have notes, name and notes are compared, plus the delete mode if both rows have
        // one, and the dates are not compared. When only one row has notes, the rows differ.
        if (!equals(obj)) return false;
        PatientChartOverviewItemViewModel other = (PatientChartOverviewItemViewModel) obj;
        //match title, date, and notes. decide whether they are the same or not
        if (getItemNotes() != null && other.getItemNotes() != null) {
            if (deleteCurrentOrPastOrNone != null && other.deleteCurrentOrPastOrNone != null) {
                return attribute.getName().equals(other.attribute.getName()) &&
                        attribute.getNotes().equals(other.attribute.getNotes()) &&
                        deleteCurrentOrPastOrNone.equals(other.deleteCurrentOrPastOrNone);
            }

            return attribute.getName().equals(other.attribute.getName()) &&
                    attribute.getNotes().equals(other.attribute.getNotes());
        } else if (getItemNotes() == null && other.getItemNotes() != null) {
            return false;
        } else if (getItemNotes() != null && other.getItemNotes() == null) {
            return false;
        }

        // When neither row has notes, the date for the row type decides, which is the start date
        // for vaccinations and the date added otherwise, compared as the raw attribute strings;
        // when neither row has a date, the name alone decides.
        if (getItemTime() != null && other.getItemTime() != null) {
            if (attribute instanceof HealthProfileVaccination || attribute instanceof AutocompleteVaccination) {
                return attribute.getName().equals(other.attribute.getName()) &&
                        attribute.getStartDate().equals(other.attribute.getStartDate());
            } else {
                return attribute.getName().equals(other.attribute.getName()) &&
                        attribute.getDateAdded().equals(other.attribute.getDateAdded());
            }
        } else if (getItemTime() == null && other.getItemTime() != null) {
            return false;
        } else if (getItemTime() != null && other.getItemTime() == null) {
            return false;
        }
        return attribute.getName().equals(other.attribute.getName());
    }

    public boolean isEditable() {
        return editable;
    }

}
