/*
 * Builds the provider profile screen from one mixed list, with a delegate registered for each
 * section kind. The sections cover header, about, visit reviews, recommendations, flex lists,
 * links, locations, office hours, education, awards, affiliations, publications and questions with
 * agree rows. The constructor flags go only to the delegates that take them: isMyProfile to most
 * section delegates, myId and isViewerProvider to the question and agree rows, and isVisitContext
 * only to the about section. Taps come back to the screen through ProfileAdapterClick as an
 * Action.
 */
package com.evberen.androidsdk.common.adapter

import at.rags.morpheus.Resource

class ProviderProfileAdapter(
    val myId: String,
    val isMyProfile: Boolean,
    val isViewerProvider: Boolean,
    val isVisitContext: Boolean,
    itemClick: ProfileAdapterClick
) :
    ExtendedDelegationAdapter<List<*>>() {
    init {
        delegatesManager.apply {
            addDelegate(DividerDelegate())

            addDelegate(ProfileHeaderDelegate(itemClick))

            addDelegate(ProviderAboutDelegate(isMyProfile, isViewerProvider, isVisitContext, itemClick))

            addDelegate(VisitReviewHeaderDelegate())

            addDelegate(VisitReviewDelegate())

            addDelegate(LoadMoreDelegate())

            addDelegate(RecommendationsHeaderDelegate(isMyProfile, itemClick))

            addDelegate(RecommendationDelegate(isMyProfile, itemClick))

            addDelegate(ProviderProfileFlexboxDelegate())

            addDelegate(ProviderProfileLinkDelegate())

            addDelegate(ProfileLocationDelegate(isMyProfile, itemClick))

            addDelegate(OfficeHourDelegate())

            addDelegate(ProfileEducationDelegate(isMyProfile, itemClick))

            addDelegate(ProfileAwardDelegate(isMyProfile, itemClick))

            addDelegate(ProfileAffiliationDelegate(isMyProfile, itemClick))

            addDelegate(ProfilePublicationDelegate(isMyProfile, itemClick))

            addDelegate(ProfileQAHeaderDelegate())

            addDelegate(QuestionAnswerDelegate(isViewerProvider, myId, itemClick))

            addDelegate(AgreeRowDelegate(isViewerProvider, myId, itemClick))
        }
    }

    /**
     * resource defaults to null, so callers reporting an action tied to no list item, such as
     * adding a location, can pass the action alone.
     */
    interface ProfileAdapterClick {
        fun onClick(action: Action, resource: Resource? = null)
    }

    /**
     * Each value names one tap a delegate can report; what each action does is decided by whoever
     * implements ProfileAdapterClick.
     */
    enum class Action {
        ADD_LOCATION,
        OPTION,
        ADD_EDUCATION_AND_TRAINING,
        ADD_AWARD,
        ADD_AFFILIATION,
        ADD_PUBLICATION,
        OPEN_QUESTION,
        SHOW_AGREERS_LIST,
        OPEN_PROVIDER,
        PLAY_PROFILE_GREETING,
        UPLOAD_PROFILE,
        SEND_MESSAGE,
        OPEN_DOC_SCORE_TOOL_TIP,
        OPEN_STATS,
        EDIT_PROFILE,
        ADD_RECOMMENDATION,
        DELETE,
        EDIT_LANGUAGE,
        EDIT_SPECIALITY,
        EDIT_SOCIAL_LINK,
        EDIT_LICENSE,
        VIDEO_VISIT_HOUR_TOOL_TIP,
        EDIT_VIDEO_VISIT_HOUR,
        BOOK_VISIT,
        SENT_THANK_NOTE,
        REPORT_ANSWER
    }
}
