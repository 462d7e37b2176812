/*
 * Shows the view model's title, and once the submitted flag is true it locks the vote options and
 * shows the average rating. It also forwards hide clicks and vote changes to the view model.
 * setViewModel marks bit 0x2, a change of the observed submitted ObservableBoolean marks bit 0x1,
 * and invalidateAll sets bit 0x4. executeBindings takes and clears these bits under the lock and
 * refreshes only the views whose inputs changed. The two listeners read mViewModel when they fire,
 * so a later setViewModel reaches them without reinstalling them.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemDrAiReviewBindingImpl extends ItemDrAiReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The options group has an id but no binding expression. It is therefore found by id and
        // stored at index 4, after the tagged views 0 to 3.
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.options, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables

    public ItemDrAiReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four views that carry expressions plus the options group that is added
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrAiReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which executeBindings uses for
        // viewModel.submitted.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the submitted flag registered in executeBindings; no other ids
                // are watched.
                return onViewModelSubmittedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelSubmittedChange(androidx.databinding.ObservableBoolean viewModelSubmitted, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSubmitted = null;
        if (viewModel != null) {
            viewModelSubmitted = viewModel.submitted;
        }
        // Re-registering on every pass moves the listener to the current view model's flag, and a
        // null view model drops the registration.
        updateRegistration(0, viewModelSubmitted);
        // 0x6 is viewModel|invalidateAll, so the title is not rewritten when only submitted
        // changes (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getTitle() : null);
        }
        // 0x7 adds the submitted bit. For example, after submitted.set(true) dirtyFlags is 0x1:
        // every option is disabled, the stored vote is checked and the rating text is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model or flag counts as not submitted, which keeps the options
            // enabled and the rating hidden.
            boolean submitted = viewModelSubmitted != null && viewModelSubmitted.get();
            for (int i = 0; i < this.options.getChildCount(); i++) {
                this.options.getChildAt(i).setEnabled(!submitted);
            }
            // myVote is looked up only when submitted is true, and viewModel is non-null there
            // because submitted can only be true when its flag exists. If no child has that id,
            // findViewById returns null and nothing is checked.
            android.view.View myVote = submitted ? this.options.findViewById(viewModel.getMyVote()) : null;
            if (myVote instanceof android.widget.RadioButton && !((android.widget.RadioButton) myVote).isChecked()) {
                // A reused row's group may still hold the id as checked: cleared first, the button shows as checked.
                this.options.clearCheck();
                this.options.check(viewModel.getMyVote());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submitted && viewModel != null ? viewModel.getAverageRatingText() : null);
            this.mboundView2.setVisibility(((submitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Listeners are installed only on a full invalidate, which the constructor triggers, so
        // they are not recreated on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onHide();
                    }
                }
            });
            // Once this listener is installed, the clearCheck and check calls made in later passes
            // also reach it, with -1 for the clear.
            this.options.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                    com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onVote(checkedId);
                    }
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSubmitted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
