/*
 * Shows a screen where the signed-in expert writes a recommendation for another expert and posts
 * it as a vote. The launch arguments, built by passArgs, are unpacked in onCreate to seed
 * AddRecommendViewModel, and the expert id is kept on the fragment for the save click. The save
 * button starts the post. Its outcome arrives separately as an AddRecommendEvent on the shared
 * EventBus, which onViewCreated subscribes to. Success closes the host activity with RESULT_OK,
 * while failure keeps the screen open and shows an error toast.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Avatar
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentAddRecommendBinding
import com.evberen.androidsdk.common.event.AddRecommendEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel
import com.evberen.androidsdk.common.widget.InAppToast

class AddRecommendFragment : BaseFragment()
{
    private lateinit var viewModel: AddRecommendViewModel
    private lateinit var binding: FragmentAddRecommendBinding
    /**
     * Assigned in the init block when the fragment is constructed, so it is read from the expert
     * cache before any lifecycle callback runs. Its id is sent with postVote as the voter.
     */
    val currentUser: BasicProvider
    /**
     * Stays null when the arguments carry no expert id, and then tapping save does nothing.
     */
    var expertId: String? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val avatar = arguments?.getSerializable(EXTRA_AVATAR) as Avatar?
        val name = arguments?.getString(EXTRA_NAME) ?: ""
        val speciality = arguments?.getString(EXTRA_SPECIALITY) ?: ""
        expertId = arguments?.getString(EXTRA_EXPERT_ID)

        // ViewModelProviders calls this factory only when no AddRecommendViewModel is stored for
        // this fragment yet. After a configuration change the existing instance is returned and
        // the arguments are not applied again. The factory ignores aClass and always builds
        // AddRecommendViewModel.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val app = requireActivity().application
                return AddRecommendViewModel(app, avatar, name, speciality) as T
            }
        }).get(AddRecommendViewModel::class.java)
        HTAnalyticLogger.logEvent("provider-profile", "viewed-recommend")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_recommend, container, false)
        binding.viewModel = viewModel

        // Finishing here without setResult leaves the caller with the default cancelled result.
        binding.backIv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            requireActivity().finish()
        }

        binding.saveBtn.setOnClickListener {

            // The returned disposable goes to addDisposableToDisposed so the request is tracked
            // with the fragment. In this file, only the event subscription in onViewCreated reacts
            // to the result.
            if(viewModel.validateComments() && expertId!= null)
                addDisposableToDisposed(viewModel.postVote(currentUser.id, expertId!!))

        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()

        // Subscribed once the view exists, because both branches build their toast on
        // binding.root.
        addDisposableToDisposed(
            EventBus.get().ofType(AddRecommendEvent::class.java).subscribe{ event ->
                when (event.action)
                    {
                        AddRecommendEvent.EventAction.ON_SUCCESS_API->{
                            InAppToast.make(binding.root, getString(R.string.recommendation_successfully_sent), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()

                            val activity = requireActivity()
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        AddRecommendEvent.EventAction.ON_FAIL_API->{
                            // TextUtils.isEmpty is true for both null and an empty string, so an
                            // errorMessage of "" also falls back to the something_went_wrong text.
                            val message = if (!TextUtils.isEmpty(event.errorMessage)) event.errorMessage else  getString(R.string.something_went_wrong)
                            InAppToast.make(binding.root, message!!, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                        }
                    }

            }
        )
    }

    companion object
    {
        // The keys written here are the ones onCreate reads. A missing name or speciality becomes
        // an empty string there.
        fun passArgs(avatar: Avatar?, name: String?, speciality: String?, expertId : String): Bundle
        {
            val extras = Bundle()
            extras.putSerializable(EXTRA_AVATAR, avatar)
            extras.putString(EXTRA_NAME, name)
            extras.putString(EXTRA_SPECIALITY, speciality)
            extras.putString(EXTRA_EXPERT_ID, expertId)
            return extras
        }


        private const val EXTRA_AVATAR = "avatar"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_SPECIALITY = "speciality"
        private const val EXTRA_EXPERT_ID = "expert_id"
    }

    init {
        currentUser = HopesClient.get().expertCache.read()
    }
}
