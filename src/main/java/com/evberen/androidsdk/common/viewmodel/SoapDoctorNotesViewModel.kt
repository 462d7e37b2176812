/*
 * Wraps one doctor note as a list item and gives its display helpers: a localized note-type label,
 * a formatted last-updated time, and an action that opens a note's PDF. The editable flag is only
 * stored here. isContentSame returns false for any argument.
 */
package com.evberen.androidsdk.common.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.evberen.androidsdk.api.model.DoctorNote
import com.evberen.androidsdk.api.model.SameItem
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ViewUtil

import java.text.DateFormat

const val DOC_NOTE_TYPE_SCHOOL = "school"
const val DOC_NOTE_TYPE_WORK = "work"

class SoapDoctorNotesViewModel(val doctorNote: DoctorNote, val editable: Boolean): SameItem {
    override fun isContentSame(o: Any): Boolean {
        return false
    }

    /**
     * Reads the url of the note passed in, not the held doctorNote; a null or empty url does
     * nothing.
     */
    fun viewPdf(v: View, doctorNotes: DoctorNote) {
        if (!TextUtils.isEmpty(doctorNotes.url)) {
            ViewUtil.viewPdf(v.context, doctorNotes.url, v.context.getString(R.string.label_doc_note_file))
        }
    }

    fun getNoteType(context: Context): String{
        // Any noteType other than the two constants, including null, falls back to the custom-note
        // label.
        return when(doctorNote.noteType) {
            DOC_NOTE_TYPE_SCHOOL -> context.getString(R.string.school_note)
            DOC_NOTE_TYPE_WORK -> context.getString(R.string.work_note)
            else -> context.getString(R.string.custom_note)
        }
    }

    fun getTimeStampString(): String {
        return DateTimeUtil.getDateTimeDisplay(ModelUtil.timeStampToCalendar(doctorNote.lastUpdatedAt).time,
                "MMM dd, yyyy, hh:mm:aa", DateFormat.MEDIUM)
    }
}
