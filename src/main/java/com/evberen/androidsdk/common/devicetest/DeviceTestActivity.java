/*
 * Runs a series of device checks one screen at a time and returns an overall result to the caller.
 * The list of tests comes from the launching Intent or, when the Intent has none, from a backend
 * request whose JSON is parsed into DeviceTest items. startTest can put an intro step first and
 * resets the counters. tryNext then takes items off the front of the list and shows the matching
 * fragment. Each fragment answers through onTestSuccess or onError, and both call tryNext again.
 * When the list is empty, the result code depends on whether every counted step passed, the
 * activity finishes and the backend is told the run is over.
 */
package com.evberen.androidsdk.common.devicetest;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.local.DeviceTest;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * It's the main activity of the device tester. It prepares the device test
 * steps and passes the provider id and clinical service id to the
 * corresponding test steps/fragments.
 */
public class DeviceTestActivity extends BaseActivity implements BaseDeviceTestFragment.TestResultCallback {
    private ProgressBar progressBar;
    /**
     * Raised only in onTestSuccess. It is compared with mTotalSteps to choose the result code and
     * to decide whether finish logs completion.
     */
    private int passedTestCount;
    /**
     * One-based number of the step on screen. It is raised as each item leaves the list and is
     * shown with mTotalSteps through the device_test_step title string.
     */
    private int mCurrentStep;
    /**
     * Set in startTest and includes the intro step when it is added. Lowered in tryNext for each
     * step of an unknown type.
     */
    private int mTotalSteps;
    /**
     * Taken from the Intent or from the "id" of the fetched data, and sent with finishDeviceTest.
     * It is null when the Intent lacks the extra and no fetch has set it.
     */
    private String testId;
    private String providerId;
    private String clinicalServiceId;

    public static final String EXTRA_SUPPORT_INFO = "DeviceTestActivity.EXTRA_SUPPORT_INFO";
    public static final String EXTRA_DEVICE_TESTS = "DeviceTestActivity.EXTRA_DEVICE_TESTS";
    public static final String EXTRA_PROVIDER_ID = "DeviceTestActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_SHOW_INTRO = "DeviceTestActivity.EXTRA_SHOW_INTRO";
    public static final String EXTRA_DEVICE_TESTS_ID = "DeviceTestActivity.EXTRA_DEVICE_TESTS_ID";
    public static final String EXTRA_CLINICAL_SERVICE_ID = "DeviceTestActivity.EXTRA_CLINICAL_SERVICE_ID";
    public static final String EXTRA_SHOW_RESULT_TOASTER = "DeviceTestActivity.EXTRA_SHOW_RESULT_TOASTER";
    public static final String EXTRA_IS_PROVIDER = "DeviceTestActivity.EXTRA_IS_PROVIDER";

    /**
     * Queue of steps still to show. tryNext removes each item as it is shown, so the list never
     * holds the current or any finished step.
     */
    private ArrayList<DeviceTest> mDeviceTests;
    private TextView titleText;
    /**
     * Holds the test-list fetch so that onDestroy can stop its callbacks.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_test);
        HTAnalyticLogger.logEvent("device-test", "viewed");
        progressBar = findViewById(R.id.progressBar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleText = toolbar.findViewById(R.id.title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        testId = getIntent().getStringExtra(EXTRA_DEVICE_TESTS_ID);
        // Null when the extra is absent, which sends control to the backend fetch instead of
        // starting at once.
        mDeviceTests = getIntent().getParcelableArrayListExtra(EXTRA_DEVICE_TESTS);
        if (mDeviceTests == null) {
            getDeviceTestData();
        } else {
            startTest();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void startTest() {
        // The intro is shown unless the caller passes false. Putting it at index 0 makes it step
        // 1, and it counts toward mTotalSteps and passedTestCount like any other step.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_INTRO, true)) {
            mDeviceTests.add(0, new DeviceTest("intro"));
        }
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        clinicalServiceId = getIntent().getStringExtra(EXTRA_CLINICAL_SERVICE_ID);
        // For example, an intro plus three tests gives mTotalSteps = 4, before any unknown types
        // are taken off.
        mTotalSteps = mDeviceTests.size();
        mCurrentStep = 0;
        passedTestCount = 0;
        Log.d("DeviceTest", mDeviceTests.toString());
        tryNext();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Clearing the framework title leaves the action bar's own title empty, so the text
        // appears only in the toolbar's title view.
        super.setTitle(null);
        titleText.setText(title);
    }

    /**
     * Each call gets a fresh iterator over the remaining queue. It returns as soon as a known step
     * is shown and reaches the result code only once the queue is empty.
     */
    private void tryNext() {
        for (Iterator<DeviceTest> iterator = mDeviceTests.iterator(); iterator.hasNext(); ) {
            mCurrentStep++;
            DeviceTest test = iterator.next();
            // Removing the item before it is shown means the next call starts at the following
            // test, whether this one passes or fails.
            iterator.remove();
            Log.d("DeviceTest", "Test: " + test.getType());
            setTitle(getString(R.string.device_test_step, mCurrentStep, mTotalSteps));
            // An unknown type falls through and the loop moves on to the next item. That item
            // is taken off mCurrentStep and mTotalSteps, so it does not count against the run.
            switch (test.getType()) {
                case "intro":
                    switchFragment(new DeviceTestIntroFragment());
                    return;
                case "speaker":
                    switchFragment(new SpeakerTestFragment());
                    return;
                case "microphone":
                    switchFragment(new MicrophoneTestFragment());
                    return;
                case "camera":
                    switchFragment(new CameraTestFragment());
                    return;
                case "battery":
                    switchFragment(new BatteryTestFragment());
                    return;
                case "bandwidth":
                    switchFragment(new BandwidthTestFragment());
                    return;
                case "location":
                    // Location is the only step handed providerId and clinicalServiceId directly.
                    // Every fragment also gets the launch extras through switchFragment.
                    switchFragment(LocationDeviceTestFragment.newInstance(providerId, clinicalServiceId));
                    return;
                case "attestation":
                    switchFragment(new AttestationFragment());
                    return;
                default:
                    mCurrentStep--;
                    mTotalSteps--;
            }
        }
        int resultCode;
        // For example, with 4 steps where the intro and two tests pass and one calls onError, 3 is
        // not 4, so the caller gets RESULT_FIRST_USER.
        if (passedTestCount == mTotalSteps) {
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_FIRST_USER;
        }
        // The result must be set before finish so that it is delivered to the caller.
        setResult(resultCode);
        finish();
        // Notify backend that the device test is finished
        HopesClient.get().finishDeviceTest(testId)
                .subscribe(ignored -> { }, e -> Log.w("DeviceTest", "finishDeviceTest failed", e));
    }

