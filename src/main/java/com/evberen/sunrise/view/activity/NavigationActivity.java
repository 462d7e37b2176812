/*
 * Runs the provider's main screen: a side drawer whose entries swap fragments into the
 * container_nav view, plus deep-link intents, badge counters and background checks for an ongoing
 * live consult. onCreate builds the drawer from the prime and concierge flags and enterprise
 * permissions, then loads the expert profile and feature state together. handleDeepLink maps the
 * EXTRA_SELECTED_MENU_ITEM number to a drawer entry, usually by selecting it with the click fired
 * so that onItemClick does the fragment switch. Values from a deep link, such as an appointment
 * id, settings tab or practice URL fragment, are parked in fields that onItemClick reads, so each
 * field must be set before the selection fires. Subscriptions started in onCreate and onStart live
 * in two CompositeDisposables that onStop clears.
 */
package com.evberen.sunrise.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.pusher.PusherEvent;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.event.ProviderSearchMessagesEvent;
import com.evberen.androidsdk.common.fragment.MessageListFragment;
import com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment;
import com.evberen.androidsdk.common.fragment.ProviderProfileFragment;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.HostActivityHelper;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.androidsdk.common.view.webview.WebViewFragment;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.event.ProfileUpdateEvent;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.dialog.MissedCallsDialog;
import com.evberen.sunrise.view.fragment.CalendarWrapperFragment;
import com.evberen.sunrise.view.fragment.DashboardFragment;
import com.evberen.sunrise.view.fragment.LearnTeachFragment;
import com.evberen.sunrise.view.fragment.PatientListFragment;
import com.evberen.sunrise.view.fragment.SettingsFragment;
import com.evberen.sunrise.view.fragment.SunriseNotificationsFragment;
import com.evberen.sunrise.view.fragment.TransactionsFragment;
import com.evberen.sunrise.widget.MinifiablePrimaryDrawerItem;
import com.evberen.sunrise.widget.NavHeaderItem;
import com.evberen.sunrise.widget.NavHeaderMiniItem;
import com.evberen.sunrise.widget.VersionItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as its own drawer click listener; both the header item and the drawer builder send clicks
 * to onItemClick.
 */
