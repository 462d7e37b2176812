/*
 * Geocodes one location per request on IntentService's background worker and sends the first
 * matching Address back through the ResultReceiver carried in the intent. onHandleIntent uses
 * coordinates when both latitude and longitude extras are present, and otherwise a place-name
 * string. It then calls deliverResult or deliverError, and both read the receiver that the same
 * call stored in mReceiver at its start. A success carries the address plus its coordinates; a
 * failure carries only a short message.
 */
package com.evberen.androidsdk.common.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    /**
     * These are the codes passed to ResultReceiver.send, and AddressResultReceiver tests only for
     * RESULT_SUCCESS.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 1;

    public static final String EXTRA_LOCATION_STRING = "FetchAddressIntentService.EXTRA_LOCATION_STRING";
    public static final String EXTRA_LOCATION_LATITUDE = "FetchAddressIntentService.EXTRA_LOCATION_LATITUDE";
    public static final String EXTRA_LOCATION_LONGITUDE = "FetchAddressIntentService.EXTRA_LOCATION_LONGITUDE";
    public static final String EXTRA_ERROR_MESSAGE = "FetchAddressIntentService.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_RESULT_ADDRESS = "FetchAddressIntentService.EXTRA_RESULT_ADDRESS";
    public static final String RECEIVER = "FetchAddressIntentService.RECEIVER";

    /**
     * Reassigned from each incoming intent before anything is delivered; when the intent holds no
     * receiver it is null and neither delivery method sends anything.
     */
    private ResultReceiver mReceiver;

    public FetchAddressIntentService() {
        super("FetchAddressIS");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mReceiver = intent.getParcelableExtra(RECEIVER);

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;

        // Coordinates take precedence, so a string extra is ignored when both coordinate extras
        // are present. With neither, addresses stays null and the request ends as "no address
        // found".
        if(intent.hasExtra(EXTRA_LOCATION_LATITUDE) && intent.hasExtra(EXTRA_LOCATION_LONGITUDE)) {
            double lat = intent.getDoubleExtra(EXTRA_LOCATION_LATITUDE, 0.0);
            double lng = intent.getDoubleExtra(EXTRA_LOCATION_LONGITUDE, 0.0);

            try {
                // Asks for at most one match. Geocoder throws IllegalArgumentException for a
                // latitude outside -90..90 or a longitude outside -180..180.
                addresses = geocoder.getFromLocation(lat, lng, 1);
            } catch (IOException e) {
                e.printStackTrace();
                deliverError("io exception");
                return;
            } catch (IllegalArgumentException e2) {
                deliverError("invalid lat long");
                return;
            }
        }
        else if(intent.hasExtra(EXTRA_LOCATION_STRING)) {
            String loc = intent.getStringExtra(EXTRA_LOCATION_STRING);

            try {
                addresses = geocoder.getFromLocationName(loc, 1);
            } catch (IOException e) {
                e.printStackTrace();
                deliverError("io exception");
                return;
            }
        }

        // An empty list means the geocoder ran but matched nothing, and it is reported the same
        // way as a request with no usable input.
        if (addresses != null && !addresses.isEmpty()) {
            deliverResult(RESULT_SUCCESS, addresses.get(0));
        }
        else {
            deliverError("no address found");
        }
    }

    private void deliverError(String msg) {
        if (mReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_ERROR_MESSAGE, msg);
            mReceiver.send(RESULT_FAILURE, bundle);
        }
    }

    private void deliverResult(int resultCode, Address address) {
        if (mReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_RESULT_ADDRESS, address);
            // The coordinates sent back are the Address's own, so for a name lookup they are those
            // of the resolved place.
            bundle.putDouble(EXTRA_LOCATION_LATITUDE, address.getLatitude());
            bundle.putDouble(EXTRA_LOCATION_LONGITUDE, address.getLongitude());
            mReceiver.send(resultCode, bundle);
        }
    }
}
