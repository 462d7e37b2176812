/*
 * Explains why a care pathway cannot be applied as is and turns the user's choice into an event
 * bus message. The model comes serialized through the arguments, is read in onCreate, and drives
 * the data-binding layout in onCreateView. An editable model gets an enrollment criteria message
 * plus a bulleted list of each ineligible cohort's reason; a non-editable one gets a message about
 * templates with medication and lab tests. The fragment binds itself as handler, and its two click
 * methods post either a SoapCarePlanOptionEvent or a forced enrollment event.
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

import com.evberen.androidsdk.api.model.CarePathwayFeedItemCohort;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.CarePathwayEnrollmentEvent;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentCarePlanValidationBinding;
import com.evberen.sunrise.event.SoapCarePlanOptionEvent;
import com.evberen.sunrise.util.RB;

import java.util.ArrayList;

public class CarePlanValidationFragment extends BaseFragment {

    private CarePathwayFeedModel carePathwayFeedModel;
    private FragmentCarePlanValidationBinding binding;

    public static CarePlanValidationFragment newInstance(@NonNull CarePathwayFeedModel model) {
        CarePlanValidationFragment f = new CarePlanValidationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("care_pathway_feed", model);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the model put there by newInstance; with no arguments getArguments() is
        // null and this throws.
        carePathwayFeedModel = (CarePathwayFeedModel) this.getArguments().getSerializable("care_pathway_feed");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_plan_validation, container, false);
        binding.setHandler(this);
        binding.setEditable(carePathwayFeedModel.isEditable());
        // The message depends only on isEditable, the same flag that decides below whether the
        // reason list is shown.
        binding.setErrorMessage(carePathwayFeedModel.isEditable() ? RB.getString("This patient does not meet these enrollment criteria") :
                RB.getString("Care guides that have medication and lab tests cannot be assigned from templates. Please create a new care guide or chose another template."));
        binding.setFeedViewModel(new CarePathwayFeedViewModel(carePathwayFeedModel));
        final ArrayList<String> inValidReasonList = new ArrayList<>();
        // Only ineligible cohorts add a line, each prefixed with a bullet. Example: reasons "Age"
        // and "BMI" join to "• Age\n• BMI".
        for (CarePathwayFeedItemCohort cohort : carePathwayFeedModel.getCohorts()) {
            if (!cohort.isEligible())
                inValidReasonList.add("\u2022 " + cohort.getNonEligibleReason());
        }
        // The reason list is passed to the layout only for editable models.
        if (carePathwayFeedModel.isEditable()) {
            binding.setInvalidCriteria(TextUtils.join("\n", inValidReasonList));
        }
        return binding.getRoot();
    }

    public void onGotoStore() {
        // Posts option 0 whatever the model's editability.
        EventBus.INSTANCE.post(new SoapCarePlanOptionEvent(0));
    }

    public void onOtherClick() {
        // An editable model is re-sent for enrollment with forced set; a non-editable one posts
        // option 1 instead.
        if (carePathwayFeedModel.isEditable()) {
            CarePathwayEnrollmentEvent carePathwayEnrollmentEvent = new CarePathwayEnrollmentEvent(carePathwayFeedModel);
            carePathwayEnrollmentEvent.setForced(true);
            EventBus.INSTANCE.post(carePathwayEnrollmentEvent);
        } else {
            EventBus.INSTANCE.post(new SoapCarePlanOptionEvent(1));
        }
    }
}
