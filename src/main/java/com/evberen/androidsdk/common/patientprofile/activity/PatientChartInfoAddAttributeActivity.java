/*
 * Runs an add-or-edit flow for a patient-chart attribute inside one fragment container. A search
 * step comes first, either pharmacy autocomplete or generic attribute autocomplete. It is followed
 * by an edit step whose fragment is chosen from the attribute's class. Event-bus subscriptions
 * made in onCreate and disposed in onDestroy move the flow forward, as do the listener callbacks
 * that edit fragments invoke on this activity. Each completion path puts the chosen item into a
 * new result intent under its own key, sets RESULT_OK and finishes. Intent extras supply the
 * types, title, an attribute to edit, the current/past flag and the provider flag.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteProcedure;
import com.evberen.androidsdk.api.model.AutocompleteVaccination;
import com.evberen.androidsdk.api.model.HealthProfileTreatment;
import com.evberen.androidsdk.api.model.HealthProfileVaccination;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoAddCurrentPastListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoAddNoneListener;
import com.evberen.androidsdk.common.event.AttributeAutoCompleteEvent;
import com.evberen.androidsdk.common.event.PharmacyEvent;
import com.evberen.androidsdk.common.fragment.AttributeAutoCompleteFragment;
import com.evberen.androidsdk.common.patientprofile.fragment.PatientChartInfoAttributeEditFragment;
import com.evberen.androidsdk.common.patientprofile.fragment.PatientChartInfoVaccinationEditFragment;
import com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.view.FragmentContainer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PatientChartInfoAddAttributeActivity extends BaseActivity implements FragmentContainer,
    PatientChartInfoAddNoneListener, PatientChartInfoAddCurrentPastListener {
  public static final String ARG_TITLE = "title";
  public static final String ATTRIBUTE_TYPE = "attributeType";
  public static final String ATTRIBUTE = "attribute";
  public static final String CURRENT_OR_NOT = "currentOrNot";
  public static final String ATTRIBUTE_SKIP_FIRST_FRAGMENT = "attributeSkipFirstFragment";

  public static final String PHARMACY = "pharmacy";
  public static final String ADD_CURRENT_PAST = "add_current_past";
  public static final String IS_CURRENT = "is_current";
  public static final String ADD_NONE = "add_none";

  private String[] types;
  private String title = null;
  private Attribute editedAttribute;
  private boolean currentOrNot;
  /**
   * Holds both bus subscriptions; they live from onCreate to onDestroy, so events are handled even
   * while the activity is stopped.
   */
  private List<Disposable> disposables = new ArrayList<>();
  private boolean skipFirstFragment;
  private boolean isProvider;
  private Intent intent;
  private Bundle bundle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_patientchart_info_add_attribute);

    // types is set only when this extra exists; the search step reads types[0], so callers that do
    // not skip the first step must pass it.
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ATTRIBUTE_TYPE)) {
      types = getIntent().getStringArrayExtra(ATTRIBUTE_TYPE);
    }

    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ARG_TITLE)) {
      title = getIntent().getStringExtra(ARG_TITLE);
    }

    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ATTRIBUTE)) {
      editedAttribute = (Attribute) getIntent().getExtras().get(ATTRIBUTE);
    }

    // The current/past, skip-first-step and provider flags each default to false when absent.
    currentOrNot = getIntent().getBooleanExtra(CURRENT_OR_NOT, false);
    skipFirstFragment = getIntent().getBooleanExtra(ATTRIBUTE_SKIP_FIRST_FRAGMENT, false);
    isProvider = getIntent().getBooleanExtra("is_provider", false);

    // With no saved state and skipFirstFragment false, the search step is shown; with
    // skipFirstFragment true, the editor is shown directly.
    if (savedInstanceState != null) {
      // A recreated activity keeps the step the fragment manager restored.
    } else if (!skipFirstFragment) {
      // The pharmacy search is used when the first requested type equals PHARMACY. Both filter
      // flags default to true when their extras are missing.
      if (types[0].equals(PHARMACY)) {
        switchChildFragment(
            PharmacyAutoCompleteFragment.newInstance(
                getIntent().getBooleanExtra("args_show_24_hour_filter", true),
                getIntent().getBooleanExtra("args_show_mail_order_filter", true),
                true, 0.0, 0.0));

      } else {
        switchChildFragment(AttributeAutoCompleteFragment.newInstance(title, types));
      }
    } else {
      // The editor is chosen by the edited attribute's class. Vaccination kinds get the
      // vaccination editor. Treatments and procedures get the generic editor with a null current
      // flag. Any other attribute gets the generic editor with currentOrNot.
      if (editedAttribute instanceof HealthProfileVaccination ||
          editedAttribute instanceof AutocompleteVaccination) {
        switchChildFragment(PatientChartInfoVaccinationEditFragment.newInstance(editedAttribute, isProvider));
      } else if (editedAttribute instanceof HealthProfileTreatment ||
          editedAttribute instanceof AutocompleteProcedure) {
        switchChildFragment(PatientChartInfoAttributeEditFragment.newInstance(editedAttribute, null, isProvider));
      } else {
        switchChildFragment(PatientChartInfoAttributeEditFragment.newInstance(editedAttribute, currentOrNot, isProvider));
      }
    }

    disposables.add(EventBus.INSTANCE
        .get()
        .ofType(AttributeAutoCompleteEvent.class)
        .subscribe(new Consumer<AttributeAutoCompleteEvent>() {
          @Override
          public void accept(AttributeAutoCompleteEvent event) throws Exception {
            Attribute attribute = event.getAttribute();
            // A null attribute from the search step closes the activity without setting a result,
            // which Android reports as RESULT_CANCELED.
            if (attribute == null) {
              finish();
              hideKeyboard();
            } else if (attribute instanceof HealthProfileVaccination ||
                attribute instanceof AutocompleteVaccination) {
              // The same vaccination split as on creation applies here, but every non-vaccination
              // pick always gets a null current flag.
              switchChildFragment(PatientChartInfoVaccinationEditFragment.newInstance(event.getAttribute(), isProvider));
            } else {
              switchChildFragment(PatientChartInfoAttributeEditFragment.newInstance(event.getAttribute(),
                  null, isProvider));
            }
          }
        }));

    disposables.add(EventBus.INSTANCE
        .get()
        .ofType(PharmacyEvent.class)
        .subscribe(pharmacyEvent -> {
          // Only an ADD_PHARMACY action carrying a pharmacy completes the flow; any other pharmacy
          // event is ignored.
          if (pharmacyEvent.getAction() == PharmacyEvent.EventAction.ADD_PHARMACY
              && pharmacyEvent.getPharmacy() != null) {
            intent = new Intent();
            bundle = new Bundle();
            bundle.putSerializable(PHARMACY, pharmacyEvent.getPharmacy());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
          }
        }));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxJavaUtil.dispose(disposables);
  }

  @Override
  public void switchChildFragment(Fragment fragment) {
    // Steps replace each other without a back stack entry, so back leaves the activity rather than
    // returning to the search step.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commit();
  }

  @Override
  public void updatePatientChartInfoAddCurrentPastData(boolean currentOrNot, Attribute attribute) {
    // The result carries the attribute under ADD_CURRENT_PAST and the chosen flag under
    // IS_CURRENT.
    intent = new Intent();
    bundle = new Bundle();
    bundle.putSerializable(ADD_CURRENT_PAST, attribute);
    bundle.putBoolean(IS_CURRENT, currentOrNot);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void updatePatientChartInfoAddNoneData(Attribute attribute) {
    // The result carries the attribute under ADD_NONE with no current/past flag.
    intent = new Intent();
    bundle = new Bundle();
    bundle.putSerializable(ADD_NONE, attribute);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Hides the soft keyboard whenever the screen leaves the foreground.
    ViewUtil.hideIme(getWindow().getDecorView());
  }
}
