/*
 * Lets the user edit an existing answer's text and tags, then save them through
 * EditAnswerViewModel. Arguments built by passArgs supply the question, answer and expert-activity
 * ids and the starting text in onCreate. onCreateView binds the layout and sends all five buttons
 * to onClick. onViewCreated starts the tag load and listens on the EventBus: a tags event rebuilds
 * the tag rows, and an edit-success event returns the edited text and expert-activity id to the
 * caller and finishes it. Recycled text and newly picked tags come back through onActivityResult.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.RecycleAnswerActivity
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentEditAnswerBinding
import com.evberen.androidsdk.common.databinding.ItemAnswerTagsBinding
import com.evberen.androidsdk.common.event.ProviderActivityEvent
import com.evberen.androidsdk.common.util.supportFromHtml
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.EditAnswerViewModel

class EditAnswerFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentEditAnswerBinding
    private lateinit var viewModel: EditAnswerViewModel

    /**
     * Each id falls back to "" when its argument is missing, so later calls receive an empty
     * string rather than null.
     */
    private var questionId = ""
    private var answerId = ""
    private var expertActivityId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(EditAnswerViewModel::class.java)
        questionId = arguments?.getString(QUESTION_ID_ARG, "") ?: ""
        answerId = arguments?.getString(ANSWER_ID_ARG, "") ?: ""
        expertActivityId = arguments?.getString(EXPERT_ACTIVITY_ID_ARG, "") ?: ""
        viewModel.input.set(arguments?.getString(ANSWER_TEXT_ARG, "") ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_answer,
            container,
            false
        )

        val activity = activity
        // The action bar is hidden only when the host is SunriseGenericActivity; other hosts keep
        // theirs.
        if (activity is SunriseGenericActivity) {
            activity.supportActionBar?.hide()
        }
        binding.viewModel = viewModel
        // Using the view lifecycle ties the binding's updates to this view rather than to the
        // fragment, which can outlive it.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.btnCancel.setOnClickListener(this)
        binding.recycleAnswer.setOnClickListener(this)
        binding.guidelines.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnAddTags.setOnClickListener(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editAnswerDetail.requestFocus()
        // Starts loading the tags for questionId; the rows are drawn by inflateTagsUI when
        // ANSWER_TAGS_SUCCESS arrives on the bus below.
        addDisposableToDisposed(viewModel.getTags(questionId))

        val observable = EventBus.get().ofType(
            ProviderActivityEvent::class.java)
        // Every ProviderActivityEvent reaches this subscriber; only the two actions below are
        // handled and all others are ignored.
        addDisposableToDisposed(observable.subscribe { pae ->
            when (pae.action) {
                ProviderActivityEvent.ActivityEventAction.EDIT_ANSWER_SUCCESS -> {
                    val returnIntent = Intent()
                    // The result carries the current input text, including edits made through the
                    // binding, plus the expert-activity id so the caller can tell which item
                    // changed.
                    returnIntent.putExtra(RecycleAnswerActivity.EXTRA_LONG_ANSWER, viewModel.input.get())
                    returnIntent.putExtra(EXPERT_ACTIVITY_ID_ARG, expertActivityId)
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
                ProviderActivityEvent.ActivityEventAction.ANSWER_TAGS_SUCCESS -> {
                    inflateTagsUI()
                }
                else -> {
                }
            }
        })
    }

    private fun inflateTagsUI() {
        // Existing rows are cleared first, so a repeated tags event redraws the list instead of
        // duplicating it.
        binding.layoutTags.removeAllViews()
        for (tag in viewModel.tags) {
            addTagUI(tag)
        }
        binding.executePendingBindings()
    }

    private fun addTagUI(tag: UserAnswer.Tag) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent and attached afterwards by addView on layoutTags.
        val itemAnswerTagsBinding = DataBindingUtil.inflate<ItemAnswerTagsBinding>(layoutInflater, R.layout.item_answer_tags, null, false)
        itemAnswerTagsBinding.tag = tag
        // The trash button removes the tag from viewModel.tags and its row from the layout,
        // keeping the list and the screen in step.
        itemAnswerTagsBinding.btnTrash.setOnClickListener {
            viewModel.tags.remove(itemAnswerTagsBinding.tag as UserAnswer.Tag)
            binding.layoutTags.removeView(itemAnswerTagsBinding.root)
        }
        itemAnswerTagsBinding.executePendingBindings()
        binding.layoutTags.addView(itemAnswerTagsBinding.root)
        binding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are used; a cancelled return leaves the text and tags unchanged.
        if (requestCode == REQ_RECYCLE_ANSWER && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(RecycleAnswerActivity.EXTRA_LONG_ANSWER)?.let {
                viewModel.input.set(it)
            }
        } else if (requestCode == REQ_ADD_TAG && resultCode == Activity.RESULT_OK) {
            // The safe cast turns a missing or non-Tag "selected_tag" extra into null, so nothing
            // is added.
            val tag: UserAnswer.Tag?
            tag = data?.getSerializableExtra("selected_tag") as? UserAnswer.Tag
            tag?.let {
                // Appends one row without rebuilding the list; duplicates are not checked, so
                // picking the same tag twice shows two rows.
                viewModel.tags.add(it)
                addTagUI(tag)
            }
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Matches the clicked view's id against the bound buttons; a null view gives a null id,
        // which matches no branch.
        when(id) {
            binding.btnCancel.id -> {
                activity?.finish()
            }
            binding.recycleAnswer.id -> {
                val intent = Intent(context, RecycleAnswerActivity::class.java)
                intent.putExtra(RecycleAnswerActivity.EXTRA_QUESTION_ID, questionId)
                // The fragment's own startActivityForResult routes the reply to this fragment's
                // onActivityResult under REQ_RECYCLE_ANSWER.
                startActivityForResult(intent, REQ_RECYCLE_ANSWER)
            }
            binding.guidelines.id -> {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setPositiveButton(requireContext().resources.getString(R.string.button_got_it)) { dialog, _ ->
                    dialog.dismiss()
                }
                alertDialog.setTitle(supportFromHtml(requireContext(), R.string.learn_teach_answer_guidelines_title))
                alertDialog.setMessage(supportFromHtml(requireContext(), R.string.learn_teach_question_question_answer_guidelines_message))
                alertDialog.show()
            }
            binding.btnAddTags.id -> {
                // Opens the tag search screen for a result; REQ_ADD_TAG lets onActivityResult pick
                // up the chosen tag.
                SunriseGenericActivity.loadFragmentForResult(this, UserAnswerTagSearchFragment::class.java.name, REQ_ADD_TAG, null)
            }
            binding.btnSave.id -> {
                // Saving runs only when validateInput passes; the screen closes later, on
                // EDIT_ANSWER_SUCCESS.
                if (viewModel.validateInput()) {
                    addDisposableToDisposed(viewModel.editAnswer(answerId))
                }
            }
        }
    }

    companion object {
        /**
         * These request codes tell onActivityResult which of the two screens sent the reply.
         */
        private const val REQ_RECYCLE_ANSWER = 1
        private const val REQ_ADD_TAG = 2

        const val QUESTION_ID_ARG = "question_id_arg"
        const val ANSWER_ID_ARG = "answer_id_arg"
        const val EXPERT_ACTIVITY_ID_ARG = "expert_activity_id_arg"
        const val ANSWER_TEXT_ARG = "answer_text_arg"

        /**
         * Builds the bundle that onCreate reads; expertActivityId comes first here, unlike the
         * order of the key constants.
         */
        fun passArgs(expertActivityId: String, questionId: String, answerId: String, answerText: String): Bundle {
            val args = Bundle()
            args.putString(QUESTION_ID_ARG, questionId)
            args.putString(ANSWER_ID_ARG, answerId)
            args.putString(EXPERT_ACTIVITY_ID_ARG, expertActivityId)
            args.putString(ANSWER_TEXT_ARG, answerText)
            return args
        }
    }
}
