/*
 * Exposes one File's fields to a view, mostly passing getters straight through. The upload line
 * combines the formatted update time and the editor's name in a localized string.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.content.Context;

import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.DateFormat;
import java.util.Date;

public class HealthFilesViewModel {
    private File file;
    public HealthFilesViewModel(File file) {
        this.file = file;
    }



    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getDescription(){
        return file.getDescription();
    }

    public String getThumbnail(){
        return file.getThumbnail();
    }

    public boolean editable(){
        return file.isEditable();
    }

    public String getUploadedBy(Context context){
        return  context.getString(R.string.uploaded_on,getUploadTime(),file.getEditorName());
    }

    /**
     * Treats getUpdateAt as seconds and scales it to milliseconds before formatting it as
     * month-day-year, e.g. 2 becomes 2000 ms.
     */
    private String getUploadTime(){
        return DateTimeUtil.getDateTimeDisplay(new Date(file.getUpdateAt() * 1000L), "MMM-dd-yyyy", DateFormat.SHORT);
    }
}
