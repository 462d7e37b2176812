/*
 * Runs a full-screen dialog where a patient's insurance is entered: the insurance type, the
 * Medicare subtype, a provider picked from a provider list, the member ID, the policy holder and
 * their birth date, and an attached card image. Launch arguments are read in onCreate into fields
 * and the view model. onCreateView inflates and binds the layout, and onViewCreated wires the
 * spinners, click listeners and EventBus subscriptions. Form state lives in the view model's
 * observable flags, which each listener resets and sets. API outcomes arrive as
 * InsuranceDetailEvent and end in an ON_SKIP or ON_INSURANCE_ADDED post followed by dismiss(); the
 * subscriptions are cleared in onDestroyView.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import at.rags.morpheus.JsonApiObject
import com.bumptech.glide.Glide
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.api.model.local.ApiError
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentAddInsuranceBinding
import com.evberen.androidsdk.common.event.InsuranceDetailEvent
import com.evberen.androidsdk.common.event.InsuranceProviderClickEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.FileSizeExceedException
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.viewmodel.PatientChartAddInsuranceViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dialog fragment whose fields hold the launch arguments until the spinner listeners use them. The
 * name and ID prefill is consumed once, the first time the matching type or subtype is selected.
 */
class PatientChartAddInsuranceFragment : DialogFragment() {

