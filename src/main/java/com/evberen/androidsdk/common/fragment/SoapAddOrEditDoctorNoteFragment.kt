/*
 * Collects a purpose from a spinner and free note text, checks both, asks for confirmation in a
 * dialog, and only then calls the view model's createNotes. The arguments bundle made by
 * buildArgument is read by the view model factory in onCreate, so onCreate must run before
 * onCreateView binds the view model to the layout. onViewCreated fills the purpose list, wires the
 * spinner and observes two LiveData results. A true createdOrUpdate finishes the activity with
 * RESULT_OK, and a non-empty failure message shows a red toast and then finishes.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Name
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentSoapAddOrEditDoctorNotesBinding
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.FragmentContainerActivity
import com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel
import com.evberen.androidsdk.common.widget.InAppToast

class SoapAddOrEditDoctorNoteFragment : BaseFragment() {

    private lateinit var binding: FragmentSoapAddOrEditDoctorNotesBinding
    private lateinit var viewModel: SoapAddOrEditDoctorNotesViewModel

    companion object {
        const val EXTRA_STATIC_NOTE = "static_note"
        const val EXTRA_SESSION_ID = "session_id"
        const val EXTRA_NAME = "name"

        @JvmStatic
        fun buildArgument(sessionId: String, staticNote: String?, name: Name) = Bundle().apply {
            putString(EXTRA_STATIC_NOTE, staticNote)
            putString(EXTRA_SESSION_ID, sessionId)
            putSerializable(EXTRA_NAME, name)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always builds
        // SoapAddOrEditDoctorNotesViewModel, so the cast to T is unchecked. The arguments are read
        // only when the provider needs a new instance, not on every onCreate.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val sessionId = arguments?.getString(EXTRA_SESSION_ID, "") ?: ""
                val staticNote = arguments?.getString(EXTRA_STATIC_NOTE, "") ?: ""
                // If arguments are null or hold no name, this casts null to the non-null Name and
                // throws.
                val name = arguments?.getSerializable(EXTRA_NAME) as Name
                return SoapAddOrEditDoctorNotesViewModel(
                    sessionId, staticNote, name
                ) as T
            }
        }).get(SoapAddOrEditDoctorNotesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_soap_add_or_edit_doctor_notes, container, false
        )

        // A lifecycle owner lets LiveData used in the layout expressions update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.closeButton.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            requireActivity().finish()
        }

        binding.submit.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // The type counts as an error while the spinner still holds the "select" placeholder.
            // The empty-notes error is set separately, so both errors can show at once.
            viewModel.isTypeError.set(
                viewModel.type == "select"
            )

            if(TextUtils.isEmpty(viewModel.editableNotes.get()))
                viewModel.emptyNotesError.value = true

            if(viewModel.isTypeError.get()) return@setOnClickListener

            // The dialog opens only when a real purpose is chosen and the notes are not empty. No
            // path here sets emptyNotesError back to false.
            if(!TextUtils.isEmpty(viewModel.editableNotes.get()))
                openConfirmDialog()
        }

        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.activity as? FragmentContainerActivity)?.hideToolbar()
        addDisposableToDisposed(viewModel.getProfileAndPracticeLocation())

        // The view model outlives the view, so the list is cleared first. That way each
        // onViewCreated leaves exactly four entries and not eight after a recreate.
        viewModel.purposeList.clear()
        viewModel.purposeList.add(
            SoapAddOrEditDoctorNotesViewModel.Purpose(getString(R.string.select), "select")
        )
        viewModel.purposeList.add(
            SoapAddOrEditDoctorNotesViewModel.Purpose(getString(R.string.work_note), "work")
        )
        viewModel.purposeList.add(
            SoapAddOrEditDoctorNotesViewModel.Purpose(getString(R.string.school_note), "school")
        )
        viewModel.purposeList.add(
            SoapAddOrEditDoctorNotesViewModel.Purpose(getString(R.string.custom_note_other), "custom")
        )

        // ArrayAdapter shows each Purpose through its toString().
        binding.purposeSpinner.adapter = ArrayAdapter(
            requireContext(), R.layout.custom_spinner_row, viewModel.purposeList
        )

        binding.purposeSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // The spinner also reports its initial selection, position 0. That sets type to
            // "select", so submitting without picking another entry flags the type error.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any new pick clears the error shown by a failed submit.
                viewModel.isTypeError.set(false)
                val purpose = parent?.getItemAtPosition(position) as SoapAddOrEditDoctorNotesViewModel.Purpose
                viewModel.type = purpose.value
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.createdOrUpdate.observe(viewLifecycleOwner) {
            if(it) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

        viewModel.createdOrUpdateFailed.observe(viewLifecycleOwner) {
            // An empty string means no failure. A non-empty message is shown and the activity then
            // finishes anyway.
            if(it.isNotEmpty()) {
                InAppToast.make(binding.root, it, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                activity?.finish()
            }
        }
    }

    private fun openConfirmDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.tap_submit_to_send_the_note))
        builder.setPositiveButton(getString(R.string.submit)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // The subscription from createNotes is handed to addDisposableToDisposed along with
            // the one from onViewCreated.
            addDisposableToDisposed(viewModel.createNotes())
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        // Touches outside the dialog do not close it, so the user has to pick Submit or Cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
