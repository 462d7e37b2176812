/*
 * Pushes the model's loading state, the model's total and the selfProfile flag into the header
 * views, touching each view only when a flag that feeds it is set. The setters and the isLoading
 * observer set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then tests them against masks to pick which views to update. While
 * loading, the progress bar shows and the rating layout and add view are hidden; when not loading,
 * the add view is hidden only if selfProfile is true.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class RecommendationHeaderBindingImpl extends RecommendationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array hold views that have ids but are never updated by
        // executeBindings; slots 1 to 4 hold the views that are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 5);
        sViewsWithIds.put(R.id.virtual_visit_rating_label_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // flag 0 (0x1L): model.isLoading, flag 1 (0x2L): model, flag 2 (0x4L): selfProfile, flag 3 (0x8L): invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Seven slots cover the root, the four bound views and the two id-only views.
     */
    public RecommendationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds model.isLoading at local field 0. The
        // casts fix which array index feeds each view field; for example, index 4 becomes the
        // progress bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.addTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.virtualVisitRatingTv.setTag(null);
        this.visitRatingLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the invalidate-all bit, so the first executeBindings
        // updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask below includes 0x8, so this bit alone
                // covers the other bits for the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter call or isLoading change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.RecommendationsModel) variable);
        }
        else if (BR.selfProfile == variableId) {
            setSelfProfile((java.lang.Boolean) variable);
        }
        else {
            // An unknown id is reported with false; a known id with a value of the wrong type
            // fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evberen.androidsdk.api.model.RecommendationsModel Model) {
        // Only the model bit is set here; the new model's isLoading is read and observed on the
        // next executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSelfProfile(@Nullable java.lang.Boolean SelfProfile) {
        this.mSelfProfile = SelfProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selfProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        // Any other fieldId is ignored. Returning true for BR._all lets the base class schedule a
        // rebind.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.RecommendationsModel model = mModel;
        boolean methodSelectAddBoolean = false;
        java.lang.Boolean selfProfile = mSelfProfile;
        androidx.databinding.ObservableBoolean modelIsLoading = null;
        java.lang.String modelTotal = null;
        boolean modelIsLoadingGetBoolean = false;
        int methodSelectAddVisibilityGone = 0;
        int progressBarVisibility = 0;
        int visitRatingLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if (model != null) {
                // read model.isLoading
                modelIsLoading = model.isLoading();
            }
            // Re-registers local field 0 on every pass, so replacing the model moves the listener
            // to the new isLoading, and a null model removes it.
            updateRegistration(0, modelIsLoading);
            if (modelIsLoading != null) {
                // read model.isLoading.get()
                modelIsLoadingGetBoolean = modelIsLoading.get();
            }
            // Bits above 0xf live only in this local copy: they record which branch of each
            // conditional was taken and never reach mDirtyFlags.
            if ((dirtyFlags & 0xbL) != 0) {
                if (modelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (modelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            if ((dirtyFlags & 0xbL) != 0) {
                // read model.isLoading.get() ? View.GONE : View.VISIBLE
                visitRatingLayoutVisibility = (modelIsLoadingGetBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read model.isLoading.get() ? View.VISIBLE : View.GONE
                progressBarVisibility = (modelIsLoadingGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                }
            }
        }
        // 0x100 is set only when not loading, so selfProfile is read only then; safeUnbox turns a
        // null selfProfile into false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read selfProfile.booleanValue()
                methodSelectAddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selfProfile);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // This is the short-circuit of isLoading || selfProfile: while loading, the result
                // is true whatever selfProfile holds.
                if (modelIsLoadingGetBoolean) {
                    methodSelectAddBoolean = true;
                }
            if ((dirtyFlags & 0xfL) != 0) {
                if (methodSelectAddBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                }

            // Example: isLoading false and selfProfile null give false, so addTv is VISIBLE;
            // isLoading true gives GONE.
            if ((dirtyFlags & 0xfL) != 0) {
                // read (model.isLoading.get() || selfProfile.booleanValue()) ? View.GONE : View.VISIBLE
                methodSelectAddVisibilityGone = (methodSelectAddBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.addTv.setVisibility(methodSelectAddVisibilityGone);
        }

        // 0xb leaves out the selfProfile bit, so a selfProfile change on its own does not touch
        // the progress bar or the rating layout.
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }

        // The total text is rewritten only on a model change or a full invalidation; an isLoading
        // change alone leaves it as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.virtualVisitRatingTv, modelTotal);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.visitRatingLayout.setVisibility(visitRatingLayoutVisibility);
        }
    }
}
