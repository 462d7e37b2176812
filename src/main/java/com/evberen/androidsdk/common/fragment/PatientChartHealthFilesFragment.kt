/*
 * Shows a patient's health files in a list filtered by a file-type spinner, and lets the user
 * open, upload, edit and delete them. onCreate reads the arguments into a fragment-scoped
 * PatientChartFilesViewModel and gives it the lab-test click listener. onCreateView binds the
 * layout to that view model, so onCreate must run first. onViewCreated wires the spinner, the
 * event-bus subscription and the load-more callback around the view model's shared dataList and
 * fileTypes. Fetch results come back as HealthFilesEvent posts rather than return values.
 */
package com.evberen.androidsdk.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberen.androidsdk.api.model.File
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.HealthFilesAdapter
import com.evberen.androidsdk.common.adapter.HealthFilesAdapter.HealthFilesAdapterClick
import com.evberen.androidsdk.common.callback.PatientChartInfoLabTestItemListener
import com.evberen.androidsdk.common.databinding.FragmentPatientChartFilesBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.HealthFilesEvent
import com.evberen.androidsdk.common.event.HealthFilesEvent.HealthFilesAction
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.dialog.PhotoViewerDialogBox
import com.evberen.androidsdk.common.view.webview.WebViewActivity
import com.evberen.androidsdk.common.viewmodel.PatientChartFilesViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.disposables.Disposables

/**
 * Implements HealthFilesAdapterClick, so the adapter built with `this` calls back into open, edit
 * and delete below.
 */
class PatientChartHealthFilesFragment : BaseFragment(), HealthFilesAdapterClick {
    private lateinit var binding: FragmentPatientChartFilesBinding
    lateinit var viewModel: PatientChartFilesViewModel
    private val healthFileAdapter = HealthFilesAdapter(this)
    /**
     * Decides whether lab-test links launch internal intents directly or are posted as
     * DeeplinkEvent for another handler.
     */
    var isProvider = false

