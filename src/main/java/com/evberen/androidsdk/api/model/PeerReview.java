/*
 * Pairs a user question with an answer as a JSON:API resource and derives display text from them:
 * a title, the top expert's name, and a phrase about how many experts weighed in. Every derived
 * getter reads question or answer directly, so both relationships must be loaded before use.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

@JsonApiType("PeerReview")
public class PeerReview extends Resource {

    public static final String RELATION_QUESTION = "question";
    public static final String RELATION_ANSWER = "answer";

    @Relationship(RELATION_QUESTION)
    private UserQuestion question;

    @Relationship(RELATION_ANSWER)
    private UserAnswer answer;

    public UserQuestion getQuestion() {
        return question;
    }

    public void setQuestion(UserQuestion question) {
        this.question = question;
    }

    /**
     * Defaults to answerable when the question has no meta or the meta has no "answerable" key.
     * Only an explicit false makes it unanswerable.
     */
    public boolean isAnswerable() {
        if (question.getMeta() == null) {
            return true;
        }
        return question.getMeta().optBoolean("answerable", true);
    }

    public UserAnswer getAnswer() {
        return answer;
    }

    public String getPeerTitle() {
        return question.getText();
    }

    /**
     * Gives the top expert's full name, or an empty string when the answer has no top expert.
     */
    public String getPeerSubTitle() {
        if(answer.getTopExpert()!= null) {
            return answer.getTopExpert().getName().getFullName();
        } else {
            return "";
        }
    }

    /**
     * Counts experts other than one. Two answered gives "and 1 other weighed in", five gives "and
     * 4 others weighed in", and zero or one gives just "weighed in".
     */
    public String getPeerWeighted() {
        if(question.getNumExpertsAnswered()==2) {
            return "and 1 other weighed in";
        } else if(question.getNumExpertsAnswered()>2) {
            return "and " + (question.getNumExpertsAnswered()-1) + " others weighed in";
        } else {
            return "weighed in";
        }
    }

    @Override
    public String toString() {
        return "PeerReview{" +
                "question=" + question +
                ", answer=" + answer +
                ", resource=" + getId() +
                '}';
    }
}
