/*
 * Abstract listener that receives both the final result and progress updates.
 */
package com.evberen.androidsdk.api;

@Deprecated
public abstract class ProgressResultListener<T> implements ResponseListener<T>, ProgressListener {
}
