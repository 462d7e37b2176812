/*
 * Hosts the health-metric screens in one container for the patient id read from the intent extras.
 * It starts on the home fragment and pushes details or add/edit fragments in response to event-bus
 * click events. Subscriptions are made in onStart, registered with EventUtil against this activity
 * and disposed in onStop, so events are handled only while started. The editable flag from the
 * extras gates adding and editing. Back navigation pops the back stack: an empty stack finishes
 * the activity, and a stack with one entry left restores the home title.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricAddEvent;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricClickEvent;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricHistoryClickEvent;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricDetailsFragment;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricsHomeFragment;
import com.evberen.androidsdk.common.util.EventUtil;
import com.evberen.androidsdk.common.view.BaseActivity;

import io.reactivex.functions.Consumer;

public class HealthMetricsActivity extends BaseActivity {
  public static final String EXTRA_PATIENT_ID = "patient_id";
  public static final String EXTRA_EDITABLE = "editable";
  private String patientId;
  private boolean editable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_health_metrics);
    setupToolbar();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(getString(R.string.patientchart_health_metrics));

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      patientId = bundle.getString(EXTRA_PATIENT_ID);
      // An absent extra means editable, matching the default used when there are no extras at all.
      editable = bundle.getBoolean(EXTRA_EDITABLE, true);
    } else {
      patientId = null;
      editable = true;
    }
    // Only on a fresh start; after recreation the fragment manager restores the existing back
    // stack, and pushing again would stack a second home page.
    if (savedInstanceState == null) {
      pushFragment(HealthMetricsHomeFragment.newInstance(patientId));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // The home fragment is itself on the back stack, so a count of 1 means home is showing. For
    // example, with [home, details] one pop leaves 1 and the title is reset; popping home leaves 0
    // and the activity finishes.
    int backStackCount = popFragment();
    if (backStackCount == 0) {
      finish();
    } else if (backStackCount == 1) {
      // If back to home page, setBackTitle
      getSupportActionBar().setTitle(R.string.patientchart_health_metrics);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    EventBus bus = EventBus.INSTANCE;
    EventUtil.q4Disposal(this, bus.get().ofType(HealthMetricClickEvent.class)
        .subscribe(new Consumer<HealthMetricClickEvent>() {
          @Override
          public void accept(HealthMetricClickEvent event) throws Exception {
            pushFragment(HealthMetricDetailsFragment.newInstance(patientId, event.getListing(), editable));
          }
        }));

    EventUtil.q4Disposal(this, bus.get().ofType(HealthMetricAddEvent.class)
        .subscribe(new Consumer<HealthMetricAddEvent>() {
          @Override
          public void accept(HealthMetricAddEvent event) throws Exception {
            // Both the activity and the metric type must allow editing; otherwise the event is
            // ignored with no feedback.
            if (editable && event.getListing().getMetricViewModel().getMetricType().isEditable()) {
              pushFragment(HealthMetricAddEditFragment.newAddInstance(patientId, event.getListing()));
            }
          }
        }));

    EventUtil.q4Disposal(this, bus.get().ofType(HealthMetricHistoryClickEvent.class)
        .subscribe(new Consumer<HealthMetricHistoryClickEvent>() {
          @Override
          public void accept(HealthMetricHistoryClickEvent event) throws Exception {
            // The locked popup also appears when the whole activity is read-only, not only when
            // the single entry cannot be edited.
            if (editable && event.getListing().canEdit()) {
              pushFragment(HealthMetricAddEditFragment.newEditInstance(patientId, event.getListing()));
            } else {
              showHealthMetricLockedPopupMessage();
            }
          }
        }));
  }

  public void showHealthMetricLockedPopupMessage() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.health_metric_data_locked_title));
    builder.setMessage(getString(R.string.health_metric_data_locked_message));
    // The listener does nothing; the dialog button simply dismisses the popup.
    builder.setPositiveButton(getString(R.string.button_got_it), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
      }
    }).show();
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventUtil.disposeEvents(this);
  }

  /**
   * Unlike pushFragment, this replaces the content without adding a back stack entry, so back does
   * not return to the previous fragment.
   */
  public void switchFragment(Fragment fragment, String name) {
    getSupportFragmentManager().beginTransaction().replace(R.id.main_content_layout, fragment, name).commit();
  }

  /**
   * On the current view replace sub-fragment with another.
   *
   * @param fragment the new fragment.
   * @return the back stack entry id of the commit, or -1 if the commit failed.
   */
  public int pushFragment(Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    // The fragment's simple class name serves as both the tag and the back stack entry name.
    transaction.replace(R.id.main_content_layout, fragment, fragment.getClass().getSimpleName());
    transaction.addToBackStack(fragment.getClass().getSimpleName());
    int fragmentCount = -1;
    try {
      // commit returns the back stack entry id; if it throws, for instance when called after state
      // is saved, the exception is swallowed and -1 is returned.
      fragmentCount = transaction.commit();
    } catch (Exception ignored) {
    }
    return fragmentCount;
  }

  public int popFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The immediate pop runs synchronously, so the count read next already reflects the removed
    // entry.
    fragmentManager.popBackStackImmediate();
    return fragmentManager.getBackStackEntryCount();
  }

}
