/*
 * Shows the details of one calendar item and lets the user act on it. The item is either a
 * schedule entry (office hour or time off) or an appointment. onCreate reads the arguments built
 * by passArgs, builds the view model from them and starts fetching the camera provider.
 * onCreateView binds the layout and routes four buttons to onClick. onViewCreated picks the icon,
 * watches the clinical service icon URL and subscribes to ScheduleEntryEvent, whose fetch, delete
 * and cancel outcomes refresh the status, start a video visit, show a toast or finish the
 * activity. UI state passes between these steps through the view model's observable fields, such
 * as showPreviewLayout, showCancelReasonLayout and primaryButtonText.
 */
package com.evberen.sunrise.view.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import at.rags.morpheus.Resource
import com.alamkanak.weekview.WeekViewEvent
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Appointment
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.fragment.MessageListFragment
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentEventDetailsBinding
import com.evberen.sunrise.event.ScheduleEntryEvent
import com.evberen.sunrise.view.activity.PatientChartActivity
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity
import com.evberen.sunrise.view.activity.SunriseConsultActivity
import com.evberen.sunrise.viewmodel.EventDetailViewModel

/**
 * Acts as the click listener for all four buttons bound in onCreateView, so onClick tells them
 * apart by view id.
 */
class EventDetailFragment() : BaseFragment(), View.OnClickListener {
    /**
     * Calendar start time from the arguments, 0 when absent; it is handed to the view model and to
     * AddEditEventFragment when editing.
     */
    private var calSelectedStartTime: Long = 0
    /**
     * Passed to the view model, and picks the analytics category: "dashboard" when true,
     * "schedule" when false.
     */
    private var isReadOnly: Boolean = false
    /**
     * Opened by the open_link button; the view model only learns whether it is non-empty, so both
     * null and "" count as no link.
     */
    private var externalDocumentationUrl: String? = null
    private lateinit var viewModel: EventDetailViewModel
    /**
     * Set only in onCreate from the "resource" argument; it must be present there, because the !!
     * throws otherwise.
     */
    private lateinit var resource: Resource
    /**
     * Stays APPOINTMENT unless the resource is a ScheduleEntry, in which case it takes the entry's
     * subType; onClick compares it with OFFICE_HOUR and TIME_OFF to choose between edit/remove and
     * appointment actions.
     */
    private var type = WeekViewEvent.APPOINTMENT
    /**
     * Request code for the edit screen; onActivityResult finishes the activity when that screen
     * returns RESULT_OK.
     */
    private val EDIT_EVENT_REQ: Int = 111
    private lateinit var binding: FragmentEventDetailsBinding
    /**
     * Analytics payload holding "event_type"; it is reused unchanged for the "canceled-event"
     * logs.
     */
    private val data = HashMap<String, Any>()
    /**
     * Kept so onDestroyView can detach it from csIconUrl; only appointments set it.
     */
    private var csIconCallback: Observable.OnPropertyChangedCallback? = null

