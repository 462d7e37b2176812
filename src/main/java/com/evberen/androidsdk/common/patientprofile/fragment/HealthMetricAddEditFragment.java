/*
 * Shows a form for adding or editing one health metric reading of a patient, with wheel pickers
 * for the value, dialogs for the date and time, and a measured-by wheel for body temperature.
 * onCreate reads the patient id, the serialized listing and the edit flag. onCreateView then
 * builds the wheel entries from the metric type's default unit conversion in initWheelPickers, and
 * only after that does initFormValues match an existing record's values against those entries, so
 * that order must hold. Wheel selections and picker dialogs write into shared fields
 * (firstWheelValue, secondWheelValue, measuredByValue, dateTimeCal); the save menu action
 * validates them, turns them into a JSON details array and sends it to HopesClient as an add or an
 * update. Deletion asks for confirmation first and runs its request under a separate owner object,
 * so onStop does not dispose it.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ConversionDetail;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.MetricBaseData;
import com.evberen.androidsdk.api.model.MetricConversions;
import com.evberen.androidsdk.api.model.SupportedUnitDetail;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricAddEditBinding;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.EventUtil;
import com.evberen.androidsdk.common.util.NumberFormatter;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HealthMetricAddEditFragment
 * FragmentHealthMetricAddEditBinding
 * R.layout.fragment_health_metric_add_edit
 *
 * Components used: HopesClient
 *
 */
public class HealthMetricAddEditFragment extends Fragment {
    /**
     * Built once per view in initDateTimePickers, seeded from dateTimeCal as it stands at that
     * moment; showSelectorWidget shows and dismisses it as the labels are tapped.
     */
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * Read from the fragment arguments in onCreate; it supplies the metric type (units, bounds,
     * precision, measured-by options), the existing record when editing, and the toolbar labels.
     */
    private HealthMetricListing listing;
    private String patientId;
    /**
     * The metric type's default unit; it picks the supported unit in initWheelPickers and the
     * matching record conversion in initFormValues. When it is empty, the first supported unit is
     * taken.
     */
    private String defaultUnitIdentifier;
    private ArrayList<SupportedUnitDetail> supportedUnitList;
    /**
     * False when the "edit" argument was never stored, because Bundle.getBoolean returns false for
     * a missing key.
     */
    private boolean edit;
    private FragmentHealthMetricAddEditBinding binding;
    /**
     * Created lazily by showSpinner and reused for every later request.
     */
    private ProgressDialog mSpinner;
    // Owns the delete request, which may finish while the screen is stopped; onDestroy disposes it.
    private final Object deleteRequestOwner = new Object();

    /**
     * Set to true only in initWheelPickers, when the chosen conversion has at least two details.
     * It gates the second wheel's data, its visibility, the save validation and the prefill when
     * editing.
     */
    private boolean shouldShowSecondWheel;

    // selection state of each form field, initialized in initObservables()
    public ObservableField<Boolean> valueSelected = new ObservableField<>(); // observable booleans
    /**
     * Exactly one of these four is set true by onSelectedValue, according to the label that was
     * tapped; the layout reads them through the handler.
     */
    public ObservableField<Boolean> dateSelected = new ObservableField<>();
    public ObservableField<Boolean> timeSelected = new ObservableField<>();
    public ObservableField<Boolean> measuredBySelected = new ObservableField<>();

    /**
     * Starts at the time the fragment was created. It holds the chosen date and time, bounds the
     * date picker and, when adding, becomes recorded_at.
     */
    private Calendar dateTimeCal = Calendar.getInstance();

    /**
     * Holds the full wheel entry including its unit, e.g. "99 kg"; on save only the text before
     * the first space is sent as the value.
     */
    private String firstWheelValue = "";
    private String secondWheelValue = "";
    /**
     * Filled from the record in onCreateView and from the measured wheel. Saving reads the
     * measured-by label instead, through a local variable of the same name.
     */
    private String measuredByValue = "";

    /**
     * The supported unit whose conversion details set the wheel bounds and the save payload. It
     * stays null when there are no supported units or none matches, and the save then sends a
     * single detail with an empty unit.
     */
    private SupportedUnitDetail defaultConversion = null;

    /**
     * printf patterns from getPrecisionAsFormat. Wheel entries and edit prefill strings are both
     * formatted with them so that they compare equal; null means values are printed as whole
     * numbers.
     */
    private String firstWheelFormat = null;
    private String secondWheelFormat = null;

    /**
     * Add versus edit health metric, both built through newInstance
     */
    public static Fragment newAddInstance(String patientId, HealthMetricListing listing) {
        return newInstance(patientId, listing, false);
    }

    public static Fragment newEditInstance(String patientId, HealthMetricListing listing) {
        return newInstance(patientId, listing, true);
    }

