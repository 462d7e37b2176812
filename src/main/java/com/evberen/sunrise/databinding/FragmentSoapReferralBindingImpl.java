/*
 * Binds a referral form layout to a SoapReferralFragment held as viewModel. Three observable
 * properties flow from the fragment into the views: the reason text with its character counter,
 * the appointment number, and the unit spinner position. User edits flow back through three
 * inverse listeners. Each change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then clears the bits, re-reads only the dirty properties and updates the
 * matching views. Taps on back and save arrive through two click callbacks, which dispatch by
 * source id to onBack and onSave.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentSoapReferralBindingImpl extends FragmentSoapReferralBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots 7 to 13 in the bindings
     * array. Slots 0 to 6 hold the views that do carry expressions, and the constructor picks
     * those up and untags them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fieldNameTitle, 7);
        sViewsWithIds.put(R.id.fieldNameInput, 8);
        sViewsWithIds.put(R.id.referralReasonTitle, 9);
        sViewsWithIds.put(R.id.appointmentTimeTitle, 10);
        sViewsWithIds.put(R.id.appointmentTimeIn, 11);
        sViewsWithIds.put(R.id.check_required_in_person, 12);
        sViewsWithIds.put(R.id.childContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView saveText;
    @NonNull
    private final android.widget.TextView referralReasonCount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner appointmentTimeUnitSpinner;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Copies the appointment number EditText back into viewModel.appointmentTimeNumber on each
     * text change. The edit is dropped if viewModel or its field is null. The set() call sets flag
     * 0x4 through onFieldChange, so a later pass writes the same text back to the view.
     */
    private androidx.databinding.InverseBindingListener appointmentTimeNumberTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appointmentTimeNumber.get()
            //         is viewModel.appointmentTimeNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appointmentTimeNumber);
            // viewModel
            com.evberen.sunrise.view.fragment.SoapReferralFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appointmentTimeNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentTimeNumber = null;
            // viewModel.appointmentTimeNumber != null
            boolean viewModelAppointmentTimeNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppointmentTimeNumber = viewModel.appointmentTimeNumber;

                viewModelAppointmentTimeNumberJavaLangObjectNull = (viewModelAppointmentTimeNumber) != (null);
                if (viewModelAppointmentTimeNumberJavaLangObjectNull) {




                    viewModelAppointmentTimeNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the spinner's selected index, not the item itself, in viewModel.appointmentTimeUnit.
     * For example, choosing the third entry stores 2. Nothing is stored while viewModel or the
     * field is null.
     */
    private androidx.databinding.InverseBindingListener appointmentTimeUnitSelectedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appointmentTimeUnit.get()
            //         is viewModel.appointmentTimeUnit.set((int) callbackArg_0)
            int callbackArg_0 = appointmentTimeUnitSpinner.getSelectedItemPosition();
            // viewModel.appointmentTimeUnit
            androidx.databinding.ObservableInt viewModelAppointmentTimeUnit = null;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapReferralFragment viewModel = mViewModel;
            // viewModel.appointmentTimeUnit != null
            boolean viewModelAppointmentTimeUnitJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppointmentTimeUnit = viewModel.appointmentTimeUnit;

                viewModelAppointmentTimeUnitJavaLangObjectNull = (viewModelAppointmentTimeUnit) != (null);
                if (viewModelAppointmentTimeUnitJavaLangObjectNull) {




                    viewModelAppointmentTimeUnit.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the reason EditText into viewModel.reasonForReferral. The set() call sets flag 0x2,
     * and that is what refreshes the "n/400" counter after typing.
     */
    private androidx.databinding.InverseBindingListener referralReasonTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reasonForReferral.get()
            //         is viewModel.reasonForReferral.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referralReasonInput);
            // viewModel
            com.evberen.sunrise.view.fragment.SoapReferralFragment viewModel = mViewModel;
            // viewModel.reasonForReferral
            androidx.databinding.ObservableField<java.lang.String> viewModelReasonForReferral = null;
            // viewModel.reasonForReferral != null
            boolean viewModelReasonForReferralJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonForReferral = viewModel.reasonForReferral;

                viewModelReasonForReferralJavaLangObjectNull = (viewModelReasonForReferral) != (null);
                if (viewModelReasonForReferralJavaLangObjectNull) {




                    viewModelReasonForReferral.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root into a 14-slot array, placing views by the
     * indices in sViewsWithIds and by their layout tags.
     */
    public FragmentSoapReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSoapReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots used here: 0 is the unit, 1 is the
        // reason and 2 is the number. The array indices passed to the superclass must match the
        // positions that mapBindings assigned to those views.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags were needed only so mapBindings could find the bound views, so they are cleared
        // once each view is captured.
        this.appointmentTimeNumber.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.saveText = (android.widget.TextView) bindings[2];
        this.saveText.setTag(null);
        this.referralReasonCount = (android.widget.TextView) bindings[4];
        this.referralReasonCount.setTag(null);
        this.appointmentTimeUnitSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[6];
        this.appointmentTimeUnitSpinner.setTag(null);
        this.referralReasonInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial dirty value to 0x10, the flag that every mask in
        // executeBindings includes. The first pass therefore binds everything and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in: 0x10 alone already triggers every branch of
                // executeBindings. For example, 0x10 & 0x19 is nonzero, as are 0x10 & 0x1a and
                // 0x10 & 0x1c.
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
            setViewModel((com.evberen.sunrise.view.fragment.SoapReferralFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x8 is part of masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
     * properties from the new viewModel and moves the observers to its fields. Flag 0x10 is not
     * set, so listeners are not reattached. They read mViewModel only when they fire.
     */
    @Override
    public void setViewModel(com.evberen.sunrise.view.fragment.SoapReferralFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration. Returning true tells the base
     * class a flag was set and a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppointmentTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReasonForReferral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppointmentTimeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentTimeUnit(androidx.databinding.ObservableInt ViewModelAppointmentTimeUnit, int fieldId) {
        // Only a whole-object change (BR._all) marks the unit dirty. Any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonForReferral(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonForReferral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentTimeNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentTimeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass uses only a snapshot of the flags. A property missing on a null viewModel falls
     * back to null text or index 0, so the views are reset rather than left stale.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonForReferralGet = null;
        java.lang.String viewModelReasonForReferralGetLengthString = null;
        java.lang.String viewModelAppointmentTimeNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentTimeNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonForReferral = null;
        int viewModelReasonForReferralGetLength = 0;
        androidx.databinding.ObservableInt viewModelAppointmentTimeUnit = null;
        int viewModelAppointmentTimeUnitGet = 0;
        com.evberen.sunrise.view.fragment.SoapReferralFragment viewModel = mViewModel;

        // Mask 0x1f covers all five flags, so nothing is read unless some flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the unit flag (0x1) plus viewModel (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentTimeUnit
                    viewModelAppointmentTimeUnit = viewModel.appointmentTimeUnit;
                }
                // Points slot 0 at the current field so that its later set() calls reach
                // onFieldChange with id 0. When viewModel is null, the slot is given null instead.
                updateRegistration(0, viewModelAppointmentTimeUnit);


                // With no field, the index stays 0, so the spinner moves to its first entry.
                if (viewModelAppointmentTimeUnit != null) {
                    // read viewModel.appointmentTimeUnit.get()
                    viewModelAppointmentTimeUnitGet = viewModelAppointmentTimeUnit.get();
                }
            }
            // 0x1a is the reason flag (0x2) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reasonForReferral
                    viewModelReasonForReferral = viewModel.reasonForReferral;
                }
                updateRegistration(1, viewModelReasonForReferral);


                if (viewModelReasonForReferral != null) {
                    // read viewModel.reasonForReferral.get()
                    viewModelReasonForReferralGet = viewModelReasonForReferral.get();
                }

                // Null text counts as length 0, so the counter shows "0/400". The text "Needs
                // cardiology" (16 characters) gives "16/400".
                if(viewModelReasonForReferralGet!=null) {
                    // read viewModel.reasonForReferral.get().length()
                    viewModelReasonForReferralGetLength = viewModelReasonForReferralGet.length();
                }


                    // read (viewModel.reasonForReferral.get().length()) + ("/400")
                    viewModelReasonForReferralGetLengthString = (viewModelReasonForReferralGetLength) + ("/400");
            }
            // 0x1c is the number flag (0x4) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentTimeNumber
                    viewModelAppointmentTimeNumber = viewModel.appointmentTimeNumber;
                }
                updateRegistration(2, viewModelAppointmentTimeNumber);


                if (viewModelAppointmentTimeNumber != null) {
                    // read viewModel.appointmentTimeNumber.get()
                    viewModelAppointmentTimeNumberGet = viewModelAppointmentTimeNumber.get();
                }
            }
        }
        // Uses the same mask as the read above, so the text is written only when it was re-read.
        // It may be written as null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTimeNumber, viewModelAppointmentTimeNumberGet);
        }
        // Listeners are attached only on passes that carry 0x10, which is set by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appointmentTimeNumber, null, null, null, appointmentTimeNumberTextChanged);
            this.backButton.setOnClickListener(mCallback2);
            this.saveText.setOnClickListener(mCallback3);
            // The two null arguments are the item-selected and nothing-selected handlers. Only the
            // inverse listener is installed.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.appointmentTimeUnitSpinner, null, null, appointmentTimeUnitSelectedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referralReasonInput, null, null, null, referralReasonTextChanged);
        }
        // The counter and the input are refreshed from the same read, so they always agree within
        // a pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralReasonCount, viewModelReasonForReferralGetLengthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralReasonInput, viewModelReasonForReferralGet);
        }
        // Passes the index straight to the spinner. The stored value is used as given, with no
        // range check in this class.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.appointmentTimeUnitSpinner, viewModelAppointmentTimeUnitGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.evberen.sunrise.view.fragment.SoapReferralFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once before dispatch. Taps are ignored while it is null, and unknown
        // source ids do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSave();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appointmentTimeUnit
        flag 1 (0x2L): viewModel.reasonForReferral
        flag 2 (0x4L): viewModel.appointmentTimeNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
