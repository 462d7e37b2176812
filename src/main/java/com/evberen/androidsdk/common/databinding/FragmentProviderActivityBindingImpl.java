/*
 * Binds a ProviderActivityViewModel to a filter bar of four labels, a progress bar and a list.
 * Changes reach it through setViewModel, two observed model fields (an ObservableBoolean and a
 * LiveData) and invalidateAll. Each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and recomputes only the view groups whose masks
 * they hit. Clicks on the labels come back through _internalCallbackOnClick, which passes the
 * matching filter constant to the model's onFilterSelected.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel;

public class FragmentProviderActivityBindingImpl extends FragmentProviderActivityBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places img_search at slot 7 of the bindings array, where the private constructor reads
        // it.
        sViewsWithIds.put(R.id.img_search, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the filter labels for FILTER_ANSWERS, FILTER_AGREES,
     * FILTER_COMMENTS and FILTER_TRAIN_DR_AI, as the styling and click code below show.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Shown while the model reports loading, hidden otherwise.
     */
    @NonNull
    private final ProgressBar mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;

    public FragmentProviderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with views found under root, including img_search at
        // slot 7. The private constructor then reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProviderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observer slots: slot 0 for isLoading and slot 1 for
        // selectedFilter, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[7]
            );
        // Each bound view has its tag reset to null once it has been looked up.
        this.activityRv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Marks everything stale so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means isLoading changed, 0x2 means selectedFilter changed, 0x4
                // means the model was replaced, and 0x8 means everything is stale. Only 0x8 makes
                // executeBindings attach the click listeners. This assignment replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, since this layout has no other
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProviderActivityViewModel ViewModel) {
        // The model is stored before the flag is set so the next executeBindings reads the new
        // model. Bit 0x4 recomputes all three value groups but leaves the listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Unknown slots return false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFilter((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a BR._all change sets bit 0x1, which reruns just the loading-visibility group.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(MutableLiveData<String> ViewModelSelectedFilter, int fieldId) {
        // Same pattern for slot 1: bit 0x2 reruns only the filter-styling group.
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
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every value in this pass comes from the same instance.
        ProviderActivityViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        int viewModelIsLoadingViewGoneViewVisible = 0;
        LiveData<String> viewModelSelectedFilter = null;
        String viewModelSelectedFilterValue = null;
        String viewModelFILTERANSWERS = null;
        String viewModelFILTERAGREES = null;
        String viewModelFILTERCOMMENTS = null;
        String viewModelFILTERTRAINDRAI = null;
        boolean viewModelSelectedValueFILTERANSWERS = false;
        boolean viewModelSelectedValueFILTERAGREES = false;
        boolean viewModelSelectedValueFILTERCOMMENTS = false;
        boolean viewModelSelectedValueFILTERTRAINDRAI = false;
        int answersTextColor = 0;
        Drawable answersBackground = null;
        int agreesTextColor = 0;
        Drawable agreesBackground = null;
        int commentsTextColor = 0;
        Drawable commentsBackground = null;
        int trainDrAiTextColor = 0;
        Drawable trainDrAiBackground = null;
        boolean viewModelIsSelfProfile = false;
        int viewModelIsSelfProfileViewVisibleViewGone = 0;

        // Masks: 0xd (0x1|0x4|0x8) guards loading visibility, 0xe (0x2|0x4|0x8) guards filter
        // styling, and 0xc (0x4|0x8) guards self-profile visibility. Example: after setViewModel
        // the flags are 0x4, which hits all three masks but not 0x8, so the listeners are not
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    // Points observer slot 0 at the current model's ObservableBoolean, so a later
                    // change on it reaches onChangeViewModelIsLoading. With a null model, null is
                    // passed.
                    updateRegistration(0, viewModelIsLoading);

                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // progress bar is shown while loading, the list otherwise
                        viewModelIsLoadingViewVisibleViewGone = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                        // Example: isLoading true gives the progress bar VISIBLE and the list
                        // GONE. False, or a null model, gives the reverse.
                        viewModelIsLoadingViewGoneViewVisible = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // The four filter constants are re-read from the model each time this
                        // group runs.
                        viewModelSelectedFilter = viewModel != null ? viewModel.getSelectedFilter() : null;
                        viewModelFILTERCOMMENTS = viewModel != null ? viewModel.getFILTER_COMMENTS() : null;
                        viewModelFILTERANSWERS = viewModel != null ? viewModel.getFILTER_ANSWERS() : null;
                        viewModelFILTERTRAINDRAI = viewModel != null ? viewModel.getFILTER_TRAIN_DR_AI() : null;
                        viewModelFILTERAGREES = viewModel != null ? viewModel.getFILTER_AGREES() : null;

                    // Observes the LiveData in slot 1, so a new value comes back through
                    // onChangeViewModelSelectedFilter.
                    updateLiveDataRegistration(1, viewModelSelectedFilter);

                        // read viewModel.getSelectedFilter().getValue()
                        viewModelSelectedFilterValue = viewModelSelectedFilter != null ? viewModelSelectedFilter.getValue() : null;

                        // Selection is tested with ==, meaning the same object. With a null model
                        // the value and all four constants are null, so every test is true and all
                        // four labels take the selected style.
                        viewModelSelectedValueFILTERTRAINDRAI = viewModelSelectedFilterValue == viewModelFILTERTRAINDRAI;
                        viewModelSelectedValueFILTERAGREES = viewModelSelectedFilterValue == viewModelFILTERAGREES;
                        viewModelSelectedValueFILTERCOMMENTS = viewModelSelectedFilterValue == viewModelFILTERCOMMENTS;
                        viewModelSelectedValueFILTERANSWERS = viewModelSelectedFilterValue == viewModelFILTERANSWERS;

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedValueFILTERAGREES) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedValueFILTERCOMMENTS) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedValueFILTERANSWERS) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedValueFILTERTRAINDRAI) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // the selected filter gets white text on the primary background
                        trainDrAiTextColor = getColorFromResource(mboundView4, ((viewModelSelectedValueFILTERTRAINDRAI) ? (R.color.white) : (R.color.darkGray)));
                        // Each label resolves its colour and drawable from its own context.
                        // Picking FILTER_AGREES styles mboundView2 as selected and the other three
                        // as unselected.
                        trainDrAiBackground = AppCompatResources.getDrawable(mboundView4.getContext(), ((viewModelSelectedValueFILTERTRAINDRAI) ? (R.drawable.cvs_filter_primary_bg) : (R.drawable.cvs_filter_no_bg)));
                        agreesTextColor = getColorFromResource(mboundView2, ((viewModelSelectedValueFILTERAGREES) ? (R.color.white) : (R.color.darkGray)));
                        agreesBackground = AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelSelectedValueFILTERAGREES) ? (R.drawable.cvs_filter_primary_bg) : (R.drawable.cvs_filter_no_bg)));
                        commentsTextColor = getColorFromResource(mboundView3, ((viewModelSelectedValueFILTERCOMMENTS) ? (R.color.white) : (R.color.darkGray)));
                        commentsBackground = AppCompatResources.getDrawable(mboundView3.getContext(), ((viewModelSelectedValueFILTERCOMMENTS) ? (R.drawable.cvs_filter_primary_bg) : (R.drawable.cvs_filter_no_bg)));
                        answersTextColor = getColorFromResource(mboundView1, ((viewModelSelectedValueFILTERANSWERS) ? (R.color.white) : (R.color.darkGray)));
                        answersBackground = AppCompatResources.getDrawable(mboundView1.getContext(), ((viewModelSelectedValueFILTERANSWERS) ? (R.drawable.cvs_filter_primary_bg) : (R.drawable.cvs_filter_no_bg)));
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel.isSelfProfile()
                        viewModelIsSelfProfile = viewModel != null ? viewModel.isSelfProfile() : false;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsSelfProfile) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.isSelfProfile() ? View.VISIBLE : View.GONE
                        viewModelIsSelfProfileViewVisibleViewGone = ((viewModelIsSelfProfile) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Views are written only after all values are computed. Each write uses the same mask
            // that computed its value, so views in untouched groups keep their state.
            this.activityRv.setVisibility(viewModelIsLoadingViewGoneViewVisible);
            this.mboundView6.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // ViewBindingAdapter.setBackground applies the drawable chosen above for each
                // label.
                ViewBindingAdapter.setBackground(this.mboundView1, answersBackground);
                this.mboundView1.setTextColor(answersTextColor);
                ViewBindingAdapter.setBackground(this.mboundView2, agreesBackground);
                this.mboundView2.setTextColor(agreesTextColor);
                ViewBindingAdapter.setBackground(this.mboundView3, commentsBackground);
                this.mboundView3.setTextColor(commentsTextColor);
                ViewBindingAdapter.setBackground(this.mboundView4, trainDrAiBackground);
                this.mboundView4.setTextColor(trainDrAiTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on bit 0x8. They read mViewModel at click time, so
            // replacing the model does not need them attached again.
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView4's visibility follows isSelfProfile separately from its filter styling
            // above.
            this.mboundView4.setVisibility(viewModelIsSelfProfileViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProviderActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The ids come from the constructor's listeners: 1 is mboundView1 (FILTER_ANSWERS), 2 is
        // FILTER_AGREES, 3 is FILTER_COMMENTS and 4 is FILTER_TRAIN_DR_AI. Any unknown id does
        // nothing, and every case does nothing while no model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterSelected(viewModel.getFILTER_ANSWERS());
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterSelected(viewModel.getFILTER_TRAIN_DR_AI());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterSelected(viewModel.getFILTER_COMMENTS());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterSelected(viewModel.getFILTER_AGREES());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
