/*
 * Binds a pharmacy item view model to a card layout: the pharmacy name, phone and fax formatted
 * through string templates, and the address, with each of phone, fax and address hidden when its
 * value is null and an icon shown only when the item is editable. Pending work is tracked in the
 * mDirtyFlags bit field, which is read and written under a lock on this instance. setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits,
 * reads the view model once and pushes its values to the views. A click on the relative layout
 * goes through callback id 1 to _internalCallbackOnClick, which calls deleteOnClick on the current
 * view model if there is one.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemPatientchartInfoPharmacyBindingImpl extends ItemPatientchartInfoPharmacyBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings is given no included layouts and no id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This view is the click target that receives mCallback1 during a full rebind.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * This icon is visible only while the view model reports editable.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPatientchartInfoPharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each index 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoPharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because nothing here is observed, which matches
        // onFieldChange returning false. The binding slots map as follows: 1 is insuranceProvider,
        // 6 is itemFax, 4 is itemNotes and 5 is itemPhone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.insuranceProvider.setTag(null);
        this.itemFax.setTag(null);
        this.itemNotes.setTag(null);
        this.itemPhone.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // This links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the full rebind requested here finds the
        // listener already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with only the full-rebind bit. executeBindings
                // tests 0x3 for values and 0x2 for the click listener, so both get refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the displayed values but not the click listener, which is attached
            // only under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while this pass runs survive
        // and are handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a concurrent setViewModel cannot mix two models within one
        // pass.
        final com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPharmacyName = null;
        java.lang.String viewModelPhoneForTemplate = null;
        java.lang.String viewModelFaxForTemplate = null;
        java.lang.String viewModelAddress = null;
        boolean viewModelEditable = false;
        boolean viewModelPhoneTemplatePhoneNull = false;
        int viewModelPhoneTemplatePhoneNullViewGONEViewVISIBLE = 0;
        int viewModelFaxTemplateFaxNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFaxForTemplateItemFaxAndroidStringPharmacyFaxTemplateViewModelFax = null;
        boolean viewModelFaxTemplateFaxNull = false;
        java.lang.String viewModelPhoneForTemplateItemPhoneAndroidStringPharmacyPhoneTemplateViewModelPhone = null;
        int viewModelEditableViewVISIBLEViewGONE = 0;
        boolean viewModelAddressForTemplateViewModelAddressNull = false;
        int viewModelAddressForTemplateViewModelAddressNullViewGONEViewVISIBLE = 0;

        // 0x3 covers both a new view model and a full rebind. With a null view model all strings
        // stay null and editable stays false, so phone, fax and address are hidden, the icon is
        // gone and the name is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pharmacyName
                    viewModelPharmacyName = viewModel.getPharmacyName();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                    // read viewModel.phone
                    viewModelPhoneForTemplate = viewModel.getPhone();
                    // read viewModel.fax
                    viewModelFaxForTemplate = viewModel.getFax();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelEditable) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.fax == null)
                viewModelFaxTemplateFaxNull = (viewModelFaxForTemplate) == (null);
                // read (viewModel.phone == null)
                viewModelPhoneTemplatePhoneNull = (viewModelPhoneForTemplate) == (null);
                // read (viewModel.address == null)
                viewModelAddressForTemplateViewModelAddressNull = (viewModelAddress) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelPhoneTemplatePhoneNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelFaxTemplateFaxNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelAddressForTemplateViewModelAddressNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.editable ? View.VISIBLE : View.GONE
                viewModelEditableViewVISIBLEViewGONE = ((viewModelEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (viewModel.phone == null) ? View.GONE : View.VISIBLE
            viewModelPhoneTemplatePhoneNullViewGONEViewVISIBLE = ((viewModelPhoneTemplatePhoneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (viewModel.fax == null) ? View.GONE : View.VISIBLE
            viewModelFaxTemplateFaxNullViewGONEViewVISIBLE = ((viewModelFaxTemplateFaxNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (viewModel.address == null) ? View.GONE : View.VISIBLE
            viewModelAddressForTemplateViewModelAddressNullViewGONEViewVISIBLE = ((viewModelAddressForTemplateViewModelAddressNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The templates are formatted even when phone or fax is null, but the matching view has
        // already been given View.GONE above.
        if ((dirtyFlags & 0x3L) != 0) {

                            // read @string/pharmacy_phone_template : viewModelPhone
                            viewModelPhoneForTemplateItemPhoneAndroidStringPharmacyPhoneTemplateViewModelPhone = itemPhone.getResources().getString(R.string.pharmacy_phone_template, viewModelPhoneForTemplate);
                            // read @string/pharmacy_fax_template : viewModelFax
                            viewModelFaxForTemplateItemFaxAndroidStringPharmacyFaxTemplateViewModelFax = itemFax.getResources().getString(R.string.pharmacy_fax_template, viewModelFaxForTemplate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The insuranceProvider view displays the pharmacy name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceProvider, viewModelPharmacyName);
            this.itemFax.setVisibility(viewModelFaxTemplateFaxNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFax, viewModelFaxForTemplateItemFaxAndroidStringPharmacyFaxTemplateViewModelFax);
            this.itemNotes.setVisibility(viewModelAddressForTemplateViewModelAddressNullViewGONEViewVISIBLE);
            // The itemNotes view displays the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotes, viewModelAddress);
            this.itemPhone.setVisibility(viewModelPhoneTemplatePhoneNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhone, viewModelPhoneForTemplateItemPhoneAndroidStringPharmacyPhoneTemplateViewModelPhone);
            this.mboundView3.setVisibility(viewModelEditableViewVISIBLEViewGONE);
        }
        // The listener does not depend on the model, so it is attached only on a full rebind and
        // not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, and the click is ignored when none is set. sourceId is
        // not checked because mCallback1, with id 1, is the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.deleteOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): (viewModel.address == null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (viewModel.address == null) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.editable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.editable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (viewModel.fax == null) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (viewModel.fax == null) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (viewModel.phone == null) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (viewModel.phone == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
