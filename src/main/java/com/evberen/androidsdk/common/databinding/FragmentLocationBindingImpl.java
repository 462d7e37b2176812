/*
 * Binds a LocationViewModel to the views of a location form, mirroring fourteen of its observables
 * into text, left-hand drawables, visibility and the checked state of a checkbox. Construction
 * looks up 41 views once and then requests a full refresh; listeners on the observables are only
 * registered later, inside executeBindings. Observable callbacks, setViewModel and invalidateAll
 * record pending work as bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the observables
 * whose bit is set, and writes the results to the matching views. Bits 0x1 to 0x2000 stand for one
 * observable each, 0x4000 for a new view model and 0x8000 for a full refresh.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Fills the abstract binding's view fields by casting the mapped views, and keeps two views of its
 * own that have no field in the superclass. The view model reference lives in the inherited
 * mViewModel and is read once per binding pass.
 */
public class FragmentLocationBindingImpl extends FragmentLocationBinding {

    /**
     * Stays null because this layout has no included layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no bound expression to their slots in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings that there is no include to inflate as a separate
        // binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run without gaps from 23 to 40, after the tagged views in slots 0 to 22. The
        // 41 passed to mapBindings is the highest slot, 40, plus one, so a view added here also
        // needs that size raised.
        sViewsWithIds.put(R.id.title_tv, 23);
        sViewsWithIds.put(R.id.location_label_tv, 24);
        sViewsWithIds.put(R.id.location_divider_view, 25);
        sViewsWithIds.put(R.id.address_label_tv, 26);
        sViewsWithIds.put(R.id.address_divider_view, 27);
        sViewsWithIds.put(R.id.office_hour_label_tv, 28);
        sViewsWithIds.put(R.id.office_hour_divider_view, 29);
        sViewsWithIds.put(R.id.office_phone_label_tv, 30);
        sViewsWithIds.put(R.id.office_phone_divider_view, 31);
        sViewsWithIds.put(R.id.office_email_label_tv, 32);
        sViewsWithIds.put(R.id.office_email_divider_view, 33);
        sViewsWithIds.put(R.id.office_website_url_label_tv, 34);
        sViewsWithIds.put(R.id.office_website_url_divider_view, 35);
        sViewsWithIds.put(R.id.office_fax_number_label_tv, 36);
        sViewsWithIds.put(R.id.office_fax_number_divider_view, 37);
        sViewsWithIds.put(R.id.insurances_label_tv, 38);
        sViewsWithIds.put(R.id.insurances_divider_view, 39);
        // The button in slot 40 is handed to the superclass, but nothing in this class binds a
        // value or a listener to it.
        sViewsWithIds.put(R.id.save_btn, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 22 is not among the superclass constructor arguments, so the binding holds the progress
     * bar here to drive its visibility from isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView22;

    /**
     * mapBindings walks the inflated tree under root and returns an Object array in which each
     * view sits at its slot index, either from its binding tag or from sViewsWithIds.
     */
    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 41 entries, slots 0 through 40. An id missing from the layout leaves its
        // entry null, and the casts in the private constructor pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings, so every view is looked up once here
     * rather than with a search on each bind.
     */
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots the superclass reserves listeners for. It must
        // match the cases 0 to 13 in onFieldChange and the slot indices given to
        // updateRegistration. The view arguments that follow are positional: swapping two of the
        // same type still compiles but binds the wrong view.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[23]
            );
        // The library found these views through their binding tags; setting each tag to null once
        // the view is mapped leaves the tag free for other code.
        this.addressEditTv.setTag(null);
        this.addressErrorTv.setTag(null);
        this.addressTv.setTag(null);
        this.insurancesEditTv.setTag(null);
        this.insurancesTv.setTag(null);
        this.locationEditTv.setTag(null);
        this.locationErrorTv.setTag(null);
        this.locationTv.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no bound expression, and its tag is cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar gets the same tag clearing and is kept in a private field for its
        // visibility binding.
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.officeEmailEditTv.setTag(null);
        this.officeEmailTv.setTag(null);
        this.officeFaxNumberEditTv.setTag(null);
        this.officeFaxNumberTv.setTag(null);
        this.officeHourEditTv.setTag(null);
        this.officeHourLayout.setTag(null);
        this.officeHourTv.setTag(null);
        this.officePhoneEditTv.setTag(null);
        this.officePhoneErrorTv.setTag(null);
        this.officePhoneTv.setTag(null);
        this.officeWebsiteUrlEditTv.setTag(null);
        this.officeWebsiteUrlTv.setTag(null);
        this.primaryLocationCb.setTag(null);
        // Associates this binding with the root view, so the root can later be used to retrieve
        // the binding.
        setRootTag(root);
        // Replaces the all-ones value the dirty field starts with by just the full-refresh bit and
        // schedules the first pass, in which every block runs because each block mask contains
        // 0x8000.
        invalidateAll();
    }

    /**
     * Forces every expression to be re-read on the next pass, whatever changed before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x8000 is in every block mask, so any
                // bit it overwrites would have selected blocks that run anyway.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the pass; the views keep their old values until executeBindings actually
        // runs.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set. This layout has no child bindings to check,
     * so the bits alone decide.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. The return value tells the caller whether
     * this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. A value of the wrong type fails at
        // this cast with a ClassCastException rather than being ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.LocationViewModel) variable);
        }
        else {
            // Any other id is left untouched and reported as not set, so the caller can detect a
            // variable the layout does not have.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks it dirty; the views are not updated until the scheduled
     * pass runs.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every block mask, so the next pass re-reads all fourteen
            // observables from the new model and moves each listener registration onto them.
            mDirtyFlags |= 0x4000L;
        }
        // This binding is itself observable, so listeners on it learn that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are merged into one pass.
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId changes. It sends the change to
     * the handler for that slot, which turns it into a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings; a mismatch would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWebsiteUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPrimary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOfficeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFaxNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOfficePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInsurances((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAddressError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsLocationNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsOfficePhoneNumberError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsOfficeHourError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returns false for a slot outside 0 to 13, so no rebind is requested for it.
        return false;
    }
    /**
     * Each handler maps its slot n to the dirty bit 1 << n, so slot 0 maps to 0x1. It only reacts
     * to BR._all, the id with which ObservableBoolean and ObservableField report a change of their
     * whole value. Any other field id returns false, and no rebind follows.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true makes the caller request a rebind. Only the blocks whose mask
                    // contains 0x1 then refresh, which is the isLoading block and the progress
                    // bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which selects only the website URL block and its two views.
     */
    private boolean onChangeViewModelWebsiteUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelWebsiteUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimary(androidx.databinding.ObservableBoolean ViewModelIsPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficeHour(androidx.databinding.ObservableField<java.lang.String> ViewModelOfficeHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaxNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFaxNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficePhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOfficePhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsurances(androidx.databinding.ObservableField<java.lang.String> ViewModelInsurances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: if only isAddressError fires, the dirty value becomes 0x200. The next pass
     * finds 0x200 & 0xc200 nonzero and updates addressErrorTv, while, for example, 0x200 & 0xc100
     * is zero, so the address text is left alone.
     */
    private boolean onChangeViewModelIsAddressError(androidx.databinding.ObservableBoolean ViewModelIsAddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationNameError(androidx.databinding.ObservableBoolean ViewModelIsLocationNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfficePhoneNumberError(androidx.databinding.ObservableBoolean ViewModelIsOfficePhoneNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, the highest observable bit; together with 0x4000 and 0x8000 this
     * fills the 0xffff range that executeBindings tests.
     */
    private boolean onChangeViewModelIsOfficeHourError(androidx.databinding.ObservableBoolean ViewModelIsOfficeHourError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the pending bits, computes new values only for the dirty
     * expressions, then applies them to the views, all guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass sees the same instance
        // even if setViewModel is called meanwhile.
        com.evberen.androidsdk.common.viewmodel.LocationViewModel viewModel = mViewModel;
        // These defaults are what a view receives when the model or an observable is null: false,
        // which becomes GONE or unchecked, and null text with no drawable.
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebsiteUrl = null;
        java.lang.String viewModelWebsiteUrlGet = null;
        boolean viewModelWebsiteUrlIsAdd = false;
        java.lang.String officeWebsiteUrlEditTvText = null;
        android.graphics.drawable.Drawable officeWebsiteUrlEditTvDrawable = null;
        androidx.databinding.ObservableBoolean viewModelIsPrimary = null;
        boolean viewModelIsPrimaryGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfficeHour = null;
        java.lang.String viewModelOfficeHourGet = null;
        boolean viewModelOfficeHourIsAdd = false;
        java.lang.String officeHourEditTvText = null;
        android.graphics.drawable.Drawable officeHourEditTvDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailIsAdd = false;
        java.lang.String officeEmailEditTvText = null;
        android.graphics.drawable.Drawable officeEmailEditTvDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaxNumber = null;
        java.lang.String viewModelFaxNumberGet = null;
        boolean viewModelFaxNumberIsAdd = false;
        java.lang.String officeFaxNumberEditTvText = null;
        android.graphics.drawable.Drawable officeFaxNumberEditTvDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfficePhoneNumber = null;
        java.lang.String viewModelOfficePhoneNumberGet = null;
        boolean viewModelOfficePhoneNumberIsAdd = false;
        java.lang.String officePhoneEditTvText = null;
        android.graphics.drawable.Drawable officePhoneEditTvDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInsurances = null;
        java.lang.String viewModelInsurancesGet = null;
        boolean viewModelInsurancesIsAdd = false;
        java.lang.String insurancesEditTvText = null;
        android.graphics.drawable.Drawable insurancesEditTvDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelAddressIsAdd = false;
        java.lang.String addressEditTvText = null;
        android.graphics.drawable.Drawable addressEditTvDrawable = null;
        androidx.databinding.ObservableBoolean viewModelIsAddressError = null;
        boolean viewModelIsAddressErrorGet = false;
        int viewModelIsAddressErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationName = null;
        java.lang.String viewModelLocationNameGet = null;
        boolean viewModelLocationNameIsAdd = false;
        java.lang.String locationEditTvText = null;
        android.graphics.drawable.Drawable locationEditTvDrawable = null;
        androidx.databinding.ObservableBoolean viewModelIsLocationNameError = null;
        boolean viewModelIsLocationNameErrorGet = false;
        int viewModelIsLocationNameErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsOfficePhoneNumberError = null;
        boolean viewModelIsOfficePhoneNumberErrorGet = false;
        int viewModelIsOfficePhoneNumberErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsOfficeHourError = null;
        boolean viewModelIsOfficeHourErrorGet = false;
        int viewModelIsOfficeHourErrorViewVISIBLEViewGONE = 0;
        int viewModelIsOfficeHourErrorViewGONEViewVISIBLE = 0;

        // 0xffff covers the fourteen observable bits plus 0x4000 and 0x8000; if none of them is
        // set, the compute phase is skipped completely.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each observable's mask is its own bit plus 0xc000. For example 0xc001 is 0x1 for
            // isLoading, 0x4000 for a new model and 0x8000 for a full refresh, so any of the three
            // recomputes this value.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no model, the observable stays null, and the next call removes any
                    // listener still held in slot 0.
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registers a listener in slot 0 on this observable, replacing the one on any
                    // earlier instance, so later changes reach onChangeViewModelIsLoading.
                    updateRegistration(0, viewModelIsLoading);


                    // A null observable leaves the value false, so the progress bar is hidden
                    // rather than the pass failing.
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value is matched against the add_website_url resource text. The two outcomes
            // choose the button's label and its icon together.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.WebsiteUrl
                        viewModelWebsiteUrl = viewModel.getWebsiteUrl();
                    }
                    updateRegistration(1, viewModelWebsiteUrl);


                    if (viewModelWebsiteUrl != null) {
                        viewModelWebsiteUrlGet = viewModelWebsiteUrl.get();
                    }
                // the placeholder text is compared by content
                viewModelWebsiteUrlIsAdd = this.officeWebsiteUrlEditTv.getResources().getString(R.string.add_website_url).equals(viewModelWebsiteUrlGet);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewModelWebsiteUrlIsAdd) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Worked example: if the field holds exactly the add_website_url text, the button
                // reads the add string and shows ic_add_10; any other value, null included since
                // equals(null) is false, gives the edit string.
                officeWebsiteUrlEditTvText = this.officeWebsiteUrlEditTv.getResources().getString(viewModelWebsiteUrlIsAdd ? R.string.add : R.string.edit);
                // In the edit case the drawable stays null, which later removes any left icon left
                // over from an earlier add state.
                if (viewModelWebsiteUrlIsAdd) {
                    officeWebsiteUrlEditTvDrawable = AppCompatResources.getDrawable(this.officeWebsiteUrlEditTv.getContext(), R.drawable.ic_add_10);
                }
            }
            // The checkbox needs only the raw boolean, so no label or drawable is computed here; a
            // null observable leaves it false.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimary
                        viewModelIsPrimary = viewModel.isPrimary();
                    }
                    updateRegistration(2, viewModelIsPrimary);


                    if (viewModelIsPrimary != null) {
                        // read viewModel.isPrimary.get()
                        viewModelIsPrimaryGet = viewModelIsPrimary.get();
                    }
            }
            // The same add-or-edit rule as for the website, keyed to the add_office_hours text.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OfficeHour
                        viewModelOfficeHour = viewModel.getOfficeHour();
                    }
                    updateRegistration(3, viewModelOfficeHour);


                    if (viewModelOfficeHour != null) {
                        viewModelOfficeHourGet = viewModelOfficeHour.get();
                    }
                // Only an exact match with the resource text counts as add; a differing value
                // counts as edit.
                viewModelOfficeHourIsAdd = this.officeHourEditTv.getResources().getString(R.string.add_office_hours).equals(viewModelOfficeHourGet);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(viewModelOfficeHourIsAdd) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (viewModelOfficeHourIsAdd) {
                    officeHourEditTvDrawable = AppCompatResources.getDrawable(this.officeHourEditTv.getContext(), R.drawable.ic_add_10);
                }
                officeHourEditTvText = this.officeHourEditTv.getResources().getString(viewModelOfficeHourIsAdd ? R.string.add : R.string.edit);
            }
            // The same add-or-edit rule, keyed to the add_office_email text, drives the email
            // button.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
                viewModelEmailIsAdd = this.officeEmailEditTv.getResources().getString(R.string.add_office_email).equals(viewModelEmailGet);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelEmailIsAdd) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if (viewModelEmailIsAdd) {
                    officeEmailEditTvDrawable = AppCompatResources.getDrawable(this.officeEmailEditTv.getContext(), R.drawable.ic_add_10);
                }
                officeEmailEditTvText = this.officeEmailEditTv.getResources().getString(viewModelEmailIsAdd ? R.string.add : R.string.edit);
            }
            // The same rule, keyed to the add_fax_number text, drives the fax button.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FaxNumber
                        viewModelFaxNumber = viewModel.getFaxNumber();
                    }
                    updateRegistration(5, viewModelFaxNumber);


                    if (viewModelFaxNumber != null) {
                        viewModelFaxNumberGet = viewModelFaxNumber.get();
                    }
                viewModelFaxNumberIsAdd = this.officeFaxNumberEditTv.getResources().getString(R.string.add_fax_number).equals(viewModelFaxNumberGet);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelFaxNumberIsAdd) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                officeFaxNumberEditTvText = this.officeFaxNumberEditTv.getResources().getString(viewModelFaxNumberIsAdd ? R.string.add : R.string.edit);
                if (viewModelFaxNumberIsAdd) {
                    officeFaxNumberEditTvDrawable = AppCompatResources.getDrawable(this.officeFaxNumberEditTv.getContext(), R.drawable.ic_add_10);
                }
            }
            // The same rule, keyed to the add_office_phone_number text, drives the phone button.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OfficePhoneNumber
                        viewModelOfficePhoneNumber = viewModel.getOfficePhoneNumber();
                    }
                    updateRegistration(6, viewModelOfficePhoneNumber);


                    if (viewModelOfficePhoneNumber != null) {
                        viewModelOfficePhoneNumberGet = viewModelOfficePhoneNumber.get();
                    }
                viewModelOfficePhoneNumberIsAdd = this.officePhoneEditTv.getResources().getString(R.string.add_office_phone_number).equals(viewModelOfficePhoneNumberGet);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelOfficePhoneNumberIsAdd) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if (viewModelOfficePhoneNumberIsAdd) {
                    officePhoneEditTvDrawable = AppCompatResources.getDrawable(this.officePhoneEditTv.getContext(), R.drawable.ic_add_10);
                }
                officePhoneEditTvText = this.officePhoneEditTv.getResources().getString(viewModelOfficePhoneNumberIsAdd ? R.string.add : R.string.edit);
            }
            // The same rule, compared against label_add_insurance, drives the insurances button.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Insurances
                        viewModelInsurances = viewModel.getInsurances();
                    }
                    updateRegistration(7, viewModelInsurances);


                    if (viewModelInsurances != null) {
                        viewModelInsurancesGet = viewModelInsurances.get();
                    }
                viewModelInsurancesIsAdd = this.insurancesEditTv.getResources().getString(R.string.label_add_insurance).equals(viewModelInsurancesGet);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelInsurancesIsAdd) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                insurancesEditTvText = this.insurancesEditTv.getResources().getString(viewModelInsurancesIsAdd ? R.string.add : R.string.edit);
                if (viewModelInsurancesIsAdd) {
                    insurancesEditTvDrawable = AppCompatResources.getDrawable(this.insurancesEditTv.getContext(), R.drawable.ic_add_10);
                }
            }
            // The same rule, keyed to the add_address text, drives the address button.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(8, viewModelAddress);


                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
                viewModelAddressIsAdd = this.addressEditTv.getResources().getString(R.string.add_address).equals(viewModelAddressGet);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelAddressIsAdd) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                addressEditTvText = this.addressEditTv.getResources().getString(viewModelAddressIsAdd ? R.string.add : R.string.edit);
                if (viewModelAddressIsAdd) {
                    addressEditTvDrawable = AppCompatResources.getDrawable(this.addressEditTv.getContext(), R.drawable.ic_add_10);
                }
            }
            // Maps the address error flag to VISIBLE when true and GONE otherwise; nothing besides
            // visibility is bound for the error view.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddressError
                        viewModelIsAddressError = viewModel.isAddressError();
                    }
                    updateRegistration(9, viewModelIsAddressError);


                    if (viewModelIsAddressError != null) {
                        viewModelIsAddressErrorGet = viewModelIsAddressError.get();
                    }
                    if ((dirtyFlags & 0xc200L) != 0) {
                        if(viewModelIsAddressErrorGet) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                // read viewModel.isAddressError() ? View.VISIBLE : View.GONE
                viewModelIsAddressErrorViewVISIBLEViewGONE = ((viewModelIsAddressErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same add-or-edit rule, keyed to the add_name text, drives the location name
            // button.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LocationName
                        viewModelLocationName = viewModel.getLocationName();
                    }
                    updateRegistration(10, viewModelLocationName);


                    if (viewModelLocationName != null) {
                        viewModelLocationNameGet = viewModelLocationName.get();
                    }
                viewModelLocationNameIsAdd = this.locationEditTv.getResources().getString(R.string.add_name).equals(viewModelLocationNameGet);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelLocationNameIsAdd) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if (viewModelLocationNameIsAdd) {
                    locationEditTvDrawable = AppCompatResources.getDrawable(this.locationEditTv.getContext(), R.drawable.ic_add_10);
                }
                locationEditTvText = this.locationEditTv.getResources().getString(viewModelLocationNameIsAdd ? R.string.add : R.string.edit);
            }
            // Controls only the location error view: true shows it and false or a missing
            // observable hides it.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocationNameError
                        viewModelIsLocationNameError = viewModel.isLocationNameError();
                    }
                    updateRegistration(11, viewModelIsLocationNameError);


                    if (viewModelIsLocationNameError != null) {
                        viewModelIsLocationNameErrorGet = viewModelIsLocationNameError.get();
                    }
                    if ((dirtyFlags & 0xc800L) != 0) {
                        if(viewModelIsLocationNameErrorGet) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                // read viewModel.isLocationNameError() ? View.VISIBLE : View.GONE
                viewModelIsLocationNameErrorViewVISIBLEViewGONE = ((viewModelIsLocationNameErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask is 0xd000, which is 0x1000 for this observable plus 0xc000; phone error
            // visibility is computed only here.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOfficePhoneNumberError
                        viewModelIsOfficePhoneNumberError = viewModel.isOfficePhoneNumberError();
                    }
                    updateRegistration(12, viewModelIsOfficePhoneNumberError);


                    if (viewModelIsOfficePhoneNumberError != null) {
                        viewModelIsOfficePhoneNumberErrorGet = viewModelIsOfficePhoneNumberError.get();
                    }
                    if ((dirtyFlags & 0xd000L) != 0) {
                        if(viewModelIsOfficePhoneNumberErrorGet) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                // read viewModel.isOfficePhoneNumberError() ? View.VISIBLE : View.GONE
                viewModelIsOfficePhoneNumberErrorViewVISIBLEViewGONE = ((viewModelIsOfficePhoneNumberErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask is 0xe000, which is 0x2000 plus 0xc000. One flag drives two opposite
            // visibilities: when it is true, officeHourTv becomes VISIBLE and officeHourLayout
            // GONE, and when it is false the reverse.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOfficeHourError
                        viewModelIsOfficeHourError = viewModel.isOfficeHourError();
                    }
                    updateRegistration(13, viewModelIsOfficeHourError);


                    if (viewModelIsOfficeHourError != null) {
                        viewModelIsOfficeHourErrorGet = viewModelIsOfficeHourError.get();
                    }
                    if ((dirtyFlags & 0xe000L) != 0) {
                        if(viewModelIsOfficeHourErrorGet) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                // read viewModel.isOfficeHourError() ? View.VISIBLE : View.GONE
                viewModelIsOfficeHourErrorViewVISIBLEViewGONE = ((viewModelIsOfficeHourErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if ((dirtyFlags & 0xe000L) != 0) {
                        if(!viewModelIsOfficeHourErrorGet) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                // read viewModel.isOfficeHourError() ? View.GONE : View.VISIBLE
                viewModelIsOfficeHourErrorViewGONEViewVISIBLE = ((viewModelIsOfficeHourErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The apply phase reuses each compute mask, so a view is written only in a pass where its
        // local value was computed. A differing mask would write the null defaults instead.
        if ((dirtyFlags & 0xc080L) != 0) {

            // A null drawable clears the left icon, so switching from add to edit removes
            // ic_add_10.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.insurancesEditTv, insurancesEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancesEditTv, insurancesEditTvText);
            // The field text is shown as it is, so a value equal to the placeholder text appears
            // in the text view while the button shows the add label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancesTv, viewModelInsurancesGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.addressEditTv, addressEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditTv, addressEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Only visibility changes; the error text itself comes from the layout.
            this.addressErrorTv.setVisibility(viewModelIsAddressErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.officeEmailEditTv, officeEmailEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeEmailEditTv, officeEmailEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeEmailTv, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.officeHourEditTv, officeHourEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeHourEditTv, officeHourEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeHourTv, viewModelOfficeHourGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.locationErrorTv.setVisibility(viewModelIsLocationNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.locationEditTv, locationEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEditTv, locationEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, viewModelLocationNameGet);
        }
        // officeHourTv also gets text from the office hour block above, but its visibility changes
        // only here, when the error flag or the model changes.
        if ((dirtyFlags & 0xe000L) != 0) {

            // Shows the office hour layout while there is no error and hides it while there is
            // one, the opposite of officeHourTv.
            this.officeHourLayout.setVisibility(viewModelIsOfficeHourErrorViewGONEViewVISIBLE);
            this.officeHourTv.setVisibility(viewModelIsOfficeHourErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.officePhoneEditTv, officePhoneEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officePhoneEditTv, officePhoneEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officePhoneTv, viewModelOfficePhoneNumberGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.officePhoneErrorTv.setVisibility(viewModelIsOfficePhoneNumberErrorViewVISIBLEViewGONE);
        }
        // Slot 22 is kept in this class, and this is the one place where it is updated.
        if ((dirtyFlags & 0xc001L) != 0) {

            // The progress bar is VISIBLE while isLoading is true and GONE otherwise, including
            // when there is no model.
            this.mboundView22.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.officeFaxNumberEditTv, officeFaxNumberEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeFaxNumberEditTv, officeFaxNumberEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeFaxNumberTv, viewModelFaxNumberGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.officeWebsiteUrlEditTv, officeWebsiteUrlEditTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeWebsiteUrlEditTv, officeWebsiteUrlEditTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeWebsiteUrlTv, viewModelWebsiteUrlGet);
        }
        // Binding here is one-way: the checkbox shows isPrimary, and nothing in this class writes
        // the checkbox state back to the model.
        if ((dirtyFlags & 0xc004L) != 0) {

            // The adapter calls setChecked only when the checked state differs, so a rebind with
            // an unchanged value does not fire the box's change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primaryLocationCb, viewModelIsPrimaryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
