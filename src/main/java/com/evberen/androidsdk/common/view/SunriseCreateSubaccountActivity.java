/*
 * Form that adds a child sub-account for the signed-in person. The gender radio group and a bottom
 * date-picker dialog write into AddChildAccountViewModel, which holds the field values and error
 * flags bound to the layout. The add button validates the form, capitalises the names, maps gender
 * to a relation, and posts the request through createSubAccountForMe. On success the new
 * Subaccount is returned as a RESULT_OK extra; on failure a red toast is shown and the activity
 * finishes without a result. The request subscription is cleared in onDestroy.
 */
package com.evberen.androidsdk.common.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.Subaccount;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseCreateSubaccountActivityBinding;
import com.evberen.androidsdk.common.databinding.SunriseDobPickerBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SunriseCreateSubaccountActivity extends BaseActivity implements View.OnClickListener {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SunriseCreateSubaccountActivityBinding mActivityBinding;
    /**
     * Obtained through ViewModelProviders scoped to this activity, so the form state survives
     * configuration changes.
     */
    private AddChildAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityBinding = DataBindingUtil.setContentView(this, R.layout.sunrise_create_subaccount_activity);
        viewModel = ViewModelProviders.of(this).get(AddChildAccountViewModel.class);
        mActivityBinding.setViewModel(viewModel);
        mActivityBinding.backIv.setOnClickListener(this);
        mActivityBinding.dobTv.setOnClickListener(this);
        mActivityBinding.addBtn.setOnClickListener(this);
        // Any change clears the gender error. Any checked id other than the male button maps to
        // FEMALE.
        mActivityBinding.genderRg.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
                    viewModel.isGenderError().set(false);
                    if (checkedId == mActivityBinding.maleRb.getId()) {
                        viewModel.setGender(Gender.MALE);
                    } else {
                        viewModel.setGender(Gender.FEMALE);
                    }
                }
        );
        setupConnectionStatusBar();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mActivityBinding.backIv.getId()) {
            finish();
        } else if (v.getId() == mActivityBinding.dobTv.getId()) {
            hideKeyboard();
            showDatePicker();
        } else if (v.getId() == mActivityBinding.addBtn.getId()) {
            hideKeyboard();
            if (viewModel.validate()) {
                // With no cached person the tap does nothing, and the progress bar is never shown.
                if (HopesClient.get().getPersonCache().read() == null) return;
                String firstName = viewModel.getFirstName().trim();
                // Only the first character is upper-cased and the rest is kept, so "  mcDonald "
                // becomes "McDonald".
                firstName = firstName.substring(0, 1).toUpperCase() + firstName.substring(1);
                String lastName = viewModel.getLastName().trim();
                lastName = lastName.substring(0, 1).toUpperCase() + lastName.substring(1);
                // The relation comes only from gender: MALE gives "son", anything else "daughter".
                String relation = viewModel.getGender() == Gender.MALE ? "son" : "daughter";
                // The API gets the yyyy-MM-dd value from dobString, not the display text held in
                // dob.
                String dob = viewModel.getDobString().get();
                // Both request callbacks hide this progress bar again.
                mActivityBinding.progressBar.setVisibility(View.VISIBLE);
                createNewSubAccount(firstName, lastName, relation, dob);
            }
        }
    }

    private void showDatePicker() {
        final Dialog dialog = new Dialog(this);
        // Inflated without a parent; the dialog becomes its container on the next line.
        SunriseDobPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sunrise_dob_picker, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.SlideUpDialogAnimation;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Taps outside the dialog don't close it, so it is normally closed by confirming.
        dialog.setCanceledOnTouchOutside(false);
        // Capped at the current time so no future birth date can be picked.
        binding.datePicker.setMaxDate(new Date().getTime());

        binding.confirmButton.setOnClickListener((View v) -> {
                    int year = binding.datePicker.getYear();
                    int month = binding.datePicker.getMonth();
                    int day = binding.datePicker.getDayOfMonth();
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months are zero-based, like Calendar's, so they pass through
                    // unchanged. Only the date fields are set, and the time of day stays at now.
                    calendar.set(year, month, day);
                    // The date is stored in two forms: display text for the field, and a Locale.US
                    // yyyy-MM-dd string used for the age check and the request.
                    viewModel.getDob().set(DateTimeUtil.getDateTimeDisplay(calendar.getTime(), "M/d/yyyy",
                            DateFormat.MEDIUM));
                    viewModel.getDobString().set(new SimpleDateFormat("yyyy-MM-dd",
                            Locale.US).format(calendar.getTime()));
                    int age = ModelUtil.getAge(viewModel.getDobString().get());
                    // Age 17 clears the error, while age 18 or more sets it together with the
                    // over-18 message.
                    if (age < 18) {
                        viewModel.isDobError().set(false);
                    } else {
                        viewModel.isDobError().set(true);
                        viewModel.getDobErrorMessage().set(getString(
                                R.string.child_age_cannot_exceed_18_years));
                    }
                    dialog.dismiss();
                }
        );
        dialog.show();
    }

    private void createNewSubAccount(String firstName, String lastName, String relation, String dob) {
        disposables.add(HopesClient.get().createSubAccountForMe(firstName, lastName, relation, dob)
                .subscribe(resource -> {
                    mActivityBinding.progressBar.setVisibility(View.GONE);
                    String message = getResources().getString(R.string.added_subaccount);
                    InAppToast.make(mActivityBinding.getRoot(), message, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show();
                    // Sets the pcpUpdated flag on the ApiModel instance before returning the
                    // result.
                    ApiModel.getInstance().setPcpUpdated(true);
                    setResultAndFinish(resource);
                }, throwable -> {
                    mActivityBinding.progressBar.setVisibility(View.GONE);
                    // Connection failures are recognised by their message text. Every other error
                    // takes its message from ErrorUtil.getResponseError.
                    if (throwable.getMessage() != null && throwable.getMessage().contains("Failed to connect")) {
                        String message = getResources().getString(R.string.network_not_available);
                        InAppToast.make(mActivityBinding.getRoot(), message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    } else {
                        InAppToast.make(mActivityBinding.getRoot(),
                                ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_SYSTEM).show();
                    }
                    // Any failure finishes without calling setResult, so the caller gets the
                    // default canceled result.
                    finish();
                }, () -> {
                })
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here; it acts like the back button.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    private void setResultAndFinish(Subaccount subaccount) {
        hideKeyboard();
        Intent returnIntent = new Intent();
        // The created Subaccount is returned under the "subaccount" key.
        returnIntent.putExtra("subaccount", subaccount);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        // Cleared after disposing the request, so no pending callback can reach the binding.
        mActivityBinding = null;
        super.onDestroy();
    }
}
