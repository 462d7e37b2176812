/*
 * Binds a comments view model to a small layout. The model's isCommentsLoading observable switches
 * between a progress bar and a text view. Its showLoadMore observable shows or hides the whole
 * root layout, and a click on the root asks the model to load comments. setModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and touches only the views they cover. Bits: 0x1 isCommentsLoading changed, 0x2
 * showLoadMore changed, 0x4 model replaced, 0x8 everything.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class LoadCommentsBindingImpl extends LoadCommentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor with source id 1, and attached to the root view only when bit
     * 0x8 is set.
     */
    private final android.view.View.OnClickListener mCallback18;

    public LoadCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: bindings[0] is the root ConstraintLayout, [1] the progress bar, [2]
        // the text view; with sViewsWithIds null no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: id 0 for isCommentsLoading and id 1 for
        // showLoadMore, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Without this first full pass the click listener would never be set, since that happens
        // only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 lies in every mask executeBindings tests
                // (0xd, 0xe, 0xf), so older bits would add nothing.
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
        // Any id other than BR.model returns false, so the caller can tell the variable is not
        // part of this layout; a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes executeBindings re-read and
            // re-register both of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCommentsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelShowLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCommentsLoading(androidx.databinding.ObservableBoolean ModelIsCommentsLoading, int fieldId) {
        // ObservableBoolean reports a set with BR._all, so only that fieldId counts as a change;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLoadMore(androidx.databinding.ObservableBoolean ModelShowLoadMore, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsCommentsLoadingMboundView2AndroidVisibilityGONEVISIBLE = 0;
        androidx.databinding.ObservableBoolean modelIsCommentsLoading = null;
        boolean modelShowLoadMoreGet = false;
        int modelShowLoadMoreMboundView0AndroidVisibilityVISIBLEViewGONE = 0;
        boolean modelIsCommentsLoadingGet = false;
        int modelIsCommentsLoadingProgressbarAndroidVisibilityVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean modelShowLoadMore = null;
        com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only isCommentsLoading changed, flags 0x1: 0x1 & 0xd is nonzero so this
            // block runs, while 0x1 & 0xe is zero so showLoadMore is not read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model.isCommentsLoading
                    modelIsCommentsLoading = (model != null) ? model.isCommentsLoading : null;
                    // Registers the current observable under id 0 so its later changes reach
                    // onFieldChange; after a model swap this follows the new model's field.
                    updateRegistration(0, modelIsCommentsLoading);

                    // With no model or no observable the value stays false, so the progress bar
                    // ends up GONE and the text view VISIBLE.
                    if (modelIsCommentsLoading != null) {
                        // read model.isCommentsLoading.get()
                        modelIsCommentsLoadingGet = modelIsCommentsLoading.get();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelIsCommentsLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.isCommentsLoading.get() ? View.VISIBLE : View.GONE
                    modelIsCommentsLoadingProgressbarAndroidVisibilityVISIBLEGONE = ((modelIsCommentsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.isCommentsLoading.get() ? View.GONE : View.VISIBLE
                    modelIsCommentsLoadingMboundView2AndroidVisibilityGONEVISIBLE = ((modelIsCommentsLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Same scheme for showLoadMore under id 1; a null model leaves it false, which hides
            // the root.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read model.showLoadMore
                    modelShowLoadMore = (model != null) ? model.showLoadMore : null;
                    updateRegistration(1, modelShowLoadMore);

                    if (modelShowLoadMore != null) {
                        // read model.showLoadMore.get()
                        modelShowLoadMoreGet = modelShowLoadMore.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelShowLoadMoreGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.showLoadMore.get() ? View.VISIBLE : View.GONE
                    modelShowLoadMoreMboundView0AndroidVisibilityVISIBLEViewGONE = ((modelShowLoadMoreGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView0 is the layout root, so hiding it hides the progress bar and text view
            // too.
            this.mboundView0.setVisibility(modelShowLoadMoreMboundView0AndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views always get opposite values: loading true gives text GONE and progress
            // bar VISIBLE, false the reverse.
            this.mboundView2.setVisibility(modelIsCommentsLoadingMboundView2AndroidVisibilityGONEVISIBLE);
            this.progressbar.setVisibility(modelIsCommentsLoadingProgressbarAndroidVisibilityVISIBLEGONE);
        }
    }
    /**
     * sourceId and the view are not consulted; mModel is read at click time, so the model current
     * at the click gets the call, and with no model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.loadComments();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
