/*
 * A system message for transfer_ownership that records the names of the acting user and the new
 * owner. Its nested adapter reads both names from the payload.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.Gson;
import com.evberen.androidsdk.api.model.Name;

import org.json.JSONObject;

@MessageType("transfer_ownership")
public class TransferOwnershipMessage extends SystemMessage {

    private Name actorName;
    private Name newOwnerName;

    public Name getActorName() {
        return actorName;
    }

    public Name getNewOwnerName() {
        return newOwnerName;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

    public static class PayloadAdapter implements PayloadDeserializer<TransferOwnershipMessage> {

        @Override
        public void deserializePayload(JSONObject payload, TransferOwnershipMessage msg) {
            // Each name is read as the name object nested under user or new_owner. That object is
            // turned back into a JSON string and parsed by Gson into Name.
            Gson gson = new Gson();
            final JSONObject jsonActor = payload.optJSONObject("user");
            final JSONObject jsonNewOwner = payload.optJSONObject("new_owner");
            msg.actorName = gson.fromJson(jsonActor.optJSONObject("name").toString(), Name.class);
            msg.newOwnerName = gson.fromJson(jsonNewOwner.optJSONObject("name").toString(), Name.class);
        }
    }
}
