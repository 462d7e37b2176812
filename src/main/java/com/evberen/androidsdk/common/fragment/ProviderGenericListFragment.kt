/*
 * Shows one editable list from a provider profile, picked by an integer mode argument: insurances,
 * specialities, licenses, languages or professional links. onCreate sets that mode's flag on the
 * view model and fills its shared dataList from the serialized list argument. For some modes it
 * opens the matching add screen at once when there is nothing to show. onViewCreated subscribes to
 * EventBus events for removals, edits, license loads and saves, and each handler changes dataList
 * and refreshes the adapter. Child screens send their lists back through onActivityResult, which
 * replaces dataList, and onBackPressed returns the final list to the host activity under the
 * "mode" and "data" extras.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import at.rags.morpheus.Resource
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.api.model.Language
import com.evberen.androidsdk.api.model.LanguageModel
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.ProviderGenericListAdapter
import com.evberen.androidsdk.common.databinding.FragmentProviderGenericListBinding
import com.evberen.androidsdk.common.event.MedicalLicenseEvent
import com.evberen.androidsdk.common.event.OptionEvent
import com.evberen.androidsdk.common.event.ProfileGenericListEvent
import com.evberen.androidsdk.common.event.RemoveEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.GlobalVariables
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.Serializable

/**
 * Serves as the click listener for the back, add and save views, and as the adapter's callback for
 * row actions.
 */
