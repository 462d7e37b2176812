/*
 * Keeps the provider profile screen as one flat dataList of section headers, dividers and items,
 * filled by separate network fetches. The init block fixes the section order; each fetch later
 * inserts its rows straight after its own header, found with indexOf at that moment, since
 * positions shift as sections grow or disappear. On someone else's profile an empty section loses
 * its header, and usually its divider, while the own profile keeps it, in several sections also
 * setting the header's add flag. Results go out as ProviderProfileEvent posts on the EventBus,
 * long sections are paged for the load-more methods, and removals resend a section's remaining
 * entries.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.location.Geocoder
import android.text.TextUtils
import android.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import at.rags.morpheus.JsonApiObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.model.AgreeViewModel
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.model.BasicProfile
import com.evberen.androidsdk.api.model.ClinicalService
import com.evberen.androidsdk.api.model.DividerModel
import com.evberen.androidsdk.api.model.ExpertBasicProfile
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.FlexModelData
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.Language
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.api.model.LoadMore
import com.evberen.androidsdk.api.model.MedicalLicense
import com.evberen.androidsdk.api.model.OfficeHourModel
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.model.ProfileHeaderModel
import com.evberen.androidsdk.api.model.ProfileQAHeaderModel
import com.evberen.androidsdk.api.model.ProviderAboutModel
import com.evberen.androidsdk.api.model.ProviderFlexModel
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.model.RecommendationsModel
import com.evberen.androidsdk.api.model.RuleType
import com.evberen.androidsdk.api.model.Schedule
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.api.model.VisitReviewModel
import com.evberen.androidsdk.api.model.Vote
import com.evberen.androidsdk.api.model.Weekday
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.EditProviderAvatarEvent
import com.evberen.androidsdk.common.event.ProviderProfileEvent
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.NumberFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * isSelfProfile decides whether an empty section stays visible or is taken out of dataList;
 * providerId is the id the profile fetches are made for.
 */
class ProviderProfileViewModel(application: Application, val isSelfProfile: Boolean, val providerId: String) : AndroidViewModel(application) {


    /**
     * API page numbers start at 1, and the value 1 also marks the first response, which sets the
     * header figures and may add the load-more row; it only advances after a page is shown.
     */
    private var visitRatingsPageNumber = 1
    /**
     * Same role for recommendations; setting it back to 1 through setRecommendationPageNumber
     * makes the next getVotes treat its response as a first page again.
     */
    internal var recommendationPageNumber = 1
    /**
     * Pagination indices are 0-based keys into the matching page map and name the next page to
     * insert; each insert reads the index and then advances it.
     */
    internal var educationPaginationIndex = 0
    internal var awardPaginationIndex = 0
    internal var affiliationPaginationIndex = 0
    internal var publicationPaginationIndex = 0
    /**
     * Formats office hour times as a 12-hour clock with an AM/PM marker in the default locale; it
     * is assigned at the end of init.
     */
    val dateFormat: SimpleDateFormat
    /**
     * Busy flag for the delete and remove requests, set before each request and cleared in both of
     * its callbacks.
     */
    val isLoading = ObservableBoolean()
    /**
     * Holds rows of mixed types in display order. Positions in NOTIFY_ITEM_ADDED and
     * NOTIFY_ITEM_REMOVE events are indexes into this list, so they must be taken at the moment of
     * the change.
     */
    val dataList = ArrayList<Any>()

    /**
     * Also the anchor for visit reviews: getProviderAboutData inserts visitReviewHeader directly
     * after this divider.
     */
    private val dividerModel = DividerModel()

    val aboutModel = ProviderAboutModel(ObservableBoolean(false), ObservableBoolean(false), false)

    /**
     * Not part of the init order; getProviderAboutData inserts it, followed by visitDividerModel,
     * only when the expert profile reports isHtmg.
     */
    private val visitReviewHeader = VisitReviewModel(0.0, 0, ObservableBoolean(false))
    /**
     * LoadMore rows sit below their section's items; they are added only when a full page suggests
     * more may follow and removed once a short page arrives.
     */
    val visitRatingsLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val visitDividerModel = DividerModel()

    val recommendationHeader = RecommendationsModel(isLoading = ObservableBoolean(false))
    val recommendationLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val recommendationDividerModel = DividerModel()

    private val languagesSpokenHeader = ProfileHeaderModel(
            application.getString(R.string.languages_spoken),
            isSelfProfile,
            ObservableBoolean(false),
            false,
            ObservableBoolean(true))
    /**
     * A single flex row carrying one label per language; languageList keeps the Language objects
     * from the latest response.
     */
    val languagesModel = ProviderFlexModel()
    val languageList = ArrayList<Language>()

    val specialityHeader = ProfileHeaderModel(application.getString(R.string.specialties), isSelfProfile, ObservableBoolean(false), false, ObservableBoolean(true))
    val specialitiesModel = ProviderFlexModel()
    val specialityList = ArrayList<Speciality>()

    val socialLinkHeader = ProfileHeaderModel(application.getString(R.string.social_links), isSelfProfile, ObservableBoolean(false), false, ObservableBoolean(false))
    val linkList = ArrayList<Links>()
    val practiceLocationHeader = ProfileHeaderModel(application.getString(R.string.practice_locations), isSelfProfile, ObservableBoolean(true), false, ObservableBoolean(false))

    val officeHourHeader =
            ProfileHeaderModel(application.getString(R.string.video_visit_hours), isSelfProfile, ObservableBoolean(false), true, ObservableBoolean(false))
    val officeHourList = ArrayList<OfficeHourModel>()
    private val licenseHeader = ProfileHeaderModel(application.getString(R.string.licensed_in), isSelfProfile, ObservableBoolean(false), false, ObservableBoolean(false))
    val licenseModel = ProviderFlexModel()
    val licenseDividerModel = DividerModel()
    val expertEducationList = ArrayList<ExpertEducation>()
    /**
     * Page number to items for education: page 0 holds up to 3 entries and every later page up to
     * 5, and the TreeMap keeps the keys in page order. The award, affiliation and publication maps
     * below are filled the same way.
     */
    val expertEducationListMap = TreeMap<Int, List<ExpertEducation>>()
    val educationAndTrainingHeader = ProfileHeaderModel(application.getString(R.string.education_and_training), isSelfProfile, ObservableBoolean(true), false, ObservableBoolean(false))
    val educationLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val educationDividerModel = DividerModel()
    val awardsList = ArrayList<Award>()
    val awardListMap = TreeMap<Int, List<Award>>()
    val awardHeader = ProfileHeaderModel(application.getString(R.string.awards), isSelfProfile, ObservableBoolean(true), false, ObservableBoolean(false))
    val awardLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val awardDividerModel = DividerModel()
    val affiliationList = ArrayList<Affiliation>()
    val affiliationListMap = TreeMap<Int, List<Affiliation>>()
    val affiliationHeader = ProfileHeaderModel(application.getString(R.string.affiliations), isSelfProfile, ObservableBoolean(true), false, ObservableBoolean(false))
    val affiliationLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val affiliationDividerModel = DividerModel()
    val publicationList = ArrayList<Publication>()
    val publicationListMap = TreeMap<Int, List<Publication>>()
    val publicationHeader = ProfileHeaderModel(application.getString(R.string.publications), isSelfProfile, ObservableBoolean(true), false, ObservableBoolean(false))
    val publicationLoadMore = LoadMore(application.getString(R.string.list_see_more))
    private val publicationDividerModel = DividerModel()
    /**
     * Added last in init, so the Q&A preview and show-all rows inserted after it end the list; its
     * totals come from getExpertAnswerAndVotes.
     */
    private val qAHeader = ProfileQAHeaderModel(0, 0, 0, ObservableBoolean(true), ObservableBoolean(false))
    /**
     * Maps an answer id to the UserAnswer shown in the Q&A preview, whether the answer was fetched
     * directly or reached through an agree vote.
     */
    val qaMap = HashMap<String, Any>()
    val qaShowAllModel = LoadMore(application.getString(R.string.see_all_activities))
    /**
     * Latest profiles from getProviderAboutData, null until its zip function has run.
     */
    var basicPerson: BasicProfile? = null
    var expertProfile: ExpertBasicProfile? = null


