/*
 * Drives the general settings screen, whose layout calls the public handler methods for
 * notifications, device testing, terms, privacy policy, logout and device info. On view creation
 * it shows the version and environment and fetches the date of the last device test. Device
 * testing and logout each show a progress dialog while their request runs and dismiss it on
 * success or failure; success either launches the device test screen with a filtered test list or
 * clears the task and opens the login screen.
 */
package com.evberen.providers.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.local.DeviceTest;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.devicetest.DeviceTestActivity;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.view.NotificationsSettingsFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.providers.databinding.FragmentGeneralSettingsBinding;
import com.evberen.providers.view.activity.ProviderLoginActivity;
import com.evberen.sunrise.AppDelegate;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Display the General Tab
 */

public class GeneralSettingsFragment extends BaseFragment {
    private static final String TAG = "GeneralSettings";

    private FragmentGeneralSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into the container but not attached; the binding is kept in a field because the
        // async callbacks below write into it.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_general_settings, container, false);
        // The last test date starts empty and is filled in only if the later request succeeds.
        binding.setLastDeviceTest(null);
        binding.setHandler(this);
        // The shown version joins a fixed version string with the environment's string form.
        binding.setVersion("24.2.1 " + App.getEnvironment());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.text_settings);

        HopesClient.get().lastDeviceTest()
            .subscribe(new Consumer<JSONObject>() {
                @Override
                public void accept(JSONObject json) throws Exception {
                    // Reads data.tested_at as an int and converts it to a Calendar;
                    // executePendingBindings applies the change at once instead of on the next
                    // frame.
                    binding.setLastDeviceTest(ModelUtil.timeStampToCalendar(json.getJSONObject("data").getInt("tested_at")));
                    binding.executePendingBindings();
                }
            });
    }

    public void openNotifications() {
        // Asks the parent container to switch to a notifications settings fragment.
        getParentContainer().switchChildFragment(NotificationsSettingsFragment.newInstance(true));
        Log.d(TAG, "openNotifications");
    }

    public void openTestDevice() {
        // Declared final so both callbacks below can dismiss it.
        final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage("Starting device test...");
        spinner.show();

        HopesClient.get().initiateDeviceTest("troubleshoot")
            .subscribe(new Consumer<JSONObject>() {
                @Override
                public void accept(JSONObject json) throws Exception {
                    // Test reasons come from data.reasons, while the id is read from the top level
                    // of the response.
                    JSONArray jsonArray = json.getJSONObject("data").getJSONArray("reasons");
                    String id = json.getString("id");
                    ArrayList<DeviceTest> deviceTests = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DeviceTest deviceTest = new DeviceTest(jsonArray.getJSONObject(i));
                        // Entries whose type is "location" are dropped and the rest keep their
                        // order, so types camera, location, audio give camera, audio.
                        if (!"location".equals(deviceTest.getType())) {
                            deviceTests.add(deviceTest);
                        }
                    }

                    Intent intent = new Intent(getActivity(), DeviceTestActivity.class);
                    intent.putExtra("DeviceTestActivity.EXTRA_DEVICE_TESTS_ID", id);
                    intent.putExtra("DeviceTestActivity.EXTRA_SHOW_INTRO", false);
                    intent.putExtra("DeviceTestActivity.EXTRA_SHOW_RESULT_TOASTER", true);
                    // Support info and the provider flag are added only when support info is
                    // available.
                    if (GlobalVariables.getInstance(getActivity()).getSupportInfo() != null) {
                        intent.putExtra("DeviceTestActivity.EXTRA_SUPPORT_INFO", GlobalVariables.getInstance(getActivity()).getSupportInfo());
                        intent.putExtra("DeviceTestActivity.EXTRA_IS_PROVIDER", true);
                    }
                    intent.putParcelableArrayListExtra("DeviceTestActivity.EXTRA_DEVICE_TESTS", deviceTests);
                    startActivityForResult(intent, 5);

                    // The dialog is dismissed only after the test screen has been started.
                    spinner.dismiss();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (spinner.isShowing()) {
                        spinner.dismiss();
                    }
                }
            });
    }

    public void openTerms() {
        // Logs a tap event with me_tab and terms_click before opening the terms page in an in-app
        // web view.
        Logging.log(new Event("me_tab", "terms_click"));
        Log.d(TAG, "openTerms");
        WebViewActivity.loadUrl(getContext(), App.getEnvironment().getTermsUrl(), getString(R.string.terms));
    }

    public void openPrivacyPolicy() {
        Logging.log(new Event("me_tab", "privacy_click"));
        Log.d(TAG, "openPrivacyPolicy");
        WebViewActivity.loadUrl(getContext(), App.getEnvironment().getPrivacyUrl(), getString(R.string.privacy_policy));
    }

    /**
     * Signs out on the server; on success the app-level logout runs before the login screen opens,
     * and on failure the error message is shown as a long red toast.
     */
    public void logout() {
        Log.d(TAG, "logout");
        final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.logging_out));
        spinner.show();

        AuthenticationManager.get().signOut()
            .subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> voidResponse) throws Exception {
                    spinner.dismiss();
                    App.getInstance().onLogout();

                    Intent loginActivity = new Intent(getActivity(), ProviderLoginActivity.class);
                    // These flags clear the existing task so the login screen becomes the only
                    // activity and back cannot return to settings.
                    loginActivity.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(loginActivity);
                }
            },
            new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    spinner.dismiss();
                    InAppToast.make(binding.getRoot(),
                            ErrorUtil.getResponseError(throwable).getMessage(),
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                }
            });
        // Runs after subscribe returns, outside both callbacks, so this logout step happens
        // whether sign-out succeeds or fails.
        AppDelegate.getInstance().onLogout();
    }

    public void onDeviceInfo() {
        // Shows the device manufacturer and model on two lines in a plain dialog.
        String msg = "Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Model: " + Build.MODEL;
        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .show();
    }
}
