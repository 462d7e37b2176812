/*
 * Binds the patient-info fragment layout: it places the layout's views into the base class fields,
 * makes the header image dismiss the handler fragment, and shows the title bar only while isDialog
 * is true. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. A click on the header image goes through a shared OnClickListener
 * that calls back into _internalCallbackOnClick.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentPatientchartPatientinfoBindingImpl extends FragmentPatientchartPatientinfoBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are filled by view id for the views that have ids but
        // no bound expressions; sIncludes is null because the layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.patientRecyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.patientInfoRecyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener imgHeaderClickListener;

    public FragmentPatientchartPatientinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 7 slots: 0 is the root RelativeLayout, 1 and 2 are
        // the title bar and header image, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPatientchartPatientinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; no expression here observes a field, so
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that let mapBindings find these views; only the root keeps a binding
        // tag, through setRootTag.
        this.imgHeader.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        imgHeaderClickListener = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it also lies inside the 0x9 mask, so a single
                // pass sets both the click listener and the title bar visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDialog == variableId) {
            setIsDialog((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDialog(boolean isDialog) {
        this.mIsDialog = isDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDialog);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson patient) {
        this.mPatient = patient;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a setter running during the
        // pass sets new bits and leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDialog = mIsDialog;
        int isDialogViewVISIBLEViewGONE = 0;

        // 0x9 is isDialog (0x1) plus full rebind (0x8). Example: setIsDialog(true) leaves 0x1, so
        // the title bar is set VISIBLE, while the click listener, which is guarded by 0x8 alone,
        // is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isDialog) {
                        // Bits 0x20 and 0x10 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            isDialogViewVISIBLEViewGONE = ((isDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.imgHeader.setOnClickListener(imgHeaderClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleBar.setVisibility(isDialogViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once into a local, so the null check and the dismiss call use the same
        // object; with no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDialog
        flag 1 (0x2L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): isDialog ? VISIBLE : GONE
        flag 5 (0x20L): isDialog ? VISIBLE : GONE
    flag mapping end*/
}
