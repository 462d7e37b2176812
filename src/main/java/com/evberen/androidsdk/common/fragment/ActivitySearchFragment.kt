/*
 * Shows a searchable list of an expert's activity entries and handles the actions taken on each
 * row. onCreate reads the arguments built by passArgs and creates the adapter and a
 * ProviderActivityViewModel through a custom factory. onCreateView binds the layout, and
 * onViewCreated hands the view model's dataList to the adapter. onViewCreated also subscribes to
 * query changes, the load-more flag and event bus events, which either refetch pages or redraw the
 * list. Row clicks come back through the ActivityAdapterClick callbacks, which open screens, post
 * DeeplinkEvents or call HopesClient, registering every subscription with addDisposableToDisposed.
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
import com.evberen.androidsdk.common.databinding.FragmentActivitySearchBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.ProviderActivityEvent
import com.evberen.androidsdk.common.event.QuestionAnswerEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Implements ActivityAdapter.ActivityAdapterClick, so the adapter built in onCreate sends its row
 * callbacks to this fragment.
 */
class ActivitySearchFragment : BaseFragment(), ActivityAdapter.ActivityAdapterClick {
    private lateinit var viewModel: ProviderActivityViewModel
    /**
     * Set from the arguments in onCreate. openQuestion, reportAnswer and thankNote use it to
     * choose between internal intent URIs and DeeplinkEvents.
     */
    private var isViewerProvider: Boolean = true
    lateinit var activityAdapter: ActivityAdapter
    private lateinit var binding: FragmentActivitySearchBinding
    /**
     * Holds the latest activity fetch, so a new query or filter can remove it before starting
     * another.
     */
    private var expertActivityDisposable: Disposable? = null

