/*
 * Callback that is handed a non-null message when one is published.
 */
package com.evberen.androidsdk.api.message;

import androidx.annotation.NonNull;

public interface ChannelEvents {

    void onPublish(@NonNull BaseMessage message);

}
