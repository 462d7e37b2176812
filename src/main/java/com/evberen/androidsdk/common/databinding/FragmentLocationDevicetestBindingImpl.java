/*
 * Binds the location device-test screen to a LocationDeviceTestModel and a
 * LocationDeviceTestFragment handler, keeping the title, the description and the visibility of the
 * retry and continue buttons in step with the model's observable fields. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads just the affected fields, registers listeners on the observables it reads, and
 * writes the values into the views. Bits 0x1 to 0x8 track the model's testStatus, title,
 * description and success observables, 0x10 the model variable, 0x20 the handler and 0x40 a full
 * invalidation, while higher bits record which side of a condition was taken. Button clicks come
 * back through _internalCallbackOnClick, which reads the current handler at click time.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class FragmentLocationDevicetestBindingImpl extends FragmentLocationDevicetestBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here; sViewsWithIds below tells
     * mapBindings which bindings slot receives a view that is found by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id outlines lands in slot 5, the slot the constructor casts to
        // LottieAnimationView.
        sViewsWithIds.put(R.id.outlines, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Both listeners call back into _internalCallbackOnClick, mCallback112 with source id 1 for
     * retry and mCallback113 with id 2 for continue; they are built once in the constructor and
     * attached on the full-invalidation pass.
     */
    private final android.view.View.OnClickListener mCallback113;

    public FragmentLocationDevicetestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root (0), title (1), description (2), retry button (3), continue
        // button (4) and the id-mapped animation view (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDevicetestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching registration slots 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The tags used to find these views during mapping are cleared once the views have been
        // captured.
        this.continueBtn.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBtn.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        mCallback113 = new OnClickListener(this, 2);
        // The first invalidation replaces the all-ones initial flags with the full-invalidation
        // bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x40 is part of every mask
                // executeBindings tests, so this one bit forces every field read, every view
                // update and the click listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so a generic caller can tell this layout does not use
        // them; a known id with the wrong type fails at the cast.
        if (BR.locationTestState == variableId) {
            setLocationTestState((com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.LocationDeviceTestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationTestState(@Nullable com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel LocationTestState) {
        this.mLocationTestState = LocationTestState;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new model re-reads all four observables and
            // moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.locationTestState);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.LocationDeviceTestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x20: the handler is read only when a button is
            // clicked, so this bit just marks the binding as pending.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 testStatus, 1 title, 2
        // description, 3 success; a true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationTestStateTestStatus((androidx.databinding.ObservableField<com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel.TestStatus>) object, fieldId);
            case 1 :
                return onChangeLocationTestStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLocationTestStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLocationTestStateSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationTestStateTestStatus(androidx.databinding.ObservableField<com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel.TestStatus> LocationTestStateTestStatus, int fieldId) {
        // Only a whole-value change (BR._all) dirties the status; any other property id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationTestStateTitle(androidx.databinding.ObservableField<java.lang.String> LocationTestStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationTestStateDescription(androidx.databinding.ObservableField<java.lang.String> LocationTestStateDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationTestStateSuccess(androidx.databinding.ObservableBoolean LocationTestStateSuccess, int fieldId) {
        // 0x8 falls inside mask 0x59, so a success change also re-reads testStatus, because
        // success matters only when the status is DONE.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean locationTestStateSuccessGet = false;
        int localizeStaticblah_testingViewVISIBLEViewGONE = 0;
        int localizeStaticblah_testingViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel.TestStatus> locationTestStateTestStatus = null;
        androidx.databinding.ObservableField<java.lang.String> locationTestStateTitle = null;
        java.lang.String locationTestStateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> locationTestStateDescription = null;
        java.lang.String locationTestStateDescriptionGet = null;
        androidx.databinding.ObservableBoolean locationTestStateSuccess = null;
        // The model is read once into a local so the whole pass works on one instance even if
        // setLocationTestState runs meanwhile.
        com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel locationTestState = mLocationTestState;
        boolean locationTestStateTestStatusEqualsDONE = false;
        boolean locationTestStateTestStatusNotEqualsDONELocationTestStateSuccess = false;
        com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel.TestStatus locationTestStateTestStatusGet = null;

        // 0x5f is every input bit except the handler's 0x20, so a pass started only by setHandler
        // skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x59 covers testStatus, success, the model and full invalidation, the inputs of both
            // button-visibility expressions; a null model or null field leaves the status null,
            // which does not equal DONE.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (locationTestState != null) {
                        // read LocationTestState.testStatus
                        locationTestStateTestStatus = locationTestState.testStatus;
                    }
                    // Registering slot 0 ties the change listener to the observable read in this
                    // pass, so later set calls on it reach onFieldChange.
                    updateRegistration(0, locationTestStateTestStatus);


                    if (locationTestStateTestStatus != null) {
                        // read LocationTestState.testStatus.get()
                        locationTestStateTestStatusGet = locationTestStateTestStatus.get();
                    }


                    // read (LocationTestState.testStatus) == (DONE)
                    locationTestStateTestStatusEqualsDONE = (locationTestStateTestStatusGet) == (com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel.TestStatus.DONE);
                if((dirtyFlags & 0x51L) != 0) {
                    if(locationTestStateTestStatusEqualsDONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Setting 0x800 when the status is DONE is what lets the success block below run
                // in this same pass; otherwise 0x1000 is set and success is not read.
                if((dirtyFlags & 0x59L) != 0) {
                    if(locationTestStateTestStatusEqualsDONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    // The continue button is VISIBLE only for a DONE status; any other status, or
                    // a null one, gives GONE.
                    localizeStaticblah_testingViewVISIBLEViewGONE = ((locationTestStateTestStatusEqualsDONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            if ((dirtyFlags & 0x52L) != 0) {
                    if (locationTestState != null) {
                        // read LocationTestState.title
                        locationTestStateTitle = locationTestState.title;
                    }
                    updateRegistration(1, locationTestStateTitle);


                    if (locationTestStateTitle != null) {
                        // read LocationTestState.title.get()
                        locationTestStateTitleGet = locationTestStateTitle.get();
                    }
            }


            if ((dirtyFlags & 0x54L) != 0) {
                    if (locationTestState != null) {
                        // read LocationTestState.description
                        locationTestStateDescription = locationTestState.description;
                    }
                    updateRegistration(2, locationTestStateDescription);


                    if (locationTestStateDescription != null) {
                        // read LocationTestState.description.get()
                        locationTestStateDescriptionGet = locationTestStateDescription.get();
                    }
            }
        }
        // success is only read once the test status is DONE
        if ((dirtyFlags & 0x800L) != 0) {
                if (locationTestState != null) {
                    // read LocationTestState.success
                    locationTestStateSuccess = locationTestState.success;
                }
                // Slot 3 is registered only on passes where the status is DONE, so success changes
                // are observed from then on.
                updateRegistration(3, locationTestStateSuccess);


                if (locationTestStateSuccess != null) {
                    // read LocationTestState.success.get()
                    locationTestStateSuccessGet = locationTestStateSuccess.get();
                }
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // read !((LocationTestState.testStatus) == (DONE)) || LocationTestState.success.get()
            locationTestStateTestStatusNotEqualsDONELocationTestStateSuccess = !locationTestStateTestStatusEqualsDONE || locationTestStateSuccessGet;
            // Example: status DONE and success false gives !true || false = false, so retry
            // becomes VISIBLE; DONE with success true, or any status other than DONE, gives true
            // and hides it. Where success was not read it stays false, which cannot change the
            // result because the status check already made it true.
            if(locationTestStateTestStatusNotEqualsDONELocationTestStateSuccess) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            localizeStaticblah_testingViewVISIBLEViewGONE1 = ((locationTestStateTestStatusNotEqualsDONELocationTestStateSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; they
        // need no refresh when the handler changes because each click looks the handler up.
        if ((dirtyFlags & 0x40L) != 0) {

            this.continueBtn.setOnClickListener(mCallback113);
            this.retryBtn.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.continueBtn.setVisibility(localizeStaticblah_testingViewVISIBLEViewGONE);
        }
        // Each view is written only when one of its inputs changed: description by mask 0x54,
        // retry visibility by 0x59 and title by 0x52, all of which include the model and
        // full-invalidation bits.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, locationTestStateDescriptionGet);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            this.retryBtn.setVisibility(localizeStaticblah_testingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, locationTestStateTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids are the ones passed to the OnClickListener instances in the constructor: 1
        // for the retry button, 2 for the continue button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.LocationDeviceTestFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                // A click while no handler is set does nothing.
                if (handlerJavaLangObjectNull) {
                    handler.onRetryLocationCheck();
                }
            }
                break;
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.LocationDeviceTestFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onContinue();
                }
            }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
