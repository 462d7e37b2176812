/*
 * Binds a show-more row that swaps between a title label and a progress spinner. Two inputs feed
 * it: the ShowMore model set through setModel, and the ObservableBoolean the model returns from
 * isLoading(), watched in observer slot 0. A model change sets bit 0x2 and a change of the loading
 * value sets bit 0x1; either one schedules executeBindings. That pass re-registers the observer on
 * the current model's flag, then updates the title text and the visibility of the two views.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ShowMoreLayoutBindingImpl extends ShowMoreLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without id'ed views, mapBindings finds the three bound views by their tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables

    public ShowMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShowMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateRegistration fills with
        // the model's loading flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; every mask in executeBindings includes it.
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
        // Any other id returns false; a value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.evberen.sunrise.data.ShowMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.sunrise.data.ShowMore Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model can carry a different loading flag, so the rebind it requests also moves
            // the observer registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot falls through to false.
                return onModelIsLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelIsLoadingChange(androidx.databinding.ObservableBoolean modelIsLoading, int fieldId) {
        // Only the whole-object change id marks the flag. For an ObservableBoolean that is the id
        // sent when its value is set, so a true return triggers a rebind.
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
        com.evberen.sunrise.data.ShowMore model = mModel;
        androidx.databinding.ObservableBoolean modelIsLoading = null;
        // A null model leaves modelIsLoading null, which removes any observer from slot 0.
        if (model != null) {
            modelIsLoading = model.isLoading();
        }
        // Runs on every pass, so the listener always follows the current model's flag and is
        // dropped from the previous one.
        updateRegistration(0, modelIsLoading);
        // Mask 0x6 matches a model change or invalidateAll; a loading change alone (0x1) leaves
        // the title text untouched.
        if ((dirtyFlags & 0x6L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getTitle() : null); }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or flag counts as not loading. For example, after isLoading() is set to
            // true the flags are 0x1: the spinner becomes VISIBLE and the title GONE, so exactly
            // one of the two shows.
            boolean loading = modelIsLoading != null && modelIsLoading.get();
            this.mboundView2.setVisibility(((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView1.setVisibility(((!loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelIsLoading
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
