/*
 * Edits or creates a patient reminder care-pathway action through a data-bound form, where this
 * fragment is the layout's view model and its public observable fields hold the form's values.
 * onCreate copies an action passed in the arguments into those fields. It turns unit strings,
 * frequency names and end-information types into spinner indexes and radio ids. onSave reverses
 * that mapping and checks every field in one pass, then closes the screen and sends an add or edit
 * request, posting the returned action on the EventBus. onSelectDate and onEndChecked are public
 * callbacks the form uses to change dates and the end option.
 */
package com.evberen.sunrise.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.NodeInformation;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSoapPatientReminderBinding;
import com.evberen.sunrise.util.RB;

import java.text.ParseException;
import java.util.Date;

public class SoapPatientReminderFragment extends BaseFragment {
    /**
     * Null for a new reminder, in which case onSave creates it; a non-null id on it later chooses
     * edit over add.
     */
    private CarePathwayAction action;
    private String careGuideId;
    /**
     * Holds the checked radio button's view id, not a 0/1 flag; onSave compares it with
     * R.id.reminderTodo.
     */
    public final ObservableInt reminderType = new ObservableInt(R.id.reminderTodo);
    public final ObservableField<String> reminderName = new ObservableField<>();
    public final ObservableField<Date> selectedDate = new ObservableField<>(new Date());
    public final ObservableField<String> selectedTimeNumber = new ObservableField<>();
    /**
     * Index 0..3 matching the day factors 1, 7, 30 and 365 used in onSave; any index other than 0,
     * 1 or 2 is treated as years.
     */
    public final ObservableInt selectedTimeUnit = new ObservableInt();//Days,Weeks,Months,Years
    /**
     * Position in R.array.action_frequency_array_reduced; position 0, the first entry, means
     * onSave writes no end information.
     */
    public final ObservableInt selectedFrequency = new ObservableInt();
    /**
     * Holds one of the three R.id.reminderEnd* ids and starts at the never-ending option.
     */
    public final ObservableInt endTimeOption = new ObservableInt(R.id.reminderEndNever);
    public final ObservableField<Date> endOnDate = new ObservableField<>(new Date());
    public final ObservableField<String> endTimeOccurrenceNumber = new ObservableField<>();

    private FragmentSoapPatientReminderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required, since getArguments() is dereferenced without a null check; a
        // missing care guide id becomes an empty string, which only the add path uses.
        careGuideId = getArguments().getString("care_guide_id", "");
        if (getArguments().containsKey("action")) {
            action = (CarePathwayAction) getArguments().getSerializable("action");
            reminderType.set(action.isToDo()? R.id.reminderTodo:R.id.reminderToAvoid);
            reminderName.set(action.getName());
            NodeInformation startInformation = action.getStartInformation();
            // Only a relative start is shown; for any other direction the number stays empty and
            // the unit stays at 0, days. Unknown unit strings map to 3, years.
            if("in".equals(startInformation.getDirection())){
                selectedTimeNumber.set(startInformation.getValue());
                selectedTimeUnit.set("days".equals(startInformation.getUnit())?0: "weeks".equals(startInformation.getUnit())?1:"months".equals(startInformation.getUnit())?2:3);
            }
            String[] freq = getResources().getStringArray(R.array.action_frequency_array_reduced);
            // Matched case-insensitively because onSave stores the lowercased array entry; if
            // nothing matches, position 0 is kept.
            for(int i=0;i<freq.length;i++){
                if(freq[i].equalsIgnoreCase(action.getFrequency())){
                    selectedFrequency.set(i); break;
                }
            }
            NodeInformation endInfo = action.getEndInformation();
            // Each end-information type selects one radio id; a null or unrecognised end leaves
            // the default never-ending option.
            if(endInfo != null && "standard_event".equals(endInfo.getType())){
                endTimeOption.set(R.id.reminderEndNever);
            }else if(endInfo != null && "date".equals(endInfo.getType())){
                endTimeOption.set(R.id.reminderEndOn);
                try {
                    endOnDate.set(ModelUtil.getDateCalendar(endInfo.getValue()).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if(endInfo != null && "event".equals(endInfo.getType())){
                endTimeOption.set(R.id.reminderEndAfter);
                endTimeOccurrenceNumber.set(endInfo.getValue());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because onSave sets error messages directly on its inputs.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_soap_patient_reminder,container,false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    public void onBack(){
        getActivity().onBackPressed();
    }

    public void onSave(){
        if(action == null){
            action = new CarePathwayAction();
        }
        action.setActionType("other_action");
        action.setToDo(reminderType.get()== R.id.reminderTodo);

        // Errors accumulate in isValid instead of returning early, so every invalid field shows
        // its message in one pass; the action is still updated in place as each field is read.
        boolean isValid = true;
        if(TextUtils.isEmpty(reminderName.get())){
            isValid = false;
            binding.reminderNameInput.setError("Required field");
        }
        action.setName(reminderName.get());

        NodeInformation startNodeInfo = new NodeInformation();
        startNodeInfo.setType("date");
        startNodeInfo.setDirection("in");
        int startTime = 0;
        // An empty or non-numeric entry leaves startTime at 0, which then fails the range check
        // below.
        try {
            startTime = Integer.parseInt(selectedTimeNumber.get());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // Converts to days with 1, 7, 30 or 365: 5 weeks gives 35 and passes, 2 years gives 730
        // and passes, 3 years gives 1095 and is rejected.
        int startTimeInDays = startTime * (selectedTimeUnit.get() == 0?1: selectedTimeUnit.get() == 1? 7 : selectedTimeUnit.get() == 2?30:365);
        if(startTimeInDays <= 0 || startTimeInDays >999) {
            isValid = false;
            binding.startInNumber.setError(RB.getString("Start time must be within 1-999 days"));
        }
        // The raw number and unit are stored rather than the day count, so onCreate can restore
        // exactly what was entered.
        startNodeInfo.setValue(selectedTimeNumber.get());
        startNodeInfo.setUnit(selectedTimeUnit.get() == 0?"days": selectedTimeUnit.get() == 1? "weeks" : selectedTimeUnit.get() == 2?"months":"years");
        action.setStartInformation(startNodeInfo);

        // Stored lowercased, which the case-insensitive lookup in onCreate relies on.
        action.setFrequency(getResources().getStringArray(R.array.action_frequency_array_reduced)[selectedFrequency.get()].toLowerCase());
        // End information applies only to frequencies after the first array entry; position 0
        // clears it.
        if(selectedFrequency.get() > 0) {
            NodeInformation endInformation = new NodeInformation();
            if (endTimeOption.get() == R.id.reminderEndNever) {
                endInformation.setType("standard_event");
                endInformation.setReferenceName("never");
            }else if(endTimeOption.get() == R.id.reminderEndOn) {
                endInformation.setType("date");
                endInformation.setDirection("on_date");
                endInformation.setReferenceName("end_date");
                endInformation.setValue(DateTimeUtil.getISO8601Date(endOnDate.get()));
                endInformation.setUnit("date");
            }else if(endTimeOption.get() == R.id.reminderEndAfter) {
                endInformation.setType("event");
                endInformation.setSubType("occurrences");
                endInformation.setDirection("after");
                int occurrence = 0;
                try {
                    occurrence = Integer.parseInt(endTimeOccurrenceNumber.get());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                if(occurrence <= 0) {
                    isValid = false;
                    binding.reminderEndOccurrenceNum.setError(RB.getString("Please provide an occurrence number greater than 0"));
                }
                endInformation.setValue(endTimeOccurrenceNumber.get());
                endInformation.setUnit("count");
            } else{
                InAppToast.make(binding.getRoot(), RB.getString("Please select a date for when the reminder should end"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                return;
            }
            action.setEndInformation(endInformation);
        }else{
            action.setEndInformation(null);
        }

        if(!isValid){
            return ;
        }
        // The screen closes before the request is sent; other screens learn of the result only
        // through the SoapActionEvent posted on success.
        getActivity().onBackPressed();
        // An id means the action came from the arguments or was already saved, so it is edited;
        // otherwise it is added under careGuideId.
        if(action.getId() != null){
            HopesClient.get().editCarePathwayAction(action).subscribe(carePathwayAction -> {
                EventBus.INSTANCE.post(new SoapActionEvent(5,SoapActionEvent.VERB_ADD,carePathwayAction));
            }, throwable -> InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
        }else{
            HopesClient.get().addCarePathwayAction(careGuideId,action).subscribe(carePathwayAction -> {
                EventBus.INSTANCE.post(new SoapActionEvent(5,SoapActionEvent.VERB_ADD,carePathwayAction));
            }, throwable -> InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
        }

    }

    public void onSelectDate(ObservableField<Date> dateField){
        // Serves both selectedDate and endOnDate; the Date constructor used takes years since 1900
        // and a zero-based month, hence the -1900 here and +1900 when seeding the picker.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, dayOfMonth) -> {
            dateField.set(new Date(year-1900,month,dayOfMonth));
            // Keeps the end date from falling before a newly picked start date; a copy is stored
            // so the two fields never share one mutable Date.
            if(dateField == selectedDate && selectedDate.get().after(endOnDate.get())){
                endOnDate.set(new Date(selectedDate.get().getTime()));
            }
        }, dateField.get().getYear() + 1900, dateField.get().getMonth(), dateField.get().getDate());
        // Dates before the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        // at most 999 days ahead
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()+86313600000L);
        datePickerDialog.show();
    }

    /**
     * Receives the checked radio button's id, which must be one of the three R.id.reminderEnd* ids
     * for onSave to accept it.
     */
    public void onEndChecked(int id){
        endTimeOption.set(id);
    }
}
