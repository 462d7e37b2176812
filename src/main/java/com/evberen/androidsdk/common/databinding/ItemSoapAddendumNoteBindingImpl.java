/*
 * Shows an AddendumNote's text in one TextView and its formatted creation time in another. The
 * constructor locates four views through mapBindings, clears their tags and calls invalidateAll,
 * so the first pass fills both views. setNote and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits and, when
 * bit 0x1 or 0x2 is set, reads the note and pushes both strings to the views. No observable fields
 * are tracked, so edits inside a note show only after setNote or invalidateAll is called again.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapAddendumNoteBindingImpl extends ItemSoapAddendumNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // labTestResultsLayout is found by its id and placed in slot 3 of the bindings array,
        // which becomes the base class's public field; slots 0 to 2 hold the root and the two
        // TextViews.
        sViewsWithIds.put(R.id.labTestResultsLayout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSoapAddendumNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSoapAddendumNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, with 0x2 alone; that
                // bit is enough to pass the 0x3 mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((AddendumNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable AddendumNote Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 marks the note as changed; notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setNote arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView2TextNotedateTimeStringTimeInMsMMMddYyyyHMmAParam = null;
        com.evberen.androidsdk.api.model.AddendumNote note = mNote;
        java.util.Calendar noteCreatedAt = null;
        java.lang.String noteText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null note leaves both the text and the Calendar null, so the first TextView
                // gets null text and the date helper receives a null Date.
                if (note != null) {
                    // read note.text
                    noteText = note.getText();
                    // read note.createdAt
                    noteCreatedAt = note.getCreatedAt();
                }


                // The Calendar is turned into a Date before formatting; a missing createdAt yields
                // a null Date.
                java.util.Date noteCreatedAtTime = null;
                if (noteCreatedAt != null) {
                    // read note.createdAt.time
                    noteCreatedAtTime = noteCreatedAt.getTime();
                }


                // read DateTimeUtil.getDateTimeDisplay(note.createdAt.time, "MMM dd, yyyy, h:mm a", 2)
                textView2TextNotedateTimeStringTimeInMsMMMddYyyyHMmAParam = com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(noteCreatedAtTime, "MMM dd, yyyy, h:mm a", 2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written only when bit 0x1 or 0x2 was set, which is the same condition
            // that computed the two values above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textView2TextNotedateTimeStringTimeInMsMMMddYyyyHMmAParam);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): null
    flag mapping end*/
}
