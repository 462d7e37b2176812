/*
 * Checks the camera by showing a live preview in a child fragment and letting the user confirm
 * whether it works. Starting the check resets the texts, asks for the camera permission if it is
 * missing, and swaps in a fresh CameraViewFragment. A denied permission, a preview start failure
 * or the secondary button switches the screen to failure. The primary button either reports
 * success or restarts the check. Each outcome is uploaded under camera_results.
 */
package com.evberen.androidsdk.common.devicetest;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.cameraview.CameraView;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentCameraTestBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraTestFragment extends BaseDeviceTestFragment {

    private static final String RESULT_CAMERA_PERMISSION = "camera_permission_needed";
    private static final int REQ_PERMISSION_REQUEST = 1;
    private FragmentCameraTestBinding fragmentBinding;

    /**
     * Hosts the preview. It starts the camera on each resume while the permission is granted and
     * stops it on pause.
     */
    public static class CameraViewFragment extends Fragment {
        private boolean started;
        private CameraView cameraView;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_camera_view, container, false);
            cameraView = view.findViewById(R.id.cameraView);
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Without the permission the camera is not started and started stays false, so onPause
            // does not try to stop it.
            if (isAdded() && !isDetached() &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED) {
                try {
                    cameraView.start();
                } catch (Exception e) {
                    // If the preview fails to start, the parent is told through onSecondaryClick,
                    // which switches it to the failure screen while the test is still running.
                    if (getParentFragment() instanceof CameraTestFragment) {
                        ((CameraTestFragment) getParentFragment()).onSecondaryClick();
                    }
                }

                started = true;
            }
        }

        @Override
        public void onPause() {
            // A SecurityException thrown while stopping is printed, and the pause continues.
            if (started) {
                try {
                    cameraView.stop();
                } catch (SecurityException ignored) {
                    ignored.printStackTrace();
                }
            }
            super.onPause();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_test,
                container, false);
        fragmentBinding.setTestDone(false);
        fragmentBinding.setResult(false);
        fragmentBinding.setHandler(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HTAnalyticLogger.logEvent("device-test", "camera");
        fragmentBinding.supportTv.setText(getSupportSpannable());
        fragmentBinding.supportTv.setMovementMethod(LinkMovementMethod.getInstance());
        startCameraTest();
    }

    private void startCameraTest() {
        fragmentBinding.setTitle(getString(R.string.device_test_camera_title_checking));
        fragmentBinding.setDescription(getString(R.string.device_test_camera_description_checking));
        fragmentBinding.setTestDone(false);
        // The result starts as true while checking. It changes to false only when permission is
        // denied or the secondary action runs, so pressing primary before then counts as success.
        fragmentBinding.setResult(true);
        fragmentBinding.executePendingBindings();

        // The permission request runs before the preview is attached. The new child checks the
        // permission again itself on resume.
        checkPermission();

        // Replacing the child gives each retry a new preview in cameraContainer.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cameraContainer, new CameraViewFragment())
                .commit();
    }

    @Override
    public void onRequestPermissionsResult(int code,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Any denied entry shows the permission failure and sends the permission marker. If
        // everything is granted, the checking state is left unchanged.
        if (REQ_PERMISSION_REQUEST == code) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    sendResults(RESULT_CAMERA_PERMISSION);
                    fragmentBinding.setTitle(getString(R.string.cannot_access_the_camera));
                    fragmentBinding.setDescription(getString(R.string.please_provide_permissions_camera));
                    fragmentBinding.setTestDone(true);
                    fragmentBinding.setResult(false);
                    fragmentBinding.executePendingBindings();
                    return;
                }
            }
        }
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] CAMERA_PERMISSIONS =
                    {Manifest.permission.CAMERA};
            requestPermissions(CAMERA_PERMISSIONS,
                    REQ_PERMISSION_REQUEST);
            // The permission marker is uploaded as soon as the request is made, before the user
            // answers.
            sendResults(RESULT_CAMERA_PERMISSION);
        }
    }

    public void onSecondaryClick() {
        // While the test is running this records a failure. Once done, it closes the host
        // activity.
        if (!fragmentBinding.getTestDone()) {
            fragmentBinding.setTitle(getString(R.string.cannot_access_the_camera));
            // The description is written straight onto the view, and link taps are enabled so any
            // clickable spans in the text respond.
            fragmentBinding.description.setText(getString(R.string.please_check_camera_is_enable));
            fragmentBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
            fragmentBinding.setTestDone(true);
            fragmentBinding.setResult(false);
            fragmentBinding.executePendingBindings();
            sendResults("failed");
        } else {
            getActivity().finish();
        }
    }

    public void onPrimaryClick() {
        // A passing result uploads "succeeded" and reports success to the host. Otherwise the
        // whole check is restarted.
        if (fragmentBinding.getResult()) {
            sendResults("succeeded");
            notifyActivityOnTestFinished(fragmentBinding.getResult());
        } else {
            startCameraTest();
        }
    }

    /**
     * The payload is {"camera_results": [...]}, for example ["failed"]. The upload is
     * fire-and-forget.
     */
    private void sendResults(final String... results) {
        JSONObject resultObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (results != null) {
            for (String result : results) {
                jsonArray.put(result);
            }
        }
        try {
            resultObject.put("camera_results", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HopesClient.get().sendDeviceTestResult(resultObject).subscribe();
    }
}
