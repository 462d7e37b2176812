/*
 * Describes an insurance record as a JSON:API resource of type Insurance. Gson fills the member's
 * names, gender, birthday and ID fields from snake_case keys, and the policyholder's names, gender
 * and birthday the same way. Morpheus links the payer and subscription relationships to their own
 * resource objects.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments. Unset fields stay
 * null, and mandatory_use stays false. Birthdays stay plain strings and are not parsed here.
 */
@JsonApiType("Insurance")
data class Insurance(
        @SerializedName("given_name") val givenName: String? = null,
        @SerializedName("middle_name") val middleName: String? = null,
        @SerializedName("family_name") val familyName: String? = null,
        @SerializedName("gender") val gender: Gender? = null,
        @SerializedName("birthday") val birthday: String? = null,
        @SerializedName("member_id") val memberId: String? = null,
        @SerializedName("group_id") val groupId: String? = null,
        @SerializedName("parent_id") val parentId: String? = null,
        @SerializedName("policyholder_given_name") val policyHolderGivenName: String? = null,
        @SerializedName("policyholder_family_name") val policyHolderFamilyName: String? = null,
        @SerializedName("policyholder_gender") val policyHolderGender: Gender? = null,
        @SerializedName("policyholder_birthday") val policyHolderBirthday: String? = null,
        @SerializedName("relationship_to_group") val relationshipToGroup: String? = null,
        @SerializedName("mandatory_use") val mandatoryUse: Boolean = false,
        @Relationship("payer") val payer: InsuranceProvider? = null,
        @Relationship("subscription") val subscription: Subscription? = null
) : Resource()