    /**
     * Fixes the section order: about, divider, recommendations, divider, languages, specialties,
     * social links, office hours, practice locations, licenses, divider, then education, awards,
     * affiliations and publications each followed by a divider, and Q&A last. Section rows are
     * later placed relative to these objects, never at fixed positions.
     */
    init {
        dataList.add(aboutModel)
        dataList.add(dividerModel)
        dataList.add(recommendationHeader)
        dataList.add(recommendationDividerModel)
        dataList.add(languagesSpokenHeader)
        dataList.add(specialityHeader)
        dataList.add(socialLinkHeader)
        dataList.add(officeHourHeader)
        dataList.add(practiceLocationHeader)
        dataList.add(licenseHeader)
        dataList.add(licenseDividerModel)
        dataList.add(educationAndTrainingHeader)
        dataList.add(educationDividerModel)
        dataList.add(awardHeader)
        dataList.add(awardDividerModel)
        dataList.add(affiliationHeader)
        dataList.add(affiliationDividerModel)
        dataList.add(publicationHeader)
        dataList.add(publicationDividerModel)
        dataList.add(qAHeader)
        dateFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
    }


    /**
     * Loads one page of 3 top reviews. The first page turns on the header spinner and reads the
     * average rating and top review count from meta, while later pages are asked for by the
     * load-more row. visitReviewHeader must already be in dataList, which getProviderAboutData
     * ensures before calling this.
     */
    fun getVisitReview(): Disposable {
        if (visitRatingsPageNumber == 1) {
            visitReviewHeader.isLoading.set(true)
        }
        val queryMap = HashMap<String, String>()
        queryMap["filter"] = "top_reviews"
        queryMap["fields[ChatSession]"] = "patient_age,patient_gender,rating,rating_comment,created_at,geo_city,geo_state,geo_country"
        queryMap["page[number]"] = visitRatingsPageNumber.toString()
        queryMap["page[size]"] = "3"
        return HopesClient.get().getExpertChatSessions(providerId, queryMap).subscribe({ jsonApiObject ->
            if (visitRatingsPageNumber == 1) {
                // avg_rating and total_top_reviews fall back to 0.0 and 0 when missing from meta.
                visitReviewHeader.visitRating = jsonApiObject.meta.optDouble("avg_rating", 0.0)
                visitReviewHeader.topReview = jsonApiObject.meta.optInt("total_top_reviews", 0)
                visitReviewHeader.isLoading.set(false)
            } else {
                visitRatingsLoadMore.isLoading.set(false)
            }

            // Other viewers lose the section when there are no top reviews. topReview is only read
            // on page 1, and the page number does not advance on this path.
            if (!isSelfProfile && visitReviewHeader.topReview == 0) {
                dataList.remove(visitReviewHeader)
                dataList.remove(visitDividerModel)
            } else {
                // A full page of 3 means more may follow. Example: header at 5, page 1 with 3
                // reviews: the load-more row goes to 6, then the reviews are inserted at 6, giving
                // reviews at 6 to 8 and load-more at 9.
                if (jsonApiObject.resources.size > 2) {
                    if (visitRatingsPageNumber == 1) {
                        addAll(dataList.indexOf(visitReviewHeader) + 1, visitRatingsLoadMore)
                    }
                    addAll(dataList.indexOf(visitRatingsLoadMore), list = jsonApiObject.resources)
                } else {
                    // A short later page goes above the load-more row, which is then removed
                    // because nothing more is expected; a short first page goes straight under the
                    // header and no load-more row is ever added.
                    if (visitRatingsPageNumber != 1) {
                        addAll(dataList.indexOf(visitRatingsLoadMore), list = jsonApiObject.resources)
                        dataList.remove(visitRatingsLoadMore)
                    } else {
                        addAll(dataList.indexOf(visitReviewHeader) + 1, list = jsonApiObject.resources)
                    }
                }
                visitRatingsPageNumber++
            }
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            visitReviewHeader.isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        })
    }

    /**
     * Loads recommendations for this provider, 3 per page, with each voter included, using the
     * same page and load-more steps as getVisitReview. Unlike reviews, the section is never
     * removed when empty, and the page number advances after every successful response.
     */
    fun getVotes(): Disposable {
        if (recommendationPageNumber == 1) {
            recommendationHeader.isLoading.set(true)
        }
        val queryMap = HashMap<String, String>()
        queryMap["voteable_id"] = providerId
        queryMap["voteable_type"] = "Expert"
        queryMap["include"] = "voter"
        queryMap["fields[Expert]"] = "name,avatar,canonical_id"
        queryMap["page[number]"] = recommendationPageNumber.toString()
        queryMap["page[size]"] = "3"
        return HopesClient.get().getVotes(
                queryMap
        ).subscribe({ jsonApiObject ->
            if (recommendationPageNumber == 1) {
                recommendationHeader.isLoading.set(false)
                // Only the first page sets the displayed total, a missing total_records counting
                // as 0, passed through NumberFormatter.numberShortener.
                val total = jsonApiObject.meta.optLong("total_records", 0)
                recommendationHeader.total = NumberFormatter.numberShortener(total)
            } else {
                recommendationLoadMore.isLoading.set(false)
            }
            if (jsonApiObject.resources.size > 2) {
                if (recommendationPageNumber == 1) {
                    addAll(dataList.indexOf(recommendationHeader) + 1, recommendationLoadMore)
                }
                addAll(dataList.indexOf(recommendationLoadMore), list = jsonApiObject.resources)
            } else {
                if (recommendationPageNumber != 1) {
                    addAll(dataList.indexOf(recommendationLoadMore), list = jsonApiObject.resources)
                    dataList.remove(recommendationLoadMore)
                } else {
                    addAll(dataList.indexOf(recommendationHeader) + 1, list = jsonApiObject.resources)
                }
            }
            recommendationPageNumber++
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            recommendationHeader.isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        })
    }

    /**
     * Requests only the spoken languages of the basic profile; getProviderAboutData runs the same
     * processLanguage step itself on a non-refresh load.
     */
    fun getLanguagesSpoken(): Disposable {
        val queryMap = HashMap<String, String>()
        queryMap["minor_version"] = "v2"
        queryMap["fields[BasicProfile]"] = "languages_spoken"
        queryMap["include"] = "languages_spoken"

        languagesSpokenHeader.isLoading.set(true)
        return HopesClient.get().fetchDocBasicProfile(
                providerId, queryMap
        ).subscribe({ person: BasicProfile ->
            processLanguage(person)
        }, { t: Throwable ->
            languagesSpokenHeader.isLoading.set(false)
        })
    }

    /**
     * Fills languageList and turns each language into a labelled flex entry, then either shows the
     * section or, when there are none, sets the add flag and hides the header from other viewers.
     */
    private fun processLanguage(person: BasicProfile) {
        languagesSpokenHeader.isLoading.set(false)

        val data = ArrayList<FlexModelData>()
        // Cleared first so a repeated call replaces the previous languages instead of adding to
        // them.
        languageList.clear()
        person.languages?.let { languageList.addAll(it) }
        person.languages?.forEach { data.add(FlexModelData(label = it.nameLocalized)) }

        // Captured before any removal, so NOTIFY_ITEM_REMOVE reports the position the header held
        // and NOTIFY_ITEM_ADDED the slot right below it.
        val languagesHeaderIndex = dataList.indexOf(languagesSpokenHeader)
        if (data.isEmpty()) {
            languagesSpokenHeader.isAddEnable.set(true)
            if (!isSelfProfile) {
                dataList.remove(languagesSpokenHeader)
                EventBus.post(ProviderProfileEvent(
                        ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_REMOVE, languagesHeaderIndex))
            }
        } else {
            languagesSpokenHeader.isAddEnable.set(false)
            languagesModel.dataList = data
            addAll(languagesHeaderIndex + 1, languagesModel)
            EventBus.post(ProviderProfileEvent(
                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_ADDED, languagesHeaderIndex + 1))
        }
    }

