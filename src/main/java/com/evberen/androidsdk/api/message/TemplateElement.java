package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One element of a template message's "elements" payload (for example a doctor profile card), and
 * in Button one entry of its "buttons".
 */
public class TemplateElement implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("body")
    private String body;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "TemplateElement{title='" + title + "', subtitle='" + subtitle + "'}";
    }

    /**
     * A button: body is its label; type and url tell the handler what a tap does.
     */
    public static class Button implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("body")
        private String body;

        @SerializedName("url")
        private String url;

        public String getType() {
            return type;
        }

        public String getBody() {
            return body;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "Button{type='" + type + "', body='" + body + "'}";
        }
    }
}
