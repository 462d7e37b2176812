/*
 * Shows a person's chart as two tabs, overview and patient info, for a BasicPerson passed in the
 * intent, and can open on the info tab. Each tab change logs an analytics event. Bus events switch
 * the current tab or replace the toolbar title with an updated name. The subscriptions live until
 * onDestroy.
 */
package com.evberen.sunrise.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.patientprofile.event.PatientChartHistoryEvent;
import com.evberen.androidsdk.common.patientprofile.event.PatientChartInfoAddEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.PatientChartAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PatientChartActivity extends BaseActivity {
    private BasicPerson person;
    private boolean goToPatientChart = false;
    private List<Disposable> disposables = new ArrayList<Disposable>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_chart);
        if (getIntent() != null) {
            // The extras must hold a "person" entry, because its name and id are used right away
            // for the title and the adapter.
            person = (BasicPerson) getIntent().getExtras().getSerializable("person");
            goToPatientChart = getIntent().getBooleanExtra("patient_chart", false);
        }

        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(person.getName().getFullName());

        // Only the first-tab view is logged here; when opening on the info tab, the
        // setCurrentItem(1) at the end reports it through the page listener added below.
        if (!goToPatientChart) {
            HTAnalyticLogger.logEvent("patients", "viewed-patient-overview");
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        String[] titles = {getResources().getString(R.string.patientchart_overview), getResources().getString(R.string.patientchart_patient_info)};
        PatientChartAdapter adapter = new PatientChartAdapter(getSupportFragmentManager(), titles, person.getId());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    HTAnalyticLogger.logEvent("patients", "viewed-patient-overview");
                } else {
                    HTAnalyticLogger.logEvent("patients", "viewed-patient-info");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Tab labels come from the adapter's titles array, in the order overview then patient
        // info.
        tabLayout.setupWithViewPager(viewPager);
        disposables.add(EventBus.INSTANCE.get().ofType(PatientChartHistoryEvent.class).subscribe(new Consumer<PatientChartHistoryEvent>() {
            @Override
            public void accept(PatientChartHistoryEvent event) throws Exception {
                // The event's page is used directly as the pager index, so 0 is overview and 1 is
                // patient info.
                viewPager.setCurrentItem(event.getPage());
            }
        }));
        disposables.add(EventBus.INSTANCE.get().ofType(PatientChartInfoAddEvent.class).subscribe(new Consumer<PatientChartInfoAddEvent>() {
            @Override
            public void accept(PatientChartInfoAddEvent event) throws Exception {
                // The title changes only when the event carries an updated profile, and it is then
                // built from the given name and family name.
                if (event.getUpdateProfile() != null)
                    getSupportActionBar().setTitle(event.getUpdateProfile().getGivenName() + " " + event.getUpdateProfile().getFamilyName());
            }
        }));

        if (goToPatientChart) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like Back; the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bus subscriptions are disposed only here, so they stay active while the activity is
        // stopped.
        RxJavaUtil.dispose(disposables);
    }
}
