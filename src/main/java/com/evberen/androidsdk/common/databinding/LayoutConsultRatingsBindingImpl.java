/*
 * Binds the consult rating screen to a ConsultRatingViewModel and a ConsultRatingFragment handler.
 * Setters and changes to observed fields set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Bit 0x1 stands for the handler, 0x2 for the view model, and 0x4 for a full
 * refresh, which invalidateAll and any observed field change raise. The included reasons layout is
 * invalidated, checked and executed together with this binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The consult rating screen: star rating, then, once rated, the reasons list (an included
 * layout) and the send-feedback button, which calls the handler.
 */
public class LayoutConsultRatingsBindingImpl extends LayoutConsultRatingsBinding implements com.evberen.androidsdk.common.generated.callback.OnRatingBarChangedListener.Listener {

    /**
     * Describes the one included layout: the reasons layout sits inside view 0 and lands in slot
     * 11 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_ratings_reasons"},
            new int[] {11},
            new int[] {R.layout.layout_ratings_reasons});
        // Maps layout ids to slots of the bindings array so mapBindings can place each view. Slot
        // 0 is the root and slot 11 is the include, so neither appears in this list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.keyboard_offset, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.rating_reason_subtitle, 5);
        sViewsWithIds.put(R.id.rating_reason_title, 6);
        sViewsWithIds.put(R.id.rating_scroll_view, 7);
        sViewsWithIds.put(R.id.rating_subtitle, 8);
        sViewsWithIds.put(R.id.rating_title, 9);
        sViewsWithIds.put(R.id.reasons_base_layout, 10);
        sViewsWithIds.put(R.id.send_feedback_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final com.evberen.androidsdk.common.widget.RatingView.OnRatingBarChangedListener mCallback1;

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
     * constructor casts to the typed fields.
     */
    public LayoutConsultRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutConsultRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable fields: 0 is reasonTitle, 1 is reasonSubtitle and 2 is
        // ratingNum, matching the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.evberen.androidsdk.common.widget.RatingView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (LayoutRatingsReasonsBinding) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the reasons layout a child of this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.reasonsLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.androidsdk.common.generated.callback.OnRatingBarChangedListener(this, 1);
        // This must run after mCallback1 exists, because the first executeBindings attaches that
        // listener under the 0x4 bit set here.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, yet every mask in executeBindings includes 0x4, so all blocks run. The
     * reasons layout is invalidated too, so the whole screen refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        reasonsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included reasons layout still has
     * some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than handler and viewModel, so callers can tell whether this
     * layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.ConsultRatingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x1. On the next rebind this reaches the 0x7 registration
     * block and the 0x5 click-listener block, but not the text block.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.view.ConsultRatingFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, so the next rebind re-registers the three observables and re-reads the titles
     * and the rating while keeping the existing click listener.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true only for a whole-object change, which tells the base class a rebind is needed;
     * any other field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.view.ConsultRatingFragment handler = mHandler;
        com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel viewModel = mViewModel;
        // Registering null when there is no view model drops the previous observer, so the old
        // view model's fields stop triggering rebinds.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, viewModel != null ? viewModel.reasonTitle : null);
            updateRegistration(1, viewModel != null ? viewModel.reasonSubtitle : null);
            updateRegistration(2, viewModel != null ? viewModel.ratingNum : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String reasonTitle = viewModel != null ? viewModel.reasonTitle.get() : null;
            String reasonSubtitle = viewModel != null ? viewModel.reasonSubtitle.get() : null;
            // Any rating above zero counts as rated. For example, a ratingNum of 3 shows the
            // reasons frame and enables the button, while 0 or a missing view model hides the
            // frame and disables the button.
            boolean rated = viewModel != null && viewModel.ratingNum.get() > 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingReasonTitle, reasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingReasonSubtitle, reasonSubtitle);
            this.reasonsBaseLayout.setVisibility(rated ? android.view.View.VISIBLE : android.view.View.GONE);
            this.sendFeedbackButton.setEnabled(rated);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener captures the handler that is current at bind time. With no handler a
            // click does nothing, and a later setHandler installs a new listener.
            final com.evberen.androidsdk.common.view.ConsultRatingFragment h = handler;
            this.sendFeedbackButton.setOnClickListener(v -> { if (h != null) h.onSendFeedbackClicked(); });
        }
        // The rating listener is attached only on a full refresh, because mCallback1 never changes
        // and reads mViewModel only when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evberen.androidsdk.common.binding.ViewBindingAdapter.setOnRatingChanged(this.ratingBar, mCallback1);
        }
        // Runs the included layout's pending bindings after this layout's own views are set.
        executeBindingsOn(reasonsLayout);
    }

    // callback impls
    public final void _internalCallbackOnRatingChanged(int sourceId , int callbackArg_0) {
        // A picked star count becomes the view model's rating.
        com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel viewModel = mViewModel;
        // Star picks made before any view model is set are dropped.
        if (viewModel != null) {
            viewModel.onRatingChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
