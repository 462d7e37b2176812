/*
 * Routes the availability dialog's three checkboxes and its positive button to the bound
 * AvailabilityCheckDialog. Each checkbox gets its own listener that forwards the button and its
 * checked state to handler.onCheckedChanged, and the button's click, through mCallback1 with id 1,
 * calls handler.onReady. All of these read mHandler when the event fires, so setHandler only sets
 * bit 0x1. The listeners are attached on the full-invalidate bit 0x2, which the constructor's
 * invalidateAll sets. Events that arrive while no handler is set are dropped.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class DialogAvailabilityCheckBindingImpl extends DialogAvailabilityCheckBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The positive button's id comes from a different R class than this app's layout ids; it
        // maps to slot 4 of the bindings array, while slots 0 to 3 are the root and the three
        // checkboxes, found without ids.
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.btnPositive, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogAvailabilityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three checkboxes and the positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAvailabilityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 4 is handed to the parent constructor, which keeps it as btnPositive.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask rather than ORing it also overwrites the all-ones initial
                // value of the field, so after construction only the listener-attaching branches
                // are pending.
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
        // Any other id returns false, so callers can tell this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.dialog.AvailabilityCheckDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.dialog.AvailabilityCheckDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler = mHandler;
        // All three checkboxes call the same handler method, so the handler has to tell them apart
        // by the buttonView argument.
        if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                // The handler is read when the event fires, not captured here, so replacing it
                // later needs no rebind.
                com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler = mHandler;
                if (handler != null) {
                    handler.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        this.mboundView2.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler = mHandler;
                if (handler != null) {
                    handler.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        this.mboundView3.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler = mHandler;
                if (handler != null) {
                    handler.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        }
        // Example: setHandler alone leaves the mask at 0x1, both tests fail and no listener is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPositive.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler = this.mHandler;
                // A tap on the positive button with no handler set does nothing.
                if (handler != null) {
                    handler.onReady();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
