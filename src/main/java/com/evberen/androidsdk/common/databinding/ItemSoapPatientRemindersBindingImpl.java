/*
 * Binds one patient-reminder row to a CarePathwayAction and a SoapPatientRemindersViewModel. The
 * action and view-model setters store the value, set a dirty bit, notify observers and request a
 * rebind. executeBindings later takes all pending bits at once and pushes text and visibility to
 * the views. An action change (bit 0x2) refreshes the title, start, end and frequency rows. A
 * view-model change (bit 0x4) refreshes menu visibility. The full-invalidate bit 0x8 satisfies
 * both masks and also attaches the menu click listener, whose clicks reach
 * _internalCallbackOnClick and are forwarded to the view model with the current action.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapPatientRemindersBindingImpl extends ItemSoapPatientRemindersBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, with their slots in the bindings
        // array: divider goes to slot 8 and startTimeTitle to slot 9, and the private constructor
        // reads those slots back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.startTimeTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback118;

    public ItemSoapPatientRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array (indices 0 to 9)
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSoapPatientRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reacting. The slot
        // order must match the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views hold no
        // lookup tags after binding.
        this.endTime.setTag(null);
        this.endTimeTitle.setTag(null);
        this.frequency.setTag(null);
        this.frequencyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.startTime.setTag(null);
        this.title.setTag(null);
        // Associates root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback118 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, because setters and
        // executeBindings may run on different threads.
        synchronized(this) {
            // Replaces any pending bits with 0x8, which matches both 0xa and 0xc, so every view is
            // rebound on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.action == variableId) {
            setAction((com.evberen.androidsdk.api.model.CarePathwayAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
    }
    @Override
    public void setAction(@Nullable com.evberen.androidsdk.api.model.CarePathwayAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        java.lang.String actionDisplayName = null;
        boolean actionFrequencyEqualsOnceAndroidStringOnce = false;
        java.lang.String actionEndDisplay = null;
        java.lang.String actionFrequency = null;
        int actionFrequencyEqualsOnceAndroidStringOnceViewGONEViewVISIBLE = 0;
        boolean actionEndDisplayNull = false;
        boolean actionEndDisplayNullOrOnce = false;
        com.evberen.androidsdk.api.model.CarePathwayAction action = mAction;
        int viewModelIsEditableViewVISIBLEViewGONE = 0;
        boolean viewModelIsEditable = false;
        com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel viewModel = mViewModel;
        int actionEndDisplayNullOrOnceViewGONEViewVISIBLE = 0;
        java.lang.String actionStartDisplay = null;

        // Mask 0xa covers an action change (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (action != null) {
                // property assignments
                actionDisplayName = action.getDisplayName();
                actionFrequency = action.getFrequency();
                actionEndDisplay = action.getEndDisplay();
                actionStartDisplay = action.getStartDisplay();
            }
            // calculated variables
            actionFrequencyEqualsOnceAndroidStringOnce = "once".equalsIgnoreCase(actionFrequency);
            actionEndDisplayNull = (actionEndDisplay) == (null);
        }
        // Mask 0xc covers a view-model change (0x4) or a full invalidate. A null view model leaves
        // isEditable false, which hides the menu.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // property assignments
                viewModelIsEditable = viewModel.isEditable();
            }
        }
        // expanded condition
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags = actionFrequencyEqualsOnceAndroidStringOnce ? (dirtyFlags | 0x800L) : (dirtyFlags | 0x400L);
            dirtyFlags = actionEndDisplayNull ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            // if actionFrequency.equalsIgnoreCase(once)
            actionFrequencyEqualsOnceAndroidStringOnceViewGONEViewVISIBLE = actionFrequencyEqualsOnceAndroidStringOnce ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags = viewModelIsEditable ? (dirtyFlags | 0x200L) : (dirtyFlags | 0x100L);
            // if viewModel.isEditable()
            viewModelIsEditableViewVISIBLEViewGONE = viewModelIsEditable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // expanded condition
        if ((dirtyFlags & 0xaL) != 0) {
            // The end rows are hidden either when there is no end display or when the frequency is
            // once. For example, frequency "Once" with end display "5 pm" still hides the end
            // rows.
            actionEndDisplayNullOrOnce = actionEndDisplayNull || actionFrequencyEqualsOnceAndroidStringOnce;
            dirtyFlags = actionEndDisplayNullOrOnce ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // if actionEndDisplay == null || actionFrequency.equalsIgnoreCase(once)
            actionEndDisplayNullOrOnceViewGONEViewVISIBLE = actionEndDisplayNullOrOnce ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The menu is shown only when the view model reports it is editable.
            this.menu.setVisibility(viewModelIsEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.endTime.setVisibility(actionEndDisplayNullOrOnceViewGONEViewVISIBLE);
            this.endTimeTitle.setVisibility(actionEndDisplayNullOrOnceViewGONEViewVISIBLE);
            this.frequency.setVisibility(actionFrequencyEqualsOnceAndroidStringOnceViewGONEViewVISIBLE);
            this.frequencyTitle.setVisibility(actionFrequencyEqualsOnceAndroidStringOnceViewGONEViewVISIBLE);
            // Text writes go through TextViewBindingAdapter.setText rather than calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, actionEndDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequency, actionFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, actionStartDisplay);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only 0x8 triggers this, and only invalidateAll sets 0x8, so the listener is attached
            // on a full rebind and not on ordinary setter changes.
            this.menu.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel viewModel = mViewModel;
        // action
        com.evberen.androidsdk.api.model.CarePathwayAction action = mAction;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the fields once into locals. With a null view model the tap is ignored, and a null
        // action is passed through as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onShowOptions(callbackArg_0, action);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): action
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): actionEndDisplay == null
        flag 5 (0x20L): actionEndDisplay == null
        flag 6 (0x40L): actionEndDisplay == null || actionFrequency.equalsIgnoreCase(once)
        flag 7 (0x80L): actionEndDisplay == null || actionFrequency.equalsIgnoreCase(once)
        flag 8 (0x100L): viewModel.isEditable()
        flag 9 (0x200L): viewModel.isEditable()
        flag 10 (0x400L): actionFrequency.equalsIgnoreCase(once)
        flag 11 (0x800L): actionFrequency.equalsIgnoreCase(once)
    flag mapping end*/
}
