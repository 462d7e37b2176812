/*
 * Holds the observable state of a medication prescription form and turns it into request data.
 * Spinner label arrays and lookups come from the prescription reference tables in GlobalVariables,
 * and each selection stores the reference value, not its label. Picking a drug goes through
 * onDrugSelected, which may call fetchCompleteDrugInfo; that method loads full drug data through
 * HopesClient, keeps it in a small cache, and calls back into onDrugSelected. The init block fills
 * the form from an existing carePathwayAction. getAdditionalSignParams and hasAdditionalSignData
 * read the form, and notifyPrescriptionAdded saves the action and posts the result on the
 * EventBus.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.LruCache
import android.util.Pair
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.CarePathwayAction
import com.evberen.androidsdk.api.model.Drug
import com.evberen.androidsdk.api.model.PrescriptionReferenceData
import com.evberen.androidsdk.api.model.Strength
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.ToastEvent
import com.evberen.androidsdk.common.util.GlobalVariables
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent
import com.evberen.sunrise.R

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * isAllowPrescription set to false starts the form with donotSendToPharmacy on. A non-null
 * carePathwayAction fills every field in init. careGuideId is only used when a new action without
 * an id is added.
 */
class SoapMedicationViewModel(val isAllowPrescription: Boolean,
                              private val careGuideId: String?, private val app: Application,
                              var carePathwayAction: CarePathwayAction? = null) :
    AndroidViewModel(app) {

    /**
     * Set to true while a drug fetch is in flight, and back to false on both success and error.
     */
    val isLoading = ObservableBoolean()
    /**
     * Rows keep the same order as doseNumberSelections, so a spinner position maps straight back
     * to a row in onItemSelected.
     */
    private val quantityReference: Array<PrescriptionReferenceData> =
        GlobalVariables.getInstance(app).prescriptionQuantities
    /**
     * supplyUnit is an index into this table; the chosen row's maxValue caps the supply, and its
     * value names the unit sent with the request.
     */
    private val supplyReference: Array<PrescriptionReferenceData> =
        GlobalVariables.getInstance(app).prescriptionDurations

    /**
     * Stays null while a drug without complete info is shown, until one of its strengths has been
     * fetched.
     */
    val selectedDrug = ObservableField<Drug?>()
    val selectedDrugPreferredName = ObservableField<String?>()
    val genericName = ObservableField("")
    val selectedDrugStrengthEnable = ObservableField(false)
    val donotSendToPharmacy = ObservableBoolean(false)
    val donotSendToPharmacyEnable = ObservableBoolean(true)
    val mailOrderPharmacyName = ObservableField("")
    val sendToMailOrderPharmacy = ObservableBoolean(false)
    val sendToMailOrderPharmacyEnable = ObservableBoolean(true)
    /**
     * These four hold reference values, not display text; the get* lookups below turn them back
     * into labels.
     */
    val doseNumId = ObservableField<String?>()
    val doseFormId = ObservableField<String?>()
    val routeId = ObservableField<String?>()
    val frequencyId = ObservableField<String?>()
    val prn = ObservableBoolean()
    val dawDns = ObservableBoolean()
    val packageSelections = ObservableField<Array<Drug.Packaging>?>()
    val strengthSelections = ObservableField<List<Strength?>?>()
    val selectedStrengthName = ObservableField<String?>()
    val packaging = ObservableField<String?>()
    val packagingId = ObservableField<String?>()
    /**
     * Both default to the moment the view model is built, unless init loads saved dates.
     */
    val startDate = ObservableField(Date())
    val writtenDate = ObservableField(Date())
    /**
     * A whole count in the unit chosen by supplyUnit, kept as text because it is bound to an
     * editable field.
     */
    val supply = ObservableField("")
    val supplyUnit = ObservableInt(0)
    /**
     * The buttons keep it between 0 and 999, but typed text is not limited here.
     */
    val dispenseQuantity = ObservableField("")
    val refills = ObservableField("0")
    /**
     * Cleared on every refill button click and set again once the count reaches the configured
     * maximum.
     */
    val refillError = ObservableField<String?>()
    val additionalComments = ObservableField<String?>()
    val pharmacistMessage = ObservableField<String?>()

    /**
     * Only the latest drug fetch is kept, so it can be cancelled when a new fetch starts or the
     * view model is cleared.
     */
    private var drugFetchDisposable: Disposable? = null

    /**
     * The label arrays are sized here and filled in init; init comes after all these initializers,
     * so every reference table is already loaded when it runs.
     */
    val doseNumberSelections: Array<String?> = arrayOfNulls(quantityReference.size)
    private val formReference: Array<PrescriptionReferenceData> =
        GlobalVariables.getInstance(app).prescriptionForms
    val doseFormSelections: Array<String?> = arrayOfNulls(formReference.size)
    private val routeReference: Array<PrescriptionReferenceData> =
        GlobalVariables.getInstance(app).prescriptionRoutes
    val routeSelections: Array<String?> = arrayOfNulls(routeReference.size)
    private val frequencyReference: Array<PrescriptionReferenceData> =
        GlobalVariables.getInstance(app).prescriptionFrequencies
    val frequencySelections: Array<String?> = arrayOfNulls(frequencyReference.size)
    /**
     * Holds up to four complete drugs keyed by id. A fetched drug is stored only when its id
     * equals the strength id, so lookups by strength id hit.
     */
    private val drugLruCache = LruCache<String, Drug>(4)
    /**
     * Stays null until getAllergiesAndMailOrderPharmacy succeeds.
     */
    var allergyList: ArrayList<String>? = null
    val isAllergyAvailable = ObservableBoolean()
    var pharmacyId: String? = null

    /**
     * Routes on the clicked view id. Text that does not parse counts as 0, so "abc" plus add
     * becomes "1". Duration add compares the supply in days with the cap in days: weeks with
     * maxValue 4 and supply "3" gives 21 < 28, so supply becomes "4", and then 28 < 28 stops it.
     */
    fun handelPlusMinusClick(v: View) {
        var count = 0
        if (v.id == R.id.dispenseAdd || v.id == R.id.dispenseMinus) {
            try {
                count = dispenseQuantity.get()!!.toInt()
            } catch (ignored: NumberFormatException) {
            }
            if (v.id == R.id.dispenseAdd && count < 999) {
                dispenseQuantity.set((count + 1).toString())
            } else if (v.id == R.id.dispenseMinus && count > 0) {
                dispenseQuantity.set((count - 1).toString())
            }
        } else if (v.id == R.id.durationAdd || v.id == R.id.durationMinus) {
            try {
                count = supply.get()!!.toInt()
            } catch (ignored: NumberFormatException) {
            }
            if (v.id == R.id.durationAdd && daysSupplyAndMaxCap.first < daysSupplyAndMaxCap.second) {
                supply.set((count + 1).toString())
                return
            }
            if (v.id == R.id.durationMinus && count > 0) {
                supply.set((count - 1).toString())
            }
        } else if (v.id == R.id.refillAdd || v.id == R.id.refillMinus) {
            // With a maximum of 5, adding from 5 shows the error and sets 6; at 6 the error shows
            // again and the count stays.
            val refillMaxCount = GlobalVariables.getInstance(app).refillMaxCount
            refillError.set(null)
            var refillCount = 0
            try {
                refillCount = refills.get()!!.toInt()
            } catch (ignored: NumberFormatException) {
            }
            if (v.id == R.id.refillAdd) {
                if (refillCount >= refillMaxCount) {
                    refillError.set(app.getString(R.string.refill_error_message, refillMaxCount))
                }
                if (refillCount < refillMaxCount + 1) {
                    refills.set((refillCount + 1).toString())
                }
            } else if (v.id == R.id.refillMinus && refillCount > 0) {
                refills.set((refillCount - 1).toString())
            }
        }
    }

    /**
     * Linear search of the reference table by value. Null input or no match returns null. The
     * three lookups below do the same on their own tables.
     */
    fun getDoseNumber(value: String?): String? {
        value?.let {
            for (data in quantityReference) {
                if (value == data.value) {
                    return data.display
                }
            }
        }
        return null
    }

    fun getDoseForm(value: String?): String? {
        value?.let {
            for (data in formReference) {
                if (value == data.value) {
                    return data.display
                }
            }
        }
        return null
    }

    fun getRoute(value: String?): String? {
        value?.let {
            for (data in routeReference) {
                if (value == data.value) {
                    return data.display
                }
            }
        }
        return null
    }

    fun getFrequency(value: String?): String? {
        value?.let {
            for (data in frequencyReference) {
                if (value == data.value) {
                    return data.display
                }
            }
        }
        return null
    }

    /**
     * A new array is built on each access, with each label prefixed by a space; it is never null.
     */
    val durationList: Array<String>?
        get() = Array(supplyReference.size) {
                " " + supplyReference[it].display
        }

    fun durationCount() = durationList?.size ?: 0

    fun packageCount(): Int {
        return if (packageSelections.get() != null) {
            packageSelections.get()!!.size
        } else {
            0
        }
    }

    /**
     * A drug with complete info becomes selectedDrug: form and route come from the drug, other
     * fields are reset, and the first packaging is preselected. Any other drug is a parent with
     * strengths: the selection is cleared, and a strength may be fetched, which calls back here
     * with the complete drug. The complete branch leaves the strength list and names alone, so the
     * parent's values stay shown.
     */
    fun onDrugSelected(drug: Drug?) {
        if (drug == null) {
            return
        }
        // Reset pharmacy delivery options
        donotSendToPharmacy.set(false)
        donotSendToPharmacyEnable.set(true)
        sendToMailOrderPharmacy.set(false)
        sendToMailOrderPharmacyEnable.set(true)
        if (drug.hasCompleteInfo()) {
            selectedDrug.set(drug)
            val listOfPackaging = drug.packagings

            doseNumId.set("")
            doseFormId.set(drug.formId)
            routeId.set(drug.routeId)
            frequencyId.set(null)
            prn.set(false)

            dawDns.set(false)
            dispenseQuantity.set("")
            additionalComments.set("")
            pharmacistMessage.set("")
            supply.set("")
            refills.set("0")

            packageSelections.set(listOfPackaging)
            if (packageSelections.get() != null && packageSelections.get()!!.isNotEmpty()) {
                packaging.set(packageSelections.get()!![0].packageInfo)
                packagingId.set(packageSelections.get()!![0].id)
            }
        } else {
            strengthSelections.set(drug.listOfStrength)
            selectedDrugPreferredName.set(drug.preferredDrugName)
            selectedDrugStrengthEnable.set(drug.isEnableVariantsSelection)

            selectedDrug.set(null)
            selectedStrengthName.set("")
            doseNumId.set("")
            doseFormId.set(null)
            routeId.set(null)
            frequencyId.set(null)
            prn.set(false)
            dawDns.set(false)
            packageSelections.set(null)
            packaging.set(null)
            packagingId.set(null)
            dispenseQuantity.set("")
            additionalComments.set("")
            pharmacistMessage.set("")
            supply.set("")
            refills.set("0")
            // Example: variants enabled with three strengths waits for the user to pick one;
            // variants enabled with one strength, or variants disabled, fetches the first strength
            // right away.
            if (drug.listOfStrength != null && drug.listOfStrength.size > 0) {
                if(!drug.isEnableVariantsSelection || drug.listOfStrength.size == 1) {
                    fetchCompleteDrugInfo(drug.listOfStrength[0])
                }
            }
        }
    }

    /**
     * Ids 0 to 3 index the reference tables in the same order as the label arrays built in init.
     * Id 4 needs packageSelections to be set. Other ids are ignored.
     */
    fun onItemSelected(spinnerId: Int, position: Int) {
        when (spinnerId) {
            0 -> doseNumId.set(quantityReference[position].value)
            1 -> doseFormId.set(formReference[position].value)
            2 -> routeId.set(routeReference[position].value)
            3 -> frequencyId.set(frequencyReference[position].value)
            4 -> {
                packaging.set(packageSelections.get()!![position].packageInfo)
                packagingId.set(packageSelections.get()!![position].id)
            }
        }
    }

    /**
     * Returns true when dose number, form, route and frequency are all non-empty. When the
     * prescription is sent to a pharmacy (donotSendToPharmacy false), it also needs a supply above
     * zero days.
     */
    fun hasAdditionalSignData(): Boolean {
        return !if (donotSendToPharmacy.get()) {
            TextUtils.isEmpty(doseNumId.get()) || TextUtils.isEmpty(doseFormId.get()) || TextUtils.isEmpty(
                    routeId.get())
                    || TextUtils.isEmpty(frequencyId.get())
        } else {
            val supply = daysSupplyAndMaxCap
            if (supply.first <= 0 || TextUtils.isEmpty(doseNumId.get()) || TextUtils.isEmpty(doseFormId.get()) || TextUtils.isEmpty(
                        routeId.get()) || TextUtils.isEmpty(frequencyId.get())) {
                true
            } else {
                false
            }
        }
    }

    // Supply and its maximum, both converted to days
    val daysSupplyAndMaxCap: Pair<Int, Int>
        get() {
            // With no reference rows, or supplyUnit out of range, the factor stays 1 and the cap
            // 0, so duration add never goes up.
            var maxCap = 0
            var durationFactor = 1
            if (supplyReference.isNotEmpty() && supplyUnit.get() < supplyReference.size) {
                val duration = supplyReference[supplyUnit.get()]
                maxCap = duration.maxValue
                if (duration.value != null) {
                    // Any other unit value, such as days, keeps a factor of 1. Example: months
                    // with maxValue 6 and supply "2" gives (60, 180).
                    when (duration.value) {
                        "years" -> durationFactor = 365
                        "months" -> durationFactor = 30
                        "weeks" -> durationFactor = 7
                    }
                }
            }
            var supplyTime = 0
            try {
                supply.get()?.let {
                    supplyTime = it.toInt()
                }
                supplyTime *= durationFactor
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            return Pair(supplyTime, maxCap * durationFactor)
        }

    /**
     * Returns at once if this strength is already the selected drug. A cached drug is applied
     * synchronously; otherwise the drug is fetched, and the response is applied through
     * onDrugSelected. Errors clear loading and post a toast.
     */
    fun fetchCompleteDrugInfo(strength: Strength) {
        if(selectedDrug.get()!=null && strength.id == selectedDrug.get()!!.id){
            return
        }
        if(drugLruCache.get(strength.id) != null){
            selectedStrengthName.set(strength.displayStrength)
            onDrugSelected(drugLruCache.get(strength.id))
        } else{
            // Cancels any earlier fetch, so a late response for a strength picked before cannot
            // replace this one.
            drugFetchDisposable?.dispose()
            isLoading.set(true)
            val drugFetch = HopesClient.get().getDrugInfo(strength.id)
            drugFetchDisposable = drugFetch.subscribe(Consumer { drug ->
                if (strength.id == drug.id) {
                    drugLruCache.put(drug.id, drug)
                    selectedStrengthName.set(strength.displayStrength)
                    onDrugSelected(drug)
                }
                isLoading.set(false)
            }, Consumer { throwable: Throwable? ->
                isLoading.set(false)
                EventBus.post(ToastEvent(ErrorUtil.getResponseError(throwable).message,
                    2))
            })
        }
    }

    /**
     * Only the non-null ids are added, and prn is always added.
     */
    fun getAdditionalSignParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        doseNumId.get()?.let {
            params["dosage_number"] = it
        }
        doseFormId.get()?.let {
            params["dosage_form"] = it
        }
        routeId.get()?.let {
            params["route"] = it
        }
        frequencyId.get()?.let {
            params["frequency"] = it
        }
        // The Int is never null, so supply_time is always present, in days. Two months gives "60"
        // alongside a supply_time_unit of "months", and empty text gives "0".
        daysSupplyAndMaxCap.first?.let {
            params["supply_time"] = it.toString()
        }
        // Indexes the reference table directly with supplyUnit.
        supplyReference[supplyUnit.get()].value?.let {
            params["supply_time_unit"] = it
        }
        params["prn"] = prn.get().toString()
        return params
    }

    /**
     * Does nothing without an action. An action that has an id is edited; one without is added
     * under careGuideId. On success, the posted SoapActionEvent carries the value emitted by the
     * call, since the inner lambda's it shadows the outer one. Errors post a toast.
     */
    fun notifyPrescriptionAdded() {
        carePathwayAction?.let {
            if (it.id != null) {
                HopesClient.get().editCarePathwayAction(carePathwayAction).subscribe(
                    {
                        EventBus.post(
                            SoapActionEvent(
                                1,
                                SoapActionEvent.VERB_ADD, it
                            )
                        )
                    }
                ) { throwable ->
                    EventBus.post(
                        ToastEvent(
                            ErrorUtil.getResponseError(throwable).message,
                            2
                        )
                    )
                }
            } else {
                HopesClient.get().addCarePathwayAction(careGuideId, carePathwayAction).subscribe(
                    {
                        EventBus.post(
                            SoapActionEvent(
                                1,
                                SoapActionEvent.VERB_ADD, it
                            )
                        )
                    }
                ) { throwable ->
                    EventBus.post(
                        ToastEvent(
                            ErrorUtil.getResponseError(throwable).message,
                            2
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks for only the two profile fields. Each success rebuilds allergyList from scratch and
     * replaces the pharmacy name only when the new one is non-empty. isAllergyAvailable becomes
     * true on both success and error, so waiting views are released. The caller owns the returned
     * Disposable.
     */
    fun getAllergiesAndMailOrderPharmacy(patientId: String): Disposable {
        return HopesClient.get().getPatientHealthProfile(patientId, arrayOf("current_allergies", "mail_order_pharmacy")).subscribe(Consumer { healthProfile ->
            allergyList = ArrayList()
            for (allergy in healthProfile.currentAllergies ?: listOf()) {
                allergyList!!.add(allergy.name)
            }
            if (!TextUtils.isEmpty(healthProfile.mailOrderPharmacy.name)) {
                mailOrderPharmacyName.set(healthProfile.mailOrderPharmacy.name)
            }
            isAllergyAvailable.set(true)
        }, Consumer { isAllergyAvailable.set(true) })
    }

    /**
     * Only the drug fetch is tracked here. The allergy request is disposed through the Disposable
     * its caller holds.
     */
    override fun onCleared() {
        drugFetchDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Matches runs of characters outside letters, digits, space and the listed punctuation,
         * carriage return and line feed.
         */
        val VALID_PATTERN: Pattern = Pattern.compile("[^a-zA-Z0-9 '.,()#:/\\-@_%\\r\\n]+")
    }

    /**
     * Runs after every property initializer above, so all the reference tables and label arrays
     * are ready.
     */
    init {
        donotSendToPharmacy.set(!isAllowPrescription)
        for (i in quantityReference.indices) {
            doseNumberSelections[i] = quantityReference[i].display
        }
        for (i in formReference.indices) {
            doseFormSelections[i] = formReference[i].display
        }
        for (i in routeReference.indices) {
            routeSelections[i] = routeReference[i].display
        }
        for (i in frequencyReference.indices) {
            frequencySelections[i] = frequencyReference[i].display
        }

        // The first drug of the action becomes selectedDrug. Its strength label is found by
        // matching the drug id among the action's strengths.
        carePathwayAction?.let {
            it.drugs[0]?.let {
                selectedDrug.set(it)
                strengthSelections.set(carePathwayAction!!.listOfStrength)
                selectedDrugPreferredName.set(it.preferredDrugName)
                selectedDrugStrengthEnable.set(carePathwayAction!!.isEnableVariantsSelection)
                val len = if (carePathwayAction!!.listOfStrength != null) carePathwayAction!!.listOfStrength.size else 0
                for (i in 0 until len){
                    if(it.id == carePathwayAction!!.listOfStrength.get(i).id){
                        selectedStrengthName.set(carePathwayAction!!.listOfStrength.get(i).displayStrength)
                        break
                    }
                }
            }
            // Overrides the value taken from isAllowPrescription: only the "prescribed" type is
            // sent to a pharmacy.
            donotSendToPharmacy.set("prescribed" != carePathwayAction!!.medicationInformation.type)
            doseNumId.set(carePathwayAction!!.medicationInformation.dosageNumber)
            doseFormId.set(carePathwayAction!!.medicationInformation.dosageForm)
            routeId.set(carePathwayAction!!.medicationInformation.route)
            frequencyId.set(carePathwayAction!!.medicationInformation.frequency)
            prn.set(carePathwayAction!!.medicationInformation.isPrn)
            if (carePathwayAction!!.startInformation.value != null) {
                // If the date fails to parse, startDate keeps its default of now.
                try {
                    startDate.set(ModelUtil.getDateCalendar(carePathwayAction!!.startInformation.value)!!.time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // writtenDate is in seconds, and 0 means unset: 1,000 s becomes 1,000,000 ms.
            if (carePathwayAction!!.medicationInformation.writtenDate != 0L) {
                val placedTime = Calendar.getInstance()
                placedTime.timeInMillis = carePathwayAction!!.medicationInformation.writtenDate * 1000
                writtenDate.set(placedTime.time)
            }
            supply.set(carePathwayAction!!.medicationInformation.supplyTime)
            // If no unit value matches, supplyUnit keeps index 0.
            for (i in supplyReference.indices) {
                if (supplyReference[i].value == carePathwayAction!!.medicationInformation.supplyTimeUnit) {
                    supplyUnit.set(i)
                    break
                }
            }
            packageSelections.set(carePathwayAction!!.drugs[0].packagings)

            // The packaging label is only filled when the saved id matches one of the drug's
            // packagings.
            packagingId.set(carePathwayAction!!.medicationInformation.drugPackagingId)
            if (packagingId.get() != null && packageSelections.get() != null) {
                for (item in packageSelections.get()!!) {
                    if (item.id == packagingId.get()) {
                        packaging.set(item.packageInfo)
                        break
                    }
                }
            }

            dispenseQuantity.set(carePathwayAction!!.medicationInformation.dispenseNumber.toString())
            refills.set(carePathwayAction!!.medicationInformation.numRefills.toString())
            dawDns.set(carePathwayAction!!.medicationInformation.isDawDns)
            additionalComments.set(carePathwayAction!!.medicationInformation.additionalSig)
            pharmacistMessage.set(carePathwayAction!!.medicationInformation.pharmacistMsg)

            if (carePathwayAction!!.pharmacy != null){
                pharmacyId = carePathwayAction!!.pharmacy.id
            }
        }
    }
}
