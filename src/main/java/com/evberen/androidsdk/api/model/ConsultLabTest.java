package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relationship keys come from the RELATION_* constants. lab_tests is plural, and lab test results
 * map from consult_lab_test_results.
 */
@JsonApiType("ConsultLabTest")
public class ConsultLabTest extends Resource {

    public static final String RELATION_LAB_TEST = "lab_tests";
    public static final String RELATION_LAB_TEST_RESULTS = "consult_lab_test_results";
    public static final String RELATION_EXPERT = "expert";
    public static final String RELATION_PERSON = "person";

    /**
     * These status strings are title case, so a case-sensitive comparison with lowercase text
     * fails.
     */
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_AVAILABLE = "Available";

    @Relationship(RELATION_LAB_TEST)
    private List<LabTest> labTests;

    @SerializedName("result_status")
    private String resultStatus;

    @SerializedName("test_provider")
    private String testProvider;

    @SerializedName("site_code")
    private String siteCode;

    @SerializedName("confirmation_code")
    private String confirmationCode;

    /**
     * A plain ID attribute rather than a relationship, so no ChatSession object is resolved for it
     * here.
     */
    @SerializedName("chat_session_id")
    private String chatSessionId;

    @Relationship(RELATION_PERSON)
    private BasicPerson person;

    @Relationship(RELATION_EXPERT)
    private BasicProvider expert;

    @Relationship(RELATION_LAB_TEST_RESULTS)
    private List<ConsultLabTestResult> labTestResults;

    /**
     * Kept as the raw string from the payload; nothing here checks its form.
     */
    @SerializedName("schedule_test_url")
    private String scheduleTestUrl;

    public List<LabTest> getLabTests() {
        return labTests;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getTestProvider() {
        return testProvider;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public String getChatSessionId() {
        return chatSessionId;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public BasicProvider getExpert() {
        return expert;
    }

    public List<ConsultLabTestResult> getLabTestResults() {
        return labTestResults;
    }

    public String getScheduleTestUrl() {
        return scheduleTestUrl;
    }
}