    // create a fragment as a factory to return an instance
    public static Fragment newInstance(String patientId,
                                       HealthMetricListing listing,
                                       Boolean isEdit) {
        // Arguments go into a Bundle so that they survive the fragment being recreated; onCreate
        // reads them back under the same keys.
        Fragment fragment = new HealthMetricAddEditFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putSerializable("listing", listing);

        // A null isEdit stores nothing, and onCreate then reads false, which opens the add form.
        if (isEdit != null) {
            args.putBoolean("edit", isEdit);
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the view exists, so the value label starts outlined when the layout first
        // binds the handler.
        initObservables();

        if (getArguments() != null) {
            listing = (HealthMetricListing) getArguments().getSerializable("listing");
            patientId = getArguments().getString("patientId");
            edit = getArguments().getBoolean("edit");
        }
        // Without this the save menu is never inflated and onOptionsItemSelected is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the root view is returned to the framework
        // at the end of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_metric_add_edit, null, false);
        // Lets the layout call onSelectedValue and deleteHealthMetric and read the ObservableField
        // flags.
        binding.setHandler(this);

        // Depends on edit and listing, which onCreate has already set.
        setupToolbar();

        // #1 setup the wheel contents (which is contextual with the listing model)
        if (listing != null) {
            defaultUnitIdentifier = listing.getMetricViewModel().getMetricType().getDefaultUnit();
            supportedUnitList = (ArrayList<SupportedUnitDetail>) listing.getMetricViewModel().getMetricType().getSupportedUnitsDetails();
            measuredByValue = listing.getMetricViewModel().getMetricModel().getMeasurementType();
        }

        // Only the "body_temperature" key, compared ignoring case, shows the measured-by label.
        // initWheelPickers and onOptionsItemSelected check this visibility to decide whether the
        // measured-by wheel and value are used at all.
        binding.measuredByPicker.setVisibility(listing.getMetricViewModel().getMetricType().getKey().equalsIgnoreCase("body_temperature") ?
                View.VISIBLE : View.GONE);
        // Must come before initFormValues, which reads the wheel formats, shouldShowSecondWheel
        // and the wheel data built here.
        initWheelPickers();
        updateSelectedValueWidgets();

        // One listener serves all three wheels and tells them apart by view id.
        binding.firstWheel.setOnItemSelectedListener(onWheelSelectedListener);
        binding.secondWheel.setOnItemSelectedListener(onWheelSelectedListener);
        binding.measuredWheel.setOnItemSelectedListener(onWheelSelectedListener);

        initFormValues();

        // Runs after initFormValues, so when editing the dialogs start from the recorded date held
        // in dateTimeCal rather than from the current time.
        initDateTimePickers();

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Add and update requests are queued with this fragment as owner and are released here.
        // The delete request uses deleteRequestOwner and lasts until onDestroy.
        EventUtil.disposeEvents(this);
        hideSpinner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.disposeEvents(deleteRequestOwner);
    }

    public boolean isEditing() {
        return edit;
    }

    private void initObservables() {
        valueSelected.set(true);
        dateSelected.set(false);
        timeSelected.set(false);
        measuredBySelected.set(false);
    }

    /**
     * Called from the layout. A record that is not editable only gets the "deleted" toast and no
     * server call; otherwise nothing is sent until the user confirms in the dialog.
     */
    public void deleteHealthMetric() {

        if (!listing.getMetricViewModel().getMetricModel().isEditable()) {
            // not editable: show the popup and do nothing else
            showHealthMetricDeletedPopup();

        } else {
            // #1 confirm actual deletion
            Log.d("dxht", "DELETING HEALTH METRIC");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.are_you_sure));
            builder.setMessage(getString(R.string.are_you_sure_delete_data));
            builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // #2 delete it
                    showSpinner();
                    // Queued under deleteRequestOwner rather than this, so stopping the screen
                    // while the delete is in flight does not drop its result.
                    EventUtil.q4Disposal(deleteRequestOwner, HopesClient.get().deleteHealthMetric(patientId, listing.getMetricViewModel().getId())
                            .subscribe(response -> { // the delete API returns a void param with only no content response code
                                // #3-1 success, done with everything
                                hideSpinner();

                                showHealthMetricDeletedPopup();
                                // The success toast is shown on the current root view just before
                                // the screen is popped.
                                getActivity().onBackPressed(); // send back to the previous screen

                            }, throwable -> {
                                // #3-2 error
                                hideSpinner();
                                Log.d("dxht", "ERROR DELETING METRIC: " + throwable);
                                com.evberen.androidsdk.api.model.local.Error responseError =
                                        ErrorUtil.getResponseError(throwable);
                                // A "connection" reason gets a fixed network message; every other
                                // error shows the server's message.
                                if ("connection".equals(responseError.getReason())) {
                                    showErrorFromBE("Unable to establish connection. Please check your network connection and try again.");
                                } else {
                                    showErrorFromBE(responseError.getMessage());
                                }
                            }));
                }
            });
            builder.setNegativeButton(getString(R.string.btn_never_mind), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // just exit
                }
            });
            builder.show();
        }
    }

    private void showHealthMetricDeletedPopup() {
        // Green toast on the form's root view; showErrorFromBE and showSuccessMessage differ from
        // it only in color, length and text.
        InAppToast toast = InAppToast.make(binding.getRoot(),
                getString(R.string.health_row_deleted),
                InAppToast.LENGTH_LONG,
                InAppToast.COLOR_GREEN,
                InAppToast.TYPE_WINDOW);
        toast.show();
    }

    private void showErrorFromBE(String message) {
        InAppToast toast = InAppToast.make(
                binding.getRoot(),
                message,
                InAppToast.LENGTH_LONG,
                InAppToast.COLOR_RED,
                InAppToast.TYPE_WINDOW);
        toast.show();
    }

    private void showSuccessMessage(String message) {
        InAppToast toast = InAppToast.make(
                binding.getRoot(),
                message,
                InAppToast.LENGTH_SHORT,
                InAppToast.COLOR_GREEN,
                InAppToast.TYPE_WINDOW);
        toast.show();
    }

    private void initDateTimePickers() {
        Calendar cal = dateTimeCal;

        // The dialog opens at dateTimeCal's date. A picked date replaces only year, month and day,
        // so any time already chosen is kept.
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                dateTimeCal.set(Calendar.YEAR, year);
                dateTimeCal.set(Calendar.MONTH, month);
                dateTimeCal.set(Calendar.DAY_OF_MONTH, day);
                String dateLabel = DateTimeUtil.getFriendlyDate(dateTimeCal);
                binding.datePicker.setText(dateLabel);
            }
        }, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        // The bound is read once, when the dialog is built: for a new reading it is the moment the
        // fragment was created.
        datePickerDialog.getDatePicker().setMaxDate(dateTimeCal.getTimeInMillis()); // only past dates can be picked

        timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // A clone is tested so that a rejected time leaves dateTimeCal untouched. Example:
                // today's date with 23:30 picked at 10:00 is in the future, so the warning shows
                // and nothing changes.
                Calendar testCal = (Calendar) dateTimeCal.clone();
                testCal.set(Calendar.HOUR_OF_DAY, hour);
                testCal.set(Calendar.MINUTE, minute);

                // Compared with the wall clock at the moment of picking, so on an earlier date any
                // time of day passes.
                boolean success = testCal.getTimeInMillis() <= System.currentTimeMillis();

                if (!success) {
                    showNoFutureDateWarning();
                } else {
                    Log.d("dxht", "TIME SET " + hour + ":" + minute);
                    dateTimeCal.set(Calendar.HOUR_OF_DAY, hour);
                    dateTimeCal.set(Calendar.MINUTE, minute);
                    String timeLabel = DateTimeUtil.getFriendlyTime(dateTimeCal);
                    if (timeLabel == null) {
                        // Shown when the time helper returns null, so the label never ends up
                        // empty.
                        timeLabel = "unable to set HH:MM";
                    }
                    binding.timePicker.setText(timeLabel);
                }

            }
        }, 0,
                0,
                DateFormat.is24HourFormat(getActivity()));
    }

    private void showNoFutureDateWarning() {
        Toast.makeText(
                getContext(),
                getString(R.string.health_metric_future_date_not_allowed),
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Sets the starting labels. For a new reading, or a record without a value, only the date and
     * time from dateTimeCal are shown. When editing, the record's value is rebuilt as wheel text,
     * matched against the wheel entries, and the date and time are locked.
     */
    private void initFormValues() {

        // when editing, the initial wheel values come from the metric model's conversions,
        // formatted the same way as the strings populated in the wheel pickers

        if (!isEditing() || listing.getMetricViewModel().getValue() == null) {

            // set the initial form values..
            Long selectedTime = dateTimeCal.getTimeInMillis();
            String friendlyDate = DateTimeUtil.getHealthMetricsDate(selectedTime);
            String friendlyTime = DateTimeUtil.getHealthMetricsTime(selectedTime);

            binding.datePicker.setText(friendlyDate);
            binding.timePicker.setText(friendlyTime);

        } else {
            // for the editing case...

            ArrayList<MetricConversions> conversionsList =
                    (ArrayList<MetricConversions>) listing.getMetricViewModel().getMetricModel().getConversions();

            // Without a default unit or any record conversions, the value is formatted bare, with
            // no unit appended.
            if (TextUtils.isEmpty(defaultUnitIdentifier) || conversionsList == null || conversionsList.isEmpty()) {

                // simply extract the value straight, no other parsing
                if (firstWheelFormat == null) {
                    firstWheelValue = NumberFormatter.getLocalizedStringFromDouble(
                            listing.getMetricViewModel().getValue());
                } else {
                    // Uses the same pattern and default locale as the wheel entries, so a value
                    // such as 36.6 with "%.1f" yields the same "36.6" string that appears on the
                    // wheel.
                    firstWheelValue = String.format(firstWheelFormat,
                            listing.getMetricViewModel().getValue());
                }

            } else {

                // #1 find the obj in this list that matches defaultUnitIdentifier, then go from there
                for (MetricConversions item : conversionsList) {
                    // The loop does not stop at the first match, so if several conversions share
                    // the identifier, the last one wins.
                    if (defaultUnitIdentifier.equals(item.getUnitIdentifier())) {
                        // conversion details, one entry per wheel
                        ArrayList<MetricBaseData> list = (ArrayList<MetricBaseData>) item.getDetails();

                        // example: 99 kilogram, so use displayString as the unit
                        if (firstWheelFormat == null) {
                            // Detail 0 feeds the first wheel. Example: value "99" with display
                            // "kg" and format "%.0f" gives "99 kg", the same text initWheelPickers
                            // builds when the display units agree.
                            firstWheelValue = NumberFormatter.getLocalizedStringFromStringDouble(
                                    list.get(0).getValue()) + " " +
                                    list.get(0).getDisplayString();
                        } else {
                            firstWheelValue = String.format(firstWheelFormat,
                                    NumberFormatter.getDoubleFromString(list.get(0).getValue())) + " " +
                                    list.get(0).getDisplayString();
                        }

                        // example meters and inch
                        if (shouldShowSecondWheel) {
                            // Detail 1 feeds the second wheel, formatted the same way with the
                            // second wheel's pattern.
                            if (secondWheelFormat == null) {
                                secondWheelValue = NumberFormatter.getLocalizedStringFromStringDouble(
                                        list.get(1).getValue()) + " " +
                                        list.get(1).getDisplayString();
                            } else {
                                secondWheelValue = String.format(secondWheelFormat,
                                        NumberFormatter.getDoubleFromString(list.get(1).getValue())) + " " +
                                        list.get(1).getDisplayString();
                            }
                        }
                    }
                }
            }

            // example: 99 kg should match an entry in the wheel collection
            if (!TextUtils.isEmpty(firstWheelValue)) {
                // Looks for the wheel entry equal to the rebuilt text, ignoring outer spaces. If
                // none matches, the wheel position and label stay unchanged while firstWheelValue
                // keeps the rebuilt text.
                List<String> dataPicker = binding.firstWheel.getData();
                for (int i = 0; i < dataPicker.size(); i++) {
                    if (dataPicker.get(i).trim().equals(firstWheelValue.trim())) {
                        binding.firstWheel.setSelectedItemPosition(i);
                        binding.valuePicker.setText(firstWheelValue); // update the main label here
                        break;
                    }
                }
            }

            if (shouldShowSecondWheel) {

                // the second value should likewise match an entry in its wheel collection
                if (!TextUtils.isEmpty(secondWheelValue)) {
                    List<String> dataPicker = binding.secondWheel.getData();
                    for (int i = 0; i < dataPicker.size(); i++) {
                        if (dataPicker.get(i).trim().equals(secondWheelValue.trim())) {
                            binding.secondWheel.setSelectedItemPosition(i);
                            // With two wheels, the label shows both parts, e.g. "1 m 39 in".
                            binding.valuePicker.setText(firstWheelValue + " " + secondWheelValue); // update the main label here
                            break;
                        }
                    }
                }
            }

            // the measured by value should match an entry in the measured wheel collection
            if (!TextUtils.isEmpty(measuredByValue)) {
                List<String> dataPicker = binding.measuredWheel.getData();
                for (int i = 0; i < dataPicker.size(); i++) {
                    // Only the wheel entry is trimmed here; the record's measurement type is
                    // compared exactly as stored.
                    if (dataPicker.get(i).trim().equals(measuredByValue)) {
                        binding.measuredWheel.setSelectedItemPosition(i);
                        binding.measuredByPicker.setText(measuredByValue); // update the main label here
                        break;
                    }
                }
            }

            // look at the recorded_at field, represent with a time stamp
            Long selectedTime = listing.getMetricViewModel().getMetricModel().getRecordedAtMillis();
            if (selectedTime != null) {
                // When the record has no timestamp, dateTimeCal keeps the fragment's creation
                // time.
                dateTimeCal.setTimeInMillis(selectedTime);
            }

            String friendlyDate = DateTimeUtil.getHealthMetricsDate(selectedTime);
            String friendlyTime = DateTimeUtil.getHealthMetricsTime(selectedTime);

            binding.datePicker.setText(friendlyDate);
            binding.timePicker.setText(friendlyTime);

            // disable datepicker and timepicker
            binding.datePicker.setDisabled(true);
            binding.timePicker.setDisabled(true);
        }
    }

    /**
     * updateSelectedValueWidgets
     * responsibility of outlining the selected object
     */
    private void updateSelectedValueWidgets() {
        // Copies the four flags into the binding once, when the view is built.
        binding.setSelectedValue(valueSelected.get());
        binding.setSelectedDate(dateSelected.get());
        binding.setSelectedTime(timeSelected.get());
        binding.setSelectedMeasuredBy(measuredBySelected.get());
    }

    /**
     * initWheelPickers()
     *
     * Fills the value wheels from the default unit conversion (or the metric's own bounds)
     * and the measured by wheel when it is shown.
     */
    private void initWheelPickers() {

        // The view model's own bounds and the type precision are the starting values for both
        // wheels; a matching conversion overrides them below.
        Double paramMin = listing.getMetricViewModel().getMin();
        Double paramMax = listing.getMetricViewModel().getMax();
        Double paramPrecision = listing.getMetricViewModel().getMetricType().getPrecision();
        Double secondParamMin = listing.getMetricViewModel().getMin();
        Double secondParamMax = listing.getMetricViewModel().getMax();
        Double secondParamPrecision = listing.getMetricViewModel().getMetricType().getPrecision();


        String firstDisplayUnit = null;
        String secondDisplayUnit = null;

        if (supportedUnitList != null) {

            // #1 loop through the supported unit list to find your best conversion
            for (SupportedUnitDetail item : supportedUnitList) {

                // With an empty default unit the first supported unit is taken; otherwise the
                // first one whose identifier equals it.
                if ( TextUtils.isEmpty(defaultUnitIdentifier) || defaultUnitIdentifier.equals(item.getUnitIdentifier() )) {
                    defaultConversion = item;
                    break; // stop and we will parse this out...
                }
            }

            // #2 now deal with the conversion and set param min, max, precision
            if (defaultConversion != null) {

                // #2-1) for this selection, find its conversion params
                // 99 KG vs 218 LBS OR 1 M vs 39 IN
                List<ConversionDetail> conversionList = defaultConversion.getConversionDetails();
                if (conversionList != null) {

                    if (conversionList.size() >= 1) {
                        firstDisplayUnit = conversionList.get(0).getDisplayString();
                        try {
                            // If parsing throws NumberFormatException, values already assigned
                            // keep their parsed result and the rest keep the view model's bounds.
                            paramMin = NumberFormatter.getDoubleFromString(conversionList.get(0).getMinValue());
                            paramMax = NumberFormatter.getDoubleFromString(conversionList.get(0).getMaxValue());
                            paramPrecision = NumberFormatter.getDoubleFromString(conversionList.get(0).getPrecision());
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }
                    }

                    // a second conversion detail means a second wheel
                    if (conversionList.size() >= 2) {

                        // A second conversion detail, such as inches next to meters, brings its
                        // own bounds and display unit for the second wheel.
                        secondDisplayUnit = conversionList.get(1).getDisplayString();

                        try {
                            secondParamMin = NumberFormatter.getDoubleFromString(conversionList.get(1).getMinValue());
                            secondParamMax = NumberFormatter.getDoubleFromString(conversionList.get(1).getMaxValue());
                            secondParamPrecision = NumberFormatter.getDoubleFromString(conversionList.get(1).getPrecision());
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }

                        shouldShowSecondWheel = true;
                    }
                }
            }

            // When no conversion detail supplied a display unit, the default unit identifier is
            // shown after each number instead.
            if (firstDisplayUnit == null) {
                firstDisplayUnit = defaultUnitIdentifier;
            }
        }

        // step falls back to 1 when there is no usable precision; the format keeps the raw precision
        Double firstStep = (paramPrecision == null || paramPrecision == 0.) ? 1. : paramPrecision;

        firstWheelFormat = getPrecisionAsFormat(paramPrecision);

        // #3) prepare initial list, based on the original boundaries
        List<String> iteratorData = new ArrayList<>();

        // Each entry is the formatted number plus a space and the unit. Example: min 30, max 32,
        // precision 0.5, unit "kg" gives "30.0 kg", "30.5 kg" … "32.0 kg", five entries. The
        // checkIterator test keeps the last step when repeated addition overshoots max by a
        // rounding error, e.g. 42.00000000000004 prints as "42.0" and still counts as 42.
        for (double it = paramMin; it <= paramMax || checkIterator(it, paramMax, firstWheelFormat); it += firstStep) {
            String display = firstWheelFormat == null ?
                    String.valueOf((int)it) :
                    String.format(firstWheelFormat, it);

            if (!TextUtils.isEmpty(firstDisplayUnit)) {
                display = display + " " + firstDisplayUnit;
            }
            iteratorData.add(display);
        }

        // Becomes the list that initFormValues searches and that onItemSelected reports entries
        // from.
        binding.firstWheel.setData(iteratorData);

        if (shouldShowSecondWheel) {
            // same setup for the second wheel
            Double secondStep = (secondParamPrecision == null || secondParamPrecision == 0.) ? 1. : secondParamPrecision;

            secondWheelFormat = getPrecisionAsFormat(secondParamPrecision);

            // The second wheel is shown as soon as its data is built, next to the first one.
            binding.secondWheel.setVisibility(View.VISIBLE);

            iteratorData = new ArrayList<>();

            // Same stepping and rounding tolerance as the first wheel, using the second detail's
            // bounds.
            for (double it = secondParamMin; it <= secondParamMax || checkIterator(it, secondParamMax, secondWheelFormat); it += secondStep) {

                String display = secondWheelFormat == null ?
                        String.valueOf((int)it) :
                        String.format(secondWheelFormat, it);

                if (!TextUtils.isEmpty(secondDisplayUnit)) {
                    display = display + " " + secondDisplayUnit;
                }
                iteratorData.add(display);
            }
            binding.secondWheel.setData(iteratorData);
        }

        // if the measured_by is showing... load up its data
        if (binding.measuredByPicker.getVisibility() == View.VISIBLE) {
            // The measured-by options come straight from the metric type, with no formatting,
            // which is why initFormValues compares them with the stored string as is.
            binding.measuredWheel.setData(listing.getMetricViewModel().getMetricType().getMeasuredBy());
        }
    }

    /**
     * Formats the value exactly as a wheel entry would be formatted, parses it back with the
     * locale-aware parser and compares it with max. Example: 42.00000000000004 with "%.1f" becomes
     * "42.0", then 42.0, which is within a max of 42.
     */
    private boolean checkIterator(double currentValue, double max, String formatter) {
        double compareValue = NumberFormatter.getDoubleFromLocalizedString(
                formatter == null ?
                        String.valueOf((int)currentValue) :
                        String.format(formatter, currentValue));

        return (compareValue <= max);
    }

    /**
     * Turns a step size into a printf pattern with as many decimals as the step has. For 0.01
     * that is 2, so "%.2f"; for 1 it is 0, so "%.0f"; for 0.5 it is 1, so "%.1f"; for 0.25 it is
     * 2, so "%.2f". A null precision returns null, and callers then print values as whole numbers
     * through an int cast.
     */
    private String getPrecisionAsFormat(Double value) {
        String result = null;

        // Going through String.valueOf gives BigDecimal the short decimal text, e.g. "0.1", rather
        // than the long binary expansion of the double. Math.max handles steps such as 10, whose
        // stripped scale is -1, so they still give "%.0f".
        if (value != null) {
            if (value == 0.) {
                result = "%.0f";
            } else {

                // number of decimals from the precision, e.g. 0.01 -> 2
                int newPrecisionValue = Math.max(0,
                        new BigDecimal(String.valueOf(value)).stripTrailingZeros().scale());
                result = "%." + newPrecisionValue + "f";
            }
        }

        return result;
    }

    // Toolbar
    private void setupToolbar() {
        // Only an AppCompatActivity with a support action bar gets the title and the close icon.
        // The title is the listing's edit or add label, or empty when that label is null.
        if (getActivity() instanceof AppCompatActivity) {

            AppCompatActivity activity = (AppCompatActivity) getActivity();
            String title = "";
            if (edit) {
                title = (listing.getEditFieldLabel() != null) ? listing.getEditFieldLabel() : title;
            } else {
                title = (listing.getAddFieldLabel() != null) ? listing.getAddFieldLabel() : title;
            }
            if (activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(title);
                activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the menu holding the save item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_health_metric_add_edit, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Validation and payload building run for every menu item before the item id is checked,
        // so any item selected with an incomplete form returns true here and never reaches super.
        boolean finish = false;

        // #1: survey data first
        if (binding.valuePicker.getValue().equals(getString(R.string.select_value))
                || (shouldShowSecondWheel && TextUtils.isEmpty(secondWheelValue))) {
            binding.valuePicker.showErrorText();
            finish = true;
        }

        // Filled from the label only while measured-by is visible, so for other metric types it
        // stays null and measurement_type is left out of the payload.
        String measuredByValue = null;

        if (binding.measuredByPicker.getVisibility() == View.VISIBLE) {
            measuredByValue = binding.measuredByPicker.getValue();
            if (measuredByValue.equals(getString(R.string.select_measured_by))) {
                binding.measuredByPicker.showErrorText();
                finish = true;
            }
        }

        // Stops here with the error texts shown; nothing is sent.
        if (finish) {
            return finish;
        }

        // #2 package up the details, then add or edit
        JSONArray details = new JSONArray();

        try {
            // One detail per conversion detail, each carrying index, unit and value. The value is
            // the number before the first space of the wheel text, e.g. "72.5" from "72.5 kg",
            // passed through NumberFormatter. A detail whose index is neither 0 nor 1 is put
            // without a value.
            if (defaultConversion != null) {

                // one detail entry per conversion detail
                for (ConversionDetail conversionDetail : defaultConversion.getConversionDetails()) {

                    JSONObject detailItem = new JSONObject();
                    detailItem.put("index", conversionDetail.getIndex());
                    detailItem.put("unit", conversionDetail.getUnit());

                    // index 0 takes the first wheel, index 1 the second
                    if (conversionDetail.getIndex() == 0) {
                        detailItem.put("value",
                                NumberFormatter.getNonLocalizedStringFromLocalizedStringDouble(
                                        firstWheelValue.split(" ")[0] ));

                    } else if (conversionDetail.getIndex() == 1) {
                        detailItem.put("value",
                                NumberFormatter.getNonLocalizedStringFromLocalizedStringDouble(
                                        secondWheelValue.split(" ")[0]));

                    }

                    details.put(detailItem);
                }

            } else {
                // no default unit conversion: single value without unit
                JSONObject detailItem = new JSONObject();
                // Without a conversion, a single detail at index 0 with an empty unit carries the
                // first wheel's number.
                detailItem.put("index", 0);
                detailItem.put("unit", "");
                detailItem.put("value",
                        NumberFormatter.getNonLocalizedStringFromLocalizedStringDouble(
                                firstWheelValue.split(" ")[0] ));

                details.put(detailItem);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        HealthMetricType metricType = listing.getMetricViewModel().getMetricType();
        if (item.getItemId() == R.id.menu_item_save_health_metric) {
            if (!isEditing()) {
                // ADDING CASE

                // #1 disable menu item
                item.setEnabled(false);

                String metricTypeName = metricType.getKey(); // the key is the identifier to use

                JSONObject obj = new JSONObject();

                // #2 package up the data
                // "recorded_at" is in epoch seconds
                dateTimeCal.set(Calendar.SECOND, 0); // bounce back to the 0 second point
                // Seconds are zeroed and the division drops the leftover milliseconds. Example:
                // 10:15:42.300 becomes 10:15:00 and then whole epoch seconds.
                long recordedAt = dateTimeCal.getTimeInMillis() / 1000; // convert to seconds

                try {
                    // The payload shape is minor_version and person_id at the top level, and under
                    // the metric type key an object holding details, unit_identifier, recorded_at
                    // and, when present, measurement_type.
                    obj.put("minor_version", 1);
                    obj.put("person_id", patientId);

                    JSONObject childObject = new JSONObject();
                    childObject.put("details", details);
                    if (defaultConversion != null) {
                        childObject.put("unit_identifier", defaultConversion.getUnitIdentifier());
                    } else {
                        childObject.put("unit_identifier", "");
                    }

                    childObject.put("recorded_at", recordedAt);
                    if (!TextUtils.isEmpty(measuredByValue)) {
                        childObject.put("measurement_type", measuredByValue);
                    }

                    obj.put(metricTypeName, childObject);

                    showSpinner();
                    // Queued under this fragment, so it is disposed in onStop.
                    EventUtil.q4Disposal(this, HopesClient.get().addHealthMetrics(patientId, obj)
                            .subscribe(response -> {

                                hideSpinner();
                                showSuccessMessage(getString(R.string.health_row_added));
                                getActivity().onBackPressed(); // send back to the previous screen

                            }, throwable -> {

                                hideSpinner();
                                // Re-enabled so that the user can retry after the error toast.
                                item.setEnabled(true);

                                com.evberen.androidsdk.api.model.local.Error responseError =
                                        ErrorUtil.getResponseError(throwable);
                                String message = responseError.getMessage();

                                if ("connection".equals(responseError.getReason())) {
                                    showErrorFromBE("Unable to establish connection. Please check your network connection and try again.");

                                } else {
                                    showErrorFromBE(message);
                                }
                            }));

                } catch (JSONException je) {
                    Log.d("dxht", "JSON EXCEPTION: " + je);
                    je.printStackTrace();
                }

                // Also reached when building the JSON threw; in that case no request was queued.
                return true;

            } else {
                // EDITING CASE


                // #1 disable menu item
                item.setEnabled(false);

                // #2 package up the data
                JSONObject obj = new JSONObject();
                try {
                    // The update sends only details, unit_identifier and the optional
                    // measurement_type; the record is addressed by its id in the call below.
                    obj.put("details", details);
                    if (defaultConversion != null) {
                        obj.put("unit_identifier", defaultConversion.getUnitIdentifier());
                    } else {
                        obj.put("unit_identifier", "");
                    }

                    if (!TextUtils.isEmpty(measuredByValue)) {
                        obj.put("measurement_type", measuredByValue);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }

                // #3 edit it on the server
                showSpinner();
                // Queued under this fragment like the add request. This branch has no return of
                // its own, so after queueing it goes on to the super call below.
                EventUtil.q4Disposal(this, HopesClient.get().updateHealthMetrics(patientId, listing.getMetricViewModel().getId(), obj)
                        .subscribe(response -> {

                            hideSpinner();
                            showSuccessMessage(getString(R.string.health_row_edited));
                            getActivity().onBackPressed(); // send back to the previous screen

                        }, throwable -> {

                            hideSpinner();
                            item.setEnabled(true);

                            com.evberen.androidsdk.api.model.local.Error responseError =
                                    ErrorUtil.getResponseError(throwable);
                            String message = responseError.getMessage();

                            if ("connection".equals(responseError.getReason())) {
                                showErrorFromBE("Unable to establish connection. Please check your network connection and try again.");

                            } else {
                                showErrorFromBE(message);
                            }
                        }));
            }
        }

        // Reached by items other than save, and by the editing branch after it has queued its
        // update.
        return super.onOptionsItemSelected(item);
    }

    // Data binding handlers
    public void onSelectedValue(View view) {

        // each label toggles its own picker widget

        boolean valueSeg = view.getId() == R.id.value_picker;
        // Compares the tapped view's id with each label's id, so exactly one flag is true when one
        // of the four labels is tapped.
        boolean dateSeg = view.getId() == R.id.date_picker;
        boolean timeSeg = view.getId() == R.id.time_picker;
        boolean measureSeg = view.getId() == R.id.measured_by_picker;

        valueSelected.set(valueSeg);
        dateSelected.set(dateSeg);
        timeSelected.set(timeSeg);
        measuredBySelected.set(measureSeg);

        // The observables change even when the branch for the tapped label is skipped because that
        // label is disabled.
        showSelectorWidget(valueSeg, dateSeg, timeSeg, measureSeg);
    }

    public void showSelectorWidget(boolean v, boolean d, boolean t, boolean m) {

        // Checked in order value, date, time, measured-by. Date and time are skipped while their
        // labels are disabled, which is the case when editing.
        if (v) {
            binding.firstWheel.setVisibility(View.VISIBLE);
            if (shouldShowSecondWheel) {
                // The second wheel is brought back only when the conversion has two details.
                binding.secondWheel.setVisibility(View.VISIBLE);
            }
            binding.measuredWheel.setVisibility(View.GONE);

            datePickerDialog.dismiss();
            if (timePickerDialog != null) {
                timePickerDialog.dismiss();
            }

        } else if (d && !binding.datePicker.isDisabled()) {
            binding.firstWheel.setVisibility(View.GONE);
            binding.secondWheel.setVisibility(View.GONE);
            binding.measuredWheel.setVisibility(View.GONE);

            // Both dialogs exist by this point, since initDateTimePickers runs in onCreateView.
            datePickerDialog.show();
            if (timePickerDialog != null) {
                timePickerDialog.dismiss();
            }

        } else if (t && !binding.timePicker.isDisabled()) {
            binding.firstWheel.setVisibility(View.GONE);
            binding.secondWheel.setVisibility(View.GONE);
            binding.measuredWheel.setVisibility(View.GONE);

            if (datePickerDialog != null) {
                datePickerDialog.dismiss();
            }

            if (timePickerDialog != null) {
                timePickerDialog.show();
            }

        } else if (m && !binding.measuredByPicker.isDisabled()) {
            binding.firstWheel.setVisibility(View.GONE);
            binding.secondWheel.setVisibility(View.GONE);
            // Only the measured-by wheel stays visible; both dialogs are dismissed.
            binding.measuredWheel.setVisibility(View.VISIBLE);

            if (datePickerDialog != null) {
                datePickerDialog.dismiss();
            }

            if (timePickerDialog != null) {
                timePickerDialog.dismiss();
            }
        }
    }

    private WheelPicker.OnItemSelectedListener onWheelSelectedListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker picker, Object data, int pos) {

            // note potential crash on back pressed with getting context
            if (getActivity() != null && isAdded()) {
                // Wheel data are lists of strings, so the item is always a string entry such as
                // "99 kg".
                String value = (String) data;

                if (picker.getId() == R.id.firstWheel) {
                    firstWheelValue = value;

                    String displayWheelValue = value;

                    // The combined label is built only while the second wheel is visible, pairing
                    // the new first value with the last second value.
                    if (binding.secondWheel.getVisibility() == View.VISIBLE) {
                        displayWheelValue = displayWheelValue + " " + secondWheelValue;
                    }

                    binding.valuePicker.setText(displayWheelValue);
                    binding.valuePicker.hideErrorText();

                } else if (picker.getId() == R.id.secondWheel) {
                    secondWheelValue = value;

                    // The first value is always prefixed, even if it has not been picked yet.
                    String displayWheelValue = firstWheelValue + " " + value;
                    binding.valuePicker.setText(displayWheelValue);
                    binding.valuePicker.hideErrorText();

                } else if (picker.getId() == R.id.measuredWheel) {
                    // Stores the picked option in the field and shows it in the label; saving
                    // reads the label.
                    measuredByValue = value;
                    binding.measuredByPicker.setText(measuredByValue);
                    binding.measuredByPicker.hideErrorText();
                }

                // refresh context menu drop down
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }
        }
    };

    // Spinner

    private void showSpinner() {
        // Built on first use with the activity as context; later calls reuse the same dialog.
        if (mSpinner == null) {
            mSpinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
            mSpinner.setMessage(getString(R.string.loading_indicator_message));
        }
        mSpinner.show();
    }

    private void hideSpinner() {
        // Dismisses only a showing dialog, so it can be called repeatedly, from onStop and from
        // every request callback.
        if (mSpinner != null && mSpinner.isShowing()) {
            mSpinner.dismiss();
        }
    }
}
