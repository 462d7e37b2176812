package com.evberen.sunrise.viewmodel;

/**
 * One entry of the provider's recent Learn & Teach activity; the title may hold clickable spans.
 */
public class LearnTeachActivityViewModel {
    private final CharSequence activityTitle;

    public LearnTeachActivityViewModel(CharSequence activityTitle) {
        this.activityTitle = activityTitle;
    }

    public CharSequence getActivityTitle() {
        return activityTitle;
    }
}
