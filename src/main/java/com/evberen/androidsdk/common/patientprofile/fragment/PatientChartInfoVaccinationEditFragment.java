/*
 * Shows one vaccination's name and description, lets the user pick the date it was given, and
 * hands the updated attribute to the host activity. The arguments carry the attribute and a
 * provider flag, and onAttach takes the listener from the activity. onClick handles every tap on
 * the date views, the back button and the update button. The chosen date lives in timeSelected: it
 * starts at now, is replaced by the stored start date when that parses, and is moved by the date
 * picker.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoAddNoneListener;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ViewUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class PatientChartInfoVaccinationEditFragment extends Fragment implements View.OnClickListener {

    public static final String ATTRIBUTE_OBJECT = "attributeObject";
    private static final String TAG = PatientChartInfoVaccinationEditFragment.class.getSimpleName();
    private TextView time;
    private ImageView backButton;
    private Attribute selectedVaccination;
    private TextView name;
    private TextView description;
    private TextView txtAddDate;
    private Button updateButton;
    private BasicProvider basicProvider;
    private View view;
    /**
     * Defaults to the moment the fragment is built, so an update made without a picked or stored
     * date records that day.
     */
    private Calendar timeSelected = Calendar.getInstance();

    private PatientChartInfoAddNoneListener patientChartInfoAddNoneListener;
    private boolean isProvider;

    public static PatientChartInfoVaccinationEditFragment newInstance(Attribute attObj, boolean isProvider) {
        PatientChartInfoVaccinationEditFragment fragment = new PatientChartInfoVaccinationEditFragment();
        Bundle args = new Bundle();
        args.putSerializable(ATTRIBUTE_OBJECT, attObj);
        args.putBoolean("is_provider", isProvider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        selectedVaccination = (Attribute) getArguments().getSerializable(ATTRIBUTE_OBJECT);
        isProvider = getArguments().getBoolean("is_provider", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any cast failure is caught and the listener stays null, in which case the update
            // button does nothing.
            patientChartInfoAddNoneListener = (PatientChartInfoAddNoneListener) context;
        } catch (Exception e) {
            Log.d(TAG, "Calling activity must implement PatientChartInfoAddNoneListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        patientChartInfoAddNoneListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_patientchart_info_edit_vaccination, container, false);
        name = (TextView) view.findViewById(R.id.name);
        description = (TextView) view.findViewById(R.id.description);
        time = (TextView) view.findViewById(R.id.time);
        txtAddDate = (TextView) view.findViewById(R.id.txtAddDate);
        backButton = (ImageView) view.findViewById(R.id.backButton);
        updateButton = (Button) view.findViewById(R.id.button);

        txtAddDate.setOnClickListener(this);
        time.setOnClickListener(this);
        backButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);

        name.setText(selectedVaccination.getName());
        description.setText(selectedVaccination.getDescription());

        // Only a non-null, non-empty stored date replaces the date prompt with the formatted date.
        if (null != selectedVaccination.getStartDate() && selectedVaccination.getStartDate().length() != 0) {
            try {
                // Visibility is set before parsing. On a ParseException the time view therefore
                // stays shown with its layout text, the prompt stays visible too, and timeSelected
                // keeps its default.
                time.setVisibility(View.VISIBLE);
                timeSelected = ModelUtil.getDateCalendar(selectedVaccination.getStartDate());
                String _time = DateTimeUtil.getDateDisplay(timeSelected.getTime(), "MMM-dd-yyyy", DateFormat.SHORT);
                time.setText(_time);
                txtAddDate.setVisibility(View.GONE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cached provider supplies the author label on update; a null provider gives an empty
        // label.
        basicProvider = HopesClient.get().getExpertCache().read();
    }

    @Override
    public void onClick(View v) {
        // Tapping the prompt and tapping the shown date both open the same picker.
        if (v.getId() == R.id.txtAddDate)
            chooseDateFromCalender(getContext());
        else if (v.getId() == R.id.button) {
            if (isProvider)
                selectedVaccination.setCustomDetails(basicProvider != null ? basicProvider.getName().getFullName() : "");
            else
                selectedVaccination.setCustomDetails(getString(R.string.self_entered));
            //no current past
            if (null != patientChartInfoAddNoneListener) {
                // The start date is filled in only when none is set. Picking a date already writes
                // it, so this covers the untouched default: opening the screen today and pressing
                // update stores today.
                if (selectedVaccination.getStartDate() == null)
                    selectedVaccination.setStartDate(timeSelected);
                patientChartInfoAddNoneListener.updatePatientChartInfoAddNoneData(selectedVaccination);
            }
        } else if (v.getId() == R.id.backButton)
            getActivity().onBackPressed();
        else if (v.getId() == R.id.time)
            chooseDateFromCalender(getContext());
    }

    private void chooseDateFromCalender(Context context) {

        // Seeds the picker from timeSelected. Calendar.MONTH and the picker both count months from
        // zero, so the value passes straight through.
        int year = timeSelected.get(Calendar.YEAR);
        int month = timeSelected.get(Calendar.MONTH);
        int day = timeSelected.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year1, month1, dayOfMonth) -> {
            // Changes the shared timeSelected in place, then stores that same Calendar as the
            // start date.
            timeSelected.set(year1, month1, dayOfMonth);
            String _time = DateTimeUtil.getDateDisplay(timeSelected.getTime(), "MMM-dd-yyyy", DateFormat.SHORT);
            time.setText(_time);
            txtAddDate.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            selectedVaccination.setStartDate(timeSelected);
        }, year, month, day);
        datePickerDialog.show();
        // Caps the picker at the current time, so a future date cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != view)
            ViewUtil.hideIme(view);
    }
}
