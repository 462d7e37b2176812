/*
 * Collects a text addendum note and up to three PDF attachments for a session, then posts them
 * together. Each picked file is copied into the cache, wrapped in a LabTestResultViewModel and
 * drawn as a row, and each row's menu can view or remove it. Tapping add uploads every attachment
 * not yet marked SUCCESS and counts finished callbacks down in an ObservableInt. At zero, the note
 * is posted with the collected upload ids if all uploads succeeded, and the screen then finishes
 * with RESULT_OK. The text watcher, the menu handler and the upload callbacks share isSubmitting
 * and the add item's enabled state, which keeps add disabled while a submit is running.
 */
package com.evberen.sunrise.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.ProgressResultListener;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.activity.PdfRenderCommonActivity;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.FileSizeExceedException;
import com.evberen.androidsdk.common.view.dialog.ActionSheetDialog;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityAddendumNoteBinding;
import com.evberen.sunrise.databinding.ItemLabTestResultBinding;
import com.evberen.sunrise.viewmodel.LabTestResultViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SoapAddendumNoteActivity extends ProviderBaseActivity {
    /**
     * Request code for the file picker; onActivityResult acts only on results with this code,
     * while the permission request uses 1.
     */
    private static final int FILE_SELECT_CODE = 2;

    private ActivityAddendumNoteBinding binding;
    private String sessionId;
    /**
     * Passed as the clear flag to the cache copy helper and set false after the first copy that
     * returns without throwing, so only that first call gets true.
     */
    private boolean clearCacheDir;
    /**
     * Attachments in the order they were added; its size caps picking at three and seeds the
     * upload countdown.
     */
    private ArrayList<LabTestResultViewModel> labTestResults = new ArrayList<>();
    /**
     * Null until onCreateOptionsMenu runs, which is why every place that enables it checks for
     * null first.
     */
    private MenuItem addItem;
    /**
     * True from tapping add until the note post fails or an upload round ends with a failure;
     * while true, typing cannot re-enable add.
     */
    private boolean isSubmitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addendum_note);
        binding.setHandler(this);
        setTitle(R.string.addendum_note_title);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        clearCacheDir = true;

        // Session the addendum is posted against in uploadAddendumNote.
        sessionId = getIntent().getStringExtra("session_id");
        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only with non-empty text and no submit running, so typing during a
                // submit leaves add off.
                if (addItem != null) {
                    addItem.setEnabled(s.length() > 0 && !isSubmitting);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.soap_addendum_note, menu);
        addItem = menu.findItem(R.id.add);
        // Starts disabled; only the next text change can enable it.
        addItem.setEnabled(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.add) {
            // An empty note is ignored, and returning false leaves the event unhandled.
            if (TextUtils.isEmpty(binding.getNote())) {
                return false;
            }

            // Set before uploading so text edits during the submit cannot re-enable the item.
            isSubmitting = true;
            item.setEnabled(false);
            uploadFile();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 matches the request code used in onAttachTestResult; one denied permission shows an
        // error and stops, and only a full grant opens the picker.
        if (requestCode == 1) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    InAppToast.make(binding.getRoot(), "Permission denied! Could not access storage!",
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    return;
                }
            }
            chooseFiles();
        }
    }

    public void onAttachTestResult() {
        // Without storage access the picker opens later, from onRequestPermissionsResult, once
        // access is granted.
        if (!ExtensionUtils.hasFilePermissionGranted(this)) {
            ExtensionUtils.requestFilePermission(this, 1);
        } else {
            chooseFiles();
        }
    }

    private void chooseFiles() {
        // The limit of three is enforced when picking, so a fourth file can never be chosen.
        if (labTestResults.size() == 3) {
            InAppToast.make(binding.getRoot(), getString(R.string.lab_test_results_maximum_number_msg),
                    InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            return;
        }
        // Asks for a local, openable PDF through a chooser; the picked Uri arrives in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setType("application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.attach_chooser_title)), FILE_SELECT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODE) {
            if (data != null && data.getData() != null) {
                attachFile(data.getData());
            }
        }
    }

    private void attachFile(Uri uri) {
        if (uri == null) {
            return;
        }

        try {
            // Copies the picked content into the app cache and returns its path; null adds nothing
            // and shows nothing.
            String fileUri = ExtensionUtils.copyFileInCacheDirAndGetPath(this, uri, clearCacheDir);

            clearCacheDir = false;
            if (fileUri != null) {
                // The copied path must also end with ".pdf"; the check is case-sensitive, so a
                // path ending ".PDF" is rejected.
                if (!fileUri.endsWith(".pdf")) {
                    InAppToast.make(binding.getRoot(), "Only PDF file can be uploaded.", InAppToast.LENGTH_SHORT,
                            InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    return;
                }
                File file = new File(fileUri);
                labTestResults.add(new LabTestResultViewModel(file));
                inflateUI();
            }
        }  catch (FileSizeExceedException ex) {
            // A size-limit failure from the copy helper shows its own message, formatted for the
            // toast.
            InAppToast.make(binding.getRoot(), ExtensionUtils.getInAppToastSpannable(this, ex.getMessage()), InAppToast.LENGTH_LONG,
                    InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
        }
        catch (Exception e) {
            // Any other failure gets a generic toast and is logged to analytics.
            Toast.makeText(this, "Unknown error while reading file", Toast.LENGTH_SHORT).show();
            HTAnalyticLogger.logExceptionOnFirebase("copyFileInCacheDirAndGetPath exception while coping file",e);
        }
    }

    private void inflateUI() {
        // Rebuilds every row from labTestResults, so adding or removing only has to change the
        // list and call this.
        binding.labTestsLayout.removeAllViews();
        for (final LabTestResultViewModel model : labTestResults) {

            final ItemLabTestResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_lab_test_result, null, false);
            itemBinding.setViewModel(model);
            // Each row's menu button opens the view/remove sheet for that row's own model.
            itemBinding.more.setOnClickListener(v -> seeMore(itemBinding));

            binding.labTestsLayout.addView(itemBinding.getRoot());
        }
        binding.executePendingBindings();
    }

    private void seeMore(ItemLabTestResultBinding itemBinding) {
        String[] options = {getString(R.string.button_view), getString(R.string.button_remove), getString(R.string.button_cancel)};
        new ActionSheetDialog.Builder(this)
                .setOptions(options, (dialog, which) -> {
                    // Index 0 views the file and 1 removes the row and redraws; 2 (cancel) just
                    // closes the sheet.
                    if (which == 0) {
                        onViewPdf(itemBinding.getViewModel().getFile());
                    } else if (which == 1) {
                        labTestResults.remove(itemBinding.getViewModel());
                        inflateUI();
                    }
                })
                .show();
    }

    private void uploadFile() {
        final Pair<String[], Boolean> uploadIds = getUploadIds();
        // If every attachment is already uploaded, including when there are none, the note is
        // posted at once.
        if (uploadIds.second) {
            uploadAddendumNote(uploadIds.first);
        } else {
            // Countdown starts at the attachment count, and each attachment lowers it exactly
            // once. Example: three files with one already SUCCESS go 3→2 in the loop, then 1 and 0
            // as the two uploads call back.
            final ObservableInt uploadingFileNum = new ObservableInt(labTestResults.size());
            uploadingFileNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Runs on every change, but only zero triggers a decision; if any upload
                    // failed, add is re-enabled, and a retry re-uploads only the failed ones.
                    if (uploadingFileNum.get() == 0) {
                        final Pair<String[], Boolean> uploadIds = getUploadIds();
                        if (uploadIds.second) {
                            uploadAddendumNote(uploadIds.first);
                        } else {
                            isSubmitting = false;
                            if (addItem != null) {
                                addItem.setEnabled(true);
                            }
                        }
                    }
                }
            });

            for (final LabTestResultViewModel model : labTestResults) {
                if (!LabTestResultViewModel.UploadStatus.SUCCESS.equals(model.uploadStatus.get())) {
                    HopesClient.get()
                            .uploadFile(model.getFile(), "", new ProgressResultListener<com.evberen.androidsdk.api.model.File>() {
                                @Override
                                public void onProgress(int progress) {
                                    // Any progress event marks the row as uploading.
                                    model.isUploading.set(true);
                                }

                                @Override
                                public void onResponse(com.evberen.androidsdk.api.model.File response) {
                                    model.isUploading.set(false);
                                    // This server id is what getUploadIds later collects for the
                                    // note.
                                    model.setUploadId(response.getId());
                                    model.uploadStatus.set(LabTestResultViewModel.UploadStatus.SUCCESS);
                                    uploadingFileNum.set(uploadingFileNum.get() - 1);
                                }

                                @Override
                                public void onError(String msg) {
                                    model.isUploading.set(false);
                                    model.uploadStatus.set(LabTestResultViewModel.UploadStatus.FAILURE);
                                    uploadingFileNum.set(uploadingFileNum.get() - 1);
                                }
                            });
                } else {
                    // Uploaded in an earlier attempt, so it counts down without being sent again.
                    uploadingFileNum.set(uploadingFileNum.get() - 1);
                }
            }
        }
    }

    /**
     * Returns the ids of successful uploads in list order, plus whether all attachments succeeded;
     * an empty list gives an empty array and true.
     */
    private Pair<String[], Boolean> getUploadIds() {
        boolean isAllSuccess = true;
        final List<String> uploadIds = new ArrayList<>();

        for (LabTestResultViewModel model : labTestResults) {
            if (LabTestResultViewModel.UploadStatus.SUCCESS.equals(model.uploadStatus.get())) {
                uploadIds.add(model.getUploadId());
            } else {
                isAllSuccess = false;
            }
        }

        return new Pair<>(uploadIds.toArray(new String[uploadIds.size()]), isAllSuccess);
    }

    private void uploadAddendumNote(String[] uploadIds) {
        // On success returns RESULT_OK and closes; on failure shows the server error and
        // re-enables add so the user can try again.
        HopesClient.get()
                .addAddendumNote(sessionId, binding.getNote(), uploadIds)
                .subscribe(response -> {
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(),
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    isSubmitting = false;

                    if (addItem != null) {
                        addItem.setEnabled(true);
                    }
                });
    }

    private void onViewPdf(File file) {
        Intent target;
        // API 21 and up open the in-app renderer with the local path; older versions hand a file
        // Uri to any PDF viewer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            target = new Intent(this, PdfRenderCommonActivity.class);
            target.putExtra("document_url", file.getAbsolutePath());
            target.putExtra("document_name", "Lab test results");
        } else {
            target = new Intent(Intent.ACTION_VIEW);
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
            target.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        try {
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
