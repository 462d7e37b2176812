/*
 * Binds a follow-up card to a TranscriptFollowUpModel. setModel stores the model and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and both schedule a rebind through the base class.
 * executeBindings then copies and clears the dirty bits under the instance lock, reads category,
 * within, reason and time from the model, and pushes text and GONE/VISIBLE states into the card's
 * text views. The transcript PDF view gets its click listener only on a full invalidation, and a
 * tap is forwarded to the model's onClick. No observable fields are tracked, so views change only
 * after setModel or invalidateAll.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class SunriseSoapFollowUpBindingImpl extends SunriseSoapFollowUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 8–10 of the 11-slot array
     * that mapBindings fills; slots 0–7 hold the card root and the bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One shared listener created with source id 1, which _internalCallbackOnClick receives back;
     * this layout has only one clickable target, so the id is not checked there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public SunriseSoapFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 to the base class because nothing observable is watched,
     * which matches onFieldChange returning false.
     */
    private SunriseSoapFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so they are not left on
        // the views afterwards.
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonLabelTv.setTag(null);
        this.reasonTv.setTag(null);
        this.referTv.setTag(null);
        this.referralLabelTv.setTag(null);
        this.title.setTag(null);
        this.viewTranscriptPdf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, but bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so every text and visibility is recomputed and the listener is
                // reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.common.data.TranscriptFollowUpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evberen.androidsdk.common.data.TranscriptFollowUpModel Model) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copy then clear under the lock: a setModel that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCategory = null;
        com.evberen.androidsdk.common.data.TranscriptFollowUpModel model = mModel;
        java.lang.String modelWithin = null;
        java.lang.String modelReason = null;
        boolean modelReferTextIsEmpty = false;
        int modelReferTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelTimeTimeDateTimeDisplay = null;
        boolean modelReasonTextIsEmpty = false;
        int modelReasonTextIsEmptyViewGONEViewVISIBLE = 0;
        java.util.Date modelTimeTime = null;
        java.util.Calendar modelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read stays null, so both isEmpty tests below are true;
                // for example, a null model leaves the title text null and hides the reason and
                // referral rows.
                if (model != null) {
                    // read model.category
                    modelCategory = model.getCategory();
                    // read model.within
                    modelWithin = model.getWithin();
                    // read model.reason
                    modelReason = model.getReason();
                    // read model.time
                    modelTime = model.getTime();
                }


                // read TextUtils.isEmpty(model.within)
                modelReferTextIsEmpty = android.text.TextUtils.isEmpty(modelWithin);
                // read TextUtils.isEmpty(model.reason)
                modelReasonTextIsEmpty = android.text.TextUtils.isEmpty(modelReason);
            // Bits 0x4/0x8 and 0x10/0x20 are set only in the local copy and record which side of
            // each empty test was taken, following the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReferTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReasonTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The Calendar is turned into a Date before formatting; a null time leaves
                // modelTimeTime null, and it is passed on unchanged.
                if (modelTime != null) {
                    // read model.time.time
                    modelTimeTime = modelTime.getTime();
                }
                // read TextUtils.isEmpty(model.within) ? View.GONE : View.VISIBLE
                modelReferTextIsEmptyViewGONEViewVISIBLE = ((modelReferTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(model.reason) ? View.GONE : View.VISIBLE
                modelReasonTextIsEmptyViewGONEViewVISIBLE = ((modelReasonTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read DateTimeUtil.getDateTimeDisplay(model.time.time, "MMM dd, yyyy, h:mm a", 2)
                modelTimeTimeDateTimeDisplay = com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(modelTimeTime,  "MMM dd, yyyy, h:mm a", 2);
        }
        // Each label shares its value's visibility. For example, reason "" makes both
        // reasonLabelTv and reasonTv GONE, while reason "Fever" shows both with that text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelTimeTimeDateTimeDisplay);
            this.reasonLabelTv.setVisibility(modelReasonTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, modelReason);
            this.reasonTv.setVisibility(modelReasonTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referTv, modelWithin);
            this.referTv.setVisibility(modelReferTextIsEmptyViewGONEViewVISIBLE);
            this.referralLabelTv.setVisibility(modelReferTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelCategory);
        }
        // Runs only on a full invalidation, because setModel sets just 0x1. The listener reads
        // mModel at tap time, so a model change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewTranscriptPdf.setOnClickListener(mCallback85);
        }
    }

    /**
     * Reads mModel once into a local, so the null check and the call act on the same object even
     * if setModel runs on another thread; a tap with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.evberen.androidsdk.common.data.TranscriptFollowUpModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.within) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(model.within) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(model.reason) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(model.reason) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
