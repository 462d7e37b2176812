/*
 * Models one answer to a user question as a JSON:API resource read by the Morpheus library. Plain
 * attributes are filled by Gson through their SerializedName keys, and linked resources (author,
 * top expert, tags, comments, question) through Relationship annotations whose keys are the
 * RELATION_ constants. Getters expose the parsed values. The thanks count, thanked flag and
 * question link also have setters, so a caller can change them in place after parsing. The nested
 * Image type turns one URL template into a URL for a chosen size.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Morpheus binds JSON:API resources of type "UserAnswer" to this class. Each RELATION_ constant is
 * the relationship key its annotated field is read from, so changing a constant changes which
 * relationship fills that field.
 */
@JsonApiType("UserAnswer")
public class UserAnswer extends Resource {

    public static final String RELATION_AUTHOR = "author";
    public static final String RELATION_TOP_EXPERT = "top_expert";
    public static final String RELATION_TAGS = "tags";
    public static final String RELATION_USER_QUESTION = "question";
    public static final String RELATION_COMMENTS = "comments";

    @Relationship(RELATION_AUTHOR)
    private BasicProvider author;

    @Relationship(RELATION_TOP_EXPERT)
    private BasicProvider topExpert;

    @SerializedName("short_answer")
    private String shortAnswer;

    @SerializedName("long_answer")
    private String longAnswer;

    @SerializedName("image")
    private Image image;

    @SerializedName("thanks_count")
    private int thanksCount;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("thanked")
    private boolean thanked;

    @SerializedName("agrees_count")
    private int agreesCount;

    @SerializedName("agreed")
    private boolean agreed;

    /**
     * Kept as the raw int from the payload: getCreatedAtSec returns it unchanged, and getCreatedAt
     * passes it to ModelUtil for conversion to a Calendar.
     */
    @SerializedName("created_at")
    private int createdAt;

    @Relationship(RELATION_USER_QUESTION)
    private UserQuestion userQuestion;

    @SerializedName("agreer_avatars")
    private List<Avatar> agreerAvatars;

    public int getCreatedAtSec() {
        return createdAt;
    }

    public Calendar getCreatedAt() {
        return ModelUtil.timeStampToCalendar(createdAt);
    }

    public String getShortAnswer() {
        return shortAnswer;
    }

    public String getLongAnswer() {
        return longAnswer;
    }

    public int getAgreesCount() {
        return agreesCount;
    }

    public boolean getAgreed() {
        return agreed;
    }

    public BasicProvider getTopExpert() {
        return topExpert;
    }

    @Relationship(RELATION_TAGS)
    private List<Tag> tags;
    public List<Tag> getTags() {
        return tags;
    }

    @Relationship(RELATION_COMMENTS)
    private List<AnswerComment> comments;
    public List<AnswerComment> getComments() {
        return comments;
    }

    public Image getImage() {
        return image;
    }

    public int getThanksCount() {
        return thanksCount;
    }

    /**
     * This setter and setThanked change the parsed values independently; neither one adjusts the
     * other, so a caller toggling a thank must update both.
     */
    public void setThanksCount(int thanksCount) {
        this.thanksCount = thanksCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isThanked() {
        return thanked;
    }

    public void setThanked(boolean thanked) {
        this.thanked = thanked;
    }

    public List<Avatar> getAgreerAvatars() {
        return agreerAvatars;
    }

    public UserQuestion getUserQuestion() {
        return userQuestion;
    }

    /**
     * Replaces the object filled from the "question" relationship, so later getUserQuestion calls
     * return the value set here.
     */
    public void setUserQuestion(UserQuestion uq) {
        userQuestion = uq;
    }


    public BasicProvider getAuthor() {
        return author;
    }

    /**
     * Tag resource bound to the "UserAnswer::Tag" type; it carries only a name and a label, and
     * toString prints both.
     */
    @JsonApiType("UserAnswer::Tag")
    public static class Tag extends Resource {
        public static final String TYPE_USER_ANSWERS_TAG = "user_answer:tag";

        @SerializedName("name")
        private String name;

        @SerializedName("label")
        private String label;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public String toString() {
            return "Tag={name=" + name + ",label=" + label + "}";
        }
    }

    /**
     * Image resource whose url is a template holding a ":size" token, with sizes listing the size
     * names that may fill it.
     */
    @JsonApiType("UserAnswer::Image")
    public static class Image extends Resource {
        public static final String SIZE_XSMALL = "xsmall";
        public static final String SIZE_SMALL = "small";
        public static final String SIZE_MEDIUM = "medium";
        public static final String SIZE_LARGE = "large";
        public static final String SIZE_XLARGE = "xlarge";
        private static final String SIZE_TOKEN = ":size";

        @SerializedName("url")
        private String url;

        @SerializedName("sizes")
        private String[] sizes;

        /**
         * With sizes ["small","large"] and url "/img/:size/a.jpg", asking for "medium" finds no
         * match and gives "/img/large/a.jpg", while asking for "small" gives "/img/small/a.jpg".
         * If sizes is null or empty, the url comes back unchanged, token included.
         */
        public String getProperUrl(String desiredSize) {
            if (sizes == null || sizes.length == 0) {
                return url;
            }

            String actualSize = desiredSize;
            // Exact, case-sensitive match against the listed names; any miss, null included, falls
            // back to the last entry.
            if (!Arrays.asList(sizes).contains(desiredSize)) {
                actualSize = sizes[sizes.length - 1]; // fall back to the last listed size
            }

            // String.replace substitutes every occurrence of the token, not only the first.
            return url.replace(SIZE_TOKEN, actualSize);
        }
    }
}
