/*
 * Models an in-app notification as a JSON:API resource. Subject and body are templates whose
 * numbered placeholders are filled with parameters and rendered as HTML with bold parameters. The
 * payload object is turned into an array of button actions by ActionsAdapter. Equality and hashing
 * use only the resource id, while isContentSame also compares the unread flag. toString builds its
 * own Gson with resource serializers and the actions adapter to dump the notification as JSON.
 */
package com.evberen.androidsdk.api.model;

import android.text.Html;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@JsonApiType("Notification")
public class Notification extends Resource implements SameItem {

    public static final String RELATION_ACTOR = "actor";

    @SerializedName("subject")
    private Template subject;

    @SerializedName("body")
    private Template body;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("unread")
    private boolean unread;

    @SerializedName("person_settings_name")
    private String personSettingsName;

    @SerializedName("created_at")
    private long createdAt;

    @Relationship(RELATION_ACTOR)
    private BasicPerson actor;

    /**
     * The JSON key "payload" holds an object, not an array. ActionsAdapter turns it into Action[],
     * and toString below registers that adapter.
     */
    @SerializedName("payload")
    private Action[] actions;


    public String getPersonSettingsName() {
        return personSettingsName;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Action[] getActions() {
        return actions;
    }

    public Template getBody() {
        return body;
    }

    public Template getSubject() {
        return subject;
    }

    /**
     * A Calendar is produced from the stored timestamp by ModelUtil on each call. Nothing is
     * cached.
     */
    public Calendar getCreatedAt() {
        return ModelUtil.timeStampToCalendar(createdAt);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BasicPerson getActor() {
        return actor;
    }

    /**
     * The field check is delegated to ModelUtil.checkEqual, and the unread flag must also match.
     * Marking a notification read therefore counts as changed content even when its id is the
     * same.
     */
    @Override
    public boolean isContentSame(Object other) {
        return ModelUtil.checkEqual(this, other) && unread == ((Notification) other).unread;
    }

    /**
     * A message with positional placeholders "%1", "%2" and so on, plus the parameters that
     * replace them.
     */
    public static class Template implements Serializable {

        @SerializedName("text")
        private String text;

        @SerializedName("params")
        private String[] params;

        /**
         * When params or text is null, the raw text is returned without HTML parsing. For example,
         * text "You have %1 new messages" with params ["5"] becomes "You have <b>5</b> new
         * messages", which Html.fromHtml turns into styled text with a bold 5. Null parameters are
         * skipped, so their placeholders stay as literal text.
         */
        public CharSequence toCharSequence() {
            String text = this.text;
            if (params == null || text == null) return this.text;
            for (int i = 0; i < params.length; i++) {
                if (params[i] != null) {
                    text = text.replace("%" + (i + 1), "<b>" + params[i] + "</b>");
                }
            }
            return Html.fromHtml(text);
        }

        /**
         * The plain string of the formatted sequence is returned, so bold styling is dropped but
         * the parameter text stays. It is null when text is null.
         */
        @Override
        public String toString() {
            if (toCharSequence() != null) return toCharSequence().toString();
            String text = this.text;
            if (params == null || text == null) return this.text;
            for (int i = 0; i < params.length; i++) {
                if (params[i] != null) {
                    text = text.replace("%" + (i + 1), params[i]);
                }
            }
            return text;
        }
    }

    /**
     * Two notifications are equal when they share an id, whatever their content. isContentSame
     * handles content.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Notification)) return false;
        Notification other = (Notification) obj;
        return this == other || getId().equals(other.getId());
    }

    /**
     * Hashing matches equals by using only the id. A null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    /**
     * A new Gson is built on each call. ResourceSerializer handles Notification and BasicPerson,
     * and ActionsAdapter handles the actions field.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .registerTypeAdapter(Notification.class, new ResourceSerializer<>())
                .registerTypeAdapter(BasicPerson.class, new ResourceSerializer<>())
                .registerTypeAdapter(Action[].class, new ActionsAdapter())
                .create().toJson(this);
    }

    public static class ActionsAdapter implements JsonDeserializer<Action[]>, JsonSerializer<Action[]> {

        /**
         * Only a payload whose template_type is "button" gives actions. Any other type returns
         * null, so getActions() is null. Each entry of "buttons" is parsed as an Action, and null
         * results are dropped, so the array can be shorter than the JSON list.
         */
        @Override
        public Action[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();
            if (!"button".equals(obj.get("template_type").getAsString())) return null;
            JsonArray array = obj.get("buttons").getAsJsonArray();
            List<Action> actions = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                Action action = context.deserialize(array.get(i), Action.class);
                if (action != null) actions.add(action);
            }
            return actions.toArray(new Action[actions.size()]);
        }

        /**
         * Writes a bare JSON array of actions, not the wrapping object with template_type and
         * buttons that deserialize reads.
         */
        @Override
        public JsonElement serialize(Action[] src, Type typeOfSrc, JsonSerializationContext context) {
            JsonArray array = new JsonArray();
            for (Action action : src) {
                array.add(context.serialize(action));
            }
            return array;
        }
    }

    /**
     * A single button: its title, a web URL and a separate mobile URL.
     */
    public static class Action implements Serializable {

        @SerializedName("title")
        private String title;

        @SerializedName("url")
        private String url;

        @SerializedName("mobile_url")
        private String mobileUrl;

        public String getUrl() {
            return url;
        }

        public String getMobileUrl() {
            return mobileUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
