/*
 * Drives a load-more row from a LoadMore model. The title fills a TextView, the isLoading
 * ObservableBoolean switches between that TextView and the ProgressBar, and a click on the
 * TextView puts the model into its loading state. setModel and observed changes of isLoading set
 * dirty bits and request a rebind. executeBindings reads the model, registers isLoading again in
 * local slots 0 and 1, and updates only the affected views; clicks go through a listener object
 * created with source id 1.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class LoadMoreLayoutBindingImpl extends LoadMoreLayoutBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor and reused on every rebind; executeBindings decides on each
     * pass whether the title is clickable.
     */
    private final android.view.View.OnClickListener mCallback101;

    public LoadMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used because isLoading is observed twice, once for visibility
        // and once for whether the title is clickable.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, 0x4 is the model, and 0x1 and 0x2 are the two
                // isLoading observations.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.LoadMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.evberen.androidsdk.api.model.LoadMore Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold the same isLoading observable, registered separately so that each one
        // dirties its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsLoading1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        // Only BR._all counts as a change here; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading1(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        // Same rule as slot 0, but it marks bit 0x2, which only the click mask 0xe reads.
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
        java.lang.String modelTitle = null;
        int modelIsLoadingViewGONEViewVISIBLE = 0;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        com.evberen.androidsdk.api.model.LoadMore model = mModel;
        androidx.databinding.ObservableBoolean modelIsLoading = null;
        boolean modelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean modelIsLoading1 = null;
        boolean modelIsLoadingGet1 = false;

        // Masks: 0xc means the model or a full refresh (title), 0xd adds slot 0 (visibility) and
        // 0xe adds slot 1 (click). For example, a slot-1 change alone gives 0x2, which passes 0xe
        // but not 0xc or 0xd, so only the click setting is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registering on every pass moves the observer to the current model's isLoading,
                // so that flag is the one that triggers later rebinds.
                updateRegistration(0, modelIsLoading);
                if (modelIsLoading != null) {
                    // read model.isLoading.get()
                    modelIsLoadingGet = modelIsLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // the title is hidden and the progress bar shown while loading
                modelIsLoadingViewGONEViewVISIBLE = ((modelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading1 = model.isLoading();
                }
                updateRegistration(1, modelIsLoading1);
                if (modelIsLoading1 != null) {
                    // read model.isLoading.get()
                    modelIsLoadingGet1 = modelIsLoading1.get();
                }
            }
        }
        // A null model leaves modelTitle null, which clears the TextView text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        // The two visibilities are opposite: loading true gives GONE for the title and VISIBLE for
        // the bar, and false gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(modelIsLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // clickable only while not loading
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback101, !modelIsLoadingGet1);
        }
    }
    /**
     * Runs when the title is clicked. It reads the model once into a local, and only when both the
     * model and its isLoading are non-null and the flag is false does it set loading to true, so
     * clicks while loading do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean modelIsLoading = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = false;
        com.evberen.androidsdk.api.model.LoadMore model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.isLoading != null
        boolean modelIsLoadingJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelIsLoading = model.isLoading();

            modelIsLoadingJavaLangObjectNull = (modelIsLoading) != (null);
            if (modelIsLoadingJavaLangObjectNull) {




                modelIsLoadingGet = modelIsLoading.get();
                // safeUnbox returns the same boolean value here, since the input is already a
                // plain boolean.
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGet);
                if(!androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet) {
                    // If setLoading updates the observed isLoading, the change comes in through
                    // onFieldChange, and the next pass swaps the title for the progress bar and
                    // turns off the click.
                    model.setLoading(true);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
