/*
 * Binds a SoapPlanTitleActionViewModel to a title row: the title text, a status text with its
 * display string, colour and visibility, and a history link icon and a menu icon, each with its
 * own visibility and click callback. Four observables are registered at local ids 0 to 3:
 * statusVisible, resendFaxEnabled, status and viewPdfEnabled. Their changes set bits 0x1, 0x2, 0x4
 * and 0x8; setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings copies and clears
 * the bits under a lock, re-reads only the values whose masks match, and writes only the affected
 * views. Menu clicks (id 1) reach onShowOptions and history link clicks (id 2) reach
 * onClickViewPdf.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemTextWithActionBindingImpl extends ItemTextWithActionBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_layout has an id but no expressions, so mapBindings stores it at slot 5.
        sViewsWithIds.put(R.id.title_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // OnClickListener
    private final android.view.View.OnClickListener menuCallback;
    /**
     * Each callback carries its own id, 1 for the menu and 2 for the history link, and
     * _internalCallbackOnClick switches on it.
     */
    private final android.view.View.OnClickListener historyLinkCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTextWithActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slots 0 to 4 come from tagged views and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextWithActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four tracked observables. Slots 4, 3, 2, 1 and 5 follow the base constructor's parameter
        // order: historyLink, menu, statusText, text, titleLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.historyLink.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menu.setTag(null);
        this.statusText.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        menuCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        historyLinkCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls within every mask below, so it forces a full rebind, and it is the
                // only bit that attaches the click listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case number matches an updateRegistration call in executeBindings, which maps a
        // change to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusVisible((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeViewModelResendFaxEnabled((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeViewModelViewPdfEnabled((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusVisible(androidx.databinding.ObservableBoolean ViewModelStatusVisible, int fieldId) {
        // Only whole-object notifications (BR._all) count. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendFaxEnabled(androidx.databinding.ObservableBoolean ViewModelResendFaxEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPdfEnabled(androidx.databinding.ObservableBoolean ViewModelViewPdfEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the lock lets changes that arrive mid-pass schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusGet = null;
        androidx.databinding.ObservableBoolean viewModelStatusVisible = null;
        androidx.databinding.ObservableBoolean viewModelResendFaxEnabled = null;
        boolean viewModelViewPdfEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        boolean viewModelResendFaxEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelViewPdfEnabled = null;
        boolean viewModelResendFaxEnabledAndViewPdfEnabled = false;
        int viewModelResendFaxEnabledAndViewPdfEnabledViewVISIBLEViewGONE = 0;
        java.lang.String resourcesGetPrescriptionStatusDisplayRootContextViewModelStatusGet = null;
        boolean viewModelStatusVisibleGet = false;
        int viewModelStatusVisibleViewVISIBLEViewGONE = 0;
        int viewModelViewPdfEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel viewModel = mViewModel;

        // 0x3f is any of the six source bits. Each inner block adds the new-view-model and
        // invalidate bits (0x30) to its own observable's bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is a statusVisible change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelStatusVisible = viewModel.getStatusVisible();
                    }
                    // Moves the listener at slot 0 to the current observable, or drops it when
                    // that observable is null.
                    updateRegistration(0, viewModelStatusVisible);


                    if (viewModelStatusVisible != null) {
                        // read viewModel.statusVisible.get()
                        viewModelStatusVisibleGet = viewModelStatusVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStatusVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.statusVisible.get() ? View.VISIBLE : View.GONE
                    viewModelStatusVisibleViewVISIBLEViewGONE = ((viewModelStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3a includes the viewPdfEnabled bit (0x8) as well as resendFaxEnabled's (0x2),
            // because menu visibility depends on both.
            if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resendFaxEnabled
                        viewModelResendFaxEnabled = viewModel.getResendFaxEnabled();
                    }
                    updateRegistration(1, viewModelResendFaxEnabled);


                    if (viewModelResendFaxEnabled != null) {
                        // read viewModel.resendFaxEnabled.get()
                        viewModelResendFaxEnabledGet = viewModelResendFaxEnabled.get();
                    }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelResendFaxEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 is a status change, a new view model or a full invalidate. The same raw status
            // feeds both the display string and the colour.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                // The root view's context resolves the status display string.
                android.content.Context rootContext = getRoot().getContext();
                // read ResourceUtil.getPrescriptionStatusDisplay(rootContext, viewModel.status.get())
                resourcesGetPrescriptionStatusDisplayRootContextViewModelStatusGet = com.evberen.androidsdk.common.util.ResourceUtil.getPrescriptionStatusDisplay(rootContext, viewModelStatusGet);
            }
            // 0x38 is a viewPdfEnabled change, a new view model or a full invalidate. historyLink
            // visibility depends on this value alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewPdfEnabled
                        viewModelViewPdfEnabled = viewModel.getViewPdfEnabled();
                    }
                    updateRegistration(3, viewModelViewPdfEnabled);


                    if (viewModelViewPdfEnabled != null) {
                        // read viewModel.viewPdfEnabled.get()
                        viewModelViewPdfEnabledGet = viewModelViewPdfEnabled.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelViewPdfEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.viewPdfEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelViewPdfEnabledViewVISIBLEViewGONE = ((viewModelViewPdfEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is a plain getter with no registration, so it is re-read only on a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }

        // 0x80 is set only when resendFaxEnabled is true. If just resendFaxEnabled changed (bit
        // 0x2), the 0x38 block was skipped, so viewPdfEnabled is fetched here for the AND below.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewPdfEnabled
                    viewModelViewPdfEnabled = viewModel.getViewPdfEnabled();
                }
                updateRegistration(3, viewModelViewPdfEnabled);


                if (viewModelViewPdfEnabled != null) {
                    // read viewModel.viewPdfEnabled.get()
                    viewModelViewPdfEnabledGet = viewModelViewPdfEnabled.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelViewPdfEnabledGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The menu shows only when both flags are true. Example: resendFax true and viewPdf false
        // gives GONE; both true gives VISIBLE. When resendFax is false, viewPdf is not consulted.
        if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel.resendFaxEnabled.get() ? viewModel.viewPdfEnabled.get() : false
                    viewModelResendFaxEnabledAndViewPdfEnabled = ((viewModelResendFaxEnabledGet) ? (viewModelViewPdfEnabledGet) : (false));
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelResendFaxEnabledAndViewPdfEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.resendFaxEnabled.get() && viewModel.viewPdfEnabled.get()) ? View.VISIBLE : View.GONE
                    viewModelResendFaxEnabledAndViewPdfEnabledViewVISIBLEViewGONE = ((viewModelResendFaxEnabledAndViewPdfEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The callback objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.historyLink.setOnClickListener(historyLinkCallback);
            this.menu.setOnClickListener(menuCallback);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // set only when its inputs may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.historyLink.setVisibility(viewModelViewPdfEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.menu.setVisibility(viewModelResendFaxEnabledAndViewPdfEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, resourcesGetPrescriptionStatusDisplayRootContextViewModelStatusGet);
            // The colour helper receives the raw status string, not the display string shown in
            // the text.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPrescriptionStatusColor(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusText.setVisibility(viewModelStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel viewModel = mViewModel;



        // sourceId is the id given to each callback in the constructor. When no view model is set,
        // a click does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowOptions(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model receives the root view's context rather than the clicked
                    // view.
                    viewModel.onClickViewPdf(getRoot().getContext());
                }
                break;
            }
        }
    }
}
