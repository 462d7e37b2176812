/*
 * Shows a screen where a provider enters an email to request a password reset, using a data-bound
 * layout and a ForgotPasswordViewModel that holds the input and a sent flag. The continue action,
 * the keyboard's Go key and the resend handler all run onContinueClicked. That method shows a
 * progress dialog, calls AuthenticationManager.forgotPassword off the main thread and, on success,
 * sets the sent flag and rewrites the description with the email. A support paragraph gets
 * clickable email and phone ranges, and onDestroyView cancels the pending request and dismisses
 * the dialog.
 */
package com.evberen.providers.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.providers.databinding.FragmentForgotPwBinding;
import com.evberen.providers.viewmodel.ForgotPasswordViewModel;
import com.evberen.sunrise.util.RB;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ForgotPasswordFragment extends Fragment {

    private static final String ARG_EMAIL = "arg_email";
    private static final String SIGN_UP_URI = "/provider/signup";
    private static final String SUPPORT_EMAIL = "support@provider.example";
    private static final String SUPPORT_PHONE_NUMBER_STRING = "1-555-010-0000";

    private FragmentForgotPwBinding binding;
    /**
     * Holds the in-flight reset request so onDestroyView can cancel it; clear() leaves the
     * container usable if the view is created again.
     */
    private CompositeDisposable apiDisposable = new CompositeDisposable();
    private ForgotPasswordViewModel viewModel;
    private ProgressDialog spinner;
    /**
     * Only the Go action starts the request; returning false lets the editor's default handling
     * still run afterwards.
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_GO:
                    onContinueClicked();
                    break;
            }
            return false;
        }
    };

    public ForgotPasswordFragment() {
    }

    /**
     * The email may be null; when given, it pre-fills the input once the fragment's view is built.
     */
    public static ForgotPasswordFragment newInstance(String email) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the toolbar home button.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(R.string.forgot_pw_fragment_title);
        spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_pw, container, false);
        // The sign-up link is the environment's web base URL followed by the fixed sign-up path.
        binding.setSignUpUrl(App.getEnvironment().getWebBaseUrl() + SIGN_UP_URI);
        // A new view model is made with each view, so the sent flag and input start over whenever
        // the view is rebuilt, apart from the argument email restored below.
        viewModel = new ForgotPasswordViewModel();
        binding.setHandler(this);
        binding.setViewModel(viewModel);

        if (getArguments() != null) {
            viewModel.input.set(getArguments().getString(ARG_EMAIL, null));
        }
        updateLink();

        binding.emailInput.setOnEditorActionListener(onEditorActionListener);
        binding.signUp.setMovementMethod(LinkMovementMethod.getInstance());
        // Logs a click on finger release; returning false leaves the touch to LinkMovementMethod
        // so the link still opens.
        binding.signUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Logging.log(new Event("provider_auth", "sign_up_click"));
                        break;
                }
                return false;
            }
        });

        return binding.getRoot();
    }

    /**
     * Hides the keyboard before sending so the dialog and result are not covered, then sends the
     * input exactly as it currently stands.
     */
    public void onContinueClicked() {
        spinner.show();
        InputMethodManager inMgr = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inMgr.hideSoftInputFromWindow(binding.emailInput.getWindowToken(), 0);

        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // views may be touched.
        apiDisposable.add(
                AuthenticationManager.get()
                        .forgotPassword(viewModel.input.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    spinner.dismiss();
                                    viewModel.forgotClicked.set(true);
                                    binding.forgotPwDescription.setText(
                                            getString(R.string.check_email_description, viewModel.input.get())
                                    );
                                },
                                e -> {
                                    // The activity check skips the dialog and toast once the
                                    // fragment has been detached.
                                    if (getActivity() != null) {
                                        spinner.dismiss();
                                        Toast.makeText(getActivity(), RB.getString("Something went wrong"),
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                        )
        );
    }

    /**
     * Formats support_description with the support email and phone, lets SpanHelper strip the
     * markers and return the marked ranges, then makes the first range open an email and the
     * second open the dialer. The formatted string must yield at least two ranges, or get(1)
     * throws.
     */
    private void updateLink() {
        Pair<String, List<Pair<Integer, Integer>>> format = SpanHelper.extractSpannedText(
                getString(R.string.support_description, SUPPORT_EMAIL, SUPPORT_PHONE_NUMBER_STRING));
        String text = format.first;
        List<Pair<Integer, Integer>> spans = format.second;

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        Pair<Integer, Integer> emailSpan = spans.get(0);
        Pair<Integer, Integer> phoneNumberSpan = spans.get(1);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ViewUtil.openEmail(widget, SUPPORT_EMAIL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the superclass but drops the underline.
                ds.setUnderlineText(false);
            }
        }, emailSpan.first, emailSpan.second, 33);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ViewUtil.openDialer(widget, SUPPORT_PHONE_NUMBER_STRING);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, phoneNumberSpan.first, phoneNumberSpan.second, 33);

        binding.supportDescription.setText(ssb);
        binding.supportDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour LinkMovementMethod would otherwise paint on a
        // tapped range.
        binding.supportDescription.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed to the activity's back handling.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resending repeats the same request with whatever the input holds now.
     */
    public void onResendClicked() {
        onContinueClicked();
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late response from reaching the binding or dialog after the view
        // is gone.
        apiDisposable.clear();
        if (spinner != null) {
            spinner.dismiss();
        }
        super.onDestroyView();
    }
}
