/*
 * Binds the emergency-contact screen to a PatientChartInfoEmergencyContactActivity. The
 * hideNameAndRelationship flag shows or hides the two TextInputLayouts in slots 1 and 3,
 * countryCodes fill the spinner, and selectionPos stays in step with the spinner in both
 * directions. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they cover. Clicks reach buttonOnClick through mCallback10, and spinner changes flow back
 * into selectionPos through an InverseBindingListener.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberen.androidsdk.common.binding.SpinnerBindingAdapter;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class ActivityPatientInfoEmgencyContactBindingImpl extends ActivityPatientInfoEmgencyContactBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These entries put views found by id into slots 5 to 10 of the 11-slot array built by
     * mapBindings. Slots 0 to 4 are the bound views found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.phoneNumber, 8);
        sViewsWithIds.put(R.id.relationship, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
    }
    
    /**
     * The starting value of -1 has every bit set, so hasPendingBindings reports true before the
     * first pass. Bit 0x1 marks a selectionPos change, 0x2 a new view model, and 0x4 a full
     * refresh that also attaches listeners.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;
    
    @NonNull
    private final TextInputLayout mboundView1;
    
    @NonNull
    private final TextInputLayout mboundView3;
    private final View.OnClickListener mCallback10;

    public ActivityPatientInfoEmgencyContactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPatientInfoEmgencyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the view model's selectionPos.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[9]
            , (ScrollView) bindings[5]
            , (AppCompatSpinner) bindings[2]
            , (TextView) bindings[7]
            );
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.spinnerCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // The first pass has only 0x4 set, but 0x4 lies inside both the 0x6 and 0x7 masks. So that
        // one pass attaches the listeners and also applies visibility, entries and the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing, because 0x4 already satisfies
                // every mask that 0x1 or 0x2 would.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing. A value of the wrong type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((PatientChartInfoEmergencyContactActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PatientChartInfoEmergencyContactActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass then re-reads visibility and country codes and re-registers
            // selectionPos.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionPos((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionPos(ObservableInt ViewModelSelectionPos, int fieldId) {
        // ObservableInt.set notifies with BR._all, which marks the selection dirty. Any other
        // field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so bits set by another thread
        // during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHideNameAndRelationshipViewGONEViewVISIBLE = 0;
        ObservableInt viewModelSelectionPos = null;
        java.lang.String[] viewModelCountryCodes = null;
        PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
        boolean viewModelHideNameAndRelationship = false;
        int viewModelSelectionPosGet = 0;

        // Example: a selectionPos change alone (0x1) enters here but skips the 0x6 block.
        // Visibility and entries are then left alone, and only the position is re-read and
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {


            if((dirtyFlags & 0x6L) != 0) {

                // With no view model the flag stays false and the codes stay null. Both layouts
                // then become VISIBLE and setEntries receives null.
                if (viewModel != null) {
                    // read viewModel.hideNameAndRelationship
                    viewModelHideNameAndRelationship = viewModel.isHideNameAndRelationship();
                    // read viewModel.countryCodes
                    viewModelCountryCodes = viewModel.getCountryCodes();
                }
                if(viewModelHideNameAndRelationship) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read viewModel.hideNameAndRelationship ? View.GONE : View.VISIBLE
                viewModelHideNameAndRelationshipViewGONEViewVISIBLE = ((viewModelHideNameAndRelationship) ? (View.GONE) : (View.VISIBLE));
            }
                // The observable is fetched and registered again on every pass that enters this
                // block. If the view model replaces selectionPos, the new object is picked up at
                // the next rebind.
                if (viewModel != null) {
                    // read viewModel.selectionPos
                    viewModelSelectionPos = viewModel.selectionPos;
                }
                updateRegistration(0, viewModelSelectionPos);


                if (viewModelSelectionPos != null) {
                    // read viewModel.selectionPos.get()
                    viewModelSelectionPosGet = viewModelSelectionPos.get();
                }
        }
        // Listeners are attached only on a full refresh, not on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback10);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCountry, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, spinnerCountryandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(viewModelHideNameAndRelationshipViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelHideNameAndRelationshipViewGONEViewVISIBLE);
            // Entries are set before the position below is applied, so the position indexes into
            // the current list.
            SpinnerBindingAdapter.setEntries(this.spinnerCountry, viewModelCountryCodes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a null selectionPos, the spinner moves to position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerCountry, viewModelSelectionPosGet);
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only click callback. A click while no
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buttonOnClick();
        }
    }
    /**
     * Copies the spinner's selected position into viewModel.selectionPos. That set marks bit 0x1
     * and leads to a rebind, which reapplies the same position. If the view model or selectionPos
     * is null, the change is dropped.
     */
    private InverseBindingListener spinnerCountryandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectionPos
            //         is viewModel.selectionPos.set((int) callbackArg_0)
            int callbackArg0 = spinnerCountry.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.selectionPos
            ObservableInt viewModelSelectionPos = null;
            // viewModel
            PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectionPos != null
            boolean viewModelSelectionPosJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectionPos = viewModel.selectionPos;

                viewModelSelectionPosJavaLangObjectNull = (viewModelSelectionPos) != (null);
                if (viewModelSelectionPosJavaLangObjectNull) {




                    viewModelSelectionPos.set(callbackArg0);
                }
            }
        }
    };
}
