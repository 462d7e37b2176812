/*
 * Binds one diagnosis-code row: the model's code and short description become the title text, its
 * reportable flag shows or hides the divider and sub-label, its editable flag shows or hides the
 * menu icon, and a menu click calls onRemove on the model. Pending work is kept in mDirtyFlags:
 * invalidateAll sets bit 0x2 and setViewModel sets bit 0x1, and each asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the views,
 * attaching the click listener only on a full pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class ItemSoapDiagnosesCodesBindingImpl extends ItemSoapDiagnosesCodesBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces this with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemSoapDiagnosesCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: index 0 is the root ConstraintLayout, and 1 to 4 are title, menu,
        // divider and sub-label; with no id map, every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSoapDiagnosesCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags after lookup leaves each view's tag free for other code.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.subLabelTv.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        mCallback37 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing is enough, since every check in executeBindings
                // tests a mask that includes 0x2, so one full pass follows.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false so a generic caller knows the
        // value was ignored, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel ViewModel) {
        // Null is allowed; executeBindings then hides the menu, divider and sub-label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // rebind on their own; another setViewModel or invalidateAll is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditableViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatDiagnosisCodeShortDescription = null;
        int viewModelDiagnosisCodeIsReportableViewVISIBLEViewGONE = 0;
        boolean viewModelEditable = false;
        com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelDiagnosisCodeDiagnosisCode = null;
        com.evberen.androidsdk.api.model.DiagnosisCode viewModelDiagnosisCode = null;
        java.lang.String viewModelDiagnosisCodeShortDescription = null;
        boolean viewModelDiagnosisCodeIsReportable = false;

        // Bit 0x1 or 0x2 set: the model is read once, and a null model or null code leaves both
        // flags false and both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                    // read viewModel.diagnosisCode
                    viewModelDiagnosisCode = viewModel.getDiagnosisCode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(!viewModelEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (viewModelDiagnosisCode != null) {
                    // read viewModel.diagnosisCode.shortDescription
                    viewModelDiagnosisCodeShortDescription = viewModelDiagnosisCode.getShortDescription();
                    // read viewModel.diagnosisCode.diagnosisCode
                    viewModelDiagnosisCodeDiagnosisCode = viewModelDiagnosisCode.getDiagnosisCode();
                    // read viewModel.diagnosisCode.isReportable
                    viewModelDiagnosisCodeIsReportable = viewModelDiagnosisCode.isReportable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDiagnosisCodeIsReportable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                viewModelEditableViewVISIBLEViewGONE = viewModelEditable ? View.VISIBLE : View.GONE;
                // For code "X1" with description "Sample" the title reads "X1 Sample"; a null part
                // is printed by %s as the text null.
                stringFormatDiagnosisCodeShortDescription = java.lang.String.format("%s %s", viewModelDiagnosisCodeDiagnosisCode, viewModelDiagnosisCodeShortDescription);
                viewModelDiagnosisCodeIsReportableViewVISIBLEViewGONE = viewModelDiagnosisCodeIsReportable ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(viewModelDiagnosisCodeIsReportableViewVISIBLEViewGONE);
            this.menu.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.subLabelTv.setVisibility(viewModelDiagnosisCodeIsReportableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringFormatDiagnosisCodeShortDescription);
        }
        // Only a full pass sets the listener; the same final callback reads mViewModel at click
        // time, so swapping models needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.menu.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no model bound, a menu click does nothing; sourceId is never read because this
        // binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRemove();
        }
    }
}
