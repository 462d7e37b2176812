/*
 * An endless list adapter that registers three row delegates, among them those for
 * CMEQuestionnaireViewModel and QuestionArticle items.
 */
package com.evberen.sunrise.adapter;

import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;

public class LearnTeachCMEAdapter extends EndlessListDelegationAdapter {

    public LearnTeachCMEAdapter() {
        delegatesManager.addDelegate(new CMEQuestionnaireDelegate());
        delegatesManager.addDelegate(new LearnTeachCMEDelegate());
        delegatesManager.addDelegate(new LearnTeachPeerReviewedDelegate());
    }
}
