/*
 * Ties the patient list layout to a PatientListViewModel in both directions. The model's query and
 * selected filter fill the search box and the filter text. Typing in the search box writes the
 * query back to the model and starts a search. setViewModel, or a change to either observable
 * field, sets dirty bits and requests a rebind. executeBindings registers the model's two fields
 * in slots 0 and 1 again on each pass, pushes their values into the views as the bits require, and
 * installs the text watcher only on a full invalidation.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentPatientListBindingImpl extends FragmentPatientListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout and the recycler have ids here; slots 0 to 2 hold the root, the
        // search box and the filter text, giving five entries.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.patient_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // variables
    private InverseBindingListener queryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPatientListBindingImpl.this.mboundView1);
            com.evberen.sunrise.viewmodel.PatientListViewModel viewModel = FragmentPatientListBindingImpl.this.mViewModel;
            if (viewModel != null && !android.text.TextUtils.equals(callbackArg_0, viewModel.getQuery().get())) {
                viewModel.getQuery().set(callbackArg_0);
                viewModel.search();
            }
        }
    };

    public FragmentPatientListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observable slots for the query and the selected filter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The filter text is a bound view, so its tag is cleared like those of the root and the
        // search box.
        this.filterTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone suffices: each mask in executeBindings includes it, and it is the
                // only bit that installs the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.PatientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.PatientListViewModel ViewModel) {
        // The model itself is not registered for changes; only bit 0x4 is set, and its fields are
        // registered again on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelQueryChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelSelectedFilterChange((androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change to the query; other ids are reported as unhandled.
     */
    private boolean onViewModelQueryChange(androidx.databinding.ObservableField<java.lang.String> viewModelQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSelectedFilterChange(androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData> viewModelSelectedFilter, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.PatientListViewModel viewModel = mViewModel;
        // With no model both fields stay null, and registering null clears any earlier
        // registration in that slot.
        androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
        if (viewModel != null) {
            viewModelQuery = viewModel.getQuery();
        }
        updateRegistration(0, viewModelQuery);
        androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData> viewModelSelectedFilter = null;
        if (viewModel != null) {
            viewModelSelectedFilter = viewModel.getSelectedFilter();
        }
        updateRegistration(1, viewModelSelectedFilter);
        // Mask 0xd covers the query, model and invalidation bits; a filter change alone sets 0x2,
        // and 0x2 & 0xd is 0, so the search box is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuery != null ? viewModelQuery.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing field or an unset filter both pass null as the text.
            com.evberen.androidsdk.common.data.FilterData filter = viewModelSelectedFilter != null ? viewModelSelectedFilter.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTv, filter != null ? filter.getTitle() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Running only on a full invalidation means the watcher is added once after
            // construction, not on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, queryTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelQuery
        flag 1 (0x2L): viewModelSelectedFilter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    //end
}
