/*
 * Turns one BasicExpert into the values a leaderboard row shows: avatar, full name, specialty,
 * answers this week and people helped. Each getter reads the wrapped expert at the moment it is
 * called. Tapping the name opens that expert's provider profile through CommonRedirectHelper,
 * using the expert's id and full name.
 */
package com.evberen.sunrise.viewmodel;

import android.view.View;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.sunrise.util.CommonRedirectHelper;

public class LearnTeachLeaderBoardViewModel {

    private BasicExpert basicExpert;

    public LearnTeachLeaderBoardViewModel(BasicExpert basicExpert) {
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

    public int getAnsThisWeek(){
        return basicExpert.getAnswersThisWeek();
    }

    public int getHelpPeople(){
        return basicExpert.getPeopleHelped();
    }

}
