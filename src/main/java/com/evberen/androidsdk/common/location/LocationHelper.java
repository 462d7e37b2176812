/*
 * Obtains the device's position through Google Play services and reports it, resolved to an
 * address, as LocationReceivedEvent posts on the EventBus. If the GoogleApiClient is already
 * connected, requestLocation goes straight to checkPermission; otherwise it starts a connection
 * and onConnected continues. checkPermission checks runtime permission and location settings, and
 * on success getLocation uses the last known fix or requests fresh updates guarded by a timeout.
 * Each fix goes to FetchAddressIntentService, whose AddressResultReceiver posts the success event;
 * failures along the way post error events with specific statuses. clean cancels the timeout and
 * the updates, then disconnects.
 */
package com.evberen.androidsdk.common.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.evberen.androidsdk.common.EventBus;

public class LocationHelper implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    private static final String TAG = "Location";

    /**
     * Milliseconds. It is used both as the LocationRequest expiration and as the delay before the
     * timeout posts ERROR_LOCATION, so the two end together.
     */
    private static final int LOCATION_REQUEST_EXPIRATION_TIME = 10000;

    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    private final Context mContext;

    /**
     * Timeout state for an outstanding fresh-location request. getLocation sets the handler and
     * the runnable together, and cancelLocationRequestExpiry clears them together.
     */
    private Handler locationRequestHandler;
    private Runnable locationRequestExpireRunnable;

    public LocationHelper(final Context context) {

        if (mGoogleApiClient == null) {
            // The client is only built here. The connection is started by requestLocation, and
            // this object receives both the success and the failure callbacks.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addOnConnectionFailedListener(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        mContext = context;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // When the failure can be resolved by user action, the resolution is launched with request
        // code 0x1. This casts mContext to Activity, so the constructor must have been given an
        // Activity for this path.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult((Activity) mContext, 0x1);
            } catch (IntentSender.SendIntentException e) {
                apiError();
                Log.e(TAG, "GoogleApi resolution failed: " + result.getErrorCode() + ", " + result.getErrorMessage(), e);
            }
        } else {
            // apiError posts ERROR_GOOGLE_API; the log line records the code and message for
            // diagnosis.
            apiError();
            Log.e(TAG, "GoogleApi connection failed: " + result.getErrorCode() + ", " + result.getErrorMessage());
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each successful connection continues the request flow here, so a requestLocation call
        // made while disconnected still reaches the permission check.
        checkPermission();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    private void checkPermission() {
        // Either fine or coarse permission is enough; the error is posted only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            EventBus.INSTANCE.post(LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR_PERMISSIONS));
        } else {
            // The same request object is later passed to requestLocationUpdates in getLocation, so
            // the settings checked are the ones that will be used.
            mLocationRequest = createLocationRequest();
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)
                    .build();

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, locationSettingsRequest);

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();

                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            getLocation();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user a dialog
                            Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                            LocationReceivedEvent event = LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR_TURNED_OFF);
                            // The resolution PendingIntent travels with the event so that a
                            // subscriber can show the system dialog that turns location on.
                            event.setResolution(status.getResolution());
                            EventBus.INSTANCE.post(event);
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            Log.i(TAG, "Location settings are inadequate, and cannot be " +
                                    "fixed here. Dialog not created.");
                            EventBus.INSTANCE.post(LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR));
                            break;
                    }
                }
            });
        }
    }

    private void getLocation() {
        final FusedLocationProviderApi locationProvider = LocationServices.FusedLocationApi;
        // Clears any earlier timeout, so a previous request's runnable cannot fire during this
        // one.
        cancelLocationRequestExpiry();
        // A cached fix is used only when the provider reports location as available and the last
        // location is non-null; otherwise a fresh fix is requested.
        if (locationProvider.getLocationAvailability(mGoogleApiClient).isLocationAvailable()) {
            //checking the lastLocation
            final Location lastLocation = locationProvider.getLastLocation(mGoogleApiClient);
            if (lastLocation != null) {
                getAddressInfo(lastLocation);
                return;
            }
        }
        // Fresh updates go to locationListener, which removes itself after the first fix.
        locationProvider.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        locationRequestExpireRunnable = new Runnable() {
            @Override
            public void run() {
                EventBus.INSTANCE.post(LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR_LOCATION));
            }
        };
        // The timeout runs on the main looper 10000 ms later and posts ERROR_LOCATION unless a fix
        // cancels it first.
        locationRequestHandler = new Handler(Looper.getMainLooper());
        locationRequestHandler.postDelayed(locationRequestExpireRunnable, LOCATION_REQUEST_EXPIRATION_TIME);
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Updates every 10 s, never faster than every 5 s, at high accuracy. The request expires
        // after LOCATION_REQUEST_EXPIRATION_TIME, the same 10 s as the timeout.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setExpirationDuration(LOCATION_REQUEST_EXPIRATION_TIME);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The timeout is cancelled first, so a late ERROR_LOCATION cannot follow a successful
            // fix.
            cancelLocationRequestExpiry();
            getAddressInfo(location);

            // Removing itself makes each fresh request deliver a single location.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    };

    public void requestLocation() {
        if (mGoogleApiClient != null) {
            // When the client is not yet connected, this only starts the connection. onConnected
            // continues the flow, and failures arrive in onConnectionFailed.
            if (mGoogleApiClient.isConnected()) {
                checkPermission();
            } else {
                mGoogleApiClient.connect();
            }
        } else {
            apiError();
            Log.e(TAG, "GoogleApi = null");
        }
    }

    private void apiError() {
        // Posting through the main looper puts the error event on the main thread, whichever
        // thread called apiError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.INSTANCE.post(LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR_GOOGLE_API));
            }
        });
    }

    /**
     * Updates are removed only while the client is connected; disconnect is called either way.
     */
    public void clean() {
        cancelLocationRequestExpiry();
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected())
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            mGoogleApiClient.disconnect();
        }
    }

    /** Removes a pending fresh-fix timeout, so it cannot report ERROR_LOCATION later. */
    private void cancelLocationRequestExpiry() {
        if (locationRequestExpireRunnable != null) {
            // Because the handler and runnable are set and cleared together, checking the runnable
            // alone guarantees the handler is non-null here.
            locationRequestHandler.removeCallbacks(locationRequestExpireRunnable);
            locationRequestHandler = null;
            locationRequestExpireRunnable = null;
        }
    }

    private void getAddressInfo(Location location) {
        // Starts the geocoding service with the fix's coordinates. The receiver's Handler is bound
        // to the current thread's looper, so the result event is posted from that thread.
        Intent intent = new Intent(mContext, FetchAddressIntentService.class);
        intent.putExtra(FetchAddressIntentService.EXTRA_LOCATION_LATITUDE, location.getLatitude());
        intent.putExtra(FetchAddressIntentService.EXTRA_LOCATION_LONGITUDE, location.getLongitude());
        intent.putExtra(FetchAddressIntentService.RECEIVER, new AddressResultReceiver(new Handler()));
        mContext.startService(intent);
    }
}
