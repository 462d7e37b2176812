/*
 * Fragment that shows support contact details, an email, a phone number and a URL, passed in
 * through newInstance arguments and bound into the layout. Touches on the support center view are
 * logged as an analytics event, and the hosting activity's title is set once the view exists.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutSupportInfoBinding;

public class SupportFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read only in onCreateView.
     */
    private static final String KEY_SUPPORT_INFO_EMAIL = "com.evberen.android.common.model.supportEmail";
    private static final String KEY_SUPPORT_INFO_PHONE = "com.evberen.android.common.model.supportPhone";
    private static final String KEY_SUPPORT_INFO_URL = "com.evberen.android.common.model.supportUrl";

    /**
     * An empty public constructor lets the framework recreate the fragment; the contact details
     * travel in the arguments bundle and are restored with it.
     */
    public SupportFragment() {
    }

    /**
     * Builds the fragment this class expects, since onCreateView reads all three values from the
     * arguments set here.
     */
    public static SupportFragment newInstance(String supportEmail, String supportPhoneNumber, String supportUrl) {
        Bundle args = new Bundle();
        args.putString(KEY_SUPPORT_INFO_EMAIL, supportEmail);
        args.putString(KEY_SUPPORT_INFO_PHONE, supportPhoneNumber);
        args.putString(KEY_SUPPORT_INFO_URL, supportUrl);
        SupportFragment supportFragment = new SupportFragment();
        supportFragment.setArguments(args);
        return supportFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned root view.
        LayoutSupportInfoBinding supportInfoBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_support_info, null, false);
        // Expects arguments set by newInstance; a missing key binds null.
        supportInfoBinding.setSupportEmail(getArguments().getString(KEY_SUPPORT_INFO_EMAIL));
        supportInfoBinding.setSupportPhone(getArguments().getString(KEY_SUPPORT_INFO_PHONE));
        supportInfoBinding.setSupportUrl(getArguments().getString(KEY_SUPPORT_INFO_URL));
        supportInfoBinding.supportCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Logging only on ACTION_UP records one event per tap rather than one per touch
                // event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Logging.log(new Event("me_tab", "support_center_click"));
                }
                // Returning false leaves the touch unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
        return supportInfoBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the hosting activity's title once the view has been created.
        getActivity().setTitle(R.string.profile_support_text);
    }
}
