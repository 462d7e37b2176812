/*
 * Describes the outcome of one location request and is posted on the EventBus by LocationHelper
 * and AddressResultReceiver. onSuccess carries an address and coordinates with status SUCCESS.
 * onError carries only a status, with a null address and -1 for both coordinates. Only the
 * resolution intent can change after construction.
 */
package com.evberen.androidsdk.common.location;

import android.app.PendingIntent;
import android.location.Address;

public class LocationReceivedEvent {

    /**
     * ERROR_TURNED_OFF is the one status that LocationHelper pairs with a resolution.
     */
    public enum LocationEventStatus {SUCCESS, ERROR_PERMISSIONS, ERROR_TURNED_OFF, ERROR_LOCATION, ERROR_GOOGLE_API, ERROR}

    private final double lat;
    private final double longitude;
    private final LocationEventStatus status;
    private final Address address;
    /**
     * Not final: LocationHelper sets it after construction for ERROR_TURNED_OFF events, and
     * otherwise it stays null.
     */
    private PendingIntent resolution;

    private LocationReceivedEvent(Address address, LocationEventStatus status, double lat, double longitude) {
        this.status = status;
        this.lat = lat;
        this.longitude = longitude;
        this.address = address;
    }

    public static LocationReceivedEvent onSuccess(Address address, double lat, double longitude) {
        return new LocationReceivedEvent(address, LocationEventStatus.SUCCESS, lat, longitude);
    }

    public static LocationReceivedEvent onError(LocationEventStatus status) {
        // The coordinates are -1 here, which is also a valid latitude and longitude, so callers
        // must check getStatus rather than the values.
        return new LocationReceivedEvent(null, status, -1, -1);
    }

    public LocationEventStatus getStatus() {
        return status;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public void setResolution(PendingIntent resolution) {
        this.resolution = resolution;
    }
}
