/*
 * Returns the title given at construction; it is never reassigned.
 */
package com.evberen.sunrise.viewmodel;

public class LearnTeachLoadOtherViewModel {

    private CharSequence title;

    public LearnTeachLoadOtherViewModel(CharSequence title){
        this.title = title;
    }

    public CharSequence getTitle(){
        return title;
    }
}
