/*
 * Wraps one BasicPerson for a patient list entry. patientListOnClick starts PatientChartActivity
 * from the given context and puts the person in the intent extras as a Serializable under the key
 * "person". Starting an activity from a context that is not an Activity needs a new-task flag, and
 * none is added here.
 */
package com.evberen.sunrise.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.sunrise.view.activity.PatientChartActivity;

public class PatientInfoViewModel {

    private BasicPerson person;

    public PatientInfoViewModel(BasicPerson person){
        this.person = person;
    }

    public BasicPerson getPerson(){
        return person;
    }

    public void patientListOnClick(Context context) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("person", person);
        Intent intent = new Intent(context, PatientChartActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
