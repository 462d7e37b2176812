/*
 * Base activity for screens shown in the single host_frame container, with toolbar and connection
 * status bar set up in onCreate. Back and up navigation go first to a NavHostFragment's
 * controller, then to a BaseFragment's own onBackPressed, and finally to the activity's fragment
 * back stack.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evberen.androidsdk.common.R;

/**
 * Activity that hosts fragments in a single container frame:
 * 1. Sets up the containing activity
 * 2. Provides a convenience switchChildFragment(Fragment fragment) method
 *
 * switchChildFragment(Fragment fragment) replaces the current fragment and, if one was
 * already shown, adds the transaction to the back stack so the previous fragment
 * is restored on back.
 */

public abstract class FragmentContainerActivity extends BaseActivity implements FragmentContainer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both the toolbar and the host_frame that the methods below look
        // up.
        setContentView(R.layout.activity_fragment_container);
        setupToolbar();
        setupConnectionStatusBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void hideToolbar() {
        findViewById(R.id.toolbar).setVisibility(View.GONE);
    }

    @Override
    public void switchChildFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment lastFragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);

        if (lastFragment != null) {
            // The back-stack entry is named after the incoming fragment's simple class name, and
            // the slide animations are used only when a fragment is being replaced.
            transaction.addToBackStack(fragment.getClass().getSimpleName())
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                            R.anim.exit_to_right);
        }

        // Passing the fragment that is already shown commits nothing.
        if (lastFragment != fragment) {
            transaction.replace(R.id.host_frame, fragment)
            .commit();
        }
    }

    public boolean isCurrentlyVisibleFragmentOfType(Class<? extends Fragment> fragmentType) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);
        return currentFragment != null && fragmentType.isInstance(currentFragment);
    }

    public boolean isFragmentAdded() {
        return getSupportFragmentManager().findFragmentById(R.id.host_frame) != null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the NavHostFragment handle navigation
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);
        // Under a NavHostFragment, home goes to the superclass instead of being turned into a back
        // press here.
        if (fragment instanceof NavHostFragment) {
            return super.onOptionsItemSelected(item);
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);
        if (fragment instanceof NavHostFragment) {
            FragmentManager manager = fragment.getChildFragmentManager();
            // With no child back-stack entries, back leaves through the superclass; otherwise the
            // navigation controller goes up one destination.
            if (manager.getBackStackEntryCount() == 0)
                super.onBackPressed();
            else {
                NavController navigator = ((NavHostFragment)fragment).getNavController();
                navigator.navigateUp();
            }
            return;
        }

        if (fragment instanceof BaseFragment) {
            final BaseFragment base = (BaseFragment) fragment;
            // A true result means the fragment handled back itself, so nothing else runs.
            if (base.onBackPressed()) {
                return;
            }
        }

        // This returns true when an entry was popped; for example, after a second
        // switchChildFragment call, back brings back the first fragment.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }

        super.onBackPressed();
    }
}
