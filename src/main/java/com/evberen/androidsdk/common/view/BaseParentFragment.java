/*
 * A fragment that hosts one child fragment in child_fragment_layout and acts as the
 * FragmentContainer for it. Switching to a child of a different class adds a back stack entry with
 * slide animations. Back presses go to the current child first, then pop the child back stack.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.common.R;

public class BaseParentFragment extends BaseFragment implements FragmentContainer {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_parent, container, false);
    }

    @Override
    public final void switchChildFragment(Fragment newFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment originalFragment = getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        // Replacing a child with one of the same class, or filling an empty container, adds no
        // back stack entry, so back cannot return to it. Example: A to B records "B" in the back
        // stack, while B to another B does not.
        if (originalFragment != null && originalFragment.getClass() != newFragment.getClass()) {
            transaction.addToBackStack(newFragment.getClass().getSimpleName())
                    .setCustomAnimations(R.anim.enter_from_right,
                            R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        transaction.replace(R.id.child_fragment_layout, newFragment).commit();
    }

    @Override
    public boolean onBackPressed() {
        // give current fragment a chance to process back press
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return true;
        }
        // Returns false when there is nothing to pop, which lets the caller handle the back press.
        return getChildFragmentManager().popBackStackImmediate();
    }
}
