/*
 * Runs a form for adding a new award or editing an existing one. onCreate reads the award and the
 * current award list from the arguments into the view model and sets isEditFlow. onCreateView
 * binds the layout to that view model. onViewCreated sets the title, fills the year spinner and
 * listens for ProviderAwardEvent on EventBus. A save click validates the form and calls
 * updateAwards. A success event hands the list back to the activity and finishes it, and a failure
 * shows an error.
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
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentProviderAwardBinding
import com.evberen.androidsdk.common.event.ProviderAwardEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.Serializable

class ProviderAwardFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val EXTRA_AWARD = "extra_award"
        const val EXTRA_AWARD_LIST = "extra_award_list"

        @JvmStatic
        fun passArgs(model: Award?, dataList: List<Any>?): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_AWARD, model)
                dataList?.let { putSerializable(EXTRA_AWARD_LIST, it as Serializable) }
            }
        }
    }

    private lateinit var viewModel: ProviderAwardViewModel
    private lateinit var binding: FragmentProviderAwardBinding
    /**
     * Becomes true in onCreate only when an award argument exists. It then picks the title, the
     * analytics event and the success message.
     */
    private var isEditFlow = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = arguments?.getSerializable(EXTRA_AWARD) as Award?
        val dataList = arguments?.getSerializable(EXTRA_AWARD_LIST) as List<Award>?
        viewModel = ViewModelProviders.of(this).get(ProviderAwardViewModel::class.java)

        // The view model can outlive a re-created fragment, so the arguments are copied in only
        // while its list is empty. This stops the awards from being added a second time.
        if (viewModel.dataList.isEmpty()) dataList?.let { viewModel.dataList.addAll(it) }

        model?.let {
            isEditFlow = true
            // The award being edited is kept out of the list
            viewModel.dataList.remove(it)

            // Prefills the form with the edited award's name and year.
            viewModel.apply {
                awardName = it.name
                awardedYear = it.year
            }
        }
        if (isEditFlow) {
            HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-award")
        } else {
            HTAnalyticLogger.logEvent("provider-profile", "viewed-add-award")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_award, container, false)
        binding.viewModel = viewModel
        binding.saveBtn.setOnClickListener(this)
        // Applies the view model's values to the views now instead of on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = if (isEditFlow) getString(R.string.edit_awards) else getString(R.string.add_awards)

        binding.yearAwardedSpinner.adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.yearList)
        binding.yearAwardedSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Assumes every entry in yearList is a String. The chosen year goes straight into
                // the view model.
                val year = adapterView?.getItemAtPosition(position) as String
                viewModel.awardedYear = year
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Moves the bound spinner position to the year already in the view model, so an edited
        // award shows its own year.
        viewModel.awardedYearSelectionPos.set(viewModel.getSelectedYearPosition(viewModel.awardedYear))

        // The subscription is handed to addDisposableToDisposed, the same holder that takes the
        // save call's disposable.
        val observable = EventBus.get().ofType(ProviderAwardEvent::class.java)
        addDisposableToDisposed(observable.subscribe { event ->
            when (event.action) {
                ProviderAwardEvent.EventAction.ON_API_SUCCESS -> {
                    val startID = if (isEditFlow) R.string.award_updated_successfully else R.string.award_added_successfully
                    InAppToast.make(binding.root, getString(startID), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_SYSTEM).show()

                    val activity = requireActivity()
                    val mIntent = Intent()
                    // The caller receives the updated award list under the key "data" with
                    // RESULT_OK.
                    mIntent.putExtra("data",event.awardList as Serializable)
                    activity.setResult(Activity.RESULT_OK, mIntent)
                    activity.finish()
                }
                ProviderAwardEvent.EventAction.ON_API_FAIL -> {
                    // Falls back to a generic message when the event has no error text. The form
                    // stays open so the user can save again.
                    InAppToast.make(binding.root, event.errorMessage ?: getString(R.string.something_went_wrong),
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                }
                else -> {
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // The tapped view is disabled before anything else runs, so a quick second tap cannot send
        // the save twice.
        v?.let { ExtensionUtils.disableViewToAvoidDoubleTap(it) }

        when (v?.id) {
            binding.saveBtn.id -> {
                // When validation fails, nothing is sent from here.
                if (viewModel.validate()) {
                    val award = Award(viewModel.awardName, viewModel.awardedYear, "general")
                    // The returned disposable is not read for the result. This fragment reacts to
                    // the outcome only through ProviderAwardEvent.
                    addDisposableToDisposed(viewModel.updateAwards(award))
                }
            }
        }
    }
}
