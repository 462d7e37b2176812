/*
 * Concrete binding for the no_result layout that copies the view model's no-visits message into
 * the layout's text view. The constructor locates the root LinearLayout and the TextView, clears
 * their lookup tags, tags the root with this binding and marks everything dirty. setViewMdoel
 * raises bit 0x1 and schedules a rebind. executeBindings later takes the flags under the lock and,
 * when either bit of 0x3 is set, re-reads getNoVisitsMessage and applies it.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class NoResultBindingImpl extends NoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the TextView, both found by
        // binding tag, since no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the 0x2 full-refresh bit so the first executeBindings fills the text even if no
        // model has been set yet.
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
        // Only the viewMdoel id is accepted; any other id returns false and nothing is stored.
        if (BR.viewMdoel == variableId) {
            setViewMdoel((com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMdoel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel ViewMdoel) {
        this.mViewMdoel = ViewMdoel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewMdoel);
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
            // Flags are copied and reset inside one lock, so a setter running concurrently either
            // lands in this pass or sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel viewMdoel = mViewMdoel;
        java.lang.String viewMdoelNoVisitsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewMdoel != null) {
                    // read viewMdoel.noVisitsMessage
                    viewMdoelNoVisitsMessage = viewMdoel.getNoVisitsMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the message stays null, so the text view is cleared rather than
            // keeping its old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewMdoelNoVisitsMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMdoel
        flag 1 (0x2L): null
    flag mapping end*/
}
