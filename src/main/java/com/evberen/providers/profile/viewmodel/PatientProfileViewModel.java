/*
 * Holds one patient for data binding: setting a person fills the observable name fields, and the
 * getters derive birth date, localized gender text and a location string from the current person
 * on each call.
 */
package com.evberen.providers.profile.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.mdhtexpress.R;

import java.text.ParseException;
import java.util.Calendar;

public class PatientProfileViewModel {

    public final ObservableField<BasicPerson> person = new ObservableField<>();
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();

    /**
     * A non-null person must have a non-null name; passing null clears the person but leaves
     * firstName and lastName at their previous values.
     */
    public void setPerson(BasicPerson person) {
        this.person.set(person);
        if (person != null) {
            firstName.set(person.getName().getGivenName());
            lastName.set(person.getName().getFamilyName());
        }
    }

    /**
     * Returns null when no person is set or the stored date string fails to parse; the parse error
     * is only printed.
     */
    public Calendar getDob() {
        if (person.get() != null) {
            try {
                return ModelUtil.getDateCalendar(person.get().getDob());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only MALE and FEMALE map to strings; any other gender value, or no person, gives null.
     */
    public String getGender(Context context) {
        if (person.get() == null) {
            return null;
        } else if (person.get().getGender() == Gender.MALE) {
            return context.getString(R.string.gender_male);
        } else if (person.get().getGender() == Gender.FEMALE) {
            return context.getString(R.string.gender_female);
        }
        return null;
    }

    /**
     * Any null link in person, contact or address sends null to the display helper rather than
     * throwing.
     */
    public String getLocation() {
        return ResourceUtil.getLocationDisplay(
                person.get() != null && person.get().getContact() != null && person.get().getContact().getAddress() != null
                        ? person.get().getContact().getAddress() : null);
    }
}