    /**
     * Requests only the specialties of the expert basic profile and hands them to
     * processSpeciality, which mirrors processLanguage.
     */
    fun getSpecialities(): Disposable {
        specialityHeader.isLoading.set(true)

        val queryMaps = HashMap<String, String>()
        queryMaps["fields[Expert::BasicProfile]"] = "specialties"

        return HopesClient.get().expertBasicProfile(
                providerId, queryMaps
        ).subscribe({ person: ExpertBasicProfile ->
            processSpeciality(person)
        }, { t: Throwable ->
            specialityHeader.isLoading.set(false)
        })
    }

    private fun processSpeciality(person: ExpertBasicProfile) {
        specialityHeader.isLoading.set(false)
        specialityList.clear()
        // Sorted by name before display; sortedBy places specialties with a null name first.
        person.specialties?.let { it -> specialityList.addAll(it.sortedBy { it.name }) }
        val specialityHeaderIndex = dataList.indexOf(specialityHeader)
        val data = ArrayList<FlexModelData>()
        specialityList.forEach { specialty: Speciality ->
            val title = specialty.name ?: ""
            // certified becomes the entry's icon value, and a null name shows as an empty label.
            data.add(FlexModelData(icon = specialty.certified, label = title))
        }
        if (data.isEmpty()) {
            specialityHeader.isAddEnable.set(true)
            if (!isSelfProfile) {
                dataList.remove(specialityHeader)
                EventBus.post(ProviderProfileEvent(
                        ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_REMOVE, specialityHeaderIndex))
            }
        } else {
            specialityHeader.isAddEnable.set(false)
            specialitiesModel.dataList = data
            addAll(specialityHeaderIndex + 1, specialitiesModel)
            EventBus.post(ProviderProfileEvent(
                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_ADDED, specialityHeaderIndex + 1))
        }
    }

