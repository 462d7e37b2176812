/*
 * Typed holder for a prescription screen's navigation arguments, backed by a raw map keyed by
 * argument name. isProvider is required, and patientId is an optional string that defaults to
 * null. fromBundle and fromSavedStateHandle read the arguments in, and toBundle and
 * toSavedStateHandle write them back out. Builder assembles a new set or edits a copy of an
 * existing one.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PatientChartPrescriptionFragmentArgs implements NavArgs {
  /**
   * Every path that creates an instance stores isProvider, so the unboxing getters always find it;
   * patientId is absent only when Builder builds without setPatientId.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PatientChartPrescriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PatientChartPrescriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PatientChartPrescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PatientChartPrescriptionFragmentArgs __result = new PatientChartPrescriptionFragmentArgs();
    // Makes the bundle unparcel its values with this class's own loader.
    bundle.setClassLoader(PatientChartPrescriptionFragmentArgs.class.getClassLoader());
    // A missing isProvider fails at once with IllegalArgumentException; a missing patientId is
    // stored as null, so the key is still present.
    if (bundle.containsKey("isProvider")) {
      boolean isProvider;
      isProvider = bundle.getBoolean("isProvider");
      __result.arguments.put("isProvider", isProvider);
    } else {
      throw new IllegalArgumentException("Required argument \"isProvider\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("patientId")) {
      String patientId;
      patientId = bundle.getString("patientId");
      __result.arguments.put("patientId", patientId);
    } else {
      __result.arguments.put("patientId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PatientChartPrescriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PatientChartPrescriptionFragmentArgs __result = new PatientChartPrescriptionFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle instead.
    if (savedStateHandle.contains("isProvider")) {
      boolean isProvider;
      isProvider = savedStateHandle.get("isProvider");
      __result.arguments.put("isProvider", isProvider);
    } else {
      throw new IllegalArgumentException("Required argument \"isProvider\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("patientId")) {
      String patientId;
      patientId = savedStateHandle.get("patientId");
      __result.arguments.put("patientId", patientId);
    } else {
      __result.arguments.put("patientId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsProvider() {
    return (boolean) arguments.get("isProvider");
  }

  @SuppressWarnings("unchecked")
  public String getPatientId() {
    return (String) arguments.get("patientId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isProvider")) {
      boolean isProvider = (boolean) arguments.get("isProvider");
      __result.putBoolean("isProvider", isProvider);
    }
    // patientId is always written, as null when absent, so the bundle carries the key even for
    // builder-made instances.
    if (arguments.containsKey("patientId")) {
      String patientId = (String) arguments.get("patientId");
      __result.putString("patientId", patientId);
    } else {
      __result.putString("patientId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isProvider")) {
      boolean isProvider = (boolean) arguments.get("isProvider");
      __result.set("isProvider", isProvider);
    }
    if (arguments.containsKey("patientId")) {
      String patientId = (String) arguments.get("patientId");
      __result.set("patientId", patientId);
    } else {
      __result.set("patientId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PatientChartPrescriptionFragmentArgs that = (PatientChartPrescriptionFragmentArgs) object;
    // Key presence is compared as well as values, so an instance with no patientId key differs
    // from one holding a null patientId, though their hash codes match.
    if (arguments.containsKey("isProvider") != that.arguments.containsKey("isProvider")) {
      return false;
    }
    if (getIsProvider() != that.getIsProvider()) {
      return false;
    }
    if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
      return false;
    }
    if (getPatientId() != null ? !getPatientId().equals(that.getPatientId()) : that.getPatientId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isProvider true and a null patientId give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsProvider() ? 1 : 0);
    result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PatientChartPrescriptionFragmentArgs{"
        + "isProvider=" + getIsProvider()
        + ", patientId=" + getPatientId()
        + "}";
  }

  /**
   * Mutable counterpart for creating or modifying argument sets; its setters return the builder
   * for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PatientChartPrescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isProvider) {
      this.arguments.put("isProvider", isProvider);
    }

    @NonNull
    public PatientChartPrescriptionFragmentArgs build() {
      PatientChartPrescriptionFragmentArgs result = new PatientChartPrescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsProvider(boolean isProvider) {
      arguments.put("isProvider", isProvider);
      return this;
    }

    @NonNull
    public Builder setPatientId(String patientId) {
      arguments.put("patientId", patientId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsProvider() {
      return (boolean) arguments.get("isProvider");
    }

    @SuppressWarnings("unchecked")
    public String getPatientId() {
      return (String) arguments.get("patientId");
    }
  }
}
