/*
 * Lets the user enter or edit a postal address and returns it as a Location in the activity
 * result. onCreate builds parallel country name and code arrays from the cached country list,
 * reads a Contact from the launching intent and prefills the bound fields from its address.
 * Choosing a country fetches that country's states from the API into the state spinner. The state
 * listener and onAddClick both write into the shared patientLocation. onAddClick validates the
 * required fields, stores the trimmed values and finishes with RESULT_OK, and onDestroy disposes
 * any state request still pending.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.Country;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ActivityPatientInfoContactAddressBinding;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.ErrorTextClearWatcher;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatientChartInfoContactAddressActivity extends BaseActivity{

    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    /**
     * Intent extra key whose value, when present, is cast to Contact and supplies the address that
     * prefills the form.
     */
    public static final String CONTACT = "contact";
    public static final String EXTRA_USER_TYPE = "EXTRA_USER_TYPE";
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_EXPERT = 1;

    /**
     * Parallel arrays: index 0 is a blank placeholder meaning no country, and each index above 0
     * holds the display name and alpha-2 code of the same country, so one spinner position indexes
     * both.
     */
    private String[] countryNames;
    private String[] countryCodes;
    /**
     * Codes of the states now in the state spinner, in adapter order; null until a state list
     * first arrives, and rebuilt on each country change.
     */
    private String[] stateCodes;
    private Contact patientContact = new Contact();
    /**
     * Address being edited; initializeAddress may swap in the contact's own Location object, after
     * which the state listener and onAddClick write into that object.
     */
    private Location patientLocation = new Location();
    private ActivityPatientInfoContactAddressBinding activityBinding;
    private ProgressDialog spinner;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info_contact_address);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.contact_address));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        spinner = new ProgressDialog(this, R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));

        Country[] countries = GlobalVariables.getInstance(this).getAllCountries();

        // With no country list both arrays hold only the placeholder and the loop does not run;
        // with 3 countries they get length 4 and indexes 1 to 3 take countries 0 to 2.
        countryNames = new String[(countries == null) ? 1 : countries.length + 1];
        countryCodes = new String[(countries == null) ? 1 : countries.length + 1];
        countryNames[0] = "";
        countryCodes[0] = "";

        for (int i = 1; i < countryNames.length; i++) {
            countryNames[i] = countries[i - 1].getDisplayName();
            countryCodes[i] = countries[i - 1].getAlpha2();
        }

        if (getIntent().getExtras()!=null && getIntent().getExtras().containsKey(CONTACT)) {
            patientContact = (Contact) getIntent().getExtras().get(CONTACT);
        }

        // The extra can map to null, so fall back to an empty Contact; initializeAddress then
        // finds no address and leaves the form blank.
        if(patientContact == null){
            patientContact = new Contact();
        }

        activityBinding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real country clears the required error. For the placeholder, countryCodes
                // holds an empty string, so setStateAdapter returns without a request.
                if (activityBinding.spinnerCountry.getSelectedItemPosition() > 0) {
                    activityBinding.countryLayout.setError(null);
                }
                setStateAdapter(countryCodes[position]);

                // Matched on the shown name, not the code: only that country gets a numeric
                // keyboard, and all others get a text postal-address keyboard.
                if ("United States".equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
                    activityBinding.editPostalCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    activityBinding.editPostalCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        activityBinding.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Before any state list has loaded there is no code for the position, so the
                // stored state is kept.
                if(stateCodes != null){
                    patientLocation.setState(stateCodes[activityBinding.spinnerState.getSelectedItemPosition()]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Runs after both listeners are attached. The country it preselects goes to the country
        // listener, which loads that country's states, and setStateAdapter then reselects the
        // stored state.
        initializeAddress();

        // Hands this activity to the binding as its view model, so its public members such as
        // onAddClick and getCountryNames are reachable from there.
        activityBinding.setViewModel(this);

        activityBinding.editAddress1.addTextChangedListener(new ErrorTextClearWatcher(activityBinding.editAddress1Layout));
        activityBinding.editCity.addTextChangedListener(new ErrorTextClearWatcher(activityBinding.editCityLayout));
        activityBinding.editPostalCode.addTextChangedListener(new ErrorTextClearWatcher(activityBinding.editPostalLayout));

    }

    /**
     * Fetches the states for an alpha-2 code and rebuilds the state spinner from the response's
     * data array, using each item's name as the code and display_name as the label. The loading
     * flag is set before the request and cleared on success or error.
     */
    private void setStateAdapter(String code) {
        if (TextUtils.isEmpty(code))return;
        activityBinding.setIsLoading(true);
        disposable.add(HopesClient.get().getAllStates(code).subscribe(response -> {
            activityBinding.setIsLoading(false);
            JSONArray arrays = response.getJSONArray("data");
            stateCodes = new String[arrays.length()];
            String[] stateNames = new String[arrays.length()];
            for(int i = 0; i < arrays.length(); i++){
                JSONObject object = arrays.getJSONObject(i);
                object.optString("displayName");
                stateCodes[i] = object.optString("name");
                stateNames[i] = object.optString("display_name");
            }
            ArrayAdapter<String> spacespinnerArrayAdapter = new ArrayAdapter<>(PatientChartInfoContactAddressActivity.this, R.layout.custom_spinner_row, stateNames);
            spacespinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activityBinding.spinnerState.setAdapter(spacespinnerArrayAdapter);
            // Looks the stored code up in the new stateCodes so a prefilled or earlier chosen
            // state survives the adapter being replaced.
            if(patientLocation.getState() != null)activityBinding.spinnerState.setSelection(Arrays.asList(stateCodes).indexOf(patientLocation.getState()));
        }, throwable -> activityBinding.setIsLoading(false)));
    }

    public void  onAddClick(){
        boolean isValid = true;

        if(activityBinding.getAddress1() == null || activityBinding.getAddress1().trim().isEmpty()){
            activityBinding.editAddress1Layout.setError(getString(R.string.required));
            isValid = false;
        }
        if(activityBinding.getCity() == null || activityBinding.getCity().trim().isEmpty()){
            activityBinding.editCityLayout.setError(getString(R.string.required));
            isValid = false;
        }
        if(activityBinding.spinnerCountry.getSelectedItemPosition() == 0){
            activityBinding.countryLayout.setError(getString(R.string.required));
            isValid = false;
        }
        if(activityBinding.getPostalCode() == null || activityBinding.getPostalCode().trim().isEmpty()){
            activityBinding.editPostalLayout.setError(getString(R.string.required));
            isValid = false;
        }

        if(!isValid) return;

        patientLocation.setAddressLine1(activityBinding.getAddress1().trim());
        if(activityBinding.getAddress2() != null)patientLocation.setAddressLine2(activityBinding.getAddress2().trim());
        patientLocation.setCity(activityBinding.getCity().trim());
        patientLocation.setPostcode(activityBinding.getPostalCode().trim());

        // Turns the spinner position into an alpha-2 code through the parallel countryCodes array;
        // the placeholder position would give an empty string.
        patientLocation.setCountry(activityBinding.spinnerCountry.getSelectedItemPosition() == 0 ? "" : countryCodes[activityBinding.spinnerCountry.getSelectedItemPosition()]);
        // Position -1 means the state spinner has nothing selected, as when no state list was
        // loaded; the state is then stored as an empty string instead of indexing the array.
        if(activityBinding.spinnerState.getSelectedItemPosition() == -1 || stateCodes == null){
            patientLocation.setState("");
        }else{
            patientLocation.setState(stateCodes[activityBinding.spinnerState.getSelectedItemPosition()]);
        }

        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        // The Location is stored under this exact key, leading space included, so any reader of
        // the result must use the same string.
        bundle.putSerializable(" editAddress", patientLocation);
        returnIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void initializeAddress() {

        if(patientContact.getAddress() != null){
            patientLocation = patientContact.getAddress();

            if(patientLocation.getAddressLine1() != null){
                activityBinding.setAddress1(patientLocation.getAddressLine1());
            }

            if(patientLocation.getAddressLine2() != null){
                activityBinding.setAddress2(patientLocation.getAddressLine2());
            }

            if(patientLocation.getCity() != null){
                activityBinding.setCity(patientLocation.getCity());
            }

            if(patientLocation.getPostcode() != null){
                activityBinding.setPostalCode(patientLocation.getPostcode());
            }


            if(patientLocation.getCountry() != null){
                // Finds the spinner position of the stored alpha-2 code; positions line up because
                // both arrays put the placeholder at index 0.
                activityBinding.spinnerCountry.setSelection(Arrays.asList(countryCodes).indexOf(patientLocation.getCountry()));
            }
        }
    }

    public String[] getCountryNames() {
        return countryNames;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow, drawn as a close icon, acts as back, so the screen closes without calling
        // setResult.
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
        ViewUtil.hideIme(getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending state requests so their callbacks never touch the binding of a
        // destroyed activity.
        disposable.clear();
    }
}
