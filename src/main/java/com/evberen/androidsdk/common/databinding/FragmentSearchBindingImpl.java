/*
 * Binds a search layout to a SearchViewModel. The text input mirrors searchString both ways, the
 * clear button shows only for a non-empty string and calls onClearButtonClick, the progress bar
 * shows only while loading page 1, and the no-results text shows only when not loading and
 * noResults is set. Each observable and the view model own a bit in mDirtyFlags; handlers raise
 * bits and request a rebind, and executeBindings recomputes only the affected outputs and
 * re-registers the fields. The click listener and text watcher are attached only on a full
 * invalidation.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Implements the click-callback interface so that clearButtonClickListener, created with source id
 * 1, routes clicks to _internalCallbackOnClick.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The back button and the list are found by resource id at slots 5 and 6; the other bound
        // views fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener clearButtonClickListener;

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 search input, 2 clear button, 3 no-results text, 4 progress bar,
        // 5 back button, 6 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the ids passed to updateRegistration: 0 searchString, 1
        // noResults, 2 isLoading.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.noResults.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        clearButtonClickListener = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // The first pass, driven by bit 0x10, attaches clearButtonClickListener, so the listener
        // has to exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every input mask tested in executeBindings, so this single
                // bit recomputes every output and rewires both listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1e and 0x1c, so a new view model refreshes every output
            // but leaves the listener and the watcher as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls, and each handler raises the matching
        // low bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResults((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the two handlers below, this one raises its bit only for a whole-value change (BR._all)
     * and returns true so the base class requests a rebind.
     */
    private boolean onChangeViewModelSearchString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResults(androidx.databinding.ObservableBoolean ViewModelNoResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits raised during this pass trigger another pass. Bits 0x20 and above are only ever
            // set on this local copy, where they record which branch each derived value took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchStringGet = null;
        int clearButtonVisibility = 0;
        boolean viewModelIsLoadingGet = false;

        // 0x1f is the union of the five input bits; no derived bit is set yet at this point.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers searchString, the view model or a full rebind, which are the inputs of
            // the clear button and the input text.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<java.lang.String> viewModelSearchString = null;
                    if (viewModel != null) {
                        // read viewModel.searchString
                        viewModelSearchString = viewModel.getSearchString();
                    }
                    // Also called with null, so a replaced or removed view model stops being
                    // observed at slot 0.
                    updateRegistration(0, viewModelSearchString);

                    if (viewModelSearchString != null) {
                        // read viewModel.searchString.get()
                        viewModelSearchStringGet = viewModelSearchString.get();
                    }

                    // read TextUtils.isEmpty(viewModel.searchString.get())
                    boolean viewModelSearchStringEmpty = TextUtils.isEmpty(viewModelSearchStringGet);
                    // TextUtils.isEmpty treats null and "" alike, so both hide the clear button,
                    // while "a" shows it.
                    dirtyFlags |= viewModelSearchStringEmpty ? 0x100L : 0x80L;

                    // read TextUtils.isEmpty(viewModel.searchString.get()) ? View.GONE : View.VISIBLE
                    clearButtonVisibility = viewModelSearchStringEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1e covers noResults, isLoading, the view model or a full rebind; these are the
            // inputs of the no-results text, and without noResults (0x1c) they are also the inputs
            // of the progress bar.
            if ((dirtyFlags & 0x1eL) != 0) {
                    ObservableBoolean viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // viewModelIsLoadingGet stays false when the view model or the field is null.
                    updateRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // 0x400 records loading on the progress-bar path, and it is the only case in
                    // which page is read below.
                    dirtyFlags |= viewModelIsLoadingGet ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x2000 records not loading, the only case in which noResults is read and
                    // registered below.
                    dirtyFlags |= viewModelIsLoadingGet ? 0x4000L : 0x2000L;
                }
            }
        }

        // read viewModel.page == 1, only needed while loading
        boolean viewModelPageInt1 = false;
        // Example: loading with getPage() returning 1 gives true, and page 2 gives false. A null
        // view model counts as page 0. page is not registered, so a change to it alone does not
        // schedule a rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelPageInt1 = (viewModel != null ? viewModel.getPage() : 0) == 1;
        }

        // read !viewModel.noResults.get(), only needed while not loading
        boolean viewModelNoResultsGetNot = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableBoolean viewModelNoResults = null;
            if (viewModel != null) {
                viewModelNoResults = viewModel.getNoResults();
            }
            // noResults is registered at slot 1 only on this not-loading path; while loading it is
            // neither read nor re-registered.
            updateRegistration(1, viewModelNoResults);
            // A null field counts as false, so the negation is true and the no-results text stays
            // hidden.
            viewModelNoResultsGetNot = !(viewModelNoResults != null ? viewModelNoResults.get() : false);
        }

        int progressBarVisibility = 0;
        // Example: loading on page 1 gives VISIBLE; loading on page 2, or not loading at all,
        // gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.isLoading.get() ? viewModel.page == 1 : false
            boolean viewModelIsLoadingAndPageInt1 = viewModelIsLoadingGet ? viewModelPageInt1 : false;
            dirtyFlags |= viewModelIsLoadingAndPageInt1 ? 0x40L : 0x20L;
            progressBarVisibility = viewModelIsLoadingAndPageInt1 ? View.VISIBLE : View.GONE;
        }

        int noResultsVisibility = 0;
        // Example: loading hides the text whatever noResults holds; when not loading, noResults
        // true shows it and false hides it.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read viewModel.isLoading.get() ? true : !viewModel.noResults.get()
            boolean hideNoResults = viewModelIsLoadingGet ? true : viewModelNoResultsGetNot;
            dirtyFlags |= hideNoResults ? 0x1000L : 0x800L;
            noResultsVisibility = hideNoResults ? View.GONE : View.VISIBLE;
        }

        // Runs only on a full rebind. It wires the clear button's click and the after-change text
        // watcher, which a new view model alone does not redo.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(clearButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // The views are touched only after every value is computed, and each setter runs only when
        // its inputs' bits are dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchStringGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.noResults.setVisibility(noResultsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only one callback, id 1, is created here. mViewModel is
        // read once into a local, so a concurrent setViewModel cannot null it between the check
        // and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClearButtonClick();
        }
    }
    /**
     * Runs on each edit of searchInput and stores the text in searchString unless the view model
     * or the field is null. The set notifies slot 0 and raises 0x1, so the next pass re-evaluates
     * clear-button visibility while the user types.
     */
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.get()
            //         is viewModel.searchString.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.searchString != null
            boolean viewModelSearchStringJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel.searchString
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchString = viewModel.getSearchString();

                viewModelSearchStringJavaLangObjectNull = (viewModelSearchString) != (null);
                if (viewModelSearchStringJavaLangObjectNull) {

                    viewModelSearchString.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchString
        flag 1 (0x2L): viewModel.noResults
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() ? viewModel.page == 1 : false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading.get() ? viewModel.page == 1 : false ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.searchString.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.searchString.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isLoading.get() ? viewModel.page == 1 : false
        flag 10 (0x400L): viewModel.isLoading.get() ? viewModel.page == 1 : false
        flag 11 (0x800L): viewModel.isLoading.get() ? true : !viewModel.noResults.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isLoading.get() ? true : !viewModel.noResults.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isLoading.get() ? true : !viewModel.noResults.get()
        flag 14 (0x4000L): viewModel.isLoading.get() ? true : !viewModel.noResults.get()
    flag mapping end*/
}
