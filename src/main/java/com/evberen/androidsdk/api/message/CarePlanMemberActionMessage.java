/*
 * Message built locally around a MemberActionItem and shown in the UI; it has no message type
 * annotation and adds nothing to toJson.
 */
package com.evberen.androidsdk.api.message;

import com.evberen.androidsdk.api.model.MemberActionItem;

public class CarePlanMemberActionMessage extends BaseMessage {

    private MemberActionItem memberActionItem;

    public CarePlanMemberActionMessage(MemberActionItem memberActionItem) {
        this.memberActionItem = memberActionItem;
    }

    public MemberActionItem getMemberActionItem() {
        return memberActionItem;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }
}
