/*
 * Binds one follow-up entry to a SoapFollowUpViewModel: the view model's action supplies the
 * start, end, frequency and importance texts, and its isEditable observable decides whether the
 * menu view is shown. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and rewrites only the
 * views whose inputs the taken bits cover. Menu clicks go through mCallback24 to
 * _internalCallbackOnClick, which forwards them to the view model's onMoreOptions when a view
 * model is set.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapFollowUpBindingImpl extends ItemSoapFollowUpBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.followUpTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.startTimeTitle, 10);
        sViewsWithIds.put(R.id.reasonForVisitTitle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public ItemSoapFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11. The private constructor reads views out of
        // the filled array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSoapFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which here is only
        // isEditable under local id 0. The cast arguments must follow the superclass constructor's
        // parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views now that they have been mapped into fields.
        this.endTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menu.setTag(null);
        this.reasonForVisit.setTag(null);
        this.repeatTitle.setTag(null);
        this.repeatTitleValue.setTag(null);
        this.startTimeDisplay.setTag(null);
        // Links the root view to this binding so the library can find the binding again from its
        // root.
        setRootTag(root);
        // listeners
        mCallback24 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside every mask that executeBindings
                // tests (0x7, 0x6 and 0x4), so the next pass rewrites every view and attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits are only ever set in the local copy inside executeBindings, so any
            // nonzero value here means a setter, a field change or invalidateAll is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so callers can tell the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new view model refreshes the action
            // texts and the menu visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isEditable observable that executeBindings registers with
        // updateRegistration(0, ...). No other ids exist.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.databinding.ObservableBoolean ViewModelIsEditable, int fieldId) {
        // A change notification from ObservableBoolean arrives as BR._all. Returning true tells
        // the base class to schedule a rebind, which then sees bit 0x1.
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
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEditableGoneViewModelIsEditableVisibleInt = 0;
        boolean actionEndDisplayJavaLangObjectNull = false;
        boolean actionFrequencyOnce = false;
        boolean actionEndDisplayJavaLangObjectNullActionFrequencyOnce = false;
        int actionEndDisplayVisibility = 0;
        int actionFrequencyOnceVisibility = 0;
        java.lang.String actionEndDisplay = null;
        com.evberen.androidsdk.api.model.CarePathwayAction action = null;
        androidx.databinding.ObservableBoolean viewModelIsEditable = null;
        boolean viewModelIsEditableGet = false;
        java.lang.String actionFrequency = null;
        java.lang.String actionImportance = null;
        java.lang.String actionStartDisplay = null;
        com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isEditable()
                viewModelIsEditable = viewModel.isEditable();
            }
            // Re-registers local field 0 on whichever observable the current view model returns.
            // This keeps tracking correct after a view model swap, and registration is dropped
            // when the observable is null.
            updateRegistration(0, viewModelIsEditable);

            if (viewModelIsEditable != null) {
                viewModelIsEditableGet = viewModelIsEditable.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelIsEditableGet ? 0x100L : 0x80L;
            }
            // With no view model or no observable, viewModelIsEditableGet stays false, so the menu
            // is GONE.
            viewModelIsEditableGoneViewModelIsEditableVisibleInt = (viewModelIsEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Action texts depend only on the view model, so a change in isEditable alone (bit
            // 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAction()
                    action = viewModel.getAction();
                }

                // With a null action, all four strings stay null.
                if (action != null) {
                    actionEndDisplay = action.getEndDisplay();
                    actionFrequency = action.getFrequency();
                    actionStartDisplay = action.getStartDisplay();
                    actionImportance = action.getImportance();
                }
                actionEndDisplayJavaLangObjectNull = (actionEndDisplay) == (null);
                // equalsIgnoreCase returns false for null, so a missing frequency counts as
                // repeating and keeps the repeat views visible. For example, "ONCE" gives true and
                // hides them.
                actionFrequencyOnce = ("once").equalsIgnoreCase((actionFrequency));
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= actionEndDisplayJavaLangObjectNull ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= actionFrequencyOnce ? 0x400L : 0x200L;
                }
                actionFrequencyOnceVisibility = (actionFrequencyOnce) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the end date is hidden when there is none or the follow-up happens once
            actionEndDisplayJavaLangObjectNullActionFrequencyOnce = (actionEndDisplayJavaLangObjectNull) ? (true) : (actionFrequencyOnce);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= actionEndDisplayJavaLangObjectNullActionFrequencyOnce ? 0x40L : 0x20L;
            }
            // For example, end "Mar 3" with frequency "weekly" gives VISIBLE, while the same end
            // with "once" gives GONE.
            actionEndDisplayVisibility = (actionEndDisplayJavaLangObjectNullActionFrequencyOnce) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.endTitle.setVisibility(actionEndDisplayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, actionEndDisplay);
            this.mboundView7.setVisibility(actionEndDisplayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonForVisit, actionImportance);
            this.repeatTitle.setVisibility(actionFrequencyOnceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatTitleValue, actionFrequency);
            this.repeatTitleValue.setVisibility(actionFrequencyOnceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeDisplay, actionStartDisplay);
        }
        // The callback object never changes, so it is attached only on the full pass (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.menu.setOnClickListener(mCallback24);
        }
        // Uses the wider 0x7 mask because menu visibility depends on both the view model and its
        // isEditable value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.menu.setVisibility(viewModelIsEditableGoneViewModelIsEditableVisibleInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback (id 1) routes here. A click with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMoreOptions(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
