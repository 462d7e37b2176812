/*
 * An endless list adapter that registers five row delegates. The property-change callback passed
 * to the constructor reaches only LearnTeachDrAiDelegate.
 */
package com.evberen.sunrise.adapter;

import androidx.databinding.Observable;

import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;

public class LearnTeachAdapter extends EndlessListDelegationAdapter {

    public LearnTeachAdapter(Observable.OnPropertyChangedCallback viewModel) {
        delegatesManager.addDelegate(new LearnTeachAnswerDelegate());
        delegatesManager.addDelegate(new LearnTeachQuestionDelegate());
        delegatesManager.addDelegate(new LearnTeachDrAiDelegate(viewModel));
        delegatesManager.addDelegate(new LearnTeachUserAnswerDelegate());
        delegatesManager.addDelegate(new LearnTeachLoadOtherDelegate());
    }
}
