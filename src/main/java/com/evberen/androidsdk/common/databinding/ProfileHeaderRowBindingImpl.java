/*
 * Pushes a ProfileHeaderModel into the header row: its title and tooltip flag, its observable
 * loading and add-enabled flags, and its self-profile flag decide the label text, the tooltip
 * icon, the progress bar, and the add/edit button's text, left icon and visibility. setModel and
 * the onChange handlers only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and rewrites only the views whose inputs changed. Bits 0x1 and 0x2 both
 * stand for model.isLoading(), registered twice under local ids 0 and 1, 0x4 stands for
 * isAddEnable(), 0x8 for the model itself and 0x10 for invalidateAll. Every read and write of
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ProfileHeaderRowBindingImpl extends ProfileHeaderRowBinding  {

    /**
     * Both are null: the layout has no included layouts and no views matched by id, so mapBindings
     * finds each bound view by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the row, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 5-slot array: the root at 0 and the four bound views at 1 through 4.
     */
    public ProfileHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local ids 0, 1 and 2 used by
        // updateRegistration; the indexes fix which view lands in which field (1 label, 2 tooltip,
        // 3 add button, 4 progress bar).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings, leaving each view's tag free
        // for other code.
        this.aboutLabelTv.setTag(null);
        this.addTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolTipIv.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Schedules the first full pass, so the views show defaults even before any model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing them; 0x10 lies inside every group mask in
     * executeBindings (0x18, 0x19, 0x1a, 0x1c), so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by its BR id; any other id is ignored and reported as false,
     * so the caller knows it was not consumed.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.ProfileHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every group mask, so a new model refreshes all views; notifyPropertyChanged
     * tells observers of this binding that model changed, then requestRebind schedules
     * executeBindings.
     */
    public void setModel(com.evberen.androidsdk.api.model.ProfileHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, and returning true asks for a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsLoading1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsAddEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id ObservableBoolean.set reports) marks slot 0
     * dirty; any other field id returns false and causes no rebind.
     */
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the same isLoading observable as slot 0, but its bit 0x2 refreshes the add
     * button's visibility, while 0x1 refreshes the progress bar.
     */
    private boolean onChangeModelIsLoading1(androidx.databinding.ObservableBoolean ModelIsLoading1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches isAddEnable; bit 0x4 refreshes the add button's text and left icon.
     */
    private boolean onChangeModelIsAddEnable(androidx.databinding.ObservableBoolean ModelIsAddEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost; it then computes values only for
     * groups whose mask overlaps the copy and writes those views last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int viewGoneView0VISIBLEV = 0;
        int modelIsLoadingViewGoneView3VISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoading1 = false;
        boolean modelIsSelfProfile = false;
        boolean modelIsToolTipAvailable = false;
        boolean modelIsLoadingTrueModelIsSelfProfile = false;
        int modelIsLoadingTrueModelIsSelfProfileViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean modelIsLoading = null;
        java.lang.String addTvTextEditAddTvTextAdd = null;
        androidx.databinding.ObservableBoolean modelIsLoading1 = null;
        // Read once into a local, so every expression in this pass sees the same model reference.
        com.evberen.androidsdk.api.model.ProfileHeaderModel model = mModel;
        android.graphics.drawable.Drawable addTvAndroidDrawableLeftAddTvAndroidContentContextGetDrawableAddTvAndroidDrawableLeft = null;
        boolean modelIsAddEnable1 = false;
        androidx.databinding.ObservableBoolean modelIsAddEnable = null;

        // 0x1f is the union of the five input bits; with none of them set, no value is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Tooltip and title depend only on the model object, so they refresh on 0x8 or 0x10;
            // with a null model the tooltip is GONE and the title null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.toolTipAvailable
                        modelIsToolTipAvailable = model.isToolTipAvailable();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsToolTipAvailable) {
                            // Bits from 0x20 upward are set only on the local copy to record which
                            // branch this pass took; they never reach mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.toolTipAvailable ? View.VISIBLE : View.GONE
                    viewGoneView0VISIBLEV = ((modelIsToolTipAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Progress bar group: a slot 0 change, a new model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.isLoading
                            modelIsLoading = model.isLoading();
                        }
                        // Points slot 0 at the current isLoading observable, so its next change
                        // reaches onChangeModelIsLoading; with a null model, null is passed.
                        updateRegistration(0, modelIsLoading);


                        // A null observable counts as not loading, so the progress bar ends up
                        // GONE.
                        if (modelIsLoading != null) {
                            // read model.isLoading.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsLoading = modelIsLoading.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read model.isLoading.get() ? View.VISIBLE : View.GONE
                    modelIsLoadingViewGoneView3VISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Add-button visibility group: isLoading is read again under slot 1, so its changes
            // raise 0x2 rather than 0x1.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (model != null) {
                            // read model.isLoading
                            modelIsLoading1 = model.isLoading();
                        }
                        updateRegistration(1, modelIsLoading1);


                        if (modelIsLoading1 != null) {
                            // read model.isLoading.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsLoading1 = modelIsLoading1.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoading1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                // Setting 0x2000 in this not-loading branch is the only way the
                                // selfProfile read below is reached.
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            // Add-button text and icon group, driven by slot 2, the model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                            // read model.isAddEnable
                            modelIsAddEnable = model.isAddEnable();
                        }
                        updateRegistration(2, modelIsAddEnable);


                        // A null isAddEnable counts as false, which gives the edit label and no
                        // left icon.
                        if (modelIsAddEnable != null) {
                            // read model.isAddEnable.get()
                            modelIsAddEnable1 = modelIsAddEnable.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelIsAddEnable1) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read model.isAddEnable.get() ? R.string.add : R.string.edit
                    addTvTextEditAddTvTextAdd = ((modelIsAddEnable1) ? (addTv.getResources().getString(R.string.add)) : (addTv.getResources().getString(R.string.edit)));
                    // read model.isAddEnable.get() ? AppCompatResources.getDrawable(addTv.getContext(), R.drawable.ic_add_10) : null
                    addTvAndroidDrawableLeftAddTvAndroidContentContextGetDrawableAddTvAndroidDrawableLeft = ((modelIsAddEnable1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(addTv.getContext(), R.drawable.ic_add_10)) : (null));
            }
        }
        // the self-profile flag is only read while the model is not loading
        if ((dirtyFlags & 0x2000L) != 0) {

                // With a null model, selfProfile stays false, so a non-loading null model still
                // leaves addTv GONE.
                if (model != null) {
                    // read model.selfProfile
                    modelIsSelfProfile = model.isSelfProfile();
                }
        }
        // addTv is GONE while loading or on another user's profile. For example, loading false and
        // selfProfile true gives VISIBLE, loading false and selfProfile false gives GONE, and
        // loading true gives GONE either way.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read model.isLoading.get() ? true : !model.selfProfile
                modelIsLoadingTrueModelIsSelfProfile = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoading1) ? (true) : (!modelIsSelfProfile));
            if((dirtyFlags & 0x1aL) != 0) {
                if(modelIsLoadingTrueModelIsSelfProfile) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (model.isLoading.get() ? true : !model.selfProfile) ? View.GONE : View.VISIBLE
                modelIsLoadingTrueModelIsSelfProfileViewGoneViewVisible = ((modelIsLoadingTrueModelIsSelfProfile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after every value is computed; each write is guarded by the mask
        // of the group that produced its value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolTipIv.setVisibility(viewGoneView0VISIBLEV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutLabelTv, modelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.addTv.setVisibility(modelIsLoadingTrueModelIsSelfProfileViewGoneViewVisible);
        }
        // When isAddEnable is true, the button shows the add string with ic_add_10 on its left;
        // when false, it shows the edit string and setDrawableLeft gets null, which removes the
        // icon.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.addTv, addTvAndroidDrawableLeftAddTvAndroidContentContextGetDrawableAddTvAndroidDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTv, addTvTextEditAddTvTextAdd);
        }
        // The progress bar follows slot 0 alone, so it can change without touching addTv.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(modelIsLoadingViewGoneView3VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
