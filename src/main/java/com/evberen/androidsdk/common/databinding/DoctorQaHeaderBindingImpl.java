/*
 * Shows a Q&A header: three counts from a ProfileQAHeaderModel as text, plus visibility for those
 * counts, a progress bar and an empty label, driven by the model's isLoading and isEmpty
 * ObservableBooleans. setModel, invalidateAll and the two observable listeners each add a bit to
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only what they require, and writes only the affected views. Bit 0x1 means isLoading
 * changed, 0x2 isEmpty changed, 0x4 model replaced and 0x8 full invalidation. The listeners are
 * re-registered on each pass, so they follow the current model.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class DoctorQaHeaderBindingImpl extends DoctorQaHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_tv has an id but no expression, so it is found by id and put in slot 9. The other
        // eight bound views come from their binding tags into slots 1 to 8, and the root is slot
        // 0.
        sViewsWithIds.put(R.id.header_tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DoctorQaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the eight bound views and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoctorQaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 is model.isLoading and id 1 is
        // model.isEmpty. Slot order differs from parameter order: answerLabelTv comes from slot 1
        // and agreeLabelTv from slot 2, for example.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags were only needed to find views during mapping, so each mapped view's tag is
        // cleared.
        this.agreeLabelTv.setTag(null);
        this.agreeTv.setTag(null);
        this.answerLabelTv.setTag(null);
        this.answerTv.setTag(null);
        this.emptyLabelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.thankYouLabelTv.setTag(null);
        this.thankYouTv.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies in all three masks 0xd, 0xc and 0xf, so the first pass
        // computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, but no bits are lost in effect, since 0x8 alone already
                // matches every mask.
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
        // Only BR.model is accepted. Any other id changes nothing and returns false. A value that
        // is not a ProfileQAHeaderModel makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.ProfileQAHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evberen.androidsdk.api.model.ProfileQAHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xf, so a new model refreshes the count texts and every
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn of the new model first; requestRebind then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isLoading and 1 for isEmpty.
        // Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1. Returning true lets the
        // base class request a rebind; returning false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xd and 0xf but not in 0xc, so a loading change rewrites
                    // visibilities but leaves the count texts alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmpty(androidx.databinding.ObservableBoolean ModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0xe and 0xf, so an isEmpty change rewrites just the empty
                    // label, not the counts or the progress bar.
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelIsLoading = null;
        boolean modelIsLoadingGet = false;
        java.lang.String modelAgrees = null;
        int modelTotalAgrees = 0;
        int modelegridAgreesTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = 0;
        // The model is read once into a local, so the whole pass works from one model even if
        // setModel runs meanwhile.
        com.evberen.androidsdk.api.model.ProfileQAHeaderModel model = mModel;
        int modelProgressBarAndroidViewVisibleModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelAnswers = null;
        int modelTotalAnswer = 0;
        int modelegridTotalAnswerTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = 0;
        java.lang.String modelTotalVotes = null;
        int modelTotalVote = 0;
        int modelegridThankYouTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = 0;
        boolean modelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean modelIsEmpty = null;
        int modelegridEmpyTextViewAndroidViewVisibleModelIsLoadingViewGONEModelIsEmptyViewVISIBLEViewGONE = 0;

        // 0xf covers all four trigger bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xf: loading state is re-read on any trigger, since the empty label also depends
                // on it.
                if ((dirtyFlags & 0xfL) != 0) {
                        // With no model, modelIsLoading stays null and loading counts as false.
                        // The counts then show, and the progress bar hides.
                        if (model != null) {
                            // read model.isLoading
                            modelIsLoading = model.isLoading();
                        }
                        // Registering under local id 0 routes this observable's changes to
                        // onChangeModelIsLoading. Passing null drops the listener held for an
                        // earlier model.
                        updateRegistration(0, modelIsLoading);


                        if (modelIsLoading != null) {
                            // read model.isLoading.get()
                            modelIsLoadingGet = modelIsLoading.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelIsLoadingGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read model.isLoading.get() ? View.GONE : View.VISIBLE
                        modelegridAgreesTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = ((modelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.isLoading.get() ? View.GONE : View.VISIBLE
                        modelegridTotalAnswerTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = ((modelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.isLoading.get() ? View.VISIBLE : View.GONE
                        modelProgressBarAndroidViewVisibleModelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isLoading.get() ? View.GONE : View.VISIBLE
                        modelegridThankYouTextViewAndroidViewVisibleModelIsLoadingViewGONEMode = ((modelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The counts are plain getters, not observables, so only a new model or full
                // invalidation (0xc = 0x4|0x8) re-reads them. For example, an isLoading flip gives
                // dirty 0x1, and 0x1 & 0xc is 0, so the texts are kept.
                if ((dirtyFlags & 0xcL) != 0) {


                        // With no model, all three counts stay 0 and are still passed to
                        // numberShortener.
                        if (model != null) {
                            // read model.getTotalAgrees()
                            modelTotalAgrees = model.getTotalAgrees();
                            // read model.getTotalVote()
                            modelTotalVote = model.getTotalVote();
                            // read model.getTotalAnswer()
                            modelTotalAnswer = model.getTotalAnswer();
                        }


                        // read com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(model.getTotalAgrees())
                        modelAgrees = com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(modelTotalAgrees);
                        // read com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(model.getTotalVote())
                        modelTotalVotes = com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(modelTotalVote);
                        // read com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(model.getTotalAnswer())
                        modelAnswers = com.evberen.androidsdk.common.util.NumberFormatter.numberShortener(modelTotalAnswer);
                }
                // 0xf = 0x1|0x2|0x4|0x8: the empty label depends on both isEmpty and isLoading.
                if ((dirtyFlags & 0xfL) != 0) {


                        // The empty state is read after loading because the empty label's
                        // visibility needs both values.
                        if (model != null) {
                            // read model.isEmpty
                            modelIsEmpty = model.isEmpty();
                        }
                        // Local id 1 routes isEmpty changes to onChangeModelIsEmpty. A null value
                        // drops the earlier listener.
                        updateRegistration(1, modelIsEmpty);


                        if (modelIsEmpty != null) {
                            // read model.isEmpty.get()
                            modelIsEmptyGet = modelIsEmpty.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelIsEmptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read model.isLoading.get() ? View.GONE : (model.isEmpty.get() ? View.VISIBLE : View.GONE)
                        modelegridEmpyTextViewAndroidViewVisibleModelIsLoadingViewGONEModelIsEmptyViewVISIBLEViewGONE = ((modelIsLoadingGet) ? (android.view.View.GONE) : ((modelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                }
        }
        // 0xd = 0x1|0x4|0x8. For a new model with isLoading true, the progress bar becomes VISIBLE
        // and the six count and label views become GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.agreeLabelTv.setVisibility(modelegridAgreesTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
            this.agreeTv.setVisibility(modelegridAgreesTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
            this.answerLabelTv.setVisibility(modelegridTotalAnswerTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
            this.answerTv.setVisibility(modelegridTotalAnswerTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
            this.progressBar.setVisibility(modelProgressBarAndroidViewVisibleModelIsLoadingViewVISIBLEViewGONE);
            this.thankYouLabelTv.setVisibility(modelegridThankYouTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
            this.thankYouTv.setVisibility(modelegridThankYouTextViewAndroidViewVisibleModelIsLoadingViewGONEMode);
        }
        // Texts are written only for a new model or full invalidation, matching when the counts
        // were read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreeTv, modelAgrees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, modelAnswers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thankYouTv, modelTotalVotes);
        }
        // Loading hides the empty label in every case. If isLoading and isEmpty are both true, it
        // is GONE; when isLoading then turns false, bit 0x1 matches 0xf, isEmpty is re-read as
        // true, and the label becomes VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

            this.emptyLabelTv.setVisibility(modelegridEmpyTextViewAndroidViewVisibleModelIsLoadingViewGONEModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
