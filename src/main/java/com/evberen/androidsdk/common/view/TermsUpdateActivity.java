/*
 * Activity that hosts the terms flow in host_frame. It logs a terms-required analytics event,
 * starts with TermsAgreeFragment given the intent's extras, and ignores the back button. It
 * implements FragmentContainer, so its fragments can swap themselves through switchChildFragment.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;

public class TermsUpdateActivity extends BaseActivity implements FragmentContainer {

    public static final String EXTRA_TERMS_URL = "terms_url";
    public static final String EXTRA_PRIVACY_URL = "privacy_url";
    public static final String EXTRA_COOKIE_URL = "cookie_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HTAnalyticLogger.logEvent("required-actions", "terms-required");
        setContentView(R.layout.activity_container_wo_nav);
        setupToolbar();
        setupConnectionStatusBar();

        // Only on first creation; after recreation the fragment manager restores the current
        // fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = new TermsAgreeFragment();
            // Passes the terms, privacy and cookie URL extras straight through as fragment
            // arguments.
            fragment.setArguments(getIntent().getExtras());
            switchChildFragment(fragment);
        }

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the user must accept or decline the terms.
    }

    @Override
    public void switchChildFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A back stack entry, named after the new fragment's class, is added only when a fragment
        // is already shown, so the first fragment is never on the stack.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);
        if (currentFragment != null) {
            transaction = transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Identity check: asking to show the fragment already in host_frame commits nothing.
        if (currentFragment != fragment) {
            transaction.replace(R.id.host_frame, fragment).commit();
        }
    }
}
