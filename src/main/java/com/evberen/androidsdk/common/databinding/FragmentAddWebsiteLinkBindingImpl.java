/*
 * Wires the website link views to an AddWebsiteLinkViewModel in both directions. Two text watchers
 * send edits to setWebsite and setUrl. executeBindings writes both texts back and puts the
 * required-field error on each layout whose error flag is true. Dirty bits drive the refresh: 0x1
 * after setViewModel and 0x2 after invalidateAll or an observed change. Each bind takes and clears
 * them under a lock and re-registers the two error flags in observable slots 0 and 1.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The website link editor: title and URL (both bound both ways) with their errors, and save.
 */
public class FragmentAddWebsiteLinkBindingImpl extends FragmentAddWebsiteLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array from mapBindings, with 0 as the root; website_til at 1
        // through save_btn at 5 make six slots with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_btn, 5);
        sViewsWithIds.put(R.id.url_et, 4);
        sViewsWithIds.put(R.id.url_til, 3);
        sViewsWithIds.put(R.id.website_et, 2);
        sViewsWithIds.put(R.id.website_til, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddWebsiteLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddWebsiteLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for the website and URL error flags.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
            );
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each edit to the website field passes its text, or null if it has none, to setWebsite;
        // this is skipped while no view model is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.websiteEt, null, null, null, () -> {
            String s = this.websiteEt.getText() == null ? null : this.websiteEt.getText().toString();
            if (mViewModel != null) mViewModel.setWebsite(s);
        });
        // Same for the URL field, which feeds setUrl.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEt, null, null, null, () -> {
            String s = this.urlEt.getText() == null ? null : this.urlEt.getText().toString();
            if (mViewModel != null) mViewModel.setUrl(s);
        });
        // Queues the first bind so both fields and their errors match the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 0x2; executeBindings runs a full rebind for
                // either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is a variable of this layout; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes sure the coming rebind sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a change that lands mid-bind is left for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering each pass moves the watch to the current view model's error flags, or
            // clears both when it is null.
            updateRegistration(0, viewModel != null ? viewModel.isWebsiteError() : null);
            updateRegistration(1, viewModel != null ? viewModel.isUrlError() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips equal text, so writing a value that came from the watcher does not
            // send it around again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteEt, viewModel != null ? viewModel.getWebsite() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEt, viewModel != null ? viewModel.getUrl() : null);
            // A true flag puts the required message from R.string.required on the layout; a false
            // flag or no view model passes null instead.
            this.websiteTil.setError(viewModel != null && viewModel.isWebsiteError().get() ? this.websiteTil.getResources().getString(R.string.required) : null);
            this.urlTil.setError(viewModel != null && viewModel.isUrlError().get() ? this.urlTil.getResources().getString(R.string.required) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
