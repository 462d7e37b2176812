/*
 * Binds one attribute row to a SoapAttributeViewModel. It shows the attribute name and
 * description, switches between a read mode and an edit mode driven by isEditing, and forwards
 * clicks on save, delete, cancel and the description to the view model. setViewModel and the two
 * observables in onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the inputs those bits require and updates the affected views. Clicks reach four
 * listeners whose ids pick a branch in _internalCallbackOnClick, which reads mViewModel at click
 * time.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapAttributeBindingImpl extends ItemSoapAttributeBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is reached through a layout tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Field names and ids differ: mCallback1 carries id 3 for save, mCallback3 id 1 for delete,
     * mCallback4 id 4 for cancel and mCallback2 id 2 for the description.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;
    public ItemSoapAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views: 0 root, 1 name, 2 delete, 3 divider, 4 description, 5
        // descriptionInput, 6 save, 7 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSoapAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: isEditing at 0 and description at 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        this.cancel.setTag(null);
        this.delete.setTag(null);
        this.description.setTag(null);
        this.descriptionInput.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // The full-refresh bit set here is what attaches the click listeners on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is isEditing, 0x2 description, 0x4 a replaced view model and 0x8
                // a full refresh. Higher bits are set only on the local copy inside
                // executeBindings.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel) variable);
        }
        else {
            // Any other variable id is ignored, and the false result reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every view model input and re-register both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateRegistration calls in executeBindings.
                return onChangeViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(androidx.databinding.ObservableBoolean ViewModelIsEditing, int fieldId) {
        // Only BR._all, the id an observable field sends on set, marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change during binding schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEditing = null;
        boolean viewModelIsEditingGet = false;
        boolean invertViewModelIsEditingGet = false;
        int viewModelIsEditingGetInt0Int8 = 0;
        com.evberen.androidsdk.api.model.Attribute viewModelAttribute = null;
        java.lang.String viewModelAttributeName = null;
        boolean viewModelIsEditable = false;
        boolean invertViewModelIsEditable = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean textUtilsIsEmptyViewModelDescriptionGet = false;
        int descriptionTextColor = 0;
        java.lang.String descriptionText = null;
        boolean descriptionEmptyAndNotEditable = false;
        int dividerVisibility = 0;
        boolean descriptionHidden = false;
        int descriptionVisibility = 0;
        boolean deleteHidden = true;
        int deleteVisibility = 0;

        // isEditing feeds most views, so it is read on any of the bits in 0xf.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing;
                }
                updateRegistration(0, viewModelIsEditing);


                if (viewModelIsEditing != null) {
                    // read viewModel.isEditing.get()
                    viewModelIsEditingGet = viewModelIsEditing.get();
                }
            // Bit 0x100 records that the row is not in edit mode. Only then does the description
            // matter for hiding it, so the 0x100 block below reads the description even when only
            // isEditing changed.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsEditingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsEditingGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Edit mode shows cancel, save and the input (0 is VISIBLE) and makes the description
            // unclickable. Read mode hides those three with 8 (GONE).
            if((dirtyFlags & 0xdL) != 0) {
                    // read !viewModel.isEditing.get()
                    invertViewModelIsEditingGet = !viewModelIsEditingGet;
                    // read viewModel.isEditing.get() ? 0 : 8
                    viewModelIsEditingGetInt0Int8 = ((viewModelIsEditingGet) ? (0) : (8));
            }
            // The name depends only on the view model, so it is read on 0x4 or 0x8. A null view
            // model or attribute leaves it null.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    // read viewModel.attribute
                    viewModelAttribute = viewModel.getAttribute();
                }
                if (viewModelAttribute != null) {
                    // read viewModel.attribute.name
                    viewModelAttributeName = viewModelAttribute.getName();
                }
            }
            // Bit 0x80 marks a non-editable row (editable false, or no view model), and 0x40 marks
            // an editable one.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.editable
                    viewModelIsEditable = viewModel.isEditable();
                }
                    // read !viewModel.editable
                    invertViewModelIsEditable = !viewModelIsEditable;
                if((dirtyFlags & 0xdL) != 0) {
                    if(invertViewModelIsEditable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // A description change (0x2), a new view model or a full refresh enters here. Bit 0x20
            // then means the text is null or empty, and 0x10 that it has content.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(1, viewModelDescription);


                // A null field leaves the text null, which TextUtils.isEmpty counts as empty.
                // Empty text gets textColorGray and filled text gets textColorDark.
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
                // read TextUtils.isEmpty(viewModel.description.get())
                textUtilsIsEmptyViewModelDescriptionGet = android.text.TextUtils.isEmpty(viewModelDescriptionGet);
                if((dirtyFlags & 0x10eL) != 0) {
                    if(textUtilsIsEmptyViewModelDescriptionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(textUtilsIsEmptyViewModelDescriptionGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.description.get())) ? @color/textColorGray : @color/textColorDark
                descriptionTextColor = ViewDataBinding.getColorFromResource(this.description, (textUtilsIsEmptyViewModelDescriptionGet) ? (R.color.textColorGray) : (R.color.textColorDark));
            }
        }
        // Reached when isEditing is false without a description change, for example on leaving
        // edit mode. descriptionEmptyAndNotEditable needs the current description, so it is read
        // and its observer re-registered here.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
                // read TextUtils.isEmpty(viewModel.description.get())
                textUtilsIsEmptyViewModelDescriptionGet = android.text.TextUtils.isEmpty(viewModelDescriptionGet);
            if((dirtyFlags & 0x10eL) != 0) {
                if(textUtilsIsEmptyViewModelDescriptionGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(textUtilsIsEmptyViewModelDescriptionGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // An empty description shows the add_description resource as a prompt; otherwise the
        // description itself is shown.
        if ((dirtyFlags & 0xeL) != 0) {
                // read (TextUtils.isEmpty(viewModel.description.get())) ? @string/add_description : viewModel.description.get()
                descriptionText = ((textUtilsIsEmptyViewModelDescriptionGet) ? (this.description.getResources().getString(R.string.add_description)) : (viewModelDescriptionGet));
        }
        // Editable only matters for an empty description, so 0x20 reads it when the 0xd block
        // above did not run.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelIsEditable = viewModel.isEditable();
                }
                // read !viewModel.editable
                invertViewModelIsEditable = !viewModelIsEditable;
            if((dirtyFlags & 0xdL) != 0) {
                if(invertViewModelIsEditable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Worked cases: an empty description on a non-editable row gives true, hiding the divider
        // and the description. An editable row, or any non-empty description, gives false.
        if ((dirtyFlags & 0x10eL) != 0) {

                // read TextUtils.isEmpty(viewModel.description.get()) ? !viewModel.editable : false
                descriptionEmptyAndNotEditable = ((textUtilsIsEmptyViewModelDescriptionGet) ? (invertViewModelIsEditable) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(descriptionEmptyAndNotEditable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The divider follows only description or view model changes, since edit mode does not
            // affect it.
            if((dirtyFlags & 0xeL) != 0) {
                    // read (TextUtils.isEmpty(viewModel.description.get()) ? !viewModel.editable : false) ? 8 : 0
                    dividerVisibility = ((descriptionEmptyAndNotEditable) ? (8) : (0));
            }
        }
        // Edit mode always hides the description text (8). Read mode hides it only for the empty,
        // non-editable case above.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isEditing.get() ? true : (TextUtils.isEmpty(viewModel.description.get()) ? !viewModel.editable : false)
                descriptionHidden = ((viewModelIsEditingGet) ? (true) : (descriptionEmptyAndNotEditable));
            if((dirtyFlags & 0xfL) != 0) {
                if(descriptionHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                descriptionVisibility = ((descriptionHidden) ? (8) : (0));
        }
        // Delete shows only on an editable row outside edit mode. Editable false gives 8; editable
        // true with isEditing true gives 8; editable true with isEditing false gives 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !viewModel.editable ? true : viewModel.isEditing.get()
                deleteHidden = ((invertViewModelIsEditable) ? (true) : (viewModelIsEditingGet));
            if((dirtyFlags & 0xdL) != 0) {
                if(deleteHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                deleteVisibility = ((deleteHidden) ? (8) : (0));
        }
        // The four listener instances are attached on a full refresh and reused across passes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback4);
            this.delete.setOnClickListener(mCallback3);
            this.save.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.cancel.setVisibility(viewModelIsEditingGetInt0Int8);
            this.delete.setVisibility(deleteVisibility);
            // The description is clickable, and so routes to onEdit, only while not editing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.description, mCallback2, invertViewModelIsEditingGet);
            this.descriptionInput.setVisibility(viewModelIsEditingGetInt0Int8);
            this.save.setVisibility(viewModelIsEditingGetInt0Int8);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setTextColor(descriptionTextColor);
            // descriptionInput is filled from the observable, but text typed into it is not
            // written back. The save click passes the typed text instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGet);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.description.setVisibility(descriptionVisibility);
        }
        // The name text changes only when the view model is replaced or everything is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAttributeName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel viewModel = mViewModel;



        // mViewModel is read once per click; with no view model every branch does nothing.
        switch(sourceId) {
            // Save hands the current text of descriptionInput to onSave. Nothing is called if the
            // field or its text is null.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    android.widget.EditText input = descriptionInput;
                    if (input != null) {
                        android.text.Editable inputText = input.getText();
                        if (inputText != null) {
                            viewModel.onSave(inputText.toString());
                        }
                    }
                }
                break;
            }
            // Ids 1, 4 and 2 come from delete, cancel and the description, and map to onRemove,
            // onCancel and onEdit.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRemove();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEdit();
                }
                break;
            }
        }
    }
}
