package com.evberen.sunrise.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The CME credit questionnaire row at the end of the credit feed. The three answers start at
 * preSelectedValue, which counts as "not chosen yet". Done and load-more taps go to the listener.
 */
public class CMEQuestionnaireViewModel {
    public final String preSelectedValue;
    public final ObservableField<String> whatYouLearn = new ObservableField<>();
    public final ObservableField<String> howMuchTime = new ObservableField<>();
    public final ObservableField<String> whatWasApplication = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean noMoreFeed = new ObservableBoolean(false);
    public final ObservableBoolean pageVisited = new ObservableBoolean(false);
    private ClickListner listner;

    public CMEQuestionnaireViewModel(String preSelectedValue) {
        this.preSelectedValue = preSelectedValue;
        whatYouLearn.set(preSelectedValue);
        howMuchTime.set(preSelectedValue);
        whatWasApplication.set(preSelectedValue);
    }

    public void setListner(ClickListner listner) {
        this.listner = listner;
    }

    public void onDoneClick() {
        if (listner != null) {
            listner.onDone();
        }
    }

    public void loadMore() {
        if (listner != null) {
            listner.onLoadMore();
        }
    }

    public interface ClickListner {
        void onDone();

        void onLoadMore();
    }
}
