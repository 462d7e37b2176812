/*
 * Morpheus JSON:API resource of type "RecentActivity" holding an activity_type string and up to
 * five linked resources: the expert, a created answer and the question it answers, and a question
 * and an owner for an answer that was agreed with. The RELATION_ constants are the names given to
 * the @Relationship annotations, so each field is filled from the relationship with the same key.
 * A relationship absent from the payload leaves its field null.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

@JsonApiType("RecentActivity")
public class RecentActivity extends Resource {
    /**
     * String constants named after activity kinds; this class only declares them, and actionType
     * holds the raw "activity_type" value.
     */
    public final static String ACTION_ANSWER = "UserAnswer";
    public final static String ACTION_VOTE = "Vote";

    public final static String RELATION_EXPERT = "expert";
    public final static String RELATION_CREATED_ANSWER = "created_answer";
    public final static String RELATION_ANSWERED_QUESTION = "answered_question";
    public final static String RELATION_ANSWER_AGREED_QUESTION = "answer_agreed_with_question";
    public final static String RELATION_AGREED_ANSWER_OWNER = "answer_agreed_with_owner";

    @SerializedName("activity_type")
    private String actionType;
    @Relationship(RELATION_EXPERT)
    private BasicProvider expert;
    @Relationship(RELATION_CREATED_ANSWER)
    private UserAnswer createdAnswer;
    @Relationship(RELATION_ANSWERED_QUESTION)
    private UserQuestion answeredQuestion;
    @Relationship(RELATION_ANSWER_AGREED_QUESTION)
    private UserQuestion agreedAnswerQuestion;
    @Relationship(RELATION_AGREED_ANSWER_OWNER)
    private BasicProvider agreedAnswerOwner;

    public String getActionType() {
        return actionType;
    }

    public BasicProvider getExpert() {
        return expert;
    }

    public UserAnswer getCreatedAnswer() {
        return createdAnswer;
    }

    public UserQuestion getAnsweredQuestion() {
        return answeredQuestion;
    }

    public UserQuestion getAgreedAnswerQuestion() {
        return agreedAnswerQuestion;
    }

    public BasicProvider getAgreedAnswerOwner() {
        return agreedAnswerOwner;
    }
}
