/*
 * Binds the pharmacy autocomplete layout to its fragment handler in both directions. The two check
 * boxes show the handler's twentyFourHour and mailOrder ObservableBooleans, and user toggles write
 * back to those same observables through inverse listeners. Each box is shown according to
 * show24Hour or showMailOrder, and the row holding both is shown when either is true. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings clears the bits
 * under the lock and updates only the views whose masks meet them. A back-button click calls the
 * handler's onBack.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentPharmacyAutocompleteBindingImpl extends FragmentPharmacyAutocompleteBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only searchInput and listView are found by id, in slots 5 and 6; slots 0 to 4 are the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.LinearLayout checkBoxLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox twentyFourHourCheckBox;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mailOrderCheckBox;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener twentyFourHourCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the 24-hour box and copies isChecked into
        // handler.twentyFourHour; if the handler or its observable is null, nothing is written.
        // The set call then reaches onChangeHandlerTwentyFourHour, which schedules a setChecked
        // with the same value.
        @Override
        public void onChange() {
            // Inverse of handler.twentyFourHour.get()
            boolean twentyFourHourCheckedBoolean = twentyFourHourCheckBox.isChecked();
            // localize variables for thread safety
            // handler.twentyFourHour
            androidx.databinding.ObservableBoolean handlerTwentyFourHour = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.twentyFourHour != null
            boolean handlerTwentyFourHourJavaLangObjectNull = false;
            // handler
            com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment handler = mHandler;



            // mHandler is read once into a local, so the null check and the write use the same
            // object.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerTwentyFourHour = handler.twentyFourHour;

                handlerTwentyFourHourJavaLangObjectNull = (handlerTwentyFourHour) != (null);
                if (handlerTwentyFourHourJavaLangObjectNull) {


                    handlerTwentyFourHour.set(twentyFourHourCheckedBoolean);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mailOrderCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors the 24-hour listener for the mail-order box and handler.mailOrder, with the same
        // null checks.
        @Override
        public void onChange() {
            // Inverse of handler.mailOrder.get()
            boolean mailOrderCheckedBoolean = mailOrderCheckBox.isChecked();
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment handler = mHandler;
            // handler.mailOrder != null
            boolean handlerMailOrderJavaLangObjectNull = false;
            // handler.mailOrder
            androidx.databinding.ObservableBoolean handlerMailOrder = null;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerMailOrder = handler.mailOrder;

                handlerMailOrderJavaLangObjectNull = (handlerMailOrder) != (null);
                if (handlerMailOrderJavaLangObjectNull) {


                    handlerMailOrder.set(mailOrderCheckedBoolean);
                }
            }
        }
    };

    public FragmentPharmacyAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root FrameLayout, 1 the back button, 2 the check-box row, 3 and 4
        // the 24-hour and mail-order boxes, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPharmacyAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes handler.twentyFourHour and slot 1 handler.mailOrder,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.checkBoxLayout = (android.widget.LinearLayout) bindings[2];
        this.checkBoxLayout.setTag(null);
        this.twentyFourHourCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.twentyFourHourCheckBox.setTag(null);
        this.mailOrderCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mailOrderCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first pass attaches every listener and sets every checked
        // state and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; the masks that guard the listeners, checked states
                // and visibilities all include it.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; values are cast unchecked, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.showMailOrder == variableId) {
            setShowMailOrder((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment) variable);
        }
        else if (BR.show24Hour == variableId) {
            setShow24Hour((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMailOrder(@Nullable java.lang.Boolean ShowMailOrder) {
        this.mShowMailOrder = ShowMailOrder;
        synchronized(this) {
            // 0x4 feeds mask 0x24 for the mail-order box and mask 0x34 for the check-box row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMailOrder);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x29 and 0x2a, so both observables are read again from the new
            // handler and registered again on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setShow24Hour(@Nullable java.lang.Boolean Show24Hour) {
        this.mShow24Hour = Show24Hour;
        synchronized(this) {
            // 0x10 feeds mask 0x30 for the 24-hour box and mask 0x34 for the row.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show24Hour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for twentyFourHour, 1 for
        // mailOrder. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerTwentyFourHour((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHandlerMailOrder((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerTwentyFourHour(androidx.databinding.ObservableBoolean HandlerTwentyFourHour, int fieldId) {
        // Only BR._all is acted on; ObservableBoolean reports a changed value with that id, so a
        // set marks 0x1 and the 24-hour box is checked again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerMailOrder(androidx.databinding.ObservableBoolean HandlerMailOrder, int fieldId) {
        // Same for mailOrder, marking 0x2 so that only the mail-order box's checked state is
        // refreshed.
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
            // Reading and zeroing in one locked step keeps a change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMailOrder = mShowMailOrder;
        boolean handlerTwentyFourHourGet = false;
        boolean handlerMailOrderGet = false;
        int checkBoxLayoutVisibility = 0;
        boolean showMailOrderUnboxed = false;
        int mailOrderCheckBoxVisibility = 0;
        androidx.databinding.ObservableBoolean handlerTwentyFourHour = null;
        androidx.databinding.ObservableBoolean handlerMailOrder = null;
        com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment handler = mHandler;
        boolean show24Hour = false;
        java.lang.Boolean show24Hour1 = mShow24Hour;
        int show24HourCheckBoxVisibility = 0;

        // 0x24 is showMailOrder (0x4) plus full (0x20). safeUnbox turns null into false, so a null
        // showMailOrder hides the mail-order box.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(showMailOrder)
            showMailOrderUnboxed = ViewDataBinding.safeUnbox(showMailOrder);
            if ((dirtyFlags & 0x24L) != 0) {
                if (showMailOrderUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            mailOrderCheckBoxVisibility = ((showMailOrderUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2b gathers the handler bit 0x8, the full bit 0x20 and both observable bits; each inner
        // mask adds only its own observable bit, so a change to mailOrder alone does not read
        // twentyFourHour again.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (handler != null) {
                        // read handler.twentyFourHour
                        handlerTwentyFourHour = handler.twentyFourHour;
                    }
                    // Moves the slot-0 observer to the current observable, or drops it when the
                    // handler or the field is null, so that changes on a replaced handler's
                    // observable stop reaching this binding.
                    updateRegistration(0, handlerTwentyFourHour);


                // With no observable the value stays false, so the box is shown unchecked.
                if (handlerTwentyFourHour != null) {
                    // read handler.twentyFourHour.get()
                    handlerTwentyFourHourGet = handlerTwentyFourHour.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (handler != null) {
                        // read handler.mailOrder
                        handlerMailOrder = handler.mailOrder;
                    }
                    // Slot 1 does the same for mailOrder.
                    updateRegistration(1, handlerMailOrder);


                if (handlerMailOrder != null) {
                    // read handler.mailOrder.get()
                    handlerMailOrderGet = handlerMailOrder.get();
                }
            }
        }
        // 0x34 is showMailOrder plus show24Hour plus full; show24Hour is needed for its own box
        // (0x30) and for the row, which also depends on showMailOrder.
        if ((dirtyFlags & 0x34L) != 0) {

                if (show24Hour1 != null) {
                    // read ViewDataBinding.safeUnbox(show24Hour1)
                    show24Hour = ViewDataBinding.safeUnbox(show24Hour1);
                }
            if ((dirtyFlags & 0x30L) != 0) {
                if (show24Hour) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x1000 marks show24Hour false, the case in which the row's visibility falls back
            // to showMailOrder.
            if ((dirtyFlags & 0x34L) != 0) {
                if (show24Hour) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                show24HourCheckBoxVisibility = ((show24Hour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When show24Hour is false, showMailOrder is unboxed here as well, because the 0x24 block
        // skips it when only show24Hour changed. Example: setShow24Hour(false) leaves 0x10, and
        // 0x10 & 0x24 is 0, so without this read showMailOrderUnboxed would stay false and hide
        // the row even with showMailOrder true.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read ViewDataBinding.safeUnbox(showMailOrder)
            showMailOrderUnboxed = ViewDataBinding.safeUnbox(showMailOrder);
            if ((dirtyFlags & 0x24L) != 0) {
                if (showMailOrderUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // show24Hour ? true : showMailOrder
            boolean showCheckBoxLayout = show24Hour ? true : showMailOrderUnboxed;
            if ((dirtyFlags & 0x34L) != 0) {
                if (showCheckBoxLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            checkBoxLayoutVisibility = ((showCheckBoxLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.checkBoxLayout.setVisibility(checkBoxLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind; with
            // a null OnCheckedChangeListener, only the inverse listener runs on a user toggle.
            this.backButton.setOnClickListener(backClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.twentyFourHourCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, twentyFourHourCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mailOrderCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mailOrderCheckedListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter's setChecked skips the call when the box already has that state, which
            // stops a write-back from the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.twentyFourHourCheckBox, handlerTwentyFourHourGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.twentyFourHourCheckBox.setVisibility(show24HourCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailOrderCheckBox, handlerMailOrderGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mailOrderCheckBox.setVisibility(mailOrderCheckBoxVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once into a local; with no handler the back click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.twentyFourHour
        flag 1 (0x2L): handler.mailOrder
        flag 2 (0x4L): showMailOrder
        flag 3 (0x8L): handler
        flag 4 (0x10L): show24Hour
        flag 5 (0x20L): null
        flag 6 (0x40L): (show24Hour ? true : showMailOrder) ? VISIBLE : GONE
        flag 7 (0x80L): (show24Hour ? true : showMailOrder) ? VISIBLE : GONE
        flag 8 (0x100L): show24Hour ? VISIBLE : GONE
        flag 9 (0x200L): show24Hour ? VISIBLE : GONE
        flag 10 (0x400L): showMailOrder ? VISIBLE : GONE
        flag 11 (0x800L): showMailOrder ? VISIBLE : GONE
        flag 12 (0x1000L): show24Hour ? true : showMailOrder
        flag 13 (0x2000L): show24Hour ? true : showMailOrder
    flag mapping end*/
}
