/*
 * Shows a dialog at the bottom of the screen where the user types a comment on an answer and saves
 * it. The show helper puts both ids into the arguments bundle, and onCreate reads them back. The
 * save button asks the view model to validate the text and then send the comment for answerId.
 * When the view model's answerComment live data emits, the dialog closes and posts a
 * COMMENT_ADD_SUCCESS event carrying expertActivityId on the event bus. Rx subscriptions gathered
 * in compositeDisposable are cleared when the view is destroyed.
 */
package com.evberen.androidsdk.common.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.DialogAddCommentBinding
import com.evberen.androidsdk.common.event.ProviderActivityEvent
import com.evberen.androidsdk.common.event.ProviderDetailEvent
import com.evberen.androidsdk.common.viewmodel.AddCommentViewModel

import io.reactivex.disposables.CompositeDisposable

class AddCommentsDialog: DialogFragment() {

    /**
     * Holds the save request and the event-bus subscription, and is cleared in onDestroyView so
     * neither outlives the view.
     */
    private val compositeDisposable = CompositeDisposable()

    private var answerId = ""
    private var expertActivityId = ""
    private lateinit var binding: DialogAddCommentBinding
    private lateinit var viewModel: AddCommentViewModel

    companion object{
        const val ANSWER_ID_ARG = "answer_id_arg"
        const val EXPERT_ACTIVITY_ID_ARG = "expert_activity_id_arg"

        /**
         * The ids go into the arguments bundle so the system can restore them when it recreates
         * the fragment.
         */
        fun show(fragmentManager: FragmentManager, expertActivityId: String, answerId: String) {
            val dialog = AddCommentsDialog().apply {
                arguments = Bundle().apply {
                    putString(EXPERT_ACTIVITY_ID_ARG, expertActivityId)
                    putString(ANSWER_ID_ARG, answerId)
                }
            }
            dialog.show(fragmentManager, "AddCommentsDialog")
        }
    }

    /**
     *           Screen Callbacks
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddCommentViewModel::class.java)
        // Missing arguments fall back to an empty string, so neither id is ever null.
        answerId = arguments?.getString(ANSWER_ID_ARG,"") ?: ""
        expertActivityId = arguments?.getString(EXPERT_ACTIVITY_ID_ARG,"") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_comment, container, false)
        binding.viewModel = viewModel
        // Ties LiveData bindings to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            // Nothing is sent unless validation passes. The returned disposable is kept so the
            // request is cleared with the view.
            if (viewModel.validateComments()) {
               compositeDisposable.add( viewModel.addComment(answerId) )
            }
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtTxtComment.requestFocus()

        compositeDisposable.add(
            EventBus.get().ofType(ProviderDetailEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        ProviderDetailEvent.ProviderEventAction.API_FAIL -> {

                        }
                        else -> {}
                    }
                }
        )
        // Dismisses first, so the success event is posted while the dialog is already closing.
        viewModel.answerComment.observe(viewLifecycleOwner) {
            //comment was added to the answer
            dismiss()
            EventBus.post(ProviderActivityEvent(ProviderActivityEvent.ActivityEventAction.COMMENT_ADD_SUCCESS,
                expertActivityId))

        }

    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If a dialog window exists, gives it a white background, anchors it to the bottom at full
        // width, and resizes it above the soft keyboard.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
