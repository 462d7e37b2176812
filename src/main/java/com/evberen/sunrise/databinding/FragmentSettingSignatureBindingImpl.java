/*
 * Binds the signature settings layout to a SettingSignatureViewModel. The model's observable title
 * and loading flag drive one text view and one progress bar; the other views are found by id and
 * handed to the base class for direct use. Setting the view model, or a change in either
 * observable, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-registers listeners on the current model's observables and refreshes only the views
 * whose mask overlaps the taken bits.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentSettingSignatureBindingImpl extends FragmentSettingSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to slots 3 to 12 of the array that
        // mapBindings fills. Slots 0 to 2 (the root, the title text and the progress bar) are
        // found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.edit_iv, 4);
        sViewsWithIds.put(R.id.body_switcher, 5);
        sViewsWithIds.put(R.id.signature_iv, 6);
        sViewsWithIds.put(R.id.image_loading, 7);
        sViewsWithIds.put(R.id.signature_view, 8);
        sViewsWithIds.put(R.id.clear_tv, 9);
        sViewsWithIds.put(R.id.error_tv, 10);
        sViewsWithIds.put(R.id.cancel_btn, 11);
        sViewsWithIds.put(R.id.update_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables

    public FragmentSettingSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, covering indices 0 through 12. It must exceed
        // the highest slot used here, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots: slot 0 holds the loading flag and slot
        // 1 holds the title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.evberen.sunrise.widget.SignatureView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view in its slot, so the tag is free
        // again for ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on the same
        // view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set, but both masks in executeBindings (0xd and 0xe) contain
                // it, so the next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings resets the flags to zero when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so a caller can tell that
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.SettingSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.SettingSignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks of executeBindings, so a new view model refreshes the title
            // and the progress bar even if neither observable has fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 0 is always the
        // loading flag and slot 1 is always the title.
        switch (localFieldId) {
            case 0 :
                return onViewModelIsLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelIsLoadingChange(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        // ObservableBoolean and ObservableField report a set() with BR._all. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTitleChange(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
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
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.SettingSignatureViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        if (viewModel != null) {
            viewModelIsLoading = viewModel.isLoading();
        }
        // Registration runs on every pass, whatever the flags say. A null observable empties slot
        // 0, and a new view model moves the listener to its own flag.
        updateRegistration(0, viewModelIsLoading);
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(1, viewModelTitle);
        // 0xd is 0x1 (loading) plus 0x4 (viewModel) plus 0x8 (invalidateAll). For example, a title
        // change alone sets only 0x2, which skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, or a null flag, the progress bar is GONE rather than INVISIBLE,
            // so it takes no space.
            this.mboundView2.setVisibility(((viewModelIsLoading != null && viewModelIsLoading.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe is 0x2 (title) plus 0x4 plus 0x8. A missing model or title passes null, which
            // the adapter shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle != null ? viewModelTitle.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsLoading
        flag 1 (0x2L): viewModelTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    //end
}