    companion object {
        /**
         * Builds the argument bundle; its keys must match the ones onCreate reads back.
         */
        @JvmStatic
        fun passArgs(
            calStartTime: Long,
            resource: Resource,
            readOnly: Boolean,
            externalUrl: String?,
        ): Bundle {
            val args = Bundle()
            args.putSerializable("resource", resource)
            args.putBoolean("read_only", readOnly)
            args.putLong("selected_cal_start_time", calStartTime)
            args.putString("external_url", externalUrl)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as SunriseGenericActivity).title = getString(R.string.event_detail)
        val bundle: Bundle? = arguments
        bundle?.apply {
            isReadOnly = getBoolean("read_only", false)
            // The cast allows null, but the !! makes a missing "resource" fail right here instead
            // of later.
            resource = (getSerializable("resource") as Resource?)!!
            calSelectedStartTime = getLong("selected_cal_start_time", 0L)
            externalDocumentationUrl = getString("external_url", null)
        }

        // A custom factory is needed because the view model takes constructor arguments; get
        // returns the instance already stored for this fragment if there is one, so the factory
        // runs only when none exists. The last argument is true only for a non-null, non-empty
        // URL.
        viewModel = ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EventDetailViewModel(AppDelegate.getInstance().application,
                        resource,
                        calSelectedStartTime,
                        isReadOnly,
                        !TextUtils.isEmpty(externalDocumentationUrl)) as T
                }
            }).get(EventDetailViewModel::class.java)

        // Started early so the provider is likely ready when the preview is opened;
        // showPreviewLayout relies on this lateinit being set.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_event_details,
                container,
                false,
            )
        binding.viewModel = viewModel
        binding.openLink.setOnClickListener(this)
        binding.viewChart.setOnClickListener(this)
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)
        // Applies the viewModel binding at once, so the views show its values before the view is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null event type is stored as "" because the map's values are non-null Any.
        data["event_type"] = viewModel.eventType ?: ""
        HTAnalyticLogger.logEvent(if (isReadOnly) "dashboard" else "schedule",
            "viewed-event-details",
            null,
            data)
        // Schedule entries get the office-hour or off-time icon; every other resource is treated
        // as an appointment.
        if (resource is ScheduleEntry) {
            type = (resource as ScheduleEntry).subType
            if (WeekViewEvent.OFFICE_HOUR.equals(type)) {
                binding.eventImage.setBackgroundResource(R.drawable.bg_circle_office_hour)
                binding.eventImage.setImageResource(R.drawable.ic_office_hour)
            } else {
                binding.eventImage.setBackgroundResource(R.drawable.bg_circle_off_time)
                binding.eventImage.setImageResource(R.drawable.ic_off_time)
            }
        } else {
            binding.eventImage.setBackgroundResource(R.drawable.bg_circle_visit)
            binding.eventImage.setImageResource(R.drawable.ic_calendar_visit)
            // Loads the icon for the current URL once; the callback below reloads it on every
            // later change.
            setCSIcon()
            csIconCallback = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    setCSIcon()
                }
            }
            viewModel.csIconUrl.addOnPropertyChangedCallback(csIconCallback!!)
            // Applies the status styling for the appointment known at this point; it runs again
            // after each fetch.
            setAppointmentStatus()
        }
        // The subscription is handed to addDisposableToDisposed; each action either updates this
        // screen or finishes the activity.
        addDisposableToDisposed(EventBus.get().ofType(ScheduleEntryEvent::class.java)
            .subscribe{ event ->
                when(event.action) {
                    // Answer to getAppointmentDetail: refreshes the status with the new data, then
                    // tries to start the visit for the fetched appointment.
                    ScheduleEntryEvent.EventAction.ON_APPOINTMENT_FETCH -> {
                        setAppointmentStatus()
                        startVideoVisit(event.appointment)
                    }
                    ScheduleEntryEvent.EventAction.ON_EVENT_DELETED -> {
                        HTAnalyticLogger.logEvent(if (isReadOnly) "dashboard" else "schedule", "canceled-event", null, data)
                        InAppToast.make(binding.root,
                            resources.getString(R.string.event_removed),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN).show()
                        activity?.finish()
                    }
                    ScheduleEntryEvent.EventAction.ON_EVENT_DELETE_FAIL -> {
                        // A null or empty message falls back to fixed text, so the !! below never
                        // sees null.
                        var errorMessage = event.errorMessage
                        if (TextUtils.isEmpty(errorMessage))
                            errorMessage = "Something went wrong"
                        InAppToast.make(binding.root, errorMessage!!,
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                    }
                    ScheduleEntryEvent.EventAction.ON_APPOINTMENT_CANCELED -> {
                        HTAnalyticLogger.logEvent(if (isReadOnly) "dashboard" else "schedule", "canceled-event", null, data)
                        InAppToast.make(binding.root, resources.getString(R.string.appointment_cancelled),
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_GREEN).show()
                        activity?.finish()
                    }
                    ScheduleEntryEvent.EventAction.ON_APPOINTMENT_CANCEL_FAIL -> {
                        var errorMessage = event.errorMessage
                        if (TextUtils.isEmpty(errorMessage))
                            errorMessage = "Something went wrong"
                        InAppToast.make(binding.root, errorMessage!!,
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                    }
                    else -> {}
                }
            })
    }

    /**
     * Shows the front camera in previewView; binding to this fragment's lifecycle lets CameraX
     * start and stop the camera along with it.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    /**
     * Filled in onCreate; read only inside the listener added in showPreviewLayout.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Reveals the preview call to action; tapping it opens the preview at once if camera
     * permission is granted, or asks for it with request code 11, which onRequestPermissionsResult
     * matches.
     */
    private fun showPreviewLabel() {
        viewModel.showPreviewLabel.set(true)
        binding.previewVideoCta.setOnClickListener { v ->
            if (ContextCompat.checkSelfPermission(v.context,
                    Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Camera permission is needed before the preview can be shown
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 11)
            } else {
                showPreviewLayout()
            }
        }
    }

    /**
     * The listener runs on the main thread once the future completes, so get() returns without
     * blocking and bindPreview can touch the views.
     */
    private fun showPreviewLayout() {
        viewModel.showPreviewLayout.set(true)
        viewModel.previewVisible.set(true)
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any result other than a first entry of GRANTED, including an empty array, sends the user
        // to this app's settings page instead of showing the preview.
        if (11 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPreviewLayout()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity?.application?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }

    }

    /**
     * Maps the appointment status to a label, a badge background and a text colour. For example,
     * "appointed" with an empty chatSessionId shows the upcoming badge and greys the secondary
     * button. "appointed" with a session started by the logged-in expert shows the started label.
     * A null appointment or an unlisted status only resets the preview layout and the button
     * colour. Only "appointed" and "started" offer the camera preview.
     */
    private fun setAppointmentStatus() {
        // Hides any open preview on each refresh; showPreviewLabel below only shows the label
        // again, not the preview itself.
        viewModel.showPreviewLayout.set(false)
        binding.btnSecondary.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.color_primary))
        when (viewModel.appointment?.status) {
            "appointed" -> {
                if (TextUtils.isEmpty(viewModel.appointment?.chatSessionId)) {
                    binding.btnSecondary.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.appoint_canceled_text))
                    viewModel.appointmentStatus.set(getString(R.string.status_appointed))
                    binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_upcoming_bg)
                    binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.appoint_upcoming_text))
                } else {
                    // A null expert id never matches, so that case shows the patient-joined label.
                    val expertId: String? = HopesClient.get()?.expertCache?.read()?.id
                    //if the logged-in expert initiated the video visit, show "Video visit started" else "Patient Join"
                    if (expertId != null && expertId == viewModel.appointment?.chatSession?.initiatedBy?.id) {
                        viewModel.appointmentStatus.set(getString(R.string.status_started))
                    } else {
                        viewModel.appointmentStatus.set(getString(R.string.status_patient_joined))
                    }
                    binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_finished_bg)
                    binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.appoint_finished_text))
                }
                showPreviewLabel()
            }
            "started" -> {
                viewModel.appointmentStatus.set(getString(R.string.status_started))
                binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_finished_bg)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.appoint_finished_text))
                showPreviewLabel()
            }
            "finished" -> {
                viewModel.appointmentStatus.set(getString(R.string.status_finished))
                binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_finished_bg)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.appoint_finished_text))
            }
            "cancelled" -> {
                viewModel.appointmentStatus.set(getString(R.string.status_canceled))
                binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_canceled_bg)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.appoint_canceled_text))
            }
            "missed" -> {
                viewModel.appointmentStatus.set(getString(R.string.status_missed))
                binding.appointmentStatus.setBackgroundResource(R.drawable.appointment_canceled_bg)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.appoint_canceled_text))
            }
        }
    }

    /**
     * An empty or null URL skips the load, leaving whatever image csImage already shows.
     */
    private fun setCSIcon() {
        if (!TextUtils.isEmpty(viewModel.csIconUrl.get())) {
            Glide.with(binding.csImage.context).load(viewModel.csIconUrl.get())
                .into(binding.csImage)
        }
    }

    /**
     * The same button ids serve schedule entries and appointments, so each branch checks type
     * first.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_primary -> {
                // Office hours and time off open the edit screen with EDIT_EVENT_REQ, so a saved
                // edit closes this screen in onActivityResult.
                if (WeekViewEvent.OFFICE_HOUR.equals(type) || WeekViewEvent.TIME_OFF.equals(type)) {
                    SunriseGenericActivity.loadFragmentForResult(this,
                        AddEditEventFragment::class.java.name,
                        EDIT_EVENT_REQ,
                        AddEditEventFragment.passArgs(calSelectedStartTime, resource))
                } else {
                    // In cancel mode the primary button confirms; an empty reason only sets the
                    // field error, and no request is sent.
                    if (viewModel.showCancelReasonLayout.get()) {
                        if (TextUtils.isEmpty(viewModel.cancelReason.get())) {
                            binding.cancelReasonLayout.error = getString(R.string.required)
                        } else {
                            addDisposableToDisposed(viewModel.cancelAppointment())
                        }
                    } else {
                        // The action is chosen by comparing the shown button text with string
                        // resources, so it depends on the view model setting exactly these
                        // strings.
                        if (getString(R.string.join_video_visit) == viewModel.primaryButtonText.get()) {
                            getAppointmentDetail()
                        } else if (getString(R.string.message_patient) == viewModel.primaryButtonText.get()) {
                            // Nothing happens when the appointment has no person id.
                            viewModel.appointment?.person?.id?.let {
                                SunriseGenericActivity.loadFragment(binding.root.context,
                                    MessageListFragment::class.java.name,
                                    MessageListFragment.passArgs(it,
                                        0,
                                        true,
                                        viewModel.appointment?.subaccount?.id,
                                        false))
                            }
                        }
                    }
                }
            }
            R.id.btn_secondary -> {
                if (WeekViewEvent.OFFICE_HOUR.equals(type) || WeekViewEvent.TIME_OFF.equals(type)) {
                    showRemoveAlert()
                } else {
                    // The secondary button shows a transcript for finished visits and toggles the
                    // cancel form for live ones; other statuses do nothing.
                    if (viewModel.appointment != null) {
                        when (viewModel.appointment?.status) {
                            "finished" -> {
                                val sessionId = viewModel.appointment?.chatSessionId
                                // Without a session id there is no transcript to open, so the tap
                                // is ignored.
                                if (!TextUtils.isEmpty(sessionId)) {
                                    val intent = Intent(activity,
                                        ProviderTranscriptActivity::class.java)
                                    intent.putExtra("session_id", sessionId)
                                    activity?.startActivity(intent)
                                }
                            }
                            "appointed", "started" -> {
                                // Acts as "Back" while the cancel form is open and as "Cancel"
                                // otherwise, matching the text set in showCancelView and
                                // hideCancelView.
                                if (viewModel.showCancelReasonLayout.get()) {
                                    hideCancelView()
                                } else {
                                    showCancelView()
                                }
                            }
                        }
                    }
                }
            }
            R.id.view_chart -> {
                val bundle: Bundle = Bundle()
                bundle.putSerializable("person", viewModel.person)
                bundle.putBoolean("patient_chart", true)
                val intent = Intent(context, PatientChartActivity::class.java)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }
            R.id.open_link -> {
                // Disables the view so a quick second tap cannot open the link twice.
                ExtensionUtils.disableViewToAvoidDoubleTap(view!!)
                externalDocumentationUrl?.let {
                    val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    val pm: PackageManager = requireContext().packageManager
                    // When no app resolves the URL, the tap does nothing; the catch covers an app
                    // that disappears between the check and the launch.
                    if (openURL.resolveActivity(pm) != null) {
                        try {
                            startActivity(openURL)
                        } catch (nae: ActivityNotFoundException) {
                            InAppToast.make(binding.root,
                                getString(R.string.no_app_to_perform_action),
                                InAppToast.LENGTH_LONG,
                                InAppToast.COLOR_RED,
                                InAppToast.TYPE_WINDOW).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty or null id sends nothing; the fetched appointment, with its chat session and
     * clinical service included, arrives later as ON_APPOINTMENT_FETCH.
     */
    private fun getAppointmentDetail() {
        if (!TextUtils.isEmpty(viewModel.appointment?.id)) {
            val params = HashMap<String, String>()
            val appointmentId = viewModel.appointment?.id ?: ""
            addDisposableToDisposed(viewModel.getAppointmentFromId(appointmentId, "chat_session,clinical_service", params))
        }
    }

    /**
     * Works only for "appointed" or "started" appointments, in one of three ways. Without a chat
     * session it starts one and opens the consult URI. A session that the logged-in expert started
     * is reopened through the URI right away. Any other session is picked up and opened in
     * SunriseConsultActivity. Every path clears isLoading on both success and error.
     */
    private fun startVideoVisit(appointment: Appointment?) {
        appointment?.let {
            if ("appointed" == it.status || "started" == it.status) {
                viewModel.isLoading.set(true)
                // No session exists yet, so the appointment is started first and the new session
                // id goes into the consult URI.
                if (TextUtils.isEmpty(it.chatSessionId)) {
                    val startApptWatcher =
                        HopesClient.get().startAppointment(it.id, null, null)
                    addDisposableToDisposed(startApptWatcher.subscribe({ chatSession ->
                        viewModel.isLoading.set(false)
                        val uri: Uri = Uri.parse("htinternal:///internal/consult/" +
                                chatSession.id)
                        val intent = Intent(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setData(uri)
                        activity?.startActivity(intent)
                        activity?.finish()
                    },
                        { error ->
                            viewModel.isLoading.set(false)
                            InAppToast.make(
                                binding.root,
                                ErrorUtil.getResponseError(error).message,
                                Color.RED
                            ).show()
                        }))
                } else {
                    // If the chat session is from expert login, resume chat, otherwise from patient login, pickup chat
                    val expertId: String? = HopesClient.get()?.expertCache?.read()?.id
                    // The expert began this session, so it is resumed directly with no network
                    // call.
                    if (expertId != null && expertId == it.chatSession?.initiatedBy?.id) {
                        viewModel.isLoading.set(false)
                        val uri: Uri = Uri.parse("htinternal:///internal/consult/" +
                                it.chatSessionId)
                        val intent = Intent(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setData(uri)
                        activity?.startActivity(intent)
                        activity?.finish()
                    } else {
                        // The session was started by someone else, so it is picked up before the
                        // consult opens.
                        val pickupApptWatcher =
                            HopesClient.get().pickupChatSession(it.chatSessionId)
                        addDisposableToDisposed(pickupApptWatcher.subscribe({ chatSession ->
                            viewModel.isLoading.set(false)
                            SunriseConsultActivity.startConsult(context, chatSession)
                            activity?.finish()
                        },
                            { error ->
                                viewModel.isLoading.set(false)
                                InAppToast.make(binding.root,
                                    ErrorUtil.getResponseError(error).message,
                                    InAppToast.LENGTH_LONG,
                                    InAppToast.COLOR_RED).show()
                            }))
                    }
                }
            }
        }
    }

    /**
     * Turns the screen into the cancel form: the primary button becomes Confirm and the secondary
     * becomes Back, which the onClick branches rely on.
     */
    private fun showCancelView() {
        (activity as SunriseGenericActivity).title = getString(R.string.cancel_appointment)
        viewModel.showCancelReasonLayout.set(true)
        binding.cancelReason.requestFocus()
        viewModel.primaryButtonText.set(getString(R.string.confirm))
        viewModel.secondaryButtonText.set(getString(R.string.btn_back))
        // Returning false lets the reason field still handle the touch after the scroll view is
        // told not to intercept it.
        binding.cancelReason.setOnTouchListener { _, _ ->
            // Keep the scroll view from taking over touches meant for the reason field
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Leaves the cancel form; the view model restores the normal button texts from the
     * appointment, if there is one.
     */
    private fun hideCancelView() {
        (activity as SunriseGenericActivity).title = "Event Detail"
        viewModel.showCancelReasonLayout.set(false)
        if (viewModel.appointment != null) viewModel.setButtonText(viewModel.appointment!!)
    }

    /**
     * Asks for confirmation before deletion, using the displayed event name in the title and
     * message; the outcome arrives as ON_EVENT_DELETED or ON_EVENT_DELETE_FAIL.
     */
    private fun showRemoveAlert() {
        val builder = AlertDialog.Builder(requireContext())
        val username = binding.eventName.text
        builder.setTitle(getString(R.string.calendar_remove_title, username))
        builder.setMessage(getString(R.string.calendar_remove_msg, username))
        builder.setPositiveButton(R.string.btn_ok) { _, _ ->
            addDisposableToDisposed(viewModel.deleteScheduleEntry())
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    /**
     * The callback calls setCSIcon, which uses the binding, so it is detached before the view goes
     * away while the view model may live on.
     */
    override fun onDestroyView() {
        csIconCallback?.let { viewModel.csIconUrl.removeOnPropertyChangedCallback(it) }
        csIconCallback = null
        super.onDestroyView()
    }

    /**
     * Only a successful return from the edit screen closes this screen; cancelling the edit leaves
     * it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == EDIT_EVENT_REQ && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }
}
