/*
 * Builds a medication entry for a care pathway action and stores it in the view model's
 * CarePathwayAction. The user picks a drug in a search child fragment, then picks dose, unit,
 * route, frequency, packaging and strength in select child fragments, and onNext validates the
 * fields and writes them into that action. Child fragments are placed in childContainer, which is
 * visible only while the child back stack has entries. Each change to a dosing field requests a
 * fresh additional sig from HopesClient, and each new request cancels the pending one. A nested
 * bottom sheet lists the patient's allergies.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.CarePathwayAction
import com.evberen.androidsdk.api.model.Drug
import com.evberen.androidsdk.api.model.MedicationInformation
import com.evberen.androidsdk.api.model.NodeInformation
import com.evberen.androidsdk.api.model.Strength
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.SearchEvent
import com.evberen.androidsdk.common.fragment.SearchFragment
import com.evberen.androidsdk.common.fragment.SelectMedicationStrengthFragment
import com.evberen.androidsdk.common.fragment.SingleSelectFragment
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.GlobalVariables
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.FragmentContainerActivity
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentPatientAllergiesBinding
import com.evberen.sunrise.databinding.FragmentSoapMedicationBinding
import com.evberen.sunrise.util.RB
import com.evberen.sunrise.viewmodel.SoapMedicationViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Lambdas below reuse the name it at nested levels, and onViewCreated declares a local disposable
 * that hides the field of the same name.
 */
@Suppress("NAME_SHADOWING")
class SoapMedicationFragment : BaseFragment(), FragmentManager.OnBackStackChangedListener {
    /**
     * Holds only the pending additional-sig request, so clearing it cancels that request and
     * nothing else.
     */
    private val disposable = CompositeDisposable()
    private lateinit var viewModel: SoapMedicationViewModel
    private lateinit var binding: FragmentSoapMedicationBinding
    /**
     * Set from arguments; when true, the allergy sheet opens as soon as the view model reports
     * allergies.
     */
    private var needToShowAllergies = false
    /**
     * Passed to the drug search fragment and copied into the CarePathwayAction built by onNext.
     */
    private var chatSessionId: String? = null
    private var patientId: String? = null
    /**
     * Compared with "US" in onNext to decide whether the free-text fields are checked against
     * VALID_PATTERN.
     */
    private var geoCountry: String? = null
    /**
     * Each pair is an observable and the callback added to it in onCreate, so that onDestroy can
     * remove exactly those callbacks.
     */
    private val viewModelCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    companion object {
        // Argument key for a Boolean that asks for the allergy sheet to open automatically.
        const val KEY_ARG_ALLERGIES = "arg_allergies"
    }

    /**
     * Reads arguments, creates the view model and wires the callbacks that must outlive the view;
     * a missing argument leaves its field null or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needToShowAllergies = arguments?.getBoolean(KEY_ARG_ALLERGIES) ?: false
        chatSessionId = arguments?.getString("chat_session_id")
        patientId = arguments?.getString("patient_id")
        geoCountry = arguments?.getString("geo_country")

        // A custom factory is needed because SoapMedicationViewModel takes constructor arguments
        // taken from this fragment's arguments and the application.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SoapMedicationViewModel(
                        arguments?.getBoolean("allow_prescription", false) ?: false,
                        arguments?.getString("care_guide_id"),
                        requireActivity().application,
                        arguments?.getSerializable("action") as CarePathwayAction?) as T
            }
        }).get(SoapMedicationViewModel::class.java)

        // When "action" is present it is also assigned to carePathwayAction after the view model
        // is obtained, so a view model kept from before still receives the action from the
        // arguments.
        when {
            arguments?.containsKey("action") == true -> viewModel.carePathwayAction =
                    requireArguments().getSerializable("action") as CarePathwayAction?
        }

        when {
            // pharmacyId stays as it was unless the argument is present; onCreateView derives
            // hasPharmacy from it.
            arguments?.containsKey("pharmacy_id") == true -> viewModel.pharmacyId = arguments?.getString("pharmacy_id")
        }

        // Lets onBackStackChanged show or hide the child container as child fragments are pushed
        // and popped.
        childFragmentManager.addOnBackStackChangedListener(this)

        // Allergies and the mail order pharmacy are only requested when a patient id was supplied.
        patientId?.let {
            viewModel.getAllergiesAndMailOrderPharmacy(it)
        }

        // Fires on every change notification, so the current value is read and the sheet opens
        // only when it is true and the caller asked for it.
        viewModel.isAllergyAvailable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val value = (observable as ObservableBoolean).get()
                if (value && needToShowAllergies) {
                    openPatientAllergies()
                }
            }

        }.also { viewModelCallbacks.add(viewModel.isAllergyAvailable to it) })

        // Keeps the two pharmacy options apart: ticking "do not send" disables mail order, and
        // unticking it enables mail order again.
        viewModel.donotSendToPharmacy.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(propertyObservable: Observable?, i: Int) {
                if (propertyObservable is ObservableBoolean){
                    viewModel.sendToMailOrderPharmacyEnable.set(!propertyObservable.get())
                }
            }
        }.also { viewModelCallbacks.add(viewModel.donotSendToPharmacy to it) })

        // The mirror of the previous callback, so choosing mail order disables "do not send".
        viewModel.sendToMailOrderPharmacy.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(propertyObservable: Observable?, i: Int) {
                if (propertyObservable is ObservableBoolean){
                    viewModel.donotSendToPharmacyEnable.set(!propertyObservable.get())
                }
            }
        }.also { viewModelCallbacks.add(viewModel.sendToMailOrderPharmacy to it) })
    }

    /**
     * Uses binding, so it relies on the view existing when the child back stack changes.
     */
    override fun onBackStackChanged() {
        if (childFragmentManager.backStackEntryCount > 0) {
            binding.childContainer.visibility = View.VISIBLE
        } else {
            binding.childContainer.visibility = View.GONE
        }
    }

