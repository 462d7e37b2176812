/*
 * Binds one doctor-note row: the model's time-stamp string, note type and note text fill three
 * text views, an empty note text hides the text view, an empty URL makes the menu icon invisible,
 * and a menu click passes the clicked view and the current note to viewPdf on the model. Pending
 * work is tracked in mDirtyFlags, where invalidateAll sets bit 0x2 and setViewModel sets bit 0x1.
 * executeBindings takes and clears those bits under the lock, then writes the views, attaching the
 * click listener only on a full pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapDoctorNoteBindingImpl extends ItemSoapDoctorNoteBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is found by its id rather than a binding tag, and it goes into slot 5
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ItemSoapDoctorNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the title, 2 the menu, 3 the time stamp, 4
        // the note text and 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSoapDoctorNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The divider gets no setTag(null) because it was found by id and has no binding tag to
        // clear.
        this.doctorNotes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.timeStamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // One listener serves the menu with source id 1; the model it acts on is read only when
        // the menu is clicked.
        mCallback115 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full pass: it passes both the 0x3 check for view values
                // and the 0x2 check for the listener.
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
        // Any id other than BR.viewModel returns false and leaves state unchanged, and an object
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed, and requestRebind schedules
        // executeBindings to write the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model show only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDoctorNoteUrlIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelDoctorNoteTextIsEmptyViewGONEViewVISIBLE = 0;
        com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeStampString = null;
        java.lang.String viewModelDoctorNoteEditableText = null;
        com.evberen.androidsdk.api.model.DoctorNote viewModelDoctorNote = null;
        java.lang.String viewModelDoctorNoteUrl = null;
        boolean viewModelDoctorNoteUrlIsEmpty = false;
        boolean viewModelDoctorNoteTextIsEmpty = false;
        java.lang.String viewModelNoteType = null;

        // With a null model every value stays null, so all three texts are emptied, the note text
        // is hidden and the menu is invisible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeStampString
                    viewModelTimeStampString = viewModel.getTimeStampString();
                    // read viewModel.doctorNote
                    viewModelDoctorNote = viewModel.getDoctorNote();
                    // read viewModel.getNoteType(root context)
                    viewModelNoteType = viewModel.getNoteType(getRoot().getContext());
                }

                if (viewModelDoctorNote != null) {
                    // read viewModel.doctorNote.editableText
                    viewModelDoctorNoteEditableText = viewModelDoctorNote.getEditableText();
                    // read viewModel.doctorNote.url
                    viewModelDoctorNoteUrl = viewModelDoctorNote.getUrl();
                }

                // read TextUtils.isEmpty(viewModel.doctorNote.url)
                viewModelDoctorNoteUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelDoctorNoteUrl);
                // read TextUtils.isEmpty(viewModel.doctorNote.editableText)
                viewModelDoctorNoteTextIsEmpty = android.text.TextUtils.isEmpty(viewModelDoctorNoteEditableText);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDoctorNoteTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDoctorNoteUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(viewModel.doctorNote.editableText) ? View.GONE : View.VISIBLE
                viewModelDoctorNoteTextIsEmptyViewGONEViewVISIBLE = viewModelDoctorNoteTextIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(viewModel.doctorNote.url) ? View.INVISIBLE : View.VISIBLE
                viewModelDoctorNoteUrlIsEmptyViewINVISIBLEViewVISIBLE = viewModelDoctorNoteUrlIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // For a note with text "Call back" and an empty URL, doctorNotes shows the text and the
        // menu is INVISIBLE, keeping its space in the row, whereas empty text would make
        // doctorNotes GONE and remove it from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNotes, viewModelDoctorNoteEditableText);
            this.doctorNotes.setVisibility(viewModelDoctorNoteTextIsEmptyViewGONEViewVISIBLE);
            this.menu.setVisibility(viewModelDoctorNoteUrlIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStampString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNoteType);
        }
        // The listener is attached only on full passes; a new model is picked up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.menu.setOnClickListener(mCallback115);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound the click is ignored; otherwise viewPdf receives the clicked view,
        // which is the menu icon, and the note read at click time.
        if (viewModelJavaLangObjectNull) {
            viewModel.viewPdf(callbackArg_0, viewModel.getDoctorNote());
        }
    }
}
