/*
 * Runs a connection check in two stages and shows the server's verdict. A speed test runs first.
 * Its response starts a results object, and a worker thread then gathers ICE candidates against
 * the chat room's TURN servers and adds them to that object. The combined results go to the
 * server, and its reply picks the success or failure screen. Retry repeats the whole chain.
 * Continue reports the outcome held in isTestResultSuccess to the host through the base class.
 */
package com.evberen.androidsdk.common.devicetest;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.ProgressResultListener;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentInternetTestBinding;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.viewmodel.DeviceTestLottieViewModel;
import com.evberen.androidsdk.video.IceCandidateTestSuite;
import com.evberen.androidsdk.video.RoomParameters;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public class BandwidthTestFragment extends BaseDeviceTestFragment {
    private FragmentInternetTestBinding fragmentBinding;

    private DeviceTestLottieViewModel animationViewModel;


    private List<String> candidates = new ArrayList<>();
    private Disposable resultDisposable;
    /**
     * This payload is shared across both stages. onResponse creates it, IceCandidateThread adds
     * the candidate array, and sendResults posts it.
     */
    private JSONObject results;
    /**
     * Only onTestSuccess sets this. onContinue passes it to the host.
     */
    private boolean isTestResultSuccess = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_internet_test,
                container, false);
        fragmentBinding.setHandler(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HTAnalyticLogger.logEvent("device-test", "connection-speed");
        animationViewModel = new DeviceTestLottieViewModel("bandwidth_in.json", "bandwidth_loop.json",
                "bandwidth_success.json", "bandwidth_error.json");
        animationViewModel.setView(fragmentBinding.outlines);
        fragmentBinding.supportTv.setText(getSupportSpannable());
        fragmentBinding.supportTv.setMovementMethod(LinkMovementMethod.getInstance());
        startTest();
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending upload keeps its callback from writing to the binding of a view
        // that has been destroyed.
        RxJavaUtil.dispose(resultDisposable);
        super.onDestroyView();
    }

    public void onRetry() {
        startTest();
    }

    public void onContinue() {
        notifyActivityOnTestFinished(isTestResultSuccess);
    }

    private void startTest() {
        animationViewModel.start();
        fragmentBinding.setTitle(getString(R.string.device_test_internet_title_checking));
        fragmentBinding.setDescription(getString(R.string.device_test_internet_description_checking));
        // While checking, the done flag and the pass-through flag are both false, so the layout
        // can show only the in-progress state.
        fragmentBinding.setTestDone(false);
        fragmentBinding.setCanGoThrough(false);
        fragmentBinding.executePendingBindings();
        HopesClient.get().speedTest(speedTestResult);
    }

    private void onTestSuccess() {
        isTestResultSuccess = true;
        fragmentBinding.setTitle(getString(R.string.device_test_internet_title_passed));
        fragmentBinding.setDescription(getString(R.string.device_test_internet_description_passed));
        fragmentBinding.setTestDone(true);
        fragmentBinding.setCanGoThrough(true);
        fragmentBinding.executePendingBindings();
        animationViewModel.onSuccess();
    }

    private void onTestFailed(String reason) {
        animationViewModel.onError();
        fragmentBinding.setTitle(getString(R.string.device_test_internet_title_failed));
        // A null or empty reason falls back to the generic failure text. Server messages replace
        // it only when present.
        fragmentBinding.setDescription(reason == null || reason.isEmpty() ? getString(R.string.device_test_internet_description_failed) : reason);
        fragmentBinding.setTestDone(true);
        fragmentBinding.setCanGoThrough(false);
        fragmentBinding.executePendingBindings();
    }

    private ProgressResultListener<JSONObject> speedTestResult = new ProgressResultListener<JSONObject>() {
        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onResponse(JSONObject response) {
            // A fresh object on each response means a retry does not send entries left over from
            // an earlier run.
            results = new JSONObject();
            try {
                results.put("bandwidth_results", response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Candidate gathering uses a blocking call (blockingSingle), so it runs on its own
            // thread. It starts only while the fragment is still attached.
            if (isAdded() && !isDetached()) new IceCandidateThread().start();
        }

        @Override
        public void onError(String error) {
            // A speed-test error ends the run with the generic failure text, and nothing is
            // uploaded.
            if (isAdded() && !isDetached()) onTestFailed(null);
        }
    };

    private void sendResults() {
        // The reply is read as data.bandwidth_result and data.ice_result, each with a "result"
        // flag and an optional "message". Bandwidth is checked first. For example, if bandwidth
        // passes and ice_result is {result:false, message:"M"}, the screen shows "M". If both
        // fail, the bandwidth message wins.
        resultDisposable = HopesClient.get().sendDeviceTestResult(results)
                .subscribe((onSuccess) -> {
                    if (isAdded() && !isDetached()) {
                        // optBoolean returns false when "result" is missing or not a boolean, so
                        // such a reply counts as a failure.
                        if (!onSuccess.getJSONObject("data").getJSONObject("bandwidth_result").optBoolean("result")) {
                            if (onSuccess.getJSONObject("data").getJSONObject("bandwidth_result").isNull("message")) {
                                onTestFailed(null);
                            } else {
                                onTestFailed(onSuccess.getJSONObject("data").getJSONObject("bandwidth_result").getString("message"));
                            }
                        } else if (!onSuccess.getJSONObject("data").getJSONObject("ice_result").optBoolean("result")) {
                            if (onSuccess.getJSONObject("data").getJSONObject("ice_result").isNull("message")) {
                                onTestFailed(null);
                            } else {
                                onTestFailed(onSuccess.getJSONObject("data").getJSONObject("ice_result").getString("message"));
                            }
                        } else {
                            onTestSuccess();
                        }
                    }
                }, (onError) -> {
                    // A failed upload shows the generic failure text.
                    onError.printStackTrace();
                    if (isAdded() && !isDetached()) {
                        onTestFailed(null);
                    }
                });
    }

    /**
     * Thread to get ICE candidates.
     * A separate thread is used to obtain and read ICE candidates
     * Starting this thread will send the ICE candidate results to server
     **/
    private class IceCandidateThread extends Thread {

        @Override
        public void run() {
            IceCandidateTestSuite suite = new IceCandidateTestSuite(getActivity());
            suite.initialize();
            JSONArray iceResultsJsonArray = new JSONArray();

            List<IceCandidate> iceCandidates = new ArrayList<>();

            try {
                // The room configuration is fetched synchronously. TURN servers are then
                // requested, and candidates are gathered against the resulting ICE server list.
                RoomParameters roomParameters =
                        new RoomParameters(HopesClient.get().chatRoomConfiguration().blockingSingle());
                roomParameters.requestTurnServers();
                iceCandidates = suite.gatherCandidates(roomParameters.iceServers);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }

            // Each candidate's SDP string is both kept in the fragment's list and added to the
            // array that is uploaded.
            for (IceCandidate iceCandidate : iceCandidates) {
                candidates.add(iceCandidate.sdp);
                iceResultsJsonArray.put(iceCandidate.sdp);
            }
            suite.dispose();

            try {
                results.put("ice_candidate_results", iceResultsJsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The upload starts from this worker thread once the candidate array is in place.
            sendResults();
        }
    }
}