    /**
     * Binds the view model and this fragment as handler; hasPharmacy is true for any non-empty
     * pharmacyId, for example "p1" gives true and null gives false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soap_medication, container, false)
        binding.viewModel = viewModel
        binding.handler = this
        binding.hasPharmacy = !TextUtils.isEmpty(viewModel.pharmacyId)
        // Applies the bindings right away rather than on the next frame, so the returned view
        // already shows the view-model values.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Listens for drug selections made in the search child fragment; only POST_SELECTION events
     * that carry a Drug have any effect.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handed to addDisposableToDisposed rather than to the field composite, so the
        // disposable.clear calls in this class never cancel this subscription.
        val disposable = EventBus.get().ofType(SearchEvent::class.java).subscribe {
            when (it.action) {
                SearchEvent.SearchEventAction.POST_SELECTION -> {
                    it.autoCompleteData?.data
                        ?.let {
                            when(it) {
                                is Drug -> {
                                    viewModel.onDrugSelected(it)
                                    // Sets the generic-name text: a generic drug with no
                                    // genericName shows the "is a generic" message, a generic drug
                                    // with a name shows nothing, and a brand drug shows its
                                    // generic name, or a failure message when the name is null.
                                    if (it.generic) {
                                        if (it.genericName == null) {
                                            viewModel.genericName.set(getString(R.string.selected_medication_is_a_generic))
                                        } else
                                            viewModel.genericName.set("")
                                    } else {
                                        if (it.genericName == null)
                                            viewModel.genericName.set(getString(R.string.failed_to_get_generic_name))
                                        else
                                            viewModel.genericName.set(it.genericName)
                                    }
                                }
                            }
                        }
                }
                else -> {}
            }
        }
        addDisposableToDisposed(disposable)
    }

    /**
     * Runs after the view exists, so it can touch binding and register callbacks that call into
     * it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning true consumes the touch, so the duration spinner only responds when
        // durationCount() is exactly 1.
        binding.durationSpinner.setOnTouchListener { _, _ -> viewModel.durationCount() != 1 }
        // An action that already has comments keeps them and the field stays editable; otherwise a
        // sig is requested if there is enough data for one.
        if (viewModel.carePathwayAction != null) {
            if (viewModel.additionalComments.get().isNullOrEmpty()) {
                checkForAdditionalSign()
            } else {
                setEditable(binding.additionalSigInput, true)
            }
        } else {
            setEditable(binding.additionalSigInput, true)
        }
        addCallBackListener()
        (activity as? FragmentContainerActivity)?.hideToolbar()
    }

    /**
     * Each of these fields can change the suggested sig, so a change to any of them calls
     * checkForAdditionalSign through the shared callback.
     */
    private fun addCallBackListener() {
        viewModel.doseNumId.addOnPropertyChangedCallback(callback)
        viewModel.doseFormId.addOnPropertyChangedCallback(callback)
        viewModel.routeId.addOnPropertyChangedCallback(callback)
        viewModel.frequencyId.addOnPropertyChangedCallback(callback)
        viewModel.prn.addOnPropertyChangedCallback(callback)
        viewModel.supply.addOnPropertyChangedCallback(callback)
        viewModel.supplyUnit.addOnPropertyChangedCallback(callback)
    }

