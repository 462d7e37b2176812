/*
 * Binds a VirtualPracticeViewModel to a settings layout in both directions. Its
 * virtualPracticeOptedIn flag drives the switch's checked state, and the switch writes back to
 * that flag; its isLoading flag shows a progress bar and disables the switch. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates just the views whose bits are set. The
 * two ObservableBoolean fields are watched through local field ids 0 and 1 and are registered
 * again each time they are read during a rebind.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.viewmodel.VirtualPracticeViewModel;

public class FragmentSettingsVirtualPracticeBindingImpl extends FragmentSettingsVirtualPracticeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that have no binding expression to fixed slots 3 to 6 in the bindings array,
     * after slots 0 to 2 for the root, the progress bar and the switch, which is why mapBindings
     * is told there are 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    private InverseBindingListener virtualPracticeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.virtualPracticeOptedIn.get()
            //         is virtualPracticeSwitch.isChecked()
            boolean virtualPracticeSwitchIsCheckedViewModelVirtualPracticeOptedInGet = virtualPracticeSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VirtualPracticeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.virtualPracticeOptedIn != null
                boolean viewModelVirtualPracticeOptedInJavaLangObjectNull = false;
                // viewModel.virtualPracticeOptedIn
                ObservableBoolean viewModelVirtualPracticeOptedIn = viewModel.getVirtualPracticeOptedIn();

                viewModelVirtualPracticeOptedInJavaLangObjectNull = (viewModelVirtualPracticeOptedIn) != (null);
                if (viewModelVirtualPracticeOptedInJavaLangObjectNull) {


                    viewModelVirtualPracticeOptedIn.set(((boolean) (virtualPracticeSwitchIsCheckedViewModelVirtualPracticeOptedInGet)));
                }
            }
        }
    };

    public FragmentSettingsVirtualPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsVirtualPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 is virtualPracticeOptedIn and id 1
        // is isLoading, which is what onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the bound views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.virtualPracticeSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything: every mask tested in executeBindings (0xd, 0xe,
                // 0x8) contains it. This one bit therefore recomputes both flags and attaches the
                // switch listener again, so assigning it rather than OR-ing loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false without changing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((VirtualPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VirtualPracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, 0xd and 0xe. A new view model therefore rebinds both
            // the checked state and the loading state, and registers both observables on the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVirtualPracticeOptedIn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVirtualPracticeOptedIn(ObservableBoolean ViewModelVirtualPracticeOptedIn, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id marks the view
        // dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            // The flags are copied and zeroed inside the lock. A change that arrives while the
            // views are being updated then sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelVirtualPracticeOptedIn = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVirtualPracticeOptedInGet = false;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelJavaLangObjectNull = false;
        VirtualPracticeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.virtualPracticeOptedIn
                    viewModelVirtualPracticeOptedIn = viewModel.getVirtualPracticeOptedIn();
                }
                // Registers id 0 on the current observable, which also drops any earlier one. With
                // no view model, null is passed, nothing is watched, and safeUnbox turns the
                // missing value into false.
                updateRegistration(0, viewModelVirtualPracticeOptedIn);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.virtualPracticeOptedIn.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVirtualPracticeOptedInGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVirtualPracticeOptedIn != null ? viewModelVirtualPracticeOptedIn.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !viewModel.isLoading.get()
                viewModelIsLoadingGet = !viewModelIsLoadingGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.virtualPracticeSwitch.setEnabled(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.virtualPracticeSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelVirtualPracticeOptedInGet);
        }
        // The listener never changes, so it is attached only under bit 0x8, that is on
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.virtualPracticeSwitch, null, virtualPracticeSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
