/*
 * Keeps the views of a provider profile header in step with a ProviderAboutModel and two Boolean
 * inputs, isMyProfile and isViewerProvider. Setters and three ObservableBoolean listeners only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, derives texts, image URLs and visibilities, and writes only the views
 * whose inputs changed. Low bits mark inputs: 0x1 and 0x4 the two isLoading registrations, 0x2
 * isProfileLoading, 0x8 model, 0x10 isMyProfile, 0x20 isViewerProvider, 0x40 full invalidation.
 * Higher bits are set during a pass to record which branch a conditional took, so that values are
 * read only when a dependent expression needs them.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.ProviderAboutModel;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.util.NumberFormatter;

public class ProviderProfileAboutMeBindingImpl extends ProviderProfileAboutMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression are located by id into slots 17 to 26 of the
        // bindings array; slots 0 to 16 hold the views that have binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 17);
        sViewsWithIds.put(R.id.play_greeting, 18);
        sViewsWithIds.put(R.id.rating_layout, 19);
        sViewsWithIds.put(R.id.doc_score_label_tv, 20);
        sViewsWithIds.put(R.id.booking_btn, 21);
        sViewsWithIds.put(R.id.about_label_tv, 22);
        sViewsWithIds.put(R.id.bio_tv, 23);
        sViewsWithIds.put(R.id.address_layout, 24);
        sViewsWithIds.put(R.id.address_label_tv, 25);
        sViewsWithIds.put(R.id.address_tv, 26);
    }
    /**
     * Views with expressions but no id are held here, because the base class only exposes views
     * that have ids.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Content container; it turns INVISIBLE while model.isLoading is true.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Progress bar that is VISIBLE only while model.isLoading is true.
     */
    @NonNull
    private final ProgressBar mboundView16;
    /**
     * Avatar image shown only for a model whose isPCP is false.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Progress bar that is VISIBLE only while model.isProfileLoading is true.
     */
    @NonNull
    private final ProgressBar mboundView5;

    public ProviderProfileAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count, 0 to 26, which covers both the tagged views and the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProviderProfileAboutMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (Button) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers from the views, so their tags are free for
        // ordinary use afterwards.
        this.bookingLayout.setTag(null);
        this.docScoreTv.setTag(null);
        this.editTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTv.setTag(null);
        this.nonPcpProfileLayout.setTag(null);
        this.pcpProfileIv.setTag(null);
        this.reviewCountTv.setTag(null);
        this.specialityGenderTv.setTag(null);
        this.starView.setTag(null);
        this.statsTv.setTag(null);
        this.uploadBtn.setTag(null);
        this.uploadLabelTv.setTag(null);
        // Links this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // Forces the first pass to fill every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes and writes everything; plain assignment is enough because a full
                // update covers every other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not use; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ProviderAboutModel) variable);
        }
        else if (BR.isMyProfile == variableId) {
            setIsMyProfile((Boolean) variable);
        }
        else if (BR.isViewerProvider == variableId) {
            setIsViewerProvider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProviderAboutModel Model) {
        // The field is stored before the bit is raised so that the next pass reads the new model;
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // merge into one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsMyProfile(@Nullable Boolean IsMyProfile) {
        // Bit 0x10 drives the edit and stats visibility, the upload button text, and, through the
        // combined expressions, the upload label and upload button.
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isMyProfile);
        super.requestRebind();
    }
    @Override
    public void setIsViewerProvider(@Nullable Boolean IsViewerProvider) {
        // Bit 0x20 drives the booking layout and the upload button visibility.
        this.mIsViewerProvider = IsViewerProvider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isViewerProvider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 both watch the same model.isLoading object, and slot 1 watches
        // isProfileLoading; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsProfileLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsLoading1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(ObservableBoolean ModelIsLoading, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsProfileLoading(ObservableBoolean ModelIsProfileLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading1(ObservableBoolean ModelIsLoading1, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied once so that a setter running mid-pass cannot mix old and new values.
        ProviderAboutModel model = mModel;
        Boolean isMyProfile = mIsMyProfile;
        Boolean isViewerProvider = mIsViewerProvider;
        Integer modelDocScore = null;
        Integer modelReview = null;
        String modelSpecialityGenderLabel = null;
        Avatar modelAvatar = null;
        String modelName = null;
        Double modelAvgRating = null;
        String docScoreText = null;
        String avgRatingText = null;
        String modelAvatarProperUrl = null;
        String reviewCountText = null;
        // Integer visibilities default to 0, which equals View.VISIBLE.
        int specialityGenderVisibility = 0;
        int nameVisibility = 0;
        ObservableBoolean modelIsLoading = null;
        boolean modelIsLoadingGet = false;
        int contentVisibility = 0;
        boolean modelIsPCP = false;
        boolean modelIsNotPCP = false;
        int pcpProfileVisibility = 0;
        int nonPcpAvatarVisibility = 0;
        Drawable nonPcpBackground = null;
        ObservableBoolean modelIsProfileLoading = null;
        boolean modelIsProfileLoadingGet = false;
        int profileLoadingVisibility = 0;
        ObservableBoolean modelIsLoading1 = null;
        boolean modelIsLoading1Get = false;
        int loadingVisibility = 0;
        boolean isMyProfileUnboxed = false;
        int myProfileVisibility = 0;
        String uploadBtnText = null;
        boolean isViewerProviderUnboxed = false;
        boolean isNotViewerProvider = false;
        int uploadLabelVisibility = 0;
        int bookingLayoutVisibility = 0;
        int ownPcpProfileVisibility = 0;
        int uploadBtnVisibility = 0;

        // 0x5f covers every input except isViewerProvider; when only that bit changed, the model
        // values keep their defaults here and are read further down only if needed.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x48L) != 0) {

                    // With a null model every value stays null. Example: docScore 87 and avgRating
                    // 4.56 give 87/100 and 4.6, and the decimal separator follows the default
                    // locale.
                    if (model != null) {
                        // read model.docScore
                        modelDocScore = model.getDocScore();
                        // read model.review
                        modelReview = model.getReview();
                        // read model.specialityGenderLabel
                        modelSpecialityGenderLabel = model.getSpecialityGenderLabel();
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                        // read model.name
                        modelName = model.getName();
                        // read model.avgRating
                        modelAvgRating = model.getAvgRating();
                    }


                    // read String.format("%d/100", model.docScore)
                    docScoreText = String.format("%d/100", modelDocScore);
                    // safeUnbox turns a null review count into 0.
                    int modelReviewUnboxed = ViewDataBinding.safeUnbox(modelReview);
                    boolean modelSpecialityGenderLabelEmpty = TextUtils.isEmpty(modelSpecialityGenderLabel);
                    boolean modelNameEmpty = TextUtils.isEmpty(modelName);
                    // read String.format("%.1f", model.avgRating)
                    avgRatingText = String.format("%.1f", modelAvgRating);
                // Records the branch taken in a high bit, as the blocks below do; these bits are
                // set for bookkeeping inside the pass.
                if((dirtyFlags & 0x48L) != 0) {
                    if(modelSpecialityGenderLabelEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x48L) != 0) {
                    if(modelNameEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read model.avatar.getProperUrl("xlarge", "3x")
                    modelAvatarProperUrl = (modelAvatar) != null ? modelAvatar.getProperUrl("xlarge", "3x") : null;
                    // Both avatar views receive the same URL from getProperUrl with the xlarge and
                    // 3x arguments, and a null avatar yields a null URL.
                    String modelReviewShortened = NumberFormatter.numberShortener(modelReviewUnboxed);
                    // read TextUtils.isEmpty(model.specialityGenderLabel) ? View.GONE : View.VISIBLE
                    specialityGenderVisibility = ((modelSpecialityGenderLabelEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(model.name) ? View.GONE : View.VISIBLE
                    nameVisibility = ((modelNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    // The reviews_count string resource is used as the format pattern, with the
                    // shortened count as its argument.
                    reviewCountText = String.format(reviewCountTv.getResources().getString(R.string.reviews_count), modelReviewShortened);
            }
            // 0x49 fires on an isLoading change in slot 0, a new model, or a full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading();
                    }
                    // Moves the slot 0 listener to the current model's observable; a null
                    // observable leaves the slot with no listener.
                    updateRegistration(0, modelIsLoading);


                    // A missing observable is treated as not loading.
                    if (modelIsLoading != null) {
                        modelIsLoadingGet = modelIsLoading.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelIsLoadingGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read model.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                    contentVisibility = ((modelIsLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // isPCP is also read when isMyProfile alone changes, because the upload label combines
            // both values.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.isPCP
                        modelIsPCP = model.isPCP();
                    }

                if((dirtyFlags & 0x48L) != 0) {
                    if(modelIsPCP) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x48L) != 0) {
                    // The two avatar views exclude each other: pcpProfileIv shows for a PCP model,
                    // and the avatar image in slot 4 shows otherwise.
                    pcpProfileVisibility = ((modelIsPCP) ? (View.VISIBLE) : (View.GONE));
                    nonPcpAvatarVisibility = ((modelIsPCP) ? (View.GONE) : (View.VISIBLE));
                    // A PCP model clears the layout background; any other model gets
                    // ic_profile_background.
                    nonPcpBackground = ((modelIsPCP) ? (null) : (AppCompatResources.getDrawable(nonPcpProfileLayout.getContext(), R.drawable.ic_profile_background)));
                }
                    // modelIsNotPCP feeds the upload label expression further down.
                    modelIsNotPCP = !modelIsPCP;
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelIsNotPCP) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x4a fires on an isProfileLoading change, a new model, or a full invalidation.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (model != null) {
                        // read model.isProfileLoading
                        modelIsProfileLoading = model.isProfileLoading();
                    }
                    updateRegistration(1, modelIsProfileLoading);


                    if (modelIsProfileLoading != null) {
                        modelIsProfileLoadingGet = modelIsProfileLoading.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(modelIsProfileLoadingGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read model.isProfileLoading.get() ? View.VISIBLE : View.GONE
                    profileLoadingVisibility = ((modelIsProfileLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The same isLoading object is registered again under slot 2; this copy drives the
            // progress bar in slot 16, while slot 0 drives the content container.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading1 = model.isLoading();
                    }
                    updateRegistration(2, modelIsLoading1);


                    if (modelIsLoading1 != null) {
                        modelIsLoading1Get = modelIsLoading1.get();
                    }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(modelIsLoading1Get) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read model.isLoading.get() ? View.VISIBLE : View.GONE
                    loadingVisibility = ((modelIsLoading1Get) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // A null isMyProfile unboxes to false, which hides editTv and statsTv and selects
                // the send_message text.
                isMyProfileUnboxed = ViewDataBinding.safeUnbox(isMyProfile);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(isMyProfileUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(isMyProfileUnboxed) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

                myProfileVisibility = ((isMyProfileUnboxed) ? (View.VISIBLE) : (View.GONE));
                // The upload button reads upload on the user's own profile and send_message
                // everywhere else.
                uploadBtnText = uploadBtn.getResources().getString(isMyProfileUnboxed ? R.string.upload : R.string.send_message);
        }
        // isViewerProvider is unboxed whenever the model, isMyProfile or isViewerProvider changes,
        // because the upload button visibility depends on all three.
        if ((dirtyFlags & 0x78L) != 0) {

                isViewerProviderUnboxed = ViewDataBinding.safeUnbox(isViewerProvider);
            if((dirtyFlags & 0x78L) != 0) {
                if(isViewerProviderUnboxed) {
                        // Bit 0x1000000 marks the viewer as a provider, and later triggers the
                        // reads of isMyProfile and isPCP that the upload button needs.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // A null isViewerProvider counts as false, so isNotViewerProvider is true.
                    isNotViewerProvider = !isViewerProviderUnboxed;
                if((dirtyFlags & 0x68L) != 0) {
                    if(isNotViewerProvider) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // model.isPCP and isMyProfile are read here only when a dependent expression needs them
        if ((dirtyFlags & 0x100000L) != 0) {

                // When only isViewerProvider changed, the earlier model block was skipped and
                // modelIsPCP is still false, so it is read here for the booking layout.
                if (model != null) {
                    // read model.isPCP
                    modelIsPCP = model.isPCP();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(modelIsPCP) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Either a non-PCP model, which the upload label needs, or a provider viewer, which the
        // upload button needs, requires isMyProfile even when the 0x50 block did not run.
        if ((dirtyFlags & 0x1001000L) != 0) {

                isMyProfileUnboxed = ViewDataBinding.safeUnbox(isMyProfile);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(isMyProfileUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(isMyProfileUnboxed) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // Example: isPCP false and isMyProfile true give true, so uploadLabelTv shows; any
                // other combination hides it.
                boolean notPCPAndMyProfile = ((modelIsNotPCP) ? (isMyProfileUnboxed) : (false));
            if((dirtyFlags & 0x58L) != 0) {
                if(notPCPAndMyProfile) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                uploadLabelVisibility = ((notPCPAndMyProfile) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Example: isViewerProvider null or false with isPCP true shows bookingLayout; a
                // provider viewer never sees it.
                boolean notViewerProviderAndPCP = ((isNotViewerProvider) ? (modelIsPCP) : (false));
            if((dirtyFlags & 0x68L) != 0) {
                if(notViewerProviderAndPCP) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                bookingLayoutVisibility = ((notViewerProviderAndPCP) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x40000 is set only for a provider viewer on their own profile, the one case where
        // myProfileAndPCP needs isPCP.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (model != null) {
                    // read model.isPCP
                    modelIsPCP = model.isPCP();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(modelIsPCP) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                boolean myProfileAndPCP = ((isMyProfileUnboxed) ? (modelIsPCP) : (false));
            if((dirtyFlags & 0x1000000L) != 0) {
                if(myProfileAndPCP) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // The visibility is GONE only when the user's own profile is a PCP profile.
                ownPcpProfileVisibility = ((myProfileAndPCP) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // Example: provider viewer, own profile, isPCP false gives VISIBLE; with isPCP
                // true it gives GONE, and a viewer who is not a provider always gets GONE.
                uploadBtnVisibility = ((isViewerProviderUnboxed) ? (ownPcpProfileVisibility) : (View.GONE));
        }
        // From here on each view is written only when its own mask matches, using the values
        // computed above; untouched views keep their current state.
        if ((dirtyFlags & 0x68L) != 0) {

            this.bookingLayout.setVisibility(bookingLayoutVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.docScoreTv, docScoreText);
            this.mboundView4.setVisibility(nonPcpAvatarVisibility);
            // The avatar image and pcpProfileIv load the same URL, and only one of them is visible
            // at a time.
            ImageViewBindingAdapter.setImageUrlWithError(this.mboundView4, modelAvatarProperUrl, null);
            TextViewBindingAdapter.setText(this.nameTv, modelName);
            this.nameTv.setVisibility(nameVisibility);
            ViewBindingAdapter.setBackground(this.nonPcpProfileLayout, nonPcpBackground);
            this.pcpProfileIv.setVisibility(pcpProfileVisibility);
            ImageViewBindingAdapter.setImageUrlWithError(this.pcpProfileIv, modelAvatarProperUrl, null);
            TextViewBindingAdapter.setText(this.reviewCountTv, reviewCountText);
            TextViewBindingAdapter.setText(this.specialityGenderTv, modelSpecialityGenderLabel);
            this.specialityGenderTv.setVisibility(specialityGenderVisibility);
            TextViewBindingAdapter.setText(this.starView, avgRatingText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // editTv and statsTv share one visibility, shown only on the user's own profile.
            this.editTv.setVisibility(myProfileVisibility);
            this.statsTv.setVisibility(myProfileVisibility);
            TextViewBindingAdapter.setText(this.uploadBtn, uploadBtnText);
        }
        // Mask 0x49 ties the content container to the slot 0 registration only.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView1.setVisibility(contentVisibility);
        }
        // Mask 0x4c ties the progress bar in slot 16 to the slot 2 registration.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView16.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView5.setVisibility(profileLoadingVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            this.uploadBtn.setVisibility(uploadBtnVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.uploadLabelTv.setVisibility(uploadLabelVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
