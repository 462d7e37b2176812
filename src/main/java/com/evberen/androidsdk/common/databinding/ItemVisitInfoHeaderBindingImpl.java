/*
 * Fills the visit-info header from a VisitInfoHeaderViewModel and a hideProviderInfo flag: patient
 * and provider names, avatars, relationship, visit details, visit time and the sign-off message.
 * Each setter records a dirty bit (0x1 sign message, 0x2 flag, 0x4 view model, 0x8 full refresh)
 * and requests a rebind. executeBindings snapshots the bits, reads only the values they affect and
 * writes only the matching views. The view model's sign message is an ObservableField registered
 * as local field 0, so its own changes come back through onFieldChange as bit 0x1 and refresh the
 * sign-off text and visibility.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemVisitInfoHeaderBindingImpl extends ItemVisitInfoHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12–14 are found by these IDs. The other views come from binding tags, which is why
        // only those views get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.visitInfoTitle, 12);
        sViewsWithIds.put(R.id.visitTypeIcon, 13);
        sViewsWithIds.put(R.id.divider1, 14);
    }
    /**
     * Root view taken from slot 0 so its tag can be cleared. No binding in this class writes to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVisitInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the ConstraintLayout root, 1–11 are the tagged views, and 12–14 are
        // the ID-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemVisitInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which is used for
        // viewModel.signMessage.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            );
        this.divider2.setTag(null);
        this.doctorAvatar.setTag(null);
        this.doctorInfo.setTag(null);
        this.doctorName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientAvatar.setTag(null);
        this.patientInfo.setTag(null);
        this.patientName.setTag(null);
        this.patientRelationship.setTag(null);
        this.signedOffTime.setTag(null);
        this.visitDetails.setTag(null);
        this.visitTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xa, 0xc, 0xd, 0xf), so
                // all branches run.
                mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due. The check reads the bits under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideProviderInfo == variableId) {
            // Unboxes the value, so passing null for this ID throws NullPointerException, and a
            // non-Boolean throws ClassCastException.
            setHideProviderInfo((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 even when the value is unchanged, so each call rebinds the provider views and the
     * sign-off visibility.
     */
    public void setHideProviderInfo(boolean HideProviderInfo) {
        this.mHideProviderInfo = HideProviderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.hideProviderInfo);
        super.requestRebind();
    }
    /**
     * Replacing the view model marks 0x4. The old sign-message field stays registered until the
     * next executeBindings calls updateRegistration with the new one.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the sign-message field registered in executeBindings, so this cast
                // matches what was registered there.
                return onChangeViewModelGetSignMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSignMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSignMessage, int fieldId) {
        // Only a whole-object notification marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other field ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs while the views are
            // being written keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideProviderInfo = mHideProviderInfo;
        int hideProviderInfoViewGONEViewVISIBLE = 0;
        com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel viewModel = mViewModel;
        int signedOffTimeVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Sets 0x40 when provider info is shown (flag false). That is the only case in which
            // the sign message's emptiness is read below.
            if(hideProviderInfo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hideProviderInfo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Provider-view visibility is recomputed only when the flag or full refresh changed
            // (0xa). For example, hideProviderInfo true gives View.GONE.
            if((dirtyFlags & 0xaL) != 0) {
                    // read hideProviderInfo ? View.GONE : View.VISIBLE
                hideProviderInfoViewGONEViewVISIBLE = ((hideProviderInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        java.lang.String viewModelGetVisitDetailsContext = null;
        java.lang.String viewModelProviderSpecialty = null;
        java.lang.String viewModelGetVisitTimeContext = null;
        boolean textUtilsIsEmptyViewModelGetRelationShipContext = false;
        com.evberen.androidsdk.api.model.BasicPerson viewModelGetPatient = null;
        java.lang.String viewModelGetRelationShipContext = null;
        com.evberen.androidsdk.api.model.Name viewModelProviderName = null;
        com.evberen.androidsdk.api.model.Avatar viewModelProviderAvatar = null;
        com.evberen.androidsdk.api.model.Name viewModelPatientName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetSignMessage = null;
        com.evberen.androidsdk.api.model.BasicProvider viewModelGetProvider = null;
        java.lang.String viewModelGetSignMessageGet = null;
        int relationShipVisibility = 0;
        com.evberen.androidsdk.api.model.Avatar viewModelPatientAvatar = null;
        java.lang.String viewModelProviderNameFullName = null;
        java.lang.String viewModelPatientNameFullName = null;
        boolean textUtilsIsEmptyViewModelSignMessageGet = false;
        boolean hideProviderInfoBooleanTrueTextUtilsIsEmptyViewModelSignMessageGet = false;

        // 0xd covers the sign message, the view model and full refresh, which are the changes that
        // can alter the sign-off text.
        if ((dirtyFlags & 0xdL) != 0) {



                // Model-derived texts and images are read only when the view model itself or full
                // refresh is dirty (0xc). A null view model leaves them all null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visitDetails
                        viewModelGetVisitDetailsContext = viewModel.getVisitDetails(getRoot().getContext());
                        // read viewModel.provider
                        viewModelGetProvider = viewModel.getProvider();
                        // read viewModel.patient
                        viewModelGetPatient = viewModel.getPatient();
                        // read viewModel.relationShip
                        viewModelGetRelationShipContext = viewModel.getRelationShip(getRoot().getContext());
                        // read viewModel.visitTime
                        viewModelGetVisitTimeContext = viewModel.getVisitTime(getRoot().getContext());
                    }


                    // Provider and patient sub-objects are checked for null one level at a time,
                    // so a missing provider or name leaves the text null instead of throwing.
                    if (viewModelGetProvider != null) {
                        // read viewModel.provider.name
                        viewModelProviderName = viewModelGetProvider.getName();
                        // read viewModel.provider.avatar
                        viewModelProviderAvatar = viewModelGetProvider.getAvatar();
                        // read viewModel.provider.specialty
                        viewModelProviderSpecialty = viewModelGetProvider.getSpecialty();
                    }


                    // read TextUtils.isEmpty(viewModel.relationShip)
                    textUtilsIsEmptyViewModelGetRelationShipContext = android.text.TextUtils.isEmpty(viewModelGetRelationShipContext);
                    // A null or empty relationship makes patientRelationship GONE, and any
                    // non-empty string makes it VISIBLE.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(textUtilsIsEmptyViewModelGetRelationShipContext) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if (viewModelGetPatient != null) {
                        // read viewModel.patient.name
                        viewModelPatientName = viewModelGetPatient.getName();
                        // read viewModel.patient.avatar
                        viewModelPatientAvatar = viewModelGetPatient.getAvatar();
                    }
                    // read TextUtils.isEmpty(viewModel.relationShip) ? View.GONE : View.VISIBLE
                    relationShipVisibility = ((textUtilsIsEmptyViewModelGetRelationShipContext) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if (viewModelProviderName != null) {
                        // read viewModel.provider.name.fullName
                        viewModelProviderNameFullName = viewModelProviderName.getFullName();
                    }
                    if (viewModelPatientName != null) {
                        // read viewModel.patient.name.fullName
                        viewModelPatientNameFullName = viewModelPatientName.getFullName();
                    }
                }


                // The sign-message field is fetched whenever the view model or the message
                // changed, outside the 0xc block. A message-only change therefore skips the other
                // model reads.
                if (viewModel != null) {
                    // read viewModel.signMessage
                    viewModelGetSignMessage = viewModel.getSignMessage();
                }

            // Registers the current sign-message field as local field 0 so its changes reach
            // onFieldChange. Passing null when there is no view model drops the earlier
            // registration.
            updateRegistration(0, viewModelGetSignMessage);


            if (viewModelGetSignMessage != null) {
                // read viewModel.signMessage.get()
                viewModelGetSignMessageGet = viewModelGetSignMessage.get();
            }
        }
        // Runs when provider info is shown (0x40), even if only the flag changed. The sign message
        // is then read and registered, and its emptiness is known for the visibility below.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signMessage
                    viewModelGetSignMessage = viewModel.getSignMessage();
                }

            updateRegistration(0, viewModelGetSignMessage);


                if (viewModelGetSignMessage != null) {
                    // read viewModel.signMessage.get()
                    viewModelGetSignMessageGet = viewModelGetSignMessage.get();
                }


                // read TextUtils.isEmpty(viewModel.signMessage.get())
                textUtilsIsEmptyViewModelSignMessageGet = android.text.TextUtils.isEmpty(viewModelGetSignMessageGet);
        }
        // signedOffTime is GONE when provider info is hidden or the message is null or empty. Flag
        // false with message "x" gives VISIBLE; flag false with "" gives GONE; flag true gives
        // GONE without looking at the message.
        if ((dirtyFlags & 0xfL) != 0) {

                // read hideProviderInfo ? true : TextUtils.isEmpty(viewModel.signMessage.get())
                hideProviderInfoBooleanTrueTextUtilsIsEmptyViewModelSignMessageGet = ((hideProviderInfo) ? (true) : (textUtilsIsEmptyViewModelSignMessageGet));
                if((dirtyFlags & 0xfL) != 0) {
                    if(hideProviderInfoBooleanTrueTextUtilsIsEmptyViewModelSignMessageGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (hideProviderInfo ? true : TextUtils.isEmpty(viewModel.signMessage.get())) ? View.GONE : View.VISIBLE
                signedOffTimeVisibility = ((hideProviderInfoBooleanTrueTextUtilsIsEmptyViewModelSignMessageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Trace for setHideProviderInfo(true) alone: the snapshot is 0x2, so 0xa matches and these
        // four provider views turn GONE. Neither 0xc nor 0xd matches, and below only
        // signedOffTime's visibility is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider2.setVisibility(hideProviderInfoViewGONEViewVISIBLE);
            this.doctorAvatar.setVisibility(hideProviderInfoViewGONEViewVISIBLE);
            this.doctorInfo.setVisibility(hideProviderInfoViewGONEViewVISIBLE);
            this.doctorName.setVisibility(hideProviderInfoViewGONEViewVISIBLE);
        }
        // Both avatars go through ImageViewBindingAdapter with "large" and null as extra
        // arguments. patientInfo is filled from the whole patient object rather than from one
        // string.
        if ((dirtyFlags & 0xcL) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.doctorAvatar, viewModelProviderAvatar, "large", null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorInfo, viewModelProviderSpecialty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, viewModelProviderNameFullName);
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.patientAvatar, viewModelPatientAvatar, "large", null);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, viewModelGetPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, viewModelPatientNameFullName);
            this.patientRelationship.setVisibility(relationShipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientRelationship, viewModelGetRelationShipContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDetails, viewModelGetVisitDetailsContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTime, viewModelGetVisitTimeContext);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is reset only under 0xd, so a flag-only change keeps the previous message
            // text while its visibility is recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signedOffTime, viewModelGetSignMessageGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.signedOffTime.setVisibility(signedOffTimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signMessage
        flag 1 (0x2L): hideProviderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): hideProviderInfo ? true : TextUtils.isEmpty(viewModel.signMessage.get())
        flag 5 (0x20L): hideProviderInfo ? true : TextUtils.isEmpty(viewModel.signMessage.get())
        flag 6 (0x40L): hideProviderInfo
        flag 7 (0x80L): hideProviderInfo
        flag 8 (0x100L): hideProviderInfo ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hideProviderInfo ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.relationShip) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.relationShip) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
