/*
 * Builds the navigation action that opens prescription details from the patient chart prescription
 * screen. The outer class offers only the static factory. The returned
 * NavigateToPrescriptionDetails keeps prescriptionId, patientId and isProvider in a map. It writes
 * them into a Bundle in getArguments and reports R.id.navigate_to_prescription_details as its
 * action id for navigation.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evberen.androidsdk.common.R;

import java.util.HashMap;

public class PatientChartPrescriptionFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the factory method.
   */
  private PatientChartPrescriptionFragmentDirections() {
  }

  @NonNull
  public static NavigateToPrescriptionDetails navigateToPrescriptionDetails(
      @NonNull String prescriptionId, @NonNull String patientId, boolean isProvider) {
    return new NavigateToPrescriptionDetails(prescriptionId, patientId, isProvider);
  }

  /**
   * Mutable: the setters change this instance and return it, so a caller can adjust arguments
   * before navigating.
   */
  public static class NavigateToPrescriptionDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null checks enforce the non-null annotations at run time for callers the annotations
     * cannot stop, throwing IllegalArgumentException so no object is returned.
     */
    @SuppressWarnings("unchecked")
    private NavigateToPrescriptionDetails(@NonNull String prescriptionId,
        @NonNull String patientId, boolean isProvider) {
      if (prescriptionId == null) {
        throw new IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prescriptionId", prescriptionId);
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      this.arguments.put("isProvider", isProvider);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToPrescriptionDetails setPrescriptionId(@NonNull String prescriptionId) {
      // Same null rule as the constructor; the old value stays when the check fails.
      if (prescriptionId == null) {
        throw new IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prescriptionId", prescriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToPrescriptionDetails setPatientId(@NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToPrescriptionDetails setIsProvider(boolean isProvider) {
      this.arguments.put("isProvider", isProvider);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all three keys and nothing removes them, so each guard here passes
      // and the bundle always gets three entries.
      if (arguments.containsKey("prescriptionId")) {
        String prescriptionId = (String) arguments.get("prescriptionId");
        __result.putString("prescriptionId", prescriptionId);
      }
      if (arguments.containsKey("patientId")) {
        String patientId = (String) arguments.get("patientId");
        __result.putString("patientId", patientId);
      }
      if (arguments.containsKey("isProvider")) {
        boolean isProvider = (boolean) arguments.get("isProvider");
        __result.putBoolean("isProvider", isProvider);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is part of equals and hashCode, so actions with the same arguments but
      // different ids differ.
      return R.id.navigate_to_prescription_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrescriptionId() {
      return (String) arguments.get("prescriptionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPatientId() {
      return (String) arguments.get("patientId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsProvider() {
      return (boolean) arguments.get("isProvider");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToPrescriptionDetails that = (NavigateToPrescriptionDetails) object;
      // Two actions are equal only when all three arguments and the action id match; the
      // key-presence checks follow the same pattern as the args class.
      if (arguments.containsKey("prescriptionId") != that.arguments.containsKey("prescriptionId")) {
        return false;
      }
      if (getPrescriptionId() != null ? !getPrescriptionId().equals(that.getPrescriptionId()) : that.getPrescriptionId() != null) {
        return false;
      }
      if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
        return false;
      }
      if (getPatientId() != null ? !getPatientId().equals(that.getPatientId()) : that.getPatientId() != null) {
        return false;
      }
      if (arguments.containsKey("isProvider") != that.arguments.containsKey("isProvider")) {
        return false;
      }
      if (getIsProvider() != that.getIsProvider()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields in order with multiplier 31. Example: if both id strings hashed to 0,
      // with isProvider true and action id a, the steps give 31, 961, 29792, then 923552 + a.
      result = 31 * result + (getPrescriptionId() != null ? getPrescriptionId().hashCode() : 0);
      result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
      result = 31 * result + (getIsProvider() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPrescriptionDetails(actionId=" + getActionId() + "){"
          + "prescriptionId=" + getPrescriptionId()
          + ", patientId=" + getPatientId()
          + ", isProvider=" + getIsProvider()
          + "}";
    }
  }
}
