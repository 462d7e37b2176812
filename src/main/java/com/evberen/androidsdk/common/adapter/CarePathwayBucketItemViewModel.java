/*
 * Serializable model for one goal's bucket. Each entry of the bucket's feed model list is wrapped
 * in a CarePathwayFeedViewModel tagged with a scene name. The model also holds a page counter
 * starting at 1 and the feed category id. onClick posts a detail event for the goal to the
 * EventBus.
 */
package com.evberen.androidsdk.common.adapter;

import com.evberen.androidsdk.api.model.CarePathwayFeedItemBucket;
import com.evberen.androidsdk.api.model.Goal;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.CareTopicDetailClickedEvent;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarePathwayBucketItemViewModel implements Serializable {

    private Goal goal;
    /**
     * Typed as List<Object> so CarePathwayBucketAdapterDelegate can hand it directly to the nested
     * adapter's setItems.
     */
    private List<Object> feedItems = new ArrayList<>();
    private int currentPage;
    private String categoryId;

    public CarePathwayBucketItemViewModel(Goal goal, CarePathwayFeedItemBucket bucket, String feedCategoryId) {
        this.goal = goal;
        // A null model list leaves feedItems empty; the bucket delegate then treats it as having
        // more than one item.
        if (null != bucket.getCarePathwayFeedModel()) {
            for (int j = 0; j < bucket.getCarePathwayFeedModel().size(); j++) {
                // Every entry must be a CarePathwayFeedModel; an entry of any other type throws
                // ClassCastException here.
                CarePathwayFeedViewModel carePathwayFeedViewModel = new CarePathwayFeedViewModel(bucket.getCarePathwayFeedModel().get(j));
                carePathwayFeedViewModel.setSceneName("care-guide-store-category");
                feedItems.add(carePathwayFeedViewModel);
            }
        }
        // Pages start at 1. Only setCurrentPage changes the counter afterwards.
        currentPage = 1;
        categoryId = feedCategoryId;
    }

    public Goal getGoal() {
        return goal;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in this model.
     */
    public List<Object> getFeedItems() {
        return feedItems;
    }

    public void onClick() {
        // goal must be non-null here. The event carries the type label "goal" with the goal's id
        // and name.
        EventBus.INSTANCE.post(new CareTopicDetailClickedEvent("goal", goal.getId(), goal.getName()));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
