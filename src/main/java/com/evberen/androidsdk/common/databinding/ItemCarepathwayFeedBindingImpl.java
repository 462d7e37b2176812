/*
 * Fills one care-pathway feed card from a CarePathwayFeedViewModel and a hideImage flag, and
 * forwards taps on the card to the view model. Setters record dirty bits and request a rebind.
 * executeBindings then walks from the view model to its model, author, author name, avatar and
 * image, and stops at the first null, so missing parts leave the dependent views empty instead of
 * throwing. hideImage alone sets the card image's visibility. The view model's spannable text and
 * isEditorsPick() result set the visibility of the additional text and of the view in slot 2. The
 * click listener is attached once and reads the current view model at tap time.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.api.model.Image;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

public class ItemCarepathwayFeedBindingImpl extends ItemCarepathwayFeedBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The base class has no public field for the root CardView or the TextView in slot 2, so they
     * are kept here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with source id 1; a tap calls back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public ItemCarepathwayFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root card and 1 to 7 are the views with bound
        // expressions, mapped by their binding tags since no ID-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCarepathwayFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.additionalText.setTag(null);
        this.carepathwayImage.setTag(null);
        this.doctorName.setTag(null);
        this.doctorPhoto.setTag(null);
        this.doctorSpecialty.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first pass attaches
        // it.
        mCallback162 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks 0x5 and 0x6 include the initial-binding bit, so the first pass runs
                // every branch and attaches the click listener.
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
        if (BR.hideImage == variableId) {
            // This is an unboxing cast, so a null or non-Boolean value throws instead of setting
            // the flag.
            setHideImage((boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideImage(boolean HideImage) {
        this.mHideImage = HideImage;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 mask, so changing hideImage touches just the card image's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideImage);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, so a new view model refreshes every text and image plus
            // the two visibilities it drives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideImage = mHideImage;
        CarePathwayFeedViewModel viewmodel = mViewmodel;
        int carepathwayImageVisibleGone = 0;
        int mboundView2VisibleGone = 0;
        int additionalTextVisibleGone = 0;
        CarePathwayFeedModel viewmodelModel = null;
        java.lang.CharSequence viewmodelSpannableString = null;
        boolean androidTextTextUtilsIsEmptyViewmodelSpannableString = false;
        boolean viewmodelModelIsEditorsPick = false;
        BasicProvider viewmodelModelAuthor = null;
        java.lang.String viewmodelModelName = null;
        Image viewmodelModelImage = null;
        Name viewmodelModelAuthorName = null;
        java.lang.String viewmodelModelAuthorSpecialty = null;
        Avatar viewmodelModelAuthorAvatar = null;
        java.lang.String viewmodelModelImageLargeUrl = null;
        java.lang.String viewmodelModelAuthorNameFullName = null;

        // For example, setHideImage(true) leaves the flags at 0x1, so this branch picks GONE and
        // only carepathwayImage changes at the end; the view-model branch does not run.
        if ((dirtyFlags & 0x5L) != 0) {



            if((dirtyFlags & 0x5L) != 0) {
                if(hideImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hideImage ? android.view.View.GONE : android.view.View.VISIBLE
                carepathwayImageVisibleGone = ((hideImage) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // With a null view model every derived value keeps its default: null text, a false
                // pick flag, and a null author and image.
                if (viewmodel != null) {
                    // read viewmodel.getSpannableString(getRoot().getContext())
                    viewmodelSpannableString = viewmodel.getSpannableString(getRoot().getContext());
                    // read viewmodel.model
                    viewmodelModel = viewmodel.model;
                }


                // read android.text.TextUtils.isEmpty(viewmodel.getSpannableString(getRoot().getContext()))
                androidTextTextUtilsIsEmptyViewmodelSpannableString = TextUtils.isEmpty(viewmodelSpannableString);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyViewmodelSpannableString) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Each link of the chain is guarded on its own, so a null model leaves author,
                // name and image null and the checks below skip.
                if (viewmodelModel != null) {
                    // read viewmodel.model.isEditorsPick()
                    viewmodelModelIsEditorsPick = viewmodelModel.isEditorsPick();
                    // read viewmodel.model.author
                    viewmodelModelAuthor = viewmodelModel.getAuthor();
                    // read viewmodel.model.name
                    viewmodelModelName = viewmodelModel.getName();
                    // read viewmodel.model.image
                    viewmodelModelImage = viewmodelModel.getImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelModelIsEditorsPick) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewmodel.getSpannableString(getRoot().getContext())) ? android.view.View.GONE : android.view.View.VISIBLE
                additionalTextVisibleGone = ((androidTextTextUtilsIsEmptyViewmodelSpannableString) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.model.isEditorsPick() ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView2VisibleGone = ((viewmodelModelIsEditorsPick) ? (View.VISIBLE) : (View.GONE));


            if (viewmodelModelAuthor != null) {
                // read viewmodel.model.author.name
                viewmodelModelAuthorName = viewmodelModelAuthor.getName();
                // read viewmodel.model.author.getSpecialty()
                viewmodelModelAuthorSpecialty = viewmodelModelAuthor.getSpecialty();
                // read viewmodel.model.author.avatar
                viewmodelModelAuthorAvatar = viewmodelModelAuthor.getAvatar();
            }
            if (viewmodelModelImage != null) {
                // read viewmodel.model.image.largeUrl
                viewmodelModelImageLargeUrl = viewmodelModelImage.getLargeUrl();
            }
            // A null author or a null name both leave the full name null, so doctorName receives
            // null text.
            if (viewmodelModelAuthorName != null) {
                // read viewmodel.model.author.name.getFullName()
                viewmodelModelAuthorNameFullName = viewmodelModelAuthorName.getFullName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.additionalText, viewmodelSpannableString);
            this.additionalText.setVisibility(additionalTextVisibleGone);
            // The card image is given null for its error drawable, while the avatar call below
            // gets "medium" and a provider placeholder drawable.
            ImageViewBindingAdapter.setImageUrlWithError(this.carepathwayImage, viewmodelModelImageLargeUrl, null);
            TextViewBindingAdapter.setText(this.doctorName, viewmodelModelAuthorNameFullName);
            // The placeholder is resolved through AppCompatResources from the photo view's own
            // context on each pass.
            ImageViewBindingAdapter.setImageAvatarWithError(this.doctorPhoto, viewmodelModelAuthorAvatar, "medium", AppCompatResources.getDrawable(this.doctorPhoto.getContext(), R.drawable.ic_avatar_provider));
            TextViewBindingAdapter.setText(this.doctorSpecialty, viewmodelModelAuthorSpecialty);
            this.mboundView2.setVisibility(mboundView2VisibleGone);
            TextViewBindingAdapter.setText(this.title, viewmodelModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.carepathwayImage.setVisibility(carepathwayImageVisibleGone);
        }
        // Only the initial pass sets the listener; later view-model changes need no new listener,
        // because the callback reads mViewmodel when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback162);
        }
    }


    /**
     * sourceId is not consulted since this layout has a single callback, and the view model is
     * copied to a local so a concurrent setViewmodel cannot null it between the check and the
     * call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // With no view model set, a tap does nothing.
            viewmodel.onClick();
        }
    }
    /* flag mapping
        0x1L: hideImage
        0x2L: viewmodel
        0x4L: initial binding
        0x8L / 0x10L: hideImage false / true
        0x20L / 0x40L: viewmodel.model.isEditorsPick() false / true
        0x80L / 0x100L: android.text.TextUtils.isEmpty(viewmodel.getSpannableString(getRoot().getContext())) false / true
    */
}
