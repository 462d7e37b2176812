/*
 * Connects the attestation screen's seven checkboxes and ready button to an AttestationFragment
 * handler. The constructor locates the views, builds one listener wrapper per control with source
 * ids 1 to 8, and calls invalidateAll, so the first executeBindings installs those listeners. Each
 * event comes back through _internalCallbackOnCheckedChanged or _internalCallbackOnClick. These
 * read mHandler at that moment and forward to onCheckedChanged or onReady. Because the handler is
 * read per event, setHandler needs no listener reinstall; it only sets bit 0x1, which
 * executeBindings does not act on.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentAttestationBindingImpl extends FragmentAttestationBinding implements com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener.Listener, com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the content container is found by id, filling slot 9; slots 1 to 8 hold the tagged
        // checkboxes and button, and slot 0 holds the root.
        sViewsWithIds.put(R.id.content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback69;
    /**
     * Callbacks 68 to 74 serve checkbox1 to checkbox7 in order and 75 serves the ready button, as
     * executeBindings wires them; the field order here does not follow that mapping.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback74;
    private final CompoundButton.OnCheckedChangeListener mCallback72;
    private final CompoundButton.OnCheckedChangeListener mCallback70;
    private final CompoundButton.OnCheckedChangeListener mCallback68;
    private final View.OnClickListener mCallback75;
    private final CompoundButton.OnCheckedChangeListener mCallback73;
    private final CompoundButton.OnCheckedChangeListener mCallback71;

    public FragmentAttestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAttestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here observes LiveData or Observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        this.checkbox5.setTag(null);
        this.checkbox6.setTag(null);
        this.checkbox7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readyButton.setTag(null);
        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first pass has non-null callbacks to install.
        setRootTag(root);
        // listeners
        mCallback69 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback74 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback72 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback70 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 3);
        // Source ids 1 to 7 follow checkbox1 to checkbox7 and 8 is the ready button; the callbacks
        // receive the id but route every checkbox the same way.
        mCallback68 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback75 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback71 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so listeners are installed only
                // after invalidateAll.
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
        // Any id other than BR.handler returns false, since handler is this layout's only
        // variable.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.AttestationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.AttestationFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone fails the 0x2 check in executeBindings. For example, setHandler after
            // the first pass leaves the flags at 0x1, and 0x1 & 0x2 = 0, so no listener is
            // reassigned and the existing wrappers pick up the new handler on their next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observed fields, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means an invalidateAll that arrives during this
            // pass schedules a pass of its own.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The null inverse listener means only the checked-change callback is attached, and no
            // checked state is written back to a variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox1, mCallback68, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox2, mCallback69, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox3, mCallback70, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox4, mCallback71, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox5, mCallback72, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox6, mCallback73, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox7, mCallback74, (androidx.databinding.InverseBindingListener)null);
            this.readyButton.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The null check and the call use the same local copy, so a setHandler(null) on another
        // thread between them cannot cause a NullPointerException.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {





            // Every checkbox reaches this same call, passing the toggled button and its new
            // checked state.
            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull;
        // handler != null
        handlerJavaLangObjectNull = false;
        // handler
        com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // A click that arrives while no handler is set is dropped without effect.
            handler.onReady();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
