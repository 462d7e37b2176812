/*
 * Shows a bottom sheet that lists the filter options passed in through its arguments, one inflated
 * row per FilterData, with a title above them. Tapping a row selects it and clears every option
 * whose seletedValue differs. Apply posts a FilterEvent for each selected option, and Cancel only
 * closes the sheet. onCreate must fill dataList before onCreateView builds the rows. The same
 * FilterData objects sit in dataList and in each row binding, so a row tap changes the isSelect
 * values that Apply later reads.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.FilterData
import com.evberen.androidsdk.common.databinding.FilterTextViewBinding
import com.evberen.androidsdk.common.databinding.FragmentFilterBinding
import com.evberen.androidsdk.common.event.FilterEvent
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap

class FilterBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentFilterBinding
    /**
     * Holds the options for this instance only, and both the row click handlers and the Apply
     * handler read it.
     */
    var dataList = ArrayList<FilterData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable(ARG_DATA_LIST) as? ArrayList<FilterData>)?.let {
            dataList.addAll(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        binding.title = arguments?.getString(ARG_TITLE)
        // Clearing the container first means that rebuilding the view does not add a second copy
        // of each row.
        binding.bodyContainer.removeAllViews()
        dataList.forEach { data ->
            inflateRow(binding.bodyContainer, data)
        }
        binding.applyBtn.setOnClickListener { view ->
            view.disableViewToAvoidDoubleTap()
            dataList.forEach {
                // With no row tapped, this posts events for options the caller had already marked
                // as selected, so one tap on Apply can post zero, one or several events.
                if(it.isSelect.get()) {
                    EventBus.post(FilterEvent(FilterEvent.FilterEventAction.ON_SELECT, it))
                }
            }
            // This form of dismiss does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.cancelBtn.setOnClickListener { view ->
            view.disableViewToAvoidDoubleTap()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    private fun inflateRow(layout: LinearLayout, data: FilterData) {
        val inflater = LayoutInflater.from(requireContext())
        val rowBinding: FilterTextViewBinding = DataBindingUtil.inflate(inflater, R.layout.filter_text_view, layout, false)
        rowBinding.data = data
        rowBinding.root.setOnClickListener { it.disableViewToAvoidDoubleTap()
            // Selection is matched by seletedValue, not by the object: with values A, B and C,
            // tapping B sets B to true and A and C to false. If two options share a value, tapping
            // either one selects both.
            dataList.forEach { filterData ->

                if (filterData.seletedValue == data.seletedValue) {
                    filterData.isSelect.set(true)
                } else {
                    filterData.isSelect.set(false)
                }
            }
        }
        rowBinding.executePendingBindings()
        layout.addView(rowBinding.root)
    }


    companion object {
        const val ARG_DATA_LIST = "arg_list"
        const val ARG_TITLE = "title"
        /**
         * Packs the title and list into the arguments and shows the sheet with a fixed tag. It
         * returns the instance so the caller can keep a reference to it.
         */
        fun show(title : String, fragmentManager: FragmentManager, filterDataList: ArrayList<FilterData>): FilterBottomSheetFragment {
            val filterBottomSheetFragment = FilterBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_DATA_LIST, filterDataList)
            bundle.putString(ARG_TITLE, title)
            filterBottomSheetFragment.arguments = bundle
            filterBottomSheetFragment.show(fragmentManager, "FilterBottomSheetFragment")
            return filterBottomSheetFragment
        }
    }
}
