/*
 * Toggles which views of the additional documentation item are visible from two ObservableBoolean
 * values of SoapAdditionalDocumentationViewModel, and forwards clicks on one TextView to that
 * model. Dirty bits in mDirtyFlags record what changed: setViewModel sets 0x4, invalidateAll sets
 * 0x8, and onFieldChange sets 0x1 or 0x2 for the registered isSoapFinal and
 * externalDocumentationCompleted observables. executeBindings takes and clears those bits,
 * re-registers the observables it reads, derives one completed flag and applies visibility. The
 * click listener is attached only on passes that follow invalidateAll. Clicks reach
 * _internalCallbackOnClick, which calls openLinkToExternalBrowser when a view model is set.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class ItemSoapAdditionalDocumentationBindingImpl extends ItemSoapAdditionalDocumentationBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all four views are located by mapBindings through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor and reused, so every pass attaches the same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItemSoapAdditionalDocumentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSoapAdditionalDocumentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isSoapFinal and slot 1 watches
        // externalDocumentationCompleted, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xf mask, so every visibility is recomputed, and it
                // also makes the pass attach the click listener.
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xf mask, so a new view model recomputes all visibilities and
            // re-registers its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSoapFinal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelExternalDocumentationCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSoapFinal(androidx.databinding.ObservableBoolean ViewModelIsSoapFinal, int fieldId) {
        // Only a whole-object change notification (BR._all) marks bit 0x1; returning true lets the
        // base class schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalDocumentationCompleted(androidx.databinding.ObservableBoolean ViewModelExternalDocumentationCompleted, int fieldId) {
        // Same rule as above, marking bit 0x2 for the completion observable.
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
            // Copying and clearing under one lock keeps changes that arrive during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSoapFinalGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSoapFinal = null;
        boolean documentationCompleted = false;
        int documentationCompletedGoneVisible = 0;
        com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel viewModel = mViewModel;
        int documentationCompletedVisibleGone = 0;
        boolean viewModelExternalDocumentationCompletedGet = false;
        androidx.databinding.ObservableBoolean viewModelExternalDocumentationCompleted = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // read viewModel.isSoapFinal
                    viewModelIsSoapFinal = viewModel != null ? viewModel.isSoapFinal() : null;
                    // Registration slot 0 is switched to the current model's observable, or
                    // released when the model or its field is null.
                    updateRegistration(0, viewModelIsSoapFinal);


                    // read viewModel.isSoapFinal.get()
                    viewModelIsSoapFinalGet = viewModelIsSoapFinal != null ? viewModelIsSoapFinal.get() : false;
                // Bit 0x20 for true or 0x10 for false is set on the local copy only, and decides
                // whether the next block reads the completion state.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsSoapFinalGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // the completion state is only read while the SOAP is final
        if ((dirtyFlags & 0x20L) != 0) {

                    // read viewModel.externalDocumentationCompleted
                    viewModelExternalDocumentationCompleted = viewModel != null ? viewModel.getExternalDocumentationCompleted() : null;
                    // Slot 1 is re-registered only on this branch.
                    updateRegistration(1, viewModelExternalDocumentationCompleted);


                    // read viewModel.externalDocumentationCompleted.get()
                    viewModelExternalDocumentationCompletedGet = viewModelExternalDocumentationCompleted != null ? viewModelExternalDocumentationCompleted.get() : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.isSoapFinal.get() && viewModel.externalDocumentationCompleted.get()
                    documentationCompleted = viewModelIsSoapFinalGet ? viewModelExternalDocumentationCompletedGet : false;
                if((dirtyFlags & 0xfL) != 0) {
                    if(documentationCompleted) {
                            // Bits 0x40 to 0x200 record the chosen branch for this pass only,
                            // since dirtyFlags is a local copy.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // When completed, the checkbox and the second TextView are GONE and the third
                    // TextView is VISIBLE; otherwise the reverse, so only one of the two states is
                    // shown.
                    documentationCompletedGoneVisible = (documentationCompleted) ? android.view.View.GONE : android.view.View.VISIBLE;
                    documentationCompletedVisibleGone = (documentationCompleted) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.checkBox.setVisibility(documentationCompletedGoneVisible);
            this.mboundView2.setVisibility(documentationCompletedGoneVisible);
            this.mboundView3.setVisibility(documentationCompletedVisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set only on passes carrying bit 0x8, the bit
            // invalidateAll sets.
            this.mboundView2.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel viewModel = mViewModel;



        // The model is read once into a local, so the null check and the call see the same object;
        // with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked view and the root view's context are handed to the model.
            viewModel.openLinkToExternalBrowser(callbackArg_0, getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSoapFinal
        flag 1 (0x2L): viewModel.externalDocumentationCompleted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSoapFinal.get() is false
        flag 5 (0x20L): viewModel.isSoapFinal.get() is true
        flag 6 (0x40L): documentation not completed
        flag 7 (0x80L): documentation completed
        flag 8 (0x100L): documentation not completed
        flag 9 (0x200L): documentation completed
    flag mapping end*/
}
