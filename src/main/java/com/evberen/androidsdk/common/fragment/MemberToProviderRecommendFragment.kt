/*
 * Shows a screen where the current member writes a public recommendation for an expert, whose
 * name, id and primary-care flag come from the arguments that passArgs builds. onCreate reads
 * those arguments before it builds the view model, because the factory passes the name into it.
 * onCreateView wires back, cancel and save; onViewCreated fills the titles, starts the
 * team-membership lookup and listens on the event bus for the result of posting the vote. The
 * lookup then calls setSubTitle, which chooses the two tappable links in the second subtitle and
 * where each one leads.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.ExpertTeamMember
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentMemberToProviderRecommendBinding
import com.evberen.androidsdk.common.event.AddRecommendEvent
import com.evberen.androidsdk.common.event.AddRecommendEvent.EventAction
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.SpanHelper
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel
import com.evberen.androidsdk.common.widget.InAppToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MemberToProviderRecommendFragment : BaseFragment() {
    lateinit var binding: FragmentMemberToProviderRecommendBinding
    private lateinit var viewModel: AddRecommendViewModel
    var name: String? = null
    var expertId: String? = null
    /**
     * Read once from the person cache when the fragment is constructed; checkForExistingPCP reads
     * the cache again rather than reusing this value.
     */
    val currentUser = HopesClient.get().getPersonCache().read()
    var isExpertPcp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            name = arguments!!.getString(EXTRA_NAME)
            expertId = arguments!!.getString(EXTRA_EXPERT_ID)
            isExpertPcp = arguments!!.getBoolean(EXTRA_IS_EXPERT_PCP, false)
        }

        // The factory captures name, so the arguments must be read first; if the order were
        // swapped, the view model would get a null name.
        viewModel = ViewModelProviders.of(this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        val application = requireActivity().application
                        return AddRecommendViewModel(application, name = name) as T
                    }
                })[AddRecommendViewModel::class.java]

        HTAnalyticLogger.logEvent("provider-profile", "viewed-recommend")
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_to_provider_recommend, viewGroup, false)
        binding.viewModel = viewModel

        binding.backIv.setOnClickListener { v: View ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            requireActivity().finish()
        }
        binding.cancelBtn.setOnClickListener { v: View ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            requireActivity().finish()
        }
        binding.saveBtn.setOnClickListener {
            // Nothing is posted unless validateComments passes, and a null expertId makes the save
            // button silently do nothing.
            if (viewModel.validateComments()) {
                if (expertId != null) {
                    // No result is handled here; success and failure are handled by the
                    // AddRecommendEvent subscription in onViewCreated.
                    addDisposableToDisposed(viewModel.postVote(currentUser.id, expertId!!))
                }
            }
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        binding.titleTv.text = getString(R.string.recommend_doc_to_others, name)
        binding.edtTxtQuestion.hint = getString(R.string.write_a_public_recommendation_for_doc, name)

        checkForExistingPCP()
        // Receives every AddRecommendEvent on the bus. No scheduler is set, so the handler runs on
        // whichever thread posted the event.
        addDisposableToDisposed(EventBus.get().ofType(AddRecommendEvent::class.java)
                .subscribe { addRecommendEvent: AddRecommendEvent ->
                    when (addRecommendEvent.action) {
                        EventAction.ON_SUCCESS_API -> {
                            InAppToast.make(binding.root, getString(R.string.recommendation_successfully_sent), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()
                            requireActivity().apply {
                                setResult(Activity.RESULT_OK)
                                finish()

                            }
                        }
                        EventAction.ON_FAIL_API -> {
                            // A null or empty error message falls back to the generic string,
                            // which is why the non-null assertion on the next line cannot fail.
                            val message = if (!TextUtils.isEmpty(addRecommendEvent.errorMessage)) addRecommendEvent.errorMessage else getString(R.string.something_went_wrong)
                            InAppToast.make(binding.root, message!!, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                        }
                        else -> {
                        }
                    }
                })
    }

    /**
     * Looks for a team membership that links the signed-in member to this expert, then shows the
     * matching subtitle.
     */
    private fun checkForExistingPCP() {
        val myId = HopesClient.get().getPersonCache().read().getId()
        addDisposableToDisposed(HopesClient.get().expertTeamMembers(myId, "id", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ expertTeamMemberships: List<ExpertTeamMember> ->
                    var hasData = false
                    for (expertTeamMembership in expertTeamMemberships) {
                        // When a membership has a subaccount, that person is compared instead of
                        // the patient.
                        val member = expertTeamMembership.subaccount ?: expertTeamMembership.patient
                        // A match needs both the member id and the expert id to agree; the first
                        // match wins and the break stops the scan.
                        if (myId == member?.id && expertId == expertTeamMembership.expert?.id) {
                            hasData = true
                            setSubTitle(true, expertTeamMembership.chatRoomId, expertTeamMembership.expert)
                            break
                        }
                    }
                    // An empty list, or a list with no match, shows the non-PCP subtitle.
                    if (!hasData) {
                        setSubTitle(false, null, null)
                    }
                }
                ) { throwable ->
                    val message = ErrorUtil.getResponseError(throwable).getMessage() ?: getString(R.string.error_occur)
                    InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                    setSubTitle(false, null, null)
                })

    }

    /**
     * extractSpannedText returns the display text and a list of index ranges. The first two ranges
     * become clickable, so each string used here must mark at least two ranges. For example, with
     * ranges (5,12) and (20,30), characters 5–11 and 20–29 become links, because the end index is
     * exclusive.
     */
    fun setSubTitle(isDocPcp: Boolean, chatRoomId: String?, expert: BasicPerson?) {
        val returnPair = if (isDocPcp) SpanHelper.extractSpannedText(getString(R.string.recommend_second_sub_title_pcp, name))
        else SpanHelper.extractSpannedText(getString(R.string.recommend_second_sub_title))
        // A transparent highlight stops a coloured block from appearing behind the link while it
        // is pressed.
        binding.secondSubTitleTv.highlightColor = Color.TRANSPARENT
        val span = SpannableString(returnPair.first)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (isDocPcp) {
                    // When the expert is the member's PCP but there is no chat room id, tapping
                    // the first link does nothing.
                    if (chatRoomId != null) {
                        val bundle = MessagesItemDetailFragment.passArgs(MessageListFragment.CHAT_TYPE_PATIENT_DOCTOR,
                                false, chatRoomId, null, expert)
                        SunriseGenericActivity.loadFragment(binding.root.context, MessagesItemDetailFragment::class.java.name, bundle)
                        requireActivity().finish()
                    }
                } else {
                    // The primary-care setting picks the target: schedule-visit when it is
                    // enabled, home otherwise.
                    val deepLink: Uri.Builder = if (ApiModel.getInstance().isPrimaryCareEnabled) Uri.parse("/member/schedule-visit").buildUpon()
                    else Uri.parse("/member/home").buildUpon()

                    EventBus.post(DeeplinkEvent(deepLink.build().toString()))
                    requireActivity().finish()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour lookup needs an attached activity; drawing after the fragment
                // detaches would throw.
                ds.color = ContextCompat.getColor(activity!!, R.color.color_primary)
                ds.isUnderlineText = false
            }
        }
        span.setSpan(clickableSpan, (returnPair.second as List<Pair<Int, Int>>)[0].first, (returnPair.second as List<Pair<Int, Int>>)[0].second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (isDocPcp) {
                    val deepLink: Uri.Builder = if (ApiModel.getInstance().isPrimaryCareEnabled) Uri.parse("/member/schedule-visit").buildUpon()
                    else Uri.parse("/member/home").buildUpon()
                    // The expert id is added only when the expert is flagged as a PCP, giving for
                    // example /member/schedule-visit?expert_id=42.
                    if (isExpertPcp) {
                        deepLink.appendQueryParameter("expert_id", expertId)
                    }

                    EventBus.post(DeeplinkEvent(deepLink.build().toString()))
                    requireActivity().finish()
                } else {
                    EventBus.post(DeeplinkEvent("/member/ask-question"))
                    requireActivity().finish()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.color_primary)
                ds.isUnderlineText = false
            }
        }
        span.setSpan(clickableSpan2, (returnPair.second as List<Pair<Int, Int>>)[1].first, (returnPair.second as List<Pair<Int, Int>>)[1].second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps on the text would never reach the ClickableSpan onClick
        // handlers.
        binding.secondSubTitleTv.movementMethod = LinkMovementMethod.getInstance()
        binding.secondSubTitleTv.text = span
    }

    companion object {
        /**
         * Extras key
         */
        private const val EXTRA_NAME = "name"
        private const val EXTRA_EXPERT_ID = "expert_id"
        private const val EXTRA_IS_EXPERT_PCP = "is_expert_pcp"

        /**
         * Writes the same keys that onCreate reads. expertId is non-null here, while name may be
         * null and then appears as null in the formatted titles.
         */
        fun passArgs(name: String?, expertId: String, isExpertPcp: Boolean): Bundle {
            val args = Bundle()
            args.putString(EXTRA_NAME, name)
            args.putString(EXTRA_EXPERT_ID, expertId)
            args.putBoolean(EXTRA_IS_EXPERT_PCP, isExpertPcp)
            return args
        }
    }
}
