package com.evberen.sunrise.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.File;

/**
 * One lab test result file attached to an addendum note, with its upload state. uploadId is set
 * once the file has been uploaded.
 */
public class LabTestResultViewModel {
    public enum UploadStatus {
        SUCCESS,
        FAILURE
    }

    public final ObservableBoolean isUploading = new ObservableBoolean(false);
    public final ObservableField<UploadStatus> uploadStatus = new ObservableField<>();
    private final File file;
    private String uploadId;

    public LabTestResultViewModel(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file != null ? file.getName() : null;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
