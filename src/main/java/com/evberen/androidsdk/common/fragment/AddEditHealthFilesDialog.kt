/*
 * Runs a full-height bottom sheet that uploads a picked local file as a new health file for a
 * person, or edits an existing file's name, description, category and optionally its content.
 * instance() stores the person id in the arguments, and showDialog() adds the existing file and a
 * preselected category before showing. onViewCreated reads those arguments, fills the category
 * spinner and prefills the form. Attach checks the storage permission, then launches the system
 * picker. onActivityResult copies the chosen content into the cache and records its path and MIME
 * type. Upload sends an update or upload request, shows a progress dialog, and on success posts a
 * HealthFilesEvent; the subscription lives in compositeDisposable until onDestroy.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.File
import com.evberen.androidsdk.api.model.HealthFileType
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.DialogAddEditHealthFilesBinding
import com.evberen.androidsdk.common.event.HealthFilesEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.FileSizeExceedException
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.dialog.PhotoViewerDialogBox
import com.evberen.androidsdk.common.view.webview.WebViewActivity
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.disposables.CompositeDisposable

class AddEditHealthFilesDialog : BottomSheetDialogFragment() {
    private var personId: String? = null
    private var file: File? = null
    private lateinit var binding: DialogAddEditHealthFilesBinding
    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    private val REQ_STORAGE_PERMISSION_REQUEST = 3
    /**
     * Path of the cached copy of the picked file. It stays null until a copy succeeds, and Upload
     * treats an empty value as no new content.
     */
    private var filePath: String? = null
    /**
     * MIME type the content resolver reports for the picked URI; it may be null.
     */
    private var contentType: String? = null
    private val REQUEST_CODE_SELECT_FILE = 1017
    /**
     * -1 means no category is preselected.
     */
    private var currentFileTypeId = -1
    /**
     * List order is spinner order, and ids are not positions: position 5 holds id 8 and "other"
     * (id 7) comes last. Lazy because getString needs an attached fragment; it is first read in
     * onViewCreated.
     */
    private val fileTypes by lazy {
         listOf(
            HealthFileType(2, getString(R.string.vaccination_cards)),
            HealthFileType(3, getString(R.string.data_logs)),
            HealthFileType(4, getString(R.string.imaging)),
            HealthFileType(5, getString(R.string.clinic_visits)),
            HealthFileType(6, getString(R.string.hospitalizations)),
            HealthFileType(8, getString(R.string.soap_referral)),
            HealthFileType(9, getString(R.string.insurance_cards)),
            HealthFileType(7, getString(R.string.other))
        )
    }
    /**
     * Holds the upload/update subscription so onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created on first showSpinner call and reused after that.
     */
    private var mSpinner: ProgressDialog? = null

    companion object {
        private const val PERSON_ID = "person_id"
        private const val FILE = "file"
        private const val CURRENT_FILE_TYPE_ID = "current_file_type_id"
        /**
         * Only the person id is set here; the existing file and category arrive through
         * showDialog.
         */
        fun instance(personId: String): AddEditHealthFilesDialog {
            val addEditHealthFilesDialog = AddEditHealthFilesDialog()
            val bundle = Bundle()
            bundle.putString(PERSON_ID, personId)
            addEditHealthFilesDialog.arguments = bundle
            return addEditHealthFilesDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_add_edit_health_files, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog window exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.SlideUpDialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values come from the arguments rather than the fields, so a recreated fragment gets back
        // what showDialog stored.
        personId = arguments?.getString(PERSON_ID)
        file = arguments?.getSerializable(FILE) as File?
        currentFileTypeId = arguments?.getInt(CURRENT_FILE_TYPE_ID, currentFileTypeId) ?: currentFileTypeId

        val fileTypeAdapter = ArrayAdapter(view.context, R.layout.custom_spinner_row, fileTypes)
        fileTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.fileType.adapter = fileTypeAdapter

        binding.title.text = getString(R.string.upload_file)
        // Runs after the adapter is attached so setSelection has items to select.
        prefillValue()

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Does nothing once the fragment is detached from its activity.
        binding.btnAttach.setOnClickListener {
            activity?.let {
                if (ExtensionUtils.hasFilePermissionGranted(requireContext())) {
                    chooseFiles()
                } else {
                    ExtensionUtils.requestFilePermission( this,REQ_STORAGE_PERMISSION_REQUEST)
                }
            }
        }

        binding.btnUpload.setOnClickListener {
            // Editing an existing file needs no new pick, but a new upload needs a cached path.
            if (file == null && TextUtils.isEmpty(filePath)) {
                binding.errorTv.visibility = View.VISIBLE
                return@setOnClickListener
            }

            // The position maps straight into fileTypes because the adapter was built from that
            // same list.
            val fileType = fileTypes[binding.fileType.selectedItemPosition]
            // In edit mode the file's own id and personId are used, and the file argument is null
            // unless a new file was picked. The edited name is sent too.
            val request = if (file != null) {
                val realFile = if (!TextUtils.isEmpty(filePath))
                    java.io.File(filePath!!) else null
                HopesClient.get()
                    .updateHealthFiles(file!!.id, realFile, contentType,
                        binding.editFileName.text.toString(),
                        binding.editDescription.text.toString(),
                        fileType.id, file!!.personId)
            } else {
                // filePath is non-empty here, because the check above returns when both file and
                // filePath are missing. The name field is not sent on a new upload.
                HopesClient.get().uploadHealthFiles(java.io.File(filePath!!),
                    contentType,
                    binding.editDescription.text.toString(),
                    fileType.id, personId)
            }
            showSpinner()
            compositeDisposable.add(request.subscribe({
                hideSpinner()
                dismiss()
                // Fired after dismiss with the chosen type id, so listeners know which category
                // changed.
                EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.FILE_UPDATED,
                    fileType.id))
            }) {
                hideSpinner()
                // The error is turned into a message shown in the still-open sheet, so the user
                // can retry.
                val responseError = ErrorUtil.getResponseError(it)
                InAppToast.make(binding.root, responseError.message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (REQ_STORAGE_PERMISSION_REQUEST == requestCode) {
            // An empty result, as from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseFiles()
            } else {
                val activity = requireActivity()
                // The settings hint appears only when shouldShowFilePermission returns false.
                if (!ExtensionUtils.shouldShowFilePermission(activity)) {
                    InAppToast.make(binding.root, "Need storage permission to upload file, Goto application setting->permission", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                }
            }
        }
    }

    private fun chooseFiles() {
        // Accepts any MIME type but only openable, single, local content.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            // If no app can handle the picker intent, the exception is printed and nothing else
            // happens.
            startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_FILE) {
            data?.data?.let {
                // The result can arrive after detach; requireContext below would throw without
                // this check.
                if (context != null) {
                    binding.errorTv.visibility = View.GONE
                    try {
                        // Cleared first so a failed copy leaves no stale path, which then hides
                        // the link below.
                        filePath = null
                         filePath = ExtensionUtils.copyFileInCacheDirAndGetPath(requireContext(), it)
                    } catch (ex: FileSizeExceedException) {
                        // A file over the size limit shows the exception's message instead of
                        // being kept.
                        InAppToast.make(binding.root, ExtensionUtils.getInAppToastSpannable(requireContext(), ex.message.toString()), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), "Unknown error while reading file: $it", Toast.LENGTH_SHORT).show()
                        HTAnalyticLogger.logExceptionOnFirebase("copyFileInCacheDirAndGetPath exception while coping file", e)
                    }

                    // The type is read even when the copy failed; Upload still refuses without a
                    // path.
                    val type: String? = requireContext().contentResolver.getType(it)
                    contentType = type
                    // The cached file's name fills the link and the name field; for example, a
                    // path ending in /cache/report.pdf shows "report.pdf".
                    if (TextUtils.isEmpty(filePath)) {
                        binding.fileNameLink.visibility = View.GONE
                        binding.fileNameLink.text = null
                    } else {
                        binding.fileNameLink.visibility = View.VISIBLE
                        filePath?.let { file->
                            val name = java.io.File(file).name
                            binding.fileNameLink.text = name
                            binding.editFileName.setText(name)
                        }
                    }
                }
            }
        }
    }

    /**
     * An existing file fills the form and makes its link open the stored file. Otherwise the name
     * fields are hidden and only the category can be preselected.
     */
    private fun prefillValue() {
        if (file != null) {
            binding.fileNameLink.text = file?.name
            binding.editFileName.setText(file?.name)
            binding.editDescription.setText(file?.description)

            // Maps the file's type id to a spinner position, for example id 9 to position 6;
            // indexOfFirst gives -1 when no entry matches.
            val fileTypePosition = fileTypes.indexOfFirst {
                file?.healthFileType?.id == it.id
            }
            binding.fileType.setSelection(fileTypePosition)


            // Chooses the viewer from a case-insensitive match on the content type: images, then
            // PDFs, then a web view for everything else.
            binding.fileNameLink.setOnClickListener {
                if (file!!.contentType?.contains("image", true) == true) {
                    PhotoViewerDialogBox(activity, file!!.url).show()
                } else if (file!!.contentType?.contains("pdf", true) == true) {
                    ViewUtil.viewPdf(activity, file!!.url, file!!.name)
                } else {
                    WebViewActivity.loadUrl(requireContext(), file!!.url, file!!.name)
                }
            }
        } else {
            binding.fileNameLink.text = null
            binding.fileNameLink.visibility = View.GONE
            // The name inputs are hidden for new uploads because uploadHealthFiles is not given a
            // name.
            binding.nameTitle.visibility = View.GONE
            binding.fileNameLayout.visibility = View.GONE

            // Preselects the category the caller passed to showDialog.
            if (currentFileTypeId != -1) {
                fileTypes.indexOfFirst {
                    futureType -> futureType.id == currentFileTypeId }.let {
                    binding.fileType.setSelection(it)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sized in the show listener because the sheet container exists only once the dialog is
        // shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that wraps this fragment's view.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val activity = requireActivity()
        // Sets the sheet to the display height and expands it, so it opens full height instead of
        // at its peek height.
        val windowHeight = ExtensionUtils.getDisplayHeight(activity)
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * file and currentFileTypeId also go in the arguments, so a recreated dialog keeps them.
     * prefillValue reads them when the view is created, so they must be set before show.
     */
    fun showDialog(fragmentManager: FragmentManager, file: File?, currentFileTypeId: Int) {
        this.file = file
        this.currentFileTypeId = currentFileTypeId
        arguments?.putSerializable(FILE, file)
        arguments?.putInt(CURRENT_FILE_TYPE_ID, currentFileTypeId)
        // The tag is fixed, so every instance is added under the same name.
        show(fragmentManager, "AddEditHealthFilesDialog")
    }

    /**
     * Reuses a single ProgressDialog across uploads.
     */
    private fun showSpinner() {
        if (mSpinner == null) {
            mSpinner = ProgressDialog(activity, R.style.ProgressDialog)
            mSpinner?.setMessage(getString(R.string.loading_indicator_message))
        }
        mSpinner?.show()
    }

    fun hideSpinner() {
        // Dismisses only when showing, so repeated calls are harmless.
        mSpinner?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a pending request so its callbacks don't touch the destroyed view; the
        // spinner is hidden as well.
        compositeDisposable.dispose()
        hideSpinner()
    }
}
