/*
 * Hosts the add-patient flow in a single content container. It starts with the basic info step,
 * and child fragments move between steps through switchChildFragment. Opening the screen logs a
 * view event to both analytics channels, and the toolbar shows a close icon that behaves like
 * back.
 */
package com.evberen.sunrise.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.FragmentContainer;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public class AddNewPatientActivity extends ProviderBaseActivity implements FragmentContainer {

    /**
     * Subscriptions held here are disposed together in onDestroy, before the superclass teardown.
     */
    private Set<Disposable> disposables = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both analytics events are sent before super.onCreate, so they fire on every creation,
        // including recreation after rotation.
        Logging.log(new Event("add_patient_modal", "view"));
        FireBaseLogging.getInstance().log("add_patient_modal_view", "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_patient);
        setupToolbar();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a fresh start adds the first step; after recreation the fragment manager restores
        // the current step, and adding it again would reset the flow.
        if (savedInstanceState == null) {
            switchChildFragment(new NewPatientBasicInfoFragment());
        }
    }

    @Override
    protected void onDestroy() {
        RxJavaUtil.dispose(disposables);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon is reported as the home item and leads to the same back handling as the
        // system key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void switchChildFragment(Fragment target) {
        // replace without addToBackStack means back leaves the activity instead of returning to an
        // earlier step.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, target).commit();
    }
}
