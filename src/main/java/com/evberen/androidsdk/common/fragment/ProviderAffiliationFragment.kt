/*
 * Lets the user add or edit one provider affiliation (organization name, start year, end year) and
 * hands the updated list back to the hosting activity. passArgs builds the arguments, and onCreate
 * copies them into the view model only while its list is still empty, so a retained view model
 * keeps what the user already chose. The layout is bound to that view model, the two year spinners
 * write their selections into it, and the save button validates it before calling
 * updateAffiliation. Outcomes come back as ProviderAffiliationEvent on the event bus: success
 * finishes the activity with RESULT_OK and the event's list, and failure shows a red toast.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentProviderAffiliationBinding
import com.evberen.androidsdk.common.event.ProviderAffiliationEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderAffiliationViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.Observable
import java.io.Serializable

/*
* ProviderAffiliationFragment - Fragment for adding/editing affiliation
*/
class ProviderAffiliationFragment : BaseFragment() {

    /**
     * Recomputed in every onCreate from the arguments rather than saved state; it picks the
     * analytics event, the screen title and the success toast text.
     */
    private var isEditFlow = false
    private lateinit var viewModel: ProviderAffiliationViewModel
    private lateinit var binding: FragmentProviderAffiliationBinding

    companion object {
        /**
         * The key strings are used only inside this class, where passArgs writes them and onCreate
         * reads them back.
         */
        const val EXTRA_AFFILIATION = "extra_expert"
        const val EXTRA_LIST = "extra_list"
        /**
         * A null affiliation is stored as null, which onCreate treats as the add flow, while a
         * null list leaves its key absent. A non-null list must be a Serializable implementation
         * such as ArrayList for the cast to succeed.
         */
        @JvmStatic
        fun passArgs(affiliation: Affiliation?, list: List<Any>?): Bundle {
            val args = Bundle()
            args.putSerializable(EXTRA_AFFILIATION, affiliation)
            list?.let {
                args.putSerializable(EXTRA_LIST, it as Serializable)
            }
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ProviderAffiliationViewModel::class.java)

        val affiliation = arguments?.getSerializable(EXTRA_AFFILIATION) as? Affiliation
        // A missing key yields null here, so the list step below is skipped.
        val list = arguments?.getSerializable(EXTRA_LIST) as List<Affiliation>?

        // A retained view model already holds the list and any typed fields
        val isFreshViewModel = viewModel.dataList.isEmpty()
        list?.let {
            if (isFreshViewModel)
                viewModel.dataList.addAll(it)
        }
        // An affiliation passed in means it is being edited, so drop it from the list until saved
        affiliation?.let {
            isEditFlow = true
            if (isFreshViewModel) {
                // Removal goes by equals, so the list is left unchanged when no entry matches the
                // passed affiliation.
                viewModel.dataList.remove(it)
                viewModel.organizationName = it.name
                viewModel.startYear = it.startYear
                viewModel.endYear = it.endYear
            }
        }

        // Runs on every onCreate, so recreating the fragment logs the view again.
        if(isEditFlow)
            HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-affiliation")
        else
            HTAnalyticLogger.logEvent("provider-profile", "viewed-add-affiliation")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_affiliation,
                container, false)

        binding.viewModel = viewModel

        binding.saveBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            if(viewModel.validate()) {
                // Built from the view model's current fields, which the spinners and data binding
                // keep up to date.
                val affiliation = Affiliation(viewModel.organizationName,
                    viewModel.startYear, viewModel.endYear, false)
                addDisposableToDisposed(
                    viewModel.updateAffiliation(affiliation)
                )
            }
        }

        // Applies the bound view model values to the views right away instead of on the next
        // frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(
            if (isEditFlow)
                R.string.edit_affiliations
            else
                R.string.add_affiliations)

        setStartYearSpinner()
        setEndYearSpinner()

        // The adapters are attached just above because these indexes address their items.
        binding.startYearSpinner.setSelection(viewModel.getStartSelectionIndex(viewModel.startYear))
        binding.endYearSpinner.setSelection(viewModel.getEndSelectionIndex(viewModel.endYear))

        // Subscribed in onViewCreated so that binding.root exists when a toast must be shown.
        val affiliationObservable: Observable<ProviderAffiliationEvent> = EventBus.get().ofType(
            ProviderAffiliationEvent::class.java)

        addDisposableToDisposed(affiliationObservable
            .subscribe { event ->
                when (event.action) {
                    ProviderAffiliationEvent.EventAction.ON_API_SUCCESS -> {
                        val message = if (isEditFlow)
                            getString(R.string.affiliation_updated_successfully)
                        else
                            getString(R.string.affiliation_added_successfully)
                        InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_SYSTEM).show()

                        requireActivity().let {
                            val intent = Intent()
                            // The caller reads the updated list from the "data" extra; finishing
                            // closes this screen right after the toast is queued.
                            intent.putExtra("data", event.list as Serializable)
                            it.setResult(Activity.RESULT_OK, intent)
                            it.finish()
                        }
                    }
                    ProviderAffiliationEvent.EventAction.ON_API_FAIL -> {
                        // Falls back to the generic message when the event has no error text.
                        val message = event.errorMessage ?: getString(R.string.something_went_wrong)
                        InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                    }
                    else -> {
                    }
                }
            })
    }

    private fun setStartYearSpinner() {
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_row,
            viewModel.startYearList)
        binding.startYearSpinner.adapter = adapter
        binding.startYearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                        position: Int, id: Long) {
                // Writes the chosen year back so that the save button builds the affiliation from
                // the spinner value.
                val selectedItem = parent?.getItemAtPosition(position) as String
                viewModel.startYear = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    private fun setEndYearSpinner() {
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_row,
            viewModel.endYearList)
        binding.endYearSpinner.adapter = adapter
        binding.endYearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                        position: Int, id: Long) {
                // Any end-year selection clears the error flag, including the one made by
                // setSelection in onViewCreated.
                viewModel.isEndYearError.set(false)
                val selectedItem = parent?.getItemAtPosition(position) as String
                viewModel.endYear = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }
}
