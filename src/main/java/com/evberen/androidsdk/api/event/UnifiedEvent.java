package com.evberen.androidsdk.api.event;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the unified log batch that Logging sends. Logging stamps the time (epoch seconds)
 * and the person id when it queues the event; the caller sets action, message and, for API
 * errors, the error code.
 */
@SuppressWarnings({"unused"})
public class UnifiedEvent {

  @SerializedName("action")
  private String action;

  @SerializedName("message")
  private String message;

  @SerializedName("error_code")
  private String errorCode;

  @SerializedName("person_id")
  private String personId;

  @SerializedName("timestamp")
  private long timeStamp;

  public UnifiedEvent() {
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getPersonId() {
    return personId;
  }

  public void setPersonId(String personId) {
    this.personId = personId;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }
}