    /**
     * Request code for the storage permission prompt, checked again in onRequestPermissionsResult.
     */
    private val REQ_STORAGE_PERMISSION_REQUEST = 3
    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    private val REQUEST_CODE_SELECT_FILE = 1017
    private lateinit var viewModel: PatientChartAddInsuranceViewModel
    private var patient: BasicPerson? = null
    /**
     * Prefilled provider name, set back to null once a listener has used it to build an
     * InsuranceProvider.
     */
    private var insuranceProviderName: String? = null
    private var insuranceProviderId: String? = null
    /**
     * Preselects the type and Medicare subtype spinners; it is compared against InsuranceType enum
     * names and the literal "medicaid".
     */
    private var insuranceProviderType: String? = null
    /**
     * Passed to viewModel.memberId in onCreateView.
     */
    private var memberId: String? = null
    private lateinit var binding: FragmentAddInsuranceBinding
    /**
     * Collects the EventBus subscriptions made in onViewCreated so onDestroyView can end them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once in onCreate and reused each time showDatePickerDialog is called.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    companion object {
        private const val ARG_PATIENT = "patient"
        private const val ARG_INSURANCE_PROVIDER_NAME = "insurance_provider_name"
        private const val ARG_INSURANCE_PROVIDER_ID = "insurance_provider_id"
        private const val ARG_INSURANCE_PROVIDER_TYPE = "insurance_provider_type"
        private const val ARG_INSURANCE_MEMBER_ID = "insurance_member_id"
        private const val ARG_SHOW_MEDICARE_OPTION = "show_medicare_option"

        /**
         * Every argument except fragmentManager is optional, and null strings are stored as null.
         * showMedicareOption defaults to false, which locks the type spinner to commercial.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, person: BasicPerson?,
                 insuranceProviderName: String? = null, insuranceProviderId: String? = null,
                 memberId: String? = null, insuranceProviderType: String? = null,
                 showMedicareOption: Boolean = false) {
            val fragment = PatientChartAddInsuranceFragment()
            val args = Bundle()
            args.putSerializable(ARG_PATIENT, person)
            args.putString(ARG_INSURANCE_PROVIDER_NAME, insuranceProviderName)
            args.putString(ARG_INSURANCE_PROVIDER_ID, insuranceProviderId)
            args.putString(ARG_INSURANCE_MEMBER_ID, memberId)
            args.putString(ARG_INSURANCE_PROVIDER_TYPE, insuranceProviderType)
            args.putBoolean(ARG_SHOW_MEDICARE_OPTION, showMedicareOption)
            fragment.arguments = args
            fragment.show(fragmentManager, "PatientChartAddInsuranceFragment")
        }
    }

    /**
     * Reads the launch arguments, creates the view model and builds the date picker. These must
     * happen here because onCreateView and onViewCreated read viewModel without checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog that has not been created yet, so it has to run here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogFrag)
        if (arguments != null) {
            val serializablePatient =
                requireArguments().getSerializable(ARG_PATIENT)
            // Anything stored under ARG_PATIENT that is not a BasicPerson, including a missing
            // value, leaves patient null.
            patient = if (serializablePatient is BasicPerson) serializablePatient else null
            insuranceProviderName = requireArguments().getString(ARG_INSURANCE_PROVIDER_NAME)
            insuranceProviderId = requireArguments().getString(ARG_INSURANCE_PROVIDER_ID)
            insuranceProviderType = requireArguments().getString(ARG_INSURANCE_PROVIDER_TYPE)
            memberId = requireArguments().getString(ARG_INSURANCE_MEMBER_ID)
        }
        viewModel = ViewModelProviders.of(this).get(PatientChartAddInsuranceViewModel::class.java)
        viewModel.patient = patient
        // A missing argument bundle falls back to false.
        viewModel.showMedicareOption.set(arguments?.getBoolean(ARG_SHOW_MEDICARE_OPTION) ?: false)
        // With the Medicare option shown, the form starts as pending until a type is chosen.
        // Without it, it starts not pending.
        viewModel.pendingItem.set(viewModel.showMedicareOption.get())
        initializeDatePicker()
    }

    /**
     * Needs binding and viewModel, which onCreateView and onCreate set before this runs. Every
     * subscription made here goes into compositeDisposable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HTAnalyticLogger.logEvent("insurance", "viewed-add-insurance")

        val onInsuranceDetailResponseDisposable =
            EventBus.get().ofType(InsuranceDetailEvent::class.java).subscribe {
                when (it.action) {
                    InsuranceDetailEvent.InsuranceDetailEventAction.ON_API_FAIL -> {
                        // Becomes true only when the EC-100 dialog is shown, which suppresses the
                        // generic toast below.
                        var isSpecialError = false
                        val error = ErrorUtil.getResponseError(it.throwable)
                        // The special dialog needs both the API subcode "100" and an
                        // eligibility_check code of "EC-100" in the error metadata. Any other
                        // combination falls through to the toast.
                        if (error is ApiError && (error).subcode == "100") {
                            val meta = ErrorUtil.getAPIMetaData(it.throwable)
                            if (meta != null) {
                                val description =
                                    meta.optJSONObject("eligibility_check")?.optString("description")
                                if (meta.optJSONObject("eligibility_check")
                                        ?.optString("code") == "EC-100"
                                ) {
                                    // screen type INSURANCE_ERROR_EC_100: insurance already added
                                    val genericErrorDialog =
                                        GenericErrorDialog.instance(
                                            GenericErrorDialog.INSURANCE_ERROR_EC_100,
                                            description
                                        )
                                    genericErrorDialog.show(
                                        childFragmentManager,
                                        object :
                                            GenericErrorDialog.DialogCallback {
                                            override fun onContinue() {
                                                // Continuing from this dialog counts as skipping the
                                                // add, so listeners get ON_SKIP instead of
                                                // ON_INSURANCE_ADDED.
                                                EventBus.post(
                                                    InsuranceDetailEvent(InsuranceDetailEvent.InsuranceDetailEventAction.ON_SKIP)
                                                )
                                                dismiss()
                                            }

                                            override fun onCanceled() {}

                                            override fun onClose() {}
                                        })
                                    isSpecialError = true
                                }
                            }
                        }
                        if (!isSpecialError) {
                            // Shows the API error message, or R.string.error_occur when that
                            // message is null.
                            InAppToast.make(
                                binding.root, ErrorUtil.getResponseError(it.throwable).message
                                    ?: getString(R.string.error_occur),
                                InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW
                            ).show()
                        }
                    }
                    // Success without a JsonApiObject is ignored, so the dialog stays open.
                    InsuranceDetailEvent.InsuranceDetailEventAction.ON_API_SUCCESS -> {
                        if (it.jsonApiObject != null) {
                            checkInsurance(it.jsonApiObject!!)
                        }
                    }
                    else -> {}
                }
            }

        val insuranceProviderClickEventDisposable =
            EventBus.get().ofType(InsuranceProviderClickEvent::class.java).subscribe {
                // Choosing a provider in the provider list fills the plan and clears its error
                // flag.
                viewModel.insuranceProvider.set(it.insuranceProvider)
                viewModel.showInsurancePlanError.set(false)
            }

        compositeDisposable.add(onInsuranceDetailResponseDisposable)
        compositeDisposable.add(insuranceProviderClickEventDisposable)

        // Editing the member ID clears its error flag on every change.
        binding.inputMemberIdNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.showMemberIdError.set(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Both policy-holder buttons only toggle isPolicyHolder; the view model decides what the
        // layout shows from it.
        binding.policyHolderNo.setOnClickListener {
            viewModel.isPolicyHolder.set(false)
        }

        binding.policyHolderYes.setOnClickListener {
            viewModel.isPolicyHolder.set(true)
        }

        // insurance type positions: 0 none, 1 medicare, 2 medicaid, 3 commercial
        binding.insuranceTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // Each selection first clears every type flag, the Medicare subtype, the error
                // flags and the chosen provider. Only then does it set the flags for the new
                // position, so no state from the previous type carries over.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.insuranceTypeMedicare.set(false)
                    viewModel.insuranceTypeMedicaid.set(false)
                    viewModel.insuranceTypeCommercial.set(false)
                    // Moving the subtype spinner back to 0 also lets the subtype listener clear
                    // its own flags.
                    binding.medicareTypeSpinner.setSelection(0)
                    viewModel.medicareTypeOriginal.set(false)
                    viewModel.medicareTypeAdvantage.set(false)
                    viewModel.showInsuranceTypeError.set(false)
                    viewModel.showInsurancePlanError.set(false)
                    viewModel.insuranceProvider.set(null)
                    when (position) {
                        0 -> {
                            // With the Medicare option on, choosing no type keeps the form
                            // pending, matching the start state set in onCreate.
                            viewModel.pendingItem.set(viewModel.showMedicareOption.get())
                        }
                        1 -> {
                            viewModel.insuranceTypeMedicare.set(true)
                            viewModel.pendingItem.set(true)
                            // Preselects the subtype from the launch argument. Example:
                            // "medicare_advantage" selects subtype position 2; any other value
                            // leaves position 0.
                            if (insuranceProviderType != null) {
                                if (insuranceProviderType == InsuranceProvider.InsuranceType.medicare.name) {
                                    binding.medicareTypeSpinner.setSelection(1)
                                } else if (insuranceProviderType == InsuranceProvider.InsuranceType.medicare_advantage.name) {
                                    binding.medicareTypeSpinner.setSelection(2)
                                }
                            }

                        }
                        2 -> {
                            // Choosing Medicaid always raises the type error flag and marks the
                            // form pending.
                            viewModel.showInsuranceTypeError.set(true)
                            viewModel.pendingItem.set(true)
                            viewModel.insuranceTypeMedicaid.set(true)

                        }
                        3 -> {
                            viewModel.pendingItem.set(false)
                            viewModel.insuranceTypeCommercial.set(true)
                            // The prefill needs both a name and an ID. They are nulled afterwards,
                            // so switching type away and back leaves the plan empty until one is
                            // picked from the list.
                            if (!TextUtils.isEmpty(insuranceProviderName) && !TextUtils.isEmpty(
                                    insuranceProviderId
                                )
                            ) {
                                viewModel.insuranceProvider.set(
                                    InsuranceProvider(
                                        insuranceProviderName,
                                        insuranceProviderId
                                    )
                                )
                                insuranceProviderName = null
                                insuranceProviderId = null
                            }
                        }
                    }
                }
            }

        // The type listener is attached before this preset selection, so the preset goes through
        // the same reset-and-set logic. Without the Medicare option, the type is fixed to
        // commercial (3) and the spinner is disabled.
        if (!viewModel.showMedicareOption.get()) {
            binding.insuranceTypeSpinner.setSelection(3)
            binding.insuranceTypeSpinner.isEnabled = false
        } else {
            // Maps the launch type to a spinner position. Example: "medicare" or
            // "medicare_advantage" gives 1, "medicaid" gives 2 and "commercial" gives 3. A null or
            // unknown type leaves the spinner where it is.
            if (insuranceProviderType != null) {
                if (insuranceProviderType == InsuranceProvider.InsuranceType.medicare.name || insuranceProviderType == InsuranceProvider.InsuranceType.medicare_advantage.name) {
                    binding.insuranceTypeSpinner.setSelection(1)
                } else if (insuranceProviderType == "medicaid") {
                    binding.insuranceTypeSpinner.setSelection(2)
                } else if (insuranceProviderType == InsuranceProvider.InsuranceType.commercial.name) {
                    binding.insuranceTypeSpinner.setSelection(3)
                }
            }
        }

        // medicare type positions: 0 none, 1 original, 2 advantage
        binding.medicareTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // Clears both subtype flags, the plan error and the provider first. Only positions
                // 1 and 2 set a subtype and may apply the one-time provider prefill.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.medicareTypeOriginal.set(false)
                    viewModel.medicareTypeAdvantage.set(false)
                    viewModel.showInsurancePlanError.set(false)
                    viewModel.insuranceProvider.set(null)
                    if (position == 1 || position == 2) {
                        if (position == 1) {
                            viewModel.medicareTypeOriginal.set(true)
                        } else {
                            viewModel.medicareTypeAdvantage.set(true)
                        }
                        if (!TextUtils.isEmpty(insuranceProviderName) && !TextUtils.isEmpty(
                                insuranceProviderId
                            )
                        ) {
                            viewModel.insuranceProvider.set(
                                InsuranceProvider(
                                    insuranceProviderName,
                                    insuranceProviderId
                                )
                            )
                            insuranceProviderName = null
                            insuranceProviderId = null
                        }
                    }
                    // When the Medicare option is on, the form stays pending until a subtype is
                    // chosen. Example: subtype position 0 sets pendingItem to true, and position 1
                    // sets it to false.
                    if (viewModel.showMedicareOption.get())
                        viewModel.pendingItem.set(!viewModel.medicareTypeOriginal.get() && !viewModel.medicareTypeAdvantage.get())
                }

            }

        binding.btnAttach.setOnClickListener {
            // Does nothing when the fragment is not attached to an activity. Otherwise it opens
            // the picker directly or asks for permission first, and the answer comes back through
            // onRequestPermissionsResult.
            activity?.let {
                if (ExtensionUtils.hasFilePermissionGranted(requireContext())) {
                    chooseFiles()
                } else {
                    ExtensionUtils.requestFilePermission(
                        this,
                        REQ_STORAGE_PERMISSION_REQUEST
                    )
                }
            }
        }
    }

    /**
     * Inflates the data-bound layout and hands it this fragment as the handler and viewModel as
     * its model. The view model comes from onCreate, so that must have run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_insurance, container, false
        )
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.viewModel = viewModel
        viewModel.memberId = memberId

        // Focuses the first empty field and opens the keyboard. Example: a patient with a given
        // name but no family name gets the last-name field; a patient with both names gets the
        // member ID field.
        if (!viewModel.showMedicareOption.get()) {
            val editText =
                when {
                    viewModel.patient?.name?.givenName.isNullOrEmpty() -> binding.inputFirstName
                    viewModel.patient?.name?.familyName.isNullOrEmpty() -> binding.inputLastName
                    else -> binding.inputMemberIdNumber
                }

            ViewUtil.showKeyboardWithFocusOn(requireContext(), editText)

        }
        // Applies the bindings now, so the first frame already reflects the view model.
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * Asks for one openable image from local storage, and the result comes back to
     * onActivityResult. If no app can handle the request, the exception is only printed and the
     * user sees nothing.
     */
    private fun chooseFiles() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only a successful result from the picker. A missing URI or a detached fragment is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_FILE) {
            val sourceUri: Uri? = data?.data
            context?.let { con ->
                if (sourceUri != null) {
                    viewModel.showFileErrorError.set(false)
                    try {
                        // Cleared before the copy, so a failed copy leaves filePath null rather
                        // than the previous image's path.
                        viewModel.filePath = null
                        viewModel.filePath =
                            ExtensionUtils.copyFileInCacheDirAndGetPath(
                                requireContext(), sourceUri, false,
                                15000000L
                            )
                    } catch (e: FileSizeExceedException) {
                        // FileSizeExceedException from the copy shows its message as a red in-app
                        // toast. Any other exception shows a short toast and is logged to
                        // analytics.
                        InAppToast.make(
                            binding.root,
                            ExtensionUtils.getInAppToastSpannable(con, e.message.toString()),
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(), "Unknown error while reading file: $sourceUri",
                            Toast.LENGTH_SHORT
                        ).show()
                        HTAnalyticLogger.logExceptionOnFirebase(
                            "copyFileInCacheDirAndGetPath exception while coping file", e
                        )
                    }
                    // Set from the content resolver even when the copy failed.
                    viewModel.contentType = requireContext().contentResolver.getType(sourceUri)

                    // Shows a preview of the copied file on the attach button, or resets the
                    // button to the grey add icon when no path was produced.
                    if (!TextUtils.isEmpty(viewModel.filePath)) {
                        Glide.with(binding.root.context).load(viewModel.filePath)
                            .into(binding.btnAttach)
                    } else {
                        binding.btnAttach.setImageResource(R.drawable.ic_add_grey)
                    }
                }
            }
        }
    }

    /**
     * Only the first grant result is checked. A grant opens the picker right away.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (REQ_STORAGE_PERMISSION_REQUEST == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseFiles()
            } else {
                // The explanation toast appears only when ExtensionUtils.shouldShowFilePermission
                // returns false. When it returns true, a denial is silent.
                val shouldNotifyUserOfErrorOnSnackBar =
                    !ExtensionUtils.shouldShowFilePermission(requireActivity())
                if (shouldNotifyUserOfErrorOnSnackBar) {
                    InAppToast.make(
                        binding.root,
                        "Need storage permission to upload file, Goto application setting->permission",
                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW
                    ).show()
                }
            }
        }
    }

    /**
     * Finishes a successful save. Eligibility codes EC-101 to EC-103 show a warning dialog first,
     * and every other case posts ON_INSURANCE_ADDED and dismisses at once. Example: meta without
     * eligibility_check, or with code "EC-104", skips the dialog.
     */
    private fun checkInsurance(jsonApiObject: JsonApiObject) {
        var isGenericErrorDialogShowing = false
        jsonApiObject.meta?.let { meta ->
            if (meta.has("eligibility_check") && meta.optJSONObject("eligibility_check") != null && meta.optJSONObject(
                    "eligibility_check"
                )?.has("code") == true
            ) {
                val eligibilityObject = meta.optJSONObject("eligibility_check")
                when (eligibilityObject?.optString("code")) {
                    "EC-101", "EC-102", "EC-103" -> {
                        HTAnalyticLogger.logEvent(
                            "insurance",
                            "viewed-warning"
                        )
                        val description = eligibilityObject.optString("description")
                        // screen types INSURANCE_ERROR_EC_101..103 match the eligibility codes EC-101..EC-103
                        val genericErrorDialog: GenericErrorDialog =
                            when (eligibilityObject.optString("code")) {
                                "EC-101" -> {
                                    GenericErrorDialog.instance(
                                        GenericErrorDialog.INSURANCE_ERROR_EC_101,
                                        description
                                    )
                                }
                                "EC-102" -> {
                                    GenericErrorDialog.instance(
                                        GenericErrorDialog.INSURANCE_ERROR_EC_102,
                                        description
                                    )
                                }
                                else -> {
                                    GenericErrorDialog.instance(
                                        GenericErrorDialog.INSURANCE_ERROR_EC_103,
                                        description
                                    )
                                }
                            }
                        genericErrorDialog.show(
                            childFragmentManager,
                            object : GenericErrorDialog.DialogCallback {
                                // Continuing and closing both report the insurance as added and
                                // dismiss the dialog. Cancelling does nothing, so the warning and
                                // the form stay in place.
                                override fun onContinue() {
                                    EventBus.post(
                                        InsuranceDetailEvent(
                                            InsuranceDetailEvent.InsuranceDetailEventAction.ON_INSURANCE_ADDED,
                                            jsonApiObject
                                        )
                                    )
                                    dismiss()
                                }

                                override fun onCanceled() {}

                                override fun onClose() {
                                    EventBus.post(
                                        InsuranceDetailEvent(
                                            InsuranceDetailEvent.InsuranceDetailEventAction.ON_INSURANCE_ADDED,
                                            jsonApiObject
                                        )
                                    )
                                    dismiss()
                                }
                            })
                        isGenericErrorDialogShowing = true
                    }
                }
            }
        }
        // Runs only when no warning dialog was shown; otherwise the dialog callbacks post the
        // event and dismiss.
        if (!isGenericErrorDialogShowing) {
            EventBus.post(
                InsuranceDetailEvent(
                    InsuranceDetailEvent.InsuranceDetailEventAction.ON_INSURANCE_ADDED,
                    jsonApiObject
                )
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add new ones in onViewCreated.
        compositeDisposable.clear()
    }

    /**
     * Hides the keyboard, reports the add as skipped with ON_SKIP, then closes the dialog.
     */
    fun onDismiss() {
        ViewUtil.hideIme(binding.root)
        EventBus.post(InsuranceDetailEvent(InsuranceDetailEvent.InsuranceDetailEventAction.ON_SKIP))
        dismiss()
    }

    /**
     * Opens on today's date. Picking a date stores it in the view model as MM/dd/yyyy with US
     * formatting and clears the birth-date error.
     */
    private fun initializeDatePicker() {
        val cal: Calendar = Calendar.getInstance()
        datePickerDialog =
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val myCalendar = Calendar.getInstance()
                    // Kotlin's indexed set maps to Calendar.set(year, month, day), and both the
                    // picker and Calendar count months from 0. Example: 5 March 2020 arrives as
                    // month 2 and formats as 03/05/2020.
                    myCalendar[year, monthOfYear] = dayOfMonth
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy",
                        Locale.US
                    )
                    viewModel.policyHolderDob.set(sdf.format(myCalendar.time))
                    viewModel.showPolicyHolderDobError.set(false)
                },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
        // Keeps dates after the current moment from being picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    }

    fun showDatePickerDialog() {
        datePickerDialog.show()
    }

    /**
     * Hides the keyboard and opens the provider list filtered by a type derived from the form.
     * Example: Medicare with the advantage subtype gives "medicare_advantage". Medicare with no
     * subtype, Medicaid, commercial, or the option switched off all give "commercial".
     */
    fun searchInsurance() {
        ViewUtil.hideIme(binding.root)
        val insuranceType = if (viewModel.showMedicareOption.get()) {
            if (viewModel.insuranceTypeMedicare.get()) {
                when {
                    viewModel.medicareTypeOriginal.get() -> InsuranceProvider.InsuranceType.medicare.name
                    viewModel.medicareTypeAdvantage.get() -> InsuranceProvider.InsuranceType.medicare_advantage.name
                    else -> InsuranceProvider.InsuranceType.commercial.name
                }
            } else {
                InsuranceProvider.InsuranceType.commercial.name
            }
        } else {
            InsuranceProvider.InsuranceType.commercial.name
        }
        PatientChartInsuranceProviderListFragment.showFrag(
            childFragmentManager,
            insuranceType
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setOnBackPressedListener()
    }

    /**
     * On back key release, posts ON_SKIP and returns false. The key is not consumed, so the
     * dialog's normal back handling still runs after the event.
     */
    private fun setOnBackPressedListener() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                EventBus.post(InsuranceDetailEvent(InsuranceDetailEvent.InsuranceDetailEventAction.ON_SKIP))
            }
            return@setOnKeyListener false
        }
    }
}
