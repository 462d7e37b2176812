/*
 * Models a user's question as a JSON:API resource read by Morpheus. Gson fills attributes such as
 * text, counts, flag and subject, while Relationship annotations link the asker, all answers and
 * the top answer. Timestamps arrive as second counts and are turned into Calendar objects on
 * request. Whether the asker is a patient is read from relationship metadata, not from an
 * attribute.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@JsonApiType("UserQuestion")
public class UserQuestion extends Resource {
    public static final String RELATIONSHIP_TOP_ANSWER = "top_answer";
    public static final String RELATIONSHIP_ANSWERS = "answers";
    public static final String RELATIONSHIP_ASKER = "asker";

    @SerializedName("created_at")
    private int createdAt;

    @SerializedName("text")
    private String text;

    @SerializedName("answer_count")
    private int answersCount;

    @SerializedName("num_experts_answered")
    private int numExpertsAnswered;

    /**
     * Held as a long, unlike createdAt. A value of 0, which is also what remains when the key is
     * absent, is read as "no input yet".
     */
    @SerializedName("dr_ai_input_created_at")
    private long drAiInputCreatedAt;

    @SerializedName("dr_ai_input")
    private String drAiInput;

    @Relationship(RELATIONSHIP_ASKER)
    private BasicPerson asker;

    @Relationship(RELATIONSHIP_ANSWERS)
    private List<UserAnswer> answers;

    @Relationship(RELATIONSHIP_TOP_ANSWER)
    private UserAnswer topAnswer;

    @SerializedName("waiting_longest")
    private boolean waitingLongest;

    @SerializedName("question_subject")
    private QuestionSubject questionSubject;

    @SerializedName("flag")
    private String flag;

    public int getCreatedAtSec() {
        return createdAt;
    }
    /**
     * The cast to long comes before the multiplication. For a value of 1,700,000,000 seconds, int
     * arithmetic would overflow far past Integer.MAX_VALUE, while long arithmetic gives
     * 1,700,000,000,000 ms.
     */
    public Calendar getCreatedAt() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((long)createdAt * 1000);
        return c;
    }

    public boolean isWaitingLongest() {
        return waitingLongest;
    }

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public int getAnswersCount() {return answersCount;}

    public int getNumExpertsAnswered() {return numExpertsAnswered;}

    /**
     * Returns null rather than a Calendar at epoch when the stored value is 0; callers must check
     * for null.
     */
    public Calendar getDrAiInputCreatedAt() {
        if (drAiInputCreatedAt != 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(drAiInputCreatedAt * 1000);
            return c;
        }
        return null;
    }

    public String getDrAiInput() {
        return drAiInput;
    }

    public BasicPerson getAsker() {
        return asker;
    }

    public List<UserAnswer> getAnswers() {
        return answers;
    }
    public UserAnswer getTopAnswer() {
        return topAnswer;
    }

    /**
     * Reads the "is_patient" flag from the meta object attached to the asker relationship, not
     * from the asker resource itself. If there is no meta map, no asker entry, or no such key in
     * that entry, it returns false.
     */
    public boolean isPatient() {
        Map<String, JSONObject> relationshipMetas = getRelationshipMetas();
        if (relationshipMetas != null && relationshipMetas.containsKey(RELATIONSHIP_ASKER)) {
            JSONObject asker = getRelationshipMetas().get(RELATIONSHIP_ASKER);
            return asker.optBoolean("is_patient", false);
        }

        return false;
    }

    public QuestionSubject getQuestionSubject() { return questionSubject; }

    public String getFlag() { return flag; }

    /**
     * Also prints the asker and the whole answers list through their own toString methods, and the
     * resource id from getId.
     */
    @Override
    public String toString() {
        return "UserQuestion{" +
                "createdAt=" + createdAt +
                ", text='" + text + '\'' +
                ", answersCount=" + answersCount +
                ", asker=" + asker +
                ", answers=" + answers +
                ", resource=" + getId() +
                '}';
    }
}
