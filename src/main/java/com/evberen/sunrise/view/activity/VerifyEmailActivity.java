/*
 * Shows a screen that asks the user to verify their email and keeps them there until they do. A
 * "link_expired" extra switches the title and message text. On creation it loads the expert
 * profile, stores its email in the binding and immediately sends a verification link through
 * onResend. The layout receives this activity as its handler, so it can call onResend and
 * onLogout. Back presses are ignored.
 */
package com.evberen.sunrise.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityVerifyEmailBinding;
import com.evberen.sunrise.util.RB;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.json.JSONObject;

public class VerifyEmailActivity extends ProviderBaseActivity {

    private ActivityVerifyEmailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a missing extra shows the normal verify text.
        boolean expired = getIntent().getBooleanExtra("link_expired", false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_email);
        binding.setTitleText(RB.getString(expired ? "Link expired" : "Verify email"));
        binding.setMessageText(expired ? RB.getString("Your verification email link has expired. Please click the button below to resend.")
                : RB.getString("To make your account more secure, please verify your email address by clicking the link in the email we sent you."));
        // The subscription is not stored, so it is not cancelled when the activity ends.
        HopesClient.get().getExpertProfile().subscribe(new Consumer<BasicProvider>() {
            @Override
            public void accept(BasicProvider basicProvider) throws Exception {
                binding.setEmail(basicProvider.getContact().getEmail());
                // Sending right after the profile loads means each creation of this screen emails
                // a new link; onResend needs the email this callback just stored.
                onResend();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                InAppToast.make(binding.getRoot(), RB.getString("Unable to load your profile. Please try again."), InAppToast.LENGTH_INDEFINITE, InAppToast.COLOR_GREEN)
                        .show();
            }
        });
        binding.setHandler(this);
        binding.executePendingBindings();
    }

    /**
     * The empty body disables back navigation, so the user leaves only through verification or
     * onLogout.
     */
    @Override
    public void onBackPressed() {
    }

    public void onResend() {
        HashMap<String, String> options = new HashMap<>();
        options.put("passcode", "false");
        // Reads the email from the binding, so this call depends on the profile load having
        // already set it.
        HopesClient.get().sendItemValidation("email", binding.getEmail(), options).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                InAppToast.make(binding.getRoot(), String.format(RB.getString("Success! Your verification link has been sent to %s"), binding.getEmail()), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN)
                        .show();
            }
        }, new Consumer<Throwable>() {
            // Send failures are reported to the user.
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This failure toast uses the same green color as the success toast.
                InAppToast.make(binding.getRoot(), RB.getString("Unable to send the verification email. Please try again."), InAppToast.LENGTH_INDEFINITE, InAppToast.COLOR_GREEN)
                        .show();
            }
        });
    }

    public void onLogout() {
        // The sign-out result is neither awaited nor checked; AppDelegate.onLogout runs
        // immediately after the request is started.
        AuthenticationManager.get().signOut().subscribe();
        AppDelegate.getInstance().onLogout();
    }
}
