/*
 * Creates or edits a follow-up care pathway action whose action type is "talk_to_doctor". onCreate
 * seeds the bound fields (reason text, time amount, time unit index and category key) from an
 * action passed in the arguments, or uses defaults of 2 weeks and the special category key. The
 * view's category spinner hides the reason section for the special category. onSave validates the
 * input and fills the action with fixed doctor, frequency, completion and reporting settings. It
 * then navigates back and edits or adds the action depending on whether it has an id, posting the
 * result on the EventBus.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.DoctorInformation;
import com.evberen.androidsdk.api.model.NodeInformation;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.data.CategoryData;
import com.evberen.androidsdk.common.data.FollowUpCategoryConstant;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSoapFollowUpBinding;
import com.evberen.sunrise.util.RB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class SoapFollowUpFragment extends BaseFragment {
    private FragmentSoapFollowUpBinding binding;
    private String careGuideId;
    private CarePathwayAction action;
    private String categoryKey;

    /**
     * Bound to the reason field. Required unless the special category is chosen.
     */
    public final ObservableField<String> explanation = new ObservableField<>("");
    {
        new ObservableField<>(new Date());
    }
    /**
     * The amount is text, so it is parsed only when saving.
     */
    public final ObservableField<String> selectedTimeNumber = new ObservableField<>("");
    /**
     * Unit index: 0 means days, 1 weeks, 2 months and 3 years, matching the mappings in onCreate
     * and onSave.
     */
    public final ObservableInt selectedTimeUnit = new ObservableInt();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be non-null here; a missing id becomes "".
        careGuideId = getArguments().getString("care_guide_id", "");
        if (getArguments().containsKey("action")) {
            action = (CarePathwayAction) getArguments().getSerializable("action");
            explanation.set(action.getImportance());
            // for imminent action, selectedTime information is stored under start information.
            NodeInformation selectedTime = action.getStartInformation();
            // Only a start with the "in" direction is read back; otherwise the defaults of 2 weeks
            // are used. Any unit other than days, weeks or months maps to index 3 (years).
            if (selectedTime != null && "in".equals(selectedTime.getDirection())) {
                String unit = selectedTime.getUnit();
                selectedTimeUnit.set("days".equals(unit) ? 0 : "weeks".equals(unit) ? 1 : "months".equals(unit) ? 2 : 3);
                selectedTimeNumber.set(selectedTime.getValue());
            } else {
                selectedTimeUnit.set(1);
                selectedTimeNumber.set("2");
            }
            categoryKey = action.getCategory();
        } else {
            selectedTimeUnit.set(1);
            selectedTimeNumber.set("2");
            // A new action starts in the special category, so the reason section starts hidden.
            categoryKey = FollowUpCategoryConstant.Companion.getSpecialCategoryKey();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soap_follow_up, container, false);
        binding.setViewModel(this);
        ArrayAdapter<CategoryData> categorySpinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, FollowUpCategoryConstant.Companion.getCategoryList());
        binding.categorySpinner.setAdapter(categorySpinnerAdapter);
        categorySpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Scans for the index of categoryKey; if no entry matches, the spinner keeps its default
        // selection.
        if (categoryKey != null) {
            int selectedIndex = 0;
            for (CategoryData data : FollowUpCategoryConstant.Companion.getCategoryList()) {
                if (data.getKey().equals(categoryKey)) {
                    binding.categorySpinner.setSelection(selectedIndex);
                    break;
                }
                selectedIndex++;
            }
            // Sets the reason section's visibility up front to match the initial category,
            // separately from the selection listener attached below.
            if (FollowUpCategoryConstant.Companion.getSpecialCategoryKey().equals(categoryKey)) {
                binding.layoutReason.setVisibility(View.GONE);
            } else {
                binding.layoutReason.setVisibility(View.VISIBLE);
            }
        }
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the same list that was given to the spinner's adapter.
                CategoryData categoryData = FollowUpCategoryConstant.Companion.getCategoryList().get(position);
                categoryKey = categoryData.getKey();
                if (FollowUpCategoryConstant.Companion.getSpecialCategoryKey().equals(categoryKey)) {
                    binding.layoutReason.setVisibility(View.GONE);
                } else {
                    binding.layoutReason.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void onBack() {
        getActivity().onBackPressed();
    }

    public void onSave() {
        // Without an action argument, a new action is built here and later added rather than
        // edited.
        if (action == null) {
            action = new CarePathwayAction();
        }

        action.setActionType("talk_to_doctor");
        DoctorInformation doctorInformation = new DoctorInformation();
        doctorInformation.setType("event");
        doctorInformation.setSubType("talk_to_author");
        doctorInformation.setUnit("provider_id");
        // Records the current expert from the client's cache as the provider.
        doctorInformation.setValue(HopesClient.get().getExpertCache().read().getId());

        action.setDoctorInformation(doctorInformation);
        action.setCategory(categoryKey);
        // Other categories need a reason and a start time. The special category only clears
        // importance and keeps any start information the action already had.
        if (!FollowUpCategoryConstant.Companion.getSpecialCategoryKey().equals(categoryKey)) {
            if (TextUtils.isEmpty(explanation.get())) {
                InAppToast.make(binding.getRoot(), RB.getString("Please provide reason for visit"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                return;
            }
            action.setImportance(explanation.get());
            NodeInformation startInformation = new NodeInformation();
            startInformation.setType("date"); // even though the picker is weeks, days or months, it is stored as if it is dates.
            startInformation.setDirection("in");
            // Empty or non-numeric text leaves 0, which is then rejected with the start-time
            // message.
            int timeNumber = 0;
            try {
                timeNumber = Integer.parseInt(selectedTimeNumber.get());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (timeNumber == 0) {
                InAppToast.make(binding.getRoot(), RB.getString("Please select action start time"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                return;
            }
            // Converts to days only for the range check, counting a month as 30 days and a year as
            // 365. For example, 3 months gives 90 and passes, while 3 years gives 1095 and is
            // rejected. A negative amount gives negative days and is also rejected.
            int selectedDays = timeNumber * (selectedTimeUnit.get() == 0 ? 1 : selectedTimeUnit.get() == 1 ? 7 : selectedTimeUnit.get() == 2 ? 30 : 365);
            if (selectedDays <= 0 || selectedDays > 999) {
                InAppToast.make(binding.getRoot(), RB.getString("Start time must be within 1-999 days"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                return;
            }
            // Stores the amount and unit as entered, not the converted day count.
            startInformation.setValue(selectedTimeNumber.get());
            startInformation.setUnit(selectedTimeUnit.get() == 0 ? "days" : selectedTimeUnit.get() == 1 ? "weeks" : selectedTimeUnit.get() == 2 ? "months" : "years");
            action.setStartInformation(startInformation);
            action.setEndInformation(null);
        } else {
            action.setImportance("");
        }
        // Uses the first entry of the reduced frequency array, lowercased.
        action.setFrequency(getResources().getStringArray(R.array.action_frequency_array_reduced)[0].toLowerCase());
        // Only the patient is listed as able to mark the action complete.
        action.setMarkCompleteEntities(new ArrayList<>(Collections.singletonList("patient")));
        NodeInformation reportingInformation = new NodeInformation();
        reportingInformation.setType("standard_event");
        reportingInformation.setReferenceName("before_next_occurrence");
        action.setReportingInformation(reportingInformation);
        // Looked up before onBackPressed, so the error toasts have the activity's content view to
        // attach to after the request completes.
        final View messageRoot = getActivity().findViewById(android.R.id.content);
        getActivity().onBackPressed();
        // An action with an id is edited; otherwise it is added under careGuideId. Both paths post
        // a SoapActionEvent with VERB_ADD and the returned action.
        if (action.getId() != null) {
            HopesClient.get().editCarePathwayAction(action)
                    .subscribe(updatedAction -> {
                        EventBus.INSTANCE.post(new SoapActionEvent(3, SoapActionEvent.VERB_ADD, updatedAction));
                    }, throwable -> {
                        InAppToast.make(messageRoot, ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    });
        } else {
            HopesClient.get().addCarePathwayAction(careGuideId, action)
                    .subscribe(newAction -> {
                        EventBus.INSTANCE.post(new SoapActionEvent(3, SoapActionEvent.VERB_ADD, newAction));
                    }, throwable -> {
                        InAppToast.make(messageRoot, ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    });
        }
    }
}
