/*
 * Binds an AccountViewModel's observable fields to the views of the account screen: email,
 * password, signature, address, and mobile, work and fax numbers, plus a loading state. When an
 * observable reports a change, onFieldChange sets that field's bit in mDirtyFlags and the binding
 * schedules a rebind. executeBindings then takes a snapshot of the bits, re-reads only the dirty
 * values and pushes the resulting text, colors and visibilities to the views. Empty phone numbers
 * and an empty address show the plus_add string in a light color. Non-empty numbers are formatted
 * with their country code through code_number_format. While loading, the progress bar replaces the
 * scroll view.
 */
package com.evberen.sunrise.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.viewmodel.AccountViewModel;

/**
 * Each view that holds a binding expression sits at a fixed slot, 0 to 15, of the bindings array.
 * The views listed in sViewsWithIds take slots 16 to 32 and are only located, never updated.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Always null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the 33-entry bindings array, so mapBindings can find by id
     * the views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 32 are kept distinct from the tagged slots 0 to 15. A clash would make
        // mapBindings put two views in one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credentials_layout, 16);
        sViewsWithIds.put(R.id.credentials_Label_tv, 17);
        sViewsWithIds.put(R.id.email_Label_tv, 18);
        sViewsWithIds.put(R.id.password_Label_tv, 19);
        sViewsWithIds.put(R.id.password_tv, 20);
        sViewsWithIds.put(R.id.signature_Label_tv, 21);
        sViewsWithIds.put(R.id.signature_info_iv, 22);
        sViewsWithIds.put(R.id.contact_info_layout, 23);
        sViewsWithIds.put(R.id.contact_info_Label_tv, 24);
        sViewsWithIds.put(R.id.address_layout, 25);
        sViewsWithIds.put(R.id.address_Label_tv, 26);
        sViewsWithIds.put(R.id.mobile_number_layout, 27);
        sViewsWithIds.put(R.id.mobile_Label_tv, 28);
        sViewsWithIds.put(R.id.work_number_layout, 29);
        sViewsWithIds.put(R.id.work_number_Label_tv, 30);
        sViewsWithIds.put(R.id.fax_number_layout, 31);
        sViewsWithIds.put(R.id.fax_number_Label_tv, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Visible only while viewModel.isLoading is true, and always the opposite of scrollView.
     */
    @NonNull
    private final ProgressBar loadingProgress;
    /**
     * Shown only when the verified mobile number is non-empty.
     */
    @NonNull
    private final TextView verifiedMobileLabelTv;
    /**
     * Shares its visibility with unverifiedMobileTv, so both appear only while a pending mobile
     * number exists.
     */
    @NonNull
    private final TextView unverifiedMobileLabelTv;
    /**
     * Holds the account content and is hidden (GONE) while loading.
     */
    @NonNull
    private final ScrollView scrollView;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 33-slot array with the tagged views
     * and the views from sViewsWithIds. The result goes to the private constructor.
     */
    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match each slot's view type in the layout, or construction fails with a
     * ClassCastException.
     */
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 to 14, that updateRegistration and onFieldChange
        // use. The arguments after it follow the parameter order of the base class constructor,
        // not slot order.
        super(bindingComponent, root, 15
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free for other uses.
        this.addressTv.setTag(null);
        this.emailLayout.setTag(null);
        this.emailTv.setTag(null);
        this.faxNumberTv.setTag(null);
        // Slot 0 is the layout root. It is held here because the base class does not expose it as
        // a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.verifiedMobileLabelTv = (TextView) bindings[11];
        this.verifiedMobileLabelTv.setTag(null);
        this.unverifiedMobileLabelTv = (TextView) bindings[13];
        this.unverifiedMobileLabelTv.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.mobileTv.setTag(null);
        this.passwordLayout.setTag(null);
        this.signatureAddTv.setTag(null);
        this.signatureLayout.setTag(null);
        this.signatureTv.setTag(null);
        this.unverifiedMobileTv.setTag(null);
        this.workNumberTv.setTag(null);
        // Links the root view back to this binding, so the binding can be found later from the
        // root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind. Without it, the views keep
        // their layout defaults until something changes.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x4000 of mDirtyFlags track the 15 observable fields in onFieldChange order,
     * 0x8000 tracks the viewModel variable, and 0x10000 means rebind everything. Every condition
     * in executeBindings includes 0x18000, so a full invalidation or a new view model recomputes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L with a single
                // well-defined full-refresh bit.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings. The views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, because observable callbacks may set bits
        // from another thread.
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a bind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so callers can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not an AccountViewModel makes this cast throw ClassCastException. A
            // null value is accepted and clears the view model.
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // The new model is used at the next executeBindings, which re-registers every observable
        // on it through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears in every branch mask of executeBindings, so swapping the model
            // refreshes all views, not only some.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding see that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so case 0 is mobileNumber and case 14 is pendingMobileCountryCode.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast for each case must match the observable type registered in that slot in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignatureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFaxNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPendingMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFaxCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPasswordHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelWorkNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMobileCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSignatureHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelWorkCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPendingMobileCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored, and no rebind is requested for them.
        return false;
    }
    /**
     * Observable fields report a changed value under BR._all, so only that id sets the bit. A
     * return of true tells the base class to schedule a rebind. The methods below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes every mask that contains it recompute, for example 0x18411 for
                    // the mobile text and 0x18001 for the mobile color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignatureUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSignatureUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaxNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFaxNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPendingMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds the mobile visibility (0x18011), the unverified views
                    // (0x18010) and the unverified text (0x1c010).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaxCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFaxCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 sits only in mask 0x18048, so a change of fax country code
                    // re-formats the fax text without recomputing its color.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailHidden(androidx.databinding.ObservableBoolean ViewModelIsEmailHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordHidden(androidx.databinding.ObservableBoolean ViewModelIsPasswordHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is in 0x18411 only, so it changes the mobile text but never the
                    // mobile visibility or color.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSignatureHidden(androidx.databinding.ObservableBoolean ViewModelIsSignatureHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 drives both loadingProgress and scrollView through mask 0x19000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 is in 0x1a200 only, so it re-formats the work text without
                    // touching its color.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingMobileCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPendingMobileCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 is in 0x1c010 only, which rebuilds the unverified mobile text.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First, read the dirty observables and record each empty or non-empty
     * outcome as a high flag bit. Next, evaluate the formatting that those outcomes need. Last,
     * push the values to the views. Each view setter runs only if its mask intersects the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setViewModel runs at the same
        // time.
        AccountViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPendingMobileNumber = null;
        String mobileNumber = null;
        boolean mobileNumberEmpty = false;
        boolean mobileNumberNotEmpty = false;
        int mobileTvTextColor = 0;
        int verifiedMobileLabelTvVisibility = 0;
        int signatureAddTvVisibility = 0;
        int signatureTvVisibility = 0;
        String email = null;
        String faxNumber = null;
        boolean faxNumberEmpty = false;
        int faxNumberTvTextColor = 0;
        String pendingMobileNumber = null;
        boolean pendingMobileNumberEmpty = false;
        int unverifiedMobileVisibility = 0;
        String unverifiedMobileTvText = null;
        String address = null;
        boolean addressEmpty = false;
        int addressTvTextColor = 0;
        int emailLayoutVisibility = 0;
        int passwordLayoutVisibility = 0;
        String workNumber = null;
        boolean workNumberEmpty = false;
        int workNumberTvTextColor = 0;
        int signatureLayoutVisibility = 0;
        int loadingProgressVisibility = 0;
        int scrollViewVisibility = 0;
        String addressTvText = null;
        String faxNumberFormatted = null;
        String faxNumberTvText = null;
        String workNumberFormatted = null;
        String workNumberTvText = null;
        boolean mobileTvShown = false;
        int mobileTvVisibility = 0;
        boolean mobileAndPendingEmpty = false;
        String mobileNumberFormatted = null;
        String mobileTvText = null;

        // 0x1ffff covers all 17 input bits. With none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18411 joins mobileNumber, pendingMobileNumber and mobileCountryCode, because each
            // of them feeds the mobile text, color or visibility.
            if ((dirtyFlags & 0x18411L) != 0) {
                ObservableField<String> viewModelMobileNumber = null;
                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }
                // Moves the listener in slot 0 to the current observable, or removes it when the
                // observable is null, so later changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    mobileNumber = viewModelMobileNumber.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing model or an unset field
                // counts as empty.
                mobileNumberEmpty = TextUtils.isEmpty(mobileNumber);
                if ((dirtyFlags & 0x18411L) != 0) {
                    if (mobileNumberEmpty) {
                            // The high bits record which side of a condition was taken.
                            // 0x1000000000 means the mobile number is empty, and it later triggers
                            // the read of the pending number.
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (mobileNumberEmpty) {
                            // These two bits are only recorded. No later condition in this method
                            // tests them.
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                        // An empty number uses text_primaryLight, which matches the placeholder
                        // text. A stored number uses darkGray.
                        mobileTvTextColor = getColorFromResource(mobileTv, mobileNumberEmpty ? R.color.text_primaryLight : R.color.darkGray);
                }
                if ((dirtyFlags & 0x18011L) != 0) {
                        mobileNumberNotEmpty = !mobileNumberEmpty;
                    if ((dirtyFlags & 0x18011L) != 0) {
                        if (mobileNumberNotEmpty) {
                                // 0x200000000 (number empty) forms half of mask 0x1200000000,
                                // which reads the pending number. 0x400000000 marks the case where
                                // that read is not needed.
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18001L) != 0) {
                        if (mobileNumberNotEmpty) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18001L) != 0) {
                            // The verified label shows only beside a real stored number. For
                            // example, "" gives GONE and "123" gives VISIBLE.
                            verifiedMobileLabelTvVisibility = ((mobileNumberNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelSignatureUrl = null;
                if (viewModel != null) {
                    // read viewModel.signatureUrl
                    viewModelSignatureUrl = viewModel.getSignatureUrl();
                }
                // Slot 1 is registered even though only the emptiness of the URL is used, so
                // adding or removing a signature still triggers a rebind.
                updateRegistration(1, viewModelSignatureUrl);
                boolean signatureUrlEmpty = TextUtils.isEmpty(viewModelSignatureUrl != null ? viewModelSignatureUrl.get() : null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (signatureUrlEmpty) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // These two visibilities are always opposite. An empty URL shows the add link and
                // hides the signature text.
                signatureAddTvVisibility = ((signatureUrlEmpty) ? (View.VISIBLE) : (View.GONE));
                signatureTvVisibility = ((signatureUrlEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    email = viewModelEmail.get();
                }
            }

            // 0x18048 includes faxCountryCode, because the fax text depends on both the number and
            // its code.
            if ((dirtyFlags & 0x18048L) != 0) {
                ObservableField<String> viewModelFaxNumber = null;
                if (viewModel != null) {
                    // read viewModel.faxNumber
                    viewModelFaxNumber = viewModel.getFaxNumber();
                }
                updateRegistration(3, viewModelFaxNumber);
                if (viewModelFaxNumber != null) {
                    faxNumber = viewModelFaxNumber.get();
                }
                faxNumberEmpty = TextUtils.isEmpty(faxNumber);
                if ((dirtyFlags & 0x18048L) != 0) {
                    if (faxNumberEmpty) {
                            // 0x200000000000 (fax not empty) gates the fax formatting block below.
                            // With an empty fax number, the country code is never read or
                            // registered in this pass.
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (faxNumberEmpty) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        faxNumberTvTextColor = getColorFromResource(faxNumberTv, faxNumberEmpty ? R.color.text_primaryLight : R.color.darkGray);
                }
            }

            // 0x1c010 includes both pending parts, because the unverified text combines them.
            if ((dirtyFlags & 0x1c010L) != 0) {
                ObservableField<String> viewModelPendingMobileCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.pendingMobileNumber
                    viewModelPendingMobileNumber = viewModel.getPendingMobileNumber();
                    // read viewModel.pendingMobileCountryCode
                    viewModelPendingMobileCountryCode = viewModel.getPendingMobileCountryCode();
                }
                // Both slots are re-registered whenever either part changes, so each one keeps its
                // listener on the current model.
                updateRegistration(4, viewModelPendingMobileNumber);
                updateRegistration(14, viewModelPendingMobileCountryCode);
                if (viewModelPendingMobileNumber != null) {
                    pendingMobileNumber = viewModelPendingMobileNumber.get();
                }
                String pendingMobileCountryCode = viewModelPendingMobileCountryCode != null ? viewModelPendingMobileCountryCode.get() : null;
                // Visibility depends only on the pending number (0x18010), so a change limited to
                // the country code skips this step.
                if ((dirtyFlags & 0x18010L) != 0) {
                        pendingMobileNumberEmpty = TextUtils.isEmpty(pendingMobileNumber);
                        boolean pendingMobileNumberNotEmpty = !pendingMobileNumberEmpty;
                    if ((dirtyFlags & 0x18010L) != 0) {
                        if (pendingMobileNumberNotEmpty) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                        // For example, a pending number "123" shows both unverified views, while
                        // "" or null hides both.
                        unverifiedMobileVisibility = ((pendingMobileNumberNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                // read @string/code_number_format
                unverifiedMobileTvText = unverifiedMobileTv.getResources().getString(R.string.code_number_format, pendingMobileCountryCode, pendingMobileNumber);
            }

            // The address uses its raw text when present and the plus_add placeholder when empty.
            // The same test also picks the color.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(5, viewModelAddress);
                if (viewModelAddress != null) {
                    address = viewModelAddress.get();
                }
                addressEmpty = TextUtils.isEmpty(address);
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (addressEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                addressTvTextColor = getColorFromResource(addressTv, addressEmpty ? R.color.text_primaryLight : R.color.darkGray);
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean viewModelIsEmailHidden = null;
                if (viewModel != null) {
                    // read viewModel.isEmailHidden
                    viewModelIsEmailHidden = viewModel.isEmailHidden();
                }
                // Slot 7 follows isEmailHidden. A null model leaves emailHidden false, so the
                // email row stays visible.
                updateRegistration(7, viewModelIsEmailHidden);
                boolean emailHidden = false;
                if (viewModelIsEmailHidden != null) {
                    emailHidden = viewModelIsEmailHidden.get();
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (emailHidden) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // true hides the row with GONE, which also removes the space it takes up.
                emailLayoutVisibility = ((emailHidden) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean viewModelIsPasswordHidden = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordHidden
                    viewModelIsPasswordHidden = viewModel.isPasswordHidden();
                }
                updateRegistration(8, viewModelIsPasswordHidden);
                boolean passwordHidden = false;
                if (viewModelIsPasswordHidden != null) {
                    passwordHidden = viewModelIsPasswordHidden.get();
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (passwordHidden) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Same rule as email: true gives GONE, and false or no model gives VISIBLE.
                passwordLayoutVisibility = ((passwordHidden) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x1a200 covers the work number and its country code, because both feed the work
            // text. The color uses the narrower 0x18200.
            if ((dirtyFlags & 0x1a200L) != 0) {
                ObservableField<String> viewModelWorkNumber = null;
                if (viewModel != null) {
                    // read viewModel.workNumber
                    viewModelWorkNumber = viewModel.getWorkNumber();
                }
                updateRegistration(9, viewModelWorkNumber);
                if (viewModelWorkNumber != null) {
                    workNumber = viewModelWorkNumber.get();
                }
                workNumberEmpty = TextUtils.isEmpty(workNumber);
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (workNumberEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1a200L) != 0) {
                    if (workNumberEmpty) {
                            // 0x8000000000 (work number not empty) gates the work formatting
                            // block. When the work number is empty, the country code is not read.
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        workNumberTvTextColor = getColorFromResource(workNumberTv, workNumberEmpty ? R.color.text_primaryLight : R.color.darkGray);
                }
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsSignatureHidden = null;
                if (viewModel != null) {
                    // read viewModel.isSignatureHidden
                    viewModelIsSignatureHidden = viewModel.isSignatureHidden();
                }
                updateRegistration(11, viewModelIsSignatureHidden);
                boolean signatureHidden = false;
                if (viewModelIsSignatureHidden != null) {
                    signatureHidden = viewModelIsSignatureHidden.get();
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (signatureHidden) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // A missing model gives false here, so the signature section shows until a model
                // hides it.
                signatureLayoutVisibility = ((signatureHidden) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(12, viewModelIsLoading);
                boolean loading = false;
                if (viewModelIsLoading != null) {
                    loading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // The two views always take opposite states. For example, loading = true gives
                // scrollView GONE and loadingProgress VISIBLE.
                scrollViewVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
                loadingProgressVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x18020L) != 0) {
                // read TextUtils.isEmpty(viewModel.address) ? @string/plus_add : viewModel.address
                addressTvText = ((addressEmpty) ? (addressTv.getResources().getString(R.string.plus_add)) : (address));
        }

        // only needed when the mobile number is empty
        if ((dirtyFlags & 0x1200000000L) != 0) {
                // Runs only when the mobile number is empty (0x1200000000). That is the one case
                // where the checks below need the pending number. When a number is stored, neither
                // result depends on the pending number.
                if (viewModel != null) {
                    // read viewModel.pendingMobileNumber
                    viewModelPendingMobileNumber = viewModel.getPendingMobileNumber();
                }
                // Registering slot 4 again here keeps the listener on the pending number even when
                // only mobileNumber was dirty.
                updateRegistration(4, viewModelPendingMobileNumber);
                if (viewModelPendingMobileNumber != null) {
                    pendingMobileNumber = viewModelPendingMobileNumber.get();
                }
                pendingMobileNumberEmpty = TextUtils.isEmpty(pendingMobileNumber);
        }

        // Reached only when the fax number is non-empty. For example, code "1" and number "555"
        // are passed to code_number_format in that order.
        if ((dirtyFlags & 0x200000000000L) != 0) {
                ObservableField<String> viewModelFaxCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.faxCountryCode
                    viewModelFaxCountryCode = viewModel.getFaxCountryCode();
                }
                updateRegistration(6, viewModelFaxCountryCode);
                String faxCountryCode = viewModelFaxCountryCode != null ? viewModelFaxCountryCode.get() : null;
                // read @string/code_number_format
                faxNumberFormatted = faxNumberTv.getResources().getString(R.string.code_number_format, faxCountryCode, faxNumber);
        }

        // Same pattern for the work number: formatting and the read of its country code happen
        // only when the number is non-empty.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                ObservableField<String> viewModelWorkCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.workCountryCode
                    viewModelWorkCountryCode = viewModel.getWorkCountryCode();
                }
                updateRegistration(13, viewModelWorkCountryCode);
                String workCountryCode = viewModelWorkCountryCode != null ? viewModelWorkCountryCode.get() : null;
                // read @string/code_number_format
                workNumberFormatted = workNumberTv.getResources().getString(R.string.code_number_format, workCountryCode, workNumber);
        }

        if ((dirtyFlags & 0x18011L) != 0) {
                // read (!TextUtils.isEmpty(viewModel.mobileNumber)) || (TextUtils.isEmpty(viewModel.pendingMobileNumber))
                mobileTvShown = ((mobileNumberNotEmpty) || (pendingMobileNumberEmpty));
            if ((dirtyFlags & 0x18011L) != 0) {
                if (mobileTvShown) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                mobileTvVisibility = ((mobileTvShown) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x18411L) != 0) {
                // read (TextUtils.isEmpty(viewModel.mobileNumber)) && (TextUtils.isEmpty(viewModel.pendingMobileNumber))
                mobileAndPendingEmpty = ((mobileNumberEmpty) && (pendingMobileNumberEmpty));
            if ((dirtyFlags & 0x18411L) != 0) {
                if (mobileAndPendingEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }

        // With workNumberEmpty false, workNumberFormatted was filled by the block at 714, because
        // the same outcome set 0x8000000000.
        if ((dirtyFlags & 0x1a200L) != 0) {
                // read TextUtils.isEmpty(viewModel.workNumber) ? @string/plus_add : @string/code_number_format
                workNumberTvText = ((workNumberEmpty) ? (workNumberTv.getResources().getString(R.string.plus_add)) : (workNumberFormatted));
        }

        // With faxNumberEmpty false, faxNumberFormatted was filled at 702. Otherwise the plus_add
        // string is used and the formatted value stays null.
        if ((dirtyFlags & 0x18048L) != 0) {
                // read TextUtils.isEmpty(viewModel.faxNumber) ? @string/plus_add : @string/code_number_format
                faxNumberTvText = ((faxNumberEmpty) ? (faxNumberTv.getResources().getString(R.string.plus_add)) : (faxNumberFormatted));
        }

        // Reached only when mobileAndPendingEmpty is false. With an empty mobile number and a
        // pending number this still formats, but then the mobile row is GONE.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                ObservableField<String> viewModelMobileCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.mobileCountryCode
                    viewModelMobileCountryCode = viewModel.getMobileCountryCode();
                }
                updateRegistration(10, viewModelMobileCountryCode);
                String mobileCountryCode = viewModelMobileCountryCode != null ? viewModelMobileCountryCode.get() : null;
                // read @string/code_number_format
                mobileNumberFormatted = mobileTv.getResources().getString(R.string.code_number_format, mobileCountryCode, mobileNumber);
        }

        if ((dirtyFlags & 0x18411L) != 0) {
                // mobileNumberFormatted is null only when mobileAndPendingEmpty is true, and then
                // the placeholder is chosen instead.
                mobileTvText = ((mobileAndPendingEmpty) ? (mobileTv.getResources().getString(R.string.plus_add)) : (mobileNumberFormatted));
        }

        // From here on, values reach the views. Each setter uses the mask of the inputs it depends
        // on, so views that are not affected keep their current state.
        if ((dirtyFlags & 0x18020L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.addressTv, addressTvText);
            this.addressTv.setTextColor(addressTvTextColor);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.emailLayout.setVisibility(emailLayoutVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.emailTv, email);
        }
        // Text and color use different masks. A change of fax country code alone updates only the
        // text.
        if ((dirtyFlags & 0x18048L) != 0) {
            TextViewBindingAdapter.setText(this.faxNumberTv, faxNumberTvText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.faxNumberTv.setTextColor(faxNumberTvTextColor);
        }
        // Both views are updated together, so they never show the same visibility.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.verifiedMobileLabelTv.setVisibility(verifiedMobileLabelTvVisibility);
            this.mobileTv.setTextColor(mobileTvTextColor);
        }
        // The label and the pending number share one value, so they appear and disappear together.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.unverifiedMobileLabelTv.setVisibility(unverifiedMobileVisibility);
            this.unverifiedMobileTv.setVisibility(unverifiedMobileVisibility);
        }
        // The text mask includes mobileCountryCode and the visibility mask does not, so the two
        // are set separately.
        if ((dirtyFlags & 0x18411L) != 0) {
            TextViewBindingAdapter.setText(this.mobileTv, mobileTvText);
        }
        if ((dirtyFlags & 0x18011L) != 0) {
            this.mobileTv.setVisibility(mobileTvVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        // The add link and the signature text switch together on the emptiness of the signature
        // URL.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.signatureAddTv.setVisibility(signatureAddTvVisibility);
            this.signatureTv.setVisibility(signatureTvVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.signatureLayout.setVisibility(signatureLayoutVisibility);
        }
        // 0x1c010 also covers a change of pending country code alone, which still rewrites this
        // text.
        if ((dirtyFlags & 0x1c010L) != 0) {
            TextViewBindingAdapter.setText(this.unverifiedMobileTv, unverifiedMobileTvText);
        }
        if ((dirtyFlags & 0x1a200L) != 0) {
            TextViewBindingAdapter.setText(this.workNumberTv, workNumberTvText);
        }
        // Only the work number's emptiness picks the color, so a change of work country code
        // leaves it untouched.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.workNumberTv.setTextColor(workNumberTvTextColor);
        }
    }
}
