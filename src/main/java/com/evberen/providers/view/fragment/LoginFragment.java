/*
 * Runs the provider sign-in screen: it checks the email and password fields locally, then sends
 * them to AuthenticationManager through an RxJava chain. That chain checks the token's scope,
 * reads the API server from the JWT payload and re-initialises HopesClient before LoadingActivity
 * starts. The forgot-password handler hands any valid email to ForgotPasswordFragment. The spinner
 * is created in onCreate, the binding in onCreateView, and both, along with pending subscriptions,
 * are released in onDestroy.
 */
package com.evberen.providers.view.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ForcedApiException;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.providers.databinding.FragmentLoginBinding;
import com.evberen.providers.view.activity.LoadingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment that allows a user to log in with their email and password.
 */
public class LoginFragment extends BaseFragment {
    /**
     * Prefix for every Crashlytics breadcrumb and exception this fragment logs.
     */
    private static final String TAG = LoginFragment.class.getSimpleName();
    private FragmentLoginBinding binding;
    private CompositeDisposable disposable;
    private ProgressDialog spinner;

    public LoginFragment() {
        // Created in the constructor so it exists before any login. onDestroy only clears it, so
        // it stays usable.
        disposable = new CompositeDisposable();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logging.log(new Event("provider_auth", "login_view"));
        spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.login_loading));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.login);

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);

        binding.setHandler(this);

        binding.setSignUpUrl(App.getEnvironment().getWebBaseUrl() + "/provider/signup");
        binding.setTermsUrl(App.getEnvironment().getTermsUrl());
        // The touch listener below returns false, so this movement method still receives the tap
        // and opens the link.
        binding.signUp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.signUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the release is logged, so a single tap records one event rather than one
                // per down or move.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    Logging.log(new Event("provider_auth", "sign_up_click"));
                }
                return false;
            }
        });

        // remove error when input field is in focus.
        binding.emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Errors are cleared only on gaining focus. onLogin calls clearFocus before
                // setting an error so that a later tap on the field re-triggers this.
                if (hasFocus) {
                    binding.emailInput.setError(null);
                }
            }
        });
        binding.passEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.pwInput.setError(null);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handler for forgot password
     */
    public void forgotPassword() {
        String email = binding.emailInput.getEditText().getText().toString();
        // The text is not trimmed here, so surrounding spaces fail the pattern. Anything that
        // fails the pattern is passed on as null rather than as a partial address.
        if (!email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
            email = null;
        }
        getParentContainer().switchChildFragment(ForgotPasswordFragment.newInstance(email));
    }

    /**
     * Handler for submit login.
     */
    public void onLogin(){
        // Only the email is trimmed. The password is sent exactly as typed.
        String email = binding.emailInput.getEditText().getText().toString().trim();
        String password = binding.pwInput.getEditText().getText().toString();
        // Both fields are always checked before returning, so an empty email and an empty password
        // show their errors together.
        boolean allValid = true;

        if (email.isEmpty()) {
            binding.emailInput.clearFocus();
            binding.emailInput.setError(getString(R.string.login_failure_empty));
            allValid = false;
        } else if (!email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
            binding.emailInput.clearFocus();
            binding.emailInput.setError(getString(R.string.invalid_email));
            allValid = false;
        } else {
            binding.emailInput.setError(null);
        }
        if (password.isEmpty()) {
            binding.pwInput.clearFocus();
            binding.pwInput.setError(getString(R.string.login_failure_empty));
            allValid = false;
        } else {
            binding.pwInput.setError(null);
        }

        if (!allValid) return;

        // Show the spinner
        spinner.show();

        Map<String, String> params = new HashMap<>();
        params.put("username", email);
        params.put("password", password);
        FirebaseCrashlytics.getInstance().log(TAG +" onLogin submit");
        // Errors from signIn, and any exception thrown inside map, all reach the error consumer
        // below, which dismisses the spinner. Examples are the scope ForcedApiException and an
        // out-of-bounds chunk index for a token without dots.
        disposable.add(AuthenticationManager.get().signIn(params)
                .observeOn(Schedulers.io())
                .map(accessToken -> {
                    // verify scope.
                    if (!accessToken.getScope().contains("provider")) {
                        // A token whose scope string lacks "provider" is refused with a 400-coded
                        // error. Its message is then shown under the password field.
                        throw new ForcedApiException(HttpURLConnection.HTTP_BAD_REQUEST, getString(R.string.scope_mismatch_error));
                    }

                    // extract jwt's payload
                    String[] chunks = accessToken.getAccessToken().split("\\.");
                    // The JWT's middle dot-separated segment is URL-safe base64 without padding.
                    // For example, in "h.p.s" the segment "p" is decoded into the JSON payload.
                    String payload = new String(Base64.decode(chunks[1], Base64.URL_SAFE | Base64.NO_PADDING));

                    // retrieve api server url
                    try {
                        JSONObject jsonObj = new JSONObject(payload);
                        // optString yields an empty string when "iss" is absent, and that empty
                        // value is still set as the API server.
                        String apiServerUrl = jsonObj.optString("iss");
                        // The server must be set before HopesClient.initialize, since the client
                        // is rebuilt from this config.
                        HopesSdk.getConfig().environment.setApiServer(apiServerUrl);
                        // re-initialise HopesClient after server environment changed
                        HopesClient.initialize(getActivity());
                        FirebaseCrashlytics.getInstance().log(TAG + " onLogin method: api server set from jwt");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        HTAnalyticLogger.logExceptionOnFirebase(TAG + " onLogin method: exception while converting jwt to json" ,e);
                        // A payload that is not JSON is logged and mapped to false instead of
                        // failing the stream.
                        return false;
                    }

                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((status) -> {
                    FirebaseCrashlytics.getInstance().log(TAG + " onLogin method: show Loading activity");
                    Intent intent = new Intent(getActivity(), LoadingActivity.class);
                    // These flags clear the existing task, so Back from the loading screen cannot
                    // return to the login form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }, (t) -> {
                    spinner.dismiss();

                    // Resets the token the failed attempt may have stored, so no partial session
                    // remains.
                    AuthenticationManager.get().setAccessToken(null);
                    binding.pwInput.setError(ErrorUtil.getResponseError(t).getMessage());
                    HTAnalyticLogger.logExceptionOnFirebase(TAG + " onLogin method: signin response throwable" ,t);
                }));

        // Logged once the request is launched, whatever its outcome. Attempts rejected by local
        // validation return earlier and are not logged.
        Logging.log(new Event("provider_auth", "login_click"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing stops pending callbacks from touching the binding or starting an activity after
        // destruction.
        disposable.clear();
        spinner.dismiss();
    }
}
