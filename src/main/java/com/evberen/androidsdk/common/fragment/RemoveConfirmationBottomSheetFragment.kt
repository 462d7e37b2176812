/*
 * Shows a bottom-sheet confirmation before a profile item is removed, and posts a remove event
 * carrying that item when the user confirms. The companion's show puts the item into the
 * fragment's arguments. onCreate reads it back into model, and onCreateView chooses the title and
 * label text from the item's runtime type. The item reaches the fragment only through that
 * arguments bundle, so onCreate expects the entry that show writes.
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
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.api.model.MedicalLicense
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.model.Vote
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.RemoveConfirmationLayoutBinding
import com.evberen.androidsdk.common.event.RemoveEvent
import com.evberen.androidsdk.common.util.ExtensionUtils

class RemoveConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: RemoveConfirmationLayoutBinding
    private lateinit var model: Resource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so model is already set when the when block reads it.
        model = arguments?.getSerializable(EXTRA_MODEL) as Resource
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.remove_confirmation_layout, container, false)

        // Types not matched here keep the layout's default title and label. Most branches fill the
        // remove_label placeholder with the item's name, title or number, and use an empty string
        // when that field is null. Vote uses fixed strings for both title and label.
        when (model) {
            is Vote -> {
                binding.titleTv.text = getString(R.string.remove_recommendation)
                binding.label = getString(R.string.are_you_sure_remove_recommendation)
            }
            is PracticeLocation -> {
                binding.label = String.format(getString(R.string.remove_label), (model as PracticeLocation).name ?: "")
            }
            is Insurances -> {
                binding.label = String.format(getString(R.string.remove_label), (model as Insurances).name ?:"")
            }
            is ExpertEducation -> {
                binding.label = String.format(getString(R.string.remove_label), (model as ExpertEducation).name ?:"")
                // Education types other than these two keep the default title. For example,
                // "residency" sets the title to remove_residency.
                if ((model as ExpertEducation).educationType == "medical_school")
                    binding.titleTv.text = getString(R.string.remove_medical_school)
                else if ((model as ExpertEducation).educationType == "residency")
                    binding.titleTv.text = getString(R.string.remove_residency)
            }
            is Award -> {
                binding.titleTv.text = getString(R.string.remove_award)
                binding.label = String.format(getString(R.string.remove_label), (model as Award).name ?:"")
            }
            is Affiliation -> {
                binding.titleTv.text = getString(R.string.remove_affiliation)
                binding.label = String.format(getString(R.string.remove_label), (model as Affiliation).name ?:"")
            }
            is Publication -> {
                binding.titleTv.text = getString(R.string.remove_publication)
                binding.label = String.format(getString(R.string.remove_label), (model as Publication).title ?:"")
            }
            is Links -> {
                binding.label = String.format(getString(R.string.remove_label), (model as Links).title ?:"")
            }
            is Speciality -> {
                binding.label = String.format(getString(R.string.remove_label), (model as Speciality).name ?:"")
            }
            is MedicalLicense -> {
                binding.label = String.format(getString(R.string.remove_label), (model as MedicalLicense).number ?: "")
            }
        }

        binding.removeBtn.setOnClickListener {
            // Disabling the button before posting keeps a quick second tap from posting a second
            // RemoveEvent before the sheet closes.
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            EventBus.post(RemoveEvent(RemoveEvent.EventAction.REMOVE, model))
            // The state-loss variant still dismisses the sheet if the host's state has already
            // been saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        // This flushes the label assignment now instead of on the next frame, so the sheet's first
        // draw already shows it.
        binding.executePendingBindings()
        return binding.root
    }

    companion object {

        private const val EXTRA_MODEL = "extra_model"

        /**
         * The item is stored as a Serializable under EXTRA_MODEL, so any Resource passed here must
         * serialize. The fixed tag names this fragment in the manager.
         */
        fun show(fragmentManager: FragmentManager, any: Resource) {
            val fragment = RemoveConfirmationBottomSheetFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_MODEL, any)
            fragment.arguments = args
            fragment.show(fragmentManager, "RemoveConfirmationBottomSheetFragment")
        }
    }
}
