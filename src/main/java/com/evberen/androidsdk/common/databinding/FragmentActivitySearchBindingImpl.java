/*
 * Binds a search screen's views to a ProviderActivityViewModel. Model changes mark bits in
 * mDirtyFlags, either through setViewModel or through the onChange methods fed by the observed
 * isLoading, selectedFilter and query fields, and then ask for a rebind. executeBindings takes and
 * clears those bits, reads only the model values the set bits need, and updates the list and
 * progress visibility, the search hint and text, and the four filter labels. Data also flows back:
 * edits in the search field are written into query, and clicks on the four labels call
 * onFilterSelected with the matching filter value.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Also serves as the click Listener for its own four OnClickListener objects, so every filter
 * click is routed into _internalCallbackOnClick on this binding.
 */
public class FragmentActivitySearchBindingImpl extends FragmentActivitySearchBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives three views that only have ids fixed slots in the 11-entry bindings array, so the
        // private constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is passed to the superclass constructor as a LinearLayout, slot 9 as an ImageView
        // and slot 10 as a TextView.
        sViewsWithIds.put(R.id.searchBar, 8);
        sViewsWithIds.put(R.id.clearText, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four TextViews mboundView2 to mboundView5 act as filter labels: each gets a background
     * and text colour from selectedFilter and a click listener for one filter value.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown only while isLoading is true, as the opposite of activityRv.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each of the four listeners carries a source id from 1 to 4 that _internalCallbackOnClick
     * switches on: 78 is id 1, 79 is id 2, 80 is id 3 and 81 is id 4.
     */
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated view tree and fills an array of 11 slots, 0 to 10, which the
     * private constructor then casts by index.
     */
    public FragmentActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and must match ids 0, 1 and 2 used with
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // After mapping, each bound view's tag is reset to null, and the views are kept in fields
        // from then on.
        this.activityRv.setTag(null);
        this.editSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback79 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        // Called last, so the first scheduled pass sees every view and listener in place and
        // recomputes all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-object change (BR._all) and returns true so a rebind is
     * requested. A notification for any other property id is ignored.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 on a whole-value change of selectedFilter, which in the next pass refreshes only
     * the four filter labels through the 0x1a mask.
     */
    private boolean onChangeViewModelSelectedFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 on a whole-value change of query, which leads the next pass to reset the search
     * field text through the 0x1c mask.
     */
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryJavaLangObjectNullViewModelQueryGetValueParaViewModelQueryGetValue = null;
        int viewModelIsSelfProfileViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelfProfile = false;
        boolean viewModelIsSelfProfileForVisibility = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;
        android.graphics.drawable.Drawable viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidDrawableCvsFilterPrimaryBgMboundView5AndroidDrawableCvsFilterNoBg = null;
        java.lang.String viewModelFILTERCOMMENTS = null;
        android.graphics.drawable.Drawable viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidDrawableCvsFilterPrimaryBgMboundView3AndroidDrawableCvsFilterNoBg = null;
        android.graphics.drawable.Drawable viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidDrawableCvsFilterPrimaryBgMboundView4AndroidDrawableCvsFilterNoBg = null;
        int viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidColorWhiteMboundView3AndroidColorDarkGray = 0;
        int viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidColorWhiteMboundView4AndroidColorDarkGray = 0;
        java.lang.String textViewAndroidStringSearchYourActivitiesTextViewAndroidStringSearchActivities = null;
        java.lang.String viewModelFILTERANSWERS = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedFilter = null;
        java.lang.String viewModelFILTERTRAINDRAI = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;
        int viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidColorWhiteMboundView2AndroidColorDarkGray = 0;
        int viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidColorWhiteMboundView5AndroidColorDarkGray = 0;
        java.lang.String viewModelFILTERAGREES = null;
        java.lang.String viewModelSelectedFilterGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidDrawableCvsFilterPrimaryBgMboundView2AndroidDrawableCvsFilterNoBg = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI = false;
        boolean viewModelSelectedFilterEqualsViewModelFILTERAGREES = false;
        boolean viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS = false;
        boolean viewModelSelectedFilterEqualsViewModelFILTERANSWERS = false;

        // 0x1f is the OR of all five low bits. If none is set, nothing is read from the model, but
        // the apply checks below still run and find no matching bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Runs for an isLoading change (0x1), a new model (0x8) or a full bind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Points observer slot 0 at the current isLoading object. When the model
                        // is replaced or is null, the old object's changes stop reaching
                        // onFieldChange.
                        updateRegistration(0, viewModelIsLoading);


                        // With a null model or a null isLoading, the value stays false, so the
                        // list is VISIBLE and the progress bar GONE.
                        if (viewModelIsLoading != null) {
                            // read ViewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                        if ((dirtyFlags & 0x19L) != 0) {
                            if(viewModelIsLoadingGet) {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                        // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.isLoading.get() ? View.GONE : View.VISIBLE
                        viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0x1a is selectedFilter (0x2), the model (0x8) or a full bind (0x10). All four
                // filter constants are reread along with the current selection.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.selectedFilter
                            viewModelSelectedFilter = viewModel.getSelectedFilter();
                            // read ViewModel.FILTER_COMMENTS
                            viewModelFILTERCOMMENTS = viewModel.getFILTER_COMMENTS();
                            // read ViewModel.FILTER_ANSWERS
                            viewModelFILTERANSWERS = viewModel.getFILTER_ANSWERS();
                            // read ViewModel.FILTER_TRAIN_DR_AI
                            viewModelFILTERTRAINDRAI = viewModel.getFILTER_TRAIN_DR_AI();
                            // read ViewModel.FILTER_AGREES
                            viewModelFILTERAGREES = viewModel.getFILTER_AGREES();
                        }
                        // LiveData is only observed while a lifecycle owner is set on the binding.
                        // Without one, later selectedFilter changes do not set 0x2.
                        updateLiveDataRegistration(1, viewModelSelectedFilter);


                        // The four matches computed next use ==, so a label counts as selected
                        // only when getValue returns the same String object as the model's filter
                        // getter. With a null model, the selection and all four constants are
                        // null, so all four matches are true.
                        if (viewModelSelectedFilter != null) {
                            // read ViewModel.selectedFilter.getValue()
                            viewModelSelectedFilterGetValue = viewModelSelectedFilter.getValue();
                        }


                        // read (ViewModel.selectedFilter.getValue()) == (ViewModel.FILTER_TRAIN_DR_AI)
                        viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI = (viewModelSelectedFilterGetValue == viewModelFILTERTRAINDRAI);
                        // read (ViewModel.selectedFilter.getValue()) == (ViewModel.FILTER_AGREES)
                        viewModelSelectedFilterEqualsViewModelFILTERAGREES = (viewModelSelectedFilterGetValue == viewModelFILTERAGREES);
                        // read (ViewModel.selectedFilter.getValue()) == (ViewModel.FILTER_COMMENTS)
                        viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS = (viewModelSelectedFilterGetValue == viewModelFILTERCOMMENTS);
                        // read (ViewModel.selectedFilter.getValue()) == (ViewModel.FILTER_ANSWERS)
                        viewModelSelectedFilterEqualsViewModelFILTERANSWERS = (viewModelSelectedFilterGetValue == viewModelFILTERANSWERS);


                        // These branch bits are set only inside this pass's local copy, never in
                        // mDirtyFlags.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelSelectedFilterEqualsViewModelFILTERAGREES) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelSelectedFilterEqualsViewModelFILTERANSWERS) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // Each label is resolved against its own view's context: selected gives
                        // cvs_filter_primary_bg with white text, and otherwise cvs_filter_no_bg
                        // with darkGray. Both are looked up again on every pass that matches 0x1a.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI ? @drawable/cvs_filter_primary_bg : @drawable/cvs_filter_no_bg
                            viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidDrawableCvsFilterPrimaryBgMboundView5AndroidDrawableCvsFilterNoBg = ((viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.cvs_filter_primary_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.cvs_filter_no_bg)));
                            // read viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI ? @color/white : @color/darkGray
                            viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidColorWhiteMboundView5AndroidColorDarkGray = ((viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAI) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.darkGray)));
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModelSelectedFilterEqualsViewModelFILTERAGREES ? @drawable/cvs_filter_primary_bg : @drawable/cvs_filter_no_bg
                            viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidDrawableCvsFilterPrimaryBgMboundView3AndroidDrawableCvsFilterNoBg = ((viewModelSelectedFilterEqualsViewModelFILTERAGREES) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.cvs_filter_primary_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.cvs_filter_no_bg)));
                            // read viewModelSelectedFilterEqualsViewModelFILTERAGREES ? @color/white : @color/darkGray
                            viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidColorWhiteMboundView3AndroidColorDarkGray = ((viewModelSelectedFilterEqualsViewModelFILTERAGREES) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.darkGray)));
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS ? @color/white : @color/darkGray
                            viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidColorWhiteMboundView4AndroidColorDarkGray = ((viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.darkGray)));
                            // read viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS ? @drawable/cvs_filter_primary_bg : @drawable/cvs_filter_no_bg
                            viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidDrawableCvsFilterPrimaryBgMboundView4AndroidDrawableCvsFilterNoBg = ((viewModelSelectedFilterEqualsViewModelFILTERCOMMENTS) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cvs_filter_primary_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.cvs_filter_no_bg)));
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModelSelectedFilterEqualsViewModelFILTERANSWERS ? @color/white : @color/darkGray
                            viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidColorWhiteMboundView2AndroidColorDarkGray = ((viewModelSelectedFilterEqualsViewModelFILTERANSWERS) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.darkGray)));
                            // read viewModelSelectedFilterEqualsViewModelFILTERANSWERS ? @drawable/cvs_filter_primary_bg : @drawable/cvs_filter_no_bg
                            viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidDrawableCvsFilterPrimaryBgMboundView2AndroidDrawableCvsFilterNoBg = ((viewModelSelectedFilterEqualsViewModelFILTERANSWERS) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cvs_filter_primary_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cvs_filter_no_bg)));
                        }
                }


                // 0x18 covers only a new model or a full bind. isSelfProfile is read directly
                // rather than observed, so a later change to it has no effect until setViewModel
                // or invalidateAll runs.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isSelfProfile
                            viewModelIsSelfProfile = viewModel.isSelfProfile();
                            // read ViewModel.isSelfProfile
                            viewModelIsSelfProfileForVisibility = viewModel.isSelfProfile();
                        }


                        // The same isSelfProfile result drives two separate locals, one for the
                        // hint text and one for the visibility of mboundView5.
                        if ((dirtyFlags & 0x18L) != 0) {
                            if(viewModelIsSelfProfile) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if ((dirtyFlags & 0x18L) != 0) {
                            if(viewModelIsSelfProfileForVisibility) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read ViewModel.isSelfProfile ? @string/search_your_activities : @string/search_activities
                        textViewAndroidStringSearchYourActivitiesTextViewAndroidStringSearchActivities = ((viewModelIsSelfProfile) ? (editSearch.getResources().getString(R.string.search_your_activities)) : (editSearch.getResources().getString(R.string.search_activities)));
                        // read ViewModel.isSelfProfile ? View.VISIBLE : View.GONE
                        viewModelIsSelfProfileViewVISIBLEViewGONE = ((viewModelIsSelfProfileForVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x1c is query (0x4), the model (0x8) or a full bind (0x10). With a null model or
                // a null query, the text becomes null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.query
                            viewModelQuery = viewModel.getQuery();
                        }
                        // Uses observer slot 2 for query. Like slot 1, it only receives updates
                        // while a lifecycle owner is set.
                        updateLiveDataRegistration(2, viewModelQuery);


                        if (viewModelQuery != null) {
                            // read ViewModel.query.getValue()
                            viewModelQueryJavaLangObjectNullViewModelQueryGetValueParaViewModelQueryGetValue = viewModelQuery.getValue();
                        }
                }
        }
        // From here on, views are written only for the masks that matched, so a pass triggered by
        // one field leaves the unrelated views alone.
        if ((dirtyFlags & 0x19L) != 0) {

            // The two visibilities are always opposite: while loading, the list is GONE and the
            // progress bar VISIBLE.
            this.activityRv.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView5 is shown only for a self profile. Its background and colour are still
            // updated by the 0x1a block whether or not it is shown.
            this.editSearch.setHint(textViewAndroidStringSearchYourActivitiesTextViewAndroidStringSearchActivities);
            this.mboundView5.setVisibility(viewModelIsSelfProfileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter leaves the field unchanged when the text already matches. This matters
            // because each keystroke goes to query through the inverse listener and comes back
            // here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelQueryJavaLangObjectNullViewModelQueryGetValueParaViewModelQueryGetValue);
        }
        // Only a full bind (0x10) attaches these. Neither a model change nor a field change
        // attaches them again, and the listeners read mViewModel when clicked, so they follow a
        // replaced model.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes the inverse listener as the after-text-changed hook, with no before-change or
            // on-change callbacks, so every edit in editSearch runs its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView3.setOnClickListener(mCallback79);
            this.mboundView4.setOnClickListener(mCallback80);
            this.mboundView5.setOnClickListener(mCallback81);
        }
        // Each of the four labels gets a background and text colour from its own match flag.
        // Usually only one is highlighted, but all four are when every value is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidDrawableCvsFilterPrimaryBgMboundView2AndroidDrawableCvsFilterNoBg);
            this.mboundView2.setTextColor(viewModelSelectedFilterEqualsViewModelFILTERANSWERSMboundView2AndroidColorWhiteMboundView2AndroidColorDarkGray);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidDrawableCvsFilterPrimaryBgMboundView3AndroidDrawableCvsFilterNoBg);
            this.mboundView3.setTextColor(viewModelSelectedFilterEqualsViewModelFILTERAGREESMboundView3AndroidColorWhiteMboundView3AndroidColorDarkGray);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidDrawableCvsFilterPrimaryBgMboundView4AndroidDrawableCvsFilterNoBg);
            this.mboundView4.setTextColor(viewModelSelectedFilterEqualsViewModelFILTERCOMMENTSMboundView4AndroidColorWhiteMboundView4AndroidColorDarkGray);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidDrawableCvsFilterPrimaryBgMboundView5AndroidDrawableCvsFilterNoBg);
            this.mboundView5.setTextColor(viewModelSelectedFilterEqualsViewModelFILTERTRAINDRAIMboundView5AndroidColorWhiteMboundView5AndroidColorDarkGray);
        }
    }
    // Pushes edits of the search field back into ViewModel.query
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current field text as a String and stores it in the model's query. If the
        // model or its query is null, the edit is dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of ViewModel.query.getValue()
            //         is ViewModel.query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            // ViewModel
            com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;
            // ViewModel.query
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;



            // The model is read into a local once, so a setViewModel call during this callback
            // cannot swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread. Text watchers
                    // run there, so this is allowed, and if query is observed the write sets 0x4
                    // and schedules a rebind.
                    viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Gives each label's click the filter constant it stands for: 1 (mboundView2) gives
     * FILTER_ANSWERS, 2 (mboundView3) FILTER_AGREES, 3 (mboundView4) FILTER_COMMENTS and 4
     * (mboundView5) FILTER_TRAIN_DR_AI. Any other id does nothing, and a click with no model set
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The constant is read from the model at click time, not taken from the last bind, so
            // it follows the model currently set.
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFilterSelected(viewModel.getFILTER_ANSWERS());
                }
                break;
            }
            // Same pattern with FILTER_AGREES. The label's look changes only once onFilterSelected
            // causes selectedFilter to change and that change is observed.
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFilterSelected(viewModel.getFILTER_AGREES());
                }
                break;
            }
            // Passes FILTER_COMMENTS. What onFilterSelected does with a value that is already
            // selected depends on the model.
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFilterSelected(viewModel.getFILTER_COMMENTS());
                }
                break;
            }
            // Passes FILTER_TRAIN_DR_AI from mboundView5's click. mboundView5 can be GONE for a
            // profile that is not the user's own, and a view that is GONE cannot be clicked.
            case 4: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFilterSelected(viewModel.getFILTER_TRAIN_DR_AI());
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel.selectedFilter, 0x4 viewModel.query,
    // 0x8 viewModel, 0x10 initial bind; higher bits record the branch taken for each conditional
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
