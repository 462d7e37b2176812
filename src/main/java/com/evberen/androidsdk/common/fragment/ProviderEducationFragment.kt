/*
 * Provides the add/edit screen for one education or training entry (medical school, residency or
 * fellowship). The entry and the existing list arrive as fragment arguments and are copied into an
 * ExpertEducationViewModel in onCreate. onCreateView binds the layout and the radio group, and
 * onViewCreated wires the spinners, restores the chosen type via createUi and subscribes to
 * EventBus events. Saving builds an ExpertEducation and hands it to the view model; the result
 * comes back as an ExpertEducationEvent, which toasts and either finishes the activity with the
 * updated list or shows an error. The view model must exist before any adapter or binding is
 * touched.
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
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.Extra
import com.evberen.androidsdk.api.model.MedicalSchool
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentProviderEducationBinding
import com.evberen.androidsdk.common.event.ExpertEducationEvent
import com.evberen.androidsdk.common.event.ProviderSearchEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ExpertEducationViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.Serializable

class ProviderEducationFragment : BaseFragment(), View.OnClickListener {

    companion object {

        const val EXTRA_LIST = "extra_list"
        const val EXTRA_EXPERT_EDUCATION = "extra_expert"
        private const val SCHOOL_SEARCH_REQUEST_REQ = 301
        @JvmStatic
        fun passArgs(expert: ExpertEducation?, educationList: List<Any?>?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_EXPERT_EDUCATION, expert)
            if (educationList != null) {
                bundle.putSerializable(EXTRA_LIST, educationList as Serializable)
            }
            return bundle
        }
    }

    private lateinit var binding: FragmentProviderEducationBinding
    /**
     * Set only in onCreate, when an entry to edit was passed; it picks the title, the analytics
     * event, the success message and whether a loaded specialty is preselected.
     */
    private var isEditFlow = false
    private lateinit var viewModel: ExpertEducationViewModel
    /**
     * Lazy so it is first built after onCreate has assigned viewModel and the fragment has a
     * context. ArrayAdapter keeps the given list as its backing store, so it shows
     * viewModel.degreeList as it is.
     */
    private val degreeAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.degreeList)
    }
    /**
     * Backed directly by viewModel.specialtyList, so items the view model loads into that same
     * list appear after notifyDataSetChanged on SPECIALTY_API_SUCCESS.
     */
    private val specialtyAdapter: ArrayAdapter<Specialty> by lazy {
        ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.specialtyList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Anything stored under the key that is not an ExpertEducation is treated as absent, which
        // keeps the screen in add mode.
        val expert = arguments?.getSerializable(EXTRA_EXPERT_EDUCATION)?.run {
            when (this) {
                is ExpertEducation -> this
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        val educationList = arguments?.getSerializable(EXTRA_LIST) as List<ExpertEducation>?

        viewModel = ViewModelProviders.of(this).get(ExpertEducationViewModel::class.java)

        // Copies the passed list only into an empty dataList, so a recreated fragment does not
        // append the same entries a second time.
        if (educationList != null && viewModel.dataList.isEmpty()) {
            viewModel.dataList.addAll(educationList)
        }

        expert?.let {
            isEditFlow = true
            // Takes the edited entry out of dataList, matched by ExpertEducation equality, before
            // its fields are loaded into the form.
            viewModel.dataList.remove(it)
            // Only these three type strings are handled; any other value leaves the school, year
            // and extra fields unset, and createUi then selects no radio button.
            viewModel.eductionType = it.educationType
            when (it.educationType) {
                "residency" -> {
                    viewModel.schoolName.set(MedicalSchool(it.name, it.name))
                    viewModel.graduatedYear = it.year
                    it.extra?.let {
                        it.specialty?.let { specialty ->
                            viewModel.specialty = Specialty().apply {
                                displayName = specialty
                                name = specialty
                            }
                        }
                    }
                }
                "fellowship" -> {
                    viewModel.schoolName.set(MedicalSchool(it.name, it.name))
                    viewModel.graduatedYear = it.year
                    it.extra?.let {
                        it.specialty?.let { specialty ->
                            viewModel.specialty = Specialty().apply {
                                displayName = specialty
                                name = specialty
                            }
                        }
                    }
                }
                "medical_school" -> {
                    viewModel.schoolName.set(MedicalSchool(it.name, it.name))
                    viewModel.graduatedYear = it.year
                    // Medical school entries keep a degree instead of a specialty; a missing extra
                    // leaves degree null.
                    viewModel.degree = it.extra?.degree
                }
            }
        }

        // Each screen view logs exactly one of two events, chosen by whether an entry was passed
        // in.
        if (isEditFlow) {
            HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-education")
        } else {
            HTAnalyticLogger.logEvent("provider-profile", "viewed-add-education")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_education, container, false)
        // viewModel is already set by onCreate, which always runs before onCreateView.
        binding.viewModel = viewModel

        binding.schoolNameTv.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        // Each branch sets the type string that save and search use, relabels the fields and shows
        // exactly one of the degree or specialty spinners. Residency and fellowship share labels
        // and request the specialty list only while it is still empty, so switching back and forth
        // does not refetch it.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.medicalSchoolRb.id -> {
                    viewModel.eductionType = "medical_school"
                    viewModel.schoolNameLabel.set(getString(R.string.school_name))
                    viewModel.schoolSearchHint.set(getString(R.string.search_by_school_name))
                    viewModel.graduationYearLabel.set(getString(R.string.graduation_year))
                    viewModel.degreeLabel.set(getString(R.string.degree))
                    binding.degreeSpinner.visibility = View.VISIBLE
                    binding.specialtySpinner.visibility = View.GONE
                }
                binding.residencyRb.id -> {
                    viewModel.eductionType = "residency"
                    viewModel.schoolNameLabel.set(getString(R.string.hospital_program_name))
                    viewModel.schoolSearchHint.set(getString(R.string.search_by_organization_name))
                    viewModel.graduationYearLabel.set(getString(R.string.completion_year))
                    viewModel.degreeLabel.set(getString(R.string.specialty))
                    if (viewModel.specialtyList.isEmpty()) {
                        addDisposableToDisposed(viewModel.getSpecialties())
                    }
                    binding.degreeSpinner.visibility = View.GONE
                    binding.specialtySpinner.visibility = View.VISIBLE
                }
                binding.fellowshipRb.id -> {
                    viewModel.eductionType = "fellowship"
                    viewModel.schoolNameLabel.set(getString(R.string.hospital_program_name))
                    viewModel.schoolSearchHint.set(getString(R.string.search_by_organization_name))
                    viewModel.graduationYearLabel.set(getString(R.string.completion_year))
                    viewModel.degreeLabel.set(getString(R.string.specialty))
                    if (viewModel.specialtyList.isEmpty()) {
                        addDisposableToDisposed(viewModel.getSpecialties())
                    }
                    binding.degreeSpinner.visibility = View.GONE
                    binding.specialtySpinner.visibility = View.VISIBLE
                }
            }
        }

        // Pushes the bound view-model values into the views now instead of on the next frame,
        // before onViewCreated sets adapters and selections.
        binding.executePendingBindings()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(getString(if (isEditFlow) R.string.edit_education_and_training else R.string.add_education_and_training))

        // Adapters are attached before createUi so that the selection positions it sets have items
        // to point at.
        setGraduationYearSpinner()
        setDegreeSpinner()
        setSpecialtySpinner()
        createUi()

        addDisposableToDisposed(
                EventBus.get().ofType(ExpertEducationEvent::class.java).subscribe {
                    when (it.action) {

                        ExpertEducationEvent.EventAction.SPECIALTY_API_SUCCESS -> {
                            // The position is looked up by the name restored in onCreate; it is
                            // applied only in edit mode, so a new entry keeps the spinner's
                            // default choice.
                            val specialtyPosition = viewModel.findSpecialityPosition(viewModel.specialty?.name)
                            specialtyAdapter.notifyDataSetChanged()
                            if (isEditFlow) {
                                viewModel.specialtySelectionPosition.set(specialtyPosition)
                            }
                        }

                        ExpertEducationEvent.EventAction.API_SUCCESS -> {
                            val message = if (isEditFlow)
                                getString(R.string.education_and_training_updated_successfully)
                            else
                                getString(R.string.education_and_training_added_successfully)
                            InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_SYSTEM).show()
                            val activity = requireActivity()
                            val data = Intent()
                            // The view model's updated list is returned to the caller under the
                            // key "data" with RESULT_OK, and the hosting activity is closed.
                            data.putExtra("data", it.educationList as Serializable)
                            activity.setResult(Activity.RESULT_OK, data)
                            activity.finish()
                        }

                        ExpertEducationEvent.EventAction.API_FAIL -> {
                            // Falls back to a generic message when the event carries no error
                            // text.
                            val errorMessage = it.errorMessage ?: getString(R.string.something_went_wrong)
                            InAppToast.make(binding.root, errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                        }

                        else -> { }
                    }

                })

        addDisposableToDisposed(
                EventBus.get().ofType(ProviderSearchEvent::class.java).subscribe {
                    when (it.action) {

                        // The search screen's chosen item arrives through this event; only
                        // MedicalSchool models are accepted, and selecting one also clears the
                        // school-name error flag.
                        ProviderSearchEvent.EventAction.ITEM_CLICK -> {
                            if (it.model != null) {
                                if (it.model is MedicalSchool) {
                                    viewModel.isSchoolNameError.set(false)
                                    viewModel.schoolName.set(it.model as MedicalSchool?)
                                }
                            }
                        }
                        else -> { }
                    }
                })
    }

    /**
     * Restores the form for the current type string. radioGroup.check fires the listener from
     * onCreateView when the checked id changes, and this method then sets the labels again and the
     * year and specialty or degree positions from the restored values.
     */
    private fun createUi() {
        when (viewModel.eductionType) {
            "residency" -> {

                binding.radioGroup.check(binding.residencyRb.id)
                viewModel.schoolNameLabel.set(getString(R.string.hospital_program_name))
                viewModel.graduationYearLabel.set(getString(R.string.completion_year))
                viewModel.degreeLabel.set(getString(R.string.specialty))
                // The specialty position set below may point into a list that is still loading;
                // SPECIALTY_API_SUCCESS sets it again once the list arrives.
                if (viewModel.specialtyList.isEmpty()) {
                    addDisposableToDisposed(viewModel.getSpecialties())
                }
                binding.degreeSpinner.visibility = View.GONE
                binding.specialtySpinner.visibility = View.VISIBLE

                viewModel.yearSelectionPosition.set(viewModel.findYearPosition(viewModel.graduatedYear))
                viewModel.specialtySelectionPosition.set(viewModel.findSpecialityPosition(viewModel.specialty?.name))
            }
            "fellowship" -> {
                binding.radioGroup.check(binding.fellowshipRb.id)
                viewModel.schoolNameLabel.set(getString(R.string.hospital_program_name))
                viewModel.graduationYearLabel.set(getString(R.string.completion_year))
                viewModel.degreeLabel.set(getString(R.string.specialty))
                if (viewModel.specialtyList.isEmpty()) {
                    addDisposableToDisposed(viewModel.getSpecialties())
                }
                binding.degreeSpinner.visibility = View.GONE
                binding.specialtySpinner.visibility = View.VISIBLE

                viewModel.yearSelectionPosition.set(viewModel.findYearPosition(viewModel.graduatedYear))
                viewModel.specialtySelectionPosition.set(viewModel.findSpecialityPosition(viewModel.specialty?.name))
            }
            "medical_school" -> {
                // Medical school needs no network fetch; the degree position comes from the local
                // degree list.
                binding.radioGroup.check(binding.medicalSchoolRb.id)
                viewModel.schoolNameLabel.set(getString(R.string.school_name))
                viewModel.graduationYearLabel.set(getString(R.string.graduation_year))
                viewModel.degreeLabel.set(getString(R.string.degree))

                binding.degreeSpinner.visibility = View.VISIBLE
                binding.specialtySpinner.visibility = View.GONE

                viewModel.yearSelectionPosition.set(viewModel.findYearPosition(viewModel.graduatedYear))
                viewModel.degreeSelectionPosition.set(viewModel.findDegreePosition(viewModel.degree))
            }
        }
    }

    /**
     * The year adapter is built fresh here, while the degree and specialty adapters are shared
     * lazy fields.
     */
    private fun setGraduationYearSpinner() {
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.yearList)
        binding.graduationYearSpinner.adapter = arrayAdapter
        binding.graduationYearSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast relies on yearList holding Strings; a parent of null would make this
                // cast throw instead of skipping.
                val item = parent?.getItemAtPosition(position) as String
                viewModel.graduatedYear = item
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    private fun setDegreeSpinner() {
        binding.degreeSpinner.adapter = degreeAdapter
        binding.degreeSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.getItemAtPosition(position) as String
                viewModel.degree = item
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    private fun setSpecialtySpinner() {
        binding.specialtySpinner.adapter = specialtyAdapter
        binding.specialtySpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the whole Specialty object; save later reads only its name.
                val item = parent?.getItemAtPosition(position) as Specialty
                viewModel.specialty = item
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Applied to any clicked view before the id is checked, so both the search field and
            // the save button are protected from a second tap.
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
         }

        when (v?.id) {

            binding.schoolNameTv.id -> {
                // SCHOOL_NAME_SEARCH_MODE looks up schools, ORGANIZATION_NAME_SEARCH_MODE looks up
                // hospital programs
                if (viewModel.eductionType == "medical_school") {
                    // SCHOOL_SEARCH_REQUEST_REQ is the request code; the passArgs arguments are the
                    // search modes.
                    SunriseGenericActivity.loadFragmentForResult(this, ProviderSearchFragment::class.java.name, SCHOOL_SEARCH_REQUEST_REQ,
                            ProviderSearchFragment.passArgs(ProviderSearchFragment.SCHOOL_NAME_SEARCH_MODE))
                } else {
                    // Every type other than medical_school, so residency and fellowship, searches
                    // organizations.
                    SunriseGenericActivity.loadFragmentForResult(this, ProviderSearchFragment::class.java.name, SCHOOL_SEARCH_REQUEST_REQ,
                            ProviderSearchFragment.passArgs(ProviderSearchFragment.ORGANIZATION_NAME_SEARCH_MODE))
                }
            }

            binding.saveBtn.id -> {
                // Nothing is sent when validation fails.
                if (viewModel.validate()) {

                    // Exactly one of the two extra fields is filled, according to the type. For
                    // example, a fellowship with specialty name "A" gives Extra(null, "A"), and a
                    // medical_school entry with degree "B" gives Extra("B", null).
                    val extra = Extra(if ("medical_school" == viewModel.eductionType) viewModel.degree else null,
                            if ("medical_school" == viewModel.eductionType) null else viewModel.specialty?.name)

                    // The entry stores only the selected school's name, not the MedicalSchool
                    // object; the outcome is reported back through the ExpertEducationEvent
                    // handled in onViewCreated.
                    val item = ExpertEducation(viewModel.eductionType, viewModel.schoolName.get()?.name,
                            viewModel.graduatedYear,
                            extra)
                    addDisposableToDisposed(viewModel.updateEducation(item))
                }
            }
        }
    }
}
