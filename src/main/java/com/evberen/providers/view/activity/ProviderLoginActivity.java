/*
 * Hosts the login flow. On first creation it places a LoginFragment in the main content area, and
 * fragments pushed later through switchChildFragment stack above it so back navigation unwinds
 * them one at a time.
 */
package com.evberen.providers.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.view.FragmentContainer;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.view.fragment.LoginFragment;

public class ProviderLoginActivity extends BaseActivity implements FragmentContainer {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupConnectionStatusBar();
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            switchChildFragment(LoginFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        // Pops the newest pushed fragment if there is one; the activity handles back itself only
        // when the back stack is empty.
        if (getSupportFragmentManager().popBackStackImmediate()) return;
        super.onBackPressed();
    }

    @Override
    public void switchChildFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A transaction goes on the back stack with slide animations only when the container
        // already holds a fragment, so back from the first fragment leaves the activity.
        boolean success = getSupportFragmentManager().findFragmentById(R.id.main_content_layout) != null;
        if (success) {
            ft.addToBackStack(fragment.getClass().getSimpleName()).setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        ft.replace(R.id.main_content_layout, fragment).commit();
    }
}
