/*
 * Second screen of the terms flow, shown after a decline, with a fixed message and a final choice.
 * Accept finishes the host with RESULT_OK, and decline finishes it with RESULT_FIRST_USER, a code
 * distinct from both RESULT_OK and RESULT_CANCELED.
 */
package com.evberen.androidsdk.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentTermsConfirmBinding;

public class TermsConfirmFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTermsConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_confirm, container, false);
        binding.message.setText(R.string.terms_and_policy_content_string);
        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        binding.declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_FIRST_USER reports the refusal with its own result code.
                getActivity().setResult(Activity.RESULT_FIRST_USER);
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }

}
