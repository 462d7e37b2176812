/*
 * Binds a CarePathwayDetailViewModel to the care-plan detail layout. It fills the title, image,
 * author name, photo and specialty, the helpful, action and cohort sections, an extra text and the
 * enroll button, and sends enroll clicks to the view model's onButtonClick. Changes are kept as
 * bits in mDirtyFlags: 0x1 when the observed buttonText field changes, 0x2 when setViewmodel runs
 * and 0x4 from invalidateAll. setViewmodel and invalidateAll set bits and request a rebind, and
 * onFieldChange sets a bit and returns true; executeBindings later takes and clears the bits under
 * the lock and refreshes only the views those bits cover. The extra-text, helpful, action and
 * cohort sections are hidden with View.GONE when their text is empty.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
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
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel;

public class FragmentDetailCarePlanBindingImpl extends FragmentDetailCarePlanBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views found only by id their slots 18 to 21 in the bindings array;
        // executeBindings never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 18);
        sViewsWithIds.put(R.id.backButton, 19);
        sViewsWithIds.put(R.id.fragmentTitle, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback35;

    public FragmentDetailCarePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, one slot per view index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailCarePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the buttonText observable; the views
        // follow in the order the base class declares them, each cast from its slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.additionalText.setTag(null);
        this.carepathwayImage.setTag(null);
        this.doctorName.setTag(null);
        this.doctorPhoto.setTag(null);
        this.doctorSpecialty.setTag(null);
        this.enrollBtn.setTag(null);
        this.imgAction.setTag(null);
        this.imgCohort.setTag(null);
        this.imgHelpful.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.txtActionTitle.setTag(null);
        this.txtCohortContent.setTag(null);
        this.txtCohortTitle.setTag(null);
        this.txtHelpfulContent.setTag(null);
        this.txtHelpfulTitle.setTag(null);
        // Once the views are matched to slots their tags are reset to null, and setRootTag ties
        // the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings fills every view and attaches listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and the constructor's call here replaces it with 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x4, which each mask in
                // executeBindings (0x7, 0x6, 0x4) includes, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only from buttonText, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is known; other ids return false so the caller learns the value was
        // not applied, while a wrong type under that id throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel Viewmodel) {
        // The field is written before the lock; bit 0x2 makes the next pass recompute every value
        // derived from the view model, but it does not re-attach listeners, which need 0x4.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buttonText ObservableField registered in executeBindings; any other
        // id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewmodelButtonText, int fieldId) {
        // ObservableField.set reports BR._all, which raises 0x1 so the next pass refreshes only
        // the button text; returning true asks for that pass.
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
        // Taking and clearing the flags under the lock means a change that comes in during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass reads one view model even if setViewmodel runs meanwhile.
        CarePathwayDetailViewModel viewmodel = mViewmodel;
        // These defaults hold when the view model is null; the 0x6 block then treats the null
        // texts as empty, so all four optional sections become GONE, the button stays VISIBLE but
        // disabled with dark gray text, and the editor's-pick view is GONE.
        java.lang.CharSequence viewmodelSpannableString = null;
        int viewmodelActionsTextIsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelCohortsTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelModelImageLargeUrl = null;
        java.lang.String txtActionTitleText = null;
        java.lang.String viewmodelCohortsText = null;
        boolean viewmodelButtonEnabled = false;
        int viewmodelButtonHiddenViewGONEViewVISIBLE = 0;
        int enrollBtnTextColor = 0;
        int viewmodelImportanceIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelButtonTextGet = null;
        java.lang.String txtHelpfulTitleText = null;
        java.lang.CharSequence viewmodelActionsTextAutoLink = null;
        int viewmodelSpannableStringIsEmptyViewGONEViewVISIBLE = 0;
        Avatar viewmodelAuthorAvatar = null;
        java.lang.CharSequence viewmodelImportanceAutoLink = null;
        java.lang.String viewmodelAuthorFullName = null;
        int viewmodelModelEditorsPickViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelModelName = null;
        java.lang.String viewmodelAuthorSpecialty = null;

        // 0x7 covers every kind of change, and each needs the button text read below.
        if ((dirtyFlags & 0x7L) != 0) {
            // View model replaced (0x2) or full invalidation (0x4); a buttonText change alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewmodelAssigning = false;
                java.lang.CharSequence viewmodelActionsText = null;
                CarePathwayFeedModel viewmodelModel = null;
                boolean viewmodelButtonHidden = false;
                if (viewmodel != null) {
                    viewmodelAssigning = viewmodel.isAssigning();
                    // Actions text and spannable string are built with the root view's Context.
                    viewmodelActionsText = viewmodel.getActionsText(getRoot().getContext());
                    viewmodelCohortsText = viewmodel.getCohortsText();
                    viewmodelSpannableString = viewmodel.getSpannableString(getRoot().getContext());
                    viewmodelModel = viewmodel.model;
                    viewmodelButtonEnabled = viewmodel.isButtonEnabled();
                    viewmodelButtonHidden = viewmodel.isButtonHidden();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // These bits only record the chosen branch in the local copy of the flags; the
                    // view updates below use the booleans and derived values directly.
                    if (viewmodelAssigning) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelButtonEnabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelButtonHidden) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Assigning picks the patient-facing section titles, otherwise the titles
                // addressed to the user.
                txtHelpfulTitleText = this.txtHelpfulTitle.getResources().getString(viewmodelAssigning ? R.string.care_guide_help_patient_title : R.string.care_guide_help_you_title);
                txtActionTitleText = this.txtActionTitle.getResources().getString(viewmodelAssigning ? R.string.care_guide_what_patient_will_do : R.string.care_guide_what_you_will_do);
                boolean viewmodelActionsTextIsEmpty = TextUtils.isEmpty(viewmodelActionsText);
                viewmodelActionsTextAutoLink = LinkUtil.autoLink(viewmodelActionsText, getRoot().getContext());
                boolean viewmodelCohortsTextIsEmpty = TextUtils.isEmpty(viewmodelCohortsText);
                boolean viewmodelSpannableStringIsEmpty = TextUtils.isEmpty(viewmodelSpannableString);
                // Example: an enabled button gets white text, a disabled one darkGray.
                enrollBtnTextColor = getColorFromResource(this.enrollBtn, viewmodelButtonEnabled ? R.color.white : R.color.darkGray);
                viewmodelButtonHiddenViewGONEViewVISIBLE = ((viewmodelButtonHidden) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelActionsTextIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelCohortsTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelSpannableStringIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                boolean viewmodelModelEditorsPick = false;
                Image viewmodelModelImage = null;
                java.lang.String viewmodelModelImportance = null;
                BasicProvider viewmodelModelAuthor = null;
                // A null model leaves the name, image, importance and author null, so title, image
                // and doctor fields get null.
                if (viewmodelModel != null) {
                    viewmodelModelEditorsPick = viewmodelModel.isEditorsPick();
                    viewmodelModelImage = viewmodelModel.getImage();
                    viewmodelModelImportance = viewmodelModel.getImportance();
                    viewmodelModelAuthor = viewmodelModel.getAuthor();
                    viewmodelModelName = viewmodelModel.getName();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelModelEditorsPick) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: null or "" actions text gives GONE, which hides imgAction, the action
                // text and txtActionTitle together.
                viewmodelActionsTextIsEmptyViewGONEViewVISIBLE = ((viewmodelActionsTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                viewmodelCohortsTextIsEmptyViewGONEViewVISIBLE = ((viewmodelCohortsTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                viewmodelSpannableStringIsEmptyViewGONEViewVISIBLE = ((viewmodelSpannableStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // Inverted compared with the lines above: editor's pick shows the view, anything
                // else gives GONE.
                viewmodelModelEditorsPickViewVISIBLEViewGONE = ((viewmodelModelEditorsPick) ? (View.VISIBLE) : (View.GONE));

                // Empty importance hides the helpful icon, title and content as one group.
                boolean viewmodelImportanceIsEmpty = TextUtils.isEmpty(viewmodelModelImportance);
                viewmodelImportanceAutoLink = LinkUtil.autoLink(viewmodelModelImportance, getRoot().getContext());
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelImportanceIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null image passes a null URL to the image adapter.
                viewmodelModelImageLargeUrl = viewmodelModelImage != null ? viewmodelModelImage.getLargeUrl() : null;

                Name viewmodelAuthorName = null;
                if (viewmodelModelAuthor != null) {
                    viewmodelAuthorName = viewmodelModelAuthor.getName();
                    viewmodelAuthorSpecialty = viewmodelModelAuthor.getSpecialty();
                    viewmodelAuthorAvatar = viewmodelModelAuthor.getAvatar();
                }
                viewmodelImportanceIsEmptyViewGONEViewVISIBLE = ((viewmodelImportanceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // The author name needs author and name to be non-null; if either is missing the
                // full name stays null.
                if (viewmodelAuthorName != null) {
                    viewmodelAuthorFullName = viewmodelAuthorName.getFullName();
                }
            }
            // Read outside the 0x6 block because a change to this field alone (0x1) must still
            // refresh the button text.
            ObservableField<java.lang.String> viewmodelButtonText = null;
            if (viewmodel != null) {
                // read viewmodel.buttonText
                viewmodelButtonText = viewmodel.buttonText;
            }
            // Registers the field as local field 0 on every pass, so after a view model swap the
            // new model's field is the one observed.
            updateRegistration(0, viewmodelButtonText);
            if (viewmodelButtonText != null) {
                // read viewmodel.buttonText.get()
                viewmodelButtonTextGet = viewmodelButtonText.get();
            }
        }
        // Applies every value derived from the view model; skipped when only buttonText changed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.additionalText, viewmodelSpannableString);
            this.additionalText.setVisibility(viewmodelSpannableStringIsEmptyViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageUrlWithError(this.carepathwayImage, viewmodelModelImageLargeUrl, null);
            TextViewBindingAdapter.setText(this.doctorName, viewmodelAuthorFullName);
            // The avatar is requested at "medium" size, with the ic_avatar_provider drawable as
            // the last argument.
            ImageViewBindingAdapter.setImageAvatarWithError(this.doctorPhoto, viewmodelAuthorAvatar, "medium", AppCompatResources.getDrawable(this.doctorPhoto.getContext(), R.drawable.ic_avatar_provider));
            TextViewBindingAdapter.setText(this.doctorSpecialty, viewmodelAuthorSpecialty);
            this.enrollBtn.setTextColor(enrollBtnTextColor);
            this.enrollBtn.setVisibility(viewmodelButtonHiddenViewGONEViewVISIBLE);
            this.enrollBtn.setEnabled(viewmodelButtonEnabled);
            this.imgAction.setVisibility(viewmodelActionsTextIsEmptyViewGONEViewVISIBLE);
            this.imgCohort.setVisibility(viewmodelCohortsTextIsEmptyViewGONEViewVISIBLE);
            this.imgHelpful.setVisibility(viewmodelImportanceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView16, viewmodelActionsTextAutoLink);
            this.mboundView16.setVisibility(viewmodelActionsTextIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewmodelModelEditorsPickViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, viewmodelModelName);
            TextViewBindingAdapter.setText(this.txtActionTitle, txtActionTitleText);
            this.txtActionTitle.setVisibility(viewmodelActionsTextIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtCohortContent, viewmodelCohortsText);
            this.txtCohortContent.setVisibility(viewmodelCohortsTextIsEmptyViewGONEViewVISIBLE);
            this.txtCohortTitle.setVisibility(viewmodelCohortsTextIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtHelpfulContent, viewmodelImportanceAutoLink);
            this.txtHelpfulContent.setVisibility(viewmodelImportanceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtHelpfulTitle, txtHelpfulTitleText);
            this.txtHelpfulTitle.setVisibility(viewmodelImportanceIsEmptyViewGONEViewVISIBLE);
        }
        // Only a full invalidation attaches the click listener and movement methods; none depends
        // on the view model, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enrollBtn.setOnClickListener(mCallback35);
            // The two auto-linked texts get LinkTouchMovementMethod so touches on their spans are
            // passed to it.
            this.mboundView16.setMovementMethod(com.evberen.androidsdk.common.widget.TouchableSpan.LinkTouchMovementMethod.getInstance());
            this.txtHelpfulContent.setMovementMethod(com.evberen.androidsdk.common.widget.TouchableSpan.LinkTouchMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: buttonText.set("Enroll") leaves flags at 0x1, which skips the 0x6 and 0x4
            // blocks and reaches only this line.
            TextViewBindingAdapter.setText(this.enrollBtn, viewmodelButtonTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel viewmodel = mViewmodel;

        // mViewmodel was read once into a local, so the null check and the call see the same
        // object; with no view model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
