/*
 * Shows one onboarding pager page whose title and description are chosen by the position stored in
 * the arguments. newInstance must be used so that onCreateView finds the "login_pager_position"
 * argument.
 */
package com.evberen.providers.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evberen.mdhtexpress.R;
import com.evberen.providers.databinding.LayoutLandingPagerScreenBinding;

public class LoginPagerFragment extends Fragment {
    private LayoutLandingPagerScreenBinding binding;
    public static Fragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("login_pager_position", position);
        Fragment fragment = new LoginPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int position = getArguments().getInt("login_pager_position");
        // Inflated with a null parent, so the layout is not attached to the pager's container
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_landing_pager_screen, null, false);
        // Position 0 and 1 pick the first and second copy, and every other value picks the third.
        // For example, 2, 5 and -1 all show the third copy.
        binding.setTitle(position == 0 ? getString(R.string.auth_flow_copy_1_title)
                : position == 1 ? getString(R.string.auth_flow_copy_2_title) : getString(R.string.auth_flow_copy_3_title));
        binding.setDescription(position == 0 ? getString(R.string.auth_flow_copy_1)
                : position == 1 ? getString(R.string.auth_flow_copy_2) : getString(R.string.auth_flow_copy_3));
        return binding.getRoot();
    }
}
