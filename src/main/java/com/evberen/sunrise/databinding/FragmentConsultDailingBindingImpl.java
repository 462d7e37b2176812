/*
 * Binds a ConsultDialingViewModel to a dialing screen. The view model's observable loading flag,
 * phone-availability flag and two labels control which of a call button, passcode text, no-phone
 * text and progress bar are visible, and set the text of the button and the passcode. Setting the
 * view model, or a change in one of its observables, only sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. Bits 0x1 to 0x8 stand for the four observables, 0x10 for the view model and 0x20
 * for a full refresh.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentConsultDailingBindingImpl extends FragmentConsultDailingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no bound expressions, each mapped to its slot in the
        // array that mapBindings fills: slots 5 to 9. Slots 1 to 4 hold the bound views and slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.header_tv, 6);
        sViewsWithIds.put(R.id.sub_header_tv, 7);
        sViewsWithIds.put(R.id.container_layout, 8);
        sViewsWithIds.put(R.id.footer_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsultDailingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views under root into an array indexed by slot, using sViewsWithIds for
        // the id-only views; sIncludes is null, so no included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConsultDailingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared once found, so only the root keeps a tag, set by
        // setRootTag.
        this.callBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPhoneTv.setTag(null);
        this.passcodeTv.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observable change since the last pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.ConsultDialingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.ConsultDialingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model rereads all four
            // observables and moves the listeners onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings: 0
        // isLoading, 1 isPhoneAvailable, 2 passcodeLabel, 3 callLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPasscodeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCallLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other fieldId returns false,
        // telling the caller no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneAvailable(androidx.databinding.ObservableBoolean ViewModelIsPhoneAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscodeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCallLabel, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.ConsultDialingViewModel viewModel = mViewModel;
        java.lang.String viewModelCallLabelGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasscodeLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPhoneAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasscodeLabel = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsPhoneAvailableGet = false;
        boolean falseViewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCallLabel = null;
        boolean viewModelCanCall = false;
        boolean viewModelLoadingOrPhoneAvailable = false;
        int viewModelCanCallViewVISIBLEViewGONE = 0;
        int viewModelLoadingOrPhoneAvailableViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 groups isLoading, isPhoneAvailable, the view model and full refresh, because
            // the loading flag feeds the button, passcode and no-phone visibility as well as the
            // progress bar.
            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering on each pass moves the slot-0 listener to the current isLoading
                // observable, which is null when the view model is null.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // Bits above 0x20 only record branch outcomes in the local copy: 0x800/0x400 and
                // 0x2000/0x1000 for loading true/false, and 0x80/0x40 for not-loading true/false.
                // They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read false == viewModel.isLoading.get()
                    falseViewModelIsLoadingGet = false == viewModelIsLoadingGet;
                if((dirtyFlags & 0x33L) != 0) {
                    if(falseViewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passcodeLabel
                    viewModelPasscodeLabel = viewModel.getPasscodeLabel();
                }
                updateRegistration(2, viewModelPasscodeLabel);

                if (viewModelPasscodeLabel != null) {
                    // read viewModel.passcodeLabel.get()
                    viewModelPasscodeLabelGet = viewModelPasscodeLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callLabel
                    viewModelCallLabel = viewModel.getCallLabel();
                }
                updateRegistration(3, viewModelCallLabel);

                if (viewModelCallLabel != null) {
                    // read viewModel.callLabel.get()
                    viewModelCallLabelGet = viewModelCallLabel.get();
                }
            }
        }
        // isPhoneAvailable is only read while the view model is not loading
        if ((dirtyFlags & 0x1080L) != 0) {

            // While loading, 0x1080 stays clear, so this block is skipped, the slot-1 registration
            // is left as it was and viewModelIsPhoneAvailableGet stays false.
            if (viewModel != null) {
                // read viewModel.isPhoneAvailable
                viewModelIsPhoneAvailable = viewModel.isPhoneAvailable();
            }
            updateRegistration(1, viewModelIsPhoneAvailable);

            if (viewModelIsPhoneAvailable != null) {
                // read viewModel.isPhoneAvailable.get()
                viewModelIsPhoneAvailableGet = viewModelIsPhoneAvailable.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

                // read (false == viewModel.isLoading.get()) ? viewModel.isPhoneAvailable.get() : false
                viewModelCanCall = ((falseViewModelIsLoadingGet) ? (viewModelIsPhoneAvailableGet) : (false));
                // read viewModel.isLoading.get() ? true : viewModel.isPhoneAvailable.get()
                viewModelLoadingOrPhoneAvailable = ((viewModelIsLoadingGet) ? (true) : (viewModelIsPhoneAvailableGet));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelCanCall) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelLoadingOrPhoneAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: with isLoading false and isPhoneAvailable true, canCall and
                // loadingOrPhoneAvailable are both true, so the button and passcode show and the
                // no-phone text hides. With the phone false, both are false and only the no-phone
                // text shows. While loading, canCall is false and loadingOrPhoneAvailable is true,
                // so all three hide.
                viewModelCanCallViewVISIBLEViewGONE = ((viewModelCanCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelLoadingOrPhoneAvailableViewGONEViewVISIBLE = ((viewModelLoadingOrPhoneAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The call label only sets the button's text; its visibility is handled under the 0x33
        // mask.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callBtn, viewModelCallLabelGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The passcode text reuses the call button's visibility, so both appear only when
            // canCall is true.
            this.callBtn.setVisibility(viewModelCanCallViewVISIBLEViewGONE);
            this.noPhoneTv.setVisibility(viewModelLoadingOrPhoneAvailableViewGONEViewVISIBLE);
            this.passcodeTv.setVisibility(viewModelCanCallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeTv, viewModelPasscodeLabelGet);
        }
        // The progress bar depends only on the loading flag, hence the narrower 0x31 mask without
        // isPhoneAvailable's 0x2.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
