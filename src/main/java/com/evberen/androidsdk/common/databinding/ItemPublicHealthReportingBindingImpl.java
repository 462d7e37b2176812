/*
 * Binds one public health reporting row to a PublicHealthReportingViewModel: a label, a submit
 * button and a view-report link. Changes are kept as bits in mDirtyFlags: 0x1 when the observed
 * isSubmitted boolean changes, 0x2 when a new view model is set, and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits in one step, then refreshes only the views that
 * depend on them. Clicks on the two controls come back through _internalCallbackOnClick with a
 * source id and are passed to the view model together with the row's context.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Implements OnClickListener.Listener so that both click callbacks created in the constructor
 * route back to _internalCallbackOnClick.
 */
public class ItemPublicHealthReportingBindingImpl extends ItemPublicHealthReportingBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback166;
    /**
     * mCallback165 carries source id 1 and goes on the submit button; mCallback166 carries id 2
     * and goes on the view-report text. Both are attached only when bit 0x4 is set.
     */
    private final View.OnClickListener mCallback165;

    public ItemPublicHealthReportingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array by binding index: 0 is the root ConstraintLayout, 1
        // the label, 2 the submit button and 3 the view-report text. Nothing is looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublicHealthReportingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding can listen to; only
        // isSubmitted is registered, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tag each view carried for mapping is cleared here; the root is tagged by setRootTag,
        // so the binding can be found again from the root view.
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.viewReportTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the bits to 0x4 and schedules the first executeBindings, which is
        // also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 on its own passes all three masks in
                // executeBindings (0x7, 0x6 and 0x4), so every view is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that is queued but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows the variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the report URL and the submitted flag to be read again, but it does
            // not re-attach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitted(androidx.databinding.ObservableBoolean ViewModelIsSubmitted, int fieldId) {
        // Only a change reported as BR._all marks the row dirty, which is how an ObservableBoolean
        // reports a set. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel viewModel = mViewModel;
        int viewModelPublicHealthReportReportUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLabelBuilderBuilder = null;
        boolean viewModelPublicHealthReportReportUrlEmpty = false;
        boolean viewModelIsSubmittedGet = false;
        java.lang.String viewModelPublicHealthReportReportUrl = null;
        int viewModelIsViewSubmitButtonISGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSubmitted = null;
        com.evberen.androidsdk.api.model.PublicHealthReport viewModelPublicHealthReport = null;

        // Example: after only isSubmitted changes, dirtyFlags is 0x1. This block runs (0x1 & 0x7)
        // but the inner 0x6 block is skipped, so the report URL is not read and the view-report
        // visibility stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null view model or a null report leaves the URL null, and TextUtils.isEmpty
                // treats null as empty, so the view-report link becomes GONE.
                if (viewModel != null) {
                    // read viewModel.publicHealthReport
                    viewModelPublicHealthReport = viewModel.getPublicHealthReport();
                }
                if (viewModelPublicHealthReport != null) {
                    // read viewModel.publicHealthReport.reportUrl
                    viewModelPublicHealthReportReportUrl = viewModelPublicHealthReport.getReportUrl();
                }


                // read TextUtils.isEmpty(viewModel.publicHealthReport.reportUrl)
                viewModelPublicHealthReportReportUrlEmpty = android.text.TextUtils.isEmpty(viewModelPublicHealthReportReportUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelPublicHealthReportReportUrlEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(viewModel.publicHealthReport.reportUrl) ? View.GONE : View.VISIBLE
                viewModelPublicHealthReportReportUrlEmptyViewGONEViewVISIBLE = ((viewModelPublicHealthReportReportUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if (viewModel != null) {
            // read viewModel.isSubmitted
            viewModelIsSubmitted = viewModel.isSubmitted();
        }
        // Moves the listener for local field 0 to whichever isSubmitted object the current view
        // model holds, so a replaced view model's flag is observed from now on.
        updateRegistration(0, viewModelIsSubmitted);


        // With no view model or no isSubmitted, the value stays false, which shows the submit
        // button and the default label.
        if (viewModelIsSubmitted != null) {
            // read viewModel.isSubmitted.get()
            viewModelIsSubmittedGet = viewModelIsSubmitted.get();
        }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSubmittedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isSubmitted.get() ? View.GONE : View.VISIBLE
                viewModelIsViewSubmitButtonISGONE = ((viewModelIsSubmittedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.isSubmitted.get() ? @string/a_report_was_submitted : @string/public_health_reporting_label
                viewModelLabelBuilderBuilder = ((viewModelIsSubmittedGet) ? (labelTv.getResources().getString(R.string.a_report_was_submitted)) : (labelTv.getResources().getString(R.string.public_health_reporting_label)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Label text and submit-button visibility depend only on isSubmitted, so they are
            // refreshed for any of bits 0x1, 0x2 or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewModelLabelBuilderBuilder);
            this.submitButton.setVisibility(viewModelIsViewSubmitButtonISGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects, so they are set only on a full invalidation, which
            // normally happens once after construction.
            this.submitButton.setOnClickListener(mCallback165);
            this.viewReportTv.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view-report visibility depends on the report URL alone, so it is skipped when
            // only isSubmitted changed.
            this.viewReportTv.setVisibility(viewModelPublicHealthReportReportUrlEmptyViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the submit button. mViewModel is read once into a local, so the null
            // check and the call use the same object; with no view model set, the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitReport(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            // Source id 2 is the view-report text; it passes the clicked view and the root view's
            // context to viewReport.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewReport(callbackArg_0, getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
