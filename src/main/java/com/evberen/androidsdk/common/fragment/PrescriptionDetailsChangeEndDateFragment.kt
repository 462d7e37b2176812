/*
 * Shows a full-screen dialog where the user picks an end date as year, month and day positions
 * held in a view model. The layout binds to this fragment for its save and cancel actions and to
 * the view model for the selections. Saving turns the positions into an EndDate and passes it to
 * the target fragment.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.evberen.androidsdk.api.model.EndDate
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentPrescriptionDetailsEndDateChangeBinding
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel

class PrescriptionDetailsChangeEndDateFragment : FullScreenDialogFragment() {

    private val mViewModel: PrescriptionDetailsChangeEndDateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentPrescriptionDetailsEndDateChangeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prescription_details_end_date_change, container, false
        )

        activity?.title = getString(R.string.prescription_details)

        binding.handler = this
        binding.viewModel = mViewModel
        // Tying the binding to the view lifecycle lets LiveData in the layout update and stop
        // along with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.let {
            it.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One observer serves both fields, so a change to either the year or the month makes the
        // view model regenerate its dates.
        mViewModel.selectedYear.observe(viewLifecycleOwner, yearMonthObserver)
        mViewModel.selectedMonth.observe(viewLifecycleOwner, yearMonthObserver)
    }

    override fun onStop() {
        super.onStop()
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.let {
            // This replaces the animation set in onActivityCreated, so no window animation plays
            // once the dialog has stopped.
            it.windowAnimations = R.style.DialogAnimationNone
        }
    }

    /*** Observer ***/

    private val yearMonthObserver = Observer<Int> {
        mViewModel.reGenerateDate()
    }

    /*** Action ***/

    fun saveDate() {
        // Each selection is a list position. A null value is read as 0, and 0 counts as no choice.
        val selectedYear = mViewModel.selectedYear.value ?: 0
        val selectedMonth = mViewModel.selectedMonth.value ?: 0
        val selectedDate = mViewModel.selectedDate.value ?: 0
        if (selectedYear != 0) {
            // The year position indexes yearList, so position 2 takes its third entry.
            val endDate = EndDate(mViewModel.yearList[selectedYear])
            if (selectedMonth != 0) {
                // The month is stored as its position written as text, so position 3 gives "3".
                endDate.month = selectedMonth.toString()
            }
            if (selectedDate != 0) {
                // The day is looked up in the current dateList and is null if that list is unset.
                endDate.day = mViewModel.dateList.value?.get(selectedDate)
            }
            (targetFragment as? PrescriptionDetailsFragment)?.updateDate(endDate)
            dismiss()
        }
    }

    fun cancel() {
        dismiss()
    }

}
