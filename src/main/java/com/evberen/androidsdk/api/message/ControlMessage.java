/*
 * Abstract system message that carries, as a payload field, the client id passed to its
 * constructor.
 */
package com.evberen.androidsdk.api.message;

public abstract class ControlMessage extends SystemMessage {

    @Payload("client_id")
    private String clientId;

    public ControlMessage(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

}
