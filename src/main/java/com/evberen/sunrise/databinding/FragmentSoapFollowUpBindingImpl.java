/*
 * Binds a follow-up form layout to a SoapFollowUpFragment held as viewModel, keeping three
 * observables (selectedTimeUnit, explanation and selectedTimeNumber) in sync with the views in
 * both directions. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the affected observables, moves listener
 * registrations to them and pushes their values into the views. The three inverse listeners run
 * the other way, copying user edits back into the observables. Two click callbacks forward to
 * onBack and onSave on the current viewModel and do nothing while it is null.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

/**
 * Implements OnClickListener.Listener so that both click wrappers can route back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentSoapFollowUpBindingImpl extends FragmentSoapFollowUpBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, and each gets a fixed slot
     * (7 to 13) in the bindings array. Slots 0 to 6 hold the root and the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.visit_category, 8);
        sViewsWithIds.put(R.id.category_spinner, 9);
        sViewsWithIds.put(R.id.layout_reason, 10);
        sViewsWithIds.put(R.id.reasonForVisitTitle, 11);
        sViewsWithIds.put(R.id.time_frame, 12);
        sViewsWithIds.put(R.id.time_in, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A click on this image runs callback source 1, which calls viewModel.onBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A click on this text runs callback source 2, which calls viewModel.onSave.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the "length/limit" counter for the explanation text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 1 routes to onBack, and mCallback17 (id 2) routes to onSave.
     */
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appointmentInNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.selectedTimeNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appointmentInNumber);
            // mViewModel is read once into a local, so it cannot change between the null check and
            // the write. A null viewModel or a null field silently drops the edit.
            com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTimeNumber = viewModel.selectedTimeNumber;
                if (viewModelSelectedTimeNumber != null) {
                    // Setting the field notifies onFieldChange with id 2, which marks flag 0x4 and
                    // schedules a rebind.
                    viewModelSelectedTimeNumber.set(text);
                }
            }
        }
    };
    /**
     * Runs when the spinner selection changes and copies the new position into selectedTimeUnit,
     * which in turn raises flag 0x1.
     */
    private androidx.databinding.InverseBindingListener appointmentInUnitandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected position back to viewModel.selectedTimeUnit
            int selectedItemPosition = appointmentInUnit.getSelectedItemPosition();
            com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableInt viewModelSelectedTimeUnit = viewModel.selectedTimeUnit;
                if (viewModelSelectedTimeUnit != null) {
                    viewModelSelectedTimeUnit.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Each edit in reasonForVisitInput lands in explanation and raises flag 0x2, so the counter in
     * mboundView4 is recomputed on the next pass.
     */
    private androidx.databinding.InverseBindingListener reasonForVisitInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.explanation
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonForVisitInput);
            com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExplanation = viewModel.explanation;
                if (viewModelExplanation != null) {
                    viewModelExplanation.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 14-slot array: the root and tagged views in 0 to 6,
     * id-mapped views in 7 to 13. The private constructor then casts each slot.
     */
    public FragmentSoapFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSoapFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 in
        // updateRegistration and onFieldChange. Views are passed by position, and several are cast
        // to the same type, so a swapped index would still compile.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag on each bound view once the view is held in a field.
        this.appointmentInNumber.setTag(null);
        this.appointmentInUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reasonForVisitInput.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        // The click wrappers must exist before invalidateAll, because the first pass (flag 0x10)
        // attaches them to the views.
        mCallback16 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10 so that the first pass binds every view and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR: 0x10 is part of every mask that
                // executeBindings tests, so the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any change until executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.view.fragment.SoapFollowUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.view.fragment.SoapFollowUpFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new viewModel re-reads all three
            // observables and moves the registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the time unit, 1 for the
        // explanation, 2 for the time number. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelExplanation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTimeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTimeUnit(androidx.databinding.ObservableInt ViewModelSelectedTimeUnit, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag, which is what set on ObservableInt
        // and ObservableField sends. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.databinding.ObservableField<java.lang.String> ViewModelExplanation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTimeNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedTimeNumber, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or a field is null: the views then receive null text
        // and position 0.
        java.lang.String viewModelExplanationAndroidXmlStringIntegerMValGetResourc = null;
        java.lang.String viewModelSelectedTimeNumberGet = null;
        com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
        int viewModelSelectedTimeUnitGet = 0;
        java.lang.String viewModelExplanationGet = null;

        // 0x1f covers every flag. Each nested mask combines one field bit with 0x8 (viewModel) and
        // 0x10 (full invalidate). For example, after setViewModel alone dirtyFlags is 0x8, and all
        // three branches run.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableInt viewModelSelectedTimeUnit = null;
                    if (viewModel != null) {
                        // read viewModel.selectedTimeUnit
                        viewModelSelectedTimeUnit = viewModel.selectedTimeUnit;
                    }
                    // Registers slot 0 on the current ObservableInt and drops any earlier
                    // registration; with null, the old one is simply dropped.
                    updateRegistration(0, viewModelSelectedTimeUnit);

                    if (viewModelSelectedTimeUnit != null) {
                        // read viewModel.selectedTimeUnit.get()
                        viewModelSelectedTimeUnitGet = viewModelSelectedTimeUnit.get();
                    }
            }
            // The counter is built from the explanation's length. For example, text "hello" with,
            // say, a limit resource of 200 gives "5/200"; null text counts as 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelExplanation = null;
                    if (viewModel != null) {
                        // read viewModel.explanation
                        viewModelExplanation = viewModel.explanation;
                    }
                    updateRegistration(1, viewModelExplanation);

                    if (viewModelExplanation != null) {
                        // read viewModel.explanation.get()
                        viewModelExplanationGet = viewModelExplanation.get();
                    }

                    // "<length>/<limit>" counter for the explanation text
                    viewModelExplanationAndroidXmlStringIntegerMValGetResourc = ((viewModelExplanationGet != null) ? viewModelExplanationGet.length() : 0) + "/" + java.lang.Integer.toString(this.mboundView4.getResources().getInteger(R.integer.actionExplanationLimit));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTimeNumber = null;
                    if (viewModel != null) {
                        // read viewModel.selectedTimeNumber
                        viewModelSelectedTimeNumber = viewModel.selectedTimeNumber;
                    }
                    updateRegistration(2, viewModelSelectedTimeNumber);

                    if (viewModelSelectedTimeNumber != null) {
                        // read viewModel.selectedTimeNumber.get()
                        viewModelSelectedTimeNumberGet = viewModelSelectedTimeNumber.get();
                    }
            }
        }
        // Writes reuse the read masks, so a view is only touched when its source or the viewModel
        // changed, or on a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentInNumber, viewModelSelectedTimeNumberGet);
        }
        // Listeners are installed only on a full invalidate. They read mViewModel when an event
        // fires, so they need no update when it changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appointmentInNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appointmentInNumberandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.appointmentInUnit, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, appointmentInUnitandroidSelectedItemPositionAttrChanged);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonForVisitInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonForVisitInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the position from selectedTimeUnit, or 0 when viewModel or the field is null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.appointmentInUnit, viewModelSelectedTimeUnitGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both explanation views update in the same pass, so the counter always matches the
            // text just written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExplanationAndroidXmlStringIntegerMValGetResourc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonForVisitInput, viewModelExplanationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener wrapper: 1 for mboundView1 and 2 for
        // mboundView2.
        if (sourceId == 1) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                // The click is dropped while no viewModel is set.
                viewModel.onBack();
            }
        }
        else if (sourceId == 2) {
            // viewModel
            com.evberen.sunrise.view.fragment.SoapFollowUpFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onSave();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTimeUnit
        flag 1 (0x2L): viewModel.explanation
        flag 2 (0x4L): viewModel.selectedTimeNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
