/*
 * A system message for reject_live that has no payload fields and is shown in the UI.
 */
package com.evberen.androidsdk.api.message;

@MessageType("reject_live")
public class RejectLiveMessage extends SystemMessage {

    @Override
    public boolean isVisibleInUI() {
        return true;
    }
}
