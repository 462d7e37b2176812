package com.evberen.androidsdk.api.model;

/**
 * The blood_pressure entry of an UpdateHealthMetrics request. Nothing sets its contents yet.
 */
public class BloodPressure {
}