    /**
     * Keeps only links whose link_type is professional. With none, other viewers lose the header
     * with a NOTIFY_ITEM_REMOVE post, while the own profile only gets its add flag set and no
     * event is posted.
     */
    fun getSocialLinks(): Disposable {
        socialLinkHeader.isLoading.set(true)
        return HopesClient.get().getLinks(
                providerId
        ).subscribe({ linkList: List<Links> ->
            socialLinkHeader.isLoading.set(false)
            this.linkList.clear()
            this.linkList.addAll(linkList.filter { it -> "professional" == it.link_type })

            val linksHeaderIndex = dataList.indexOf(socialLinkHeader)

            if (this.linkList.isEmpty()) {
                socialLinkHeader.isAddEnable.set(true)
                if (!isSelfProfile) {
                    dataList.remove(socialLinkHeader)
                    EventBus.post(ProviderProfileEvent(
                            ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_REMOVE, linksHeaderIndex))
                }
            } else {
                socialLinkHeader.isAddEnable.set(false)
                // Several rows are inserted at once, so a full NOTIFY_ADAPTER is posted instead of
                // a single item event.
                addAll(linksHeaderIndex + 1, list = this.linkList)
                EventBus.post(ProviderProfileEvent(
                        ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
            }
        }, { t: Throwable ->
            socialLinkHeader.isLoading.set(false)
        })
    }

    /**
     * Geocodes every practice location inside map, before the subscriber runs, and inserts all of
     * them under the header there; the subscriber callbacks only stop the spinner and post
     * NOTIFY_ADAPTER.
     */
    fun getPracticeLocations(): Disposable {
        practiceLocationHeader.isLoading.set(true)
        return HopesClient.get().practiceLocations(providerId).map { locations: List<PracticeLocation> ->
            if (locations.isNotEmpty()) {
                // One Geocoder serves every location, using the default locale.
                val geocoder = Geocoder(getApplication(), Locale.getDefault())
                for (count in 0 until locations.size) {
                    val location = locations[count]
                    // Only the first location starts expanded.
                    if (count == 0) {
                        location.isExpand = true
                    }
                    // Failures are caught per location, so one bad address leaves only that
                    // location without coordinates and the loop goes on.
                    try {
                        val addressString = getAddressString(location)
                        if (!TextUtils.isEmpty(addressString)) {
                            // The address text is stored before geocoding, so the location keeps
                            // it even when the lookup throws.
                            location.setAddressString(addressString)
                            // At most one match is requested, and only its latitude and longitude
                            // are used; no match leaves the coordinates unset.
                            val addressList = geocoder.getFromLocationName(addressString, 1)
                            if (!addressList.isNullOrEmpty()) {
                                location.setLat(addressList[0].latitude);
                                location.setLng(addressList[0].longitude);
                            }
                        }

                    } catch (e: Exception) {
                        // geocoding failures leave the location without coordinates
                    }
                }
                addAll(dataList.indexOf(practiceLocationHeader) + 1, list = locations)
            } else {
                // With no locations other viewers lose the header; this section has no divider of
                // its own.
                if (!isSelfProfile) {
                    dataList.remove(practiceLocationHeader)
                }
            }
        }.subscribe({ any: Any ->
            practiceLocationHeader.isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            practiceLocationHeader.isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        })
    }

    private fun getAddressString(location: PracticeLocation): String {
        val list = ArrayList<String>()
        location.addressLine1?.let { if (!it.isNullOrEmpty()) list.add(it) }
        location.addressLine2?.let { if (!it.isNullOrEmpty()) list.add(it) }
        location.city?.let { if (!it.isNullOrEmpty()) list.add(it) }
        location.state?.let { if (!it.isNullOrEmpty()) list.add(it) }
        location.postcode?.let { if (!it.isNullOrEmpty()) list.add(it) }
        location.country?.let { if (!it.isNullOrEmpty()) list.add(it) }
        return list.joinToString(", ")
    }

    /**
     * Builds seven office hour rows starting from today, filled from the weekly office_hour
     * schedule entries of the requested range. Days without entries show the no_hours text.
     */
    fun getOfficeHour(): Disposable {
        // Sunday-first, matching the Calendar numbering used below.
        val weekDays = arrayOf(Weekday.SUN, Weekday.MON, Weekday.TUE, Weekday.WED, Weekday.THU, Weekday.FRI, Weekday.SAT)
        officeHourHeader.isLoading.set(true)

        val startCal = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes the
        // Sunday-first weekDays array.
        var currentDayNumber = startCal[Calendar.DAY_OF_WEEK] - 1
        var currentDay = ""
        val offHourMap = LinkedHashMap<Weekday, String>()
        // Fills a LinkedHashMap in today-first order with empty strings, e.g. a Wednesday start
        // (index 3) gives WED, THU, FRI, SAT, SUN (7 % 7 = 0), MON, TUE.
        for (count in 1..7) {
            val day: Weekday = weekDays.get(currentDayNumber % 7)
            currentDayNumber++
            if (count == 1) {
                // currentDay keeps today's long name, and every OfficeHourModel receives it along
                // with its own day.
                currentDay = day.longName!!
            }
            offHourMap[day] = ""
        }
        val queryMap = HashMap<String, String>()
        // The range runs from the first second of today to the last second of the date
        // DateTimeUtil.addDaysToDate(6) returns, both in the default time zone.
        queryMap["start_ts"] = DateTimeUtil.getFirstSecondOfDate(startCal.time, TimeZone.getDefault()).toString()
        queryMap["end_ts"] = DateTimeUtil.getLastSecondOfDate(DateTimeUtil.addDaysToDate(6), TimeZone.getDefault()).toString()
        queryMap["duration"] = "1800"
        queryMap["timezone_offset"] = DateTimeUtil.getUserTimeZoneOffsetJS().toString()
        queryMap["include"] = "schedule_entries"
        queryMap["filter[subtype][]"] = "office_hour"

        return HopesClient.get().getExpertHours(
                providerId, queryMap
        ).subscribe(
                { schedule: Schedule ->
                    officeHourList.clear()
                    officeHourHeader.isLoading.set(false)
                    // A null entry list leaves every day with no hours.
                    val entries = schedule.scheduleEntries
                    if (entries != null)
                        for (entry in entries) {
                            // Only WEEKLY rules are used. Each day a rule lists gets this entry's
                            // time range, and further entries on the same day are appended on new
                            // lines, so ranges R1 then R2 on MON read R1, a newline, R2.
                            if (entry.rule.ruleType == RuleType.WEEKLY) {
                                for (day in entry.rule.days) {
                                    val prev = offHourMap[day] ?: ""
                                    offHourMap[day] = if (prev.isEmpty()) getStartTimeString(entry) else "$prev\n${getStartTimeString(entry)}"
                                }
                            }
                        }

                    // Walks the map in its today-first order, so the rows come out starting with
                    // today.
                    for (entry in offHourMap) {
                        val time = if (TextUtils.isEmpty(entry.value)) getApplication<Application>().getString(R.string.no_hours) else entry.value
                        val model = OfficeHourModel(currentDay, entry.key.longName!!, time)
                        officeHourList.add(model)
                    }
                    val officeHourHeaderIndex = dataList.indexOf(officeHourHeader)
                    // All seven rows go in at once directly under the header.
                    dataList.addAll(officeHourHeaderIndex + 1, officeHourList)

                    EventBus.post(ProviderProfileEvent(
                            ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
                }, { t: Throwable ->
            officeHourHeader.isLoading.set(false)
        })
    }

    /**
     * Formats an entry as start - end, where end is the start plus duration minutes; e.g. a 09:00
     * start with duration 90 gives 09:00AM - 10:30AM in an English locale.
     */
    private fun getStartTimeString(entry: ScheduleEntry): String {
        val startCal = entry.startTime
        // The start text is formatted before any minutes are added below. The minutes are added
        // to a copy of entry.startTime, so the entry itself keeps its original start time.
        val start = dateFormat.format(startCal.time)
        val endCal = entry.startTime.clone() as Calendar
        endCal.add(Calendar.MINUTE, entry.duration)
        val end = " - " + dateFormat.format(endCal.time)
        return start + end
    }

    /**
     * Fetches the provider's licenses and the state list for US together; Observable.zip emits
     * only once both have answered, and an error from either ends in the error callback, which
     * only stops the spinner.
     */
    fun getLicense(): Disposable {
        licenseHeader.isLoading.set(true)
        val licensesAPI = HopesClient.get().getLicenses(providerId)
        val statesAPI = HopesClient.get().getAllStates("US")
        val apiCall =
                Observable.zip(licensesAPI, statesAPI, { licenses: List<MedicalLicense>, states: JSONObject -> Pair(licenses, states) })

        return apiCall.subscribe({
            licenseHeader.isLoading.set(false)
            val licenseHeaderIndex = dataList.indexOf(licenseHeader)
            // Only approved, unexpired licenses count; with none, the own profile sets the add
            // flag and other viewers lose the header and its divider.
            val allLicenses = getAllActiveLicenses(it.first)
            if (allLicenses.isEmpty()) {
                licenseHeader.isAddEnable.set(true)
                if (!isSelfProfile) {
                    dataList.remove(licenseHeader)
                    dataList.remove(licenseDividerModel)
                }
            } else {
                licenseHeader.isAddEnable.set(false)
                // The states come as JSON; the data array is parsed with Gson into State objects
                // and indexed by name, so a license's state value can be looked up.
                val jArray: JSONArray? = it.second.optJSONArray("data")
                val states: List<State> = Gson().fromJson(jArray?.toString(), object : TypeToken<List<State>>() {}.type)
                val statePair = HashMap<String, State>()
                states.forEach { state -> statePair[state.name!!] = state }
                val data = ArrayList<FlexModelData>()
                allLicenses.forEach { license: MedicalLicense ->
                    val countryCode = license.state ?: ""
                    // The label uses the matching State's displayName and falls back to the raw
                    // state value, which is also the shortForm; e.g. state X with a State named X
                    // displayed as Y shows Y with short form X.
                    val countryName = statePair[license.state]?.displayName ?: (license.state ?: "")
                    data.add(FlexModelData(label = countryName, shortForm = countryCode))
                }
                licenseModel.dataList = data
                addAll(licenseHeaderIndex + 1, licenseModel)
            }
            EventBus.post(ProviderProfileEvent(
                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            licenseHeader.isLoading.set(false)
        })
    }

    /**
     * Keeps approved licenses whose expiration is empty or still ahead, then orders them by
     * expiration.
     */
    private fun getAllActiveLicenses(licenseList: List<MedicalLicense>): ArrayList<MedicalLicense> {
        // Locale.US keeps the numeric yyyy-MM-dd pattern independent of the device language.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val activeLicenses = ArrayList<MedicalLicense>()
        licenseList.forEach { license ->
            if ("Approved" == license.status) {
                if (!TextUtils.isEmpty(license.expiration)) {
                    // The parsed Date is midnight at the start of that day in the default time
                    // zone, so a license already counts as expired for its whole expiration day.
                    val expirationDate = formatter.parse(license.expiration!!)
                    if (expirationDate != null && System.currentTimeMillis() < expirationDate.time) {
                        activeLicenses.add(license)
                    }
                } else {
                    activeLicenses.add(license)
                }
            }
        }
        // Sorts by the expiration text: yyyy-MM-dd strings sort in date order, and a null
        // expiration sorts before any date.
        if (activeLicenses.size > 1) {
            activeLicenses.sortBy { it.expiration }
        }
        return activeLicenses
    }

    /**
     * Loads education entries, groups them by type, orders each group by year descending and shows
     * the first page under the header, with a load-more row when more pages exist.
     */
    fun getExpertEducation(): Disposable {
        educationAndTrainingHeader.isLoading.set(true)
        return HopesClient.get().getExpertEducation(providerId).subscribe({ expertEducationList: List<ExpertEducation> ->
            educationAndTrainingHeader.isLoading.set(false)
            // Only other viewers drop the section when empty; an empty own profile falls through
            // with no entries, so no page is built.
            if (expertEducationList.isEmpty() && !isSelfProfile) {
                dataList.remove(educationAndTrainingHeader)
                dataList.remove(educationDividerModel)
            } else {
                val medicalSchoolList = ArrayList<ExpertEducation>()
                val residencyList = ArrayList<ExpertEducation>()
                val fellowshipList = ArrayList<ExpertEducation>()
                // Only medical_school, residency and fellowship are kept; entries of any other
                // type are left out of expertEducationList too, and therefore out of the body
                // removeEducation sends.
                expertEducationList.forEach { item: ExpertEducation ->
                    when (item.educationType) {
                        "medical_school" -> medicalSchoolList.add(item)
                        "residency" -> residencyList.add(item)
                        "fellowship" -> fellowshipList.add(item)
                    }
                }

                if (medicalSchoolList.size > 1) {
                    // Sorting is skipped for groups of 0 or 1 entries, which are already in order.
                    medicalSchoolList.sortByDescending { it.year }
                }
                if (residencyList.size > 1) {
                    residencyList.sortByDescending { it.year }
                }
                if (fellowshipList.size > 1) {
                    fellowshipList.sortByDescending { it.year }
                }

                // Medical school first, then residency, then fellowship; removeEducation rebuilds
                // its request from this list.
                this.expertEducationList.clear()
                if (medicalSchoolList.isNotEmpty())
                    this.expertEducationList.addAll(medicalSchoolList)
                if (residencyList.isNotEmpty())
                    this.expertEducationList.addAll(residencyList)
                if (fellowshipList.isNotEmpty())
                    this.expertEducationList.addAll(fellowshipList)

                val sortedList = ArrayList<ExpertEducation>()
                sortedList.addAll(medicalSchoolList)
                sortedList.addAll(residencyList)
                sortedList.addAll(fellowshipList)

                //preparing first 3 items
                var pageCount = 0
                // Builds page 0: the outer loop runs once, because the inner loop moves start to
                // the smaller of 3 and the list size.
                run {
                    var start = 0
                    while (start < sortedList.size && start < 3) {
                        val chunk = ArrayList<ExpertEducation>()
                        var s = start
                        var count = 0   //every time taking only maximum 3 items
                        while (count < 3 && s < sortedList.size) {
                            chunk.add(sortedList[s])
                            start = ++s
                            count++
                        }
                        expertEducationListMap[pageCount++] = chunk
                    }
                }

                //preparing the following pages
                var start = 3;
                // Later pages take up to 5 entries each from index 3; e.g. 11 entries give pages
                // of 3, 5 and 3 under keys 0, 1 and 2.
                while (start < sortedList.size) {
                    val chunk = ArrayList<ExpertEducation>()
                    var s = start;
                    var count = 0   //every time taking only maximum 5 items
                    while (count < 5 && s < sortedList.size) {
                        chunk.add(sortedList[s])
                        start = ++s
                        count++
                    }
                    expertEducationListMap[pageCount++] = chunk;
                }

                // With more than one page, the load-more row goes under the header and page 0 is
                // inserted above it; a single page goes in without one. When no page exists, the
                // nullable cast passes null and addAll adds nothing.
                if (expertEducationListMap.size > 1) {
                    addAll(dataList.indexOf(educationAndTrainingHeader) + 1, educationLoadMore)
                    addAll(dataList.indexOf(educationLoadMore), list = expertEducationListMap[educationPaginationIndex++] as List<ExpertEducation>)
                } else {
                    addAll(dataList.indexOf(educationAndTrainingHeader) + 1, list = expertEducationListMap[educationPaginationIndex++] as List<ExpertEducation>?)
                }
            }


            EventBus.post(ProviderProfileEvent(
                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            educationAndTrainingHeader.isLoading.set(false)
        })
    }

    /**
     * Inserts the next page above the load-more row and removes the row once the index reaches the
     * page count; e.g. with 3 pages the index is 1 after the first fetch, the first call shows
     * page 1, and the second shows page 2 and removes the row.
     */
    fun educationLoadMore() {
        educationLoadMore.isLoading.set(false)
        // Once every page is shown, further calls insert nothing.
        if (educationPaginationIndex < expertEducationListMap.size) {
            addAll(dataList.indexOf(educationLoadMore), list = expertEducationListMap[educationPaginationIndex++] as List<ExpertEducation>)
        }

        if (educationPaginationIndex >= expertEducationListMap.size) {
            dataList.remove(educationLoadMore)
        }
        EventBus.post(ProviderProfileEvent(
                ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
    }

    /**
     * Same page layout as getExpertEducation, with no grouping. The list is sorted in place by
     * year and then name, both ascending, and reversed, so the newest year comes first and names
     * run in reverse within a year.
     */
    fun getExpertAwards(): Disposable {
        awardHeader.isLoading.set(true)
        return HopesClient.get().getExpertAwards(providerId).subscribe({ awards: MutableList<Award> ->
            awardHeader.isLoading.set(false)
            if (awards.isEmpty()) {
                if (!isSelfProfile) {
                    dataList.remove(awardHeader)
                    dataList.remove(awardDividerModel)
                }
            } else {
                awards.sortWith(compareBy({ it.year }, { it.name }))
                // Example: (1, B), (2, A), (1, A) sort to (1, A), (1, B), (2, A) and reverse to
                // (2, A), (1, B), (1, A); null keys sort first and so end up last.
                awards.reverse()
                val sortedList = awards
                this.awardsList.clear()
                awardsList.addAll(sortedList)

                //preparing first 3 items
                var pageCount = 0
                run {
                    var start = 0
                    while (start < sortedList.size && start < 3) {
                        val chunk = ArrayList<Award>()
                        var s = start
                        var count = 0   //every time taking only maximum 3 items
                        while (count < 3 && s < sortedList.size) {
                            chunk.add(sortedList[s])
                            start = ++s
                            count++
                        }
                        awardListMap[pageCount++] = chunk
                    }
                }

                //preparing the following pages
                var start = 3;
                while (start < sortedList.size) {
                    val chunk = ArrayList<Award>()
                    var s = start;
                    var count = 0   //every time taking only maximum 5 items
                    while (count < 5 && s < sortedList.size) {
                        chunk.add(sortedList[s])
                        start = ++s
                        count++
                    }
                    awardListMap[pageCount++] = chunk;
                }

                if (awardListMap.size > 1) {
                    addAll(dataList.indexOf(awardHeader) + 1, awardLoadMore)
                    addAll(dataList.indexOf(awardLoadMore), list = awardListMap[awardPaginationIndex++] as List<Award>)
                } else {
                    addAll(dataList.indexOf(awardHeader) + 1, list = awardListMap[awardPaginationIndex++] as List<Award>)
                }
            }


            EventBus.post(ProviderProfileEvent(
                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            awardHeader.isLoading.set(false)
        })
    }

    /**
     * Same steps as educationLoadMore, over the award pages.
     */
    fun awardLoadMore() {
        awardLoadMore.isLoading.set(false)
        if (awardPaginationIndex < awardListMap.size) {
            addAll(dataList.indexOf(awardLoadMore), list = awardListMap[awardPaginationIndex++] as List<Award>)
        }

        if (awardPaginationIndex >= awardListMap.size) {
            dataList.remove(awardLoadMore)
        }

        EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
    }


    /**
     * Same flow as getExpertAwards, keyed on startYear and then name, both descending after the
     * reverse.
     */
    fun getExpertAffiliation(): Disposable {
        affiliationHeader.isLoading.set(true)
        return HopesClient.get().getExpertAffiliation(providerId).subscribe({ affiliations: MutableList<Affiliation> ->
            affiliationHeader.isLoading.set(false)
            if (affiliations.isEmpty()) {
                if (!isSelfProfile) {
                    dataList.remove(affiliationHeader)
                    dataList.remove(affiliationDividerModel)
                }
            } else {
                affiliations.sortWith(compareBy({ it.startYear }, { it.name }))
                affiliations.reverse()
                val sortedList = affiliations
                this.affiliationList.clear()
                affiliationList.addAll(sortedList)

                //preparing first 3 items
                var pageCount = 0
                run {
                    var start = 0
                    while (start < sortedList.size && start < 3) {
                        val chunk = ArrayList<Affiliation>()
                        var s = start
                        var count = 0   //every time taking only maximum 3 items
                        while (count < 3 && s < sortedList.size) {
                            chunk.add(sortedList[s])
                            start = ++s
                            count++
                        }
                        affiliationListMap[pageCount++] = chunk
                    }
                }

                //preparing the following pages
                var start = 3;
                while (start < sortedList.size) {
                    val chunk = ArrayList<Affiliation>()
                    var s = start;
                    var count = 0   //every time taking only maximum 5 items
                    while (count < 5 && s < sortedList.size) {
                        chunk.add(sortedList[s])
                        start = ++s
                        count++
                    }
                    affiliationListMap[pageCount++] = chunk;
                }

                if (affiliationListMap.size > 1) {
                    addAll(dataList.indexOf(affiliationHeader) + 1, affiliationLoadMore)
                    addAll(dataList.indexOf(affiliationLoadMore), list = affiliationListMap[affiliationPaginationIndex++] as List<Affiliation>)
                } else {
                    addAll(dataList.indexOf(affiliationHeader) + 1, list = affiliationListMap[affiliationPaginationIndex++] as List<Affiliation>)
                }
            }
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            affiliationHeader.isLoading.set(false)
        })
    }

    /**
     * Same steps as educationLoadMore, over the affiliation pages.
     */
    fun affiliationLoadMore() {
        affiliationLoadMore.isLoading.set(false)
        if (affiliationPaginationIndex < affiliationListMap.size) {
            addAll(dataList.indexOf(affiliationLoadMore), list = affiliationListMap[affiliationPaginationIndex++] as List<Affiliation>)
        }

        if (affiliationPaginationIndex >= affiliationListMap.size) {
            dataList.remove(affiliationLoadMore)
        }

        EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
    }

    /**
     * Same page layout as getExpertAwards. sortedByDescending returns a new list, keeps equal
     * journal years in the order received and puts null years last.
     */
    fun getExpertPublication(): Disposable {
        publicationHeader.isLoading.set(true)
        return HopesClient.get().getExpertPublication(providerId).subscribe({ publications: List<Publication> ->
            publicationHeader.isLoading.set(false)
            if (publications.isEmpty()) {
                if (!isSelfProfile) {
                    dataList.remove(publicationHeader)
                    dataList.remove(publicationDividerModel)
                }
            } else {
                val sortedList = publications.sortedByDescending { it.journalYear }
                this.publicationList.clear()
                publicationList.addAll(sortedList)

                //preparing first 3 items
                var pageCount = 0
                run {
                    var start = 0
                    while (start < sortedList.size && start < 3) {
                        val chunk = ArrayList<Publication>()
                        var s = start
                        var count = 0   //every time taking only maximum 3 items
                        while (count < 3 && s < sortedList.size) {
                            chunk.add(sortedList[s])
                            start = ++s
                            count++
                        }
                        publicationListMap[pageCount++] = chunk
                    }
                }

                //preparing the following pages
                var start = 3;
                while (start < sortedList.size) {
                    val chunk = ArrayList<Publication>()
                    var s = start;
                    var count = 0   //every time taking only maximum 5 items
                    while (count < 5 && s < sortedList.size) {
                        chunk.add(sortedList[s])
                        start = ++s
                        count++
                    }
                    publicationListMap[pageCount++] = chunk;
                }

                if (publicationListMap.size > 1) {
                    addAll(dataList.indexOf(publicationHeader) + 1, publicationLoadMore)
                    addAll(dataList.indexOf(publicationLoadMore), list = publicationListMap[publicationPaginationIndex++] as List<Publication>)
                } else {
                    addAll(dataList.indexOf(publicationHeader) + 1, list = publicationListMap[publicationPaginationIndex++] as List<Publication>)
                }
            }
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
        }, { t: Throwable ->
            publicationHeader.isLoading.set(false)
        })
    }

    /**
     * Same steps as educationLoadMore, over the publication pages.
     */
    fun publicationLoadMore() {
        publicationLoadMore.isLoading.set(false)
        if (publicationPaginationIndex < publicationListMap.size) {
            addAll(dataList.indexOf(publicationLoadMore), list = publicationListMap[publicationPaginationIndex++] as List<Publication>)
        }

        if (publicationPaginationIndex >= publicationListMap.size) {
            dataList.remove(publicationLoadMore)
        }

        EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
    }

    /**
     * Combines three requests: this provider's latest answers, the answers this provider agreed
     * with through votes, and a thanks count. Headline totals go on qAHeader, the newest 3 answers
     * or agree votes are shown under it, and a show-all row follows them when the answer or agree
     * total is above 0.
     */
    fun getExpertAnswerAndVotes(): Disposable {
        val queryMap = HashMap<String, String>()
        queryMap["page[number]"] = "1"
        queryMap["page[size]"] = "3"
        queryMap["fields[Expert]"] = "name,specialty,practicing_since_year,years_in_practice,graduation_year,avatar,canonical_id"
        queryMap["fields[Person]"] = "name,gender,age"
        queryMap["include"] = "question,author,question.asker"

        val queryMapv = HashMap<String, String>()
        queryMapv["voter_id"] = providerId
        queryMapv["voter_type"] = "Expert"
        queryMapv["voteable_type"] = "UserAnswer"
        queryMapv["include"] = "voter,voteable,voteable.question,voteable.author,voteable.question.asker"
        queryMapv["fields[Expert]"] = "name,specialty,practicing_since_year,years_in_practice,graduation_year,avatar,canonical_id"
        queryMapv["fields[Person]"] = "name,gender,age"
        queryMapv["page[number]"] = "1"
        queryMapv["page[size]"] = "3"

        val queryMapt = HashMap<String, String>()
        queryMapt["filter[note]"] = "true"
        // Page size 0: only the total_records figure in meta is read from this call.
        queryMapt["page[size]"] = "0"

        val answerCall = HopesClient.get().getExpertAnswers(providerId, queryMap)
        val votesCall = HopesClient.get().getVotes(queryMapv)
        val thankCall = HopesClient.get().getThanks(providerId, queryMapt)
        return Observable.zip(answerCall, votesCall, thankCall, Function3<JsonApiObject, JsonApiObject, JsonApiObject, Boolean> { answers: JsonApiObject, votes: JsonApiObject, thanks: JsonApiObject ->
            qAHeader.totalAnswer = answers.meta.optInt("total_records", 0)
            qAHeader.totalAgrees = votes.meta.optInt("total_records", 0)
            qAHeader.totalVote = thanks.meta.optInt("total_records", 0)
            // Thanks do not count here; the section is empty only when answers and agrees total 0.
            if (qAHeader.totalAnswer + qAHeader.totalAgrees == 0) {
                qAHeader.isEmpty.set(true)
            } else {
                // Added first, at header + 1, so the items inserted below end up above it.
                addAll(dataList.indexOf(qAHeader) + 1, qaShowAllModel)
                qAHeader.isEmpty.set(false)
            }
            // Merges answers and agree votes into one map keyed by creation time in milliseconds;
            // when two share a millisecond, the one written later replaces the other, so a vote
            // replaces an answer.
            val orderMap = HashMap<Long, Any>()
            answers.resources.forEach { resource ->
                if (resource is UserAnswer) {
                    orderMap[resource.createdAt.timeInMillis] = resource
                }
            }
            votes.resources.forEach { resource ->
                if (resource is Vote) {
                    val vMModel = AgreeViewModel(resource)
                    // A vote without a creation time is left out.
                    resource.getCreatedAt()?.let { orderMap[it.timeInMillis] = vMModel }
                }
            }

            val list = ArrayList<Any>()
            var count = 0;

            val map = orderMap.entries
            // Newest first, and only the first 3 entries are kept; e.g. answers at t5 and t2 with
            // votes at t4 and t1 give the t5 answer, the t4 vote and the t2 answer.
            val sortedMap: List<Map.Entry<Long, Any>> = map.sortedByDescending { it.key }
            for (obj in sortedMap) {
                if (count < 3) {
                    list.add(obj.value)
                }
                count++;
            }
            // Records each shown answer in qaMap, taking the answer inside an agree vote, so the
            // map covers the answers visible in the preview.
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it is UserAnswer) {
                        qaMap[it.id] = it
                    } else if (it is AgreeViewModel) {
                        it.vote.userAnswer?.let { answer ->
                            qaMap[answer.id] = answer
                        }
                    }
                }
                // The final order is header, up to 3 items newest first, then the show-all row.
                addAll(dataList.indexOf(qAHeader) + 1, list = list)
            }
            // The Boolean result only signals completion.
            true
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    qAHeader.isLoading.set(false)
                    // After observeOn, this runs on the main thread; another viewer's empty
                    // section loses its header, with the same rule applied on failure.
                    if (!isSelfProfile && qAHeader.isEmpty.get()) {
                        dataList.remove(qAHeader)
                    }
                    EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))

                }, { t: Throwable ->
                    qAHeader.isLoading.set(false)
                    if (!isSelfProfile && qAHeader.isEmpty.get()) {
                        dataList.remove(qAHeader)
                    }
                    EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER))
                })

    }

    /**
     * Deletes one recommendation by id; success posts REFRESH_RECOMMENDATION without changing
     * dataList, and failure posts API_FAIL with the parsed error message.
     */
    fun deleteRecommendation(id: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().deleteVotes(id).subscribe({
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_RECOMMENDATION))
        }, {
            isLoading.set(false)
            EventBus.post(
                    ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * The request body lists every ExpertEducation in expertEducationList except the one whose id matches the
     * model, so the removed entry is the one left out of the PUT. Success asks the screen to
     * refresh education.
     */
    fun removeEducation(model: ExpertEducation): Disposable {
        val jsonArray = JSONArray()
        expertEducationList.forEach {

            // Each kept entry is rebuilt from education_type, name and year, plus degree and
            // specialty under extra when present; an empty extra object is sent when both are
            // null.
            if (it is ExpertEducation && it.id != model.id) {
                val edu = it
                val data = JSONObject()
                val attribute = JSONObject()
                attribute.put("education_type", edu.educationType)
                attribute.put("name", edu.name)
                attribute.put("year", (edu.year))

                val ex = JSONObject()
                edu.extra?.degree?.let { ex.put("degree", it) }
                edu.extra?.specialty?.let { ex.put("specialty", it) }
                attribute.put("extra", ex)
                data.put("attributes", attribute)
                jsonArray.put(data)
            }
        }
        val json = JSONObject()
        json.put("data", jsonArray)
        isLoading.set(true)
        return HopesClient.get().putExpertEducation(json).subscribe({ education ->
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_EDUCATION))
        }, {
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * Deletes one practice location by id; success posts REFRESH_LOCATION and leaves dataList
     * unchanged.
     */
    fun deletePracticeLocation(id: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().deletePracticeLocations(id).subscribe({
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_LOCATION))
        }, {
            isLoading.set(false)
            EventBus.post(
                    ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * Depends on awardsList filled by getExpertAwards; when it is empty the request carries an
     * empty data array. Success posts REFRESH_AWARD.
     */
    fun removeAward(model: Award): Disposable {
        isLoading.set(true)
        val requestJSONobj = JSONObject()
        val array = JSONArray()

        awardsList.forEach {
            // Builds the award PUT from every Award in awardsList except the one with the model's
            // id.
            if (it is Award && it.id != model.id) {
                val award = it
                val data = JSONObject()
                val att = JSONObject()
                att.put("award_type", award.awardType)
                att.put("name", award.name)
                att.put("year", award.year)
                data.put("attributes", att)
                array.put(data)
            }
        }
        requestJSONobj.put("data", array)
        return HopesClient.get().putExpertAwards(requestJSONobj).subscribe({ education ->
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_AWARD))
        }, {
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * Sends back every affiliation in affiliationList except the one with the model's id; success
     * posts REFRESH_AFFILIATION.
     */
    fun removeAffiliation(model: Affiliation): Disposable {
        isLoading.set(true)
        val jsonArray = JSONArray()
        affiliationList.forEach {
            if (it is Affiliation && it.id != model.id) {
                val affiliation = it
                val data = JSONObject()
                val attribute = JSONObject()
                attribute.put("name", affiliation.name)
                attribute.put("start_year", affiliation.startYear)
                attribute.put("end_year", affiliation.endYear)
                // present is true only when endYear holds the localized present text, so the
                // display value becomes a flag again in the request.
                attribute.put("present", affiliation.endYear == getApplication<Application>().getString(R.string.present))
                data.put("attributes", attribute)
                jsonArray.put(data)
            }
        }
        val json = JSONObject();
        json.put("data", jsonArray)
        return HopesClient.get().putExpertAffiliation(json).subscribe({ education ->
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_AFFILIATION))
        }, {
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * Sends back every other publication with its authors as given and only non-empty citations;
     * success posts REFRESH_PUBLICATION.
     */
    fun removePublication(model: Publication): Disposable {
        isLoading.set(true)
        val jsonArray = JSONArray()
        publicationList.forEach {
            if (it is Publication && it.id != model.id) {
                val publication = it
                val data = JSONObject()
                val attribute = JSONObject()
                attribute.put("title", publication.title)
                val array = JSONArray()
                publication.authors?.forEach { auth -> array.put(auth) }
                attribute.put("authors", array)
                attribute.put("journal_year", publication.journalYear)
                // org.json drops a key whose value is null, so a missing url, journal_name or pmid
                // is left out of the attributes.
                attribute.put("url", publication.url)
                attribute.put("journal_name", publication.journalName)
                attribute.put("pmid", publication.pmid)
                val citation = JSONArray()
                publication.citations?.forEach { cit: String -> if (!TextUtils.isEmpty(cit)) citation.put(cit) }
                attribute.put("citations", citation)
                data.put("attributes", attribute)
                jsonArray.put(data)
            }
        }
        val json = JSONObject();
        json.put("data", jsonArray)
        return HopesClient.get().putExpertPublication(json).subscribe({ education ->
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.REFRESH_PUBLICATION))
        }, {
            isLoading.set(false)
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
        })
    }

    /**
     * Uploads a new avatar file, showing the busy state through aboutModel.isProfileLoading rather
     * than isLoading; success posts UPLOAD_AVATAR_SUCCESS.
     */
    fun uploadAvatar(avatar: File): Disposable {
        aboutModel.isProfileLoading.set(true)
        return HopesClient.get().updateProfileAvatar(avatar) {}
                .subscribe({
                    aboutModel.isProfileLoading.set(false)
                    EventBus.post((ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.UPLOAD_AVATAR_SUCCESS)))
                }, {
                    aboutModel.isProfileLoading.set(false)
                    EventBus.post(
                            ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(it).message))
                })
    }

    /**
     * Refreshes only the avatar and posts it both as an EditProviderAvatarEvent and as a
     * NOTIFY_ADAPTER at position 0, where init placed aboutModel; failures are ignored.
     */
    fun getAvatar(): Disposable {
        val queryMap = HashMap<String, String>()
        queryMap["minor_version"] = "v2"
        queryMap["fields[BasicProfile]"] = "avatar"
        return HopesClient.get().fetchDocBasicProfile(providerId, queryMap).subscribe({ person ->
            aboutModel.avatar = person.avatar
            EventBus.post(EditProviderAvatarEvent(person.avatar))
            EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER, 0))
        }, { t: Throwable ->
            //do nothing
        })
    }

    /**
     * Inserts a single item and/or a list at position, holding the view model's lock. When both
     * are given the list goes in second at the same index and ends up ahead of the item: addAll(2,
     * X, [a, b]) leaves a, b, X at 2 to 4. Two nulls change nothing.
     */
    @Synchronized
    fun addAll(position: Int, data: Any? = null, list: List<Any>? = null) {
        data?.let {
            dataList.add(position, it)
        }
        list?.let {
            dataList.addAll(position, it)
        }
    }

    fun getRecommendationPageNumber(): Int {
        return recommendationPageNumber
    }

    fun setRecommendationPageNumber(recommendationPageNumber: Int) {
        this.recommendationPageNumber = recommendationPageNumber
    }

    fun getEducationPaginationIndex(): Int {
        return educationPaginationIndex
    }

    /**
     * Setting 0 makes the next getExpertEducation insert page 0 again; the same holds for the
     * award, affiliation and publication setters below.
     */
    fun setEducationPaginationIndex(educationPaginationIndex: Int) {
        this.educationPaginationIndex = educationPaginationIndex
    }

    fun getAwardPaginationIndex(): Int {
        return awardPaginationIndex
    }

    fun setAwardPaginationIndex(awardPaginationIndex: Int) {
        this.awardPaginationIndex = awardPaginationIndex
    }

    fun getAffiliationPaginationIndex(): Int {
        return affiliationPaginationIndex
    }

    fun setAffiliationPaginationIndex(affiliationPaginationIndex: Int) {
        this.affiliationPaginationIndex = affiliationPaginationIndex
    }

    fun getPublicationPaginationIndex(): Int {
        return publicationPaginationIndex
    }

    fun setPublicationPaginationIndex(publicationPaginationIndex: Int) {
        this.publicationPaginationIndex = publicationPaginationIndex
    }

    /**
     * Loads the about section from three requests joined with Observable.zip: the expert profile,
     * the basic profile with its languages, and the clinical services. With isRefresh false it
     * also fills the language and specialty rows, and for an isHtmg expert adds and loads the
     * visit review section; with isRefresh true it updates aboutModel and the stored profiles and
     * ends with NOTIFY_ADAPTER at position 0.
     */
    fun getProviderAboutData(isRefresh: Boolean = false): Disposable {
        aboutModel.isLoading.set(true)

        val providerAboutQueryMap = HashMap<String, String>()
        providerAboutQueryMap["fields[Expert::BasicProfile]"] =
                "practicing_since_year,doc_score,is_htmg,cover_video,headshot,bio_summary,city,state,country,specialties"
        val expertAPI = HopesClient.get().expertBasicProfile(
                providerId, providerAboutQueryMap
        )
        val providerBasicQueryMap = HashMap<String, String>()
        providerBasicQueryMap["minor_version"] = "v2"
        providerBasicQueryMap["fields[BasicProfile]"] = "given_name,family_name,full_name,avatar,gender,languages_spoken"
        providerBasicQueryMap["include"] = "languages_spoken"
        val basicAPI = HopesClient.get().fetchDocBasicProfile(
                providerId, providerBasicQueryMap
        )

        val clinicalServicesAPI =
                HopesClient.get().getClinicalServices(providerId, "external_id", null, null, null)

        val providerAPI =
                Observable.zip(expertAPI, basicAPI, clinicalServicesAPI, Function3 { exprt: ExpertBasicProfile, basic: BasicProfile, clinicalServices: List<ClinicalService> ->
                    expertProfile = exprt
                    basicPerson = basic
                    aboutModel.specialityGenderLabel = getSpecialityGenderLabel(exprt, basic)
                    // Skipped on refresh because each processing call inserts another row under
                    // its header.
                    if (!isRefresh){
                        processLanguage(basic)
                        processSpeciality(exprt)
                    }
                    // isPCP needs both isHtmg and a clinical service with the concierge external
                    // id.
                    val hasConcierge: Boolean = clinicalServices.any { "evberen_concierge" == it.externalId }
                    aboutModel.isPCP = exprt.isHtmg && hasConcierge
                    if (aboutModel.isPCP) {
                        // PCP profiles prefer the headshot and fall back to the basic avatar, and
                        // only they get a cover video.
                        aboutModel.avatar =
                                if (exprt.headshot != null) exprt.headshot else basic.avatar
                        aboutModel.coverVideo = exprt.coverVideo
                    } else {
                        aboutModel.avatar = basic.avatar
                    }
                    aboutModel.name = basic.fullName
                    aboutModel.docScore = exprt.docScore
                    // City, then state, or the country only when the state is empty; e.g. city C
                    // and state S give C, S, while city C, no state and country K give C, K.
                    val addressBuilder = StringBuilder()
                    if (!TextUtils.isEmpty(exprt.city)) {
                        addressBuilder.append(exprt.city)
                    }
                    if (!TextUtils.isEmpty(exprt.state)) {
                        if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
                        addressBuilder.append(exprt.state)
                    } else if (!TextUtils.isEmpty(exprt.country)) {
                        if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
                        addressBuilder.append(exprt.country)
                    }
                    aboutModel.bio = exprt.bioSummary
                    aboutModel.address = addressBuilder.toString()
                    // The zip result is isHtmg, which decides below whether chat session ratings
                    // and visit reviews are loaded.
                    exprt.isHtmg
                })
        return providerAPI.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { any: Boolean ->
                            if(any){
                                // getChatSession stops the about spinner and posts the same event
                                // as the else branch, so both paths end the same way.
                                getChatSession(isRefresh)
                                if (!isRefresh) {
                                    // Visit review rows go right after dividerModel; later inserts
                                    // find them again by indexOf.
                                    addAll(dataList.indexOf(dividerModel) + 1, visitReviewHeader)
                                    addAll(dataList.indexOf(visitReviewHeader) + 1, visitDividerModel)
                                    getVisitReview()
                                }
                            }else {
                                // Non-HTMG profiles skip the chat session request, so the spinner
                                // stops here and the refresh or PROFILE_AVATAR_FETCH_SUCCESS event
                                // is posted directly.
                                aboutModel.isLoading.set(false)
                                if (isRefresh) {
                                    EventBus.post(
                                            ProviderProfileEvent(
                                                    ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER,
                                                    0
                                            )
                                    )
                                } else {
                                    EventBus.post(
                                            ProviderProfileEvent(
                                                    ProviderProfileEvent.ProviderProfileEventAction.PROFILE_AVATAR_FETCH_SUCCESS,
                                                    providerId = providerId
                                            )
                                    )
                                }
                            }

                        },
                        { throwable ->
                            aboutModel.isLoading.set(false)
                            // A 404 from any of the three requests is reported as PAGE_NOT_FOUND;
                            // every other error as API_FAIL.
                            if (throwable is HttpException && throwable.response()?.code() == 404) {
                                EventBus.post(
                                        ProviderProfileEvent(
                                                ProviderProfileEvent.ProviderProfileEventAction.PAGE_NOT_FOUND
                                        )
                                )
                            } else {
                                EventBus.post(
                                        ProviderProfileEvent(
                                                ProviderProfileEvent.ProviderProfileEventAction.API_FAIL,
                                                errorMessage = ErrorUtil.getResponseError(throwable).message
                                        )
                                )
                            }
                        }
                )
    }

    /**
     * Reads only the meta figures of top reviews (page size 0): avg_rating, or 0.0 when absent,
     * and total_records as the review count.
     */
    private fun getChatSession(isRefresh: Boolean): Disposable {
        val chatSessionQueryMap = HashMap<String, String>()
        chatSessionQueryMap["page[size]"] = "0"
        chatSessionQueryMap["filter"] = "top_reviews"
        return HopesClient.get().getExpertChatSessions(providerId, chatSessionQueryMap)
                .subscribe({ jsonApiObject: JsonApiObject? ->
                    aboutModel.isLoading.set(false)
                    aboutModel.avgRating = jsonApiObject!!.meta.optDouble("avg_rating", 0.0)
                    aboutModel.review = jsonApiObject.meta.optInt("total_records", 0)
                    // On refresh only position 0, aboutModel, is redrawn; a first load posts
                    // PROFILE_AVATAR_FETCH_SUCCESS with the provider id.
                    if (isRefresh) {
                        EventBus.post(
                                ProviderProfileEvent(
                                        ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER,
                                        0
                                )
                        )
                    } else {
                        EventBus.post(
                                ProviderProfileEvent(
                                        ProviderProfileEvent.ProviderProfileEventAction.PROFILE_AVATAR_FETCH_SUCCESS,
                                        providerId = providerId
                                )
                        )
                    }
                }, { throwable: Throwable? ->
                    aboutModel.isLoading.set(false)
                    EventBus.post(ProviderProfileEvent(ProviderProfileEvent.ProviderProfileEventAction.API_FAIL, errorMessage = ErrorUtil.getResponseError(throwable).message))
                })
    }

    /**
     * Builds the about line: primary_care text for an isHtmg expert, else the first specialty,
     * then the gender, e.g. speciality S and gender value G give S, the separator, then G in title
     * case. Also stores the speciality on aboutModel as a side effect.
     */
    private fun getSpecialityGenderLabel(exprt: ExpertBasicProfile, basic: BasicProfile): String {
        var speciality: String? = null
        if (exprt.isHtmg) {
            speciality = getApplication<Application>().getString(R.string.primary_care)
        } else if (!exprt.specialties.isNullOrEmpty()) {
            // The first specialty in server order, not the name-sorted specialityList.
            speciality = exprt.specialties!![0].name
        }
        aboutModel.speciality = speciality
        // UNKNOWN, OTHER and null show nothing; other values are lowercased and their first letter
        // titlecased, so a value named ABC becomes Abc.
        val gender =
                if (basic.gender == Gender.UNKNOWN || basic.gender == Gender.OTHER) ""
                else basic.gender?.name?.lowercase(Locale.getDefault())
                        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } ?: ""
        // Either part may be missing: only speciality, only gender, or an empty string.
        return if (!TextUtils.isEmpty(speciality)) {
            with(StringBuilder(speciality!!)) {
                if (!TextUtils.isEmpty(gender)) {
                    append(" \u2022 $gender")
                }
                return this.toString()
            }
        } else if (!TextUtils.isEmpty(gender))
            gender
        else ""
    }

}
