/*
 * Hosts VisitDetailFragment under the title "Past Visit Details", passing the launching intent's
 * extras through as the fragment's arguments.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class VisitDetailActivity extends FragmentContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Past Visit Details");

        Fragment fragment = new VisitDetailFragment();
        fragment.setArguments(getIntent().getExtras());

        switchChildFragment(fragment);
    }
}
