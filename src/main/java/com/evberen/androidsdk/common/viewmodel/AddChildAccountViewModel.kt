/*
 * Holds the form state for adding a child account and checks it before it is submitted. The name
 * fields are plain properties whose setters clear their own error flag. Date of birth, gender and
 * all error flags are observable, so a bound layout can show the errors. validate raises a flag
 * for each missing value and then reads its result back from the flags.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.common.R

class AddChildAccountViewModel(application: Application) : AndroidViewModel(application) {

    var firstName: String? = null
        set(firstName) {
            field = firstName
            // Editing a name hides its error at once; the next validate raises it again if the
            // name is still blank.
            isFirstNameError.set(false)
        }
    var lastName: String? = null
        set(lastName) {
            field = lastName
            isLastNameError.set(false)
        }
    val isFirstNameError = ObservableBoolean()
    val isLastNameError = ObservableBoolean()
    val dob: ObservableField<String> = ObservableField()
    val dobString: ObservableField<String> = ObservableField()
    val isDobError = ObservableBoolean()
    var dobErrorMessage: ObservableField<String> = ObservableField(application.getString(R.string.required))
    var gender: Gender? = null
    val isGenderError = ObservableBoolean()

    fun validate(): Boolean {
        if (TextUtils.isEmpty(firstName?.trim())) {
            isFirstNameError.set(true)
        }
        if (TextUtils.isEmpty(lastName?.trim())) {
            isLastNameError.set(true)
        }
        // Only the formatted dobString is checked, not dob. The message is reset to the required
        // text in case another message replaced it.
        if (TextUtils.isEmpty(dobString.get()?.trim())) {
            dobErrorMessage.set(getApplication<Application>().getString(R.string.required))
            isDobError.set(true)
        }
        // Any other value, including null, counts as no gender chosen.
        if (gender != Gender.MALE && gender != Gender.FEMALE) {
            isGenderError.set(true)
        }
        // The result is read from the flags rather than from the checks above. A flag left set by
        // an earlier call also fails validation, including the dob and gender flags, which nothing
        // in this class clears.
        return !(isFirstNameError.get() || isLastNameError.get() || isDobError.get() || isGenderError.get())
    }
}