    companion object {
        /**
         * Request code for the edit-answer screen started in editAnswer and matched in
         * onActivityResult.
         */
        private const val REQ_EDIT_ANSWER = 1
        private const val ARG_PROVIDER_ID = "arg_provider_id"
        private const val ARG_PROVIDER_NAME = "arg_provider_name"
        private const val ARGS_IS_VIEWER_PROVIDER = "args_is_viewer_provider"
        private const val ARGS_IS_SELF_PROFILE = "args_is_self_profile"
        /**
         * Builds the bundle that onCreate reads. Null provider ids or names are stored as null.
         */
        fun passArgs(
            isViewerProvider: Boolean,
            isSelfProfile: Boolean,
            providerId: String?,
            providerName: String?
        ): Bundle {
            val b = Bundle()
            b.putBoolean(ARGS_IS_VIEWER_PROVIDER, isViewerProvider)
            b.putBoolean(ARGS_IS_SELF_PROFILE, isSelfProfile)
            b.putString(ARG_PROVIDER_ID, providerId)
            b.putString(ARG_PROVIDER_NAME, providerName)
            return b
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val providerId = arguments?.getString(ARG_PROVIDER_ID)
        val providerName = arguments?.getString(ARG_PROVIDER_NAME)
        // The true default applies only when the whole arguments bundle is null. With a bundle
        // that lacks the key, getBoolean returns false.
        val isSelfProfile = arguments?.getBoolean(ARGS_IS_SELF_PROFILE) ?: true
        val isViewerProvider = arguments?.getBoolean(ARGS_IS_VIEWER_PROVIDER) ?: true
        this.isViewerProvider = isViewerProvider
        activityAdapter = ActivityAdapter(isViewerProvider, isSelfProfile, this)
        // The factory passes the application, the flags and the provider data into the view model
        // constructor. The unchecked cast assumes the requested class is
        // ProviderActivityViewModel, and activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ProviderActivityViewModel(
                    activity!!.application, isSelfProfile, providerId, providerName
                ) { basicProvider ->
                    basicProvider?.let {
                        openProviderProfile(it)
                    }
                } as T
            }
        }).get(ProviderActivityViewModel::class.java)
        // A view model kept across a rotation still holds the callback of the fragment that made
        // it, so the callback is pointed at this fragment again.
        viewModel.onExpertSelected = { basicProvider ->
            basicProvider?.let {
                openProviderProfile(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_activity_search, container, false
        )
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        binding.viewModel = viewModel
        // Lets LiveData-backed expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set listener
        binding.btnCancel.setOnClickListener {
            activity?.finish()
        }

        binding.clearText.setOnClickListener {
            // Posting an empty query triggers the query observer in onViewCreated, which resets
            // the list and fetches again.
            viewModel.query.postValue("")
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchBar.requestFocus()
        with(binding.activityRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = activityAdapter
        }
        // The adapter gets the current dataList before any observer is attached, so rows the view
        // model already holds show at once.
        activityAdapter.setItems(viewModel.dataList)
        activityAdapter.notifyDataSetChanged()
        // Reacts only when loadMore.isLoading turns true, and then fetches the next page. A change
        // to false does nothing.
        val loadMoreCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value: Boolean = (sender as ObservableBoolean).get()
                    if (value) {
                        expertActivityDisposable = viewModel.getExpertActivities(true)
                        addDisposableToDisposed(expertActivityDisposable)
                    }
                }
            }
        viewModel.loadMore.isLoading.addOnPropertyChangedCallback(loadMoreCallback)
        // The removal is wrapped in a disposable so the callback is unregistered along with the
        // fragment's other subscriptions. Otherwise the view model would keep calling a callback
        // that belongs to a dead view.
        addDisposableToDisposed(Disposables.fromAction { viewModel.loadMore.isLoading.removeOnPropertyChangedCallback(loadMoreCallback) })
        // Each query value restarts paging at page 1, empties the list and cancels the pending
        // fetch before a new one starts. If query already holds a value, LiveData delivers it once
        // when observing begins, so a fetch also runs at startup.
        viewModel.query.observe(viewLifecycleOwner) {
            viewModel.activityCurPage = 1
            viewModel.dataList.clear()
            activityAdapter.notifyDataSetChanged()
            // The older request is removed first, so a page for the previous query cannot land in
            // the freshly cleared list.
            removeDisposable(expertActivityDisposable)
            expertActivityDisposable = viewModel.getExpertActivities(true)
            addDisposableToDisposed(expertActivityDisposable)
        }

        var disposable = EventBus.get().ofType(ProviderActivityEvent::class.java).subscribe {
            when (it.action) {
                // The view model has filled dataList, so the adapter is handed the list again and
                // redrawn in full.
                ProviderActivityEvent.ActivityEventAction.ACTIVITY_FETCH_SUCCESS -> {
                    activityAdapter.setItems(viewModel.dataList)
                    activityAdapter.notifyDataSetChanged()
                }
                ProviderActivityEvent.ActivityEventAction.COMMENT_ADD_SUCCESS -> {
                    // After a comment is added, that answer's comments are reloaded from page 1.
                    // The list was just cleared, so the check compares 0 with COMMENT_PAGE_SIZE
                    // and sets isLastPage to true whenever that size is positive.
                    val expertActivityId = it.expertActivityId
                    if (expertActivityId != null) {
                        viewModel.idToExpertActivityUiDataModel[expertActivityId]?.answerCommentUiDataModel?.let {
                            it.curPage = 1
                            it.commentsList.clear()
                            it.isLastPage.set(it.commentsList.size < viewModel.COMMENT_PAGE_SIZE)
                            addDisposableToDisposed(viewModel.getAnswerComments(it))
                        }
                    }
                }
                // Same reset as a new query, but getExpertActivities is called without the true
                // argument.
                ProviderActivityEvent.ActivityEventAction.ON_FILTER_SELECTED -> {
                    viewModel.activityCurPage = 1
                    viewModel.dataList.clear()
                    activityAdapter.notifyDataSetChanged()
                    removeDisposable(expertActivityDisposable)
                    expertActivityDisposable = viewModel.getExpertActivities()
                    addDisposableToDisposed(expertActivityDisposable)
                }
                else -> {}
            }
        }
        addDisposableToDisposed(disposable)

        disposable = EventBus.get().ofType(QuestionAnswerEvent::class.java).subscribe {
            when (it.action) {
                QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_THANKED_WITH_ID -> {
                    // Only a String payload is treated as an activity id. Other payload types are
                    // ignored.
                    val expertActivityId = (it.data as? String)
                    expertActivityId?.let {
                        viewModel.onThanksById(expertActivityId)
                        activityAdapter.notifyDataSetChanged()
                    }
                }
                QuestionAnswerEvent.QuestionAnswerEventAction.ANSWER_UN_THANKED_WITH_ID -> {
                    // Only redraws the rows. Nothing in this branch changes the model.
                    activityAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        addDisposableToDisposed(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_EDIT_ANSWER -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras become empty strings. If no model matches the id, the data
                    // stays as it was but the list is still redrawn.
                    var expertActivityId = data?.getStringExtra("expert_activity_id_arg") ?: ""
                    val fullAnswerText =
                        data?.getStringExtra(RecycleAnswerActivity.EXTRA_LONG_ANSWER) ?: ""
                    viewModel.idToExpertActivityUiDataModel[expertActivityId]?.answerUiDataModel?.fullAnswerText =
                        fullAnswerText
                    activityAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun openQuestion(questionId: String) {
        if (isViewerProvider) {
            // Viewer providers open an internal URI whose intent is limited to this app's package.
            // Other users get a DeeplinkEvent posted for a listener to route.
            val intent =
                Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(requireContext().getPackageName())
                    .setData(
                        Uri.parse(
                            "htinternal:///internal/learn-teach/question/" +
                                    questionId
                        )
                    )
            startActivity(intent)
        } else {
            EventBus.post(DeeplinkEvent("/member/questions/" + questionId))
        }
    }

    /**
     * Opens the author's profile inside SunriseGenericActivity and passes on the viewer flag.
     */
    override fun openProviderProfile(author: BasicProvider) {
        SunriseGenericActivity.loadFragment(
            requireContext(), ProviderProfileFragment::class.java.name,
            ProviderProfileFragment.passArgs(
                author.id, author.name.fullName, isViewerProvider
            )
        )
    }

    /**
     * Passes the answer's current data to the edit screen, with empty strings where the model or
     * its fields are missing. The edited text comes back through onActivityResult under
     * REQ_EDIT_ANSWER.
     */
    override fun editAnswer(expertActivityId: String) {
        val expertActivityUiDataModel = viewModel.idToExpertActivityUiDataModel[expertActivityId]
        SunriseGenericActivity.loadFragmentForResult(
            this, EditAnswerFragment::class.java.name, REQ_EDIT_ANSWER,
            EditAnswerFragment.passArgs(
                expertActivityId = expertActivityId,
                questionId = expertActivityUiDataModel?.questionDetailsUiDataModel?.questionId
                    ?: "",
                answerId = expertActivityUiDataModel?.answerUiDataModel?.answerId ?: "",
                answerText = expertActivityUiDataModel?.answerUiDataModel?.fullAnswerText ?: ""
            )
        )
    }

    override fun addComment(expertActivityId: String, answerId: String) {
        // fragmentManager is null when the fragment is detached, and then no dialog is shown.
        val fm = fragmentManager
        if (fm != null) {
            AddCommentsDialog.show(fm, expertActivityId, answerId)
        }
    }

    /**
     * Fetches the next page of comments for one answer. The view model decides which page to load
     * from the model it is given.
     */
    override fun loadMoreComment(answerCommentUiDataModel: AnswerCommentUiDataModel) {
        addDisposableToDisposed(viewModel.getAnswerComments(answerCommentUiDataModel))
    }


    /**
     * The provider path builds its report URI from the question and asker ids. The member path
     * needs answerId and does nothing when it is null.
     */
    override fun reportAnswer(questionId: String, answerId: String?, askerId: String) {
        if (isViewerProvider) {
            val intent =
                Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(requireContext().getPackageName())
                    .setData(
                        Uri.parse(
                            "htinternal:///internal/edit_answer/report?type=UserAnswer&question_id=" +
                                    questionId +
                                    "&asker_id=" +
                                    askerId
                        )
                    )
            startActivity(intent)
        } else {
            answerId?.let {
                EventBus.post(
                    DeeplinkEvent(
                        "/member/reports/" + answerId
                    )
                )
            }
        }
    }

    /**
     * Shown with childFragmentManager, so the sheet belongs to this fragment rather than to its
     * activity.
     */
    override fun showDoctorAgrees(answerId: String, numberOfAgreedDoctors: Int) {
        AnswerAgreesBottomSheetFragment.show(
            childFragmentManager, answerId, numberOfAgreedDoctors
        )
    }

    /**
     * Only non-provider viewers act here. An unthanked answer posts a deeplink that joins answer,
     * question and doctor ids and the doctor name with slashes. A thanked answer sends an un-thank
     * request, and on success clears the flag and lowers the count, for example from 3 to 2. The
     * error handler is empty, so a failed request leaves the row unchanged.
     */
    override fun thankNote(answerUiDataModel: AnswerUiDataModel) {
        if (!isViewerProvider) {
            if (!answerUiDataModel.isThanked) {
                EventBus.post(
                    DeeplinkEvent(
                        "/member/thanks/" + answerUiDataModel.answerId
                                + "/" + answerUiDataModel.questionId + "/" + answerUiDataModel.doctorId + "/" + answerUiDataModel.doctorName
                    )
                )
            } else {
                val hopesClient = HopesClient.get()
                addDisposableToDisposed(
                    hopesClient.sendAnswerUnThanks(
                        answerUiDataModel.answerId
                    ).subscribe({
                        answerUiDataModel.isThanked = false
                        answerUiDataModel.thanksCount = answerUiDataModel.thanksCount - 1
                        activityAdapter.notifyDataSetChanged()
                    }, { }))
            }
        }
    }

    /**
     * Runs only when the answer has an id. On success it marks the answer agreed and redraws just
     * the row at the position passed in with the click.
     */
    override fun agree(item: ExpertActivityUiDataModel, position: Int) {
        item.answerUiDataModel?.answerId?.let {
            val hopesClient = HopesClient.get()
            addDisposableToDisposed(
                hopesClient.agreeAnswer(
                    item.questionDetailsUiDataModel.questionId, it
                ).subscribe({
                    item.answerUiDataModel?.agreed = true
                    activityAdapter.notifyItemChanged(position)
                }, { }))
        }
    }

    /**
     * Mirrors agree: it cancels the agreement, then clears the flag and redraws the one row at the
     * given position.
     */
    override fun disagree(item: ExpertActivityUiDataModel, position: Int) {
        item.answerUiDataModel?.answerId?.let {
            val hopesClient = HopesClient.get()
            addDisposableToDisposed(
                hopesClient.cancelAgreeAnswer(
                    item.questionDetailsUiDataModel.questionId, it
                ).subscribe({
                    item.answerUiDataModel?.agreed = false
                    activityAdapter.notifyItemChanged(position)
                }, { }))
        }
    }
}
