/*
 * Finds where the device is and, when a provider or clinical service id is set, asks the backend
 * whether that location is allowed. startLocationCheck resets the bound model and animation and
 * asks LocationHelper for a fix. The answer arrives as a LocationReceivedEvent on the app
 * EventBus, and the consumer subscribed in onViewCreated handles it by status. Success goes to
 * liveCallCheck, or straight to success when both ids are null. A missing permission triggers a
 * permission request, a location that is turned off opens the settings resolution, and location or
 * API errors fall back to an IP lookup whose coordinates go to FetchAddressIntentService. Outcomes
 * update LocationDeviceTestModel and the animation, postResult reports to the backend, and the
 * step ends only when the user taps continue.
 */
package com.evberen.androidsdk.common.devicetest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.LocationSettingsStates;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.ResponseListener;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentLocationDevicetestBinding;
import com.evberen.androidsdk.common.location.AddressResultReceiver;
import com.evberen.androidsdk.common.location.FetchAddressIntentService;
import com.evberen.androidsdk.common.location.LocationHelper;
import com.evberen.androidsdk.common.location.LocationReceivedEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.viewmodel.DeviceTestLottieViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location device test fragment that requests location permission, opens
 * location settings, fetches the location, checks it with the provider and clinical
 * service id and shows the result to users.
 */
public class LocationDeviceTestFragment extends BaseDeviceTestFragment {

    /**
     * Sent as the only results entry when location permission is missing or denied.
     */
    private static final String RESULT_PERMISSION_FAILED = "location_permission_needed";
    /**
     * The ids are set on fields by newInstance, not as arguments. A fragment rebuilt through the
     * no-arg constructor gets them back only from these saved-state keys.
     */
    private static final String STATE_PROVIDER_ID = "providerId";
    private static final String STATE_CLINICAL_SERVICE_ID = "clinicalServiceId";
    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 1;
    private static final int REQUEST_LOCATION_SETTINGS = 2;
    private String providerId, clinicalServiceId;
    private FragmentLocationDevicetestBinding binding;
    private LocationDeviceTestModel model;
    private DeviceTestLottieViewModel animationViewModel;
    private LocationHelper locationHelper;
    private Disposable locationDisposable;
    /**
     * Becomes true when a SUCCESS event arrives and is not set back to false in this class.
     * onContinue reports it as the step's outcome.
     */
    private boolean isTestResultSuccess = false;

    /**
     * The framework rebuilds fragments through this constructor, leaving both ids null until
     * onCreate reads the saved state.
     */
    public LocationDeviceTestFragment(){}

