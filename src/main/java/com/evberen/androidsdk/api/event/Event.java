/*
 * Defines the analytics record that is serialised with Gson into the "data" array posted by
 * Logging. Callers set only the category, name and optional value. The logging thread fills in the
 * timestamp, device, app version, enterprise id and person fields through the setters just before
 * queueing.
 */
package com.evberen.androidsdk.api.event;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public class Event {
  // Written into every event's "version" field by the main constructor.
  private static final String VERSION = "3";

  @SerializedName("event_name")
  private String eventName;

  @SerializedName("event_category")
  private String eventCategory;

  @SerializedName("value")
  private String value;

  @SerializedName("timestamp")
  private long timeStamp;

  @SerializedName("device_type")
  private String deviceType;

  @SerializedName("version")
  private String version;

  @SerializedName("device_id")
  private String deviceId;

  @SerializedName("session_id")
  private String sessionId;

  @SerializedName("person_id")
  private String personId;

  // Always holds the same id as personId, because setHtuid writes both.
  @SerializedName("htuid")
  private String htuid;

  @SerializedName("app_version_name")
  private String appVersionName;

  @SerializedName("app_version_code")
  private int appVersionCode;

  @SerializedName("entry_point")
  private String entryPoint;

  @SerializedName("p_flow")
  private String pFlow;

  @SerializedName("enterprise_external_id")
  private String enterpriseExternalId;

  // An empty or null value is stored as null rather than "".
  public Event(String eventCategory, String eventName, String value) {
    version = VERSION;
    this.eventCategory = eventCategory;
    this.eventName = eventName;
    this.value = TextUtils.isEmpty(value) ? null : value;
  }

  public Event(String eventCategory, String eventName) {
    this(eventCategory, eventName, "");
  }

  // The JSON object is stored as its string form, so the server gets the value as a string, e.g.
  // "{\"url\":\"home\"}", not a nested object. A null object becomes "" and so a null value.
  public Event(String eventCategory, String eventName, JSONObject value) {
    this(eventCategory, eventName, value == null ? "" : value.toString());
  }

  void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  // Fills both person_id and htuid with the same id.
  void setHtuid(String htuid) {
    this.htuid = htuid;
    this.personId = htuid;
  }

  void setAppVersionName(String appVersionName) {
    this.appVersionName = appVersionName;
  }

  void setAppVersionCode(int appVersionCode) {
    this.appVersionCode = appVersionCode;
  }

  // Public, unlike the other setters, although Logging also overwrites it on every logged event.
  public void setEnterpriseExternalId(String enterpriseExternalId) {
    this.enterpriseExternalId = enterpriseExternalId;
  }
}
