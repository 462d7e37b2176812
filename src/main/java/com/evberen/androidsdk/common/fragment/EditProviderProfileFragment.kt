/*
 * Shows a form for editing a provider's intro profile and sends the edits to
 * ProviderProfileEditViewModel, which holds the form state and the country, state and year lists.
 * The two profiles come in through the arguments from passArgs and are passed to the view model's
 * factory in onCreate. onCreateView binds the view model and wires the save button and the gender
 * radio group. onViewCreated fills the three spinners and then listens on EventBus for state-list
 * and submission results. The view model must exist before onCreateView runs, and the binding must
 * exist before onViewCreated runs.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.BasicProfile
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.ExpertBasicProfile
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentEditProviderProfileBinding
import com.evberen.androidsdk.common.event.ProfileIntroEditEvent
import com.evberen.androidsdk.common.event.ProfileIntroEditEvent.ProfileIntroEditEventAction
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel
import com.evberen.androidsdk.common.widget.InAppToast

class EditProviderProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentEditProviderProfileBinding
    private lateinit var viewModel: ProviderProfileEditViewModel
    /**
     * Nullable because it is only built when context is non-null. It wraps viewModel.stateList
     * directly, so it sees whatever that list holds when it is refreshed.
     */
    private var stateSpinnerAdapter: ArrayAdapter<State>? = null

    companion object {
        const val EXTRA_EXPERT_BASIC_PROFILE = "extra_expert_profile"
        const val EXTRA_BASIC_PROFILE = "extra_basic_profile"

        /**
         * Either profile may be null. onCreate reads each one back with as?, so a missing or
         * differently typed entry also comes back as null.
         */
        @JvmStatic
        fun passArgs(
            expertBasicProfile: ExpertBasicProfile?,
            basicProfile: BasicProfile?
        ): Bundle {
            val args = Bundle()
            args.putSerializable(EXTRA_EXPERT_BASIC_PROFILE, expertBasicProfile)
            args.putSerializable(EXTRA_BASIC_PROFILE, basicProfile)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expertBasicProfile =
            arguments?.getSerializable(EXTRA_EXPERT_BASIC_PROFILE) as? ExpertBasicProfile
        val basicProfile = arguments?.getSerializable(EXTRA_BASIC_PROFILE) as? BasicProfile

        // The factory ignores aClass and always builds ProviderProfileEditViewModel.
        // ViewModelProviders returns the existing instance for this fragment if there is one, so
        // after a configuration change the profiles in the arguments are not read again.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ProviderProfileEditViewModel(
                    requireActivity().application,
                    expertBasicProfile,
                    basicProfile
                ) as T
            }
        })[ProviderProfileEditViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_provider_profile,
            container,
            false
        )
        binding.viewModel = viewModel

        // The view is disabled before validation. updateProfileIntro only runs if validate passes,
        // and its outcome comes back later as a ProfileIntroEditEvent.
        binding.saveBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            if (viewModel.validate()) {
                viewModel.updateProfileIntro()
            }
        }
        // The gender error is cleared on any change. A checkedId matching neither button, such as
        // -1 when the group is cleared, leaves viewModel.gender as it was.
        binding.genderRg.setOnCheckedChangeListener { _, checkedId ->
            viewModel.isGenderError.set(false)
            if (checkedId == binding.maleRb.id) {
                viewModel.gender = Gender.MALE
            } else if (checkedId == binding.femaleRb.id) {
                viewModel.gender = Gender.FEMALE
            }
        }
        // Applies the viewModel binding now, so the views hold its values before the spinners are
        // set up in onViewCreated.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.edit_intro))
        // The three adapters are installed first, and setSpinnerPosition is called only after all
        // of them exist.
        addCountrySpinnerAdapter()
        addStateSpinnerAdapter()
        addPracticingSpinnerAdapter()
        viewModel.setSpinnerPosition()
        // The subscription is passed to addDisposableToDisposed. Only the three actions below are
        // handled, and the else branch ignores the rest.
        addDisposableToDisposed(EventBus.get()
            .ofType(ProfileIntroEditEvent::class.java)
            .subscribe { event: ProfileIntroEditEvent ->
                when (event.action) {
                    ProfileIntroEditEventAction.ON_STATE_API_SUCCESS -> {
                        // The adapter wraps viewModel.stateList itself, so after a fetch it needs a
                        // refresh. The spinner stays disabled while that list is empty.
                        binding.stateSpinner.isEnabled = viewModel.stateList.isNotEmpty()
                        stateSpinnerAdapter?.notifyDataSetChanged()
                        // The row the picker keeps showing is the state until the user picks another;
                        // a row the spinner moves to is told through onItemSelected.
                        viewModel.state = viewModel.stateList.getOrNull(binding.stateSpinner.selectedItemPosition)?.name
                    }
                    // Reports RESULT_OK to whatever started the host activity, then closes that
                    // activity.
                    ProfileIntroEditEventAction.ON_DATA_SUBMISSION_SUCCESS -> {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                    // Falls back to the generic message when the event has no error text.
                    ProfileIntroEditEventAction.ON_DATA_SUBMISSION_FAIL -> InAppToast.make(
                        binding.root,
                        event.errorMessage ?: getString(R.string.something_went_wrong),
                        InAppToast.LENGTH_LONG,
                        InAppToast.COLOR_RED
                    ).show()
                    else -> {}
                }
            })
    }

    private fun addPracticingSpinnerAdapter() {
        context?.let { context ->
            val yearAdapter = ArrayAdapter(
                context,
                R.layout.custom_spinner_row,
                viewModel.yearList
            )
            binding.yearOfPracticeSpinner.adapter = yearAdapter
        }

        binding.yearOfPracticeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each entry of viewModel.yearList is shown as a String, so the cast takes the
                    // row text as the year value.
                    val yearOfPractice = parent?.getItemAtPosition(position) as String
                    viewModel.yearOfPracticing = yearOfPractice
                    viewModel.isYearOfPracticingError.set(false)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun addCountrySpinnerAdapter() {
        context?.let {
            val countryAdapter: ArrayAdapter<Country> =
                ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.countryList)
            binding.countrySpinner.adapter = countryAdapter
        }

        binding.countrySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Picking a country drops any chosen state and moves the state picker back to
                    // row 0, because the old state may not exist in the new country. For example,
                    // picking "DE" hides the picker and fetches nothing. Picking "CA" shows it and
                    // calls fetchStates("CA"), whose result arrives as ON_STATE_API_SUCCESS.
                    val country = parent?.getItemAtPosition(position) as Country
                    viewModel.country = country
                    viewModel.state = null
                    viewModel.stateSelectionPos.set(0)
                    viewModel.isCountryError.set(false)
                    // The state picker is only shown for US, Canada and Mexico
                    if (country.alpha2 != "US" && country.alpha2 != "CA" && country.alpha2 != "MX") {
                        binding.stateLabel.visibility = View.GONE
                        binding.stateSpinner.visibility = View.GONE
                    } else {
                        binding.stateLabel.visibility = View.VISIBLE
                        binding.stateSpinner.visibility = View.VISIBLE
                        viewModel.fetchStates(country.alpha2)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun addStateSpinnerAdapter() {
        // The state picker starts disabled when no states are loaded yet. The ON_STATE_API_SUCCESS
        // handler updates this again after each fetch.
        binding.stateSpinner.isEnabled = viewModel.stateList.isNotEmpty()
        context?.let { context ->
            stateSpinnerAdapter = ArrayAdapter(
                context,
                R.layout.custom_spinner_row,
                viewModel.stateList
            )
            binding.stateSpinner.adapter = stateSpinnerAdapter
        }
        binding.stateSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only the state's name is stored. Clearing originalState marks the state as
                    // one the user has chosen in this form.
                    val state = parent?.getItemAtPosition(position) as State
                    viewModel.state = state.name
                    viewModel.originalState = null
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }
}
