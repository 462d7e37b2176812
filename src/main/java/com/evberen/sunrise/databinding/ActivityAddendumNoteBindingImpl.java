/*
 * Binds the addendum-note layout, keeping the note string in two-way sync with the noteInput edit
 * text; one button calls the handler. executeBindings writes mNote into the field when the note or
 * a full pass is dirty. On a full pass it also attaches mCallback1 to the button and a text
 * watcher whose listener copies typed text back into mNote. A click arrives in
 * _internalCallbackOnClick with source id 1 and calls onAttachTestResult on the handler if one is
 * set. The setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ActivityAddendumNoteBindingImpl extends ActivityAddendumNoteBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only labTestsLayout needs an id mapping, to slot 3. Slots 0 to 2 are the tagged root,
        // note field and button, matching the constructor casts.
        sViewsWithIds.put(R.id.labTestsLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the user edits noteInput. It writes mNote directly rather than through setNote, so
     * typed text sets no dirty bit and requests no rebind.
     */
    private InverseBindingListener noteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddendumNoteBindingImpl.this.noteInput);
            ActivityAddendumNoteBindingImpl.this.mNote = callbackArg_0;
        }
    };

    public ActivityAddendumNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddendumNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.noteInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so a full pass rewrites the
                // text and re-attaches the listeners.
                mDirtyFlags = 0x4L;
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
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.activity.SoapAddendumNoteActivity) variable);
        }
        else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.activity.SoapAddendumNoteActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new note is written into noteInput on the next pass.
            // Bit 0x1 from setHandler falls in neither mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.view.activity.SoapAddendumNoteActivity handler = mHandler;
        java.lang.String note = mNote;
        // Mask 0x6 covers the note (0x2) and the full pass (0x4). Example: after only setNote,
        // dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the text is set, and 0x2 & 0x4 is zero, so
        // the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, note); }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // The three nulls mean no before, on or after text-changed callbacks. Only the inverse
            // listener is hooked, so each edit updates mNote.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.activity.SoapAddendumNoteActivity handler = this.mHandler;
                // A click before any handler is set is ignored.
                if (handler != null) {
                    handler.onAttachTestResult();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): note
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
