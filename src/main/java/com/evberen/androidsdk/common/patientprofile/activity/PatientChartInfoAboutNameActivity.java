/*
 * Edits a patient's given, middle and family names, pre-filled from the Name passed in the intent
 * extras. On save, the trimmed values are returned as an UpdateProfile in the activity result. The
 * first and last names are required and the middle name is optional. Error text watchers clear a
 * field's error once the user types in it.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.ErrorTextClearWatcher;

public class PatientChartInfoAboutNameActivity extends BaseActivity {
    public static final String NAME = "Name";

    private EditText firstName;
    private EditText middleName;
    private EditText lastName;
    private TextInputLayout firstNameTIL;
    private TextInputLayout middleNameTIL;
    private TextInputLayout lastNameTIL;
    private Button button;
    private Name patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientchart_info_about_name);

        //Setup toolBar
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        getSupportActionBar().setTitle(R.string.profile_name);

        // The name is read only when the extra is present.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable(NAME) != null) {
            patientName = (Name) getIntent().getExtras().getSerializable(NAME);
        }

        initializeNameAndButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden after the back action is requested.
            onBackPressed();
            hideKeyboard();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initializeNameAndButton() {
        // The layout's name fields must be TextInputEditText views for these casts to succeed.
        firstName = (TextInputEditText) findViewById(R.id.firstName);
        firstNameTIL = findViewById(R.id.input_layout_first_name);
        middleName = (TextInputEditText) findViewById(R.id.middleName);
        middleNameTIL = findViewById(R.id.input_layout_middle_name);
        lastName = (TextInputEditText) findViewById(R.id.lastName);
        lastNameTIL = findViewById(R.id.input_layout_last_name);
        button = findViewById(R.id.button);

        firstName.setText(patientName.getGivenName());
        middleName.setText(patientName.getMiddleName());
        lastName.setText(patientName.getFamilyName());

        // Only the first and last fields get watchers because only they ever show an error.
        firstName.addTextChangedListener(new ErrorTextClearWatcher(firstNameTIL));
        lastName.addTextChangedListener(new ErrorTextClearWatcher(lastNameTIL));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstNameString = firstName.getText().toString().trim();
                String middleNameString = middleName.getText().toString().trim();
                String lastNameString = lastName.getText().toString().trim();

                // The first and last fields are checked independently, so both required errors can
                // show in the same click.
                if (TextUtils.isEmpty(firstNameString)) {
                    firstNameTIL.setError(getString(R.string.required));
                }

                if (TextUtils.isEmpty(lastNameString)) {
                    lastNameTIL.setError(getString(R.string.required));
                }

                // Example: first "  Ann " trims to "Ann" and last "   " trims to "", so only the
                // last field shows an error and no result is sent.
                if (!TextUtils.isEmpty(firstNameString) && !TextUtils.isEmpty(lastNameString)) {
                    UpdateProfile updateProfileWithName = new UpdateProfile();
                    updateProfileWithName.setMiddleName(middleNameString);
                    updateProfileWithName.setFamilyName(lastNameString);
                    updateProfileWithName.setGivenName(firstNameString);

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The result key is the literal string shown, including its leading space; the
                    // caller must read the extra with exactly the same string.
                    bundle.putSerializable(" editName", updateProfileWithName);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        ViewUtil.hideIme(getWindow().getDecorView());
    }
}
