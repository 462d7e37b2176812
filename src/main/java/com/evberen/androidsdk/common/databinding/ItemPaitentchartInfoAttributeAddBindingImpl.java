/*
 * Binds a single TextView row to a PaitentChartInforAtrributeAddViewModel: the row shows the view
 * model's title, and a tap calls its addOnClick. setViewModel and invalidateAll only raise dirty
 * bits and request a rebind. executeBindings later copies and clears those bits under the lock,
 * rereads the title, and attaches the click listener on a full invalidation only. Taps reach
 * _internalCallbackOnClick, which reads the view model at tap time, so a view model set after
 * binding still gets later taps.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel;

public class ItemPaitentchartInfoAttributeAddBindingImpl extends ItemPaitentchartInfoAttributeAddBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback100;

    /**
     * mapBindings collects 1 view from root, so slot 0 of the array is the TextView that the
     * private constructor unpacks.
     */
    public ItemPaitentchartInfoAttributeAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPaitentchartInfoAttributeAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every dirty bit, and this narrows them to 0x2, so
        // the first pass binds both the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaitentChartInforAtrributeAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x1 is raised, so the rebind this requests sees the new
     * value. Null is allowed and clears the title.
     */
    public void setViewModel(@Nullable PaitentChartInforAtrributeAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout.

        return false;

    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a setViewModel arriving during
        // this pass raises bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 matches a new view model (0x1) or a full invalidation (0x2). With a null view
        // model the title stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
        // The listener does not depend on the view model, so a setViewModel alone (0x1) does not
        // reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback100);
        }
    }
    /**
     * A tap made while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.addOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
