/*
 * Edit screen for a profile's intro: gender, country, state and years of practice. The two
 * profiles passed in the arguments go into a view model built by a custom factory. The layout
 * binds to that view model, and the radio group and three spinners write each choice back into it.
 * An event bus subscription reacts to loaded states and to the save result. The view model must
 * exist in onCreate before onCreateView binds it, and the adapters are attached before
 * setSpinnerPosition runs.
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
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentProfileIntroEditBinding
import com.evberen.androidsdk.common.event.ProfileIntroEditEvent
import com.evberen.androidsdk.common.event.ProfileIntroEditEvent.ProfileIntroEditEventAction
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProfileIntroEditViewModel
import com.evberen.androidsdk.common.widget.InAppToast

class ProfileIntroEditFragment : BaseFragment(), View.OnClickListener {
    private lateinit var viewModel: ProfileIntroEditViewModel
    private lateinit var binding: FragmentProfileIntroEditBinding
    /**
     * Kept as a field so the event handler can refresh it once states load. It stays null if the
     * context was null when the adapters were built.
     */
    private var stateSpinnerAdapter: ArrayAdapter<State>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = arguments?.getSerializable(EXTRA_EXPERT_BASIC_PROFILE) as? ExpertBasicProfile
        val basicProfile = arguments?.getSerializable(EXTRA_BASIC_PROFILE) as? BasicProfile

        // A factory is needed because the view model takes constructor arguments. On recreation
        // the provider returns the stored instance, so the profiles read above are used only when
        // it is first created.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory{
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileIntroEditViewModel(requireActivity().application, profile, basicProfile) as T
            }
        }).get(ProfileIntroEditViewModel::class.java)
        HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-intro")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_intro_edit, container, false)
        binding.viewModel = viewModel

        binding.saveBtn.setOnClickListener(this)
        // Any change clears the gender error. A checked id that matches neither button leaves the
        // gender as it was.
        binding.genderRg.setOnCheckedChangeListener { _, checkedId ->
            viewModel.isGenderError.set(false)
            when (checkedId) {
                binding.maleRb.id -> {
                    viewModel.gender = Gender.MALE
                }
                binding.femaleRb.id -> {
                    viewModel.gender = Gender.FEMALE
                }
            }
        }
        // Flushes pending bindings so the returned views already show the view model's values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = getString(R.string.edit_intro)

        addCountrySpinnerAdapter()
        addStateSpinnerAdapter()
        addPracticingSpinnerAdapter()
        // Runs only after all three spinners have adapters.
        viewModel.setSpinnerPosition()

        // Only ProfileIntroEditEvent instances pass the filter. The subscription is handed to
        // addDisposableToDisposed, which tracks it with the fragment's other disposables.
        addDisposableToDisposed(EventBus.get().ofType(ProfileIntroEditEvent::class.java).subscribe{

            when(it.action){
                ProfileIntroEditEventAction.ON_STATE_API_SUCCESS-> {
                    // The adapter holds the list object it was given, so this refresh shows new
                    // rows only if that same list was refilled. The spinner stays disabled while
                    // the list is empty.
                    binding.stateSpinner.isEnabled = viewModel.stateList.isNotEmpty()
                    stateSpinnerAdapter?.notifyDataSetChanged()
                    // The row the picker keeps showing is the state until the user picks another.
                    viewModel.state = viewModel.stateList.getOrNull(binding.stateSpinner.selectedItemPosition)?.name
                }
                ProfileIntroEditEventAction.ON_DATA_SUBMISSION_SUCCESS-> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                ProfileIntroEditEventAction.ON_DATA_SUBMISSION_FAIL->{
                    // A null errorMessage falls back to the generic string.
                    val msg = it.errorMessage?:getString(R.string.something_went_wrong)
                    InAppToast.make(binding.root, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                }
                else -> {
                }
            }
        })
    }

    override fun onClick(view: View?) {
        view?.let {
            // The tapped view is disabled before dispatch so a quick second tap cannot save twice.
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
        }
        when (view?.id) {
            binding.saveBtn.id -> {
                // Nothing is sent unless validation passes.
                if (viewModel.validate()) {
                    viewModel.updateProfileIntro()
                }
            }
        }
    }

    /**
     * Each pick stores the row's text and clears the years-of-practice error.
     */
    private fun addPracticingSpinnerAdapter() {
        context?.let {
            val yearAdapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.yearList)
            binding.yearOfPracticeSpinner.adapter = yearAdapter
        }

        binding.yearOfPracticeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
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
            val countryAdapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.countryList)
            binding.countrySpinner.adapter = countryAdapter
        }

        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any country pick clears the chosen state, moves the state position back to 0 and
                // clears the country error. The state must then be chosen again for the new
                // country.
                val country = parent?.getItemAtPosition(position) as Country
                viewModel.country = country
                viewModel.state = null
                viewModel.stateSelectionPos.set(0)
                viewModel.isCountryError.set(false)
                //Check if user selected United States, Mexico or Canada to work.
                //Show state selection for the above three countries.
                if (country.alpha2 == "US" || country.alpha2 == "CA" || country.alpha2 == "MX") {
                    binding.stateLabel.visibility = View.VISIBLE
                    binding.stateSpinner.visibility = View.VISIBLE
                    // The returned Disposable is tracked with the fragment's others.
                    val disp = viewModel.fetchStates(country.alpha2)
                    addDisposableToDisposed(disp)
                } else {
                    // For other countries the state row is hidden, and the state stays null from
                    // the reset above.
                    binding.stateLabel.visibility = View.GONE
                    binding.stateSpinner.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun addStateSpinnerAdapter() {
        // The spinner starts disabled while no states are loaded. The ON_STATE_API_SUCCESS handler
        // updates this flag.
        binding.stateSpinner.isEnabled = viewModel.stateList.isNotEmpty()
        context?.let {
            stateSpinnerAdapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.stateList)
            binding.stateSpinner.adapter = stateSpinnerAdapter
        }

        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position:Int, id: Long) {
                val state = parent?.getItemAtPosition(position) as State
                viewModel.state = state.name
                // After the user picks a state, originalState is cleared.
                viewModel.originalState = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    companion object {
        const val EXTRA_EXPERT_BASIC_PROFILE = "extra_expert_profile"
        const val EXTRA_BASIC_PROFILE = "extra_basic_profile"

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun passArgs(expertBasicProfile: ExpertBasicProfile?,
                     basicProfile: BasicProfile?): Bundle {
            // Either profile may be null. onCreate reads both with safe casts, so a null or
            // missing entry becomes null there.
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_EXPERT_BASIC_PROFILE, expertBasicProfile)
            bundle.putSerializable(EXTRA_BASIC_PROFILE, basicProfile)
            return bundle
        }
    }
}
