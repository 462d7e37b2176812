/*
 * Exposes one title through a getter; nothing here assigns it.
 */
package com.evberen.sunrise.viewmodel;

public class LearnTeachEarnMedalViewModel {

    private CharSequence title;

    public CharSequence getTitle(){
        return title;
    }
}
