/*
 * Binds the specialty editor views to an AddSpecialtiesViewModel in one direction only. The view
 * model's specialty error flag decides whether specialtyErrorTv is shown, and its board-certified
 * flag checks or clears boardCertifiedCb. No watchers or listeners are installed here; the binding
 * only writes to views. Dirty bits record the pending work: 0x1 for a new view model and 0x2 after
 * invalidateAll or an observed change. executeBindings takes and clears them under a lock, then
 * re-registers both flags in observable slots 0 and 1.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The specialty editor: specialty picker, board-certified box, expiry and save.
 */
public class FragmentAddSpecialityBindingImpl extends FragmentAddSpecialityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, with the root in slot 0; back_iv at 1
        // through title_tv at 11 make twelve slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.board_certified_cb, 2);
        sViewsWithIds.put(R.id.childContainer, 3);
        sViewsWithIds.put(R.id.expiry_label_tv, 4);
        sViewsWithIds.put(R.id.expiry_layout, 5);
        sViewsWithIds.put(R.id.expiry_spinner, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
        sViewsWithIds.put(R.id.specialty_error_tv, 8);
        sViewsWithIds.put(R.id.specialty_name_tv, 9);
        sViewsWithIds.put(R.id.specialty_tv, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddSpecialityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots to match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddSpecialityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for the specialty error flag and the board-certified
        // flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the error text and check box reflect the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x2 alone, which executeBindings reads as a full rebind,
                // the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable is viewModel; any other id returns false, and a value of the wrong
        // type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddSpecialtiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddSpecialtiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the swap; notifyPropertyChanged and requestRebind follow so
            // listeners learn of it and the views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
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
            // The snapshot and reset happen together under the lock, so a change during the bind
            // sets new bits instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AddSpecialtiesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering both flags on every pass keeps the binding listening to the current view
            // model; a null view model clears both slots.
            updateRegistration(0, viewModel != null ? viewModel.getSpecialtyError() : null);
            updateRegistration(1, viewModel != null ? viewModel.getBoardCertified() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the error counts as false, so the text is GONE; a true flag makes
            // it VISIBLE.
            boolean error = viewModel != null && viewModel.getSpecialtyError().get();
            this.specialtyErrorTv.setVisibility(error ? android.view.View.VISIBLE : android.view.View.GONE);
            // The adapter changes the box only when its state differs, so the change callback does
            // not fire on every rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boardCertifiedCb, viewModel != null && viewModel.getBoardCertified().get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
