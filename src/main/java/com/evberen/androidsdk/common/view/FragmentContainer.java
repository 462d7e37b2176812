/*
 * Gives a host a container view id, host_frame by default, and a child-fragment switch that does
 * nothing unless an implementer overrides it.
 */
package com.evberen.androidsdk.common.view;

import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.common.R;

public interface FragmentContainer {

    default int getContainerId() {
        return R.id.host_frame;
    }

    default void switchChildFragment(Fragment fragment) {}
}
