/*
 * Edits or creates a specialist-referral care-pathway action through a data-bound form, acting as
 * its own view model. Picking a specialty opens a search fragment in a child container. The choice
 * returns as a SearchEvent on the EventBus, and the child back stack drives that container's
 * visibility and back handling. onCreate and onCreateView fill the form from an action passed in
 * the arguments. onSave checks the input, rebuilds the doctor, reporting and start information,
 * closes the screen, and sends an add or edit request whose result is posted as a SoapActionEvent.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.DoctorInformation;
import com.evberen.androidsdk.api.model.NodeInformation;
import com.evberen.androidsdk.api.model.Specialty;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.SearchEvent;
import com.evberen.androidsdk.common.fragment.SearchFragment;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSoapReferralBinding;
import com.evberen.sunrise.util.RB;

import java.util.ArrayList;
import java.util.Collections;

public class SoapReferralFragment extends BaseFragment implements FragmentManager.OnBackStackChangedListener {
    private CarePathwayAction action;
    private String careGuideId;
    private FragmentSoapReferralBinding binding;
    public final ObservableField<Specialty> selectedSpecialty = new ObservableField<>();
    public final ObservableField<String> reasonForReferral = new ObservableField<>();
    public final ObservableField<String> appointmentTimeNumber = new ObservableField<>();
    /**
     * Index into days, weeks, months and years (0..3); starts at 1, weeks, for a new referral.
     */
    public final ObservableInt appointmentTimeUnit = new ObservableInt(1);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; the care guide id defaults to an empty string and is used only
        // when adding.
        careGuideId = getArguments().getString("care_guide_id", "");
        if (getArguments().containsKey("action")) {
            action = (CarePathwayAction) getArguments().getSerializable("action");
            // The referral reason is kept in the action's importance field, the same field onSave
            // writes.
            reasonForReferral.set(action.getImportance());
            // Assumes an existing action always has start information and does not check its
            // direction; unknown unit strings map to 3, years.
            appointmentTimeNumber.set(action.getStartInformation().getValue());
            final String unit = action.getStartInformation().getUnit();
            appointmentTimeUnit.set("days".equals(unit) ? 0 : "weeks".equals(unit) ? 1 : "months".equals(unit) ? 2 : 3);
        }

        // Registered here and removed in onDestroy, so the listener lasts exactly as long as the
        // fragment.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soap_referral, container, false);
        binding.setViewModel(this);
        // Runs before the action's specialty is restored, so on first creation it clears the
        // input; when the view is recreated it refills the text from selectedSpecialty.
        setUpSpecialtyUI();

        if (action != null) {
            final DoctorInformation doctorInformation = action.getDoctorInformation();
            // Only specialist referrals carry a specialty, rebuilt with the doctor information's
            // value as id and its display value as label; doctorInformation must be non-null for
            // an existing action.
            if ("talk_to_a_specialist".equals(doctorInformation.getSubType())) {
                final Specialty specialty = new Specialty();
                specialty.setId(doctorInformation.getValue());
                specialty.setDisplayName(doctorInformation.getDisplayValue());
                selectedSpecialty.set(specialty);
                binding.fieldNameInput.setText(doctorInformation.getDisplayValue());
                binding.checkRequiredInPerson.setChecked(doctorInformation.getInPerson());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search child reports its choice on the shared EventBus; only post-selection events
        // whose data is a Specialty are used, and the subscription is handed to
        // addDisposableToDisposed.
        addDisposableToDisposed(EventBus.INSTANCE.get()
                .ofType(SearchEvent.class)
                .subscribe(searchEvent -> {
                    if (searchEvent.getAction() == SearchEvent.SearchEventAction.POST_SELECTION && searchEvent.getAutoCompleteData().getData() instanceof Specialty) {
                        final Specialty specialty = (Specialty) searchEvent.getAutoCompleteData().getData();
                        selectedSpecialty.set(specialty);
                        binding.fieldNameInput.setText(specialty.getDisplayName());
                        // Clears any "Please select a specialty" error left by an earlier save
                        // attempt.
                        binding.fieldNameInput.setError(null);
                    }
                }, Throwable::printStackTrace));
    }

    private void setUpSpecialtyUI() {
        binding.fieldNameInput.setError(null);
        binding.fieldNameInput.setText("");
        binding.fieldNameTitle.setText(RB.getString("Specialty name"));
        binding.fieldNameInput.setHint(RB.getString("Search by specialty"));
        if (selectedSpecialty.get() != null) {
            binding.fieldNameInput.setText(selectedSpecialty.get().getDisplayName());
        }
        // With focus disabled the input acts as a button: a tap runs the click listener instead of
        // opening the keyboard.
        binding.fieldNameInput.setFocusable(false);
        binding.fieldNameInput.setFocusableInTouchMode(false);
        binding.fieldNameInput.setOnClickListener(v -> {
            final SearchFragment.Companion companion = SearchFragment.Companion;
            // The search fragment replaces whatever is in childContainer and goes on the child
            // back stack, so onBackStackChanged shows the container and onBackPressed can pop it.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.childContainer, companion.newInstance(5, null, null))
                    .addToBackStack("Specialty")
                    .commit();
        });
    }

    @Override
    public void onDestroy() {
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press was used up by closing the search child, hiding the
        // keyboard it may have opened; false leaves handling to the caller.
        if (getChildFragmentManager().popBackStackImmediate()) {
            ViewUtil.hideIme(binding.getRoot());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackStackChanged() {
        // Visible exactly while at least one entry is on the child back stack.
        binding.childContainer.setVisibility(getChildFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onBack() {
        getActivity().onBackPressed();
    }

    public void onSave() {
        if (action == null) {
            action = new CarePathwayAction();
        }

        action.setActionType("talk_to_doctor");

        final DoctorInformation doctorInformation = new DoctorInformation();
        // inPerson is reset to null and only set, together with the subtype and specialty code,
        // once a specialty is chosen.
        doctorInformation.setType("event");//event,subtype=talk_to_a_specialist
        doctorInformation.setInPerson(null);
        // Errors accumulate so all messages show together; the action is still updated in place
        // even when the checks fail.
        boolean isValid = true;
        if (selectedSpecialty.get() == null) {
            isValid = false;
            binding.fieldNameInput.setError(RB.getString("Please select a specialty"));
        } else {
            doctorInformation.setSubType("talk_to_a_specialist");
            doctorInformation.setUnit("specialty_code");
            doctorInformation.setValue(selectedSpecialty.get().getId());
            doctorInformation.setInPerson(binding.checkRequiredInPerson.isChecked());
        }

        if (TextUtils.isEmpty(reasonForReferral.get())) {
            isValid = false;
            binding.referralReasonInput.setError(RB.getString("Please enter a reason for the referral"));
        }

        final NodeInformation nodeInformation = new NodeInformation();
        // Every referral reports as a standard event before the next occurrence, whatever the
        // input.
        nodeInformation.setType("standard_event");
        nodeInformation.setReferenceName("before_next_occurrence");
        action.setReportingInformation(nodeInformation);

        // Wrapped in an ArrayList because Collections.singletonList returns a fixed-size list.
        action.setMarkCompleteEntities(new ArrayList<>(Collections.singletonList("patient")));
        action.setDoctorInformation(doctorInformation);
        // Referrals are always one-off, so no end information is written here.
        action.setFrequency("once");
        action.setImportance(reasonForReferral.get());
        final NodeInformation startInfo = new NodeInformation();
        startInfo.setType("date");
        startInfo.setDirection("in");
        // Empty or non-numeric input leaves 0, which fails the 1-999 day check.
        int startTime = 0;
        try {
            startTime = Integer.parseInt(appointmentTimeNumber.get());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Uses the day factors 1, 7, 30 and 365: 4 weeks gives 28 days, 30 months gives 900, 3
        // years gives 1095 and is rejected.
        final int startTimeInDays = startTime * (appointmentTimeUnit.get() == 0 ? 1 : appointmentTimeUnit.get() == 1 ? 7 : appointmentTimeUnit.get() == 2 ? 30 : 365);
        if (startTimeInDays <= 0 || startTimeInDays > 999) {
            isValid = false;
            binding.appointmentTimeNumber.setError(RB.getString("Start time must be within 1-999 days"));
        }
        startInfo.setValue(appointmentTimeNumber.get());
        startInfo.setUnit(appointmentTimeUnit.get() == 0 ? "days" : appointmentTimeUnit.get() == 1 ? "weeks" : appointmentTimeUnit.get() == 2 ? "months" : "years");
        action.setStartInformation(startInfo);

        if (!isValid) {
            return;
        }
        // The screen closes before the request; both subscriptions are kept through
        // addDisposableToDisposed, and the lambda's action parameter is the action the server
        // returned, not the field.
        getActivity().onBackPressed();
        // No id means a new referral, added under careGuideId; otherwise the existing action is
        // edited, and both paths post the same event on success.
        if (action.getId() == null) {
            addDisposableToDisposed(HopesClient.get()
                    .addCarePathwayAction(careGuideId, action)
                    .subscribe(action -> {
                        EventBus.INSTANCE.post(new SoapActionEvent(4,SoapActionEvent.VERB_ADD,action));
                    }, throwable -> {
                        InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    }));
        } else {
            addDisposableToDisposed(HopesClient.get()
                    .editCarePathwayAction(action)
                    .subscribe(action -> {
                        EventBus.INSTANCE.post(new SoapActionEvent(4,SoapActionEvent.VERB_ADD,action));
                    }, throwable -> {
                        InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    }));
        }

    }
}
