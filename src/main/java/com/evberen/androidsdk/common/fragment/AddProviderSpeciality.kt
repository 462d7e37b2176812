/*
 * Lets the user add one specialty to a list passed in through the arguments, then returns the
 * whole list to the calling activity. onCreate seeds the view model, and onCreateView wires the
 * clicks: the specialty field opens a search screen in a child container, and save builds a
 * Speciality from the view model. onViewCreated wires the expiry spinner and listens on the
 * EventBus, filling the chosen specialty from SearchEvent and handling the save result from
 * SpecialityEvent. The child back stack decides whether childContainer is visible and whether a
 * back press is consumed here.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Expiry
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentAddSpecialityBinding
import com.evberen.androidsdk.common.event.SearchEvent
import com.evberen.androidsdk.common.event.SpecialityEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddSpecialtiesViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable

class AddProviderSpeciality : BaseFragment(), FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: FragmentAddSpecialityBinding
    private lateinit var viewModel: AddSpecialtiesViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its dataList outlive view recreation.
        viewModel = ViewModelProviders.of(this)[AddSpecialtiesViewModel::class.java]

        // The takeIf check seeds dataList only while it is empty, so a recreated fragment with a
        // surviving view model does not append the same entries twice; a null or missing argument
        // skips seeding.
        val list = arguments?.getSerializable(EXTRA_LIST) as List<Speciality>?
        list?.takeIf { viewModel.dataList.isEmpty() }?.let {
            viewModel.dataList.addAll(it)
        }

        // Registered here so that onBackStackChanged can show or hide childContainer as the search
        // screen is pushed and popped.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_speciality, container, false)
        binding.viewModel = viewModel
        binding.backIv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            requireActivity().finish()
        }
        binding.boardCertifiedCb.setOnCheckedChangeListener { _, isChecked -> viewModel.boardCertified.set(isChecked) }

        binding.specialtyTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // Added to the back stack so that onBackPressed pops the search screen instead of
            // leaving the screen.
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.childContainer, SearchFragment.newInstance(5, null, null))
                    .addToBackStack("Specialty")
                    .commit()
        }

        binding.saveBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // Nothing is built or sent unless the view model reports the form valid.
            if (viewModel.validate()) {
                val speciality = Speciality()
                speciality.name = (viewModel.specialty.get() as Specialty?)?.name
                // Unchecked board certification leaves certified and expiry at the Speciality
                // defaults. The spinner label is compared with localized strings: the
                // no-expiration label maps to Expiry("none"), the lifetime label to
                // Expiry("lifetime"), and any other label is passed as the second argument.
                if (viewModel.boardCertified.get()) {
                    speciality.certified = true
                    if (viewModel.expiry == getString(R.string.no_expiration_date)) {
                        speciality.expiry = Expiry("none")
                    } else if (viewModel.expiry == getString(R.string.lifetime_certification)) {
                        speciality.expiry = Expiry("lifetime")
                    } else {
                        speciality.expiry = Expiry(null, viewModel.expiry)
                    }
                }
                // The outcome arrives asynchronously as a SpecialityEvent, handled in
                // onViewCreated.
                viewModel.updateSpeciality(speciality)
            }
        }
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()

        // Each selection stores the label String in viewModel.expiry, which the save handler later
        // compares against resource strings.
        binding.expirySpinner.adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.expiryList)

        binding.expirySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val expiry = parent?.getItemAtPosition(position) as String
                viewModel.expiry = expiry
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // On ON_API_SUCCESS the host activity finishes with RESULT_OK and dataList under the
        // "data" extra. On ON_API_FAIL an in-app toast shows the event's message, falling back to
        // a generic string when it is null.
        addDisposableToDisposed(EventBus.get().ofType(SpecialityEvent::class.java).subscribe { event ->
            when (event.action) {
                SpecialityEvent.EventAction.ON_API_SUCCESS -> {
                    /* Set result data and finish activity */
                    requireActivity().also {
                        val intent = Intent()
                        intent.run {
                            putExtra("data", viewModel.dataList)
                        }
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                }
                SpecialityEvent.EventAction.ON_API_FAIL -> {
                    /* Show msg */
                    val msg: String = event.errorMessage ?: getString(R.string.something_went_wrong)
                    InAppToast.make(binding.root, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                }
                else -> {
                }
            }
        })

        // Only POST_SELECTION events carrying a Specialty are used; setting it also clears the
        // specialty error flag.
        addDisposableToDisposed(EventBus.get().ofType(SearchEvent::class.java).subscribe { event ->
            if (event.action == SearchEvent.SearchEventAction.POST_SELECTION) {
                val data = event.autoCompleteData?.data
                if (data is Specialty) {
                    viewModel.specialty.set(data)
                    viewModel.specialtyError.set(false)
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when a child entry such as the search screen was popped; the keyboard
        // is hidden and the press consumed. Otherwise false leaves the back press to the caller.
        if (childFragmentManager.popBackStackImmediate()) {
            ViewUtil.hideIme(binding.root)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onBackStackChanged() {
        // Opening search makes the count 1, so the container is shown; popping back to 0 hides it.
        if (childFragmentManager.backStackEntryCount > 0) {
            binding.childContainer.visibility = View.VISIBLE
        } else {
            binding.childContainer.visibility = View.GONE
        }
    }
    companion object {
        private const val EXTRA_LIST = "extra_list"

        @JvmStatic
        fun passArgs(list: List<Any>?): Bundle {
            return Bundle().apply {
                if (list != null) {
                    putSerializable(EXTRA_LIST, list as Serializable)
                }
            }
        }
    }
}
