/*
 * Binds an AddendumNote to the addendum note views. setNote stores the note, sets dirty bit 0x1
 * and requests a rebind. executeBindings then writes the note's text into des and its creation
 * time, formatted by DateTimeUtil, into date. invalidateAll sets bit 0x2, and both bits fall under
 * the 0x3 mask. No field is observed, so later changes inside a note appear only after setNote or
 * invalidateAll runs again.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * An addendum note of a transcript: title, date, text and its attached files.
 */
public class SunriseSoapAddendumNoteBindingImpl extends SunriseSoapAddendumNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 6 hold the date, des, icon, labTestResultsLayout, title
        // and view views, in the order the constructor passes them on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.des, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.labTestResultsLayout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SunriseSoapAddendumNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SunriseSoapAddendumNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the note is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the texts are set right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the note variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((com.evberen.androidsdk.api.model.AddendumNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable com.evberen.androidsdk.api.model.AddendumNote Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    /**
     * Always false, because no observable is registered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set mid-bind survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.AddendumNote note = mNote;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only des and date are set here; title, icon and the other views keep whatever the
            // layout gives them. With no note, both texts become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.des, note != null ? note.getText() : null);
            // The date text comes from DateTimeUtil, given the note's creation time and the
            // display pattern MMM dd, yyyy, h:mm a.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, note != null ? com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(note.getCreatedAt().getTime(), "MMM dd, yyyy, h:mm a", 2) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
