/*
 * Edits a postal address and saves it to either the user profile or the expert profile. onCreate
 * fills a country spinner from the globally held country list and keeps countryCodes aligned by
 * index with the names shown. Choosing a country loads that country's states into the state
 * spinner, with stateCodes aligned the same way. An address passed in the intent prefills the
 * bound fields and selects its country, which starts the state load; when the load returns, the
 * saved state is selected. The save action builds an UpdateProfile from the fields and the
 * selected codes and sends it to the endpoint for the user type, finishing with RESULT_OK on
 * success.
 */
package com.evberen.androidsdk.common.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Country;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ActivityEditAddressBinding;
import com.evberen.androidsdk.common.util.GlobalVariables;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {

    public static final String EXTRA_USER_TYPE = "EXTRA_USER_TYPE";
    /**
     * Carries a serializable Location used to prefill the form.
     */
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_EXPERT = 1;

    private ActivityEditAddressBinding activityBinding;
    private ProgressDialog spinner;
    /**
     * countryCodes[i] is the alpha-2 code of the country shown at spinner position i.
     */
    private String[] countryCodes;
    /**
     * Stays null until the first state response arrives, then is replaced each time a country's
     * states load.
     */
    private String[] stateCodes;
    private int type;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        spinner = new ProgressDialog(this, R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));

        Country[] countries = GlobalVariables.getInstance(this).getAllCountries();
        // A null country list gives empty arrays and an empty country spinner.
        String[] values = new String[countries == null ? 0 : countries.length];
        countryCodes = new String[countries == null ? 0 : countries.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = countries[i].getDisplayName();
            countryCodes[i] = countries[i].getAlpha2();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_setting_text, android.R.id.text1, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        activityBinding.spinnerCountry.setAdapter(adapter);
        activityBinding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position picks the code from the array aligned with the displayed
                // names.
                HopesClient.get().getAllStates(countryCodes[position])
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject response) throws Exception {
                                JSONArray items = response.getJSONArray("data");
                                // Both arrays are rebuilt together, so index j of stateCodes and
                                // of stateValues always describe the same state.
                                stateCodes = new String[items.length()];
                                String[] stateValues = new String[items.length()];

                                for (int j = 0; j < items.length(); j++) {
                                    JSONObject item = items.getJSONObject(j);
                                    item.optString("displayName");
                                    // The value under "name" is kept as the state code to save,
                                    // and the value under "display_name" is the label shown.
                                    stateCodes[j] = item.optString("name");
                                    stateValues[j] = item.optString("display_name");
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(EditAddressActivity.this, R.layout.row_setting_text, android.R.id.text1, stateValues);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                activityBinding.spinnerState.setAdapter(adapter);
                                // Only a state held in the binding is reselected; for example, if
                                // it matches the second loaded code, indexOf gives 1 and that row
                                // is selected.
                                if (activityBinding.getState() != null) {
                                    activityBinding.spinnerState.setSelection(Arrays.asList(stateCodes).indexOf(activityBinding.getState()));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                // The state list stays as it was when the states cannot be loaded.
                            }
                        });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        type = getIntent().getIntExtra(EXTRA_USER_TYPE, TYPE_PERSON);
        Location address = (Location) getIntent().getSerializableExtra(EXTRA_ADDRESS);
        if (address != null) {
            activityBinding.setAddress1(address.getAddressLine1());
            activityBinding.setAddress2(address.getAddressLine2());
            activityBinding.setCity(address.getCity());
            activityBinding.setPostalCode(address.getPostcode());

            // The state code is kept in the binding so the state-load callback can select it after
            // the states arrive.
            activityBinding.setState(address.getState());
            activityBinding.setCountry(address.getCountry());

            activityBinding.spinnerCountry.setSelection(Arrays.asList(countryCodes).indexOf(address.getCountry()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_form, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.action_save) {
            UpdateProfile update = new UpdateProfile();
            update.setAddressLine1(activityBinding.getAddress1());
            update.setAddressLine2(activityBinding.getAddress2());
            update.setAddressCity(activityBinding.getCity());
            // -1 means no state is selected, and then no state is set on the update; otherwise the
            // code comes from the most recently loaded list.
            if (activityBinding.spinnerState.getSelectedItemPosition() != -1) {
                update.setAddressState(stateCodes[activityBinding.spinnerState.getSelectedItemPosition()]);
            }
            update.setAddressPostcode(activityBinding.getPostalCode());
            // Same rule for the country; the selected position indexes countryCodes, which matches
            // the adapter order.
            if (activityBinding.spinnerCountry.getSelectedItemPosition() != -1) {
                update.setAddressCountry(countryCodes[activityBinding.spinnerCountry.getSelectedItemPosition()]);
            }
            spinner.setMessage("Updating...");
            spinner.show();
            if (type == TYPE_PERSON) {
                HopesClient.get().updateUserProfile(update)
                        .subscribe(new Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> response) throws Exception {
                                if (spinner != null && spinner.isShowing()) {
                                    spinner.dismiss();
                                }
                                // The caller gets RESULT_OK with no extra data.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                // On failure only the dialog closes; the activity stays open with
                                // the values the user entered.
                                if (spinner != null && spinner.isShowing()) {
                                    spinner.dismiss();
                                }
                            }
                        });
            } else if (type == TYPE_EXPERT) {
                HopesClient.get().updateExpertProfile(update)
                        .subscribe(new Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> response) throws Exception {
                                if (spinner != null && spinner.isShowing()) {
                                    spinner.dismiss();
                                }
                                // This overload delivers an error status as a response.
                                if (!response.isSuccessful()) {
                                    return;
                                }
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                if (spinner != null && spinner.isShowing()) {
                                    spinner.dismiss();
                                }
                            }
                        });
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
