/*
 * Shows a bottom sheet with a single message rendered as HTML. show() stores the message in the
 * arguments, and onCreateView reads it back.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.PatientDetailInfoLayoutBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class InfoBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PatientDetailInfoLayoutBinding>(inflater, R.layout.patient_detail_info_layout, container, false)
        // HTML ignores plain line breaks, so each newline becomes <br>: "a\nb" is rendered as two
        // lines. Without a message, infoTv keeps its text from the layout.
        arguments?.getString(MESSAGE_ARG)?.let { message ->
            binding.infoTv.text = ExtensionUtils.supportFromHtml(message.replace("\n","<br>"))
        }
        return binding.root
    }

    companion object{
        const val MESSAGE_ARG = "message"
        fun show(fragmentManager: FragmentManager, message: String): InfoBottomSheetFragment {
            val infoBottomSheetFragment = InfoBottomSheetFragment()
            val bundle = Bundle()
            // The message is stored with putSerializable and read back with getString under the
            // same key.
            bundle.putSerializable(MESSAGE_ARG, message)
            infoBottomSheetFragment.arguments = bundle
            infoBottomSheetFragment.show(fragmentManager, "InfoBottomSheetFragment")
            return infoBottomSheetFragment
        }

    }
}
