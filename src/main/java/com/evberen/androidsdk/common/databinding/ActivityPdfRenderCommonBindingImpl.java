/*
 * Connects the PDF viewer layout to its view model and navigation handler. Three ObservableBoolean
 * fields of the view model control the visibility of the previous arrow, the spinner and the next
 * arrow, and each is registered in its own observable slot, 0, 1 and 2. A change marks a dirty
 * bit, and executeBindings later reads the booleans and turns each into VISIBLE or GONE. The
 * arrows get click listeners on full invalidation, and those listeners pass through
 * _internalCallbackOnClick to whatever handler is set when the click happens.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ActivityPdfRenderCommonBindingImpl extends ActivityPdfRenderCommonBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and page image are found by id; slots 1 to 3, the arrows and spinner,
        // are filled by mapBindings from the views' tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pdf_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Listeners for the previous arrow, source id 1, and the next arrow, source id 2; each is
     * built once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback161;

    public ActivityPdfRenderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 previous arrow, 2 next arrow, 3 spinner, 4 toolbar, 5 page image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPdfRenderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each ObservableBoolean read from the view model in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.evberen.androidsdk.common.widget.PhotoView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.buttonNextDocument.setTag(null);
        this.buttonPreviousDocument.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // The source id passed here chooses the branch in _internalCallbackOnClick: 1 calls
        // onPreviousPageClick and 2 calls onNextPageClick.
        mCallback161 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it falls inside every mask executeBindings tests
                // (0x31, 0x32, 0x34 and 0x20 itself), so a full pass recomputes all three
                // visibilities and attaches the click listeners.
                mDirtyFlags = 0x20L;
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
        // Sends a BR id to its typed setter; an unknown id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel.PdfPageNavigationCallBack) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel.PdfPageNavigationCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new handler rewrites no
            // view; clicks still reach it because the callback reads mHandler on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside 0x31, 0x32 and 0x34, so a new view model makes the next pass read
            // and re-register all three observables; with a null model all three views end up
            // GONE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 previous-arrow flag, 1 loading
        // flag, 2 next-arrow flag. Returning true asks the superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsPreviousBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMIsNextBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsPreviousBtnVisible(androidx.databinding.ObservableBoolean ViewModelMIsPreviousBtnVisible, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change with BR._all, so only that id marks the
            // bit; any other id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMIsLoading(androidx.databinding.ObservableBoolean ViewModelMIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: setting mIsLoading marks 0x2; in the next pass 0x2 & 0x32 is
                        // nonzero while 0x2 & 0x31 and 0x2 & 0x34 are zero, so only the spinner is
                        // updated.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMIsNextBtnVisible(androidx.databinding.ObservableBoolean ViewModelMIsNextBtnVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInt0Gone3Visible0 = 0;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel viewModel = mViewModel;
        int viewModelInt2Gone8Visible0 = 0;
        androidx.databinding.ObservableBoolean viewModel_mIsLoading = null;
        int viewModelInt1Gone8Visible0 = 0;
        boolean viewModelMIsPreviousBtnVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModel_mIsNextBtnVisible = null;
        boolean viewModelMIsNextBtnVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModel_mIsPreviousBtnVisible = null;
        boolean viewModelMIsLoadingGet0 = false;

        // 0x37 joins every bit that affects a visibility: the three observables (0x1, 0x2, 0x4),
        // the view model (0x10) and full invalidation (0x20).
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsPreviousBtnVisible
                        viewModel_mIsPreviousBtnVisible = viewModel.mIsPreviousBtnVisible;
                    }
                    // updateRegistration moves slot 0 to the current observable and drops the one
                    // from an earlier view model; passing null only removes the registration.
                    updateRegistration(0, viewModel_mIsPreviousBtnVisible);


                    // With no view model or a null field the boolean stays false, which gives
                    // GONE.
                    if (viewModel_mIsPreviousBtnVisible != null) {
                        // read viewModel.mIsPreviousBtnVisible.get()
                        viewModelMIsPreviousBtnVisibleGet = viewModel_mIsPreviousBtnVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelMIsPreviousBtnVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.mIsPreviousBtnVisible.get() ? 0 : 8
                    viewModelInt0Gone3Visible0 = ((viewModelMIsPreviousBtnVisibleGet) ? (0) : (8));
                }
                // Spinner block: the same steps with slot 1 and bit 0x2, so the spinner shows
                // while the loading flag is true.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsLoading
                        viewModel_mIsLoading = viewModel.mIsLoading;
                    }
                    updateRegistration(1, viewModel_mIsLoading);


                    if (viewModel_mIsLoading != null) {
                        // read viewModel.mIsLoading.get()
                        viewModelMIsLoadingGet0 = viewModel_mIsLoading.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMIsLoadingGet0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.mIsLoading.get() ? 0 : 8
                    viewModelInt1Gone8Visible0 = ((viewModelMIsLoadingGet0) ? (0) : (8));
                }
                // Next-arrow block: the same steps with slot 2 and bit 0x4.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsNextBtnVisible
                        viewModel_mIsNextBtnVisible = viewModel.mIsNextBtnVisible;
                    }
                    updateRegistration(2, viewModel_mIsNextBtnVisible);


                    if (viewModel_mIsNextBtnVisible != null) {
                        // read viewModel.mIsNextBtnVisible.get()
                        viewModelMIsNextBtnVisibleGet = viewModel_mIsNextBtnVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMIsNextBtnVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.mIsNextBtnVisible.get() ? 0 : 8
                    viewModelInt2Gone8Visible0 = ((viewModelMIsNextBtnVisibleGet) ? (0) : (8));
                }
        }
        // Listeners are attached only when 0x20 is set, which only invalidateAll does, so ordinary
        // field changes never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonNextDocument.setOnClickListener(mCallback161);
            this.buttonPreviousDocument.setOnClickListener(mCallback160);
        }
        // Each view is written only when one of its own bits is set, so changes to the other flags
        // leave it untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            this.buttonNextDocument.setVisibility(viewModelInt2Gone8Visible0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.buttonPreviousDocument.setVisibility(viewModelInt0Gone3Visible0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.spinner.setVisibility(viewModelInt1Gone8Visible0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 for the previous arrow, 2
        // for the next.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel.PdfPageNavigationCallBack handler1 = mHandler;
                // handler != null
                boolean handler1JavaLangObjectNull = false;


                handler1JavaLangObjectNull = (handler1) != (null);
                // If no handler is set, the click is dropped.
                if (handler1JavaLangObjectNull) {


                    handler1.onPreviousPageClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel.PdfPageNavigationCallBack handler2 = mHandler;
                // handler != null
                boolean handler2JavaLangObjectNull = false;


                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {


                    handler2.onNextPageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsPreviousBtnVisible
        flag 1 (0x2L): viewModel.mIsLoading
        flag 2 (0x4L): viewModel.mIsNextBtnVisible
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mIsLoading.get() ? 0 : 8
        flag 7 (0x80L): viewModel.mIsLoading.get() ? 0 : 8
        flag 8 (0x100L): viewModel.mIsNextBtnVisible.get() ? 0 : 8
        flag 9 (0x200L): viewModel.mIsNextBtnVisible.get() ? 0 : 8
        flag 10 (0x400L): viewModel.mIsPreviousBtnVisible.get() ? 0 : 8
        flag 11 (0x800L): viewModel.mIsPreviousBtnVisible.get() ? 0 : 8
    flag mapping end*/
}