    /**
     * Replaces the current fragment with the given one, passing it this activity's extras.
     * @param nextFragment A new Fragment to switch to
     */
    private void switchFragment(BaseDeviceTestFragment nextFragment) {
        // Every step gets the same Bundle of launch extras as its arguments.
        nextFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets a step change go through even when a fragment callback
        // arrives after the activity has saved its state. The cost is that such a change may not
        // be restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, nextFragment, nextFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }


    /**
     * Callback for test success, returned by test fragments
     */
    @Override
    public void onTestSuccess() {
        passedTestCount++;
        tryNext();
    }

    @Override
    public void onError() {
        // A failed step moves the run on like a pass but is not counted, so the run cannot end
        // with RESULT_OK.
        tryNext();
    }

    @Override
    public void onBackPressed() {
        // Leaving early, including through the toolbar close button routed here by
        // onOptionsItemSelected, also tells the backend the run is over, with no regard to the
        // steps left.
        super.onBackPressed();
        // Notify backend that the device test is finished
        HopesClient.get().finishDeviceTest(testId)
                .subscribe(ignored -> { }, e -> Log.w("DeviceTest", "finishDeviceTest failed", e));
    }

    @Override
    public void finish() {
        super.finish();
        // Completion is logged only when the passed count equals the step total.
        if (passedTestCount == mTotalSteps) {
            HTAnalyticLogger.logEvent("device-test", "completed");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the fetch callbacks from touching views after the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void getDeviceTestData() {
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar shows while the list loads. A failed fetch closes the activity with
        // RESULT_OK, the same code a fully passed run returns.
        compositeDisposable.add(HopesClient.get().initiateDeviceTest("video_visit_prep")
                .subscribe(obj -> {
                            progressBar.setVisibility(View.GONE);
                            setData(obj);
                        },
                        e -> {
                            progressBar.setVisibility(View.GONE);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }));
    }

    private void setData(JSONObject input) {
        try {
            // Expects {"id": ..., "data": {"reasons": [ ... ]}}. Any missing key throws, and the
            // run then ends as a failed fetch does.
            JSONArray tests = input.getJSONObject("data").getJSONArray("reasons");
            String testId = input.getString("id");

            ArrayList<DeviceTest> deviceTestList = new ArrayList<>();
            for (int i = 0; i < tests.length(); i++) {
                // Each array entry becomes one DeviceTest built from its JSON object.
                DeviceTest test = new DeviceTest(tests.getJSONObject(i));
                // Skip location and attestation tests
                if ("location".equals(test.getType())
                    || "attestation".equals(test.getType())) { continue; }
                deviceTestList.add(test);
            }
            // The fields change only after the whole array has parsed, so a JSONException leaves
            // the earlier values in place.
            this.testId = testId;
            this.mDeviceTests = deviceTestList;
            startTest();
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure ends the run the same way a failed fetch does.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