    /**
     * Counterpart of addCallBackListener, called from onDestroyView because the callback writes to
     * binding, which goes away with the view.
     */
    private fun removeCallBackListener() {
        viewModel.doseNumId.removeOnPropertyChangedCallback(callback)
        viewModel.doseFormId.removeOnPropertyChangedCallback(callback)
        viewModel.routeId.removeOnPropertyChangedCallback(callback)
        viewModel.frequencyId.removeOnPropertyChangedCallback(callback)
        viewModel.prn.removeOnPropertyChangedCallback(callback)
        viewModel.supply.removeOnPropertyChangedCallback(callback)
        viewModel.supplyUnit.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Removes the listener and callbacks added in onCreate, matching the fragment's lifetime
     * rather than the view's.
     */
    override fun onDestroy() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        viewModelCallbacks.forEach { (field, cb) -> field.removeOnPropertyChangedCallback(cb) }
        viewModelCallbacks.clear()
        super.onDestroy()
    }

    /**
     * Leaves the screen through the activity's back handling, which may come back into
     * onBackPressed below.
     */
    fun onBack() {
        activity?.onBackPressed()
    }

    /**
     * Pops the top child fragment if there is one, reporting the press as consumed unless the
     * popped fragment was the drug search and no drug name has been chosen yet; with an empty
     * child stack it returns false.
     */
    override fun onBackPressed(): Boolean {
        // Read before popping, because after the pop the container holds the fragment below.
        val topFragment = childFragmentManager.findFragmentById(R.id.childContainer)
        return if (childFragmentManager.popBackStackImmediate()){
            ViewUtil.hideIme(binding.root)
            topFragment !is SearchFragment || viewModel.selectedDrugPreferredName.get() != null
        } else {
            false
        }
    }

    /**
     * Each search is pushed onto the child back stack, so a back press returns to the form.
     */
    fun onSearchDrugs() {
        childFragmentManager.beginTransaction()
                .replace(R.id.childContainer, SearchFragment.newInstance(1, chatSessionId, null))
                .addToBackStack("SearchDrug")
                .commit()
    }

    //region single select
    fun onSelectValue(itemSelectedType: Int) {
        var title: String? = null
        var selections: Array<String?>? = null
        when (itemSelectedType) {
            0 -> {
                title = RB.getString("Dose")
                selections = viewModel.doseNumberSelections
            }
            1 -> {
                title = RB.getString("Unit")
                selections = viewModel.doseFormSelections
            }
            2 -> {
                title = RB.getString("Route")
                selections = viewModel.routeSelections
            }
            3 -> {
                title = RB.getString("Frequency")
                selections = viewModel.frequencySelections
            }
            4 -> {
                // Packaging choices are shown by their packageInfo text; when the view model has
                // no packaging list, selections stays null.
                val packaginngs: Array<out Drug.Packaging>? = viewModel.packageSelections.get()

                packaginngs?.let {
                    selections = Array(packaginngs.size) { i ->
                        packaginngs[i].packageInfo
                    }
                }
                title = RB.getString("Packaging")
            }
        }
        val args = Bundle()
        args.putString("title", title)
        args.putStringArray("selections", selections)

        val fragment = SingleSelectFragment()
        fragment.arguments = args
        // The chosen position goes back to the view model together with the type, so a single
        // handler serves all five lists.
        fragment.setOnItemSelectedListener { position: Int -> viewModel.onItemSelected(itemSelectedType, position) }
        childFragmentManager.beginTransaction()
                .replace(R.id.childContainer, fragment)
                .addToBackStack("SingleSelect" + itemSelectedType)
                .commit()
    }
    //endregion

