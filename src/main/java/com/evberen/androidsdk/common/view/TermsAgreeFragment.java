/*
 * First screen of the terms flow. It reads the terms, privacy and cookie URLs from its arguments
 * and splices them as HTML anchors into two formatted strings: an update notice and the consent
 * checkbox text. Accept finishes the hosting activity with RESULT_OK. Decline asks the parent
 * container to swap in TermsConfirmFragment for a final choice.
 */
package com.evberen.androidsdk.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentTermsUpdateBinding;
import com.evberen.androidsdk.common.util.GlobalVariables;

public class TermsAgreeFragment extends BaseFragment {
    /**
     * The three constants wrap a URL into a link. Begin + url + end opens the anchor, and the
     * close tag follows the link text, so a URL u becomes "<a href='u'>".
     */
    private static final String HREF_OPEN_TAG_BEGIN = "<a href='";
    private static final String HREF_OPEN_TAG_END = "'>";
    private static final String HREF_CLOSE_TAG = "</a>";
    private String termsUrl;
    private String privacyUrl;
    private String cookieUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are the extras TermsUpdateActivity copies from its intent. Without
        // arguments, all three URLs are set to empty strings.
        if (getArguments() != null) {
            this.termsUrl = getArguments().getString(TermsUpdateActivity.EXTRA_TERMS_URL);
            this.privacyUrl = getArguments().getString(TermsUpdateActivity.EXTRA_PRIVACY_URL);
            this.cookieUrl = getArguments().getString(TermsUpdateActivity.EXTRA_COOKIE_URL);
        } else {
            this.cookieUrl = "";
            this.privacyUrl = "";
            this.termsUrl = "";
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTermsUpdateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_update, container, false);

        // A fresh, unchecked flag for the consent checkbox binding.
        binding.setAgreed(new ObservableBoolean());

        String checkBoxHtml;
        // SSO-created users get no update notice. Everyone else gets the instruction with six
        // format arguments, an open tag and a close tag for each of terms, privacy and cookie, in
        // that order.
        if (!GlobalVariables.getInstance(getContext()).isSsoCreatedUser()) {
            binding.setUpdateHtml(String.format(
                    getString(R.string.terms_policy_update_instruction), HREF_OPEN_TAG_BEGIN + this.termsUrl + HREF_OPEN_TAG_END,
                    HREF_CLOSE_TAG, HREF_OPEN_TAG_BEGIN + this.privacyUrl + HREF_OPEN_TAG_END, HREF_CLOSE_TAG,
                    HREF_OPEN_TAG_BEGIN + this.cookieUrl + HREF_OPEN_TAG_END, HREF_CLOSE_TAG));
        } else {
            binding.setUpdateHtml("");
        }
        // The consent text is always built, and it links only terms and privacy, using four format
        // arguments.
        checkBoxHtml = String.format(getString(R.string.terms_and_policy_consent), HREF_OPEN_TAG_BEGIN + this.termsUrl + HREF_OPEN_TAG_END, HREF_CLOSE_TAG,
                HREF_OPEN_TAG_BEGIN + this.privacyUrl + HREF_OPEN_TAG_END, HREF_CLOSE_TAG);
        binding.setCheckBoxHtml(checkBoxHtml);
        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting ends the whole flow with RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        binding.declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this screen in the hosting container with the confirmation screen.
                getParentContainer().switchChildFragment(new TermsConfirmFragment());
            }
        });
        return binding.getRoot();
    }
}