    public static LocationDeviceTestFragment newInstance(String providerId, String clinicalServiceId) {
        LocationDeviceTestFragment result = new LocationDeviceTestFragment();
        result.providerId = providerId;
        result.clinicalServiceId = clinicalServiceId;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            providerId = savedInstanceState.getString(STATE_PROVIDER_ID);
            clinicalServiceId = savedInstanceState.getString(STATE_CLINICAL_SERVICE_ID);
        }
        // The helper is built from the hosting activity and released in onDestroyView.
        locationHelper = new LocationHelper(getActivity());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PROVIDER_ID, providerId);
        outState.putString(STATE_CLINICAL_SERVICE_ID, clinicalServiceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new model each time the view is built means a rebuilt view starts at IN_PROGRESS with
        // empty text until startLocationCheck fills it in.
        model = new LocationDeviceTestModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_devicetest, null, false);
        binding.setLocationTestState(model);
        binding.setHandler(this);
        model.setStatus(LocationDeviceTestModel.TestStatus.IN_PROGRESS);
        // Applies the IN_PROGRESS state at once rather than on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is made before startLocationCheck asks for a fix, so it already exists
        // when that fix is posted. It is disposed in onDestroyView.
        locationDisposable = EventBus.INSTANCE.get()
                .ofType(LocationReceivedEvent.class)
                .subscribe(locationReceivedEventConsumer);

        animationViewModel = new DeviceTestLottieViewModel(
                "location_in.json",
                "location_loop.json",
                "location_success.json",
                "location_error.json");
        // The four animation files are handed to the view model, which plays them in the outlines
        // view of the binding.
        animationViewModel.setView(binding.outlines);

        startLocationCheck();
    }

    private Consumer<LocationReceivedEvent> locationReceivedEventConsumer = event -> {
        Address address = event.getAddress();
        if (event.getStatus() == LocationReceivedEvent.LocationEventStatus.SUCCESS) {
            isTestResultSuccess = true;
            // Built from locality, admin area and country, and used as the title once the backend
            // answers.
            String locationResultString = getString(R.string.location_result_string,
                    address.getLocality(), address.getAdminArea(), address.getCountryName());
            // Make a call to check if the location is valid.
            if (providerId != null || clinicalServiceId != null) {
                HopesClient.get().liveCallCheck(providerId,
                        clinicalServiceId,
                        event.getLatitude(),
                        event.getLongitude(),
                        new ResponseListener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject resp) {
                                model.title.set(locationResultString);
                                try {
                                    JSONObject respData = resp.getJSONObject("data");
                                    // Expects {"data": {"result": ..., "reasons": [{"message":
                                    // ...}]}}. "failed" shows the first reason's message, and any
                                    // other result counts as success. A missing key throws and
                                    // shows the license error text instead.
                                    if ("failed".equals(respData.getString("result"))) {
                                        model.description.set(
                                                respData.getJSONArray("reasons").getJSONObject(0).getString("message"));
                                        onLocationCheckFailed();
                                    } else {
                                        onLocationCheckSucceeded(address);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    model.description.set(getString(
                                            R.string.location_device_test_desc_error_license));
                                    onLocationCheckFailed();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                model.title.set(locationResultString);
                                model.description.set(getString(
                                        R.string.location_device_test_desc_error_license));
                                onLocationCheckFailed();
                            }
                        });
            } else {
                // No provider or clinical service to check the location against.
                onLocationCheckSucceeded(address);
            }
        } else if (event.getStatus() == LocationReceivedEvent.LocationEventStatus.ERROR_PERMISSIONS) {
            // The user's answer comes back in onRequestPermissionsResult. The permission failure
            // is reported to the backend right away, before the user answers.
            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSIONS);
            postResult(address, RESULT_PERMISSION_FAILED);
        } else if (event.getStatus() == LocationReceivedEvent.LocationEventStatus.ERROR_TURNED_OFF) {
            model.title.set(getString(R.string.location_device_test_title_error));
            model.description.set(getString(R.string.location_device_test_desc_error_off));
            // Opens the system dialog for turning location on. The answer returns to
            // onActivityResult, and the test is marked failed now and only rerun if location
            // becomes usable.
            startIntentSenderForResult(event.getResolution().getIntentSender(),
                    REQUEST_LOCATION_SETTINGS,
                    null, 0, 0, 0, null);
            onLocationCheckFailed();
        } else if (event.getStatus() == LocationReceivedEvent.LocationEventStatus.ERROR_LOCATION ||
                event.getStatus() == LocationReceivedEvent.LocationEventStatus.ERROR_GOOGLE_API) {
            // Fall back to locating by IP address.
            getLocationFromIp();
        } else {
            // Any other status gets the same title and text as location turned off.
            model.title.set(getString(R.string.location_device_test_title_error));
            model.description.set(getString(R.string.location_device_test_desc_error_off));
            onLocationCheckFailed();
        }
    };

    private void startLocationCheck() {
        animationViewModel.start();
        model.setStatus(LocationDeviceTestModel.TestStatus.IN_PROGRESS);
        model.title.set(getString(R.string.location_device_test_title));
        model.description.set(getString(R.string.location_device_test_desc));
        // The fix is not returned here. It arrives later as a LocationReceivedEvent.
        locationHelper.requestLocation();
    }

    private void onLocationCheckSucceeded(Address address) {
        animationViewModel.onSuccess();
        model.setSuccess(true);
        model.setStatus(LocationDeviceTestModel.TestStatus.DONE);
        String locationResultString = getString(R.string.location_result_string,
                address.getLocality(), address.getAdminArea(), address.getCountryName());
        model.title.set(locationResultString);
        model.description.set(getString(R.string.location_device_test_desc_success));
        ArrayList<String> addressLines = new ArrayList<>();
        // The maximum index is inclusive, hence <=. It is -1 when the address has no lines, and
        // then the loop is skipped.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressLines.add(address.getAddressLine(i));
        }
        // The results are the address lines joined by commas, then the coordinates to seven
        // decimals, for example "40.7128000, -74.0060000", then "succeeded". Locale.US keeps the
        // decimal point a dot.
        postResult(address,
                TextUtils.join(",", addressLines),
                String.format(Locale.US,"%.7f, %.7f", address.getLatitude(), address.getLongitude()),
                "succeeded");
    }

    /**
     * Only the animation and model change. The activity hears of the outcome only when the user
     * taps continue.
     */
    private void onLocationCheckFailed() {
        animationViewModel.onError();
        model.setSuccess(false);
        model.setStatus(LocationDeviceTestModel.TestStatus.DONE);
    }

    @SuppressWarnings("unused")
    public void onRetryLocationCheck() {
        startLocationCheck();
    }

    @SuppressWarnings("unused")
    public void onContinue() {
        // Ends this step with whatever isTestResultSuccess holds at the moment of the tap.
        notifyActivityOnTestFinished(isTestResultSuccess);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationHelper != null) {
            locationHelper.clean();
        }
        // Stops EventBus events from reaching the consumer after the binding's views are gone.
        RxJavaUtil.dispose(locationDisposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            // A single denial fails the test. If every grant succeeds, or grantResults is empty, a
            // fresh fix is requested.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    model.title.set(getString(R.string.location_device_test_title_error));
                    model.description.set(getString(R.string.location_device_test_desc_error_off));
                    onLocationCheckFailed();
                    postResult(null, RESULT_PERMISSION_FAILED);
                    return;
                }
            }
            locationHelper.requestLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // Other request codes are ignored. If location is still not usable, the test stays
            // failed until the user retries.
            LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
            if (states.isLocationUsable()) {
                onRetryLocationCheck();
            }
        }
    }

    private void getLocationFromIp() {
        HopesClient.get().getLocationFromIP()
                .subscribe(new Consumer<JSONObject>() {
                               @Override
                               public void accept(final JSONObject resp) throws Exception {
                                   // Expects {"data": {"latitude": ..., "longitude": ...}}. The
                                   // error consumer below marks the check failed when the request
                                   // fails.
                                   JSONObject data = resp.getJSONObject("data");
                                   double latitude = data.getDouble("latitude");
                                   double longitude = data.getDouble("longitude");

                                   // The coordinates go to FetchAddressIntentService with an
                                   // AddressResultReceiver whose Handler is made on the thread
                                   // running this callback.
                                   Intent fetchAddressIntent = new Intent(getContext(), FetchAddressIntentService.class);
                                   fetchAddressIntent.putExtra("FetchAddressIntentService.EXTRA_LOCATION_LATITUDE", latitude);
                                   fetchAddressIntent.putExtra("FetchAddressIntentService.EXTRA_LOCATION_LONGITUDE", longitude);
                                   fetchAddressIntent.putExtra("FetchAddressIntentService.RECEIVER", new AddressResultReceiver(new Handler()));
                                   getContext().startService(fetchAddressIntent);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   onLocationCheckFailed();
                               }
                           }
                );
    }

    /**
     * Builds {"location_results": {"city", "state", "country", "results": [...]}} and starts the
     * send with no callbacks, so its outcome is not seen here.
     */
    private void postResult(Address address, String... locationResults) {
        JSONObject body = new JSONObject();
        JSONObject locationBody = new JSONObject();
        JSONArray resultsArray = new JSONArray();
        if (locationResults != null) {
            for (String result : locationResults) {
                resultsArray.put(result);
            }
        }
        try {
            // A null address, as on the permission-denied path, leaves out city, state and country
            // and sends only the results.
            if (address != null) {
                locationBody.put("city", address.getLocality());
                locationBody.put("state", address.getAdminArea());
                locationBody.put("country", address.getCountryName());
            }
            locationBody.put("results", resultsArray);
            body.put("location_results", locationBody);
        } catch (JSONException e) {e.printStackTrace();}
        HopesClient.get().sendDeviceTestResult(body).subscribe();
    }
}
