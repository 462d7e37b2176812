/*
 * Lets the user set a new password in one of two modes, chosen by whether a non-empty
 * "extra_token" intent extra is present. With a token (reset mode) the current-password field is
 * hidden, and the token and new password go to AuthenticationManager.resetPassword; on success the
 * activity finishes with RESULT_OK. Without one (update mode) the current and new passwords go to
 * HopesClient.updatePassword, and on success the user is signed in again with the cached email and
 * the new password before the screen closes. Every request starts only after validate() passes and
 * is tracked in one CompositeDisposable that onDestroy clears.
 */
package com.evberen.sunrise.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityUpdatePasswordBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdatePasswordActivity extends ProviderBaseActivity {

    private ActivityUpdatePasswordBinding binding;
    /**
     * Holds every subscription, including the sign-in one added from inside the update callback,
     * so a single clear in onDestroy cancels all of them.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Stays null when the extra is absent, which selects update mode everywhere the token is
     * tested.
     */
    private String token = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getExtras() != null && getIntent().hasExtra("extra_token")) {
            token = getIntent().getStringExtra("extra_token");
        }

        // TextUtils.isEmpty counts both null and "" as no token, so an empty extra behaves exactly
        // like a missing one.
        if (!TextUtils.isEmpty(token)) {
            setTitle("Reset your password");
            // The field is hidden only in reset mode, and validate() skips it under the same test,
            // so a hidden field can never block submission.
            binding.currentPasswordInput.setVisibility(View.GONE);
            binding.currentPasswordLabel.setVisibility(View.GONE);
        } else {
            setTitle("Update password");
        }

        binding.continueButton.setOnClickListener(view -> {
            if (validate()) {
                final String password = binding.newPasswordInput.getEditText().getText().toString();

                // The same token test as at layout time, so the request sent always matches the
                // form the user saw.
                if (!TextUtils.isEmpty(token)) {
                    disposable.add(AuthenticationManager.get().resetPassword(token, password)
                            .subscribe(
                                    accessToken -> {
                                        // Only the reset path sets RESULT_OK; the update path
                                        // calls finish() without setting a result.
                                        setResult(RESULT_OK);
                                        finish();
                                    },
                                    error -> InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                            ));
                } else {
                    // The new password fills both the second and third arguments; validate() has
                    // already confirmed that the repeat field equals it.
                    disposable.add(HopesClient.get().updatePassword(binding.currentPasswordInput.getEditText().getText().toString(), password, password)
                            .subscribe(
                                    response -> {
                                        Map<String, String> credentials = new HashMap<>();
                                        // Sign-in runs only after the update succeeds, using the
                                        // cached person's contact email as the username; if it
                                        // fails the user sees the error and the screen stays open.
                                        credentials.put("username", HopesClient.get().getPersonCache().read().getContact().getEmail());
                                        credentials.put("password", password);

                                        disposable.add(AuthenticationManager.get().signIn(credentials).subscribe(accessToken -> {
                                            finish();
                                        }, signInError -> InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(signInError).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()));
                                    },
                                    error -> InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                            ));
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failing field, setting an error on
     * that field and returning false; only the four password rules are collected together so that
     * all of their messages appear at once.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(binding.currentPasswordInput.getEditText().getText())) {
                binding.currentPasswordInput.setError(getString(R.string.required));
                return false;
            }
        }

        if (TextUtils.isEmpty(binding.newPasswordInput.getEditText().getText())) {
            binding.newPasswordInput.setError(getString(R.string.required));
            return false;
        }

        String password = binding.newPasswordInput.getEditText().getText().toString();
        List<String> error_list = new ArrayList<>();

        // Example: "abc" fails the length, uppercase and digit-or-symbol rules, so three messages
        // are joined with newlines, while the lowercase rule passes.
        if (password.length() < 8)
            error_list.add(getString(R.string.password_length));

        if (!password.matches(".*[A-Z].*"))
            error_list.add(getString(R.string.password_uppercase));

        if (!password.matches(".*[a-z].*"))
            error_list.add(getString(R.string.password_lowercase));

        // Any digit or one of the listed symbols satisfies the rule; the final '-' is literal
        // because it ends the character class.
        if (!password.matches(".*[0-9!@#$%^&*()_+=-].*"))
            error_list.add(getString(R.string.password_number_special));

        if (error_list.size() != 0) {
            binding.newPasswordInput.setError(TextUtils.join("\n", error_list));
            return false;
        }

        // The repeat field is checked only after the new password passes every rule, so a rule
        // error always shows before a mismatch error.
        if (TextUtils.isEmpty(binding.repeatPasswordInput.getEditText().getText())) {
            binding.repeatPasswordInput.setError(getString(R.string.required));
            return false;
        }

        if (!password.equals(binding.repeatPasswordInput.getEditText().getText().toString())) {
            binding.repeatPasswordInput.setError(getString(R.string.password_not_match));
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests, so their callbacks cannot touch the binding or call
        // finish() after the activity is destroyed.
        disposable.clear();
    }
}
