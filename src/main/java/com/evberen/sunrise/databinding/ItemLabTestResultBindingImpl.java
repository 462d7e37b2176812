/*
 * Shows the file name, shows a progress bar while an upload runs, and shows a status line once an
 * upload status exists. The view model's isUploading and uploadStatus observables are registered
 * as local fields 0 and 1, and they mark bits 0x1 and 0x2 when they change; setViewModel marks 0x4
 * and invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock, re-points
 * both registrations to the current view model, then rewrites only the views whose masks match.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLabTestResultBindingImpl extends ItemLabTestResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The more image has an id but no expression, so mapBindings stores it at index 4, after
        // the four tagged views.
        sViewsWithIds.put(R.id.more, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables

    public ItemLabTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLabTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match updateRegistration ids 0 and 1; registering a third id would
        // need a larger count.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LabTestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LabTestResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelIsUploadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast relies on local field 1 being registered only with uploadStatus.
                return onViewModelUploadStatusChange((androidx.databinding.ObservableField<com.evberen.sunrise.viewmodel.LabTestResultViewModel.UploadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelIsUploadingChange(androidx.databinding.ObservableBoolean viewModelIsUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelUploadStatusChange(androidx.databinding.ObservableField<com.evberen.sunrise.viewmodel.LabTestResultViewModel.UploadStatus> viewModelUploadStatus, int fieldId) {
        // As with isUploading, only BR._all marks the bit, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.evberen.sunrise.viewmodel.LabTestResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsUploading = null;
        if (viewModel != null) {
            viewModelIsUploading = viewModel.isUploading;
        }
        // Registration comes before the flag checks so the listener follows a replaced view model;
        // a null model unregisters field 0.
        updateRegistration(0, viewModelIsUploading);
        androidx.databinding.ObservableField<com.evberen.sunrise.viewmodel.LabTestResultViewModel.UploadStatus> viewModelUploadStatus = null;
        if (viewModel != null) {
            viewModelUploadStatus = viewModel.uploadStatus;
        }
        updateRegistration(1, viewModelUploadStatus);
        // 0xc is viewModel|invalidateAll, so a change to isUploading or uploadStatus alone leaves
        // the file name untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getFileName() : null);
        }
        // 0xd adds the isUploading bit. For example, after isUploading.set(true) dirtyFlags is
        // 0x1, 0x1 & 0xd is non-zero, and the bar becomes VISIBLE; a null model or flag hides it
        // with GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(((viewModelIsUploading != null && viewModelIsUploading.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0xe adds the uploadStatus bit, so a status change never touches the progress bar.
        if ((dirtyFlags & 0xeL) != 0) {
            com.evberen.sunrise.viewmodel.LabTestResultViewModel.UploadStatus status = viewModelUploadStatus != null ? viewModelUploadStatus.get() : null;
            // A null status clears the text, SUCCESS shows "Uploaded", and every other status
            // shows "Upload failed".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, status == null ? null : (status == com.evberen.sunrise.viewmodel.LabTestResultViewModel.UploadStatus.SUCCESS ? "Uploaded" : "Upload failed"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsUploading
        flag 1 (0x2L): viewModelUploadStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    //end
}
