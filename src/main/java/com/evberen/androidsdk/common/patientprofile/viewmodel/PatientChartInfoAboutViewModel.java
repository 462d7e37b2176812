/*
 * Prepares the About section of a patient's health profile. The constructor sets gender, the
 * joined ethnicities and languages, and the formatted birthday once. Per-field hidden flags come
 * from enterprise permission lookups that depend on the provider and consult context. Edit methods
 * post a field name to the listener only when the identity is not locked and the permission lookup
 * allows editing; the add and lock-icon methods post with no such checks. Observable fields let
 * bound views refresh when they are set.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.callback.PatientChartInfoAboutListener;
import com.evberen.androidsdk.common.patientprofile.EnterprisePermissionsUtil;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.DateFormat;
import java.text.ParseException;

public class PatientChartInfoAboutViewModel {
    private String birthday;
    public final ObservableField<Gender> gender = new ObservableField<>();
    public final ObservableField<String> languages = new ObservableField<>();
    public final ObservableField<String> ethnicities = new ObservableField<>();
    /**
     * These flags are constants, so ethnicity and language are shown and editable whatever the
     * permissions say.
     */
    public final boolean isEthnicityHidden = false;
    public final boolean isEthnicityEditable = true;
    public final boolean isLanguageHidden = false;
    public final boolean isLanguageEditable = true;
    private HealthProfile healthProfile;
    private boolean isProvider;
    private boolean isConsult;
    public final boolean isNameHidden;
    public final boolean isDOBHidden;
    public final boolean isGenderHidden;
    public boolean isIdentityLocked = false;

    private PatientChartInfoAboutListener patientChartInfoAboutListener;

    public PatientChartInfoAboutViewModel(HealthProfile healthProfile, boolean isProvider, boolean isConsult, PatientChartInfoAboutListener patientChartInfoAboutListener) {
        this.healthProfile = healthProfile;
        this.isProvider = isProvider;
        this.isConsult = isConsult;
        this.patientChartInfoAboutListener = patientChartInfoAboutListener;
        // The constructor dereferences the basic profile from here on, so healthProfile and its
        // basic profile must be non-null.
        gender.set(healthProfile.getBasicProfile().getGender());
        if (healthProfile.getBasicProfile().getEthnicity()!= null) {
            // Joins ethnicities with a comma and a space, e.g. [A, B] gives "A, B"; left unset
            // when the list is null.
            ethnicities.set(TextUtils.join(", ", healthProfile.getBasicProfile().getEthnicity()));
        }
        if (healthProfile.getBasicProfile().getLanguageSpeak() != null) {
            languages.set(initializeLanguageText());
        }

        try {
            // A missing or empty DOB shows the literal "None"; otherwise it is parsed and shown as
            // month/day/year. If parsing throws, the trace is printed and birthday stays null.
            if (healthProfile.getBasicProfile().getDob()==null || healthProfile.getBasicProfile().getDob().length() == 0) {
                birthday = "None";
            } else {
                birthday = DateTimeUtil.getDateDisplay(ModelUtil.getDateCalendar(healthProfile.getBasicProfile().getDob()).getTime(),"MM/dd/yyyy", DateFormat.SHORT);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each lookup names the same field under three keys that differ only by their "patients."
        // or "consult." prefix, plus the provider and consult flags.
        isNameHidden= EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult,"health_profile.about.name","patients.health_profile.about.name", "consult.health_profile.about.name");
        isDOBHidden=EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult, "health_profile.about.dob","patients.health_profile.about.dob", "consult.health_profile.about.dob");
        isGenderHidden=EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult,"health_profile.about.gender","patients.health_profile.about.gender", "consult.health_profile.about.gender");
        // The identity lock is read only for non-providers; for providers it stays false, so
        // permissions alone gate their edits.
        if (!isProvider) {
            if (healthProfile.getBasicProfile() != null) {
                isIdentityLocked = healthProfile.getBasicProfile().isIdentityLocked();
            }
        }
    }

    public HealthProfile getHealthProfile() {
        return healthProfile;
    }

    public void addEthnicity(){
        patientChartInfoAboutListener.post("Ethnicity");
    }

    public void addLanguage(){
        patientChartInfoAboutListener.post("Add Languages");
    }

    public void editName(){
        // Checks the lock first, then the permission; if either fails, nothing is posted and no
        // feedback is given. Gender and birthday follow the same pattern.
        if (!isIdentityLocked) {
            if (EnterprisePermissionsUtil.isFieldEditable(isProvider, isConsult, "health_profile.about.name","patients.health_profile.about.name", "consult.health_profile.about.name")) {
                patientChartInfoAboutListener.post("Name");
            }
        }
    }

    public void editGender(){
        if (!isIdentityLocked) {
            if ((EnterprisePermissionsUtil.isFieldEditable(isProvider, isConsult, "health_profile.about.gender","patients.health_profile.about.gender", "consult.health_profile.about.gender"))) {
                patientChartInfoAboutListener.post("Gender");
            }
        }
    }

    public void editBirthDay(){
        if (!isIdentityLocked) {
            if (EnterprisePermissionsUtil.isFieldEditable((isProvider), isConsult, "health_profile.about.dob","patients.health_profile.about.dob", "consult.health_profile.about.dob")) {
                patientChartInfoAboutListener.post("Birthday");
            }
        }
    }

    public String  getBirthday(){ return birthday;}

    /**
     * Posts the given type unchanged, without the lock or permission checks the edit methods
     * apply.
     */
    public void onLockIconClick(String type) {
        patientChartInfoAboutListener.post(type);
    }

    /**
     * Joins localized language names with ", " and adds no separator after the last one, e.g.
     * English and French give "English, French"; an empty list gives "".
     */
    private String initializeLanguageText() {
        StringBuilder languageStr =  new StringBuilder();
        for (int i = 0; i <healthProfile.getBasicProfile().getLanguageSpeak().size(); i++) {
            languageStr.append(healthProfile.getBasicProfile().getLanguageSpeak().get(i).getNameLocalized());
            if (i != healthProfile.getBasicProfile().getLanguageSpeak().size() - 1) {
                languageStr.append(", ");
            }
        }

        return languageStr.toString();
    }
}
