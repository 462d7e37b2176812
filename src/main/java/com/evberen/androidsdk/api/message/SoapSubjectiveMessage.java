/*
 * Wraps a SoapSubjective model in a message built directly through its constructor. It has no
 * MessageType annotation, and isVisibleInUI returns true.
 */
package com.evberen.androidsdk.api.message;

import com.evberen.androidsdk.api.model.SoapSubjective;

public class SoapSubjectiveMessage extends BaseMessage {

    private SoapSubjective soapSubjective;


    public SoapSubjectiveMessage(SoapSubjective soapSubjective) {
        this.soapSubjective = soapSubjective;
    }

    public SoapSubjective getSoapSubjective() {
        return soapSubjective;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }
}
