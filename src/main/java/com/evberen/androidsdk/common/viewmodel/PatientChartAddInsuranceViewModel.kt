/*
 * Backs an add-insurance form: plain properties and bound observables hold the patient's and
 * policyholder's details, and one error flag per field drives the UI. onSaveInsurance first runs
 * validateInput, which sets the error flags and reports whether all of them are clear; only then
 * does it post the attributes through HopesClient. For Original Medicare with no plan chosen, it
 * first runs a payer search and a card upload together, stores the payer found, and calls itself
 * again so the normal post path runs. Results reach the screen as InsuranceDetailEvent posts on
 * EventBus, while isLoading tracks the request in flight.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.util.Pair

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.Insurance
import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.InsuranceDetailEvent
import com.evberen.androidsdk.common.event.SyncUserDataEvent
import com.evberen.androidsdk.common.util.GlobalVariables

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class PatientChartAddInsuranceViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Assigning a patient overwrites any names already typed into firstName and lastName with the
     * patient's given and family name; assigning null clears both.
     */
    var patient: BasicPerson? = null
        set(value) {
            field = value
            firstName = value?.name?.givenName
            lastName = value?.name?.familyName
        }
    var firstName: String? = null
    var lastName: String? = null
    var showFirstNameError = ObservableBoolean()
    var showLastNameError = ObservableBoolean()
    val insuranceProvider = ObservableField<InsuranceProvider>()
    var showInsurancePlanError = ObservableBoolean()
    var showInsuranceTypeError = ObservableBoolean()
    var showFileErrorError = ObservableBoolean()
    var showMemberIdError = ObservableBoolean()
    var memberId: String? = null
    var filePath: String? = null
    var contentType: String? = null
    var policyHolderGender: Gender? = null
    /**
     * Defaults to true, meaning the patient holds the policy, so policyholder fields are neither
     * checked nor sent until this is cleared.
     */
    val isPolicyHolder = ObservableBoolean(true)
    var showPolicyHolderFirstNameError = ObservableBoolean()
    var showPolicyHolderLastNameError = ObservableBoolean()
    val policyHolderDob = ObservableField<String>()
    var showPolicyHolderDobError = ObservableBoolean()
    var showPolicyHolderGenderError = ObservableBoolean()
    var policyHolderFirstName: String? = null
    var policyHolderLastName: String? = null
    /**
     * Index into R.array.insurance_relationship, read only when isPolicyHolder is false.
     */
    val relationshipPos = ObservableInt(0)

    var generalErrorMsg = MutableLiveData<String>()
    val isLoading = ObservableBoolean(false)
    /**
     * While true, validateInput rejects every save attempt.
     */
    val pendingItem = ObservableBoolean(false)

    val showMedicareOption = ObservableBoolean()
    val insuranceTypeMedicare = ObservableBoolean()
    val insuranceTypeMedicaid = ObservableBoolean()
    val insuranceTypeCommercial = ObservableBoolean()
    val medicareTypeOriginal = ObservableBoolean()
    val medicareTypeAdvantage = ObservableBoolean()

    fun onGenderSelect(gender: Gender) {
        policyHolderGender = gender
    }

    /**
     * The Medicare branch calls this method again after setting insuranceProvider; because the
     * provider is then non-null, the second pass skips the branch and goes on to post.
     */
    fun onSaveInsurance() {
        if (!validateInput()) {
            return
        }
        isLoading.set(true)

        if (showMedicareOption.get() && insuranceTypeMedicare.get() && medicareTypeOriginal.get() &&
            insuranceProvider.get() == null) {
            // Original Medicare without a chosen plan: look up the Medicare payer and upload the card file first
            val query = HashMap<String, String>()
            query["minor_version"] = "v2"
            query["q"] = InsuranceProvider.InsuranceType.medicare.name
            query["insurance_type[]"] = InsuranceProvider.InsuranceType.medicare.name
            query["enterprise_group_external_id"] = GlobalVariables.getInstance(getApplication()).enterpriseId
            query["exact_match"] = "true"
            // zip emits only once both the payer search and the upload have succeeded; if either
            // fails, the error handler runs once and no payer is stored.
            val observables = Observable.zip(
                    HopesClient.get()
                            .getInsuranceProvider(query),
                    HopesClient.get().uploadHealthFiles(File(filePath), contentType, "", 9,
                            this.patient?.id),
                    BiFunction { payerList: List<InsuranceProvider>, void: Response<Void> -> Pair(payerList, void) })

            observables.subscribe({
                // Takes the first payer from the exact-match search, and the re-entry validates
                // the form again before posting.
                insuranceProvider.set(it.first[0])
                onSaveInsurance()
            },{
                isLoading.set(false)
                EventBus.post(
                    InsuranceDetailEvent(
                        InsuranceDetailEvent.InsuranceDetailEventAction.ON_API_FAIL,
                        null,
                        it
                    )
                )
            })
            return
        }
        val attrs = HashMap<String, String>()
        attrs["given_name"] = this.firstName ?: ""
        attrs["family_name"] = this.lastName ?: ""
        // The patient's dob is read as MM/dd/yyyy, so "03/07/1990" becomes "1990-03-07"; text that
        // fails to parse is passed on unchanged.
        attrs["birthday"] = convertDate("MM/dd/yyyy", "yyyy-MM-dd", this.patient?.dob ?: "") ?: ""
        attrs["gender"] = this.patient?.gender?.name?.lowercase(Locale.getDefault()) ?: ""
        attrs["member_id"] = this.memberId ?: ""
        // Uses the provider's id, falls back to payerId, and sends an empty string when neither is
        // present.
        attrs["payer_id"] = this.insuranceProvider.get()?.id ?: this.insuranceProvider.get()?.payerId ?: ""

        // By default the relationship is the localized "self" string in lowercase; the block below
        // replaces it when someone else holds the policy.
        val rel = getApplication<Application>().resources.getString(R.string.insurance_relationship_self)

        attrs["relationship_to_group"] = rel.lowercase(Locale.getDefault())

        if (!isPolicyHolder.get()) {
            attrs["policyholder_given_name"] = this.policyHolderFirstName ?: ""
            attrs["policyholder_family_name"] = this.policyHolderLastName ?: ""
            attrs["policyholder_gender"] = this.policyHolderGender?.name?.lowercase(
                Locale.ROOT
            ) ?: ""
            attrs["policyholder_birthday"] = convertDate("MM/dd/yyyy", "yyyy-MM-dd", this.policyHolderDob.get() ?: "") ?: ""
            val relationship = getApplication<Application>().resources.getStringArray(R.array.insurance_relationship)[relationshipPos.get()]
            attrs["relationship_to_group"] = relationship.lowercase(Locale.getDefault())
        }
        // Asks for payer, subscription and subscription.partner to be included, so the success
        // handler can read insurance.payer and insurance.subscription.
        HopesClient.get().postUserInsurances(patient?.id, attrs, arrayOf("payer", "subscription", "subscription.partner")).subscribe(
            { resource ->
                val insurance = resource.resource as Insurance
                val info = HashMap<String, Any>()
                info["insurance_provider"] = insuranceProvider.get()?.name ?: ""
                info["is_policy_holder"] = isPolicyHolder.get()
                HTAnalyticLogger.logEvent(
                    "insurance",
                    "added-insurance",
                    null,
                    info
                )
                // When the new insurance carries a subscription, turns prime_welcome off with a
                // subscribe that has no error handler. It also stores the subscription id, the
                // price plan id (falling back to planId) and the partner external id, then asks
                // for a user data sync.
                if(insurance.subscription != null) {
                    val body = JSONObject()
                    body.put("prime_welcome", false)
                    HopesClient.get().updateFeatureState(body).subscribe()
                    ApiModel.getInstance().setSubscribtionData(true, insurance.subscription?.id, insurance.subscription?.pricePlan?.id
                        ?: insurance.subscription?.planId)
                    ApiModel.getInstance().setPartnerExternalId(insurance.subscription?.partner?.externalId)
                    EventBus.post(SyncUserDataEvent())
                }
                ApiModel.getInstance().setInsuranceData(insurance.id, insurance.payer?.insuranceType?.name)
                // Medicare saves also request a sync, so a Medicare insurance that has a
                // subscription posts SyncUserDataEvent twice.
                if (showMedicareOption.get() && insuranceTypeMedicare.get()) {
                    EventBus.post(SyncUserDataEvent())
                }
                isLoading.set(false)
                EventBus.post(
                    InsuranceDetailEvent(
                        InsuranceDetailEvent.InsuranceDetailEventAction.ON_API_SUCCESS,
                        resource
                    )
                )
            },
            {
                // On failure the spinner is cleared first, then an error analytics event is
                // logged, and the screen gets ON_API_FAIL with the throwable.
                isLoading.set(false)
                val info = HashMap<String, Any>()
                info["insurance_provider"] = insuranceProvider.get()?.name ?: ""
                info["is_policy_holder"] = isPolicyHolder.get()
                HTAnalyticLogger.logEvent(
                    "insurance",
                    "viewed-error",
                    null,
                    info
                )
                EventBus.post(
                    InsuranceDetailEvent(
                        InsuranceDetailEvent.InsuranceDetailEventAction.ON_API_FAIL,
                        null,
                        it
                    )
                )
            }
        )
    }

    /**
     * Sets each error flag from the current input and returns true only when every flag is clear.
     */
    private fun validateInput() : Boolean {

        if (pendingItem.get()) {
            return false
        }

        // The name flags are set before the Medicaid return below, so a Medicaid choice still
        // shows name errors but leaves the other flags at their previous values.
        showFirstNameError.set(firstName.isNullOrEmpty())
        showLastNameError.set(lastName.isNullOrEmpty())

        if (showMedicareOption.get() && insuranceTypeMedicaid.get()) {
            return false
        }

        // Original Medicare needs no plan because onSaveInsurance looks the payer up; a card file
        // is required for it instead, which the check further down enforces.
        if (showMedicareOption.get() && insuranceTypeMedicare.get() && medicareTypeOriginal.get()) {
            showInsurancePlanError.set(false)
        } else {
            showInsurancePlanError.set(insuranceProvider.get() == null)
        }
        showMemberIdError.set(memberId.isNullOrEmpty())
        // When Medicare options are shown and Commercial is not chosen, the policyholder fields
        // are not checked. Even so, onSaveInsurance still sends whatever policyholder values were
        // entered when isPolicyHolder is false.
        if (showMedicareOption.get() && !insuranceTypeCommercial.get()) {
            showPolicyHolderFirstNameError.set(false)
            showPolicyHolderLastNameError.set(false)
            showPolicyHolderDobError.set(false)
            showPolicyHolderGenderError.set(false)
        } else {
            showPolicyHolderFirstNameError.set(!isPolicyHolder.get() && policyHolderFirstName.isNullOrEmpty())
            showPolicyHolderLastNameError.set(!isPolicyHolder.get() && policyHolderLastName.isNullOrEmpty())
            showPolicyHolderDobError.set(!isPolicyHolder.get() && policyHolderDob.get().isNullOrEmpty())
            showPolicyHolderGenderError.set(!isPolicyHolder.get() && policyHolderGender == null)
        }
        // A card file is needed because the Original Medicare branch uploads filePath together
        // with the payer lookup.
        if (showMedicareOption.get() && insuranceTypeMedicare.get() && medicareTypeOriginal.get() &&
                filePath == null) {
            showFileErrorError.set(true)
        } else {
            showFileErrorError.set(false)
        }
        return !showFirstNameError.get()
                && !showLastNameError.get()
                && !showInsurancePlanError.get()
                && !showMemberIdError.get()
                && !showPolicyHolderFirstNameError.get()
                && !showPolicyHolderLastNameError.get()
                && !showPolicyHolderDobError.get()
                && !showPolicyHolderGenderError.get()
                && !showFileErrorError.get()
    }

    /**
     * Reformats a date from inputFormat to outputFormat using Locale.US for both patterns. If
     * parsing throws a ParseException, inputDate is returned unchanged, so an empty string comes
     * back empty.
     */
    private fun convertDate(inputFormat: String, outputFormat: String, inputDate: String): String? {
        val parseFormat = SimpleDateFormat(inputFormat, Locale.US)
        val displayFormat = SimpleDateFormat(outputFormat, Locale.US)
        var parsed: Date? = null
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over:
            // "13/01/2020" parses as month 13 of 2020, which is January 2021, and the method
            // returns "2021-01-01".
            parsed = parseFormat.parse(inputDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return inputDate
        }
        return displayFormat.format(parsed)
    }
}
