/*
 * Writes the goal text of a CarePathwayBucketItemViewModel into the bucket title and routes clicks
 * on the see-more view to the model's onClick. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock. It
 * sets the title when bit 0x1 or 0x2 is set, and attaches the click listener only on 0x2. The
 * listener is built once in the constructor and reaches the model through
 * _internalCallbackOnClick, which reads mViewModel at click time.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class LayoutCarePathwayBucketBindingImpl extends LayoutCarePathwayBucketBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is mapped by id, to slot 3; the root, title and see-more views
        // take slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bucket_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback46;

    public LayoutCarePathwayBucketBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: root, title, see-more and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCarePathwayBucketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.goalTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, which passes both the title check (mask 0x3) and the listener
                // check (mask 0x2).
                mDirtyFlags = 0x2L;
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
            setViewModel((com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so a new model retitles the view but does not re-attach the listener; the
     * listener needs no rebinding because it reads mViewModel when clicked.
     */
    public void setViewModel(com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Goal viewModelGoal = null;
        java.lang.String viewModelGoalValue = null;
        com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a goal with a null value, leaves the text null and clears the
                // title.
                if (viewModel != null) {
                    // read viewModel.goal
                    viewModelGoal = viewModel.getGoal();
                }


                if (viewModelGoal != null) {
                    // read viewModel.goal.value
                    viewModelGoalValue = viewModelGoal.getValue();
                }
        }
        // Example: the first pass after construction has flags 0x2, and 0x2 & 0x2 attaches the
        // listener; a later setViewModel leaves flags 0x1, and 0x1 & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.seeMore.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalTitle, viewModelGoalValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // take a local copy so the null check and the call see the same model
        com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
