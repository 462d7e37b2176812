/*
 * Binds a visit row to a PatientVisitViewModel: provider avatar, time, detail, reason, reason
 * category, and a status text whose color comes from the view model. setViewModel and
 * invalidateAll only raise dirty bits and request a rebind, and every write to a view happens
 * later in executeBindings. Each pass reads every value once, passing the root view's context to
 * the context-dependent getters. It then works out visibility, opacity and clickability before it
 * writes to the views. Row taps go through mCallback114 to _internalCallbackOnClick, which passes
 * the view to viewModel.onClick.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel;

public class ItemPatientVisitBindingImpl extends ItemPatientVisitBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status line, whose text and color come from getStatus and getStatusColor.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private final android.view.View.OnClickListener mCallback114;

    /**
     * mapBindings gathers 7 views. Slot 0 is the root, 1 the avatar, 2 to 5 the time, reason
     * category, reason and detail texts, and 6 the status text. The private constructor's casts
     * depend on this order.
     */
    public ItemPatientVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPatientVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.visitDetail.setTag(null);
        this.visitReason.setTag(null);
        this.visitReasonCat.setTag(null);
        this.visitTime.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback114 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every view with
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((PatientVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and rebinds every view with defaults: both reason texts GONE, every view at
     * alpha 0.4, and the row not clickable.
     */
    public void setViewModel(@Nullable PatientVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout.

        return false;

    }


    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so changes made during this pass mark
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel is null: null texts, status
        // color 0, and not clickable.
        float viewModelIsClickableFloat10fFloat04f = 0.0f;
        BasicPerson viewModelProvider = null;
        java.lang.String viewModelGetStatusViewGetContext = null;
        java.lang.String viewModelVisitReason = null;
        java.lang.String viewModelGetVisitDetailViewGetContext = null;
        Avatar viewModelProviderAvatar = null;
        int viewModelGetStatusColorViewGetContext = 0;
        java.lang.String viewModelVisitReasonCat = null;
        boolean textUtilsIsEmptyViewModelVisitReasonCat = false;
        boolean textUtilsIsEmptyViewModelVisitReason = false;
        int viewModelVisitReasonCatViewGONEViewVISIBLE = 0;
        int viewModelVisitReasonViewGONEViewVISIBLE = 0;
        boolean viewModelIsClickable = false;
        java.lang.String viewModelGetVisitTimeViewGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass, and the four context-taking ones get the root
                // view's context.
                if (viewModel != null) {
                    // read viewModel.provider
                    viewModelProvider = viewModel.getProvider();
                    // read viewModel.visitReasonCat
                    viewModelVisitReasonCat = viewModel.getVisitReasonCat();
                    // read viewModel.getStatus(view.getContext())
                    viewModelGetStatusViewGetContext = viewModel.getStatus(getRoot().getContext());
                    // read viewModel.visitReason
                    viewModelVisitReason = viewModel.getVisitReason();
                    // read viewModel.getVisitDetail(view.getContext())
                    viewModelGetVisitDetailViewGetContext = viewModel.getVisitDetail(getRoot().getContext());
                    // read viewModel.getStatusColor(view.getContext())
                    viewModelGetStatusColorViewGetContext = viewModel.getStatusColor(getRoot().getContext());
                    // read viewModel.isClickable()
                    viewModelIsClickable = viewModel.isClickable();
                    // read viewModel.getVisitTime(view.getContext())
                    viewModelGetVisitTimeViewGetContext = viewModel.getVisitTime(getRoot().getContext());
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsClickable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null provider leaves the avatar null, and the adapter call below then gets a
                // null avatar along with the fallback drawable.
                if (viewModelProvider != null) {
                    // read viewModel.provider.avatar
                    viewModelProviderAvatar = viewModelProvider.getAvatar();
                }
                // read TextUtils.isEmpty(viewModel.visitReasonCat)
                textUtilsIsEmptyViewModelVisitReasonCat = TextUtils.isEmpty(viewModelVisitReasonCat);
                // read TextUtils.isEmpty(viewModel.visitReason)
                textUtilsIsEmptyViewModelVisitReason = TextUtils.isEmpty(viewModelVisitReason);
            // read viewModel.isClickable() ? 1.0f : 0.4f
            viewModelIsClickableFloat10fFloat04f = (viewModelIsClickable) ? (float) 1.0f : (float) 0.4f;
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyViewModelVisitReasonCat) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyViewModelVisitReason) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(viewModel.visitReasonCat) ? View.GONE : View.VISIBLE
            viewModelVisitReasonCatViewGONEViewVISIBLE = (textUtilsIsEmptyViewModelVisitReasonCat) ? (View.GONE) : (View.VISIBLE);
            // read TextUtils.isEmpty(viewModel.visitReason) ? View.GONE : View.VISIBLE
            viewModelVisitReasonViewGONEViewVISIBLE = (textUtilsIsEmptyViewModelVisitReason) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API level 11, so older platforms skip dimming. Otherwise a
            // clickable row is drawn at 1.0f and a non-clickable one at 0.4f on all six views.
            if (getBuildSdkInt() >= 11) {
                this.avatar.setAlpha(viewModelIsClickableFloat10fFloat04f);
                this.mboundView6.setAlpha(viewModelIsClickableFloat10fFloat04f);
                this.visitDetail.setAlpha(viewModelIsClickableFloat10fFloat04f);
                this.visitReason.setAlpha(viewModelIsClickableFloat10fFloat04f);
                this.visitReasonCat.setAlpha(viewModelIsClickableFloat10fFloat04f);
                this.visitTime.setAlpha(viewModelIsClickableFloat10fFloat04f);
            }

            // The avatar, the string "large" and the ic_avatar_provider drawable are handed to the
            // app's ImageViewBindingAdapter, which decides what the image shows.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelProviderAvatar, "large", AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_provider));
            // The listener is always attached, but the root is made clickable only when
            // isClickable is true, so a non-clickable row ignores taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback114, viewModelIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetStatusViewGetContext);
            // The value is used as a color, not a resource id. With a null view model it is 0,
            // which gives fully transparent text.
            this.mboundView6.setTextColor(viewModelGetStatusColorViewGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDetail, viewModelGetVisitDetailViewGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitReason, viewModelVisitReason);
            // A null or zero-length reason gives GONE, so the view takes no space. Any other text
            // gives VISIBLE, and the category row follows the same rule.
            this.visitReason.setVisibility(viewModelVisitReasonViewGONEViewVISIBLE);
            this.visitReasonCat.setVisibility(viewModelVisitReasonCatViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitReasonCat, viewModelVisitReasonCat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTime, viewModelGetVisitTimeViewGetContext);
        }
    }
    /**
     * sourceId is not checked because mCallback114 is the only callback. callbackArg_0 is passed
     * on to onClick unchanged, and a tap made while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isClickable() ? 1.0f : 0.4f == false
        flag 3 (0x8L): viewModel.isClickable() ? 1.0f : 0.4f == true
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.visitReason) ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.visitReason) ? View.GONE : View.VISIBLE == true
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.visitReasonCat) ? View.GONE : View.VISIBLE == false
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.visitReasonCat) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
