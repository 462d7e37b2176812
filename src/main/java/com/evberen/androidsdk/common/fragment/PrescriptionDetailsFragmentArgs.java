/*
 * Holds the three navigation arguments for a prescription-details screen in one map keyed by
 * argument name: a prescription id, a patient id and a provider flag. fromBundle and
 * fromSavedStateHandle fill that map from incoming state and reject any missing key or null id.
 * toBundle and toSavedStateHandle write the same keys back out, so a round trip keeps both keys
 * and types. Builder keeps its own map, filled from an existing instance or from all three values,
 * and build copies it into a new instance, which has no setters. Getters, equals, hashCode and
 * toString all read from this map.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrescriptionDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: Strings for the two ids and a boxed Boolean for
   * isProvider. Each getter casts the value back to its type, so a value of another type stored
   * under one of these keys would fail at the getter, not at put.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, used only by the two factory methods, which fill the map one key at a time
   * before returning it.
   */
  private PrescriptionDetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries instead of keeping its map, so later setter calls on the same
   * Builder do not change arguments that were already built.
   */
  @SuppressWarnings("unchecked")
  private PrescriptionDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the three keys in a fixed order and throws IllegalArgumentException at the first one
   * that is absent. Ids that are present but null are also rejected, so a returned instance holds
   * non-null ids. Example: a bundle with valid prescriptionId and patientId but no isProvider
   * still fails at the third check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PrescriptionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrescriptionDetailsFragmentArgs __result = new PrescriptionDetailsFragmentArgs();
    // Setting the class loader before the first read makes any unparcelling of the bundle's
    // contents use this class's loader.
    bundle.setClassLoader(PrescriptionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("prescriptionId")) {
      String prescriptionId;
      prescriptionId = bundle.getString("prescriptionId");
      if (prescriptionId == null) {
        throw new IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("prescriptionId", prescriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"prescriptionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("patientId")) {
      String patientId;
      patientId = bundle.getString("patientId");
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isProvider")) {
      boolean isProvider;
      // getBoolean cannot return null, so this flag gets no null check, unlike the ids.
      isProvider = bundle.getBoolean("isProvider");
      __result.arguments.put("isProvider", isProvider);
    } else {
      throw new IllegalArgumentException("Required argument \"isProvider\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks, in the same order, as fromBundle, but read from a SavedStateHandle, whose get
   * returns the stored object as it is.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PrescriptionDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrescriptionDetailsFragmentArgs __result = new PrescriptionDetailsFragmentArgs();
    if (savedStateHandle.contains("prescriptionId")) {
      String prescriptionId;
      prescriptionId = savedStateHandle.get("prescriptionId");
      if (prescriptionId == null) {
        throw new IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("prescriptionId", prescriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"prescriptionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("patientId")) {
      String patientId;
      patientId = savedStateHandle.get("patientId");
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isProvider")) {
      boolean isProvider;
      isProvider = savedStateHandle.get("isProvider");
      __result.arguments.put("isProvider", isProvider);
    } else {
      throw new IllegalArgumentException("Required argument \"isProvider\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every construction path stores a non-null id under this key, which is what backs the NonNull
   * annotation.
   */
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
    // Unboxes the stored Boolean; every construction path stores one, so the key is always
    // present.
    return (boolean) arguments.get("isProvider");
  }

  /**
   * Writes each present key with its typed putter, giving a bundle that fromBundle reads back into
   * an equal instance. The containsKey guards skip absent keys rather than writing nulls.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("prescriptionId")) {
      String prescriptionId = (String) arguments.get("prescriptionId");
      __result.set("prescriptionId", prescriptionId);
    }
    if (arguments.containsKey("patientId")) {
      String patientId = (String) arguments.get("patientId");
      __result.set("patientId", patientId);
    }
    if (arguments.containsKey("isProvider")) {
      boolean isProvider = (boolean) arguments.get("isProvider");
      __result.set("isProvider", isProvider);
    }
    return __result;
  }

  /**
   * Compares each argument first by whether its key is present and then by value, so a missing key
   * and a stored null count as different.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrescriptionDetailsFragmentArgs that = (PrescriptionDetailsFragmentArgs) object;
    if (arguments.containsKey("prescriptionId") != that.arguments.containsKey("prescriptionId")) {
      return false;
    }
    // Null-aware string comparison: two nulls are equal, and a null against a non-null is not.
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
    return true;
  }

  /**
   * Combines the three values with the usual multiplier of 31 so that instances equal under equals
   * hash alike. Example: prescriptionId "a" (hash 97), patientId "b" (hash 98) and isProvider true
   * give 31*1+97=128, then 31*128+98=4066, then 31*4066+1=126047.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPrescriptionId() != null ? getPrescriptionId().hashCode() : 0);
    result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
    result = 31 * result + (getIsProvider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrescriptionDetailsFragmentArgs{"
        + "prescriptionId=" + getPrescriptionId()
        + ", patientId=" + getPatientId()
        + ", isProvider=" + getIsProvider()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble arguments. Each setter replaces one entry and returns the
   * builder for chaining, and build can be called more than once to take separate snapshots.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so changing a value here leaves the
     * original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull PrescriptionDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the ids one at a time, so a null patientId throws after prescriptionId is
     * already in the map. The half-filled builder is never returned in that case.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String prescriptionId, @NonNull String patientId, boolean isProvider) {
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PrescriptionDetailsFragmentArgs build() {
      PrescriptionDetailsFragmentArgs result = new PrescriptionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPrescriptionId(@NonNull String prescriptionId) {
      // Applies the same null rule as the constructor, so the ids stay non-null whatever order the
      // setters run in.
      if (prescriptionId == null) {
        throw new IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prescriptionId", prescriptionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPatientId(@NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    /**
     * A primitive boolean cannot be null, so it is boxed and stored without a check.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsProvider(boolean isProvider) {
      this.arguments.put("isProvider", isProvider);
      return this;
    }

    /**
     * Reads the current entry, so it reflects the most recent setter call.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPrescriptionId() {
      return (String) arguments.get("prescriptionId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPatientId() {
      return (String) arguments.get("patientId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsProvider() {
      return (boolean) arguments.get("isProvider");
    }
  }
}
