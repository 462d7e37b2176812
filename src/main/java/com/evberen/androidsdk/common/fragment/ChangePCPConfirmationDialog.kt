/*
 * Asks, in a near full-height bottom sheet, the user to confirm changing their PCP, and names the
 * expert in the description text. instance() stores the expert name and an optional consult
 * session id as arguments. show(fragmentManager, listener) keeps the listener and displays the
 * sheet. When the view is shown, one analytics event is logged; which one depends on whether a
 * session id is present. The close button and the back key lead to onClosed, Cancel to
 * onCancelled, and Continue to onContinue, each after the sheet is dismissed.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.DialogChangePcpBinding
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ResourceUtil

class ChangePCPConfirmationDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogChangePcpBinding
    /**
     * Set only through the show overload below. If the fragment is shown another way, every button
     * just dismisses.
     */
    private var changePcpCallback: ChangePcpCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogChangePcpBinding>(inflater, R.layout.dialog_change_pcp, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation is set here because the dialog's window already exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.SlideUpDialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty session id logs the choose-doctor event. Otherwise the
        // prompt-followup event is logged, with the session id attached as a property.
        if(TextUtils.isEmpty(arguments?.getString(CHAT_SESSION_ID))) {
            HTAnalyticLogger.logEvent("choose-doctor", "viewed-change-pcp-modal")
        }else{
            val hashMap = hashMapOf<String, String>()
            hashMap["consult_session_id"] = arguments?.getString(CHAT_SESSION_ID) ?: ""
            HTAnalyticLogger.logEvent("prompt-followup", "viewed-change-pcp-modal", eventProperties = hashMap)
        }
        binding.description.text = getString(R.string.confirmation_desc, arguments?.getString(EXPERT_NAME) ?: "")

        binding.close.setOnClickListener {
            dismiss()
            changePcpCallback?.onClosed()
        }
        binding.btnCancel.setOnClickListener { dismiss()
            changePcpCallback?.onCancelled()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
            changePcpCallback?.onContinue()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)


        // Resizing waits until the dialog is shown, because the sheet container can only be found
        // then.
        dialog.setOnShowListener { di -> setupFullHeight(di as BottomSheetDialog) }

        // Only the release of Back is handled. Returning true consumes it, so onClosed is reported
        // once and the default back handling does not also run.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP) {
                dismiss()
                changePcpCallback?.onClosed()
                true
            } else {
                false
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        // The sheet is the display height minus 72dp. For example, on a 2000px display at density
        // 3, 2000 - 216 gives a height of 1784px.
        val windowHeight = ExtensionUtils.getDisplayHeight(requireActivity()) - ResourceUtil.dpToPx(requireContext(),72f).toInt()
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        // Expanded so the sheet opens at the full computed height rather than at its collapsed
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The listener must be set before showing, because the buttons read it when they are clicked.
     */
    fun show(fragmentManager: FragmentManager, listener: ChangePcpCallback) {
        changePcpCallback = listener
        super.show(fragmentManager, ChangePCPConfirmationDialog::class.java.simpleName)
    }

    companion object {
        private const val EXPERT_NAME = "expert_name"
        private const val CHAT_SESSION_ID = "consult_session_id"
        /**
         * With consultSessionId left null, the dialog logs the choose-doctor event.
         */
        fun instance(expertName: String?, consultSessionId: String? = null): ChangePCPConfirmationDialog {
            val changePCPConfirmationDialog = ChangePCPConfirmationDialog()
            val args = Bundle()
            args.putString(EXPERT_NAME, expertName)
            args.putString(CHAT_SESSION_ID, consultSessionId)
            changePCPConfirmationDialog.arguments = args
            return changePCPConfirmationDialog
        }
    }

    interface ChangePcpCallback{
        fun onContinue()
        fun onCancelled()
        fun onClosed()
    }
}
