/*
 * Binds a LearnTeachSearchViewModel to a search layout made of a root ConstraintLayout, a search
 * bar, a filter button, a specialty checkbox and a language spinner. Setting the view model, or a
 * change in one of its four observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and writes to the views only the
 * values whose bits were set. The checkbox also writes its state back to filterSpecialty through
 * an inverse listener, and two click callbacks reach the view model through
 * _internalCallbackOnClick by id. Every handler reads mViewmodel when it runs and does nothing
 * while it is null.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;

/**
 * Implementing the callback Listener lets the OnClickListener objects built with ids 1 and 2 call
 * back into _internalCallbackOnClick.
 */
public class FragmentLearnTeachSearchBindingImpl extends FragmentLearnTeachSearchBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings fills slots 0 to 4 from the
     * layout's binding markers alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnItemSelectedImpl mViewmodelOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
    /**
     * Bit layout: 0x1 filterSpecialty, 0x2 hideSearchView, 0x4 spinnerItemSelected, 0x8
     * toggleLayoutVisible, 0x10 the view model itself, 0x20 full rebind. The all-ones start value
     * is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLearnTeachSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor fix the slots: 0 root, 1 searchBar, 2
        // showSearchFilterButton, 3 specialtyCheckBox, 4 languageSpinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLearnTeachSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, matching registration ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        // Views are held in fields from here on, so the tags used to find them are cleared.
        this.languageSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.showSearchFilterButton.setTag(null);
        this.specialtyCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Runs last, so the views and both callbacks are assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings (0x3f, 0x30,
                // 0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any requested change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel Viewmodel) {
        // Bit 0x10 is in every mask except the bare 0x20, so a new view model makes the next pass
        // re-read all of its fields and listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0
        // filterSpecialty, 1 hideSearchView, 2 spinnerItemSelected, 3 toggleLayoutVisible. An
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilterSpecialty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelHideSearchView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelSpinnerItemSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelToggleLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFilterSpecialty(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideSearchView(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpinnerItemSelected(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelToggleLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and causes a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelFilterSpecialty = null;
        com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel viewmodel = mViewmodel;
        int viewmodelToggleLayoutVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelHideSearchView = null;
        androidx.appcompat.widget.SearchView.OnQueryTextListener viewmodelOnQueryTextListener = null;
        boolean viewmodelFilterSpecialtyGet = false;
        androidx.databinding.ObservableInt viewmodelSpinnerItemSelected = null;
        boolean viewmodelHideSearchViewGet = false;
        androidx.databinding.ObservableBoolean viewmodelToggleLayoutVisible = null;
        int viewmodelHideSearchViewViewGONEViewVISIBLE = 0;
        OnItemSelectedImpl viewmodelOnItemSelectedViewLanguageSpinnerAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
        int viewmodelSpinnerItemSelectedGet = 0;
        boolean viewmodelToggleLayoutVisibleGet = false;

        // 0x3f covers all six input bits. With none set nothing is read, and the locals keep their
        // null, false or 0 defaults.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewmodel != null) {
                    // Listeners are re-read only on 0x10 or 0x20. One OnItemSelectedImpl is reused
                    // across passes and pointed at the current view model.
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read viewmodel.onQueryTextListener
                        viewmodelOnQueryTextListener = viewmodel.onQueryTextListener;
                        // read viewmodel::onItemSelected
                        viewmodelOnItemSelectedViewLanguageSpinnerAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mViewmodelOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mViewmodelOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : mViewmodelOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected).setValue(viewmodel));
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                        // read viewmodel.filterSpecialty
                        viewmodelFilterSpecialty = viewmodel.filterSpecialty;
                        }
                    // This runs even when the field is null, so registration id 0 follows the
                    // current observable and drops one left behind by a replaced view model.
                    updateRegistration(0, viewmodelFilterSpecialty);
                    if (viewmodelFilterSpecialty != null) {
                        // read viewmodel.filterSpecialty.get()
                        viewmodelFilterSpecialtyGet = viewmodelFilterSpecialty.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                        // read viewmodel.hideSearchView
                        viewmodelHideSearchView = viewmodel.hideSearchView;
                        }
                    updateRegistration(1, viewmodelHideSearchView);
                    if (viewmodelHideSearchView != null) {
                        // read viewmodel.hideSearchView.get()
                        viewmodelHideSearchViewGet = viewmodelHideSearchView.get();
                    }
                // The branch bits go only into the local copy. The value actually applied is the
                // GONE/VISIBLE choice below: for example, hideSearchView true gives View.GONE,
                // which hides the whole root layout.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelHideSearchViewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.hideSearchView.get() ? View.GONE : View.VISIBLE
                    viewmodelHideSearchViewViewGONEViewVISIBLE = ((viewmodelHideSearchViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // If the view model or its field is null, position 0 is passed on to the spinner.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                        // read viewmodel.spinnerItemSelected
                        viewmodelSpinnerItemSelected = viewmodel.spinnerItemSelected;
                        }
                    updateRegistration(2, viewmodelSpinnerItemSelected);
                    if (viewmodelSpinnerItemSelected != null) {
                        // read viewmodel.spinnerItemSelected.get()
                        viewmodelSpinnerItemSelectedGet = viewmodelSpinnerItemSelected.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                        // read viewmodel.toggleLayoutVisible
                        viewmodelToggleLayoutVisible = viewmodel.toggleLayoutVisible;
                        }
                    updateRegistration(3, viewmodelToggleLayoutVisible);
                    if (viewmodelToggleLayoutVisible != null) {
                        // read viewmodel.toggleLayoutVisible.get()
                        viewmodelToggleLayoutVisibleGet = viewmodelToggleLayoutVisible.get();
                    }
                // The sense here is the reverse of hideSearchView: true gives View.VISIBLE and
                // false gives View.GONE for both the spinner and the checkbox.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelToggleLayoutVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.toggleLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelToggleLayoutVisibleViewVISIBLEViewGONE = ((viewmodelToggleLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Writing to views starts here, each guarded by its own bits. For example, if only
        // filterSpecialty changed, dirtyFlags is 0x1 and only the setChecked block at the end
        // runs.
        if ((dirtyFlags & 0x38L) != 0) {

            this.languageSpinner.setVisibility(viewmodelToggleLayoutVisibleViewVISIBLEViewGONE);
            this.specialtyCheckBox.setVisibility(viewmodelToggleLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.languageSpinner, viewmodelSpinnerItemSelectedGet);
        }
        // With no view model both listeners are null, which replaces any listeners set in an
        // earlier pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.languageSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)viewmodelOnItemSelectedViewLanguageSpinnerAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.searchBar.setOnQueryTextListener(viewmodelOnQueryTextListener);
        }
        // The visibility applies to mboundView0, the root, so the entire search panel is shown or
        // hidden.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setVisibility(viewmodelHideSearchViewViewGONEViewVISIBLE);
        }
        // These listener objects do not depend on the view model, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.showSearchFilterButton.setOnClickListener(mCallback101);
            this.specialtyCheckBox.setOnClickListener(mCallback102);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.specialtyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, specialtyCheckBoxandroidCheckedAttrChanged);
        }
        // With a null view model or a null field, false is pushed and the box is unchecked.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.specialtyCheckBox, viewmodelFilterSpecialtyGet);
        }
    }
    // Inverse Binding Event Handlers
    private  InverseBindingListener specialtyCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into filterSpecialty, skipping the write when the view model
        // or the field is null. The set goes through registration 0, marking bit 0x1, so the next
        // pass pushes the same value back to the box.
        @Override
        public void onChange() {
            // Inverse of viewmodel.filterSpecialty.get()
            //         is viewmodel.filterSpecialty.set((boolean) callbackArg_0)
            boolean callbackArg_0 = specialtyCheckBox.isChecked();
            // viewmodel.filterSpecialty != null
            boolean viewmodelFilterSpecialtyJavaLangObjectNull = false;
            // viewmodel.filterSpecialty
            androidx.databinding.ObservableBoolean viewmodelFilterSpecialty = null;
            // viewmodel
            com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel viewmodel = mViewmodel;



            viewmodelFilterSpecialtyJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelFilterSpecialtyJavaLangObjectNull) {


                viewmodelFilterSpecialty = viewmodel.filterSpecialty;

                viewmodelFilterSpecialtyJavaLangObjectNull = (viewmodelFilterSpecialty) != (null);
                if (viewmodelFilterSpecialtyJavaLangObjectNull) {




                    viewmodelFilterSpecialty.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel value;
        /**
         * Returns null for a null view model, and a null result means no listener is installed on
         * the spinner.
         */
        public OnItemSelectedImpl setValue(com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            // value is not null here because setValue is only called inside the
            // view-model-not-null branch, and only that non-null result reaches the spinner.
            this.value.onItemSelected(parent, view, position, id)
            ;
        }
    }
    /**
     * Id 1 is the filter button and calls showExtrasClicked. Id 2 is the checkbox click and calls
     * onUIChange. Either call is skipped while mViewmodel is null.
     */
    public final void _internalCallbackOnClick(int id, View view) {
        switch(id) {
            case 1: {
                // viewmodel
                com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showExtrasClicked();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onUIChange();
                }
                break;
            }
        }
    }
    // callback impls
    private final com.evberen.sunrise.generated.callback.OnClickListener mCallback101;
    /**
     * Both callbacks are final and are assigned in the constructor before invalidateAll runs.
     */
    private final com.evberen.sunrise.generated.callback.OnClickListener mCallback102;
}
