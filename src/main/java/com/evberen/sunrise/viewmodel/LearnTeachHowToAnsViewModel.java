/*
 * Holds no state or behavior and has only an empty public constructor.
 */
package com.evberen.sunrise.viewmodel;

public class LearnTeachHowToAnsViewModel {

    public LearnTeachHowToAnsViewModel(){

    }
}
