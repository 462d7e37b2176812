/*
 * Describes a JSON:API resource holding the texts for a cancellation form, its success screen and
 * feature-shortcut prompts, plus a multiselect flag. Gson maps the snake_case attribute keys onto
 * these properties. The reason and shortcut lists are filled from the named relationships instead
 * of attributes. Every property has a default, so a key missing from the payload leaves null, or
 * false for the flag.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * This type name ties the class to resource objects carrying that JSON:API type, so the Morpheus
 * parser can build it from such data.
 */
@JsonApiType("CancellationReferenceData")
data class CancellationReferenceData(
    @SerializedName("form_title")
    val formTitle: Body? = null,

    @SerializedName("form_description")
    val formDescription: Body? = null,

    @SerializedName("form_question")
    val formQuestion: Body? = null,

    @SerializedName("form_question_description")
    val formQuestionDescription: Body? = null,

    @SerializedName("form_error")
    val formError: Body? = null,

    @SerializedName("form_free_text_label")
    val formFreeTextLabel: Body? = null,

    @SerializedName("success_title")
    val successTitle: Body? = null,

    @SerializedName("success_description")
    val successDescription: Body? = null,

    @SerializedName("success_support")
    val successSupport: Body? = null,

    @SerializedName("multiselect_enabled")
    val multiselectEnabled: Boolean = false,

    @SerializedName("form_footer_text")
    val formFooterText: Body? = null,

    @SerializedName("feature_shortcuts_description")
    val featureShortcutsDescription: Body? = null,

    @SerializedName("feature_shortcuts_success_text")
    val featureShortcutsSuccessText: Body? = null,

    @SerializedName("feature_shortcuts_title")
    val featureShortcutsTitle: Body? = null,

    @SerializedName("feature_shortcuts_popup_text")
    val featureShortcutsPopupText: Body? = null,

    @Relationship("reasons")
    val reasons: List<CancellationReason>? = null,

    @Relationship("feature_shortcuts")
    val featureShortcuts: List<FeatureShortcut>? = null
) : Resource()
