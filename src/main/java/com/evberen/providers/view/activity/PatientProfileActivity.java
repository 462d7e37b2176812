/*
 * Reads a patient ID from the launching intent and shows a PatientProfileFragment for it inside
 * the container activity, with the profile title on the action bar.
 */
package com.evberen.providers.view.activity;

import android.os.Bundle;

import com.evberen.androidsdk.common.view.FragmentContainerActivity;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.profile.PatientProfileFragment;

public class PatientProfileActivity extends FragmentContainerActivity {
    private static final String PATIENT_ID_ARG = "com.evberen.providers.view.activity.PATIENT_ID";
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.nav_profile);
        // Without the ID extra, no child fragment is placed and only the titled, empty container
        // remains.
        if (getIntent() != null && getIntent().hasExtra(PATIENT_ID_ARG)) {
            patientId = getIntent().getStringExtra(PATIENT_ID_ARG);
            switchChildFragment(PatientProfileFragment.newInstance(patientId));
        }
    }
}
