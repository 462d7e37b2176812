/*
 * Turns one BasicExpert into the avatar, full name and specialty for a top-expert entry, reading
 * each value from the wrapped expert when it is asked for. Tapping the name opens that expert's
 * provider profile through CommonRedirectHelper with the expert's id and full name.
 */
package com.evberen.sunrise.viewmodel;

import android.view.View;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.sunrise.util.CommonRedirectHelper;

public class LearnTeachTopExpertViewModel {
    private BasicExpert basicExpert;

    public LearnTeachTopExpertViewModel(BasicExpert basicExpert) {
        this.basicExpert = basicExpert;
    }

    public Avatar getActorAvatar(){
        return basicExpert.getAvatar();
    }

    public CharSequence getDrName(){
        return basicExpert.getName().getFullName();
    }

    public void drNameClick(View view) {
        BasicExpert expert = basicExpert;
        CommonRedirectHelper.openProviderProfilePage(view.getContext(), expert.getId(), expert.getName().getFullName());
    }

    public CharSequence getSpecialty(){
        return basicExpert.getSpecialty();
    }
}
