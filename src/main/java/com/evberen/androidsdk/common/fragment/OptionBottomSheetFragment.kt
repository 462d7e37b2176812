/*
 * Shows a bottom sheet with edit and remove options for one Resource. show stores the Resource in
 * the arguments, and onCreate reads it back. Each option posts an OptionEvent carrying that
 * Resource on the EventBus and then closes the sheet, so acting on the choice is up to whatever
 * receives OptionEvent.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import at.rags.morpheus.Resource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ProfileOptionLayoutBinding
import com.evberen.androidsdk.common.event.OptionEvent
import com.evberen.androidsdk.common.util.ExtensionUtils

class OptionBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ProfileOptionLayoutBinding
    private lateinit var model:Resource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the arguments bundle or the model is missing, so the sheet
        // must be opened through show.
        model = arguments?.getSerializable(EXTRA_MODEL) as Resource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_option_layout, container, false)
        
        binding.editTv.setOnClickListener { view ->
            ExtensionUtils.disableViewToAvoidDoubleTap(view)
            EventBus.post(
                OptionEvent(
                    OptionEvent.EventAction.EDIT_CLICK, model
                )
            )
            // dismissAllowingStateLoss closes the sheet even after the host's state has been
            // saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.removeTv.setOnClickListener { view ->
            ExtensionUtils.disableViewToAvoidDoubleTap(view)
            // This follows the same flow as edit and differs only in the REMOVE_CLICK action.
            EventBus.post(
                OptionEvent(
                    OptionEvent.EventAction.REMOVE_CLICK, model
                )
            )
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        private const val EXTRA_MODEL = "model"
        private const val EXTRA_LIST = "model_list"

        /**
         * The fixed tag lets the FragmentManager look this sheet up by name later.
         */
        fun show(fragmentManager: FragmentManager, any: Resource) {
            val fragment = OptionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MODEL, any)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "OptionBottomSheetFragment")
        }
    }
}
