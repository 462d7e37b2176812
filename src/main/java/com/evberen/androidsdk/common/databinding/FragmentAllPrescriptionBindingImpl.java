/*
 * Keeps the loading spinner, the no-result layout and the list in step with the view model's
 * isLoading and getPrescriptionEmpty LiveData values. Each change source sets a bit in
 * mDirtyFlags: the two LiveData observers set 0x1 and 0x2 through onFieldChange, setViewModel sets
 * 0x4 and invalidateAll sets 0x8. requestRebind later runs executeBindings, which takes and clears
 * the bits under the lock. It re-reads only the LiveData whose bits are relevant, re-registers
 * observers on them and applies visibility. The constructor must finish locating views before its
 * closing invalidateAll, which forces the first full pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentAllPrescriptionBindingImpl extends FragmentAllPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag fill slots 4, 5 and 6 of the array returned by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.tv_no_result, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three tagged views at 1 to 3, and the three id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the isLoading and prescriptionEmpty LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.layoutNoResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewLabOrder.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before any rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone passes both the 0xd and 0xe masks,
                // so every update branch in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one from a LiveData change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can see the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData values to
            // be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateLiveDataRegistration: 0 for isLoading, 1 for
        // prescriptionEmpty; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrescriptionEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all marks bit 0x1 for a spinner update; any other field id leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrescriptionEmpty, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrescriptionEmpty = null;
        int viewModelPrescriptionEmptyViewVISIBLEViewGONE = 0;
        int viewModelPrescriptionEmptyGetViewGONEViewVISIBLE = 0;

        // 0xf covers the four source bits; the higher bits are only ever added to the local copy
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isLoading, viewModel and invalidate. Example: an isLoading change alone
            // leaves 0x1, which passes here (0x1 & 0xd = 1) but fails 0xe (0x1 & 0xe = 0), so only
            // the spinner is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering on each pass points slot 0 at the current view model's
                    // LiveData; safeUnbox then turns a null view model, LiveData or value into
                    // false, which leaves the spinner GONE.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading())
                    boolean viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers prescriptionEmpty, viewModel and invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrescriptionEmpty()
                        viewModelPrescriptionEmpty = viewModel.getPrescriptionEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelPrescriptionEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrescriptionEmpty())
                    boolean viewModelPrescriptionEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelPrescriptionEmpty != null) ? viewModelPrescriptionEmpty.getValue() : null);
                // When the view model or the value is null the flag unboxes to false, so the list
                // shows and the no-result layout hides.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPrescriptionEmptyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrescriptionEmpty()) ? View.VISIBLE : View.GONE
                    viewModelPrescriptionEmptyViewVISIBLEViewGONE = ((viewModelPrescriptionEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrescriptionEmpty()) ? View.GONE : View.VISIBLE
                    viewModelPrescriptionEmptyGetViewGONEViewVISIBLE = ((viewModelPrescriptionEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two views get opposite values: empty true gives layoutNoResult VISIBLE and the
            // list GONE, and false gives the reverse.
            this.layoutNoResult.setVisibility(viewModelPrescriptionEmptyViewVISIBLEViewGONE);
            this.recyclerViewLabOrder.setVisibility(viewModelPrescriptionEmptyGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The spinner depends only on isLoading and not on the empty state, so the spinner and
            // either the list or the no-result layout can be visible at once.
            this.spinner.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.prescriptionEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): viewModel.prescriptionEmpty false / true
        flag 6 (0x40L), flag 7 (0x80L): viewModel.isLoading false / true
        flag 8 (0x100L), flag 9 (0x200L): viewModel.prescriptionEmpty false / true
    flag mapping end*/
}
