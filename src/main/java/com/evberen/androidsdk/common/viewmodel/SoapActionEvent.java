/*
 * Carries a care pathway action with an int type and a verb. The verb is meant to be VERB_ADD (0)
 * or VERB_DELETE (1), but the constructor checks neither value.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.CarePathwayAction;

public class SoapActionEvent {
    public static final int VERB_ADD = 0;
    public static final int VERB_DELETE = 1;

    private int type;
    private int verb;
    private CarePathwayAction action;

    public SoapActionEvent(int type, int verb, CarePathwayAction action) {
        this.type = type;
        this.verb = verb;
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public int getVerb() {
        return verb;
    }

    public CarePathwayAction getAction() {
        return action;
    }
}