class ProviderGenericListFragment : BaseFragment(), View.OnClickListener,
    ProviderGenericListAdapter.AdapterClick {
    private lateinit var binding: FragmentProviderGenericListBinding
    /**
     * Assigned in onCreate, before onCreateView reads it for the binding.
     */
    private lateinit var viewModel: ProviderGenericListViewModel

    /**
     * Built on first use with this fragment as its AdapterClick, and given viewModel.dataList in
     * onViewCreated. Each later change to dataList in this class is followed by
     * notifyDataSetChanged.
     */
    private val aboutGenericAdapter: ProviderGenericListAdapter by lazy {
        ProviderGenericListAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so dataList and the mode flags outlive a recreation of the
        // view.
        viewModel = ViewModelProviders.of(this).get(ProviderGenericListViewModel::class.java)

        // If there are no arguments or no mode, the result is null or 0, no branch matches and
        // every mode flag stays false.
        when (arguments?.getInt(EXTRA_MODE)) {
            OFFICE_INSURANCES_MODE -> {
                viewModel.isInsuranceMode.set(true)
                val insurances = arguments?.getSerializable(EXTRA_LIST) as List<Insurances>?
                if (insurances != null && viewModel.dataList.isEmpty()) {
                    viewModel.dataList.addAll(insurances)
                }

                viewModel.title.set(getString(R.string.insurances_accepted))
                // With nothing to show, the add screen opens straight away; its result arrives as
                // ADD_INSURANCE_REQ in onActivityResult.
                if (viewModel.dataList.isEmpty()) {
                    SunriseGenericActivity.loadFragmentForResult(
                        this, AddInsuranceFragment::class.java.name, ADD_INSURANCE_REQ,
                        AddInsuranceFragment.passArgs(viewModel.dataList)
                    )
                }
            }
            SPECIALITY_MODE -> {
                viewModel.isSpecialityMode.set(true)
                val specialities = arguments?.getSerializable(EXTRA_LIST) as List<Speciality>?
                if (specialities != null && viewModel.dataList.isEmpty()) {
                    viewModel.dataList.addAll(specialities)
                }
                viewModel.title.set(getString(R.string.add_specialties))
                // An empty speciality list opens the picker at once; the picked list comes back as
                // ADD_SPECIALTY_REQ.
                if (viewModel.dataList.isEmpty()) {
                    SunriseGenericActivity.loadFragmentForResult(
                        this, AddProviderSpeciality::class.java.name, ADD_SPECIALTY_REQ,
                        AddProviderSpeciality.passArgs(viewModel.dataList)
                    )
                }
                HTAnalyticLogger.logEvent(
                    "provider-profile",
                    "viewed-edit-about",
                    null,
                    hashMapOf(Pair("sub_section", "specialties"))
                )
            }
            // No list argument is read here; licenses are fetched in onViewCreated once this flag
            // is set.
            LICENSES_MODE -> {
                HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-license")
                viewModel.isLicenseMode.set(true)
                viewModel.title.set(getString(R.string.add_license))
            }

            LANGUAGE_MODE -> {
                viewModel.isLanguageMode.set(true)
                val allLanguages = GlobalVariables.getInstance(requireContext()).allLanguages
                val selectedLanguages =
                    arguments?.getSerializable(EXTRA_LIST) as List<Language>?
                allLanguages.takeIf { viewModel.dataList.isEmpty() }?.forEach { language ->
                    val languageModel = LanguageModel(language)
                    selectedLanguages?.forEach { selectedLanguage ->
                        if (language.id == selectedLanguage.id)
                            languageModel.isSelect = true
                    }
                    viewModel.dataList.add(languageModel)
                }
                viewModel.title.set(getString(R.string.add_language))
                HTAnalyticLogger.logEvent(
                    "provider-profile",
                    "viewed-edit-about",
                    null,
                    hashMapOf(Pair("sub_section", "languages"))
                )
            }

            PROFESSIONAL_LINK_MODE -> {
                viewModel.isProfessionalLinkMode.set(true)
                val professionalLinks = arguments?.getSerializable(EXTRA_LIST) as List<Links>?
                professionalLinks?.let { filterLinks(it) }

                viewModel.title.set(getString(R.string.add_professional_profile))
                // dataList holds only professional links, so this opens the add screen when none
                // exist, even if other links do. The full server list is passed along.
                if (viewModel.dataList.isEmpty()) {
                    SunriseGenericActivity.loadFragmentForResult(
                        this, AddWebsiteLinkFragment::class.java.name, ADD_PROFESSIONAL_LINK_REQ,
                        AddWebsiteLinkFragment.passArgs(viewModel.serverLinkDataList)
                    )
                }
                HTAnalyticLogger.logEvent(
                    "provider-profile",
                    "viewed-edit-about",
                    null,
                    hashMapOf(Pair("sub_section", "professional-profiles"))
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is bound before executePendingBindings, so the layout reads the mode
        // flags and title on its first pass.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_provider_generic_list, container, false
        )
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        binding.viewModel = viewModel
        binding.backIv.setOnClickListener(this)
        binding.addTv.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Licenses load here rather than in onCreate; ON_SUCCESS_API from MedicalLicenseEvent then
        // refreshes the adapter.
        if (viewModel.isLicenseMode.get()) {
            addDisposableToDisposed(viewModel.fetchLicenses())
        }

        // Handles choices from the options sheet. Remove asks for confirmation first. Edit acts
        // only on ExpertEducation and passes the item together with the whole list, whose edited
        // form returns as ADD_EDIT_EDUCATION_REQ.
        addDisposableToDisposed(EventBus.get().ofType(OptionEvent::class.java).subscribe {
            when (it.action) {
                OptionEvent.EventAction.REMOVE_CLICK ->
                    it.model?.let { model -> RemoveConfirmationBottomSheetFragment.show(childFragmentManager, model) }

                OptionEvent.EventAction.EDIT_CLICK -> {
                    val model = it.model
                    if (model is ExpertEducation) {
                        SunriseGenericActivity.loadFragmentForResult(
                            this, ProviderEducationFragment::class.java.name, ADD_EDIT_EDUCATION_REQ,
                            ProviderEducationFragment.passArgs(model, viewModel.dataList)
                        )
                    }
                }
            }
        })

        // Runs after the confirmation sheet. Insurances are removed locally right away, while
        // links and specialities go to the view model. Other types are ignored here.
        addDisposableToDisposed(EventBus.get().ofType(RemoveEvent::class.java).subscribe {
            when (it.action) {
                RemoveEvent.EventAction.REMOVE -> {
                    when (val resource = it.model) {
                        is Insurances -> {
                            viewModel.dataList.remove(resource)
                            aboutGenericAdapter.notifyDataSetChanged()
                        }
                        is Links -> {
                            viewModel.removeLink(resource)
                        }
                        is Speciality -> {
                            viewModel.removeSpeciality(resource)
                        }
                    }
                }

            }
        })

        addDisposableToDisposed(EventBus.get().ofType(MedicalLicenseEvent::class.java).subscribe {
            when (it.action) {
                MedicalLicenseEvent.MedicalLicenseEventAction.ON_SUCCESS_API -> {
                    aboutGenericAdapter.notifyDataSetChanged()
                }

                // After a license is added, the list is cleared and fetched again rather than
                // patched.
                MedicalLicenseEvent.MedicalLicenseEventAction.ADD_LICENSE_SUCCESS -> {
                    viewModel.dataList.clear()
                    aboutGenericAdapter.notifyDataSetChanged()
                    addDisposableToDisposed(viewModel.fetchLicenses())
                }
                else -> {}
            }
        })

        addDisposableToDisposed(EventBus.get().ofType(ProfileGenericListEvent::class.java).subscribe {
            when (it.action) {
                ProfileGenericListEvent.EventAction.ON_API_SUCCESS -> {
                    // In language mode, a successful save ends the activity with the selected
                    // languages, because onBackPressed only finishes in that mode and returns no
                    // data.
                    if (it.selectedLanguage != null) {
                        requireActivity().let { act ->
                            val intent = Intent()
                            intent.putExtra("mode", arguments?.getInt(EXTRA_MODE))
                            intent.putExtra("data", it.selectedLanguage)
                            act.setResult(Activity.RESULT_OK, intent)
                            act.finish()
                        }
                    }
                }

                ProfileGenericListEvent.EventAction.ON_DELETE_SUCCESS -> {
                    // The return leaves only this event's handling, and the subscription stays
                    // active.
                    val model = it.model ?: return@subscribe
                    when (model) {
                        is Links -> viewModel.serverLinkDataList.remove(model)
                        is ExpertEducation -> InAppToast.make(
                            binding.root,
                            getString(R.string.education_and_training_removed_successfully),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN
                        ).show()
                        is Award -> InAppToast.make(
                            binding.root,
                            getString(R.string.award_removed_successfully),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN
                        ).show()

                        is Affiliation -> InAppToast.make(
                            binding.root,
                            getString(R.string.affiliation_removed_successfully),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN
                        ).show()

                        is Publication -> InAppToast.make(
                            binding.root,
                            getString(R.string.publication_removed_successfully),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN
                        ).show()
                    }

                    // Every deleted model leaves dataList, whether or not its type showed a toast
                    // above.
                    viewModel.dataList.remove(model)
                    aboutGenericAdapter.notifyDataSetChanged()
                }

                ProfileGenericListEvent.EventAction.ON_API_FAIL -> {
                    // Uses the server's message when there is one and a generic message otherwise.
                    InAppToast.make(
                        binding.root,
                        it.errorMessage ?: getString(R.string.something_went_wrong),
                        InAppToast.LENGTH_LONG,
                        InAppToast.COLOR_RED
                    ).show()
                }
            }
        })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = aboutGenericAdapter
        }
        with(aboutGenericAdapter) {
            // Links the adapter to the same list that the event handlers and onActivityResult
            // change.
            setItems(viewModel.dataList)
            notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled screen, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_INSURANCE_REQ -> {
                    // The returned list replaces the whole dataList instead of being merged into
                    // it.
                    val officeInsurances = data?.getSerializableExtra("data") as List<Insurances>
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(officeInsurances)
                    aboutGenericAdapter.notifyDataSetChanged()
                }

                ADD_SPECIALTY_REQ -> {
                    val selectedSpeciality = data?.getSerializableExtra("data") as List<Speciality>
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(selectedSpeciality)
                    aboutGenericAdapter.notifyDataSetChanged()
                }
                // Goes through filterLinks, so only professional links are shown while the full
                // returned list is kept for the result.
                ADD_PROFESSIONAL_LINK_REQ -> {
                    val linksList = data?.getSerializableExtra("data") as List<Links>
                    filterLinks(linksList)
                    aboutGenericAdapter.notifyDataSetChanged()
                }

                ADD_EDIT_EDUCATION_REQ -> {
                    val educationList =
                        data?.getSerializableExtra("data") as List<ExpertEducation>
                    // Rebuilds the list grouped as medical school, then residency, then
                    // fellowship, each group newest year first. Types other than these three are
                    // dropped. For example, [residency 2015, medical_school 2010, fellowship 2018,
                    // residency 2017] becomes [medical_school 2010, residency 2017, residency
                    // 2015, fellowship 2018].
                    viewModel.dataList.clear()

                    ArrayList<ExpertEducation>().also { mOtherList ->
                        ArrayList<ExpertEducation>().also { mResidencyList ->
                            ArrayList<ExpertEducation>().also { mFellowshipList ->
                                educationList.forEach {
                                    // The when picks the target bucket, and a null for unknown
                                    // types makes ?.add skip the item.
                                    when (it.educationType) {
                                        "medical_school" -> mOtherList
                                        "residency" -> mResidencyList
                                        "fellowship" -> mFellowshipList
                                        else -> null
                                    }?.add(it)
                                }

                                // Sorting runs only for buckets with two or more items.
                                if (mOtherList.size > 1)
                                    mOtherList.sortByDescending { it.year }

                                if (mResidencyList.size > 1)
                                    mResidencyList.sortByDescending { it.year }

                                if (mFellowshipList.size > 1)
                                    mFellowshipList.sortByDescending { it.year }

                                viewModel.dataList.apply {
                                    if (mOtherList.isNotEmpty())
                                        addAll(mOtherList)

                                    if (mResidencyList.isNotEmpty())
                                        addAll(mResidencyList)

                                    if (mFellowshipList.isNotEmpty())
                                        addAll(mFellowshipList)
                                }
                            }
                        }
                    }

                    aboutGenericAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Except in language mode, the current list is returned with its mode. In professional link
     * mode the full serverLinkDataList is sent, including non-professional links that were never
     * shown.
     */
    override fun onBackPressed(): Boolean {
        if (!viewModel.isLanguageMode.get()) {
            requireActivity().let { act ->
                val intent = Intent()
                intent.putExtra("mode", arguments?.getInt(EXTRA_MODE))
                if (viewModel.isProfessionalLinkMode.get()) {
                    intent.putExtra("data", viewModel.serverLinkDataList)
                } else {
                    if (viewModel.isLicenseMode.get()) {
                        // In license mode, viewModel.licenseFooter is taken out of dataList before
                        // the list is sent.
                        viewModel.dataList.remove(viewModel.licenseFooter)
                    }
                    intent.putExtra("data", viewModel.dataList)
                }
                act.setResult(Activity.RESULT_OK, intent)
                act.finish()
            }
        } else {
            // Language mode sends no result here; its data goes back only through a successful
            // save in the ON_API_SUCCESS handler.
            requireActivity().finish()
        }
        return super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // The tapped view is passed to disableViewToAvoidDoubleTap before its action runs.
        v?.let { ExtensionUtils.disableViewToAvoidDoubleTap(it) }
        when (v?.id) {
            binding.backIv.id -> onBackPressed()

            // Opens the add flow for the active mode. Language mode has no branch here, so the add
            // view does nothing in it.
            binding.addTv.id -> {
                when {
                    viewModel.isInsuranceMode.get() ->
                        SunriseGenericActivity.loadFragmentForResult(
                            this, AddInsuranceFragment::class.java.name, ADD_INSURANCE_REQ,
                            AddInsuranceFragment.passArgs(viewModel.dataList)
                        )

                    viewModel.isSpecialityMode.get() ->
                        SunriseGenericActivity.loadFragmentForResult(
                            this, AddProviderSpeciality::class.java.name, ADD_SPECIALTY_REQ,
                            AddProviderSpeciality.passArgs(viewModel.dataList)
                        )
                    viewModel.isLicenseMode.get() ->
                        AddLicenseFragment.show(childFragmentManager)

                    viewModel.isProfessionalLinkMode.get() ->
                        SunriseGenericActivity.loadFragmentForResult(
                            this, AddWebsiteLinkFragment::class.java.name, ADD_PROFESSIONAL_LINK_REQ,
                            AddWebsiteLinkFragment.passArgs(viewModel.serverLinkDataList)
                        )
                }
            }
            // Save acts only in language mode; the outcome arrives as a ProfileGenericListEvent.
            binding.saveBtn.id -> {
                if (viewModel.isLanguageMode.get()) {
                    viewModel.saveLanguage()
                }
            }
        }
    }

    /**
     * Row callbacks from the adapter, and a null resource is ignored. DELETE goes straight to the
     * confirmation sheet, which then raises the same RemoveEvent as removing through the options
     * sheet.
     */
    override fun onClick(action: ProviderGenericListAdapter.Action, resource: Resource?) {
        when (action) {
            ProviderGenericListAdapter.Action.OPEN_OPTION -> {
                if (resource != null) {
                    OptionBottomSheetFragment.show(childFragmentManager, resource)
                }
            }
            ProviderGenericListAdapter.Action.DELETE -> {
                if (resource != null) {
                    RemoveConfirmationBottomSheetFragment.show(childFragmentManager, resource)
                }
            }
        }
    }

    /**
     * Resets both lists from one source: serverLinkDataList keeps every link, and dataList keeps
     * only those whose link_type matches the mode. For example, [professional A, general B] in
     * professional link mode gives serverLinkDataList [A, B] and dataList [A].
     */
    private fun filterLinks(list: List<Links>) {
        viewModel.serverLinkDataList.clear()

        viewModel.dataList.clear()

        viewModel.serverLinkDataList.addAll(list)
        if (viewModel.isProfessionalLinkMode.get()) {
            list.forEach { links ->
                if ("professional" == links.link_type)
                    viewModel.dataList.add(links)
            }
        } else {
            list.forEach { links ->
                if ("general" == links.link_type)
                    viewModel.dataList.add(links)
            }
        }
    }

    /**
     * The mode values select the branch in onCreate, and the request codes tell onActivityResult
     * which child screen a result came from.
     */
    companion object {
        private const val EXTRA_MODE = "extra_edit_mode"
        private const val EXTRA_LIST = "extra_list"

        const val OFFICE_INSURANCES_MODE = 1001
        private const val ADD_INSURANCE_REQ = 301

        const val SPECIALITY_MODE = 1002
        private const val ADD_SPECIALTY_REQ = 302

        const val LICENSES_MODE = 1003

        const val LANGUAGE_MODE = 1004

        const val PROFESSIONAL_LINK_MODE = 1006
        private const val ADD_PROFESSIONAL_LINK_REQ = 303

        private const val ADD_EDIT_EDUCATION_REQ = 305

        @JvmStatic
        fun passArgs(mode: Int, list: List<*>? = null) = Bundle().apply {
            putInt(EXTRA_MODE, mode)
            if (list != null)
                putSerializable(EXTRA_LIST, list as Serializable)
        }
    }
}
