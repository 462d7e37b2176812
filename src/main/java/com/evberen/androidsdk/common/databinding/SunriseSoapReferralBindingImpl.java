/*
 * Fills a CardView referral entry from a TranscriptReferralModel. setModel stores the model and
 * sets a dirty bit. The scheduled executeBindings then formats the model's time and fills the
 * title, referTo, reason and within texts. It hides reasonTv with reasonLabelTv and scheduleTv
 * with scheduleLabelTv when their text is empty, shows viewTranscriptPdf only when booking online
 * is enabled, and sends taps on it to the model's onClick. Child views are found by id through
 * sViewsWithIds; only the root card is found by its binding tag.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * A referral of a transcript: date, whom to see, reason and when, with a book-online link when
 * the referral allows it.
 */
public class SunriseSoapReferralBindingImpl extends SunriseSoapReferralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and each slot must match the cast in the
        // constructor; for example, R.id.barrier is slot 1 and is cast to Barrier.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.reason_label_tv, 4);
        sViewsWithIds.put(R.id.reason_tv, 5);
        sViewsWithIds.put(R.id.refer_tv, 6);
        sViewsWithIds.put(R.id.referral_label_tv, 7);
        sViewsWithIds.put(R.id.schedule_label_tv, 8);
        sViewsWithIds.put(R.id.schedule_tv, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.view_transcript_pdf, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SunriseSoapReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root card plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SunriseSoapReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 1 to 12, and the superclass keeps them as
        // its fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass, so a card with no model shows empty
        // texts with its optional rows and link hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; 0x1, set by setModel, marks a new model.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Only BR.model is accepted; other ids return false, and a wrong type throws
            // ClassCastException.
            setModel((com.evberen.androidsdk.common.data.TranscriptReferralModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.androidsdk.common.data.TranscriptReferralModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model appear only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zeroed under the lock, so a setModel during this pass sets a fresh bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.data.TranscriptReferralModel model = mModel;
        // Mask 0x3 covers both 0x1 from setModel and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // model.getTime().getTime() supplies the value that DateTimeUtil formats with this
            // pattern: abbreviated month, two-digit day, four-digit year and 12-hour time with a
            // marker. A null model gives null text.
            String date = model != null ? com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(model.getTime().getTime(), "MMM dd, yyyy, h:mm a", 2) : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, model != null ? model.getReferTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referTv, model != null ? model.getReferTo() : null);
            // TextUtils.isEmpty treats null and "" alike. For example, a reason of "" hides both
            // reasonTv and reasonLabelTv, while "Pain review" shows both.
            boolean noReason = model == null || android.text.TextUtils.isEmpty(model.getReason());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, model != null ? model.getReason() : null);
            this.reasonTv.setVisibility(noReason ? android.view.View.GONE : android.view.View.VISIBLE);
            this.reasonLabelTv.setVisibility(noReason ? android.view.View.GONE : android.view.View.VISIBLE);
            // The within text follows the same rule and hides scheduleTv and scheduleLabelTv
            // together.
            boolean noWithin = model == null || android.text.TextUtils.isEmpty(model.getWithin());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTv, model != null ? model.getWithin() : null);
            this.scheduleTv.setVisibility(noWithin ? android.view.View.GONE : android.view.View.VISIBLE);
            this.scheduleLabelTv.setVisibility(noWithin ? android.view.View.GONE : android.view.View.VISIBLE);
            // Visibility is set on every pass, so after the model's booking flag changes, a new
            // setModel or invalidateAll updates the link.
            this.viewTranscriptPdf.setVisibility(model != null && model.isBookOnlineVisitEnable() ? android.view.View.VISIBLE : android.view.View.GONE);
            final com.evberen.androidsdk.common.data.TranscriptReferralModel m = model;
            // The listener captures this pass's model, and a tap calls its onClick; with a null
            // model a tap is a no-op. The listener is attached even while the link is hidden.
            this.viewTranscriptPdf.setOnClickListener(v -> { if (m != null) m.onClick(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
