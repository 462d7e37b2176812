/*
 * Fills a lab-test-results task row from a LabTestResultsTaskViewModel and sends the row's taps
 * back to that model. Pending work is kept as bits in mDirtyFlags: 0x1 when the watched
 * waitingTime field changes, 0x2 when a new model is set, and 0x4 for a full invalidation. Setters
 * and field listeners set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views those bits cover. The row's long press and the
 * review button reach the two _internalCallback methods through callback objects, and those
 * methods forward to the model.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class TaskLabTestResultsBindingImpl extends TaskLabTestResultsBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener, com.evberen.sunrise.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of labTest and avatar to indices 6 and 7 of the array that mapBindings
        // fills. The constructor's casts show that indices 0 to 5 hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labTest, 6);
        sViewsWithIds.put(R.id.avatar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The click callback carries source id 2 and the long-click callback source id 1. Both call
     * back into this object and are built once here, then attached during the first full binding.
     */
    private final android.view.View.OnLongClickListener mCallback14;
    // General variables.
    private long mDirtyFlags = -1L;

    public TaskLabTestResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of array entries, indices 0 to 7, that mapBindings fills for this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskLabTestResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding may watch. waitingTime uses local id 0,
        // which matches the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views have been mapped, the tags on the bound views are reset to null. The root
        // gets its tag through setRootTag instead.
        this.labTestName.setTag(null);
        this.lastUpdateTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.reviewBtn.setTag(null);
        this.timeWaiting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.evberen.sunrise.generated.callback.OnLongClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x4 and schedules the first binding, which
        // also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x4 passes every mask in executeBindings
                // (0x7, 0x6 and 0x4), it covers any other bit that was pending.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the bits. It
            // becomes true again after any setter call or waitingTime change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false with nothing
        // changed. A non-null object of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every model value. It does not reattach the
            // listeners, which happens only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the waitingTime field registered in executeBindings. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitingTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitingTime(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelWaitingTime, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Any other field id returns false and
        // sets no bit.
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonNameFullName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelWaitingTime = null;
        com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelWaitingTimeGet = null;
        java.lang.String viewModelLabTestListToStringView = null;
        com.evberen.androidsdk.api.model.BasicPerson viewModelPerson = null;
        com.evberen.androidsdk.api.model.Name viewModelPersonName = null;
        java.lang.StringBuilder viewModelLabTestList = null;
        java.lang.String viewModelLastUpdateTime = null;

        // Mask 0x7 matches any change. waitingTime is read again and re-registered under local id
        // 0, so the watched field follows whichever model is current.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.waitingTime
                    viewModelWaitingTime = viewModel.waitingTime;
                }
                updateRegistration(0, viewModelWaitingTime);


                if (viewModelWaitingTime != null) {
                    // read viewModel.waitingTime.get()
                    viewModelWaitingTimeGet = viewModelWaitingTime.get();
                }
        }
        // If only waitingTime changed, the flags are 0x1 and 0x1 & 0x6 = 0. In that case person,
        // lab tests and update time are neither read nor redrawn.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                    // read viewModel.labTestList
                    viewModelLabTestList = viewModel.getLabTestList();
                    // read viewModel.lastUpdateTime
                    viewModelLastUpdateTime = viewModel.getLastUpdateTime();
                }


                // Each step is null-checked, so a missing model, person, name or lab test list
                // leaves the matching text null instead of throwing.
                if (viewModelPerson != null) {
                    // read viewModel.person.name
                    viewModelPersonName = viewModelPerson.getName();
                }

                if (viewModelLabTestList != null) {
                    // read viewModel.getLabTestList().toString()
                    viewModelLabTestListToStringView = viewModelLabTestList.toString();
                }


                if (viewModelPersonName != null) {
                    // read viewModel.person.name.fullName
                    viewModelPersonNameFullName = viewModelPersonName.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labTestName, viewModelLabTestListToStringView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateTime, viewModelLastUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPersonNameFullName);
        }
        // The listeners depend on nothing in the model, so they are attached only on a full
        // invalidation (0x4) and not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnLongClickListener(mCallback14);
            this.reviewBtn.setOnClickListener(mCallback15);
        }
        // Uses the same 0x7 mask as the read above, so timeWaiting is redrawn on every pass. With
        // no model or no waitingTime field, its text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeWaiting, viewModelWaitingTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound the tap does nothing. sourceId is not checked because the only click
        // listener here is the one on reviewBtn.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The root view's context is passed, not the view that was tapped.
            viewModel.onReview(getRoot().getContext());
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(callbackArg_0)
        boolean viewModelOnLongClickCallbackArg0 = false;



        // Returns the model's onLongClick result for the tapped view, or false when no model is
        // bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickCallbackArg0 = viewModel.onLongClick(callbackArg_0);
            return viewModelOnLongClickCallbackArg0;
        }
        return false;
    }
}