    //region strength select
    fun onStrengthSelectValue() {
        // Opens the strength picker; when strengthSelections is null the fragment gets no
        // "selections" argument.
        val args = Bundle()
        args.putString("title", RB.getString("Strength"))

        val strengths = viewModel.strengthSelections.get()
        if (strengths != null) {
            args.putParcelableArrayList("selections", strengths as ArrayList<Strength>)
        }

        val fragment = SelectMedicationStrengthFragment()
        fragment.arguments = args

        // The list is read again when an item is picked, so the position indexes the list current
        // at that moment; a null entry is ignored.
        fragment.onItemSelectedListener = (object : SelectMedicationStrengthFragment.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                val drugs = viewModel.strengthSelections.get()
                drugs?.let {
                    val drug = drugs[position]
                    drug?.let {
                        viewModel.fetchCompleteDrugInfo(drug)
                    }
                }

            }
        })

        childFragmentManager.beginTransaction()
                .replace(R.id.childContainer, fragment)
                .addToBackStack("SingleSelectStrength")
                .commit()
    }
    //endregion

    fun onNext() {
        val globalVariables = GlobalVariables.getInstance(activity)
        val refillMaxCount = globalVariables.refillMaxCount
        // first is the total days of supply and second the highest allowed; for example (120, 90)
        // fails the duration check below.
        var dispenseQuantity = viewModel.daysSupplyAndMaxCap
        val maxDaySupply = dispenseQuantity.second
        val totalDaySupply = dispenseQuantity.first
        var dispenseCount = 0
        var currentRefillCount = 0

        //Need to avoid crash due to NumberFormatException
        try {
            // Text that is not an integer leaves the count at 0; for dispense this then fails the
            // dispense check when prescribing is allowed.
            dispenseCount = viewModel.dispenseQuantity.get()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        try {
            // A refill text such as "abc" also falls back to 0, which passes the refill range
            // check.
            currentRefillCount = viewModel.refills.get()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        when {
            viewModel.selectedDrug.get() == null -> {
                InAppToast.make(binding.root, RB.getString("Please select a medication first"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                return
            }
            viewModel.doseNumId.get() == null -> {
                InAppToast.make(binding.root, RB.getString("Please provide dosage"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.dosageTitle.y.toInt())
                return
            }
            viewModel.doseFormId.get() == null -> {
                InAppToast.make(binding.root, RB.getString("Please provide dose form"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.dosageTitle.y.toInt())
                return
            }
            viewModel.routeId.get() == null -> {
                InAppToast.make(binding.root, RB.getString("Please provide route"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.routeTitle.y.toInt())
                return
            }
            viewModel.frequencyId.get() == null -> {
                InAppToast.make(binding.root, RB.getString("Please provide frequency"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.frequencyTitle.y.toInt())
                return
            }
            (!viewModel.donotSendToPharmacy.get() && totalDaySupply <= 0) || totalDaySupply > maxDaySupply -> {
                InAppToast.make(binding.root, getString(R.string.duration_error_message, maxDaySupply), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.durationTitle.y.toInt())
                return
            }
            viewModel.isAllowPrescription && dispenseCount <= 0 -> {
                InAppToast.make(binding.root, RB.getString("Dispense quantity must be greater than 0."),
                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                binding.scrollView.smoothScrollTo(0, binding.dispenseLabel.y.toInt())
                return
            }
            // Refills must lie within 0 to refillMaxCount; with a maximum of 5, "6" shows the
            // refill error.
            currentRefillCount > refillMaxCount || currentRefillCount < 0 -> {
                InAppToast.make(binding.root, getString(R.string.refill_error_message, refillMaxCount), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                return
            }
            TextUtils.isEmpty(viewModel.additionalComments.get()) -> {
                InAppToast.make(binding.root, RB.getString("Invalid message in additional sig"), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                return
            }
        }
        // For US patients, any match of VALID_PATTERN in the sig is rejected, and the matched text
        // appears in the message.
        if (viewModel.additionalComments.get() != null && "US" == geoCountry) {
            val pattern = SoapMedicationViewModel.VALID_PATTERN
            val matcher = pattern.matcher(viewModel.additionalComments.get())
            if (matcher.find()) {
                InAppToast.make(binding.root, String.format(RB.getString("Invalid character %s in additional sig"), matcher.group()), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                return
            }
        }
        if (viewModel.pharmacistMessage.get() != null && "US" == geoCountry) {
            val pattern = SoapMedicationViewModel.VALID_PATTERN
            val matcher = pattern.matcher(viewModel.pharmacistMessage.get())
            if (matcher.find()) {
                InAppToast.make(binding.root, String.format(RB.getString("Invalid character %s in pharmacist message"), matcher.group()), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                return
            }
        }

        // Uses the action passed in or a new one; fields set below overwrite any values it already
        // had.
        if (viewModel.carePathwayAction == null) {
            viewModel.carePathwayAction = CarePathwayAction()
        }
        viewModel.carePathwayAction?.actionType = "take_medications"
        viewModel.carePathwayAction?.setChatSessionId(chatSessionId)
        viewModel.carePathwayAction?.isSendRxImmediately = viewModel.sendToMailOrderPharmacy.get()

        val medicationInformation = MedicationInformation()
        // "otc" when the drug is not sent to a pharmacy, otherwise "prescribed".
        medicationInformation.type = if (viewModel.donotSendToPharmacy.get()) "otc" else "prescribed"
        // The drug id is only copied when the selected drug has one, leaving the default
        // otherwise.
        viewModel.selectedDrug.get()?.id?.let {
            medicationInformation.drugId = it
        }
        medicationInformation.dosageNumber = viewModel.doseNumId.get()
        medicationInformation.dosageForm = viewModel.doseFormId.get()
        medicationInformation.route = viewModel.routeId.get()
        medicationInformation.frequency = viewModel.frequencyId.get()
        medicationInformation.isPrn = viewModel.prn.get()
        medicationInformation.isDawDns = viewModel.dawDns.get()
        medicationInformation.supplyTime = viewModel.supply.get()
        medicationInformation.daysSupply = totalDaySupply

        var supply = "days"
        // supplyUnit indexes days, weeks, months and years; null or any other value keeps "days".
        when (viewModel.supplyUnit.get()) {
            0 -> supply = "days"
            1 -> supply = "weeks"
            2 -> supply = "months"
            3 -> supply = "years"
        }
        medicationInformation.supplyTimeUnit = supply

        medicationInformation.dispenseNumber = dispenseCount
        medicationInformation.numRefills = currentRefillCount
        medicationInformation.additionalSig = viewModel.additionalComments.get()
        medicationInformation.pharmacistMsg = viewModel.pharmacistMessage.get()
        medicationInformation.drugPackagingId = viewModel.packagingId.get()

        viewModel.carePathwayAction?.medicationInformation = medicationInformation

        //NodeInformations
        val startInformation = NodeInformation()
        startInformation.type = "date"
        startInformation.direction = "on_date"
        startInformation.unit = "date"
        startInformation.value = DateTimeUtil.getISO8601Date(viewModel.startDate.get())
        viewModel.carePathwayAction?.startInformation = startInformation

        val endInformation = NodeInformation()
        endInformation.type = "standard_event"
        endInformation.referenceName = "never"
        viewModel.carePathwayAction?.endInformation = endInformation

        val reportingInformation = NodeInformation()
        reportingInformation.type = "standard_event"
        reportingInformation.referenceName = "before_next_occurrence"
        viewModel.carePathwayAction?.reportingInformation = reportingInformation

        viewModel.carePathwayAction?.isMandatory = true
        viewModel.carePathwayAction?.markCompleteEntities = ArrayList(listOf("patient"))
        // Pharmacy is cleared on both the action and its medication information after the fields
        // above are filled.
        viewModel.carePathwayAction?.pharmacyId = null
        viewModel.carePathwayAction?.medicationInformation?.setPharmacy(null)

        // The screen is left first and the view model then reports the added prescription.
        activity?.onBackPressed()
        viewModel.notifyPrescriptionAdded()
    }

    /**
     * Asks the server for a suggested sig when the view model has enough dosing data; the sig
     * field is locked until the reply or an error arrives.
     */
    private fun checkForAdditionalSign() {
        if (viewModel.hasAdditionalSignData()) {
            // Cancels any earlier request still in flight, so an older reply cannot overwrite the
            // result of the newest field change.
            disposable.clear()
            setEditable(binding.additionalSigInput, false)
            // The reply is destructured into the sig text, a dispense number and a packaging id.
            val dispose = HopesClient.get().getAdditionalSign(viewModel.getAdditionalSignParams()).subscribe({ (sig, dispenseNumber, packagingId) ->
                viewModel.additionalComments.set(sig)
                setEditable(binding.additionalSigInput, true)
                // A dispense number of 0 or less clears the quantity field instead of showing a
                // non-positive value.
                if (dispenseNumber > 0) {
                    viewModel.dispenseQuantity.set(dispenseNumber.toString())
                } else {
                    viewModel.dispenseQuantity.set("")
                }

                val packaginngs: Array<out Drug.Packaging>? = viewModel.packageSelections.get()
                if (packaginngs != null) {
                    // With a packaging id from the server, only a packaging with the same id is
                    // selected, and if none matches the selection is left unchanged; without an id
                    // the first packaging is chosen when the list is not empty.
                    if (!TextUtils.isEmpty(packagingId)) {
                        for (packaging: Drug.Packaging in packaginngs) {
                            if (packaging.id == packagingId) {
                                viewModel.packagingId.set(packagingId)
                                viewModel.packaging.set(packaging.packageInfo)
                                // Leaves the success handler once the match is found, so no later
                                // packaging is looked at.
                                return@subscribe
                            }
                        }
                    } else if (packaginngs.isNotEmpty()) {
                        viewModel.packaging.set(packaginngs[0].packageInfo)
                        viewModel.packagingId.set(packaginngs[0].id)
                    }
                }

            }) {
                // On failure the field is unlocked and the earlier values stay as they were.
                setEditable(binding.additionalSigInput, true)
            }
            disposable.add(dispose)
        }
    }

    //region private
    private fun setEditable(view: EditText, isEditable: Boolean) {
        view.isFocusable = isEditable
        view.isFocusableInTouchMode = isEditable
        view.isClickable = isEditable
    }

    /**
     * One shared instance, so removeCallBackListener can remove the same object that
     * addCallBackListener added.
     */
    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            checkForAdditionalSign()
        }
    }
    //endregion

    fun openPatientAllergies(){
        viewModel.allergyList?.let { PatientAllergiesBottomSheetFragment.show(childFragmentManager, it) }
    }

    /**
     * Bottom sheet that shows a list of allergy strings, or an empty-state text when the list is
     * null or empty.
     */
    class PatientAllergiesBottomSheetFragment : BottomSheetDialogFragment(){

        private lateinit var patientAllergiesBinding: FragmentPatientAllergiesBinding

        companion object {
            /**
             * The list is passed through fragment arguments, so the sheet can be rebuilt from them
             * after recreation.
             */
            fun show(fragmentManager: FragmentManager, allergyList: ArrayList<String>) : PatientAllergiesBottomSheetFragment{
                val bottomSheetDialogFragment : PatientAllergiesBottomSheetFragment = PatientAllergiesBottomSheetFragment()
                val args = Bundle()
                args.putSerializable("arg_list", allergyList)
                bottomSheetDialogFragment.arguments = args
                bottomSheetDialogFragment.show(fragmentManager, "PatientAllergiesBottomSheetFragment")
                return bottomSheetDialogFragment
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            patientAllergiesBinding = DataBindingUtil.inflate<FragmentPatientAllergiesBinding>(inflater, R.layout.fragment_patient_allergies, container, false)
            // dismissAllowingStateLoss lets the close button work even after the host's state has
            // been saved.
            patientAllergiesBinding.closeIv.setOnClickListener { dismissAllowingStateLoss() }
            val bundle : Bundle? = arguments
            val allergyList = bundle?.getSerializable("arg_list") as? ArrayList<String>
            if (!allergyList.isNullOrEmpty()) {
                patientAllergiesBinding.emptyTv.visibility = View.GONE
                patientAllergiesBinding.listView.visibility = View.VISIBLE
                val adapter = ArrayAdapter<String>(requireContext(), R.layout.allergy_text_view, allergyList)
                patientAllergiesBinding.listView.adapter = adapter
            } else {
                patientAllergiesBinding.listView.visibility = View.GONE
                patientAllergiesBinding.emptyTv.visibility = View.VISIBLE
            }
            return patientAllergiesBinding.root
        }


        /**
         * Every drag snaps the sheet back to expanded, so it cannot be dragged down and closed;
         * the close button is the way out.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val dialog = dialog
            if (dialog is BottomSheetDialog){
                val behavior = dialog.behavior
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }

    }

    /**
     * Removes the field callbacks and cancels the pending sig request along with the view, since
     * both write to binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeCallBackListener()
        disposable.clear()
    }
}
