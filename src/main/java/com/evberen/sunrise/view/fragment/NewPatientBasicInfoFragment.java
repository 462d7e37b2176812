/*
 * Collects a new patient's first, middle and last name, birth date, gender and optional email,
 * checks them, and sends them with HopesClient.addNewPatient. The layout gets this fragment as its
 * handler, and the field values are read from the binding. On success the created person goes into
 * the activity's result and the parent container moves on to the contact-info step for the new id.
 * On failure a red toast shows the server's message and the submit button is re-enabled.
 */
package com.evberen.sunrise.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.AddNewPatient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentNewPatientBasicInfoBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

public class NewPatientBasicInfoFragment extends BaseFragment {
    private FragmentNewPatientBasicInfoBinding binding;
    /**
     * Null until a submit passes validation; kept so onDestroyView can dispose a request still
     * running.
     */
    private Disposable addPatientDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_patient_basic_info, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (addPatientDisposable != null) {
            addPatientDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Opens the date picker at the chosen birthday, or at today when none is set yet.
     */
    public void onSelectBirthday() {
        Calendar dob = binding.getBirthday();
        if (dob == null) {
            dob = Calendar.getInstance();
        }
        DatePickerDialog dobDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar date = Calendar.getInstance();
                // Calendar.getInstance keeps the current time of day, and only the date fields are
                // overwritten. The picker's month is zero-based like Calendar's, so it passes
                // through unchanged.
                date.set(year, monthOfYear, dayOfMonth);
                binding.setBirthday(date);
                // Runs the binding at once so the field shows the new date without waiting for the
                // next frame.
                binding.executePendingBindings();
            }
        }, dob.get(Calendar.YEAR),
                dob.get(Calendar.MONTH),
                dob.get(Calendar.DAY_OF_MONTH));
        // The latest selectable date is now, so a birthday in the future cannot be picked.
        dobDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dobDialog.show();
    }

    /**
     * Every field is checked before returning, so all invalid fields show their errors together;
     * isValid gathers the outcome. First name, last name and birthday are required, and the middle
     * name is passed through as entered.
     */
    public void onSubmit() {
        AddNewPatient model = new AddNewPatient();
        boolean isValid = true;
        if (TextUtils.isEmpty(binding.getFirstName())) {
            isValid = false;
            binding.firstNameEt.setErrorEnabled(true);
            binding.firstNameEt.setError(getString(R.string.required));
        } else {
            model.setGivenName(binding.getFirstName());
            binding.firstNameEt.setError(null);
            binding.firstNameEt.setErrorEnabled(false);
        }

        model.setMiddleName(binding.getMiddleName());

        if (TextUtils.isEmpty(binding.getLastName())) {
            isValid = false;
            binding.lastNameEt.setErrorEnabled(true);
            binding.lastNameEt.setError(getString(R.string.required));
        } else {
            model.setFamilyName(binding.getLastName());
            binding.lastNameEt.setError(null);
            binding.lastNameEt.setErrorEnabled(false);
        }

        if (binding.getBirthday() == null) {
            isValid = false;
            binding.dobEt.setErrorEnabled(true);
            binding.dobEt.setError(getString(R.string.required));
        } else {
            model.setDob(binding.getBirthday());
            binding.dobEt.setError(null);
            binding.dobEt.setErrorEnabled(false);
        }

        // Gender index 0 means male, 1 means female, and any other value means other.
        model.setGender(binding.getGender() == 0 ? Gender.MALE :
                binding.getGender() == 1 ? Gender.FEMALE : Gender.OTHER);

        // Email is optional: null or empty is sent as an empty string. Otherwise String.matches
        // requires the whole text to fit Android's email pattern.
        if (binding.getEmail() == null || binding.getEmail().length() == 0) {
            model.setEmail("");
            binding.emailEt.setError(null);
            binding.emailEt.setErrorEnabled(false);
        } else {
            if (!binding.getEmail().matches(Patterns.EMAIL_ADDRESS.pattern())) {
                isValid = false;
                binding.emailEt.setErrorEnabled(true);
                binding.emailEt.setError(getString(R.string.invalid_email));
            } else {
                model.setEmail(binding.getEmail());
                binding.emailEt.setError(null);
                binding.emailEt.setErrorEnabled(false);
            }
        }

        if (!isValid) {
            return;
        }

        // The button stays disabled while the request runs so a second tap cannot add the patient
        // twice; only the error path enables it again.
        binding.continueBtn.setEnabled(false);
        addPatientDisposable = HopesClient.get().addNewPatient(model)
                .subscribe(new Consumer<BasicPerson>() {
                    @Override
                    public void accept(BasicPerson basicPerson) throws Exception {
                        Intent data = new Intent();
                        // The created person is set as the activity result right away, so the
                        // caller receives it even if the user leaves during the contact-info step.
                        data.putExtra("AddNewPatientActivity.person", basicPerson);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getParentContainer().switchChildFragment(
                                NewPatientContactInfoFragment.newInstance(basicPerson.getId()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(),
                                InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        binding.continueBtn.setEnabled(true);
                    }
                });
    }
}
