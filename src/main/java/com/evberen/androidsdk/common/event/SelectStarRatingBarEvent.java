/*
 * Carries a star rating as a plain int; this class checks no range on it.
 */
package com.evberen.androidsdk.common.event;

public class SelectStarRatingBarEvent {
    private int rating;
    public SelectStarRatingBarEvent(int rating){
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }
}
