/*
 * Shows a provider's activity feed of questions, answers and comments in a RecyclerView and routes
 * the user's actions on it. onCreate reads the arguments and builds the adapter and view model,
 * which onCreateView and onViewCreated need, so that order matters. onViewCreated wires paging,
 * subscribes to ProviderActivityEvent and QuestionAnswerEvent on the EventBus, and starts the
 * first page fetch; those events change view model data and then redraw the adapter. Adapter
 * clicks either open other screens, by an internal VIEW intent when the viewer is a provider or a
 * DeeplinkEvent otherwise, or call HopesClient. Each subscription is handed to
 * addDisposableToDisposed.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.RecycleAnswerActivity
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.ActivityAdapter
import com.evberen.androidsdk.common.data.AnswerCommentUiDataModel
import com.evberen.androidsdk.common.data.AnswerUiDataModel
import com.evberen.androidsdk.common.data.ExpertActivityUiDataModel
import com.evberen.androidsdk.common.databinding.FragmentProviderActivityBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.ProviderActivityEvent
import com.evberen.androidsdk.common.event.QuestionAnswerEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ProviderActivityFragment : BaseFragment(), ActivityAdapter.ActivityAdapterClick {

        /**
         * Starts true and is overwritten from the arguments in onCreate; it decides which
         * navigation path every click handler takes.
         */
        private var isViewerProvider = true
        private lateinit var binding: FragmentProviderActivityBinding

        /**
         * Created once in onCreate, so the same adapter instance outlives each view the fragment
         * inflates.
         */
        lateinit var activityAdapter: ActivityAdapter

        /**
         * Holds the latest page request so a filter change can hand it to removeDisposable before
         * starting a new fetch.
         */
        private var expertActivityDisposable: Disposable? = null
        private lateinit var viewModel: ProviderActivityViewModel

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val providerId = arguments?.getString(ARG_PROVIDER_ID)
            val providerName = arguments?.getString(ARG_PROVIDER_NAME)
            // The fallback to true applies only when arguments is null; with a non-null bundle
            // missing the key, getBoolean yields false.
            val isSelfProfile = arguments?.getBoolean(ARGS_IS_SELF_PROFILE) ?: true
            isViewerProvider = arguments?.getBoolean(ARGS_IS_VIEWER_PROVIDER) ?: true

            activityAdapter = ActivityAdapter(isViewerProvider, isSelfProfile, this)

            // The factory ignores aClass and always builds ProviderActivityViewModel, so the cast
            // to T holds only for that class; ViewModelProviders reuses an existing instance, so
            // the factory runs only on first creation.
            viewModel =
                ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        return ProviderActivityViewModel(
                            requireActivity().application,
                            isSelfProfile,
                            providerId,
                            providerName
                        ) { provider: BasicProvider? ->
                            if (provider != null) openProviderProfile(provider)
                        } as T
                    }
                }).get(
                    ProviderActivityViewModel::class.java
                )
            // A view model kept across a rotation still holds the callback of the fragment that
            // made it, so the callback is pointed at this fragment again.
            viewModel.onExpertSelected = { provider: BasicProvider? ->
                if (provider != null) openProviderProfile(provider)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_provider_activity, container, false
            )

            // Uses the view model from onCreate, so onCreate must have run before the view is
            // inflated.
            binding.viewModel = viewModel
            binding.imgSearch.setOnClickListener {  onSearch() }
            // Ties binding updates to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            // Applies the bindings immediately so the returned view already shows view model
            // state.
            binding.executePendingBindings()

            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val activity: Activity = requireActivity()
            (activity as Activity).title = if (viewModel.isSelfProfile) getString(R.string.your_activity)
            else
                getString(R.string.activity)

            // The adapter is handed dataList directly, so items a retained view model kept across
            // a rotation show before any new fetch finishes.
            binding.activityRv.layoutManager = LinearLayoutManager(binding.activityRv.context)
            binding.activityRv.adapter = activityAdapter
            activityAdapter.setItems(viewModel.dataList)
            activityAdapter.notifyDataSetChanged()

            // Fetch the next page whenever the list starts loading more
            val callback = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The callback fires on every change of isLoading, so it fetches only when the
                    // flag turns true, not when loading ends.
                    if ((sender as ObservableBoolean).get()) {
                        expertActivityDisposable = viewModel.getExpertActivities()
                        addDisposableToDisposed(expertActivityDisposable)
                    }
                }
            }
            viewModel.loadMore.isLoading.addOnPropertyChangedCallback(callback)
            // Disposables.fromAction runs the removal when this disposable is disposed, detaching
            // the callback from the view model, which outlives the view.
            addDisposableToDisposed(Disposables.fromAction { viewModel.loadMore.isLoading.removeOnPropertyChangedCallback(callback) })

            addDisposableToDisposed(
                EventBus.get().ofType(ProviderActivityEvent::class.java)
                    .subscribe { event ->
                        when (event.action) {
                            // Hands the adapter the view model's list again and redraws every row.
                            ProviderActivityEvent.ActivityEventAction.ACTIVITY_FETCH_SUCCESS -> {
                                activityAdapter.setItems(viewModel.dataList)
                                activityAdapter.notifyDataSetChanged()
                            }
                            ProviderActivityEvent.ActivityEventAction.COMMENT_ADD_SUCCESS -> {
                                // Acts only when the event carries an id and that activity has a
                                // comments section; its comments are reset to page 1 and cleared,
                                // then fetched again so the new comment appears.
                                event.expertActivityId?.let {
                                    val expModel =
                                        viewModel.idToExpertActivityUiDataModel[it] as ExpertActivityUiDataModel?
                                    if (expModel != null && expModel.answerCommentUiDataModel != null) {
                                        val answerCommentsModel = expModel.answerCommentUiDataModel
                                        answerCommentsModel!!.curPage = 1
                                        answerCommentsModel.commentsList.clear()
                                        answerCommentsModel.isLastPage.set(
                                            answerCommentsModel.commentsList.size < viewModel.COMMENT_PAGE_SIZE
                                        )
                                        addDisposableToDisposed(
                                            viewModel.getAnswerComments(
                                                answerCommentsModel
                                            )
                                        )
                                    }
                                }
                            }
                            // A new filter restarts paging: page 1, an empty list redrawn at once,
                            // and the earlier request passed to removeDisposable before the field
                            // is overwritten, so the field always holds the latest fetch.
                            ProviderActivityEvent.ActivityEventAction.ON_FILTER_SELECTED -> {
                                viewModel.activityCurPage = 1
                                viewModel.dataList.clear()
                                activityAdapter.notifyDataSetChanged()
                                removeDisposable(expertActivityDisposable)
                                expertActivityDisposable = viewModel.getExpertActivities()
                                addDisposableToDisposed(expertActivityDisposable)
                            }
                            else -> {
                            }
                        }
                    }
            )

            addDisposableToDisposed(EventBus.get().ofType(QuestionAnswerEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_THANKED_WITH_ID -> {
                            // The answer id arrives as untyped event data; anything other than a
                            // String is ignored.
                            val answerId = event.data as? String
                            if (answerId != null) {
                                viewModel.onThanksById(answerId)
                                activityAdapter.notifyDataSetChanged()
                            }
                        }
                        // Only redraws; unlike the thanked case, the view model is not called
                        // here.
                        QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_UN_THANKED_WITH_ID -> {
                            activityAdapter.notifyDataSetChanged()
                        }
                        else -> {}
                    }
                })

            // Each new view starts a fetch with whatever page and filter state the view model
            // holds.
            expertActivityDisposable = viewModel.getExpertActivities()
            addDisposableToDisposed(expertActivityDisposable)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            // Applies the edited answer text returned from EditAnswerFragment, matched by the
            // request code editAnswer used.
            if (requestCode == REQ_EDIT_ANSWER && resultCode == Activity.RESULT_OK) {
                val expertActivityId =
                    data?.getStringExtra("expert_activity_id_arg") ?: ""

                val fullAnswer = data?.getStringExtra(RecycleAnswerActivity.EXTRA_LONG_ANSWER) ?: ""
                // If the extras are missing or no activity matches the id, the safe calls skip the
                // update and only the redraw happens.
                val expertActivity = viewModel.idToExpertActivityUiDataModel[expertActivityId]
                val answerUiDataModel = expertActivity?.answerUiDataModel
                answerUiDataModel?.fullAnswerText = fullAnswer

                activityAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Passes the same viewer, profile and provider values to the search screen so it can show
         * the same provider's activity.
         */
        private fun onSearch() {
            SunriseGenericActivity.loadFragment(
                requireContext(),
                ActivitySearchFragment::class.java.name,
                ActivitySearchFragment.passArgs(
                    isViewerProvider,
                    viewModel.isSelfProfile,
                    viewModel.providerId,
                    viewModel.providerName
                )
            )
        }

        /**
         * Provider viewers get an explicit VIEW intent limited to this app's package; other
         * viewers post a path on the EventBus, e.g. question id 42 gives "/member/questions/42".
         */
        override fun openQuestion(questionId: String) {

            if (isViewerProvider) {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(requireContext().packageName)
                        .setData(Uri.parse("htinternal:///internal/learn-teach/question/" + questionId))
                )
            } else {
                EventBus.post(DeeplinkEvent("/member/questions/$questionId"))
            }
        }

        /**
         * Opens the profile by the author's id and full name, keeping the viewer type.
         */
        override fun openProviderProfile(author: BasicProvider) {
            SunriseGenericActivity.loadFragment(
                requireContext(),
                ProviderProfileFragment::class.java.name,
                ProviderProfileFragment.passArgs(
                    author.id,
                    author.name.fullName, isViewerProvider
                )
            )
        }

        /**
         * Starts EditAnswerFragment for a result so onActivityResult can apply the new text; a
         * missing model makes each id and the text fall back to empty values.
         */
        override fun editAnswer(expertActivityId: String) {

            val expertActivity = viewModel.idToExpertActivityUiDataModel[expertActivityId]
            SunriseGenericActivity.loadFragmentForResult(
                this,
                EditAnswerFragment::class.java.name,
                REQ_EDIT_ANSWER,
                EditAnswerFragment.passArgs(
                    expertActivityId,
                    expertActivity?.questionDetailsUiDataModel?.questionId ?: "",
                    expertActivity?.answerUiDataModel?.answerId ?: "",
                    expertActivity?.answerUiDataModel?.fullAnswerText ?: ""
                )
            )
        }

        override fun addComment(expertActivityId: String, answerId: String) {
            // fragmentManager is null once the fragment is detached, and then no dialog is shown.
            fragmentManager?.let {
                AddCommentsDialog.show(
                    it,
                    expertActivityId, answerId
                )
            }
        }

        override fun loadMoreComment(answerCommentUiDataModel: AnswerCommentUiDataModel) {
            addDisposableToDisposed(viewModel.getAnswerComments(answerCommentUiDataModel))
        }

        /**
         * Provider viewers open an internal report URI built from the question and asker ids;
         * other viewers post a report path only when reportId is not null.
         */
        override fun reportAnswer(questionId: String, reportId: String?, askerId: String) {
            if (isViewerProvider) {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(requireContext().packageName)
                        .setData(Uri.parse("htinternal:///internal/edit_answer/report?type=UserAnswer&question_id=$questionId&asker_id=$askerId"))
                )
            } else {
                reportId?.let {
                    EventBus.post(DeeplinkEvent("/member/reports/$reportId"))
                }
            }
        }

        override fun showDoctorAgrees(answerId: String, agreeCount: Int) {
            // Uses childFragmentManager so the sheet belongs to this fragment.
            AnswerAgreesBottomSheetFragment.show(childFragmentManager, answerId, agreeCount)
        }

        override fun thankNote(answerUiDataModel: AnswerUiDataModel) {
            // Thanking is handled only for non-provider viewers. An answer not yet thanked posts a
            // deeplink joining answer, question, doctor id and doctor name; an already thanked one
            // calls the un-thank API.
            if (!isViewerProvider) {
                if (!answerUiDataModel.isThanked) {
                    EventBus.post(
                        DeeplinkEvent(
                            "/member/thanks/" +
                                    answerUiDataModel.answerId + "/" +
                                    answerUiDataModel.questionId + "/" +
                                    answerUiDataModel.doctorId + "/" +
                                    answerUiDataModel.doctorName
                        )
                    )
                } else {
                    addDisposableToDisposed(
                        HopesClient.get().sendAnswerUnThanks(answerUiDataModel.answerId)
                            .subscribe({ _ ->
                                answerUiDataModel.isThanked = false
                                // On success the answer is marked not thanked and its count drops
                                // by one, e.g. 3 becomes 2; errors are ignored and the row stays
                                // as it was.
                                answerUiDataModel.thanksCount = answerUiDataModel.thanksCount.minus(1)
                                activityAdapter.notifyDataSetChanged()
                            }, { })
                    )
                }
            }
        }

        /**
         * Nothing happens without an answer id; on success only the row at the position passed at
         * click time is redrawn, and errors are ignored.
         */
        override fun agree(item: ExpertActivityUiDataModel, position: Int) {
            item.answerUiDataModel?.answerId?.let {
                addDisposableToDisposed(
                    HopesClient.get().agreeAnswer(item.questionDetailsUiDataModel.questionId, it)
                        .subscribe({ _ ->
                            item.answerUiDataModel?.agreed = true
                            activityAdapter.notifyItemChanged(position)
                        }, { })
                )
            }
        }

        /**
         * Mirror of agree: cancels the agreement and clears the flag on success, redrawing only
         * that row.
         */
        override fun disagree(item: ExpertActivityUiDataModel, position: Int) {
            item.answerUiDataModel?.answerId?.let {
                addDisposableToDisposed(
                    HopesClient.get()
                        .cancelAgreeAnswer(item.questionDetailsUiDataModel.questionId, it)
                        .subscribe({ _ ->
                            item.answerUiDataModel?.agreed = false
                            activityAdapter.notifyItemChanged(position)
                        }, { })
                )
            }
        }

        companion object {

            /**
             * Matched in onActivityResult to tell the edit-answer result apart from other results.
             */
            private const val REQ_EDIT_ANSWER = 1

            private const val ARGS_IS_VIEWER_PROVIDER = "args_is_viewer_provider"
            private const val ARG_PROVIDER_ID = "arg_provider_id"
            private const val ARG_PROVIDER_NAME = "arg_provider_name"
            private const val ARGS_IS_SELF_PROFILE = "args_is_self_profile"

            /**
             * Builds the same four arguments as newInstance, as a bare Bundle for callers that
             * create the fragment by class name through SunriseGenericActivity.loadFragment.
             */
            @JvmStatic
            fun passArgs(
                isViewerProvider: Boolean,
                isSelfProfile: Boolean,
                providerId: String?,
                providerName: String?
            ) =
                Bundle().apply {
                    putBoolean(ARGS_IS_VIEWER_PROVIDER, isViewerProvider)
                    putBoolean(ARGS_IS_SELF_PROFILE, isSelfProfile)
                    putString(ARG_PROVIDER_ID, providerId)
                    putString(ARG_PROVIDER_NAME, providerName)
                }

            /**
             * Writes the keys onCreate reads; a null providerId or providerName is stored and read
             * back as null.
             */
            fun newInstance(isViewerProvider: Boolean, isSelfProfile: Boolean, providerId: String?, providerName: String?) =
                ProviderActivityFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARGS_IS_VIEWER_PROVIDER, isViewerProvider)
                        putBoolean(ARGS_IS_SELF_PROFILE, isSelfProfile)
                        putString(ARG_PROVIDER_ID, providerId)
                        putString(ARG_PROVIDER_NAME, providerName)
                    }
                }
        }

}
