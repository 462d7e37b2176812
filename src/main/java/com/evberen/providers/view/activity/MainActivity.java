package com.evberen.providers.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import at.rags.morpheus.JsonApiObject;

import com.google.android.material.tabs.TabLayout;
import com.evberen.androidsdk.api.ExpertCache;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicProfessional;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.pusher.PusherNotificationEvent;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.util.HostActivityHelper;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.CustomBottomNavigationView;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.event.VisitDetailsEvent;
import com.evberen.sunrise.view.fragment.SunriseNotificationsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the bottom navigation with notifications (id 0), patients (id 1) and me (id 2);
 * onMenuItemSelected matches these same ids, and professionals never get the patients item.
 */
public class MainActivity extends AppBaseActivity implements CustomBottomNavigationView.MenuItemSelectListener {
    public static final String EXTRA_ACTION = "MainActivity.EXTRA_ACTION";
    public static final String EXTRA_LINK_FRAGMENT = "MainActivity.EXTRA_LINK_FRAGMENT";
    public static final String EXTRA_VALUE = "MainActivity.EXTRA_VALUE";
    private static final String ACTION_NOTIFICATIONS = "MainActivity.ACTION_NOTIFICATIONS";
    private static final String ACTION_PATIENTS = "MainActivity.ACTION_PATIENTS";
    private static final String ACTION_ME = "MainActivity.ACTION_ME";
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CustomBottomNavigationView bottomNavigationView;
    private TabLayout tabLayout;
    private HostActivityHelper hostActivityHelper;
    private boolean isProfessional;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupToolbar();
        setupConnectionStatusBar();

        hostActivityHelper = new HostActivityHelper(this);
        tabLayout = findViewById(R.id.tabLayout);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        ExpertCache expertCache = HopesClient.get().getExpertCache();
        // If the cache is empty, isProfessional stays false, so the patients item is shown and
        // becomes the default tab.
        if (expertCache.read() != null) {
            isProfessional = expertCache.read() instanceof BasicProfessional;
        }

        final CustomBottomNavigationView.ItemModel notificationNav = new CustomBottomNavigationView.ItemModel(0, R.string.text_notifications, R.drawable.icon_notifications);
        final CustomBottomNavigationView.ItemModel patientsNav = new CustomBottomNavigationView.ItemModel(1, R.string.text_patients, R.drawable.icon_patients);
        final CustomBottomNavigationView.ItemModel meNav = new CustomBottomNavigationView.ItemModel(2, R.string.text_me, R.drawable.icon_me);

        // Item ids stay 0 and 2 even when patients is left out, so the ids are not positions in
        // the bar.
        if (isProfessional) {
            bottomNavigationView.init(this, notificationNav, meNav);
        } else {
            bottomNavigationView.init(this, notificationNav, patientsNav, meNav);
        }

        bottomNavigationView.setMenuItemSelectListener(this);

        final String action = getIntent().getStringExtra(EXTRA_ACTION);
        final String linkFragment = getIntent().getStringExtra(EXTRA_LINK_FRAGMENT);
        // A patients action from a professional is not honoured and falls through to the default,
        // which is me (2) for professionals and patients (1) for everyone else.
        if (ACTION_NOTIFICATIONS.equals(action)) {
            bottomNavigationView.setSelection(0);
        } else if (ACTION_PATIENTS.equals(action) && !isProfessional) {
            bottomNavigationView.setSelection(1);
        } else if (ACTION_ME.equals(action)) {
            bottomNavigationView.setSelection(2);
        } else {
            int selectId = isProfessional ? 2 : 1;
            bottomNavigationView.setSelection(selectId);
        }


