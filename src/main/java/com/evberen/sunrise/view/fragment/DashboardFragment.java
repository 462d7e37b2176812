/*
 * Dashboard screen for a provider. It hosts a calendar child fragment and a task list child
 * fragment, switched by two buttons, and an availability switch that sets the provider's chat-user
 * status on the server to "free" or "on_break". Turning availability on first rejects a frozen
 * account. It then needs a device test passed within the last 30 minutes; if there is none, it
 * launches the device-test activity for request code 5. Successful changes, onStart and pushed
 * availability_changed events all re-read the chat user through checkAvailabilityStatus, which
 * updates the switch and starts or stops the ringing service. Subscriptions are disposed with the
 * view.
 */
package com.evberen.sunrise.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.PersonCache;
import com.evberen.androidsdk.api.event.UnifiedEvent;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.local.DeviceTest;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.devicetest.DeviceTestActivity;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.preference.DeviceTestRecordPreference;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.util.AndroidHelpers;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.activity.HomeSearchActivity;
import com.evberen.sunrise.view.dialog.MissedCallsDialog;
import com.evberen.sunrise.widget.AvailabilitySwitch;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements View.OnClickListener, AvailabilitySwitch.OnCheckedChangeListener {
    /**
     * Push-event subscriptions, disposed in onDestroyView through RxJavaUtil together with
     * apiDisposables.
     */
    private final Set<Disposable> eventDisposables = new HashSet<>();
    /**
     * Holds every HopesClient request this fragment makes, so onDestroyView can cancel them all at
     * once.
     */
    private final CompositeDisposable apiDisposables = new CompositeDisposable();
    /**
     * Both child fragments are created once in onCreate and reused each time the view is rebuilt.
     */
    private CalendarFragment calendarFragment;
    private TaskFragment taskFragment;
    /**
     * Set either from the menu's action view or from a switch in the layout. Whichever assignment
     * runs last is the switch that the callbacks check and uncheck.
     */
    private AvailabilitySwitch availabilitySwitch;
    private View calendarView;
    private View taskListView;
    private View listViewButton;
    private View calendarButton;
    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the fragment is created. The callback does nothing with the grant result.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
    });

    /**
     * Kept so onDestroyView can dismiss the dialog if it is still showing when the view goes away.
     */
    private MissedCallsDialog missedCallsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The calendar child is rebuilt on each onCreate. When the bundle holds the state saved by
        // onSaveInstanceState, that state is applied before the fragment is attached, so the child
        // restores itself.
        calendarFragment = CalendarFragment.newInstance(1, true, null);
        if (savedInstanceState != null && savedInstanceState.containsKey("calendar_state")) {
            calendarFragment.setInitialSavedState(savedInstanceState.getParcelable("calendar_state"));
        }
        taskFragment = new TaskFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the calendar child's state under the same key that onCreate reads back.
        outState.putParcelable("calendar_state",
                getChildFragmentManager().saveFragmentInstanceState(calendarFragment));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard_actions, menu);

        // If the menu carries the availability switch as an action view, this fragment listens to
        // it and it replaces any switch found in the layout.
        final MenuItem item = menu.findItem(R.id.availability_switch);
        if (item != null) {
            AvailabilitySwitch availabilitySwitch = (AvailabilitySwitch) item.getActionView();
            availabilitySwitch.setCheckedChangeListener(this);
            this.availabilitySwitch = availabilitySwitch;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens HomeSearchActivity; any other item is passed to the default
        // handling.
        if (item.getItemId() == R.id.search) {
            HomeSearchActivity.start(getActivity());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.nav_dashboard);
        LinearLayout switch_container = view.findViewById(R.id.switch_layout);
        this.calendarView = view.findViewById(R.id.calendar_container);
        this.taskListView = view.findViewById(R.id.task_list_container);
        // Android 13 and later need the runtime notification permission. It is requested each time
        // the view is created; the system does not prompt again once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);

        }

        final AvailabilitySwitch availabilitySwitch = view.findViewById(R.id.availability_switch);
        if (availabilitySwitch != null) {
            availabilitySwitch.setCheckedChangeListener(this);
            this.availabilitySwitch = availabilitySwitch;
        }
        AppRaterUtil.showAppRatingDialog(getActivity(), "showRateAppDialogAtLaunch");
        // Using replace keeps one instance in each container when the view is recreated with the
        // same child objects.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.calendar_container, calendarFragment)
                .replace(R.id.task_list_container, taskFragment)
                .commit();

        listViewButton = view.findViewById(R.id.dashboard_listview);
        calendarButton = view.findViewById(R.id.dashboard_calendar);
        // Task list is the default mode, so its button starts highlighted, but only when the
        // button is a TextView.
        if (listViewButton != null) {
            listViewButton.setOnClickListener(this);
            if(listViewButton instanceof TextView){
                listViewButton.setSelected(true);
            }
        }
        if(calendarButton != null){
            calendarButton.setOnClickListener(this);
        }

        // Re-reads availability when the server pushes availability_changed, so a change made
        // elsewhere updates the switch and the ringing service.
        eventDisposables.add(HtPusher.get().observe()
                .subscribe((pusherEvent) -> {
                    if ("availability_changed".equals(pusherEvent.getType())) {
                        checkAvailabilityStatus();
                    }
                }));

        // The calendar and the mode switch are hidden when the enterprise hides the calendar or
        // the user is not a concierge. The flag defaults to false when unset, which leaves only
        // the task list.
        boolean meIsConcierge = UserPreferences.getBoolean(getActivity(), "is_concierge", false);
        if (EnterprisePermissions.isHidden("dashboard.calendar")
                || !meIsConcierge) {
            calendarView.setVisibility(View.GONE);
            switch_container.setVisibility(View.GONE);
        }

        // The missed-consults dialog appears only for a non-empty list; errors are only printed.
        apiDisposables.add(HopesClient.get().getMissedConsults()
                .subscribe((providerSummaryList) -> {
                    if (!providerSummaryList.isEmpty()) {
                        missedCallsDialog = new MissedCallsDialog(getContext(), providerSummaryList);
                        missedCallsDialog.show();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start syncs the switch with the server, so returning to the screen shows the
        // current status.
        checkAvailabilityStatus();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled first, so no callback runs against views that are being
        // torn down.
        RxJavaUtil.dispose(eventDisposables);
        RxJavaUtil.dispose(apiDisposables);

        if(missedCallsDialog != null && missedCallsDialog.isShowing()) {
            missedCallsDialog.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the device-test activity started with request code 5. On RESULT_OK
        // the completion time is stored, so a later toggle within 30 minutes skips the test, and
        // the provider is marked free. Any other result unchecks the switch.
        if (5 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if(getContext() != null) {
                    new DeviceTestRecordPreference(getContext()).setLastTestCompletedTimeStamp();
                }
                DashboardFragment.this.markProviderAsAvailable();
            } else {    // TEST FAILED
                availabilitySwitch.setChecked(false);
            }
        }
    }

    /**
     * Sets the status to "free". On success it logs the analytics event and re-reads the chat
     * user, which starts the ringing service. On failure it shows the server's message, or a
     * connectivity warning when offline, and unchecks the switch.
     */
    private void markProviderAsAvailable() {
        apiDisposables.add(HopesClient.get().updateChatUser("free")
                .subscribe(response -> {
                    HTAnalyticLogger.logEvent("availability", "set-available");

                    checkAvailabilityStatus();
                }, error -> {
                    String msg = NetworkHelper.isConnectedToNetwork(getContext()) ? ErrorUtil.getResponseError(error).getMessage()
                            : getString(R.string.consult_connectivity_warning);
                    InAppToast.make(taskListView, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    availabilitySwitch.setChecked(false);

                    UnifiedEvent event = new UnifiedEvent();
                    event.setAction("api_error");
                    com.evberen.androidsdk.api.model.local.Error responseError = ErrorUtil.getResponseError(error);
                    event.setErrorCode(responseError.getReason());
                    event.setMessage(responseError.getMessage());
                }));
    }

    @Override
    public void onCheckedChanged(boolean isOn) {
        if (isOn) {
                // A frozen expert cannot go available: the switch is forced off, a red toast stays
                // up with support contacts, and the ringing service is stopped.
                BasicPerson provider = new PersonCache(getActivity()).read();
                if (provider instanceof BasicExpert && ((BasicExpert) provider).isFrozen()) {
                    String msg = "Your Virtual Practice is currently inactive, please contact support at +1 555-0100 or email us at support@provider.example";
                    InAppToast.make(getView(), msg, InAppToast.LENGTH_INDEFINITE, InAppToast.COLOR_RED).show();
                    availabilitySwitch.setChecked(false);
                    stopForegroundService();
                } else {
                    DeviceTestRecordPreference recordPreference = new DeviceTestRecordPreference(getContext());
                    long lastTestCompletedTimeStamp = recordPreference.getLastTestCompletedTimeStamp();
                    long currentTimeStamp = System.currentTimeMillis();
                    // Example: a test stored at time t and a toggle at t + 600000 ms give timeDiff
                    // 600000, which is under 1800000, so the provider is marked free without a new
                    // test.
                    long timeDiff = currentTimeStamp - lastTestCompletedTimeStamp;

                    // A device test passed within the last 30 minutes is still valid
                    if(timeDiff < 1800000L) {
                        markProviderAsAvailable();
                        return;
                    }

                    // Covers the request that creates the test session. It is dismissed after the
                    // test screen is launched, on error, or when the request is disposed with the
                    // view.
                    final ProgressDialog progress = new ProgressDialog(getActivity(), R.style.ProgressDialog);
                    progress.setMessage("Starting device test...");
                    progress.show();

                    // Creates a troubleshoot test session. The response's id names the session,
                    // and data.reasons lists the tests to run.
                    apiDisposables.add(HopesClient.get().initiateDeviceTest("troubleshoot")
                        .doOnDispose(progress::dismiss)
                        .subscribe((response) -> {
                            JSONObject data = response.getJSONObject("data");
                            JSONArray reasons = data.getJSONArray("reasons");

                            String testsId = response.getString("id");
                            List<DeviceTest> deviceTests = new ArrayList<>();
                            // Location tests are dropped; every other reason becomes a DeviceTest
                            // handed to the test screen.
                            for (int i = 0; i < reasons.length(); i++) {
                                DeviceTest test = new DeviceTest(reasons.getJSONObject(i));
                                if(!"location".equals(test.getType())) {
                                    deviceTests.add(test);
                                }
                            }

                            Intent intent = new Intent(getActivity(), DeviceTestActivity.class);
                            intent.putExtra("DeviceTestActivity.EXTRA_DEVICE_TESTS_ID", testsId);
                            intent.putExtra("DeviceTestActivity.EXTRA_SHOW_INTRO", false); // Do not show intro view
                            intent.putExtra("DeviceTestActivity.EXTRA_SHOW_RESULT_TOASTER", true); // Show toaster after test is finished
                            // Support info and the provider flag are added only when global
                            // support info exists.
                            if (GlobalVariables.getInstance(getActivity()).getSupportInfo() != null) {
                                intent.putExtra("DeviceTestActivity.EXTRA_SUPPORT_INFO", GlobalVariables.getInstance(getActivity()).getSupportInfo());
                                intent.putExtra("DeviceTestActivity.EXTRA_IS_PROVIDER", true);
                            }
                            intent.putParcelableArrayListExtra("DeviceTestActivity.EXTRA_DEVICE_TESTS", (ArrayList<? extends Parcelable>) deviceTests);

                            // Request code 5 routes the test outcome to onActivityResult.
                            startActivityForResult(intent, 5);
                            progress.dismiss();

                        }, error -> {
                            // On failure the dialog is dismissed if still showing, the error or a
                            // connectivity warning is shown, and the switch is turned back off.
                            if(progress.isShowing()) {
                                progress.dismiss();
                            }
                            String msg = NetworkHelper.isConnectedToNetwork(getContext()) ? ErrorUtil.getResponseError(error).getMessage()
                                    : getString(R.string.consult_connectivity_warning);
                            InAppToast.make(taskListView, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                            availabilitySwitch.setChecked(false);
                        }));
                }
        } else {
            // Turning off logs set-unavailable before the request and sets the status to on_break.
            // On failure only the error toast is shown.
            HTAnalyticLogger.logEvent("availability", "set-unavailable");
            apiDisposables.add(HopesClient.get().updateChatUser("on_break")
                    .subscribe(response -> {
                        checkAvailabilityStatus();
                    }, error -> {
                        String msg = NetworkHelper.isConnectedToNetwork(getContext()) ? ErrorUtil.getResponseError(error).getMessage()
                                : getString(R.string.consult_connectivity_warning);
                        InAppToast.make(taskListView, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    }));
        }
    }

    /**
     * Reads the stored chat credentials and fetches the chat user only when both are non-empty;
     * otherwise it does nothing. Availability "free" checks the switch and starts the ringing
     * service; any other value unchecks it and stops the service.
     */
    private void checkAvailabilityStatus() {
        String username = UserPreferences.getString(getContext(), "chat_user_username", "");
        String password = UserPreferences.getString(getContext(), "chat_user_password", "");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            apiDisposables.add(HopesClient.get().getChatUser(username, password)
                    .subscribe((ChatUser chatUser) -> {
                        availabilitySwitch.setChecked("free".equals(chatUser.getAvailability()));
                        if("free".equals(chatUser.getAvailability())){
                            startForegroundService();
                        } else {
                            stopForegroundService();
                        }
                    }, error -> {
                        String msg = NetworkHelper.isConnectedToNetwork(getContext()) ? ErrorUtil.getResponseError(error).getMessage()
                                : getString(R.string.consult_connectivity_warning);
                        InAppToast.make(taskListView, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();

                        UnifiedEvent event = new UnifiedEvent();
                        event.setAction("api_error");
                        com.evberen.androidsdk.api.model.local.Error responseError = ErrorUtil.getResponseError(error);
                        event.setErrorCode(responseError.getReason());
                        event.setMessage(responseError.getMessage());
                    }));
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is marked selected first. Then exactly one of the two buttons is
        // highlighted, and its container is the only one left visible.
        v.setSelected(true);
        if(taskFragment == null){
            return;
        }
        if(v.getId() == R.id.dashboard_calendar) {
            calendarView.setVisibility(View.VISIBLE);
            taskListView.setVisibility(View.GONE);
            calendarButton.setSelected(true);
            listViewButton.setSelected(false);
        }else if(v.getId() == R.id.dashboard_listview){
            calendarView.setVisibility(View.GONE);
            taskListView.setVisibility(View.VISIBLE);
            calendarButton.setSelected(false);
            listViewButton.setSelected(true);
        }
    }

    private void startForegroundService(){
        // Sends the start action only when the service is not already running, so repeated
        // re-reads send no duplicate starts.
        if (!AndroidHelpers.isMyServiceRunning(RingingService.class, getActivity())) {
            Intent serviceIntent = new Intent(getActivity(), RingingService.class);
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            getActivity().startService(serviceIntent);
        }
    }

    private void stopForegroundService(){
        // The stop is delivered as an action through startService, and only when the service is
        // running.
        if (AndroidHelpers.isMyServiceRunning(RingingService.class, getActivity())) {
            Intent serviceIntent = new Intent(getActivity(), RingingService.class);
            serviceIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
            getActivity().startService(serviceIntent);
        }
    }
}