    /**
     * Handed to the view model in onCreate and dispatched on the clickAction string; an action
     * matching no branch does nothing.
     */
    private var patientChartInfoLabTestItemListener = PatientChartInfoLabTestItemListener { clickAction, clickValue, mimeType, title ->

        when (clickAction) {
            "labTestUrlOnClick" -> {
                // A null mimeType makes `?.contains` yield null, so `== true` fails and the URL
                // falls through to the web view. For example, "application/pdf" goes to viewPdf.
                if (mimeType?.contains("pdf", true) == true) {
                    ViewUtil.viewPdf(activity, clickValue, title)
                } else if (mimeType?.contains("image", true) == true) {
                    PhotoViewerDialogBox(activity, clickValue).show()
                } else {
                    WebViewActivity.loadUrl(requireContext(), clickValue, title)
                }
            }
            "labTestExpertOnClick" -> {
                // clickValue has the form "<providerId>/<providerName>"
                val providerId = clickValue.split("/")[0]
                // For example, "42/Jane" gives providerId "42" and providerName "Jane".
                val providerName = clickValue.split("/")[1]
                if (isProvider) {
                    // Provider side: builds an ACTION_VIEW intent whose data URI ends in the
                    // provider id and passes the name as a title extra.
                    val intent = Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .putExtra("WebViewActivity.EXTRA_TITLE", providerName)
                        .setData(Uri.parse("htinternal:///internal/provider/$providerId"))
                    startActivity(intent)

                } else {
                    // Member side: builds a relative link, e.g.
                    // "/member/provider-profile?fg_provider_id=42", and posts it rather than
                    // starting an activity.
                    val providerProfileLink = Uri.Builder()
                        .path("/member/provider-profile")
                        .appendQueryParameter("fg_provider_id", providerId)
                        .build().toString()
                    EventBus.post(DeeplinkEvent(providerProfileLink))
                }
            }
            "labTestTranscriptOnClick" -> {
                if (isProvider) {
                    // Unlike the expert intent, this one is limited to this app's own package by
                    // setPackage.
                    val intent = Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(requireContext().packageName)
                        .setData(Uri.parse("htinternal:///internal/consult/$clickValue"))
                    startActivity(intent)
                } else {
                    // For example, clickValue "123" becomes "/member/transcript/123".
                    val transcriptLink = "/member/transcript/$clickValue"
                    EventBus.post(DeeplinkEvent(transcriptLink))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the upload item does not appear.
        setHasOptionsMenu(true)
        val arguments = arguments
        // If there are no arguments or the key is absent, the fragment acts as a member view.
        isProvider = arguments?.getBoolean(ARG_IS_PROVIDER, false) ?: false
        // Scoped to this fragment, so the same view model and its lists survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(PatientChartFilesViewModel::class.java)
        // A missing "patient_id" becomes an empty member id rather than null.
        viewModel.memberId = arguments?.getString("patient_id") ?: ""
        viewModel.labTestItemListener = patientChartInfoLabTestItemListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_chart_files, container, false)
        // executePendingBindings applies the view-model binding at once instead of waiting for the
        // next frame.
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(R.string.patientchart_health_files)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = healthFileAdapter
        // The adapter is later refreshed only through notifyDataSetChanged when ON_API_SUCCESS
        // arrives.
        healthFileAdapter.setItems(viewModel.dataList)

        val adapter = ArrayAdapter(view.context, R.layout.custom_spinner_row, viewModel.fileTypes)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.fileType.adapter = adapter
        binding.fileType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Resets the view model for the chosen type index and then fetches that type's
                // files.
                viewModel.refreshData(position)
                viewModel.getHealthFiles()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Handed to addDisposableToDisposed along with the callback removal below, so both are
        // released together.
        addDisposableToDisposed(EventBus.get().ofType(HealthFilesEvent::class.java)
            .subscribe { event ->
                when (event.action) {
                    HealthFilesAction.ON_API_SUCCESS -> {
                        healthFileAdapter.notifyDataSetChanged()
                    }
                    HealthFilesAction.FILE_UPDATED -> {
                        // fileId -1, or the type currently selected, reloads in place. Otherwise
                        // the spinner switches to the file's type. For example, with the current
                        // type id 3 and an event for type 5 at index 2, setSelection(2) fires
                        // onItemSelected(2), which refreshes and fetches.
                        if (event.fileId == -1 || (viewModel.fileTypes[viewModel.fileTypesPos].id == event.fileId)) {
                            viewModel.refreshData(null)
                            viewModel.getHealthFiles()
                        } else {
                            // Stays -1 when no file type has the event's id.
                            var position = -1
                            for ((i, item) in viewModel.fileTypes.withIndex()) {
                                if (item.id == event.fileId) {
                                    position = i
                                    break
                                }
                            }
                            // The reload for the other type comes from the spinner listener, not
                            // from this branch.
                            binding.fileType.setSelection(position)
                        }
                    }
                    HealthFilesAction.ON_API_FAIL -> {
                        // Falls back to the generic error string when the event carries no
                        // message.
                        InAppToast.make(
                                binding.root,
                                event.errorMessage ?: getString(R.string.error_occur),
                                InAppToast.LENGTH_LONG,
                                InAppToast.COLOR_RED,
                                InAppToast.TYPE_WINDOW
                        ).show()
                    }
                    else -> {
                    }
                }
            })

        // Pagination hook: when isLoading flips to true, the next page is fetched. A change to
        // false is ignored.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    if (sender.get()) {
                        viewModel.getHealthFiles()
                    }
                }
            }
        }
        viewModel.loadMore.isLoading.addOnPropertyChangedCallback(callback)
        // Wrapped as a Disposable so the view model stops holding this fragment's callback when
        // the disposables are released.
        addDisposableToDisposed(Disposables.fromAction { viewModel.loadMore.isLoading.removeOnPropertyChangedCallback(callback) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add, menu)
        // Replaces the icon of the first item inflated from menu_add with the upload drawable.
        menu.getItem(0).icon = resources.getDrawable(R.drawable.ic_upload_fill)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_add) {
            val addDialog = AddEditHealthFilesDialog.instance(viewModel.memberId)
            // Presets the upload dialog with the type currently chosen in the spinner.
            val fileTypeId = viewModel.fileTypes[viewModel.fileTypesPos].id
            addDialog.showDialog(childFragmentManager, null, fileTypeId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks image before pdf, the reverse of the lab-test listener. A null contentType opens the
     * URL in the web view.
     */
    override fun open(file: File) {
        val contentType: String? = file.contentType
        if (contentType != null && contentType.contains("image", true)) {
            PhotoViewerDialogBox(activity, file.url).show()
        } else if (contentType != null && contentType.contains("pdf", true)) {
            ViewUtil.viewPdf(activity, file.url, file.name)
        } else {
            WebViewActivity.loadUrl(requireContext(), file.url, file.name)
        }
    }

    override fun edit(file: File) {
        val editDialog = AddEditHealthFilesDialog.instance(viewModel.memberId)
        // Passes -1 in place of a type id because the existing file is given instead.
        editDialog.showDialog(childFragmentManager, file, -1)
    }

    override fun delete(file: File) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.remove_file))
        // Deletion runs only from the positive button. Cancel just dismisses the dialog.
        builder.setMessage(R.string.remove_file_desc)
            .setPositiveButton(R.string.btn_remove) { _, _ ->
                viewModel.deleteHealthFiles(file.id)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog?.dismiss()
            }
        builder.show()
    }

    companion object {
        /**
         * Read in onCreate. newInstance sets no arguments, so without this key and "patient_id"
         * the fragment uses false and an empty id.
         */
        const val ARG_IS_PROVIDER = "is_provider"
        fun newInstance(): PatientChartHealthFilesFragment {
            return PatientChartHealthFilesFragment()
        }
    }
}
