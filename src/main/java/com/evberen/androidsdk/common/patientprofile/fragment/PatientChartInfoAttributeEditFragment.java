/*
 * Lets the user edit one patient-chart attribute: its notes and, for most attribute kinds, whether
 * it is current or past. newInstance packs the attribute, the provider flag and an optional
 * preselected state into arguments. onCreate unpacks them, onAttach takes the two listeners from
 * the host activity, and onCreateView builds the form. Pressing the button stamps the attribute
 * with the current time and an author label and copies the notes into it. It then hands the
 * attribute to the current/past listener or, for procedures and treatments, to the none listener.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteMedication;
import com.evberen.androidsdk.api.model.AutocompleteProcedure;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.HealthProfileMedication;
import com.evberen.androidsdk.api.model.HealthProfileTreatment;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoAddCurrentPastListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoAddNoneListener;
import com.evberen.androidsdk.common.util.ViewUtil;

import java.util.Calendar;

public class PatientChartInfoAttributeEditFragment extends Fragment {
    public static final String EXTRA_IS_CURRENT = "extra_is_current";
    public static final String ARG_ATTRIBUTE_OBJECT = "arg_attribute_object";
    private static final String ARG_ADD_NONE_LISTENER = "arg_add_none_listener";
    private static final String ARG_ADD_CURRENT_PAST_LISTENER = "arg_add_current_past_listener";
    private static final String TAG = PatientChartInfoAttributeEditFragment.class.getSimpleName();

    private TextView numOfText;
    private Toolbar toolbar;
    private EditText edtNotes;
    private Button btnUpdate;
    private RadioButton current;
    private RadioButton past;
    /**
     * Tri-state value: null means no preselection, so neither radio button is checked when the
     * form opens.
     */
    private Boolean isCurrent = null;
    private Boolean isProvider = null;
    /**
     * Set in onCreate for procedure and treatment attributes. It hides both radio buttons and
     * routes every update through addNoneListener instead of the current/past listener.
     */
    private boolean hideCurrentPastButton = false;
    private View v;
    private Attribute selectedAtt;

    private PatientChartInfoAddNoneListener addNoneListener;
    private PatientChartInfoAddCurrentPastListener addCurrentPastListener;

    public static PatientChartInfoAttributeEditFragment newInstance(Attribute attObj, Boolean isCurrent, boolean isProvider) {
        PatientChartInfoAttributeEditFragment fragment = new PatientChartInfoAttributeEditFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ATTRIBUTE_OBJECT, attObj);
        args.putBoolean("is_provider", isProvider);
        // The key is left out for null so that onCreate can use containsKey to tell "no
        // preselection" apart from false.
        if (isCurrent != null)
            args.putBoolean(EXTRA_IS_CURRENT, isCurrent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(EXTRA_IS_CURRENT)) {
            isCurrent = getArguments().getBoolean(EXTRA_IS_CURRENT);
        }
        isProvider = getArguments().getBoolean("is_provider", false);
        selectedAtt = (Attribute) getArguments().getSerializable(ARG_ATTRIBUTE_OBJECT);
        if ((selectedAtt instanceof AutocompleteProcedure) || (selectedAtt instanceof HealthProfileTreatment)) {
            hideCurrentPastButton = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Each cast is tried on its own. A host that implements only one interface keeps the
            // other listener null, and the click handler then skips that callback without error.
            addNoneListener = (PatientChartInfoAddNoneListener) context;
        } catch (ClassCastException e) {
            Log.d(TAG, "Calling activity must implement PatientChartInfoAddNoneListener");
        }
        try {
            addCurrentPastListener = (PatientChartInfoAddCurrentPastListener) context;
        } catch (ClassCastException e) {
            Log.d(TAG, "Calling activity must implement PatientChartInfoAddCurrentPastListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment does not call back into the activity it was attached
        // to.
        addNoneListener = null;
        addCurrentPastListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_patientchart_info_attribute_edit, container, false);
        numOfText = (TextView) v.findViewById(R.id.numOfText);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        edtNotes = (EditText) v.findViewById(R.id.edtNotes);
        btnUpdate = (Button) v.findViewById(R.id.button);
        current = (RadioButton) v.findViewById(R.id.current);
        past = (RadioButton) v.findViewById(R.id.past);

        if (hideCurrentPastButton) {
            current.setVisibility(View.GONE);
            past.setVisibility(View.GONE);
        }

        if (null != isCurrent) {
            // performClick checks the button, and the update handler later reads that state
            // through isChecked.
            if (isCurrent)
                current.performClick();
            else
                past.performClick();
        }

        // Medication attributes only relabel the same two buttons; the true/false value sent to
        // the listener keeps the same meaning.
        if (selectedAtt instanceof AutocompleteMedication || selectedAtt instanceof HealthProfileMedication) {
            current.setText(getResources().getString(R.string.patientchart_info_attribute_edit_take_this));
            past.setText(getResources().getString(R.string.patientchart_info_attribute_edit_no_longer_take_this));
        }

        toolbar.setTitle(selectedAtt.getName());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        edtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running length against 200, so 45 characters gives "45/200". It
                // updates only on a text change, so until the notes are set below the counter
                // keeps whatever the layout holds.
                numOfText.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting existing notes fires the watcher above, so the counter reflects them at once.
        // Null or empty notes leave the field as it is.
        if (selectedAtt.getNotes() != null && selectedAtt.getNotes().length() != 0) {
            edtNotes.setText(selectedAtt.getNotes());
        }

        // The provider is read once, when the view is built. A null provider makes the author
        // label an empty string.
        final BasicProvider provider = HopesClient.get().getExpertCache().read();
        btnUpdate.setOnClickListener(view -> {
            // The date and author label are written on every press, even when the press ends in
            // the "please select" toast.
            selectedAtt.setDateAdded(Calendar.getInstance());
            if (isProvider)
                selectedAtt.setCustomDetails(provider != null ? provider.getName().getFullName() : "");
            else
                selectedAtt.setCustomDetails(getString(R.string.self_entered));
            // If the buttons are hidden, the attribute goes to the none listener whatever is
            // checked. Otherwise a checked "current" sends true, a checked "past" sends false, and
            // neither checked shows a toast and sends nothing.
            if (current.isChecked() || past.isChecked() || hideCurrentPastButton) {
                if (current.isChecked() && !hideCurrentPastButton) {
                    selectedAtt.setNotes(edtNotes.getText().toString());
                    if (null != addCurrentPastListener)
                        addCurrentPastListener.updatePatientChartInfoAddCurrentPastData(true, selectedAtt);
                } else if (past.isChecked() && !hideCurrentPastButton) {
                    selectedAtt.setNotes(edtNotes.getText().toString());
                    if (null != addCurrentPastListener)
                        addCurrentPastListener.updatePatientChartInfoAddCurrentPastData(false, selectedAtt);
                } else { //no current past
                    selectedAtt.setNotes(edtNotes.getText().toString());
                    if (null != addNoneListener)
                        addNoneListener.updatePatientChartInfoAddNoneData(selectedAtt);
                }
            } else
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.please_select_text), Toast.LENGTH_LONG).show();
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        // v is null if the view was never created, so the keyboard is hidden only when there is a
        // view to take it from.
        if (null != v)
            ViewUtil.hideIme(v);
    }
}
