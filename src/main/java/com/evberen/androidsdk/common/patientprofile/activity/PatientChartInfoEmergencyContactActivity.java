/*
 * Edits one part of a patient's contact details, chosen by the TYPE extra: the phone number, the
 * first emergency contact or the email address. onCreate reads the Contact from the intent and
 * builds a deduplicated, sorted list of phone country codes. It then sets the hide flags exposed
 * to the binding and prefills that mode's fields. buttonOnClick validates the same mode's fields,
 * writes them into the Contact and returns the whole Contact with RESULT_OK under a key that
 * differs per mode. The TYPE extra must be present, since both methods call equals on it.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.Country;
import com.evberen.androidsdk.api.model.EmergencyContact;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ActivityPatientInfoEmergencyContactBinding;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.ErrorTextClearWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class PatientChartInfoEmergencyContactActivity extends BaseActivity{

    /**
     * Intent extra key for the Serializable Contact being edited.
     */
    public static final String CONTACT = "contact";
    /**
     * Intent extra key for the mode. Its value is compared with the constants below, whose texts
     * equal the switch labels that pick the toolbar title.
     */
    public static final String TYPE = "type";
    public static final String PHONE_NUMBER = "Phone Number";
    public static final String EMAIL_ADDRESS = "Email Address";
    public static final String EMERGENCY_CONTACT = "Emergency Contact";

    private ActivityPatientInfoEmergencyContactBinding binding;

    private final String ADDRESS = "Address";
    /**
     * Visibility flags exposed to the binding through the getters below; each of the three modes
     * sets all three in onCreate.
     */
    private boolean hideNameAndRelationship = false;
    private boolean hideEmail = false;
    private boolean hidePhone = false;
    private String type;
    /**
     * Distinct phone country codes in sorted order; spinner positions and selectionPos both index
     * into this array.
     */
    private String[] countryCodes;
    private Contact patientContact = new Contact();
    /**
     * Index in countryCodes of the code to preselect. It is an ObservableInt so bound views see
     * the set calls in onCreate, and it stays 0, the first sorted code, when no code is found.
     */
    public final ObservableInt selectionPos = new ObservableInt();

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info_emergency_contact);
        binding.setViewModel(this);

        if (getIntent().getStringExtra(TYPE) != null) {
            type = getIntent().getStringExtra(TYPE);
        }

        countryToStringArray();

        if (getIntent().hasExtra(CONTACT)) {
            patientContact = (Contact)getIntent().getSerializableExtra(CONTACT);
        }

        if(patientContact == null){
            patientContact = new Contact();
        }

        // Phone mode shows only the phone field and its country code. An existing number switches
        // the button text to update and is formatted using the device locale's country.
        if(type.equals(PHONE_NUMBER)){
            hideNameAndRelationship = true;
            hidePhone = false;
            hideEmail = true;

            if(patientContact.getPhone() != null){
                binding.button.setText(getString(R.string.button_update));
                binding.phoneNumber.setText(PhoneNumberUtils.formatNumber(patientContact.getPhone(),
                        Locale.getDefault().getCountry()));
            }
            if(patientContact.getPhoneCountryCode() != null){
                selectionPos.set(findCountryCodePosition(patientContact.getPhoneCountryCode()));
            }

        }else if(type.equals(EMERGENCY_CONTACT)){
            hideNameAndRelationship = false;
            hidePhone = false;
            hideEmail = true;

            // Only the first emergency contact is shown and later edited; a null or empty list
            // leaves the fields blank.
            if(patientContact.getEmergencyContacts() != null && patientContact.getEmergencyContacts().size() > 0){
                EmergencyContact contact = patientContact.getEmergencyContacts().get(0);
                if(contact.getName() != null){
                    binding.name.setText(contact.getName());
                }
                if(contact.getPhoneCountryCode() != null){
                    selectionPos.set(findCountryCodePosition(contact.getPhoneCountryCode()));
                }
                if(contact.getPhone() != null){
                    binding.phoneNumber.setText(contact.getPhone());
                }
                if(contact.getRelationship() != null){
                    binding.relationship.setText(contact.getRelationship());
                }
            }

        }else if(type.equals(EMAIL_ADDRESS)){
            hideNameAndRelationship = true;
            hidePhone = true;
            hideEmail = false;

            if(patientContact.getEmail() != null){
                binding.email.setText(patientContact.getEmail());
            }
        }

        setupToolbar();
        // Any type without a case falls to the default and uses its own text as the title.
        switch (type) {
            case "Phone Number":
                getSupportActionBar().setTitle(getString(R.string.contact_phone_number));
                break;
            case "Email Address":
                getSupportActionBar().setTitle(getString(R.string.contact_email));
                break;
            case "Emergency Contact":
                getSupportActionBar().setTitle(getString(R.string.contact_emergency_contact));
                break;
            case "Address":
                getSupportActionBar().setTitle(getString(R.string.contact_address));
                break;
            default:
                getSupportActionBar().setTitle(type);
                break;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.name.addTextChangedListener(new ErrorTextClearWatcher(binding.nameLayout));
        binding.email.addTextChangedListener(new ErrorTextClearWatcher(binding.emailLayout));
        binding.phoneNumber.addTextChangedListener(new ErrorTextClearWatcher(binding.phoneNumberLayout));
        // The phone field has two watchers: one clears the error, the other formats the number as
        // it is typed.
        binding.phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        binding.relationship.addTextChangedListener(new ErrorTextClearWatcher(binding.relationshipLayout));

    }

    /**
     * Countries sharing a phone code add one entry to the HashSet, so each code appears once. The
     * first array only bounds the loop and is then replaced by one sized to the set. When both
     * codes parse as integers they compare as numbers, so 1, 7, 44 stays in that order rather than
     * the string order 1, 44, 7; otherwise plain string order is used.
     */
    private void countryToStringArray() {
        Country[] countryModels = GlobalVariables.getInstance(this).getAllCountries();
        Set<String> countries = new HashSet<>();

        countryCodes = new String[countryModels.length];

        for (int i = 0; i < countryCodes.length; i++) {
            countries.add(countryModels[i].getPhoneCountryCode());
        }

        countryCodes = new String[countries.size()];

        countries.toArray(countryCodes);
        Arrays.sort(countryCodes, new Comparator<String>() {

            @Override
            public int compare(String s1, String s2) {
                try {
                    int a = Integer.parseInt(s1);
                    int b = Integer.parseInt(s2);
                    return a-b;
                } catch (NumberFormatException e) {
                    return s1.compareTo(s2);
                }
            }
        });
    }

    public String[] getCountryCodes() {
        return countryCodes;
    }

    public boolean isHideNameAndRelationship() {
        return hideNameAndRelationship;
    }

    public boolean isHideEmail() {
        return hideEmail;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }

    /**
     * Acts only on the three known types. Phone and email modes return on their first error;
     * emergency mode checks all three fields before returning, so every empty one is marked.
     */
    public void buttonOnClick(){
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();

        if(type.equals(PHONE_NUMBER)){
            String phone = binding.phoneNumber.getText().toString().trim();
            // The spinner position lines up with countryCodes, so this yields the chosen code
            // string.
            String id = countryCodes[binding.spinnerCountry.getSelectedItemPosition()];

            if(phone.length() == 0){
                binding.phoneNumberLayout.setError(getString(R.string.required));
                return;
            }

            patientContact.setPhone(phone);
            patientContact.setPhoneCountryCode(id);

            // The Contact goes back under a mode-specific key, editPhoneNumber here, so the reader
            // can tell which part was edited.
            bundle.putSerializable("editPhoneNumber", patientContact);
            returnIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }else if(type.equals(EMERGENCY_CONTACT)){
            boolean isValid = true;
            if(binding.name.getText().length() == 0){
                binding.nameLayout.setError(getString(R.string.required));
                isValid = false;
            }
            if(binding.phoneNumber.getText().length() == 0){
                binding.phoneNumberLayout.setError(getString(R.string.required));
                isValid = false;
            }
            if(binding.relationship.getText().length() == 0){
                binding.relationshipLayout.setError(getString(R.string.required));
                isValid = false;
            }
            if(!isValid) return;

            // With no emergency contacts yet, a list holding one new EmergencyContact is created
            // so element 0 always exists for the edits below.
            if(patientContact.getEmergencyContacts() == null || patientContact.getEmergencyContacts().size() == 0){
                patientContact.setEmergencyContacts(new ArrayList<>());
                patientContact.getEmergencyContacts().add(new EmergencyContact());
            }

            EmergencyContact contact = patientContact.getEmergencyContacts().get(0);
            contact.setName(binding.name.getText().toString());
            contact.setPhoneCountryCode(countryCodes[binding.spinnerCountry.getSelectedItemPosition()]);
            contact.setPhone(binding.phoneNumber.getText().toString());
            contact.setRelationship(binding.relationship.getText().toString());

            // The key begins with a space, so a reader of the result must use this string exactly.
            bundle.putSerializable(" editEmergencyContact", patientContact);
            returnIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }else if(type.equals(EMAIL_ADDRESS)){
            String email = binding.email.getText().toString().trim();

            if(email.length() == 0){
                binding.emailLayout.setError(getString(R.string.required));
                return;
            }
            // An empty field and a malformed address get different messages; the check uses
            // Android's built-in email pattern.
            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                binding.emailLayout.setError(getString(R.string.enter_valid_email));
                return;
            }

            patientContact.setEmail(email);
            bundle.putSerializable("editEmailAddress", patientContact);
            returnIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Returns the index of the first equal code. An unknown code gives 0, which preselects the
     * lowest sorted code.
     */
    private int findCountryCodePosition(String code){
        for(int i = 0; i < countryCodes.length; i++){
            if(countryCodes[i].equals(code)){
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow acts as back, closing the screen without calling setResult.
        if (id == android.R.id.home) {
            onBackPressed();
            hideKeyboard();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        ViewUtil.hideIme(getWindow().getDecorView());
    }
}
