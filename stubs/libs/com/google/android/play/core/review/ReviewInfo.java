/*
 * Stand-in for com.google.android.play.core.review.ReviewInfo (Play Core 1.x is not served). No store
 * here, so no review flow is ever granted and this is never handed out.
 */
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
