/*
 * Binds a PrescriptionDetailsViewModel to the prescription details screen, turning its loading
 * flag, provider flag and current Prescription into text, colours, backgrounds and visibilities on
 * about thirty views. Setting the view model, or a change in either of its two observed LiveData
 * values, ORs bits into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and recomputes only the groups they cover. The low bits decide which groups
 * run; higher bits are ORed into the local copy to record which branch of each condition was
 * taken, so later steps compute only what that branch needs. Prescription views are written under
 * mask 0xe, provider-only views under 0xc and the spinner under 0xd.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.EndDate;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.Prescription;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsViewModel;

public class FragmentPrescriptionDetailsBindingImpl extends FragmentPrescriptionDetailsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no bound expression to their slots 29 to 36 in
        // the 37-entry bindings array; the other slots are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div1, 29);
        sViewsWithIds.put(R.id.inst, 30);
        sViewsWithIds.put(R.id.dateTitleStart, 31);
        sViewsWithIds.put(R.id.details_div, 32);
        sViewsWithIds.put(R.id.details, 33);
        sViewsWithIds.put(R.id.expert_title, 34);
        sViewsWithIds.put(R.id.expert_arrow, 35);
        sViewsWithIds.put(R.id.expert_div, 36);
    }
    // views
    @NonNull
    private final FrameLayout boundFrame;
    /**
     * Content container that is hidden when no prescription is loaded.
     */
    @NonNull
    private final NestedScrollView boundScroll;
    // 0x1: viewModel.isLoading, 0x2: viewModel.prescriptionDetails, 0x4: viewModel, 0x8: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrescriptionDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once, collecting 37 views into an array by tag or by the id
        // table above, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPrescriptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the isLoading LiveData and slot 1 for the
        // prescription LiveData, matching the ids used in onFieldChange and
        // updateLiveDataRegistration. Each cast relies on the view type found at that index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on bound views once mapBindings has used them to locate each
        // view.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.dateInfo.setTag(null);
        this.dateInfoEnd.setTag(null);
        this.dateTitleEnd.setTag(null);
        this.dispenseTitle.setTag(null);
        this.dispenseUnit.setTag(null);
        this.expert.setTag(null);
        this.insDiv.setTag(null);
        // Index 0 is the layout root and index 1 the scroll container; the base class takes
        // neither, so they are kept as private fields here.
        this.boundFrame = (FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundScroll = (NestedScrollView) bindings[1];
        this.boundScroll.setTag(null);
        this.medAddSig.setTag(null);
        this.medName.setTag(null);
        this.notePhm.setTag(null);
        this.notePhmTitle.setTag(null);
        this.phmAddress.setTag(null);
        this.phmFax.setTag(null);
        this.phmName.setTag(null);
        this.phmPhone.setTag(null);
        this.phmTitle.setTag(null);
        this.spinner.setTag(null);
        this.status.setTag(null);
        this.statusDiv.setTag(null);
        this.statusTitle.setTag(null);
        this.transcriptArrow.setTag(null);
        this.transcriptDiv.setTag(null);
        this.transcriptTitle.setTag(null);
        this.usage.setTag(null);
        this.usageDescription.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones initial flags
        // with 0x8, so the first executeBindings recomputes every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x8 discards other pending bits, which is enough because 0x8 lies inside
        // every mask (0xd, 0xe, 0xc, 0xf) tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the flags are cleared only there.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new view model.
        // Bit 0x4 lies in every recompute mask, so a new view model, null included, refreshes all
        // views and moves both LiveData observers to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading and 1 for
        // prescriptionDetails. Returning true makes the base class schedule executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrescriptionDetails((androidx.lifecycle.MutableLiveData<com.evberen.androidsdk.api.model.Prescription>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only whole-object notifications (BR._all) set the loading bit; any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionDetails(androidx.lifecycle.MutableLiveData<com.evberen.androidsdk.api.model.Prescription> ViewModelPrescriptionDetails, int fieldId) {
        // Same rule as for loading, but sets bit 0x2, which selects the prescription group (mask
        // 0xe) and leaves the spinner untouched.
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
        // The flags are copied and zeroed under the lock, so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model reference.
        PrescriptionDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsProvider = false;
        String pharmacyPhoneNumber = null;
        String pharmacyFax = null;
        boolean dispenseNumberPositive = false;
        boolean noRefills = false;
        boolean statusMissing = false;
        Prescription.Status prescriptionStatus = null;
        String pharmacyName = null;
        String statusDisplayName = null;
        String additionalSig = null;
        String title = null;
        int numRefills = 0;
        String phoneText = null;
        EndDate endDate = null;
        int btnYesTextColor = 0;
        String addressText = null;
        boolean pharmacyMissing = false;
        Drawable btnNoBackground = null;
        int medAddSigVisibility = 0;
        String dispenseAmountText = null;
        int btnNoTextColor = 0;
        int contentVisibility = 0;
        String pharmacistMessage = null;
        Prescription prescription = null;
        int spinnerVisibility = 0;
        String faxText = null;
        Drawable btnYesBackground = null;
        String expertFullName = null;
        String endDateString = null;
        String writtenDateText = null;
        LiveData<Prescription> prescriptionDetails = null;
        int endDateVisibility = 0;
        int notePhmVisibility = 0;
        int pharmacyVisibility = 0;
        int statusVisibility = 0;
        int transcriptVisibility = 0;
        int providerOnlyVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the loading bit, a new view model and invalidateAll, so the spinner
            // is recomputed only for those causes.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves observer slot 0 to the current LiveData; with a null view model the slot
                // is cleared.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the spinner stays
                // hidden until loading is true.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                spinnerVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // The provider flag is read as a plain value, not observed, so a change to it
                    // is picked up only when the view model is set again or all bindings are
                    // invalidated.
                    viewModelIsProvider = viewModel.isProvider();
                    prescriptionDetails = viewModel.getPrescriptionDetails();
                }
                updateLiveDataRegistration(1, prescriptionDetails);
                // Mask 0xc means only a new view model or invalidateAll recomputes the
                // provider-only visibility; a prescription update alone leaves those views as they
                // are.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsProvider) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Bit 0x4000 records a non-provider, which later makes usage visibility depend on
                // whether an end date exists.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsProvider) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    providerOnlyVisibility = viewModelIsProvider ? View.VISIBLE : View.GONE;
                }
                if (prescriptionDetails != null) {
                    // The value is null before data arrives; every field below then keeps its
                    // default, so texts stay null and counts stay 0.
                    prescription = prescriptionDetails.getValue();
                }
                long writtenDate = 0;
                BasicPerson expert = null;
                boolean asyncConsult = false;
                Pharmacy pharmacy = null;
                int dispenseNumber = 0;
                String dosageForm = null;
                // All prescription fields are copied here once, so later steps use these locals
                // instead of calling the getters again.
                if (prescription != null) {
                    pharmacy = prescription.getPharmacy();
                    endDate = prescription.getEndDate();
                    dispenseNumber = prescription.getDispenseNumber();
                    additionalSig = prescription.getAdditionalSig();
                    writtenDate = prescription.getWrittenDate();
                    pharmacistMessage = prescription.getPharmacistMessage();
                    title = prescription.getTitle();
                    numRefills = prescription.getNumRefills();
                    expert = prescription.getExpert();
                    dosageForm = prescription.getDosageForm();
                    prescriptionStatus = prescription.getStatus();
                    endDateString = prescription.getEndDateString();
                    asyncConsult = prescription.isAsyncConsult();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (asyncConsult) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // A missing prescription sets contentVisibility to GONE, which hides boundScroll.
                boolean prescriptionMissing = prescription == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (prescriptionMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                String addressLine1 = null;
                String postcode = null;
                String city = null;
                String state = null;
                if (pharmacy != null) {
                    addressLine1 = pharmacy.getAddressLine1();
                    pharmacyPhoneNumber = pharmacy.getPhoneNumber();
                    pharmacyFax = pharmacy.getFax();
                    pharmacyName = pharmacy.getName();
                    postcode = pharmacy.getPostcode();
                    city = pharmacy.getCity();
                    state = pharmacy.getState();
                }
                // This null check feeds three later decisions: the visibility of the pharmacy
                // section, and forcing both phone and fax to count as empty.
                pharmacyMissing = pharmacy == null;
                boolean endDateMissing = endDate == null;
                dispenseNumberPositive = dispenseNumber > 0;
                // The count gets a trailing space and is joined with dosageForm, so 30 and
                // "tablets" give "30 tablets". With no prescription the result is "0 null", but
                // the dispense views are then hidden because both counts are 0.
                String dispensePrefix = dispenseNumber + " ";
                boolean additionalSigMissing = additionalSig == null;
                // written date is in seconds
                long writtenMillis = writtenDate * 1000L;
                // TextUtils.isEmpty treats null and "" alike, so the pharmacist note and its title
                // are hidden in either case.
                boolean pharmacistMessageEmpty = TextUtils.isEmpty(pharmacistMessage);
                // noRefills later forces refillText to "", so a prescription without refills shows
                // only the dispense amount.
                noRefills = numRefills == 0;
                statusMissing = prescriptionStatus == null;
                // Transcript views are hidden only for an async consult; with no prescription
                // asyncConsult stays false, so they are set visible.
                transcriptVisibility = asyncConsult ? View.GONE : View.VISIBLE;
                contentVisibility = prescriptionMissing ? View.GONE : View.VISIBLE;
                // The present-pharmacy branch sets bits 0x100000 and 0x4000000000, which are what
                // later let the phone and fax emptiness checks run.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (pharmacyMissing) {
                        dirtyFlags |= 0x200000L | 0x8000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x4000000000L | 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (endDateMissing) {
                        dirtyFlags |= 0x2000L | 0x800000L | 0x20000000L | 0x200000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x400000L | 0x10000000L | 0x100000000L | 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // A dispense number that is not positive sets bit 0x10000000000000, which
                    // makes a later step fall back to checking refills.
                    if (dispenseNumberPositive) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (additionalSigMissing) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (pharmacistMessageEmpty) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Bit 0x1000000000000 (refills present) is the bit that later builds the
                    // plural refill label.
                    if (noRefills) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Bit 0x40000000000 (status present) gates reading the status type to choose
                    // its colour; a missing status is coloured orange directly.
                    if (statusMissing) {
                        dirtyFlags |= 0x20L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40000000000L;
                    }
                }
                Name expertName = null;
                if (expert != null) {
                    expertName = expert.getName();
                }
                if (prescriptionStatus != null) {
                    statusDisplayName = prescriptionStatus.getDisplayName();
                }
                // These templates are formatted even with a null pharmacy and null arguments, but
                // then the address is hidden and phone and fax are forced empty, so the text is
                // not shown.
                phoneText = this.phmPhone.getResources().getString(R.string.pharmacy_phone_template, pharmacyPhoneNumber);
                faxText = this.phmFax.getResources().getString(R.string.pharmacy_fax_template, pharmacyFax);
                addressText = this.phmAddress.getResources().getString(R.string.pharmacy_address_template, addressLine1, city, state, postcode);
                pharmacyVisibility = pharmacyMissing ? View.GONE : View.VISIBLE;
                endDateVisibility = endDateMissing ? View.GONE : View.VISIBLE;
                // The two buttons form a pair tied to the end date: without one, No gets the
                // neutral background with dark grey text and Yes the primary background with white
                // text; with an end date the styles swap.
                if (endDateMissing) {
                    btnNoTextColor = ViewDataBinding.getColorFromResource(this.btnNo, R.color.darkGray);
                } else {
                    btnNoTextColor = ViewDataBinding.getColorFromResource(this.btnNo, R.color.white);
                }
                btnNoBackground = AppCompatResources.getDrawable(this.btnNo.getContext(), endDateMissing ? R.drawable.cvs_filter_no_bg : R.drawable.cvs_filter_primary_bg);
                if (endDateMissing) {
                    btnYesBackground = AppCompatResources.getDrawable(this.btnYes.getContext(), R.drawable.cvs_filter_primary_bg);
                } else {
                    btnYesBackground = AppCompatResources.getDrawable(this.btnYes.getContext(), R.drawable.cvs_filter_no_bg);
                }
                if (endDateMissing) {
                    btnYesTextColor = ViewDataBinding.getColorFromResource(this.btnYes, R.color.white);
                } else {
                    btnYesTextColor = ViewDataBinding.getColorFromResource(this.btnYes, R.color.darkGray);
                }
                dispenseAmountText = dispensePrefix + dosageForm;
                medAddSigVisibility = additionalSigMissing ? View.GONE : View.VISIBLE;
                // writtenMillis is writtenDate scaled from seconds to milliseconds, e.g. 60
                // becomes 60000, before DateTimeUtil formats it.
                writtenDateText = DateTimeUtil.getHealthMetricsDate(writtenMillis);
                notePhmVisibility = pharmacistMessageEmpty ? View.GONE : View.VISIBLE;
                statusVisibility = statusMissing ? View.GONE : View.VISIBLE;
                // expertFullName stays null when the prescription, expert or name is missing,
                // which clears the expert text.
                if (expertName != null) {
                    expertFullName = expertName.getFullName();
                }
            }
        }
        boolean showDispense = false;
        // Runs only when the dispense number was not positive. A positive number forces
        // showDispense true below, so refills decide only in the other case: dispense 0 with 2
        // refills still shows the dispense views, and 0 with 0 hides them.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            showDispense = numRefills > 0;
        }
        boolean phoneEmpty = false;
        // Bit 0x100000 is set only for a present pharmacy, so the phone is checked only then; a
        // missing pharmacy forces phoneEmpty true below.
        if ((dirtyFlags & 0x100000L) != 0) {
            phoneEmpty = TextUtils.isEmpty(pharmacyPhoneNumber);
        }
        boolean faxEmpty = false;
        // Same rule for the fax, through bit 0x4000000000.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            faxEmpty = TextUtils.isEmpty(pharmacyFax);
        }
        boolean showUsage = false;
        // For non-providers, usage shows only when an end date exists; for providers showUsage is
        // forced true below.
        if ((dirtyFlags & 0x4000L) != 0) {
            showUsage = endDate != null;
        }
        String refillText = null;
        // getQuantityString picks the plural form of refill_label for numRefills and formats the
        // count into it, with a ", " prefix so it can follow the dispense amount.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            refillText = ", " + this.dispenseUnit.getResources().getQuantityString(R.plurals.refill_label, numRefills, Integer.valueOf(numRefills));
        }
        String statusType = null;
        boolean statusIsError = false;
        // Re-reads the prescription and its status through the view model, re-registers slot 1,
        // then compares the status type with the literal "error"; a null type is not an error.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                prescriptionDetails = viewModel.getPrescriptionDetails();
            }
            updateLiveDataRegistration(1, prescriptionDetails);
            if (prescriptionDetails != null) {
                prescription = prescriptionDetails.getValue();
            }
            if (prescription != null) {
                prescriptionStatus = prescription.getStatus();
            }
            if (prescriptionStatus != null) {
                statusType = prescriptionStatus.getType();
            }
            statusIsError = "error".equals(statusType);
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (statusIsError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        int usageVisibility = 0;
        int phoneVisibility = 0;
        int faxVisibility = 0;
        String dispenseUnitText = null;
        int dispenseVisibility = 0;
        // Combines the earlier partial results with the overriding cases: a provider forces usage
        // on, a missing pharmacy forces phone and fax off, zero refills clears the refill text,
        // and a positive dispense number forces the dispense views on.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelIsProvider) {
                showUsage = true;
            }
            if (pharmacyMissing) {
                phoneEmpty = true;
            }
            if (pharmacyMissing) {
                faxEmpty = true;
            }
            if (noRefills) {
                refillText = "";
            }
            if (dispenseNumberPositive) {
                showDispense = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (showUsage) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (phoneEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (faxEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (showDispense) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            usageVisibility = showUsage ? View.VISIBLE : View.GONE;
            phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
            faxVisibility = faxEmpty ? View.GONE : View.VISIBLE;
            // Example: "30 tablets" with 2 refills becomes "30 tablets, " followed by the refill
            // label for 2; with no refills it stays "30 tablets".
            dispenseUnitText = dispenseAmountText + refillText;
            dispenseVisibility = showDispense ? View.VISIBLE : View.GONE;
        }
        int statusSuccessColor = 0;
        // Bit 0x100 means a present status whose type is not "error"; "success" gives green, and
        // any other type, null included, gives orange.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean statusIsSuccess = "success".equals(statusType);
            if ((dirtyFlags & 0x100L) != 0) {
                if (statusIsSuccess) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if (statusIsSuccess) {
                statusSuccessColor = ViewDataBinding.getColorFromResource(this.status, R.color.green);
            } else {
                statusSuccessColor = ViewDataBinding.getColorFromResource(this.status, R.color.orange);
            }
        }
        int statusTextColor = 0;
        // An error type overrides the green or orange colour with redWarning.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            statusTextColor = statusIsError ? ViewDataBinding.getColorFromResource(this.status, R.color.redWarning) : statusSuccessColor;
        }
        // A missing status is also shown in orange. The colour is applied only inside the 0xe
        // block below, so the reset to 0 in the other case never reaches the view.
        if ((dirtyFlags & 0xeL) != 0) {
            if (statusMissing) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.status, R.color.orange);
            }
        } else {
            statusTextColor = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Everything here depends on the prescription, so it is written for a prescription
            // change, a new view model or invalidateAll, but not for a loading change alone.
            ViewBindingAdapter.setBackground(this.btnNo, btnNoBackground);
            this.btnNo.setTextColor(btnNoTextColor);
            ViewBindingAdapter.setBackground(this.btnYes, btnYesBackground);
            this.btnYes.setTextColor(btnYesTextColor);
            TextViewBindingAdapter.setText(this.dateInfo, writtenDateText);
            TextViewBindingAdapter.setText(this.dateInfoEnd, endDateString);
            this.dateInfoEnd.setVisibility(endDateVisibility);
            this.dateTitleEnd.setVisibility(endDateVisibility);
            this.dispenseTitle.setVisibility(dispenseVisibility);
            TextViewBindingAdapter.setText(this.dispenseUnit, dispenseUnitText);
            this.dispenseUnit.setVisibility(dispenseVisibility);
            TextViewBindingAdapter.setText(this.expert, expertFullName);
            this.boundScroll.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.medAddSig, additionalSig);
            this.medAddSig.setVisibility(medAddSigVisibility);
            TextViewBindingAdapter.setText(this.medName, title);
            TextViewBindingAdapter.setText(this.notePhm, pharmacistMessage);
            this.notePhm.setVisibility(notePhmVisibility);
            this.notePhmTitle.setVisibility(notePhmVisibility);
            this.phmAddress.setVisibility(pharmacyVisibility);
            TextViewBindingAdapter.setText(this.phmAddress, addressText);
            TextViewBindingAdapter.setText(this.phmFax, faxText);
            this.phmFax.setVisibility(faxVisibility);
            TextViewBindingAdapter.setText(this.phmName, pharmacyName);
            this.phmName.setVisibility(pharmacyVisibility);
            TextViewBindingAdapter.setText(this.phmPhone, phoneText);
            this.phmPhone.setVisibility(phoneVisibility);
            this.phmTitle.setVisibility(pharmacyVisibility);
            TextViewBindingAdapter.setText(this.status, statusDisplayName);
            this.status.setTextColor(statusTextColor);
            this.status.setVisibility(statusVisibility);
            this.statusDiv.setVisibility(statusVisibility);
            this.statusTitle.setVisibility(statusVisibility);
            this.transcriptArrow.setVisibility(transcriptVisibility);
            this.transcriptDiv.setVisibility(transcriptVisibility);
            this.transcriptTitle.setVisibility(transcriptVisibility);
            this.usage.setVisibility(usageVisibility);
        }
        // The two buttons, insDiv and the usage description follow only the provider flag.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnNo.setVisibility(providerOnlyVisibility);
            this.btnYes.setVisibility(providerOnlyVisibility);
            this.insDiv.setVisibility(providerOnlyVisibility);
            this.usageDescription.setVisibility(providerOnlyVisibility);
        }
        // The spinner is written only when the loading state, the view model or a full
        // invalidation caused this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
        }
    }
}
