/*
 * Turns the geocoding result that FetchAddressIntentService sends back into a
 * LocationReceivedEvent and posts it on the shared EventBus. Callbacks run on the thread of the
 * Handler given to the constructor, which LocationHelper creates when it starts the service.
 */
package com.evberen.androidsdk.common.location;

import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.evberen.androidsdk.common.EventBus;

public class AddressResultReceiver extends ResultReceiver {
    public AddressResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Any result code other than RESULT_SUCCESS, including RESULT_FAILURE, is reported as the
        // generic ERROR status.
        if (resultCode == FetchAddressIntentService.RESULT_SUCCESS) {
            Address addr = resultData.getParcelable(FetchAddressIntentService.EXTRA_RESULT_ADDRESS);
            double lat = resultData.getDouble(FetchAddressIntentService.EXTRA_LOCATION_LATITUDE);
            double lng = resultData.getDouble(FetchAddressIntentService.EXTRA_LOCATION_LONGITUDE);
            EventBus.INSTANCE.post(LocationReceivedEvent.onSuccess(addr, lat, lng));
        }
        else {
            resultData.getString(FetchAddressIntentService.EXTRA_ERROR_MESSAGE);
            EventBus.INSTANCE.post(LocationReceivedEvent.onError(LocationReceivedEvent.LocationEventStatus.ERROR));
        }
    }
}
