/*
 * Shows a provider profile as one RecyclerView whose rows live in the view model's dataList, and
 * keeps those rows current as data loads and edits come back. onCreate works out who is viewing
 * whom, then builds the view model and adapter from that. onViewCreated binds the list, subscribes
 * to the shared EventBus, hooks each load-more flag and starts every section's first request. Row
 * taps arrive in onClick, which opens editors under request codes that onActivityResult later
 * routes to a section reload. Every subscription, callback and request goes through
 * addDisposableToDisposed, so the base fragment's disposable tracking holds all of them.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import at.rags.morpheus.Resource
import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.api.model.Vote
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter
import com.evberen.androidsdk.common.databinding.FragmentProviderProfileBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.OptionEvent
import com.evberen.androidsdk.common.event.ProviderProfileEvent
import com.evberen.androidsdk.common.event.QuestionAnswerEvent
import com.evberen.androidsdk.common.event.RemoveEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.GalleryActivity
import com.evberen.androidsdk.common.viewmodel.ProviderProfileViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.File
import io.reactivex.disposables.Disposables

class ProviderProfileFragment : BaseFragment(),  ProviderProfileAdapter.ProfileAdapterClick {

    /**
     * Set in onCreateView. The event handlers and toasts below reach the root view through it, so
     * they depend on the view having been created first.
     */
    private lateinit var binding: FragmentProviderProfileBinding
    /**
     * Built in onCreate rather than with the view, so it carries the viewer and profile flags
     * worked out there. onViewCreated attaches it to the list each time a view is made.
     */
    lateinit var profileAdapter: ProviderProfileAdapter
    /**
     * Read from the arguments. It becomes the activity title when the profile is someone else's,
     * and is handed on to the activity list screen and the recommendation flow.
     */
    private var providerName: String? = null
    /**
     * Starts as true and is replaced in onCreate. It chooses between provider and member paths for
     * recommendations, questions, thanks and reports, and it is passed on when another provider's
     * profile is opened.
     */
    private var isViewerProvider: Boolean = true

    private lateinit var viewModel: ProviderProfileViewModel

    /**
     * Reads the launch arguments and the cached logged-in expert once, before any view exists. The
     * view model and adapter are therefore fixed for the fragment's whole life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when no expert is logged in. In that case the adapter gets an empty viewer id.
        val loginExpert = HopesClient.get().expertCache.read()
        val providerId = arguments?.getString(ARG_PROVIDER_ID)
        providerName = arguments?.getString(ARG_PROVIDER_NAME)
        // only a logged-in expert can view as a provider
        isViewerProvider = arguments?.getBoolean(ARG_IS_VIEWER_PROVIDER) ?: true && loginExpert != null
        // Defaults to false when the key is absent, which is the case for bundles built by the
        // three-argument passArgs.
        val isVisitContextProvider = arguments?.getBoolean(ARG_IS_VISIT_CONTEXT, false) ?: false
        // The profile counts as the viewer's own when the id matches the cached expert's id, or
        // when no id was passed at all. Example: id "42" with logged-in expert "42" gives true. Id
        // "42" with no expert compares against "" and gives false. A null id gives true, and the
        // view model is asked for "me".
        val isSelfProfile = providerId?.equals(loginExpert?.id ?:"")?:true

        // A custom factory is needed because the view model takes constructor arguments. The
        // provider scopes the instance to this fragment, so the factory runs only when no instance
        // exists yet, and a recreated fragment gets the same one back.
        viewModel = ViewModelProviders.of(this,
            object: ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ProviderProfileViewModel(requireActivity().application,
                        isSelfProfile, providerId ?: "me") as T
                }
            }
        ).get(ProviderProfileViewModel::class.java)


        // Passes the viewer's expert id, or an empty string when nobody is logged in, along with
        // the three flags. The adapter reports taps back through this fragment's onClick.
        profileAdapter = ProviderProfileAdapter(if (loginExpert != null) loginExpert.id else "", isSelfProfile, isViewerProvider, isVisitContextProvider, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_profile, container, false)
        // Setting the view model before executePendingBindings makes the layout's bound fields
        // take their values immediately, not on the next frame.
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Your own profile shows the fixed profile string. Another provider's profile shows the
        // passed name, or a blank title when none was given.
        requireActivity().title = if(viewModel.isSelfProfile) getString(R.string.profile) else (providerName?: "")
        binding.providerProfileRv.layoutManager = LinearLayoutManager(binding.providerProfileRv.context)
        binding.providerProfileRv.adapter = profileAdapter
        // Rows come from viewModel.dataList. Every handler below edits that list first and then
        // calls a notify method on the adapter, so the drawn rows match the list.
        profileAdapter.setItems(viewModel.dataList)
        profileAdapter.notifyDataSetChanged()

        // Edit and remove act only on practice locations; other models picked in the option sheet
        // fall through. Editing returns under ADD_EDIT_LOCATION, so onActivityResult reloads the
        // locations. Removing only opens a confirmation; REMOVE events for a location are handled
        // by the RemoveEvent subscription below.
        addDisposableToDisposed(EventBus.get().ofType(OptionEvent::class.java).subscribe {
            when(it.action){
                OptionEvent.EventAction.EDIT_CLICK -> {
                    if (it.model is PracticeLocation) {
                        SunriseGenericActivity.loadFragmentForResult(
                            this,
                            ProviderLocationFragment::class.java.name,
                            ADD_EDIT_LOCATION,
                            ProviderLocationFragment.passArgs(it.model as PracticeLocation)
                        )
                    }
                }
                OptionEvent.EventAction.REMOVE_CLICK -> {
                    if (it.model is PracticeLocation){
                        RemoveConfirmationBottomSheetFragment.show(childFragmentManager , it.model as PracticeLocation)
                    }

                }
                else -> {}
            }
        })

        addDisposableToDisposed(EventBus.get().ofType(ProviderProfileEvent::class.java).subscribe {
            when (it.action) {
                ProviderProfileEvent.ProviderProfileEventAction.PROFILE_AVATAR_FETCH_SUCCESS -> {
                    // Runs on every open profile screen, before the provider check below.
                    profileAdapter.notifyItemChanged(0)
                    // ProviderProfileEvent comes over a shared bus, and OPEN_PROVIDER can stack
                    // another ProviderProfileFragment, so the header swap only runs for the
                    // provider this screen shows, and only once: a second profile of the same
                    // provider posts this again to a screen whose header is already gone. A PCP
                    // drops the practice location header and loads office hours. Anyone else
                    // drops the office hour header and loads practice locations.
                    if (viewModel.providerId == it.providerId) {
                        if (viewModel.aboutModel.isPCP) {
                            val index = viewModel.dataList.indexOf(viewModel.practiceLocationHeader)
                            if (index >= 0) {
                                viewModel.dataList.remove(viewModel.practiceLocationHeader)
                                profileAdapter.notifyItemRemoved(index)
                                addDisposableToDisposed(viewModel.getOfficeHour())
                            }
                        } else {
                            val index = viewModel.dataList.indexOf(viewModel.officeHourHeader)
                            if (index >= 0) {
                                viewModel.dataList.remove(viewModel.officeHourHeader)
                                profileAdapter.notifyItemRemoved(index)
                                addDisposableToDisposed(viewModel.getPracticeLocations())
                            }
                        }
                    }
                }
                ProviderProfileEvent.ProviderProfileEventAction.API_FAIL -> {
                    // Falls back to the generic error string when the message is null or empty, so
                    // the non-null assertion is only reached when text is present.
                    InAppToast.make(
                        binding.root,
                        if (TextUtils.isEmpty(it.errorMessage)) getString(R.string.something_went_wrong) else it.errorMessage!!,
                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED
                    ).show()
                }
                ProviderProfileEvent.ProviderProfileEventAction.PAGE_NOT_FOUND -> {
                    // Logs the visit, then hides the list and shows the empty layout in its place.
                    HTAnalyticLogger.logEvent("provider-profile", "viewed-404-page")
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.providerProfileRv.visibility = View.GONE
                }
                ProviderProfileEvent.ProviderProfileEventAction.UPLOAD_AVATAR_SUCCESS -> {
                    // A finished avatar upload leads to a fresh avatar request rather than a local
                    // image swap.
                    addDisposableToDisposed(viewModel.getAvatar())
                }
                // Every open profile screen hears these over the shared bus, but the position
                // is only right for the list that changed, so each screen redraws its whole list.
                ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_ADDED,
                ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ITEM_REMOVE -> {
                    profileAdapter.notifyDataSetChanged()
                }
                ProviderProfileEvent.ProviderProfileEventAction.NOTIFY_ADAPTER -> {
                    profileAdapter.notifyDataSetChanged()
                }
                // The REFRESH actions use the same reload helpers that onActivityResult calls. A
                // section therefore reloads the same way whether the change came from a returning
                // screen or from the bus.
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_RECOMMENDATION -> {
                    refreshRecommendation()
                }
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_EDUCATION -> {
                    refreshEducation()
                }
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_LOCATION -> {
                    refreshLocation()
                }
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_AWARD -> {
                    refreshReward()
                }
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_AFFILIATION -> {
                    refreshAffiliation()
                }
                ProviderProfileEvent.ProviderProfileEventAction.REFRESH_PUBLICATION -> {
                    refreshAPublication()
                }
                else -> {

                }
            }
        })

        addDisposableToDisposed(EventBus.get().ofType(RemoveEvent::class.java).subscribe {
            // Votes and practice locations are deleted by id, while the other four types pass the
            // whole model. A removed model of any other type is ignored.
            when(it.action){
                RemoveEvent.EventAction.REMOVE -> {
                    val model = it.model
                    when(model){
                        is Vote -> {
                            val id = model.id
                            addDisposableToDisposed(viewModel.deleteRecommendation(id))
                        }
                        is ExpertEducation -> {
                            addDisposableToDisposed(viewModel.removeEducation(model))
                        }
                        is PracticeLocation -> {
                            val id = model.id
                            addDisposableToDisposed(viewModel.deletePracticeLocation(id))
                        }
                        is Award -> {
                            addDisposableToDisposed(viewModel.removeAward(model))
                        }
                        is Affiliation -> {
                            addDisposableToDisposed(viewModel.removeAffiliation(model))
                        }
                        is Publication -> {
                            addDisposableToDisposed(viewModel.removePublication(model))
                        }
                    }
                }
                else -> {}
            }
        })

        addDisposableToDisposed(EventBus.get().ofType(QuestionAnswerEvent::class.java)
            .subscribe {
                when(it.action){
                    // Thanks are applied locally: the matching UserAnswer in qaMap gets one more
                    // thank and its thanked flag set, then the list redraws. An id missing from
                    // qaMap still causes a redraw. A payload that is not a String does neither.
                    QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_THANKED_WITH_ID ->{
                        val answerId = it.data as? String
                        if(answerId != null){
                            val answer = viewModel.qaMap[answerId]
                            if(answer is UserAnswer){
                                answer.thanksCount += 1
                                answer.isThanked = true
                            }
                            profileAdapter.notifyDataSetChanged()
                        }
                    }
                    // Un-thanking clears the flag and lowers the count of a UserAnswer found in
                    // qaMap, then redraws the list.
                    QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_UN_THANKED_WITH_ID ->{
                        val answerId = it.data as? String
                        if(answerId != null){
                            val answer = viewModel.qaMap[answerId]
                            if(answer is UserAnswer){
                                answer.thanksCount -= 1
                                answer.isThanked = false
                            }
                        }
                        profileAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            })

        // Each load-more row acts as a trigger. When its isLoading flag turns true, the matching
        // next-page request starts here. Turning the flag false fires the callback again, but
        // get() returns false, so nothing runs.
        trackFlagCallback(viewModel.visitRatingsLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    addDisposableToDisposed(viewModel.getVisitReview())
                }
            }
        })

        trackFlagCallback(viewModel.recommendationLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    addDisposableToDisposed(viewModel.getVotes())
                }
            }
        })

        // Education, awards, affiliations and publications page through view-model calls that are
        // made without registering a disposable. Visit reviews and votes, by contrast, register
        // their requests above.
        trackFlagCallback(viewModel.educationLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    viewModel.educationLoadMore()
                }
            }
        })

        trackFlagCallback(viewModel.awardLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    viewModel.awardLoadMore()
                }
            }
        })

        trackFlagCallback(viewModel.affiliationLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    viewModel.affiliationLoadMore()
                }
            }
        })

        trackFlagCallback(viewModel.publicationLoadMore.isLoading, object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    viewModel.publicationLoadMore()
                }
            }
        })

        // The show-all row uses the loading flag as a click signal. The flag is reset at once so a
        // later tap can flip it true again. The callback fired by that reset sees false and does
        // nothing.
        trackFlagCallback(viewModel.qaShowAllModel.isLoading, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    viewModel.qaShowAllModel.isLoading.set(false)
                    // Opens the full activity list with the same viewer flag, self-profile flag,
                    // provider id and name this screen uses.
                    SunriseGenericActivity.loadFragment(requireContext(), ProviderActivityFragment::class.java.name, ProviderActivityFragment.passArgs(isViewerProvider, viewModel.isSelfProfile, viewModel.providerId, providerName))
                }
            }

        })

        // First load for each section, started once the view exists. Practice locations and office
        // hours are not among them; the PROFILE_AVATAR_FETCH_SUCCESS branch requests one of the
        // two after checking whether the provider is a PCP.
        addDisposableToDisposed(viewModel.getProviderAboutData())
        addDisposableToDisposed(viewModel.getVotes())
        addDisposableToDisposed(viewModel.getSocialLinks())
        addDisposableToDisposed(viewModel.getLicense())
        addDisposableToDisposed(viewModel.getExpertEducation())
        addDisposableToDisposed(viewModel.getExpertAwards())
        addDisposableToDisposed(viewModel.getExpertAffiliation())
        addDisposableToDisposed(viewModel.getExpertPublication())
        addDisposableToDisposed(viewModel.getExpertAnswerAndVotes())
    }

    /** Adds the callback to the flag until this fragment's view is destroyed. */
    private fun trackFlagCallback(flag: Observable, callback: Observable.OnPropertyChangedCallback) {
        flag.addOnPropertyChangedCallback(callback)
        // Wrapping the removal in a Disposable lets the same teardown that disposes the
        // subscriptions also detach the callback. A flag held by the view model then stops calling
        // into a fragment whose view is gone.
        addDisposableToDisposed(Disposables.fromAction { flag.removeOnPropertyChangedCallback(callback) })
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled editor leaves the list as it was. Each
     * request code matches a screen opened from onClick or from the OptionEvent handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_SELECT_IMAGE -> {
                    if (data != null) {
                        // The picker returns a file path under "image_path". A missing extra skips
                        // the upload.
                        val position = data.getStringExtra("image_path")
                        if(position != null){
                            addDisposableToDisposed(viewModel.uploadAvatar(File(position)))
                        }
                    }
                }
                EDIT_PROFILE_REQ -> {
                    // Reloads the about data with the flag set to true once the profile editor
                    // returns.
                    addDisposableToDisposed(viewModel.getProviderAboutData(true))
                }
                ADD_RECOMMENDATION -> {
                    refreshRecommendation()
                }
                EDIT_LANGUAGE -> {
                    // The stale row is taken out and the adapter is told its old index before the
                    // new request starts, so the old row is gone before fresh data is asked for.
                    val index = viewModel.dataList.indexOf(viewModel.languagesModel)
                    if(index >= 0){
                        viewModel.dataList.remove(viewModel.languagesModel)
                        profileAdapter.notifyItemRemoved(index)
                    }
                    addDisposableToDisposed(viewModel.getLanguagesSpoken())
                }
                EDIT_SPECIALITY -> {
                    // Same remove-then-reload order as languages, applied to the specialities row.
                    val index = viewModel.dataList.indexOf(viewModel.specialitiesModel)
                    if(index >= 0){
                        viewModel.dataList.remove(viewModel.specialitiesModel)
                        profileAdapter.notifyItemRemoved(index)
                    }
                    addDisposableToDisposed(viewModel.getSpecialities())
                }
                EDIT_SOCIAL_LINK -> {
                    // Assumes the link rows sit together in dataList, starting at the first link.
                    // Example: links at positions 5, 6 and 7 give position 5 and count 3, which
                    // matches one range removal. With no links there is nothing to remove, and
                    // only the reload runs.
                    if(viewModel.linkList.isNotEmpty()){
                        val position = viewModel.dataList.indexOf(viewModel.linkList[0])
                        val itemCount = viewModel.linkList.size
                        viewModel.dataList.removeAll { viewModel.linkList.contains(it) }
                        profileAdapter.notifyItemRangeRemoved(position, itemCount)
                    }
                    addDisposableToDisposed(viewModel.getSocialLinks())
                }
                ADD_EDIT_LOCATION -> {
                    refreshLocation()
                }
                EDIT_LICENSE -> {
                    // Same remove-then-reload order, applied to the single license row.
                    val index = viewModel.dataList.indexOf(viewModel.licenseModel)
                    if (index >= 0){
                        viewModel.dataList.remove(viewModel.licenseModel)
                        profileAdapter.notifyItemRemoved(index)
                    }
                    addDisposableToDisposed(viewModel.getLicense())
                }
                ADD_EDUCATION -> {
                    refreshEducation()
                }
                ADD_REWARD -> {
                    refreshReward()
                }
                ADD_AFFILIATION -> {
                    refreshAffiliation()
                }
                ADD_PUBLICATION -> {
                    refreshAPublication()
                }
            }
        }
    }

    /**
     * Routes each adapter tap. model may be null, so the branches that use it check its type or
     * nullness first.
     */
    override fun onClick(action: ProviderProfileAdapter.Action, model: Resource?) {
        when(action){
            ProviderProfileAdapter.Action.PLAY_PROFILE_GREETING  -> {
                // Plays the greeting in any app that handles video, but only when both the cover
                // video and its URL are present.
                val coverVideo = viewModel.aboutModel.coverVideo
                if (coverVideo != null) {
                    val url = coverVideo.getUrl()
                    if (url != null) {
                        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
                    }
                }
            }
            ProviderProfileAdapter.Action.UPLOAD_PROFILE -> {
                HTAnalyticLogger.logEvent("provider-profile", "clicked-edit-avatar")
                startActivityForResult(Intent(activity, GalleryActivity::class.java), REQ_SELECT_IMAGE)
            }
            ProviderProfileAdapter.Action.SEND_MESSAGE -> {
                // The loading flag stays set until the chat request succeeds or fails. Success
                // opens the internal messages deep link for the returned chat id. Failure shows
                // the server's message, or the generic one when there is none.
                viewModel.isLoading.set(true)
                addDisposableToDisposed(HopesClient.get().initiateSingleChat(viewModel.providerId).subscribe({
                    viewModel.isLoading.set(false)
                    startActivity(Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(requireContext().packageName)
                        .setData(Uri.parse("htinternal:///internal/messages?id=" + it.id)))
                }, {
                    viewModel.isLoading.set(false)
                    val error = ErrorUtil.getResponseError(it)
                    InAppToast.make(binding.root,  if (error.message != null) error.message!! else getString(R.string.something_went_wrong), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                }))
            }
            ProviderProfileAdapter.Action.OPEN_DOC_SCORE_TOOL_TIP -> {
                InfoBottomSheetFragment.show(childFragmentManager, getString(R.string.doc_score_tooltip))
            }
            ProviderProfileAdapter.Action.OPEN_STATS -> {
                SunriseGenericActivity.loadFragment(requireContext(), ProviderStatsTabFragment::class.java.name, null)
            }
            ProviderProfileAdapter.Action.EDIT_PROFILE -> {
                // The profile editor gets the current expert profile and person. Its result comes
                // back as EDIT_PROFILE_REQ and reloads the about data.
                SunriseGenericActivity
                    .loadFragmentForResult(this, EditProviderProfileFragment::class.java.name, EDIT_PROFILE_REQ,
                        EditProviderProfileFragment.passArgs(
                            viewModel.expertProfile,
                            viewModel.basicPerson
                        ))
            }
            ProviderProfileAdapter.Action.BOOK_VISIT -> {
                // Example: for provider "42`", primary care enabled posts
                // "/member/schedule-visit?expert_id=42"; with it disabled, the post is
                // "/member/home?expert_id=42".
                val uri = if(ApiModel.getInstance().isPrimaryCareEnabled) Uri.parse("/member/schedule-visit").buildUpon() else Uri.parse("/member/home").buildUpon()
                uri.appendQueryParameter("expert_id", viewModel.providerId)
                EventBus.post(DeeplinkEvent(uri.build().toString()))
            }
            ProviderProfileAdapter.Action.ADD_RECOMMENDATION -> {
                // Providers recommend through the provider form, filled with the shown avatar,
                // name and speciality. Members get the member form, with the person's family name
                // and the PCP flag. Both return under ADD_RECOMMENDATION, which reloads the votes.
                if(isViewerProvider){
                    SunriseGenericActivity
                        .loadFragmentForResult(this, AddRecommendFragment::class.java.name, ADD_RECOMMENDATION,
                        AddRecommendFragment.passArgs(viewModel.aboutModel.avatar, viewModel.aboutModel.name,viewModel.aboutModel.speciality,viewModel.providerId))

                }else{
                    SunriseGenericActivity
                        .loadFragmentForResult(this, MemberToProviderRecommendFragment::class.java.name, ADD_RECOMMENDATION,
                            MemberToProviderRecommendFragment.passArgs(viewModel.basicPerson?.familyName, viewModel.providerId, viewModel.aboutModel.isPCP))
                }

            }
            ProviderProfileAdapter.Action.EDIT_LANGUAGE -> {
                // The list editor gets the current languages. On return, onActivityResult removes
                // the language row and reloads it; specialities and links below follow the same
                // pattern.
                SunriseGenericActivity.loadFragmentForResult(this, ProviderGenericListFragment::class.java.name, EDIT_LANGUAGE, ProviderGenericListFragment.passArgs(ProviderGenericListFragment.LANGUAGE_MODE, viewModel.languageList))
            }
            ProviderProfileAdapter.Action.EDIT_SPECIALITY -> {
                SunriseGenericActivity.loadFragmentForResult(this, ProviderGenericListFragment::class.java.name, EDIT_SPECIALITY, ProviderGenericListFragment.passArgs(ProviderGenericListFragment.SPECIALITY_MODE, viewModel.specialityList))

            }
            ProviderProfileAdapter.Action.EDIT_SOCIAL_LINK -> {
                SunriseGenericActivity
                    .loadFragmentForResult(this, ProviderGenericListFragment::class.java.name, EDIT_SOCIAL_LINK, ProviderGenericListFragment
                        .passArgs(ProviderGenericListFragment.PROFESSIONAL_LINK_MODE, viewModel.linkList))
            }

            ProviderProfileAdapter.Action.VIDEO_VISIT_HOUR_TOOL_TIP -> {
                InfoBottomSheetFragment.show(childFragmentManager, getString(R.string.video_visit_tool_tip_message))
            }

            ProviderProfileAdapter.Action.EDIT_VIDEO_VISIT_HOUR -> {
                // Opens the internal schedule screen directly. No result comes back, so nothing
                // here reloads the hours row.
                startActivity(Intent().addCategory(Intent.CATEGORY_DEFAULT)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(requireActivity().packageName)
                    .setData(Uri.parse("htinternal:///internal/schedule")))
            }
            ProviderProfileAdapter.Action.ADD_LOCATION -> {
                // An empty PracticeLocation goes to the same editor that edits an existing one.
                // Both return under ADD_EDIT_LOCATION and end in refreshLocation.
                SunriseGenericActivity.loadFragmentForResult(this, ProviderLocationFragment::class.java.name, ADD_EDIT_LOCATION, ProviderLocationFragment.passArgs(PracticeLocation()))
            }

            ProviderProfileAdapter.Action.EDIT_LICENSE -> {
                // License mode is opened without a list; the result removes and reloads the
                // license row.
                SunriseGenericActivity.loadFragmentForResult(this, ProviderGenericListFragment::class.java.name, EDIT_LICENSE, ProviderGenericListFragment.passArgs(ProviderGenericListFragment.LICENSES_MODE))
            }
            ProviderProfileAdapter.Action.ADD_EDUCATION_AND_TRAINING -> {
                // Add screens get null for the item being edited plus the section's loaded list.
                // Each returns under its own code and reloads its section from the first page.
                SunriseGenericActivity.loadFragmentForResult(this, ProviderEducationFragment::class.java.name, ADD_EDUCATION, ProviderEducationFragment.passArgs(null, viewModel.expertEducationList))
            }
            ProviderProfileAdapter.Action.ADD_AWARD -> {
                SunriseGenericActivity.loadFragmentForResult(this, ProviderAwardFragment::class.java.name, ADD_REWARD, ProviderAwardFragment.passArgs(null, viewModel.awardsList))
            }
            ProviderProfileAdapter.Action.ADD_AFFILIATION -> {
                SunriseGenericActivity.loadFragmentForResult(this, ProviderAffiliationFragment::class.java.name, ADD_AFFILIATION, ProviderAffiliationFragment.passArgs(null, viewModel.affiliationList))
            }
            ProviderProfileAdapter.Action.ADD_PUBLICATION -> {
                SunriseGenericActivity.loadFragmentForResult(this, ProviderPublicationFragment::class.java.name, ADD_PUBLICATION, ProviderPublicationFragment.passArgs(null, viewModel.publicationList))
            }
            ProviderProfileAdapter.Action.DELETE -> {
                // Delete only opens the confirmation sheet. Removal for the listed model types
                // happens in the RemoveEvent subscription.
                if (model != null) {
                    RemoveConfirmationBottomSheetFragment.show(childFragmentManager, model)
                }
            }
            ProviderProfileAdapter.Action.OPEN_QUESTION -> {
                if(model is UserAnswer){
                    // Providers open the question through the internal question deep link. Members
                    // get the member questions path posted on the bus.
                    if (isViewerProvider){
                        startActivity(Intent(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .setPackage(requireContext().packageName)
                            .setData(Uri.parse("htinternal:///internal/learn-teach/question/" + model.userQuestion.id)
                        ))
                    }else{
                        EventBus.post(DeeplinkEvent("/member/questions/${model.userQuestion.id}"))
                    }
                }
            }

            ProviderProfileAdapter.Action.SHOW_AGREERS_LIST -> {
                if(model is UserAnswer){
                    AnswerAgreesBottomSheetFragment.show(childFragmentManager, model.id, model.agreesCount)
                }
            }

            // Only a viewer who isn't a provider can thank. An answer not yet thanked opens the
            // thanks deeplink, with the expert name left blank when absent. A thanked one sends
            // the un-thank request and then posts ANSWER_UN_THANKED_WITH_ID, which the
            // QuestionAnswerEvent subscription turns into a state update and a redraw.
            ProviderProfileAdapter.Action.SENT_THANK_NOTE -> {
                if(!isViewerProvider) {
                    if (model is UserAnswer) {
                        if (!model.isThanked) {
                            val answerId = model.id
                            val questionId = model.userQuestion.id
                            val topExpertId = model.topExpert?.id
                            val topExpertName = model.topExpert?.name?.fullName
                            EventBus.post(
                                DeeplinkEvent(
                                    "/member/thanks/" + answerId + "/" + questionId + "/" + topExpertId + "/" + (topExpertName
                                        ?: "")
                                )
                            )
                        } else {
                            addDisposableToDisposed(HopesClient.get().sendAnswerUnThanks(model.id)
                                .subscribe({ EventBus.post(QuestionAnswerEvent(
                                    QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_UN_THANKED_WITH_ID, model.id))
                                    }, {
                                    val error = ErrorUtil.getResponseError(it)
                                    InAppToast.make(binding.root, if (error.message != null) error.message!! else getString(R.string.something_went_wrong), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                                }))
                        }
                    }
                }
            }

            ProviderProfileAdapter.Action.REPORT_ANSWER -> {
                // A provider viewer with a UserAnswer opens the internal report screen, passing
                // the question and asker ids. Every other case posts the member reports path with
                // the model's id.
                if(isViewerProvider && model is UserAnswer){
                    startActivity(Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(requireContext().packageName)
                        .setData(Uri.parse("htinternal:///internal/edit_answer/report?type=UserAnswer&question_id=${model.userQuestion.id}&asker_id=${model.userQuestion.asker?.id}")
                    ))
                }else{
                    EventBus.post(DeeplinkEvent("/member/reports/${model?.id}"))
                }
            }

            ProviderProfileAdapter.Action.OPEN_PROVIDER -> {
                if(model is BasicProvider){
                    // The three-argument call resolves to the first passArgs overload, so the new
                    // screen reads no visit-context key and treats it as false. The viewer flag
                    // carries over, so the stacked profile treats this viewer the same way.
                    SunriseGenericActivity.loadFragment(requireContext(),ProviderProfileFragment::class.java.name, ProviderProfileFragment.passArgs(model.id, model.name.fullName, isViewerProvider))
                }
            }

            ProviderProfileAdapter.Action.OPTION -> {
                // Only a non-null model opens the option sheet. Its edit and remove choices come
                // back through the OptionEvent subscription.
                if(model != null){
                    OptionBottomSheetFragment.show(childFragmentManager, model)
                }
            }

            else -> {}
        }
    }

    /**
     * Votes restart at page 1, while the other sections reset their index to 0. The load-more row
     * is removed along with every Vote, and the header is set to loading with total "0" before
     * getVotes runs.
     */
    private fun refreshRecommendation(){
        viewModel.recommendationPageNumber = 1
        viewModel.dataList.remove(viewModel.recommendationLoadMore)
        viewModel.dataList.removeAll { it is Vote }
        viewModel.recommendationHeader.isLoading.set(true)
        viewModel.recommendationHeader.total = "0"
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getVotes())
    }

    /**
     * Locations have no paging, cache or header handling here. Every PracticeLocation row is
     * dropped and the whole set is requested again.
     */
    private fun refreshLocation(){
        viewModel.dataList.removeAll { it is PracticeLocation }
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getPracticeLocations())
    }

    /**
     * Clears both the list and the map kept for education, so the first page is not merged with
     * stale entries. Unlike awards, affiliations and publications, the education header is not set
     * to loading.
     */
    private fun refreshEducation(){
        viewModel.educationPaginationIndex = 0
        viewModel.expertEducationList.clear()
        viewModel.expertEducationListMap.clear()
        viewModel.dataList.remove(viewModel.educationLoadMore)
        viewModel.dataList.removeAll { it is ExpertEducation }
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getExpertEducation())
    }

    /**
     * Same steps as education, plus the header's loading flag. Order matters: rows and the
     * load-more item go before the redraw, and the request starts last so its results land in an
     * emptied list.
     */
    private fun refreshReward(){
        viewModel.awardPaginationIndex = 0
        viewModel.awardsList.clear()
        viewModel.awardListMap.clear()
        viewModel.dataList.remove(viewModel.awardLoadMore)
        viewModel.dataList.removeAll { it is Award }
        viewModel.awardHeader.isLoading.set(true)
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getExpertAwards())
    }

    /**
     * Same reset order as awards, applied to affiliations.
     */
    private fun refreshAffiliation(){
        viewModel.affiliationPaginationIndex = 0
        viewModel.affiliationList.clear()
        viewModel.affiliationListMap.clear()
        viewModel.dataList.remove(viewModel.affiliationLoadMore)
        viewModel.dataList.removeAll { it is Affiliation }
        viewModel.affiliationHeader.isLoading.set(true)
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getExpertAffiliation())
    }

    /**
     * Same reset order as awards, applied to publications.
     */
    private fun refreshAPublication(){
        viewModel.publicationPaginationIndex = 0
        viewModel.publicationList.clear()
        viewModel.publicationListMap.clear()
        viewModel.dataList.remove(viewModel.publicationLoadMore)
        viewModel.dataList.removeAll { it is Publication }
        viewModel.publicationHeader.isLoading.set(true)
        profileAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getExpertPublication())
    }

    companion object {
        /**
         * Bundle keys written by passArgs and read back in onCreate.
         */
        private const val ARG_PROVIDER_ID = "arg_provider_id"
        private const val ARG_PROVIDER_NAME = "arg_provider_name"
        private const val ARG_IS_VIEWER_PROVIDER = "arg_is_viewer_provider"
        private const val ARG_IS_VISIT_CONTEXT = "arg_is_visit_context"
        /**
         * Request codes routed by onActivityResult. Each must stay distinct, because the when
         * chooses a branch on the value alone.
         */
        private const val REQ_SELECT_IMAGE = 101
        private const val EDIT_PROFILE_REQ = 102
        private const val ADD_RECOMMENDATION = 103
        private const val EDIT_LANGUAGE = 104
        private const val EDIT_SPECIALITY  = 105
        private const val EDIT_SOCIAL_LINK  = 106
        private const val ADD_EDIT_LOCATION = 107
        private const val EDIT_LICENSE = 108
        private const val ADD_EDUCATION = 109
        private const val ADD_REWARD = 110
        private const val ADD_AFFILIATION = 111
        private const val ADD_PUBLICATION = 112

        /**
         * Leaves the visit-context key out, so onCreate reads it as false. Calls with three or
         * fewer arguments resolve here, because this overload leaves fewer defaults unspecified.
         */
        fun passArgs(providerId: String?, name: String?, isViewerProvider: Boolean = true): Bundle =
           Bundle().apply {
               putString(ARG_PROVIDER_ID, providerId)
               putString(ARG_PROVIDER_NAME, name)
               putBoolean(ARG_IS_VIEWER_PROVIDER, isViewerProvider)
           }

        /**
         * Builds on the overload above and adds the visit-context flag. Only a four-argument call
         * reaches this overload.
         */
        fun passArgs(providerId: String?, name: String?, isViewerProvider: Boolean = true, isVisitContextProvider: Boolean = false): Bundle =
            passArgs(providerId, name, isViewerProvider).apply {
                putBoolean(ARG_IS_VISIT_CONTEXT, isVisitContextProvider)
            }
    }
}