public class NavigationActivity extends ProviderBaseActivity implements Drawer.OnDrawerItemClickListener {
    private static final String TAG = "NavigationActivity";
    private Drawer drawer = null;
    private MiniDrawer miniDrawer = null;
    /**
     * Holds the event-stream subscriptions made in onStart; onStop clears it, so each start adds a
     * fresh set instead of stacking duplicates.
     */
    private final CompositeDisposable eventDisposable = new CompositeDisposable();
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds; it starts at
     * 0, so the first press always shows the toast.
     */
    private long mLastBackTime;
    /**
     * Settings tab taken from a deep-link URI fragment; onItemClick hands it to SettingsFragment
     * once and then clears it.
     */
    private String settingsTab = null;
    /**
     * Both are parked by handleDeepLink. appointmentId is consumed and cleared by the calendar
     * click. deeplinkChatRoomId is consumed by the profile load in onCreate when the expert cache
     * was still empty.
     */
    private String appointmentId, deeplinkChatRoomId;
    /**
     * URI fragment that onItemClick appends to the practice web page URL when that drawer entry is
     * clicked.
     */
    private String myPracticeUrlFragment;
    /**
     * Holds network and timer subscriptions from onCreate, onStart and the session check; onStop
     * clears it, which cancels any still pending, including the first profile load.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private HostActivityHelper hostActivityHelper;
    /**
     * Read from preferences in onCreate; together with isConcierge it decides whether the
     * dashboard appears and where the learn-and-teach entry sits.
     */
    boolean isPrime;
    boolean isConcierge;
    /**
     * Captured when the activity object is created, so onItemClick can put the JVM default time
     * zone back to this value.
     */
    private String defaultTimezoneId = TimeZone.getDefault().getID();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        if (drawer != null) {
            // The drawer writes its selection state into the bundle before super saves it, so
            // withSavedInstance in onCreate can restore that state after recreation.
            outState = drawer.saveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseCrashlytics.getInstance().log(TAG + " onCreate");
        setContentView(R.layout.activity_navigation);
        // Font applied to every primary drawer entry through withTypeface.
        Typeface appFont = ExtensionUtils.appFont(this);
        // Handle Toolbar
        Toolbar toolbar = (Toolbar) findViewById(com.evberen.androidsdk.common.R.id.toolbar);
        setSupportActionBar(toolbar);

        setupConnectionStatusBar();

        // Created before any deep link is handled, because handleDeepLink and switchFragment both
        // go through it.
        hostActivityHelper = new HostActivityHelper(this);

        isPrime = UserPreferences.getBoolean(NavigationActivity.this, "is_prime", false);
        isConcierge = UserPreferences.getBoolean(NavigationActivity.this, "is_concierge", false);

        // The header uses this activity as its click listener, so taps on its photo, name or
        // enhance button reach onItemClick together with the clicked view.
        NavHeaderItem headerItem = new NavHeaderItem().withIdentifier(R.id.nav_header_item);
        List<IDrawerItem> drawerItems = new ArrayList<>();
        drawerItems.add(headerItem.withOnDrawerItemClickListener(this));
        // Entry order depends on the account type. Regular accounts get learn-and-teach second and
        // no dashboard. Prime or concierge accounts get the dashboard, unless a permission hides
        // it, and learn-and-teach after doctor messages. Learn-and-teach is therefore added in
        // exactly one of its two places.
        if ((isConcierge || isPrime) && !EnterprisePermissions.isHidden("dashboard")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_dashboard).withIcon(R.drawable.ic_dashboard_small).withIdentifier(R.id.nav_dashboard).withTypeface(appFont));
        }
        if(!isConcierge && !isPrime) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_learn_and_teach).withIcon(R.drawable.ic_learn_teach_small).withIdentifier(R.id.nav_learn_teach).withTypeface(appFont));
        }
        // Notification, patient messages and doctor messages each get their own BadgeStyle
        // instance; the LiveData observers further down fill in their counts.
        drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_notification).withIcon(R.drawable.ic_notification_small).withIdentifier(R.id.nav_notification).withTypeface(appFont).withBadgeStyle(getCounterStyle()));
        // Each EnterprisePermissions key that is hidden removes its entry; identifiers stay fixed,
        // so click handling does not depend on an entry's position.
        if(!EnterprisePermissions.isHidden("schedule")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_calendar).withIcon(R.drawable.ic_calendar_small).withIdentifier(R.id.nav_calendar).withTypeface(appFont));
        }
        if(!EnterprisePermissions.isHidden("patients")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_patients).withIcon(R.drawable.ic_patients_small).withIdentifier(R.id.nav_patients).withTypeface(appFont));
        }
        if(!EnterprisePermissions.isHidden("patient_messages")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.label_patient_messages).withIcon(R.drawable.ic_patient_messages_small).withIdentifier(R.id.nav_patient_messages).withTypeface(appFont).withBadgeStyle(getCounterStyle()));
        }
        drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.label_doctor_messages).withIcon(R.drawable.ic_messages_small).withIdentifier(R.id.nav_doctor_messages).withTypeface(appFont).withBadgeStyle(getCounterStyle()));
        if(isConcierge || isPrime) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_learn_and_teach).withIcon(R.drawable.ic_learn_teach_small).withIdentifier(R.id.nav_learn_teach).withTypeface(appFont));
        }
        if(!EnterprisePermissions.isHidden("practice")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_your_practice).withIcon(R.drawable.ic_my_practice_small).withIdentifier(R.id.nav_your_practice).withTypeface(appFont));
        }
        if(!EnterprisePermissions.isHidden("reports")) {
            drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_transactions).withIcon(R.drawable.ic_billing_small).withIdentifier(R.id.nav_transactions).withTypeface(appFont));
        }
        // Settings, help, log out and the version row are added regardless of account type or
        // permissions.
        drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_settings).withIcon(R.drawable.ic_settings_small).withIdentifier(R.id.nav_settings).withTypeface(appFont));
        drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_help).withIcon(R.drawable.ic_help_small).withIdentifier(R.id.nav_help).withTypeface(appFont));
        drawerItems.add(new MinifiablePrimaryDrawerItem().withName(R.string.nav_log_out).withIcon(R.drawable.ic_exit_small).withIdentifier(R.id.nav_logout).withTypeface(appFont));
        drawerItems.add(new VersionItem());

        // withSavedInstance restores the selection saved in onSaveInstanceState; on a fresh start
        // the bundle is null.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withSliderBackgroundColor(Color.WHITE)
                .addDrawerItems(drawerItems.toArray(new IDrawerItem[drawerItems.size()]))
                .withOnDrawerItemClickListener(this)
                .withSavedInstance(savedInstanceState)
                .build();

        // A prime account with the dashboard hidden, or any account that is neither prime nor
        // concierge, starts on learn-and-teach. A concierge account with the dashboard shown
        // starts on the dashboard.
        long defaultId = (EnterprisePermissions.isHidden("dashboard") || (!isConcierge && !isPrime)) ? R.id.nav_learn_teach : R.id.nav_dashboard;
        // Selecting the default entry fires its click, so onItemClick puts the first fragment into
        // the container.
        drawer.setSelection(defaultId);

        // The observers are bound to this activity's lifecycle, so badges only update while it is
        // started. Each count passes through getCountString before it reaches the badge.
        ApiModel.getInstance().getUnreadNotificationCount().observe(this, count -> {
            drawer.updateBadge(R.id.nav_notification, getCountString(count));
            if (miniDrawer != null) {
                // The mini drawer keeps its own view of each item, so it is refreshed after the
                // main drawer's badge changes.
                miniDrawer.updateItem(R.id.nav_notification);
            }
        });
        ApiModel.getInstance().getUnRespondedPatientMessagesCount().observe(this, count -> {
            drawer.updateBadge(R.id.nav_patient_messages, getCountString(count));
            if (miniDrawer != null) {
                miniDrawer.updateItem(R.id.nav_patient_messages);
            }
        });
        ApiModel.getInstance().getUnreadDoctorMessagesCount().observe(this, count -> {
            drawer.updateBadge(R.id.nav_doctor_messages, getCountString(count));
            if (miniDrawer != null) {
                miniDrawer.updateItem(R.id.nav_doctor_messages);
            }
        });
        // Keeps the mini drawer's highlight in step with the default entry chosen above.
        if (miniDrawer != null) {
            miniDrawer.setSelection(defaultId);
        }
        // A fresh start loads the profile and feature state together. After recreation only the
        // profile is reloaded, so the first-use flag and fax check run once per fresh launch.
        if (savedInstanceState == null) {
            // zip waits for both responses. It then posts the profile so listeners can update, and
            // opens a doctor chat room parked by a deep link that arrived before the expert cache
            // was filled.
            disposable.add(Observable.zip(HopesClient.get().getExpertProfile(), HopesClient.get().getFeatureState(), (person, response) -> {
                EventBus.INSTANCE.post(new ProfileUpdateEvent(person));

                if(deeplinkChatRoomId != null) {
                    Bundle args = MessagesItemDetailFragment.passArgs(MessageListFragment.CHAT_TYPE_DOCTOR_DOCTOR, true, deeplinkChatRoomId, null, null, -1, false);
                    SunriseGenericActivity.Companion.loadFragment(NavigationActivity.this, MessagesItemDetailFragment.class.getName(), args);

                    // Cleared so that a later emission does not open the same room again.
                    deeplinkChatRoomId = null;
                }
                return response;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // optBoolean returns false for a missing key, so an absent or false flag
                        // makes this tell the server the flag is now set. The update's
                        // subscription is not kept or disposed here.
                        if (!response.getJSONObject("data").optBoolean("first_time_using_app_set")) {
                            JSONObject extraOptions = new JSONObject();
                            extraOptions.put("first_time_using_app_set", true);
                            HopesClient.get().updateFeatureState(extraOptions).subscribe();
                        }

                        // Runs only after both requests succeed; a failure in either skips it and
                        // goes to the warning log.
                        checkAndShowFaxPopUp();
                    }, throwable -> {
                        Log.w(TAG, "unable to get expert profile: " + throwable.getMessage(), throwable);
                    }));
            // The returned value is unused here; subscribing only makes the request.
            disposable.add(HopesClient.get().getUserNotificationsCount().subscribe());
        } else {
            // After recreation the profile is fetched again only so it can be reposted on the
            // event bus.
            disposable.add(HopesClient.get().getExpertProfile().subscribe(person -> EventBus.INSTANCE.post(new ProfileUpdateEvent(person))));
        }
        // The launch intent's deep link is handled after the drawer exists, because most branches
        // select drawer entries.
        handleDeepLink(getIntent());
    }

    /**
     * Builds a new rounded green badge style with white text; it is called once for each badged
     * entry.
     */
    private BadgeStyle getCounterStyle() {
        return new BadgeStyle()
                .withTextColor(getResources().getColor(R.color.white))
                .withColorRes(R.color.lightGreen)
                .withCornersDp(16)
                .withPaddingLeftRightDp(12)
                .withPaddingTopBottomDp(4);
    }

    /**
     * Turns a badge count into text. Null or 0 gives null, so no number is set. Counts above 999
     * are capped: 1500 shows 1k+, while 999 shows 999.
     */
    private StringHolder getCountString(Integer count) {
        if (count == null || count == 0) {
            return null;
        }
        if (count > 999) {
            return new StringHolder("1k+");
        }
        return new StringHolder(count + "");
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP keeps a second launch from stacking another copy when the fax
     * request screen is already on top.
     */
    private void checkAndShowFaxPopUp() {
        if (isFaxPopUpRequired()) {
            Intent intent = new Intent(this, AddFaxRequestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * True only when enterprise permissions do not hide the fax modal and the cached expert has
     * contact details lacking a fax country code or a fax number. A country code with an empty fax
     * gives true. No cached person, or no contact, gives false.
     */
    private boolean isFaxPopUpRequired() {
        if (EnterprisePermissions.isHidden("dashboard.fax_modal")) {
            return false;
        } else {
            BasicPerson person = HopesClient.get().getExpertCache().read();
            return person != null && person.getContact() != null &&
                    (TextUtils.isEmpty(person.getContact().getFaxCountryCode()) ||
                            TextUtils.isEmpty(person.getContact().getFax()));
        }
    }

    /**
     * Checks for a live consult again each time the activity becomes visible, then listens to
     * push, deep-link and message-search events until onStop.
     */
    @Override protected void onStart() {
        super.onStart();
        checkProviderOnGoingSession();
        eventDisposable.add(HtPusher.get().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PusherEvent>() {
                    @Override
                    public void accept(PusherEvent pusherEvent) throws Exception {
                        // Only the missed-call push type is acted on. It starts a fetch of missed
                        // consults, and the dialog appears only when that list has entries.
                        if ("missed_call_pop_up".equals(pusherEvent.getType())) {
                            // This request goes into disposable rather than eventDisposable;
                            // onStop clears both, so it is cancelled either way.
                            disposable.add(HopesClient.get().getMissedConsults()
                                    .subscribe(new Consumer<List<ChatSession>>() {
                                        @Override
                                        public void accept(List<ChatSession> sessions) throws Exception {
                                            if (!sessions.isEmpty()) {
                                                new MissedCallsDialog(NavigationActivity.this, sessions).show();
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    }));
                        }
                    }
                }));
        // Deep links posted on the app event bus are parsed and passed to AppDelegate for routing
        // rather than handled here.
        eventDisposable.add(EventBus.INSTANCE.get().ofType(DeeplinkEvent.class)
                .subscribe(event -> {
                    Uri uri = LinkUtil.parseUri(event.getLink());
                    AppDelegate.getInstance().dispatch(uri);
                }));

        // A provider message-search event opens the screen for starting a new doctor message.
        eventDisposable.add(EventBus.INSTANCE.get().ofType(ProviderSearchMessagesEvent.class).subscribe((event) -> InitiateDoctorMessageActivity.start(NavigationActivity.this)));
    }

    @Override protected void onStop() {
        // clear disposes the subscriptions but leaves both containers usable, so the next onStart
        // can add to them again.
        eventDisposable.clear();
        disposable.clear();
        super.onStop();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newer intent.
        setIntent(intent);
        // An intent that is not a known deep link counts as a return to the app: look again for an
        // ongoing consult and have RingingService check for a ringing call.
        if (!handleDeepLink(intent)) {
            checkProviderOnGoingSession();
            RingingService.checkRinging(NavigationActivity.this);
        }
    }

    /**
     * Routes an intent by its EXTRA_SELECTED_MENU_ITEM number, which is -1 when absent. Most
     * branches park URI values in fields and select the drawer entry with the click fired, so
     * onItemClick builds the fragment from those fields. Branches that build the fragment here
     * select without firing, so the entry is only highlighted. Most branches return true, which
     * makes onNewIntent skip its session checks; reaching the end returns false.
     */
    private boolean handleDeepLink(Intent intent) {
        int selectedItem = (intent.getIntExtra("EXTRA_SELECTED_MENU_ITEM", -1));
        Uri data = intent.getData();
        // Dashboard: selecting with the click fired runs the dashboard branch of onItemClick.
        if (selectedItem == 0) {
            data.getEncodedFragment();
            if (drawer != null) {
                drawer.setSelection(R.id.nav_dashboard, true);
            }
            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_dashboard);
            }
            return true;
        } else if (selectedItem == 1) {
            if (drawer != null) {
                drawer.setSelection(R.id.nav_notification, true);
            }
            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_notification);
            }
            return true;
        } else if (selectedItem == 2) {
            // Calendar: the appointment id is parked before the selection fires. A URI ending in
            // ?appointment_id=42 sets appointmentId to 42; the fired click passes it to
            // CalendarWrapperFragment and then clears it.
            appointmentId = data != null ? data.getQueryParameter("appointment_id") : null;
            if (drawer != null) {
                drawer.setSelection(R.id.nav_calendar, true);
            }
            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_calendar);
            }
            return true;
        } else if (selectedItem == 5) {
            // Learn-and-teach: the tab comes from the URI fragment and the search text from the q
            // parameter. When the intent has no URI, they default to tab 0 and empty strings.
            int queriedTab = 0;
            String tabMode = "";
            String queryString = "";
            boolean isLearnTeachOpen = false;
            boolean isTabOrQueryChanged = false;
            if (data != null) {
                tabMode = data.getEncodedFragment();
                queriedTab = LearnTeachFragment.matchUriFragmentToTab(tabMode);
                queryString = data.getQueryParameter("q");
                if (queryString == null) {
                    queryString = "";
                }

                // If learn-and-teach is already showing with the same tab and the same query,
                // compared ignoring case, it is left alone instead of rebuilt.
                Fragment fragment = hostActivityHelper.getCurrentFragment();
                if (fragment instanceof LearnTeachFragment && fragment.isAdded()) {
                    isLearnTeachOpen = true;
                    LearnTeachFragment learnTeachFragment = ((LearnTeachFragment) fragment);
                    int currentTab = learnTeachFragment.getCurrentSelectedTabPosition();
                    String curQueryString = learnTeachFragment.getQueryString(tabMode);
                    isTabOrQueryChanged = !(currentTab == queriedTab && curQueryString.equalsIgnoreCase(queryString));
                }
            }
            if (!isLearnTeachOpen || isTabOrQueryChanged) {
                // The new fragment carries tab, q and tabMode as arguments and goes on the back
                // stack.
                Fragment fragment = new LearnTeachFragment();
                Bundle args = new Bundle();
                args.putInt("tab", queriedTab);
                args.putString("q", queryString);
                args.putString("tabMode", tabMode);
                fragment.setArguments(args);
                switchFragment(fragment, true);
            }
            if (drawer != null) {
                // Selected without firing, because a fired click would replace the fragment just
                // built with one that has no arguments.
                drawer.setSelection(R.id.nav_learn_teach, false);
            }

            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_learn_teach);
            }
            setTitle(R.string.nav_learn_and_teach);
            return true;
        } else if (selectedItem == 6) {
            // Practice: the URI fragment is parked for onItemClick, which appends it to the
            // practice page URL.
            myPracticeUrlFragment = data.getEncodedFragment();
            if (drawer != null) {
                drawer.setSelection(R.id.nav_your_practice, true);
            }
            if (miniDrawer != null) miniDrawer.setSelection(R.id.nav_your_practice);
            return true;
        } else if (selectedItem == 3) {
            // Patients: the fired click builds the patient list.
            if (drawer != null) {
                drawer.setSelection(R.id.nav_patients, true);
            }

            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_patients);
            }
            return true;
        }
        else if (selectedItem == 7 || selectedItem == 8) {
            // Values 7 and 8 both open the provider profile. It has no drawer entry, so the
            // selection is cleared with -1.
            switchFragment(new ProviderProfileFragment());
            if (drawer != null) {
                drawer.setSelection(-1, false);
            }

            if (miniDrawer != null) {
                miniDrawer.setSelection(-1);
            }

            return true;
        } else if (selectedItem == 9) {
            // Settings: with EXTRA_FAX_SETTINGS, the settings fragment is built here in fax mode
            // and the entry is only highlighted. Otherwise any URI fragment becomes the tab that
            // the fired click opens.
            setTitle(R.string.nav_settings);
            if(intent.getBooleanExtra("EXTRA_FAX_SETTINGS", false)) {
                switchFragment(SettingsFragment.Companion.newInstance(true, null));
                if (drawer != null) {
                    drawer.setSelection(R.id.nav_settings, false);
                }
            } else {
                if(data != null) {
                    settingsTab = data.getEncodedFragment();
                }
                if (drawer != null) {
                    drawer.setSelection(R.id.nav_settings, true);
                }
            }

            if (miniDrawer != null) {
                miniDrawer.setSelection(R.id.nav_settings);
            }
            return true;
        } else if (selectedItem == 10) {
            // Patient messages: without an id query parameter, the patient list (type 1) is shown
            // on the back stack. With an id, that thread opens in a separate generic host
            // activity.
            String threadId = data.getQueryParameter("id");
            if (TextUtils.isEmpty(threadId)) {
                switchFragment(MessageListFragment.newInstance("me", 1, true), true);
                if (drawer != null) {
                    drawer.setSelection(R.id.nav_patient_messages, false);
                }

                if (miniDrawer != null) {
                    miniDrawer.setSelection(R.id.nav_patient_messages);
                }
            } else {
                Bundle args = MessagesItemDetailFragment.passArgs(MessageListFragment.CHAT_TYPE_DOCTOR_PATIENT, true, threadId, null, null, -1, false);
                SunriseGenericActivity.Companion.loadFragment(NavigationActivity.this, MessagesItemDetailFragment.class.getName(), args);
            }
        } else if (selectedItem == 4) {
            // Doctor messages follow the same pattern with list type 2. A thread id that arrives
            // before the expert profile is cached waits in deeplinkChatRoomId for the load in
            // onCreate.
            String threadId = data.getQueryParameter("id");
            if (TextUtils.isEmpty(threadId)) {
                switchFragment(MessageListFragment.newInstance("me", 2, true), true);
                if (drawer != null) {
                    drawer.setSelection(R.id.nav_doctor_messages, false);
                }

                if (miniDrawer != null) {
                    miniDrawer.setSelection(R.id.nav_doctor_messages);
                }
            } else {
                // Open later, once the expert profile has been loaded
                if (HopesClient.get().getExpertCache().read() == null) {
                    deeplinkChatRoomId = threadId;
                } else {
                    Bundle args = MessagesItemDetailFragment.passArgs(MessageListFragment.CHAT_TYPE_DOCTOR_DOCTOR, true, threadId, null, null, -1, false);
                    SunriseGenericActivity.Companion.loadFragment(NavigationActivity.this, MessagesItemDetailFragment.class.getName(), args);
                }
            }
        }
        return false;
    }

    /**
     * Dispatches drawer clicks by item identifier; each branch replaces or leaves the container
     * fragment. It returns false, so the click is never reported as consumed.
     */
    @Override public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // Every click first resets the JVM default time zone to the one captured with the
        // activity, undoing changes made while another screen was shown.
        TimeZone.setDefault(TimeZone.getTimeZone(defaultTimezoneId));
        if (drawerItem instanceof NavHeaderItem || drawerItem instanceof NavHeaderMiniItem) {
            //Handle clicks on name, profile image or enhance profile button on header
            if (view.getId() == R.id.enhanceProfile || view.getId() == R.id.photo || view.getId() == R.id.name) {
                switchFragment(new ProviderProfileFragment());
                if (drawer != null) {
                    drawer.setSelection(drawerItem.getIdentifier(), false);
                }

                if (miniDrawer != null) {
                    miniDrawer.setSelection(drawerItem.getIdentifier());
                }

                if (drawer != null) {
                    drawer.closeDrawer();
                }
            } else {
                // Any other tap on the header toggles the drawer.
                if (drawer.isDrawerOpen()) {
                    drawer.closeDrawer();
                } else {
                    drawer.openDrawer();
                }
            }
        } else if (drawerItem.getIdentifier() == R.id.nav_dashboard) {
            // UTM data, when AppDelegate has any, is copied into the analytics event parameters.
            HashMap<String, String> eventParams = new HashMap<>();
            if(AppDelegate.getInstance().getUtmData() != null) {
                eventParams.putAll(AppDelegate.getInstance().getUtmData());
            }
            HTAnalyticLogger.logEvent("dashboard", "viewed-dashboard", eventParams);
            switchFragment(new DashboardFragment());
        } else if (drawerItem.getIdentifier() == R.id.nav_notification) {
            switchFragment(new SunriseNotificationsFragment());
        } else if (drawerItem.getIdentifier() == R.id.nav_patients) {
            switchFragment(new PatientListFragment());
        } else if (drawerItem.getIdentifier() == R.id.nav_doctor_messages) {
            HTAnalyticLogger.logEvent("doctor-messages", "viewed-doctor-messages");
            // Message lists go on the back stack; the second argument picks doctor (2) or patient
            // (1) messages.
            switchFragment(MessageListFragment.newInstance("me", 2, true), true);
        } else if (drawerItem.getIdentifier() == R.id.nav_patient_messages) {
            HTAnalyticLogger.logEvent("patient-messages", "viewed-patient-messages");
            switchFragment(MessageListFragment.newInstance("me", 1, true), true);
        } else if (drawerItem.getIdentifier() == R.id.nav_paas) {
            WebViewActivity.loadUrl(this, "http://doctors.example/paas-interest", getResources().getString(R.string.nav_paas));
        } else if (drawerItem.getIdentifier() == R.id.nav_learn_teach) {
            setTitle(R.string.nav_learn_and_teach);
            switchFragment(new LearnTeachFragment());
        } else if (drawerItem.getIdentifier() == R.id.nav_your_practice) {
            HTAnalyticLogger.logEvent("my-practice", "viewed-my-practice");
            // With a parked fragment f, the URL becomes the web base URL plus
            // /provider/practice?view=mobile#f. With none, the fragment is empty.
            Uri.Builder builder = LinkUtil.parseUri(AppDelegate.getInstance().getWebBaseUrl()+"/provider/practice").buildUpon();
            String fragment = myPracticeUrlFragment != null ? myPracticeUrlFragment : "";
            switchFragment(WebViewFragment.newInstance(builder.appendQueryParameter("view", "mobile").encodedFragment(fragment).build().toString(), getString(R.string.nav_your_practice), false));
        } else if (drawerItem.getIdentifier() == R.id.nav_transactions) {
            switchFragment(TransactionsFragment.Companion.newInstance());
        } else if (drawerItem.getIdentifier() == R.id.nav_settings) {
            switchFragment(SettingsFragment.Companion.newInstance(false, settingsTab));
            // The parked tab is used once, so a later plain click opens settings on its default
            // tab.
            settingsTab = null;
        } else if (drawerItem.getIdentifier() == R.id.nav_help) {
            // The help page URL carries the current access token as a query parameter, or an empty
            // value when there is no token.
            Uri.Builder builder = Uri.parse(HopesSdk.getConfig().environment.getApiServer() + "/support/providers").buildUpon();
            switchFragment(WebViewFragment
                    .newInstance(builder.appendQueryParameter("access_token", (AuthenticationManager.get().getAccessToken() != null) ? AuthenticationManager.get().getAccessToken().getAccessToken() : "").build().toString(),
                            getString(R.string.nav_help), false));
        } else if (drawerItem.getIdentifier() == R.id.nav_logout) {
            // Sign-out runs without its subscription being kept; AppDelegate then handles the rest
            // of logout, and the drawer selection is cleared.
            AuthenticationManager.get().signOut().subscribe();
            AppDelegate.getInstance().onLogout();
            if (drawer != null) {
                drawer.setSelection(-1, false);
            }

            if (miniDrawer != null) {
                miniDrawer.setSelection(-1);
            }
        } else if (drawerItem.getIdentifier() == R.id.nav_calendar) {
            HashMap<String, String> eventParams = new HashMap<>();
            if(AppDelegate.getInstance().getUtmData() != null) {
                eventParams.putAll(AppDelegate.getInstance().getUtmData());
            }
            HTAnalyticLogger.logEvent("schedule", "viewed-schedule", eventParams);
            // appointmentId is read and then cleared, so only the click fired by a calendar deep
            // link opens that appointment.
            switchFragment(CalendarWrapperFragment.newInstance(appointmentId));
            appointmentId = null;
            setTitle(getString(R.string.nav_calendar));
        }

        return false;
    }

    /**
     * The visible fragment gets the first chance to consume back; otherwise two presses within
     * 2000 ms are needed to exit. A press at 10000 ms shows the toast and records 10000. A press
     * at 11500 ms comes 1500 ms later and exits; one at 12500 ms would show the toast again.
     */
    @Override public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.container_nav);
        if (fragment instanceof BaseFragment) {
            if (((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }

        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastBackTime) >= 2000) {
            Toast.makeText(this, RB.getString("Tap back again to exit!"), Toast.LENGTH_SHORT).show();
            mLastBackTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Default swap, which leaves the previous fragment off the back stack.
     */
    private void switchFragment(Fragment fragment) {
        switchFragment(fragment, false);
    }

    private void switchFragment(Fragment fragment, boolean addToBackStack) {
        // Hides the keyboard first, so an input field in the old fragment does not leave the soft
        // keyboard open over the new one.
        ViewUtil.hideIme(getWindow().getDecorView());
        hostActivityHelper.switchFragment(fragment, R.id.container_nav, addToBackStack);
    }

    /**
     * Looks for a live consult this provider is still part of and, if it has started, reopens the
     * ringing screen.
     */
    private void checkProviderOnGoingSession() {
        // Requests the first page of up to 10 sessions in initiated, connecting or started state,
        // with related objects expanded. The include list joins to
        // inviter,invitee,appointment,chat_room,chat_room.chat_users,clinical_service,patient,expert,requested_expert,assigned_expert,subaccount.
        disposable.add(HopesClient.get().getChatSessions(
                1, 10,
                new String[] {
                        "initiated",
                        "connecting",
                        "started"
                },
                TextUtils.join(",", new String[]{
                        "inviter",
                        "invitee",
                        "appointment",
                        "chat_room",
                        TextUtils.join(".", new String[]{"chat_room", "chat_users"}),
                        "clinical_service",
                        "patient",
                        "expert",
                        "requested_expert",
                        "assigned_expert",
                        "subaccount"}))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<ChatSession>, ChatSession>() {
                    @Override
                    public ChatSession apply(List<ChatSession> chatSessions) throws Exception {
                        // Picks the first LiveConsult session in list order and skips other
                        // consult types. A connecting or initiated session is returned at once. A
                        // started one is returned unless the current MQTT user's entry in its chat
                        // room is marked left or removed.
                        for (ChatSession chatSession : chatSessions) {
                            if (!"LiveConsult".equals(chatSession.getConsultType())) {
                                continue;
                            }
                            if ("started".equals(chatSession.getState())) {
                                List<ChatUser> chatUsers = chatSession.getChatRoom().getChatUsers();
                                // When the room's users were not embedded, they are fetched with a
                                // blocking call, which runs on the io scheduler chosen above.
                                if (chatUsers == null) {
                                    chatUsers = HopesClient.get()
                                            .getChatSessionUsers(chatSession.getId(), chatSession.getChatRoom().getId())
                                            .blockingSingle();
                                }
                                boolean isLeft = false;
                                for (ChatUser chatUser : chatUsers) {
                                    // Only the first entry matching the MQTT username decides; if
                                    // no entry matches, isLeft stays false and the session counts
                                    // as ongoing.
                                    if (chatUser.getUsername().equals(MqttMessageClient.getInstance().getUserName())) {
                                        isLeft = "left".equals(chatUser.getStatus()) ||
                                                "removed".equals(chatUser.getStatus());
                                        break;
                                    }
                                }
                                if (!isLeft) {
                                    return chatSession;
                                }
                            } else if ("connecting".equals(chatSession.getState())
                                || "initiated".equals(chatSession.getState())) {
                                return chatSession;
                            }
                        }
                        // RxJava 2 does not let map emit null, so with no match the stream ends in
                        // the error handler below, which logs it.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatSession -> {
                    // Only a started or being_answered session reopens the ringing screen, after a
                    // one-second timer; a connecting or initiated session picked by the map is not
                    // acted on here.
                    if (chatSession != null && ("started".equals(chatSession.getState()) || "being_answered".equals(chatSession.getState()))) {
                        disposable.add(Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    Intent intent = new Intent(this, RingingActivity.class);
                                    intent.putExtra("is_resume", true);
                                    // The session object travels in the intent as an extra,
                                    // alongside is_resume set to true.
                                    intent.putExtra("chat_session", chatSession);
                                    startActivity(intent);
                                }));
                    }
                }, throwable -> {
                    Log.d("Consult", "no chat sessions");
                }));
    }
}
