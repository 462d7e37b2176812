/*
 * Supplies the pages of a patient chart pager. Page titles and the page count come from the
 * subFragments array. Each page fragment is created on demand with the same arguments bundle,
 * which carries the patient id and marks the viewer as a provider. Position 0 is the overview
 * fragment and position 1 is the patient info fragment.
 */
package com.evberen.sunrise.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evberen.androidsdk.common.adapter.HTFragmentStatePagerAdapter;
import com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment;
import com.evberen.sunrise.view.fragment.calendar.PatientChartOverviewFragment;

public class PatientChartAdapter extends HTFragmentStatePagerAdapter {

    private String[] subFragments;
    private String patientId;

    public PatientChartAdapter(FragmentManager fm, String[] subFragments, String patientId) {
        super(fm);
        this.patientId = patientId;
        this.subFragments = subFragments;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Both page fragments receive the same two arguments under these keys, so a page reads the
        // patient id and provider flag from its arguments.
        bundle.putString("patientId", patientId);
        bundle.putBoolean("is_provider", true);

        switch (position) {
            case 0:
                fragment = new PatientChartOverviewFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new PatientChartPatientInfoFragment();
                fragment.setArguments(bundle);
                break;
            // Positions past 1 produce no fragment, so only the first two titles in subFragments
            // have pages behind them.
            default:
                return null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return subFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException, so titles exist only
        // for indices below getCount.
        return subFragments[position];
    }
}