        // Live unread counts from the push channel replace badge 0 with the count as text, so a
        // count of 0 is shown as "0" here rather than cleared.
        compositeDisposable.add(
                HtPusher.get().observe()
                        .observeOn(AndroidSchedulers.mainThread())
                        .ofType(PusherNotificationEvent.class)
                        .subscribe(new Consumer<PusherNotificationEvent>() {
                            @Override
                            public void accept(PusherNotificationEvent event) throws Exception {
                                bottomNavigationView.setCounter(0, event.getUnreadCount() + "");
                            }
                        }));
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the push and network callbacks from writing to views after the
        // activity is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        HashMap<String, Integer> options = new HashMap<>();
        options.put("page[number]", 1);
        options.put("page[size]", 0);
        // This refetches the unread count every time the activity becomes visible, and each fetch
        // is added to the same composite, which is only cleared in onDestroy.
        compositeDisposable.add(
                HopesClient.get().getUserNotificationsCount()
                        .subscribe(new Consumer<JsonApiObject>() {
                            @Override
                            public void accept(JsonApiObject userNotifications) throws Exception {
                                int unreadCount = userNotifications.getMeta().getInt("unread_count");
                                // A zero or negative count clears the badge by passing null
                                // instead of showing "0".
                                if (unreadCount > 0) {
                                    bottomNavigationView.setCounter(0, Integer.toString(unreadCount));
                                } else {
                                    bottomNavigationView.setCounter(0, null);
                                }
                            }
                        })
        );
    }

    public void switchFragment(Fragment fragment) {
        hostActivityHelper.switchFragment(fragment, R.id.main_content_layout, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before checkIntent, which reads its extras through getIntent().
        setIntent(intent);
        final String action = intent.getStringExtra(EXTRA_ACTION);
        final String linkFragment = getIntent().getStringExtra(EXTRA_LINK_FRAGMENT);
        // Unlike onCreate, an unknown or missing action leaves the current tab as it is.
        if (ACTION_NOTIFICATIONS.equals(action)) {
            bottomNavigationView.setSelection(0);
        } else if (ACTION_PATIENTS.equals(action)) {
            if (!isProfessional) {
                bottomNavigationView.setSelection(1);
            }
        } else if (ACTION_ME.equals(action)) {
            bottomNavigationView.setSelection(2);
        }
        // The appointment lookup runs only for intents delivered to an instance that already
        // exists.
        checkIntent();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onMenuItemSelected(int itemID) {
        switch (itemID) {
            case 0: {
                tabLayout.setVisibility(View.GONE);
                // Opening the notifications list clears its badge before the list loads.
                bottomNavigationView.setCounter(0, null);
                switchFragment(new SunriseNotificationsFragment());
                break;
            }
            // Patients and me only toggle the tab bar and do not switch the fragment here.
            case 1: {
                tabLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                tabLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A BaseFragment returns true when it consumed the back press, so the activity must not
        // also go back.
        Fragment visibleFragment = hostActivityHelper.getCurrentFragment();
        if (visibleFragment instanceof BaseFragment) {
            // The Fragment will determine if it supports Back Press and will handle the event
            // or not, and will inform the Activity.
            if (((BaseFragment) visibleFragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * EXTRA_VALUE carries an appointment id; the appointment is fetched behind a spinner and
     * posted on the EventBus as a VisitDetailsEvent, or an error toast is shown if the fetch
     * fails.
     */
    private void checkIntent() {
        if (getIntent() != null && getIntent().hasExtra(EXTRA_VALUE)) {
            String appointmentId = getIntent().getStringExtra(EXTRA_VALUE);
            final ProgressDialog spinner = new ProgressDialog(this, R.style.ProgressDialog);
            spinner.setMessage(getResources().getString(R.string.fetching_appointment_details));
            spinner.show();
            // This gives
            // "expert,expert.licenses,person,clinical_service,subaccount,reason_for_visit_category,visit_type",
            // the related records to embed in the response.
            String include = TextUtils.join(",", new String[]{"expert", "expert.licenses", "person", "clinical_service", "subaccount",
                    "reason_for_visit_category", "visit_type"});

            Map<String, String> options = new HashMap<>();
            // The fields entries limit each included type to the listed attributes.
            options.put("fields[Person]", TextUtils.join(",", new String[]{"name", "dob", "gender"}));
            options.put("fields[Expert]", TextUtils.join(",", new String[]{"avatar", "name", "licenses"}));
            options.put("fields[ClinicalService]", TextUtils.join(",", new String[]{"name", "external_id"}));
            HopesClient.get().getAppointment(appointmentId, include, options).subscribe(
                    new Consumer<Appointment>() {
                        @Override
                        public void accept(Appointment appointment) throws Exception {
                            // The spinner is dismissed on both the success and the error path, so
                            // it never stays on screen.
                            spinner.dismiss();
                            VisitDetailsEvent visitDetailsEvent = new VisitDetailsEvent(appointment);
                            EventBus.INSTANCE.post(visitDetailsEvent);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            spinner.dismiss();
                            InAppToast.make(bottomNavigationView, getString(R.string.appointment_error),
                                    InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        }
                    }
            );
        }
    }

}
