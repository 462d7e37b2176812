/*
 * Turns a person into a patient search result whose name is shown fully bold. On selection it
 * hands the person back through the event bus and records the pick with both logging helpers.
 */
package com.evberen.sunrise.viewmodel;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.SearchCallbackEvent;

public class SearchPatientViewModel {
    private final BasicPerson person;
    private final CharSequence name;

    public SearchPatientViewModel(BasicPerson person) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(person.getName().getFullName());
        // The span covers every character of the full name, from 0 to its length, so the whole
        // name renders bold.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, person.getName().getFullName().length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        name = stringBuilder;
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append(person.getPhoneNumber()).append(" ").append(person.getDob());
        this.person = person;
    }

    public CharSequence getName() {
        return name;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public void onSelected() {
        // The event carries the person itself, so subscribers get the full object rather than an
        // id.
        EventBus.INSTANCE.post(new SearchCallbackEvent<>(person));
        Logging.log(new Event("create_event", "existing_patient_add", person.getId()));
        FireBaseLogging.getInstance().log("existing_patient_add","");
    }
}
