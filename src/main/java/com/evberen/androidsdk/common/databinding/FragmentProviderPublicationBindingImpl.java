/*
 * Keeps the provider publication form and a ProviderPublicationViewModel in sync in both
 * directions. Eleven observable fields of the view model are registered as local fields 0 to 10. A
 * change to one of them, or a new view model, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes a snapshot of those bits and pushes only the affected values into the
 * views. In the other direction, the five text fields and the year spinner carry listeners that
 * write user edits back into the matching view model field. Outside its initializer, mDirtyFlags
 * is only read or written inside synchronized(this) blocks.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Fills the view fields declared by FragmentProviderPublicationBinding from a 24-slot array. Slots
 * 0 to 11 hold views that take bound values and are found by their binding tags. Slots 12 to 23
 * hold the plain views listed in sViewsWithIds.
 */
public class FragmentProviderPublicationBindingImpl extends FragmentProviderPublicationBinding  {

    /**
     * No included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to slots 12 to 23
        // of the bindings array; mapBindings uses this table to place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publication_name_label_tv, 12);
        sViewsWithIds.put(R.id.author_container_layout, 13);
        sViewsWithIds.put(R.id.add_author_tv, 14);
        sViewsWithIds.put(R.id.year_label, 15);
        sViewsWithIds.put(R.id.url_label_tv, 16);
        sViewsWithIds.put(R.id.where_published_label_tv, 17);
        sViewsWithIds.put(R.id.where_published_til, 18);
        sViewsWithIds.put(R.id.pmid_label_tv, 19);
        sViewsWithIds.put(R.id.pmid_til, 20);
        sViewsWithIds.put(R.id.citation_label_tv, 21);
        sViewsWithIds.put(R.id.citation_til, 22);
        sViewsWithIds.put(R.id.save_btn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar at slot 11, whose visibility follows viewModel.isLoading; it is kept here
     * because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;

    public FragmentProviderPublicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 24 slots, 12
        // tagged views plus the 12 listed by id; the private constructor below then casts each
        // slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProviderPublicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields the base class tracks, matching the ids 0 to
        // 10 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Spinner) bindings[5]
            );
        // Clears the binding tags on the tagged views once their slots are filled, since the tags
        // were only needed for the lookup.
        this.citationEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.pmidEt.setTag(null);
        this.publicationNameErrorTv.setTag(null);
        this.publicationNameEt.setTag(null);
        this.publicationNameTv.setTag(null);
        this.switchTitleModeTv.setTag(null);
        this.urlEt.setTag(null);
        this.urlTil.setTag(null);
        this.wherePublishedEt.setTag(null);
        this.yearSpinner.setTag(null);
        // Associates this binding with the root view so that a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first bind pass never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x1000 is part of every mask tested in
                // executeBindings. On its own it forces every value to be read again and the edit
                // listeners to be installed; for example, 0x1000 & 0x1801 is nonzero, so the
                // loading block runs.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as a pending
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so the bind pass that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every per-field mask in executeBindings, so swapping the view
            // model reads and registers all eleven observables again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, so each
        // case casts to the observable type registered at that index. Unknown ids return false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding. ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnterTitleMode((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTitleError((androidx.databinding. ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCitation((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUrlErrorMessage((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWherePublished((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPmid((androidx.databinding. ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsUrlError((androidx.databinding. ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelYearSelectionPos((androidx.databinding. ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding. ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a BR._all notification, which ObservableBoolean and ObservableField send when their
        // value is set, marks the field dirty. Returning true makes the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the mask 0x1802, which refreshes the URL text field.
     */
    private boolean onChangeViewModelUrl(androidx.databinding. ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of switchTitleModeTv, through the mask 0x1804.
     */
    private boolean onChangeViewModelEnterTitleMode(androidx.databinding. ObservableField<java.lang.String> ViewModelEnterTitleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both publicationNameEt and publicationNameTv, through the mask 0x1808.
     */
    private boolean onChangeViewModelTitle(androidx.databinding. ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of publicationNameErrorTv, through the mask 0x1810.
     */
    private boolean onChangeViewModelIsTitleError(androidx.databinding. ObservableBoolean ViewModelIsTitleError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCitation(androidx.databinding. ObservableField<java.lang.String> ViewModelCitation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of the mask 0x1a40, so a new error message also re-runs the isUrlError
     * check that decides whether the message is shown.
     */
    private boolean onChangeViewModelUrlErrorMessage(androidx.databinding. ObservableField<java.lang.String> ViewModelUrlErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWherePublished(androidx.databinding. ObservableField<java.lang.String> ViewModelWherePublished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPmid(androidx.databinding. ObservableField<java.lang.String> ViewModelPmid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also sits in the mask 0x1a40, which gates both reading the message and calling
     * setErrorMessage on urlTil.
     */
    private boolean onChangeViewModelIsUrlError(androidx.databinding. ObservableBoolean ViewModelIsUrlError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the spinner selection through the mask 0x1c00.
     */
    private boolean onChangeViewModelYearSelectionPos(androidx.databinding. ObservableInt ViewModelYearSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, 0 or false default when the view model or an observable is
        // null. The views then get null text, GONE visibility or spinner position 0.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUrlGet = null;
        java.lang.String viewModelIsUrlErrorViewModelUrlErrorMessageGetJavaLangObjectNull = null;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsTitleError = null;
        int viewModelIsTitleErrorGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsTitleErrorBoolean1 = false;
        androidx.databinding.ObservableBoolean viewModelIsUrlError = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEnterTitleModeGet = null;
        androidx.databinding.ObservableInt viewModelYearSelectionPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPmidGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelYearSelectionPosGet = 0;
        com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrlErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWherePublished = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCitation = null;
        boolean viewModelIsUrlErrorBoolean1 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnterTitleMode = null;
        boolean viewModelIsLoadingBoolean1 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWherePublishedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPmid = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCitationGet = null;

        // 0x1fff covers flags 0 to 12, the bits that notifications, setViewModel and invalidateAll
        // can set; higher bits are only added to the local copy below.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 joins isLoading (0x1), a new view model (0x800) and a full invalidation
            // (0x1000); each block below follows the same pattern for its own field bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current observable at index 0, even when it is null, so that after
                // a view model swap the old observable's listener is dropped and the new one is
                // watched.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolean1 = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelIsLoadingBoolean1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Registration index 1 must match case 1 in onFieldChange, or URL changes would be
                // cast to the wrong handler.
                updateRegistration(1, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUrlGet = viewModelUrl.get();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enterTitleMode
                    viewModelEnterTitleMode = viewModel.getEnterTitleMode();
                }
                // enterTitleMode is a string observable whose value becomes the label text of
                // switchTitleModeTv.
                updateRegistration(2, viewModelEnterTitleMode);

                if (viewModelEnterTitleMode != null) {
                    // read viewModel.enterTitleMode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnterTitleModeGet = viewModelEnterTitleMode.get();
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // One registration serves both title views, so a single change to title updates
                // the edit field and the read-only text together.
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTitleError
                    viewModelIsTitleError = viewModel.isTitleError();
                }
                // Index 4 ties isTitleError notifications back to onChangeViewModelIsTitleError.
                updateRegistration(4, viewModelIsTitleError);


                if (viewModelIsTitleError != null) {
                    // read viewModel.isTitleError.get()
                    viewModelIsTitleErrorBoolean1 = viewModelIsTitleError.get();
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelIsTitleErrorBoolean1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // read viewModel.isTitleError.get() ? View.VISIBLE : View.GONE
                viewModelIsTitleErrorGetViewVISIBLEViewGONE = ((viewModelIsTitleErrorBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.citation
                    viewModelCitation = viewModel.getCitation();
                }
                // The citation value read here is pushed into citationEt further down under the
                // same mask 0x1820.
                updateRegistration(5, viewModelCitation);


                if (viewModelCitation != null) {
                    // read viewModel.citation.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCitationGet = viewModelCitation.get();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wherePublished
                    viewModelWherePublished = viewModel.getWherePublished();
                }
                // Index 7 is skipped by 6 here because urlErrorMessage, index 6, is registered
                // only inside the 0x4000 block below.
                updateRegistration(7, viewModelWherePublished);


                if (viewModelWherePublished != null) {
                    // read viewModel.wherePublished.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWherePublishedGet = viewModelWherePublished.get();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pmid
                    viewModelPmid = viewModel.getPmid();
                }
                // The PMID string read here goes into pmidEt under the same mask 0x1900.
                updateRegistration(8, viewModelPmid);


                if (viewModelPmid != null) {
                    // read viewModel.pmid.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPmidGet = viewModelPmid.get();
                }
            }

            // This block runs on a change to isUrlError or to urlErrorMessage, because the error
            // text shown depends on both.
            if ((dirtyFlags & 0x1a40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUrlError
                    viewModelIsUrlError = viewModel.isUrlError();
                }
                updateRegistration(9, viewModelIsUrlError);


                if (viewModelIsUrlError != null) {
                    // read viewModel.isUrlError.get()
                    viewModelIsUrlErrorBoolean1 = viewModelIsUrlError.get();
                }
                // In the local copy, sets 0x4000 when the URL is in error and 0x2000 otherwise;
                // only the 0x4000 bit makes the block below read urlErrorMessage.
                if ((dirtyFlags & 0x1a40L) != 0) {
                        if(viewModelIsUrlErrorBoolean1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
            }

            // 0x1c00 joins yearSelectionPos (0x400), the view model bit and the full-invalidation
            // bit.
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearSelectionPos
                    viewModelYearSelectionPos = viewModel.getYearSelectionPos();
                }
                updateRegistration(10, viewModelYearSelectionPos);


                if (viewModelYearSelectionPos != null) {
                    // read viewModel.yearSelectionPos.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelYearSelectionPosGet = viewModelYearSelectionPos.get();
                }
            }
        }
        // the error message is only read while the url is flagged as erroneous
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs only when the block above found isUrlError true and set bit 0x4000 in the
                // local copy, not in mDirtyFlags.
                if (viewModel != null) {
                    // read viewModel.urlErrorMessage
                    viewModelUrlErrorMessage = viewModel.getUrlErrorMessage();
                }
                // Registration index 6 is refreshed only while the URL is in error; when
                // isUrlError is false this call is skipped.
                updateRegistration(6, viewModelUrlErrorMessage);


                if (viewModelUrlErrorMessage != null) {
                    // read viewModel.urlErrorMessage.get()
                    viewModelIsUrlErrorViewModelUrlErrorMessageGetJavaLangObjectNull = viewModelUrlErrorMessage.get();
                }
        }

        // Worked case: with isUrlError true and message "Bad", bit 0x4000 is set, the message is
        // read and kept, and "Bad" goes to urlTil. With isUrlError false, the message is never
        // read and null is passed.
        if ((dirtyFlags & 0x1a40L) != 0) {
            // read viewModel.isUrlError.get() ? viewModel.urlErrorMessage.get() : null
            viewModelIsUrlErrorViewModelUrlErrorMessageGetJavaLangObjectNull = ((viewModelIsUrlErrorBoolean1) ? (viewModelIsUrlErrorViewModelUrlErrorMessageGetJavaLangObjectNull) : (null));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Citation text is written only when citation, the view model or a full invalidation
            // flagged it, never on an unrelated field's change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.citationEt, androidxDatabindingViewDataBindingSafeUnboxViewModelCitationGet);
        }
        // Bit 0x1000 is set only by invalidateAll, so the text watchers and the spinner listener
        // are installed on a full invalidation and not again on each value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.citationEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, citationEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pmidEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pmidEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicationNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicationNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, urlEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wherePublishedEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wherePublishedEtandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.yearSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, yearSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The progress bar is VISIBLE while isLoading is true and GONE otherwise, including
            // when the view model is null.
            this.mboundView11.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmidEt, androidxDatabindingViewDataBindingSafeUnboxViewModelPmidGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The title error label follows isTitleError the same way, with GONE as the default
            // when nothing is bound.
            this.publicationNameErrorTv.setVisibility(viewModelIsTitleErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicationNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
            // The title value goes into both the editable field and the read-only label from the
            // same read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicationNameTv, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // switchTitleModeTv shows the enterTitleMode string itself, not a flag derived from
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchTitleModeTv, androidxDatabindingViewDataBindingSafeUnboxViewModelEnterTitleModeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEt, androidxDatabindingViewDataBindingSafeUnboxViewModelUrlGet);
        }
        if ((dirtyFlags & 0x1a40L) != 0) {

            // Gets the URL error message while isUrlError is true and null otherwise, through the
            // static setErrorMessage of TextInputLayoutNoErrorColor.
            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.urlTil, viewModelIsUrlErrorViewModelUrlErrorMessageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Where-published text is refreshed under mask 0x1880, which covers its own bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wherePublishedEt, androidxDatabindingViewDataBindingSafeUnboxViewModelWherePublishedGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Moves the spinner to the bound position, or to 0 when the view model or its
            // observable is null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.yearSpinner, androidxDatabindingViewDataBindingSafeUnboxViewModelYearSelectionPosGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener citationEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in citationEt and writes the text into viewModel.citation. The
        // edit is dropped when the view model or the field is null. Setting the field sends a
        // notification, which sets bit 0x20 and schedules a pass that writes the value back to the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.citation.get()
            //         is viewModel.citation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(citationEt);
            // localize variables for thread safety
            // viewModel.citation
            androidx.databinding.ObservableField<java.lang.String> viewModelCitation = null;
            // viewModel.citation != null
            boolean viewModelCitationJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCitation = viewModel.getCitation();

                viewModelCitationJavaLangObjectNull = (viewModelCitation) != (null);
                if (viewModelCitationJavaLangObjectNull) {




                    // set raises BR._all on the field, which reaches onChangeViewModelCitation
                    // through the registration made in executeBindings.
                    viewModelCitation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pmidEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for pmidEt: its text goes into viewModel.pmid, and it is skipped when
        // either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pmid.get()
            //         is viewModel.pmid.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pmidEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pmid
            androidx.databinding.ObservableField<java.lang.String> viewModelPmid = null;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel.pmid != null
            boolean viewModelPmidJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPmid = viewModel.getPmid();

                viewModelPmidJavaLangObjectNull1 = (viewModelPmid) != (null);
                if (viewModelPmidJavaLangObjectNull1) {




                    // Writing here notifies local field 8, which sets bit 0x100 and refreshes
                    // pmidEt in the next pass.
                    viewModelPmid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicationNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // publicationNameEt writes into viewModel.title; since publicationNameTv is bound to the
        // same field, typing also updates that label in the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicationNameEt);
            // localize variables for thread safety
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull1 = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull1) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener urlEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies urlEt text into viewModel.url; URL error state is not touched here and only
        // changes through isUrlError and urlErrorMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.url.get()
            //         is viewModel.url.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(urlEt);
            // localize variables for thread safety
            // viewModel.url
            androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {




                    // Notifies local field 1, bit 0x2, so the next pass rewrites urlEt from the
                    // field.
                    viewModelUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener wherePublishedEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies wherePublishedEt text into viewModel.wherePublished under the same null checks as
        // the other text fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.wherePublished.get()
            //         is viewModel.wherePublished.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wherePublishedEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel.wherePublished
            androidx.databinding.ObservableField<java.lang.String> viewModelWherePublished = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wherePublished != null
            boolean viewModelWherePublishedJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWherePublished = viewModel.getWherePublished();

                viewModelWherePublishedJavaLangObjectNull1 = (viewModelWherePublished) != (null);
                if (viewModelWherePublishedJavaLangObjectNull1) {




                    viewModelWherePublished.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener yearSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the spinner selection changes and stores the selected position as an int in
        // viewModel.yearSelectionPos; the view model holds a position, not a year value.
        @Override
        public void onChange() {
            // Inverse of viewModel.yearSelectionPos.get()
            //         is viewModel.yearSelectionPos.set((int) callbackArg_0)
            int callbackArg_0 = yearSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel = mViewModel;
            // viewModel.yearSelectionPos
            androidx.databinding.ObservableInt viewModelYearSelectionPos = null;
            // viewModel.yearSelectionPos != null
            boolean viewModelYearSelectionPosJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelYearSelectionPos = viewModel.getYearSelectionPos();

                viewModelYearSelectionPosJavaLangObjectNull1 = (viewModelYearSelectionPos) != (null);
                if (viewModelYearSelectionPosJavaLangObjectNull1) {




                    // The stored position is what executeBindings later passes to
                    // setSelectedItemPosition, so the two directions use the same index.
                    viewModelYearSelectionPos.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel.enterTitleMode
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isTitleError
        flag 5 (0x20L): viewModel.citation
        flag 6 (0x40L): viewModel.urlErrorMessage
        flag 7 (0x80L): viewModel.wherePublished
        flag 8 (0x100L): viewModel.pmid
        flag 9 (0x200L): viewModel.isUrlError
        flag 10 (0x400L): viewModel.yearSelectionPos
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isUrlError is false
        flag 14 (0x4000L): viewModel.isUrlError is true
        flag 15 (0x8000L): viewModel.isLoading is false
        flag 16 (0x10000L): viewModel.isLoading is true
        flag 17 (0x20000L): viewModel.isTitleError is false
        flag 18 (0x40000L): viewModel.isTitleError is true
    flag mapping end*/
}
