/*
 * Holds a person as a JSON:API "Person" resource mapped by Morpheus: plain fields are filled from
 * attributes under their Gson serialized names, and the two language lists are filled from
 * relationships named by the RELATION_ constants. Most getters return the field unchanged, but
 * getGender falls back to Gender.UNKNOWN and getAge computes from dob through ModelUtil while age
 * is still -1. Equality and hashing use only the resource id, so subclasses such as providers also
 * compare by id. toString renders the object as JSON through a Gson with ResourceSerializer
 * registered for this class. A shared SYSTEM instance carries the id "system".
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.util.List;

@JsonApiType("Person")
public class BasicPerson extends Resource {

    public static final String RELATION_LANGUAGE_READ_WRITE = "languages_read_write";
    public static final String RELATION_LANGUAGE_SPEAK = "languages_speak";

    /**
     * Single shared instance whose id becomes "system" in the static block below; since equals
     * goes by id, any BasicPerson with id "system" equals it, and because it is static with public
     * setters, a change made through it is seen by every user.
     */
    public static final BasicPerson SYSTEM = new BasicPerson();

    static {
        SYSTEM.setId("system");
    }

    @SerializedName("primary_external_id_display_name")
    private String primaryExternalIdName;

    @SerializedName("primary_external_id")
    private String primaryExternalId;

    @SerializedName("parent_full_name")
    private String parentFullName;

    @SerializedName("relationship_to_parent")
    private String relationshipToParent;

    @SerializedName("avatar")
    private Avatar avatar;

    @SerializedName("location")
    private Location location;

    @SerializedName("gender")
    private Gender gender;

    /**
     * -1 marks an age that was not given; getAge treats only this exact value as missing, so a
     * received 0 is returned as is rather than recomputed.
     */
    @SerializedName("age")
    private int age = -1;

    @SerializedName("dob")
    private String dob;

    @SerializedName("name")
    private Name name;

    @SerializedName("time_zone")
    private String timeZone;

    @SerializedName("contact_information")
    private Contact contact;

    @SerializedName("last_message_sent_at")
    private Long lastMessageSentAt;

    @SerializedName("chat_session_start_time")
    private Long chatSessionStartTime;

    @SerializedName("ethnicity")
    private List<String> ethnicity;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("weight")
    private BodyMetric weight;

    @SerializedName("height")
    private BodyMetric height;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("pregnancy")
    private Pregnancy pregnancy;

    @SerializedName("parent_id")
    private String parentId;

    /**
     * Filled by Morpheus from the relationship, not from attributes, so it stays null when the
     * resource has no such relationship.
     */
    @Relationship(RELATION_LANGUAGE_SPEAK)
    private List<Language> languageSpeak;

    @Relationship(RELATION_LANGUAGE_READ_WRITE)
    private List<Language> languageReadWrite;

    @SerializedName("custom_url")
    private String customUrl;

    @SerializedName("e_signature")
    private String eSignature;

    @SerializedName("identity_locked")
    private boolean identityLocked;

    /**
     * Primitive flags stay false when their key is absent from the JSON.
     */
    @SerializedName("is_subaccount")
    private boolean isSubAccount;

    public String getPrimaryExternalIdName() {
        return primaryExternalIdName;
    }

    public String getPrimaryExternalId() {
        return primaryExternalId;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public Location getLocation() {
        return location;
    }

    public Gender getGender() {
        // Never returns null: a missing gender reads as Gender.UNKNOWN, though the field itself
        // still holds null.
        return gender == null ? Gender.UNKNOWN : gender;
    }

    public String getDob() {
        return dob;
    }

    public Name getName() {
        return name;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Contact getContact() {
        return contact;
    }

    public Long getLastMessageSentAt() {
        return lastMessageSentAt;
    }

    public Long getChatSessionStartTime() {
        return chatSessionStartTime;
    }

    public List<String> getEthnicity() {
        return ethnicity;
    }

    public String getRelationship() {
        return relationship;
    }

    public BodyMetric getWeight() {
        return weight;
    }

    public BodyMetric getHeight() {
        return height;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Pregnancy getPregnancy() {
        return pregnancy;
    }

    public String getParentId() {
        return parentId;
    }

    public List<Language> getLanguageSpeak() {
        return languageSpeak;
    }

    public List<Language> getLanguageReadWrite() {
        return languageReadWrite;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns the raw field, so callers get -1 when no age was given, unlike getAge, which then
     * derives one from dob.
     */
    public int getAgeWithoutCalculation() {
        return age;
    }

    public int getAge() {
        // Example: age 34 returns 34 without looking at dob; age -1 returns whatever
        // ModelUtil.getAge computes from dob, including when dob is null.
        return age != -1 ? age : ModelUtil.getAge(dob);
    }

    public void setPrimaryExternalIdName(String primaryExternalIdLabel) {
        this.primaryExternalIdName = primaryExternalIdLabel;
    }

    public void setPrimaryExternalId(String primaryExternalId) {
        this.primaryExternalId = primaryExternalId;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setLastMessageSentAt(Long lastMessageSentAt) {
        this.lastMessageSentAt = lastMessageSentAt;
    }

    public void setChatSessionStartTime(Long chatSessionStartTime) {
        this.chatSessionStartTime = chatSessionStartTime;
    }

    public void setEthnicity(List<String> ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setWeight(BodyMetric weight) {
        this.weight = weight;
    }

    public void setHeight(BodyMetric height) {
        this.height = height;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPregnancy(Pregnancy pregnancy) {
        this.pregnancy = pregnancy;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setLanguageSpeak(List<Language> languageSpeak) {
        this.languageSpeak = languageSpeak;
    }

    public void setLanguageReadWrite(List<Language> languageReadWrite) {
        this.languageReadWrite = languageReadWrite;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public String geteSignature() {
        return eSignature;
    }

    public boolean isIdentityLocked() {
        return identityLocked;
    }

    public void seteSignature(String eSignature) {
        this.eSignature = eSignature;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BasicPerson) {
            // Only ids are compared, through ModelUtil.checkEqual, and the instanceof test admits
            // subclasses, so a BasicProvider and a BasicPerson with the same id are equal.
            return ModelUtil.checkEqual(getId(), ((BasicPerson) obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id; a null id hashes to 0.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and the adapter is registered for the exact class
        // BasicPerson, which is why each subclass overrides toString and registers for its own
        // class.
        Gson gson = new GsonBuilder().
                registerTypeAdapter(BasicPerson.class, new ResourceSerializer<>()).
                create();
        return gson.toJson(this);
    }

    public boolean isSubAccount() {
        return isSubAccount;
    }

    public String getRelationshipToParent() {
        return relationshipToParent;
    }

    public String getParentFullName() {
        return parentFullName;
    }
}
