/*
 * Backs the pregnancy section of a patient chart with data-binding observables. The constructor
 * copies a Pregnancy into the fields, and then one shared property-changed callback turns each
 * later field change into an UpdatePregnancy posted to the listener. The last menstrual date is
 * chosen in a date dialog that posts its own update, while checkRange sets inline errors on a text
 * field. A pregnant count of zero detaches the callback from the five detail fields, blanks them
 * and sets hideLayout; a non-zero count reattaches it and clears hideLayout.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.model.Pregnancy;
import com.evberen.androidsdk.api.model.UpdatePregnancy;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoPregnancyListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PatientChartInfoPregnancyViewModel {
    /**
     * Pregnancy status as 2 for yes and 1 for no, set from Pregnancy.getCurrent(); 0 is the
     * ObservableInt default.
     */
    public final ObservableInt pregnantOrNot = new ObservableInt();
    public final ObservableField<String> lastMenstrual = new ObservableField<>();
    /**
     * Counts are held as text so they can bind to edit fields; the callback parses them back into
     * ints.
     */
    public final ObservableField<String> timePregnant = new ObservableField<>();
    public final ObservableField<String> timeCarryBaby = new ObservableField<>();
    public final ObservableField<String> timePrematureBirth = new ObservableField<>();
    public final ObservableField<String> timeInducedAbortion = new ObservableField<>();
    public final ObservableField<String> timeMiscarriage = new ObservableField<>();
    public final ObservableField<String> numLivingChildren = new ObservableField<>();
    /**
     * True while the detail-count section should be hidden, which is whenever the pregnant count
     * is zero.
     */
    public final ObservableBoolean hideLayout = new ObservableBoolean(false);

    private Context context;
    private Pregnancy pregnancy;
    private PatientChartInfoPregnancyListener patientChartInfoPregnancyListener;
    /**
     * Fixed at construction; when false, the callback and the date picker return before posting
     * anything.
     */
    private final boolean editable;
    public PatientChartInfoPregnancyViewModel(Pregnancy pregnancy, Context context,
                                              boolean editable,
                                              PatientChartInfoPregnancyListener patientChartInfoPregnancyListener) {
        this.patientChartInfoPregnancyListener = patientChartInfoPregnancyListener;
        this.context = context;
        this.pregnancy = pregnancy;
        this.editable = editable;
        if (pregnancy != null) {
            if(pregnancy.getCurrent()) {
                pregnantOrNot.set(2); //yes
            }
            else if(!pregnancy.getCurrent()) {
                pregnantOrNot.set(1); //no
            }
            else {
                pregnantOrNot.set(0);
            }

            // Shown as MM/dd/yyyy in the US locale, the same pattern the date picker writes back.
            if(pregnancy.getMenstrualCycleDate() != null) {
                String pattern = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                lastMenstrual.set(sdf.format(pregnancy.getMenstrualCycleDate().getTime()));
            }

            if(pregnancy.getPregnantCount() == 0){
                hideExtraLayout();
            }
            // Counts become text by string concatenation, so a count of 0 shows as "0".
            timePregnant.set("" + pregnancy.getPregnantCount());
            timeCarryBaby.set("" + pregnancy.getPregnantFullTermCount());
            timePrematureBirth.set("" + pregnancy.getPrematureBirthCount());
            timeInducedAbortion.set("" + pregnancy.getInducedAbortionCount());
            timeMiscarriage.set("" + pregnancy.getMiscarriageCount());
            numLivingChildren.set("" + pregnancy.getLivingChildrenCount());
        }

        // One callback serves all eight fields and tells them apart by identity. Each call builds
        // a fresh UpdatePregnancy that holds only the changed value and posts it, so the listener
        // receives partial updates. A change to lastMenstrual, or a value that fails the range
        // check, posts an update with no field set.
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int number = 0;
                UpdatePregnancy updatePregnancy = new UpdatePregnancy();
                // Checked after the update object is built, so models that are not editable post
                // nothing.
                if (!editable) return;

                // pregnancy status change
                if (observable == pregnantOrNot) {
                    // Only 2 maps to current; 1 and 0 both post not current.
                    updatePregnancy.setCurrentOrNot(pregnantOrNot.get() == 2);
                }
                // last menstrual change
                else if (observable == lastMenstrual) {
                    // the date itself is posted by the date picker
                }
                // pregnant change
                else if (observable == timePregnant) {
                    try {
                        // Text that is not an int, including empty text, counts as 0 here, unlike
                        // the detail fields; so clearing the pregnant count also hides the detail
                        // section.
                        number = Integer.parseInt(timePregnant.get());
                    } catch (NumberFormatException nFE) {
                        number = 0;
                    }
                    // check the pregnant count range first
                    if (validatePregnancyRange(number)) {
                        updatePregnancy.setPregnantCount(number);
                        // A zero count also sets all five detail counts to 0 in the same update,
                        // so the stored details are reset along with the count.
                        if (number == 0) {
                            hideExtraLayout();
                            updatePregnancy.setPregnantFullTermCount(0);
                            updatePregnancy.setPrematureBirthCount(0);
                            updatePregnancy.setInducedAbortionCount(0);
                            updatePregnancy.setMiscarriageCount(0);
                            updatePregnancy.setLivingChildrenCount(0);

                        } else {
                            // A non-zero count reattaches the callback to the detail fields so
                            // that their edits are posted again.
                            showExtraLayout();
                        }
                    }
                }
                // carry baby change
                else if (observable == timeCarryBaby) {
                    // Empty text is read as 0, and text that is not an int as -1, which no range
                    // accepts.
                    number = detailCount(timeCarryBaby.get());
                    if (validatePregnancyRange(number))
                        updatePregnancy.setPregnantFullTermCount(number);
                }
                // premature birth change
                else if (observable == timePrematureBirth) {
                    number = detailCount(timePrematureBirth.get());
                    if (validatePregnancyRange(number))
                        updatePregnancy.setPrematureBirthCount(number);
                }
                // induced abortion change
                else if (observable == timeInducedAbortion) {
                    number = detailCount(timeInducedAbortion.get());
                    if (validatePregnancyRange(number))
                        updatePregnancy.setInducedAbortionCount(number);
                }
                // miscarriage change
                else if (observable == timeMiscarriage) {
                    number = detailCount(timeMiscarriage.get());
                    if (validatePregnancyRange(number))
                        updatePregnancy.setMiscarriageCount(number);
                }
                // num living children change
                else if (observable == numLivingChildren) {
                    number = detailCount(numLivingChildren.get());
                    if (validatePregnancyRange(number))
                        updatePregnancy.setLivingChildrenCount(number);
                }
                patientChartInfoPregnancyListener.post(updatePregnancy);
            }
        };
        // Attached only after the fields were filled from the model, so setting the initial values
        // posts nothing.
        pregnantOrNot.addOnPropertyChangedCallback(callback);
        lastMenstrual.addOnPropertyChangedCallback(callback);
        timePregnant.addOnPropertyChangedCallback(callback);
        timeCarryBaby.addOnPropertyChangedCallback(callback);
        timePrematureBirth.addOnPropertyChangedCallback(callback);
        timeInducedAbortion.addOnPropertyChangedCallback(callback);
        timeMiscarriage.addOnPropertyChangedCallback(callback);
        numLivingChildren.addOnPropertyChangedCallback(callback);
    }

    private Observable.OnPropertyChangedCallback callback;

    /**
     * Detaches before blanking, so that setting five fields to empty text does not post five
     * updates.
     */
    private void hideExtraLayout(){
        timeCarryBaby.removeOnPropertyChangedCallback(callback);
        timePrematureBirth.removeOnPropertyChangedCallback(callback);
        timeInducedAbortion.removeOnPropertyChangedCallback(callback);
        timeMiscarriage.removeOnPropertyChangedCallback(callback);
        numLivingChildren.removeOnPropertyChangedCallback(callback);
        timeCarryBaby.set("");
        timePrematureBirth.set("");
        timeInducedAbortion.set("");
        timeMiscarriage.set("");
        numLivingChildren.set("");
        hideLayout.set(true);
    }

    private void showExtraLayout(){
        timeCarryBaby.addOnPropertyChangedCallback(callback);
        timePrematureBirth.addOnPropertyChangedCallback(callback);
        timeInducedAbortion.addOnPropertyChangedCallback(callback);
        timeMiscarriage.addOnPropertyChangedCallback(callback);
        numLivingChildren.addOnPropertyChangedCallback(callback);
        hideLayout.set(false);
    }

    /**
     * Opens a date picker that starts at today and is capped at today, so a future date cannot be
     * chosen.
     */
    public void onClickMenstrualField() {
        if (!editable) return;
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based like the picker's month argument, so month1 is passed
        // through unchanged; the time of day stays at the current time.
        DatePickerDialog dp = new DatePickerDialog(context, (datePicker, year1, month1, day1) -> {
            Calendar lastMenstrualCal  = Calendar.getInstance();
            lastMenstrualCal.set(year1, month1, day1);
            UpdatePregnancy updatePregnancy = new UpdatePregnancy();
            updatePregnancy.setMenstrualCycleDate(lastMenstrualCal);
            // notify the listener, then update ui
            patientChartInfoPregnancyListener.post(updatePregnancy);

            String pattern = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            lastMenstrual.set(sdf.format(lastMenstrualCal.getTime()));
        }, year, month, day);

        dp.getDatePicker().setMaxDate(c.getTimeInMillis());
        dp.show();
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Shows or clears an error on the field as its text changes, and empty text clears it. Every
     * character other than digits and dots is stripped before parsing. So "-3" is read as 3 and
     * passes, while "1.5" fails to parse and leaves the current error as it was.
     */
    public void checkRange(Editable s, EditText editText) {
        try {
            if (TextUtils.isEmpty(s.toString())) {
                editText.setError(null);
                return;
            }
            int value = Integer.parseInt(s.toString().replaceAll("[^0-9.]*", ""));
            if (validatePregnancyRange(value))
                editText.setError(null);
            else {
                editText.setError(editText.getContext().getString(R.string.patientchart_pregnancy_error), null);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** A detail count as typed: empty text is 0, and text that is not an int is -1. */
    private static int detailCount(String text) {
        try {
            // For example, "7" gives 7 and "4x" gives -1, and "31" gives 31, which the range check
            // then rejects.
            return text.length() != 0 ? Integer.parseInt(text) : 0;
        } catch (NumberFormatException nFE) {
            return -1;
        }
    }

    /**
     * Accepts 0 through 30 inclusive; 31 and any negative number, including the -1 from
     * detailCount, are rejected.
     */
    private boolean validatePregnancyRange(int number) {
        if (number < 0 || number > 30) {
            return false;
        }
        return true;
    }
}
