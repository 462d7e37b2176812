/*
 * Holds the outcome of one device check, such as battery, camera or bandwidth, named by the TYPE_
 * constants. It can be built from a bare type, from a JSON object, or from an Android Parcel, so
 * it can be passed between components. Its four string fields make up the whole state.
 * writeToParcel and the Parcel constructor must handle them in the same order: type, result,
 * message, action.
 */
package com.evberen.androidsdk.api.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class DeviceTest implements Parcelable {
    public static final String TYPE_ATTESTATION = "attestation";
    public static final String TYPE_BATTERY = "battery";
    public static final String TYPE_MICROPHONE = "microphone";
    public static final String TYPE_BANDWIDTH = "bandwidth";
    public static final String TYPE_SPEAKER = "speaker";
    public static final String TYPE_CAMERA = "camera";
    public static final String TYPE_LOCATION = "location";
    public static final String TYPE_INTRO = "intro";

    public static final String RESULT_PASSED = "passed";

    private String type;

    private String result;

    private String message;

    private String action;

    /**
     * Only the type is set; result, message and action stay null until the test is filled in
     * another way.
     */
    public DeviceTest(String testType) {
        this.type = testType;
    }

    /**
     * Uses optString, so a missing key becomes an empty string rather than null, unlike the
     * constructor above.
     */
    public DeviceTest(JSONObject jo) {
        this.type = jo.optString("type");
        this.result = jo.optString("result");
        this.message = jo.optString("message");
        this.action = jo.optString("action");
    }

    /**
     * Reads back in exactly the order writeToParcel writes; reordering either side would put
     * values into the wrong fields.
     */
    protected DeviceTest(Parcel in) {
        type = in.readString();
        result = in.readString();
        message = in.readString();
        action = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public static final Creator<DeviceTest> CREATOR = new Creator<DeviceTest>() {
        @Override
        public DeviceTest createFromParcel(Parcel in) {
            return new DeviceTest(in);
        }

        @Override
        public DeviceTest[] newArray(int size) {
            return new DeviceTest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(result);
        dest.writeString(message);
        dest.writeString(action);
    }

    /**
     * Serializes this object's fields to JSON with a fresh Gson instance, so the output shows all
     * four fields.
     */
    @Override
    public String toString() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
