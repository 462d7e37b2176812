/*
 * Binds a LearnEarnCMECreditFragmentTab handler to the tab's SearchView. setHandler or
 * invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings reads the handler's
 * onQueryTextListener field and installs it on searchBar. No observables are watched, so a rebind
 * comes only from those two calls.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentLearnEarnCmeCreditTabBindingImpl extends FragmentLearnEarnCmeCreditTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views mapped to slots 2 to 4; slot 0 is the root ConstraintLayout and slot 1 the
        // tagged searchBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.laySearchBar, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 handler set, 0x2 full invalidation; the constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLearnEarnCmeCreditTabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLearnEarnCmeCreditTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables are watched by this binding.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.SearchView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.LearnEarnCMECreditFragmentTab) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.LearnEarnCMECreditFragmentTab Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so any change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.evberen.sunrise.view.fragment.LearnEarnCMECreditFragmentTab handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onQueryTextListener
        androidx.appcompat.widget.SearchView.OnQueryTextListener handlerOnQueryTextListener = null;

        // Example: with a null handler the listener stays null, and setOnQueryTextListener(null)
        // then removes whatever listener the search bar had.
        if ((dirtyFlags & 0x3L) != 0) {
                handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                    // read handler.onQueryTextListener
                    handlerOnQueryTextListener = handler.onQueryTextListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchBar.setOnQueryTextListener(handlerOnQueryTextListener);
        }
    }
}
