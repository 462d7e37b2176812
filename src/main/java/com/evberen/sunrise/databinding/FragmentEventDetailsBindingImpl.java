/*
 * Keeps the event-details screen's views in step with an EventDetailViewModel: its observable text
 * and flag fields become text, visibility and enabled state, and edits in the cancel-reason box
 * are written back to the view model. Each per-field handler reached through onFieldChange ORs one
 * bit into mDirtyFlags, while setViewModel and invalidateAll set their own bits and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads only
 * the view-model fields whose bits are set, registers a listener on each observable it reads, and
 * then writes the results to the views. Higher bits exist only in the local copy of the flags and
 * record which branch of a combined condition was taken, so a value needed on one side only is
 * read only then.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

/**
 * Named view fields such as appointmentStatus and btnPrimary belong to
 * FragmentEventDetailsBinding, whose constructor receives them in a fixed order. Only the three
 * views with no name, the root, the documentation container and the progress bar, are held here as
 * mboundView fields.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve id-only views take slots 24 to 35, after the slots 0 to 23 used by views
        // located through their binding tags, which makes the array 36 entries long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.event_image, 25);
        sViewsWithIds.put(R.id.preview_view, 26);
        sViewsWithIds.put(R.id.repeat_image, 27);
        sViewsWithIds.put(R.id.cs_image, 28);
        sViewsWithIds.put(R.id.info_image, 29);
        sViewsWithIds.put(R.id.view_chart, 30);
        sViewsWithIds.put(R.id.condition_image, 31);
        sViewsWithIds.put(R.id.note_image, 32);
        sViewsWithIds.put(R.id.additional_documentation, 33);
        sViewsWithIds.put(R.id.sub_label, 34);
        sViewsWithIds.put(R.id.open_link, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root of the additional-documentation area, taken from slot 17; its visibility follows
     * needToShowAdditionalDocumentation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Progress bar taken from slot 23; it is VISIBLE while viewModel.isLoading is true and GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cancelReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the cancelReason text changes. The listener is attached in executeBindings
        // only when the full-rebind bit 0x400000 is set. The current text is copied into
        // viewModel.cancelReason, and that set raises bit 0x100 through
        // onChangeViewModelCancelReason, so the next pass recomputes the counter text.
        @Override
        public void onChange() {
            // Inverse of viewModel.cancelReason
            //         is viewModel.cancelReason.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cancelReason))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cancelReason);
            // localize variables for thread safety
            // viewModel.cancelReason != null
            boolean viewModelCancelReasonJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.EventDetailViewModel viewModel = mViewModel;
            // viewModel.cancelReason
            androidx.databinding.ObservableField<java.lang.String> viewModelCancelReason = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both checks are needed: before setViewModel runs mViewModel is null, and
            // getCancelReason may return null. In either case the typed text is dropped and never
            // reaches the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCancelReason = viewModel.getCancelReason();

                viewModelCancelReasonJavaLangObjectNull = (viewModelCancelReason) != (null);
                if (viewModelCancelReasonJavaLangObjectNull) {

                    // For example, typing "Late" stores "Late" in the field. The rebind that
                    // follows sets the same text back on the box, which the library adapter skips
                    // because nothing changed, and it shows "4/400" in cancelReasonCount.
                    viewModelCancelReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400000
     * before the first bind. Bits 0 to 20 each belong to one observable field, 0x200000 means a
     * new view model, and 0x400000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. It is cleared together with mDirtyFlags, and hasPendingBindings checks
     * both.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 36-slot array. Tagged views go in by
     * the number in their tag, and id-only views go in at the slot sViewsWithIds gives them.
     */
    public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the superclass is the number of observable listener slots. It matches local
     * field ids 0 to 20 used by updateRegistration and onFieldChange, so adding a bound observable
     * means raising this count and adding a case and a bit.
     */
    private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order exactly. Each
        // index is that view's slot: bindings[33] is additional_documentation and bindings[24] is
        // scroll_view, as listed in sViewsWithIds.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.evberen.androidsdk.common.widget.SeeMoreTextView) bindings[16]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            );
        // Once mapBindings has matched the tagged views to slots their binding tags are no longer
        // needed, so each bound view's tag is cleared.
        this.appointmentStatus.setTag(null);
        this.basicInfo.setTag(null);
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.cancelReason.setTag(null);
        this.cancelReasonCount.setTag(null);
        this.cancelReasonLayout.setTag(null);
        this.canceledReason.setTag(null);
        this.cardView.setTag(null);
        this.conditionInfo.setTag(null);
        this.csLayout.setTag(null);
        this.csName.setTag(null);
        this.dataTime.setTag(null);
        this.eventName.setTag(null);
        this.infoText.setTag(null);
        // The three views that have no superclass field are taken from slots 0, 17 and 23 and have
        // their tags cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.previewVideoCta.setTag(null);
        this.previewViewText.setTag(null);
        this.repeatLayout.setTag(null);
        this.repeatText.setTag(null);
        this.rfvCatText.setTag(null);
        this.rfvText.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // root.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x400000 rather than ORing it in, which drops any pending per-field bits.
     * Nothing is lost, because every mask tested in executeBindings includes 0x400000, so all
     * fields are re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set in either word, meaning a rebind is due. Once executeBindings has
     * taken and cleared the flags it returns false until another change arrives. This layout has
     * no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false.
     * A value of the wrong type under BR.viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.evberen.sunrise.viewmodel.EventDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x200000, so the scheduled rebind reads the new
     * model. That bit is in every executeBindings mask, so every field is re-read and each
     * listener slot is moved to the new model's observables. With null, texts become null, every
     * visibility computed here becomes GONE, and the buttons are enabled.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Lets listeners registered on this binding for the BR.viewModel property learn that the
        // model was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration gave the observable in executeBindings, so
     * the case numbers must match those calls. For example, slot 4 is previewVisible, registered
     * only in the second phase. Unknown ids return false, and the change then causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBasicInfoLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReasonForVisitCat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPreviewLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAppointmentStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPreviewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRepeatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBasicInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowRepeatLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCancelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowResonForVisitLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSecondaryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelReasonForVisit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPrimaryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShowPreviewLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelEventName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowCSLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelCanceledVisitReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowCancelReasonLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a set with BR._all, so any set of
     * showBasicInfoLayout raises bit 0x1 and returns true, which lets the library schedule a
     * rebind. Other property ids are ignored and return false.
     */
    private boolean onChangeViewModelShowBasicInfoLayout(androidx.databinding.ObservableBoolean ViewModelShowBasicInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 affects the category text and its visibility, and it is also part of mask 0x681402
     * for conditionInfo, because the category text decides whether that view has anything to show.
     */
    private boolean onChangeViewModelReasonForVisitCat(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonForVisitCat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in mask 0x600014, which recomputes the shared visibility of cardView and
     * previewViewText.
     */
    private boolean onChangeViewModelShowPreviewLayout(androidx.databinding.ObservableBoolean ViewModelShowPreviewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in both 0x600014 (preview card) and 0x608010 (preview call-to-action),
     * because both visibilities combine previewVisible with another flag.
     */
    private boolean onChangeViewModelPreviewVisible(androidx.databinding.ObservableBoolean ViewModelPreviewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatText(androidx.databinding.ObservableField<java.lang.String> ViewModelRepeatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelBasicInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRepeatLayout(androidx.databinding.ObservableBoolean ViewModelShowRepeatLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the cancelReason text and the character-count label, which are always
     * updated together.
     */
    private boolean onChangeViewModelCancelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCsName(androidx.databinding.ObservableField<java.lang.String> ViewModelCsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears only in mask 0x681402, where it feeds conditionInfo's visibility together
     * with the category, reason and cancel-layout flags.
     */
    private boolean onChangeViewModelShowResonForVisitLayout(androidx.databinding.ObservableBoolean ViewModelShowResonForVisitLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonForVisit(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonForVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes three views at once: both buttons' enabled state and the progress bar's
     * visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPreviewLabel(androidx.databinding.ObservableBoolean ViewModelShowPreviewLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventName(androidx.databinding.ObservableField<java.lang.String> ViewModelEventName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCSLayout(androidx.databinding.ObservableBoolean ViewModelShowCSLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanceledVisitReason(androidx.databinding.ObservableField<java.lang.String> ViewModelCanceledVisitReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 appears in the masks of every view hidden while the cancel form shows:
     * appointmentStatus, basicInfo, canceledReason, conditionInfo, and the cancel-reason box and
     * counter.
     */
    private boolean onChangeViewModelShowCancelReasonLayout(androidx.databinding.ObservableBoolean ViewModelShowCancelReasonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is in mask 0x700000, which only resets the dateTime text.
     */
    private boolean onChangeViewModelDateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads the view-model fields whose bits are set, then it
     * reads the fields that only matter once a condition has come out one way, and finally it
     * writes to each view whose mask matches. Every value starts at a default of false, null or 0,
     * so a field that is not read keeps that default for this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads mViewModel once so that the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.evberen.sunrise.viewmodel.EventDetailViewModel viewModel = mViewModel;
        boolean viewModelShowBasicInfoLayoutGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonForVisitCat = null;
        java.lang.String viewModelReasonForVisitCatGet = null;
        boolean viewModelReasonForVisitCatEmpty = false;
        int viewModelReasonForVisitCatVisibility = 0;
        boolean viewModelShowPreviewLayoutGet = false;
        java.lang.String viewModelAppointmentStatusGet = null;
        boolean viewModelAppointmentStatusEmpty = false;
        java.lang.String viewModelRepeatTextGet = null;
        java.lang.String viewModelBasicInfoTextGet = null;
        int viewModelShowRepeatLayoutVisibility = 0;
        java.lang.String viewModelCancelReasonGet = null;
        java.lang.String viewModelCancelReasonCountText = null;
        java.lang.String viewModelCsNameGet = null;
        boolean viewModelShowResonForVisitLayoutGet = false;
        java.lang.String viewModelSecondaryButtonTextGet = null;
        int viewModelSecondaryButtonTextVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonForVisit = null;
        java.lang.String viewModelReasonForVisitGet = null;
        boolean viewModelReasonForVisitEmpty = false;
        int viewModelReasonForVisitVisibility = 0;
        java.lang.String viewModelPrimaryButtonTextGet = null;
        int viewModelPrimaryButtonTextVisibility = 0;
        int viewModelNeedToShowAdditionalDocumentationVisibility = 0;
        boolean buttonsEnabled = false;
        int viewModelIsLoadingVisibility = 0;
        boolean viewModelShowPreviewLabelGet = false;
        java.lang.String viewModelEventNameGet = null;
        int viewModelShowCsLayoutVisibility = 0;
        java.lang.String viewModelCanceledVisitReasonGet = null;
        boolean viewModelCanceledVisitReasonEmpty = false;
        androidx.databinding.ObservableBoolean viewModelShowCancelReasonLayout = null;
        boolean viewModelShowCancelReasonLayoutGet = false;
        int viewModelShowCancelReasonLayoutVisibility = 0;
        java.lang.String viewModelDateTimeGet = null;
        boolean viewModelPreviewVisibleGet = false;
        boolean viewModelPreviewVisibleNot = false;
        boolean viewModelShowCancelReasonLayoutNot = false;

        // 0x7fffff covers bits 0 to 22, that is, every bit mDirtyFlags can hold. With no stored
        // bit set, none of the first-phase reads run.
        if ((dirtyFlags & 0x7fffffL) != 0) {

                // 0x680001 combines full rebind 0x400000, new model 0x200000,
                // showCancelReasonLayout 0x80000 and showBasicInfoLayout 0x1, the inputs to
                // basicInfo's visibility.
                if ((dirtyFlags & 0x680001L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowBasicInfoLayout = null;
                        if (viewModel != null) {
                            // read viewModel.showBasicInfoLayout
                            viewModelShowBasicInfoLayout = viewModel.getShowBasicInfoLayout();
                        }
                        // Puts a listener on this observable in slot 0 and replaces any earlier
                        // one; passing null unregisters it. That is how a later set on
                        // showBasicInfoLayout reaches onFieldChange with id 0.
                        updateRegistration(0, viewModelShowBasicInfoLayout);

                        if (viewModelShowBasicInfoLayout != null) {
                            // read viewModel.showBasicInfoLayout.get()
                            viewModelShowBasicInfoLayoutGet = viewModelShowBasicInfoLayout.get();
                        }
                    // Records which way the flag went in local-only bits. True sets
                    // 0x4000000000000, which makes the second phase read showCancelReasonLayout
                    // for the && !showCancelReasonLayout part. False already decides basicInfo is
                    // GONE.
                    if((dirtyFlags & 0x680001L) != 0) {
                        if(viewModelShowBasicInfoLayoutGet) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }

                // 0x600002 means rebind-all, a new model or a category change. The category is
                // also fetched again later if the reason-for-visit section turns out to be shown.
                if ((dirtyFlags & 0x600002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reasonForVisitCat
                            viewModelReasonForVisitCat = viewModel.getReasonForVisitCat();
                        }
                        updateRegistration(1, viewModelReasonForVisitCat);

                        if (viewModelReasonForVisitCat != null) {
                            // read viewModel.reasonForVisitCat.get()
                            viewModelReasonForVisitCatGet = viewModelReasonForVisitCat.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.reasonForVisitCat.get())
                        viewModelReasonForVisitCatEmpty = android.text.TextUtils.isEmpty(viewModelReasonForVisitCatGet);
                    if((dirtyFlags & 0x100000000L) != 0) {
                        if(viewModelReasonForVisitCatEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x600002L) != 0) {
                        if(viewModelReasonForVisitCatEmpty) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                        // read android.text.TextUtils.isEmpty(viewModel.reasonForVisitCat.get()) ? View.GONE : View.VISIBLE
                        viewModelReasonForVisitCatVisibility = ((viewModelReasonForVisitCatEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x600014 also includes previewVisible's bit 0x10. When showPreviewLayout is
                // true, bit 0x1000000000 is set and previewVisible is read in the second phase;
                // when it is false the card is GONE without reading previewVisible.
                if ((dirtyFlags & 0x600014L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowPreviewLayout = null;
                        if (viewModel != null) {
                            // read viewModel.showPreviewLayout
                            viewModelShowPreviewLayout = viewModel.getShowPreviewLayout();
                        }
                        updateRegistration(2, viewModelShowPreviewLayout);

                        if (viewModelShowPreviewLayout != null) {
                            // read viewModel.showPreviewLayout.get()
                            viewModelShowPreviewLayoutGet = viewModelShowPreviewLayout.get();
                        }
                    if((dirtyFlags & 0x600014L) != 0) {
                        if(viewModelShowPreviewLayoutGet) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }

                // Re-run when the cancel layout changes, because the status view's visibility
                // depends on both. A non-empty status sets 0x8000000000, which asks the second
                // phase for showCancelReasonLayout.
                if ((dirtyFlags & 0x680008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentStatus = null;
                        if (viewModel != null) {
                            // read viewModel.appointmentStatus
                            viewModelAppointmentStatus = viewModel.getAppointmentStatus();
                        }
                        updateRegistration(3, viewModelAppointmentStatus);

                        if (viewModelAppointmentStatus != null) {
                            // read viewModel.appointmentStatus.get()
                            viewModelAppointmentStatusGet = viewModelAppointmentStatus.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.appointmentStatus.get())
                        viewModelAppointmentStatusEmpty = android.text.TextUtils.isEmpty(viewModelAppointmentStatusGet);
                    if((dirtyFlags & 0x680008L) != 0) {
                        if(viewModelAppointmentStatusEmpty) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                }

                // Slot 5 tracks repeatText; only its text is bound here, to repeatText.
                if ((dirtyFlags & 0x600020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelRepeatText = null;
                        if (viewModel != null) {
                            // read viewModel.repeatText
                            viewModelRepeatText = viewModel.getRepeatText();
                        }
                        updateRegistration(5, viewModelRepeatText);

                        if (viewModelRepeatText != null) {
                            // read viewModel.repeatText.get()
                            viewModelRepeatTextGet = viewModelRepeatText.get();
                        }
                }

                if ((dirtyFlags & 0x600040L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelBasicInfoText = null;
                        if (viewModel != null) {
                            // read viewModel.basicInfoText
                            viewModelBasicInfoText = viewModel.getBasicInfoText();
                        }
                        updateRegistration(6, viewModelBasicInfoText);

                        if (viewModelBasicInfoText != null) {
                            // read viewModel.basicInfoText.get()
                            viewModelBasicInfoTextGet = viewModelBasicInfoText.get();
                        }
                }

                // repeatLayout is VISIBLE exactly when the flag is true, and GONE for false or a
                // null observable.
                if ((dirtyFlags & 0x600080L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowRepeatLayout = null;
                        boolean viewModelShowRepeatLayoutGet = false;
                        if (viewModel != null) {
                            // read viewModel.showRepeatLayout
                            viewModelShowRepeatLayout = viewModel.getShowRepeatLayout();
                        }
                        updateRegistration(7, viewModelShowRepeatLayout);

                        if (viewModelShowRepeatLayout != null) {
                            // read viewModel.showRepeatLayout.get()
                            viewModelShowRepeatLayoutGet = viewModelShowRepeatLayout.get();
                        }
                    if((dirtyFlags & 0x600080L) != 0) {
                        if(!viewModelShowRepeatLayoutGet) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                    }

                        // read viewModel.showRepeatLayout.get() ? View.VISIBLE : View.GONE
                        viewModelShowRepeatLayoutVisibility = ((viewModelShowRepeatLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The counter is the text length followed by the literal "/400". "Late" gives
                // "4/400", and a null or absent text gives "0/400" instead of failing on length().
                if ((dirtyFlags & 0x600100L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCancelReason = null;
                        if (viewModel != null) {
                            // read viewModel.cancelReason
                            viewModelCancelReason = viewModel.getCancelReason();
                        }
                        updateRegistration(8, viewModelCancelReason);

                        if (viewModelCancelReason != null) {
                            // read viewModel.cancelReason.get()
                            viewModelCancelReasonGet = viewModelCancelReason.get();
                        }

                        // read (viewModel.cancelReason.get().length()) + ("/400")
                        viewModelCancelReasonCountText = (((viewModelCancelReasonGet) != null) ? (viewModelCancelReasonGet.length()) : (0)) + "/400";
                }

                // Slot 9 tracks csName, whose value goes straight to the csName view.
                if ((dirtyFlags & 0x600200L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCsName = null;
                        if (viewModel != null) {
                            // read viewModel.csName
                            viewModelCsName = viewModel.getCsName();
                        }
                        updateRegistration(9, viewModelCsName);

                        if (viewModelCsName != null) {
                            // read viewModel.csName.get()
                            viewModelCsNameGet = viewModelCsName.get();
                        }
                }

                // Mask 0x681402 joins rebind-all, new model, showCancelReasonLayout 0x80000,
                // reasonForVisit 0x1000, this flag 0x400 and the category 0x2, every input to
                // conditionInfo. True sets 0x100000000000000, which asks for the cancel-layout
                // value in the second phase.
                if ((dirtyFlags & 0x681402L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowResonForVisitLayout = null;
                        if (viewModel != null) {
                            // read viewModel.showResonForVisitLayout
                            viewModelShowResonForVisitLayout = viewModel.getShowResonForVisitLayout();
                        }
                        updateRegistration(10, viewModelShowResonForVisitLayout);

                        if (viewModelShowResonForVisitLayout != null) {
                            // read viewModel.showResonForVisitLayout.get()
                            viewModelShowResonForVisitLayoutGet = viewModelShowResonForVisitLayout.get();
                        }
                    if((dirtyFlags & 0x681402L) != 0) {
                        if(viewModelShowResonForVisitLayoutGet) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                }

                // A null or empty label hides btnSecondary entirely rather than showing an empty
                // button.
                if ((dirtyFlags & 0x600800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryButtonText = null;
                        boolean viewModelSecondaryButtonTextGetEmpty = false;
                        if (viewModel != null) {
                            // read viewModel.secondaryButtonText
                            viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
                        }
                        updateRegistration(11, viewModelSecondaryButtonText);

                        if (viewModelSecondaryButtonText != null) {
                            // read viewModel.secondaryButtonText.get()
                            viewModelSecondaryButtonTextGet = viewModelSecondaryButtonText.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.secondaryButtonText.get())
                        viewModelSecondaryButtonTextGetEmpty = android.text.TextUtils.isEmpty(viewModelSecondaryButtonTextGet);
                    if((dirtyFlags & 0x600800L) != 0) {
                        if(viewModelSecondaryButtonTextGetEmpty) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                        // read android.text.TextUtils.isEmpty(viewModel.secondaryButtonText.get()) ? View.GONE : View.VISIBLE
                        viewModelSecondaryButtonTextVisibility = ((viewModelSecondaryButtonTextGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // viewModelReasonForVisit is kept in a method-level variable so that the later
                // reason read can reuse it when the model is null.
                if ((dirtyFlags & 0x601000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reasonForVisit
                            viewModelReasonForVisit = viewModel.getReasonForVisit();
                        }
                        updateRegistration(12, viewModelReasonForVisit);

                        if (viewModelReasonForVisit != null) {
                            // read viewModel.reasonForVisit.get()
                            viewModelReasonForVisitGet = viewModelReasonForVisit.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.reasonForVisit.get())
                        viewModelReasonForVisitEmpty = android.text.TextUtils.isEmpty(viewModelReasonForVisitGet);
                    if((dirtyFlags & 0x601000L) != 0) {
                        if(viewModelReasonForVisitEmpty) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }

                        // read android.text.TextUtils.isEmpty(viewModel.reasonForVisit.get()) ? View.GONE : View.VISIBLE
                        viewModelReasonForVisitVisibility = ((viewModelReasonForVisitEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // As with the secondary button, a null or empty label makes btnPrimary GONE.
                if ((dirtyFlags & 0x602000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText = null;
                        boolean viewModelPrimaryButtonTextGetEmpty = false;
                        if (viewModel != null) {
                            // read viewModel.primaryButtonText
                            viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        }
                        updateRegistration(13, viewModelPrimaryButtonText);

                        if (viewModelPrimaryButtonText != null) {
                            // read viewModel.primaryButtonText.get()
                            viewModelPrimaryButtonTextGet = viewModelPrimaryButtonText.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.primaryButtonText.get())
                        viewModelPrimaryButtonTextGetEmpty = android.text.TextUtils.isEmpty(viewModelPrimaryButtonTextGet);
                    if((dirtyFlags & 0x602000L) != 0) {
                        if(viewModelPrimaryButtonTextGetEmpty) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        // read android.text.TextUtils.isEmpty(viewModel.primaryButtonText.get()) ? View.GONE : View.VISIBLE
                        viewModelPrimaryButtonTextVisibility = ((viewModelPrimaryButtonTextGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // A plain boolean getter, not an observable, so nothing is registered. The
                // container's visibility changes only on rebind-all or a new model, and a later
                // change in the view model is not picked up otherwise.
                if ((dirtyFlags & 0x600000L) != 0) {
                        boolean viewModelNeedToShowAdditionalDocumentation = false;
                        if (viewModel != null) {
                            // read viewModel.needToShowAdditionalDocumentation
                            viewModelNeedToShowAdditionalDocumentation = viewModel.getNeedToShowAdditionalDocumentation();
                        }
                    if((dirtyFlags & 0x600000L) != 0) {
                        if(viewModelNeedToShowAdditionalDocumentation) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        // read viewModel.needToShowAdditionalDocumentation ? View.VISIBLE : View.GONE
                        viewModelNeedToShowAdditionalDocumentationVisibility = ((viewModelNeedToShowAdditionalDocumentation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The one loading flag drives two outputs: buttons are enabled only while it is
                // false, and the progress bar is VISIBLE only while it is true.
                if ((dirtyFlags & 0x604000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                        boolean viewModelIsLoadingGet = false;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(14, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x604000L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                        // read !viewModel.isLoading.get()
                        buttonsEnabled = !viewModelIsLoadingGet;

                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingVisibility = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Mask 0x608010 adds previewVisible's bit 0x10, because the call-to-action depends
                // on both. True sets 0x4000000000000000, which makes the second phase read
                // previewVisible and negate it.
                if ((dirtyFlags & 0x608010L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowPreviewLabel = null;
                        if (viewModel != null) {
                            // read viewModel.showPreviewLabel
                            viewModelShowPreviewLabel = viewModel.getShowPreviewLabel();
                        }
                        updateRegistration(15, viewModelShowPreviewLabel);

                        if (viewModelShowPreviewLabel != null) {
                            // read viewModel.showPreviewLabel.get()
                            viewModelShowPreviewLabelGet = viewModelShowPreviewLabel.get();
                        }
                    if((dirtyFlags & 0x608010L) != 0) {
                        if(viewModelShowPreviewLabelGet) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                }

                // Slot 16 tracks eventName, bound to the eventName text view.
                if ((dirtyFlags & 0x610000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelEventName = null;
                        if (viewModel != null) {
                            // read viewModel.eventName
                            viewModelEventName = viewModel.getEventName();
                        }
                        updateRegistration(16, viewModelEventName);

                        if (viewModelEventName != null) {
                            // read viewModel.eventName.get()
                            viewModelEventNameGet = viewModelEventName.get();
                        }
                }

                // csLayout is VISIBLE only when showCSLayout is true; a null model or observable
                // hides it.
                if ((dirtyFlags & 0x620000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowCSLayout = null;
                        boolean viewModelShowCSLayoutGet = false;
                        if (viewModel != null) {
                            // read viewModel.showCSLayout
                            viewModelShowCSLayout = viewModel.getShowCSLayout();
                        }
                        updateRegistration(17, viewModelShowCSLayout);

                        if (viewModelShowCSLayout != null) {
                            // read viewModel.showCSLayout.get()
                            viewModelShowCSLayoutGet = viewModelShowCSLayout.get();
                        }
                    if((dirtyFlags & 0x620000L) != 0) {
                        if(viewModelShowCSLayoutGet) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                        // read viewModel.showCSLayout.get() ? View.VISIBLE : View.GONE
                        viewModelShowCsLayoutVisibility = ((viewModelShowCSLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x6c0000 also includes the cancel-layout bit, because canceledReason is hidden
                // whenever the cancel form shows. Non-empty text sets 0x20000000000000, which asks
                // the second phase for showCancelReasonLayout.
                if ((dirtyFlags & 0x6c0000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCanceledVisitReason = null;
                        if (viewModel != null) {
                            // read viewModel.canceledVisitReason
                            viewModelCanceledVisitReason = viewModel.getCanceledVisitReason();
                        }
                        updateRegistration(18, viewModelCanceledVisitReason);

                        if (viewModelCanceledVisitReason != null) {
                            // read viewModel.canceledVisitReason.get()
                            viewModelCanceledVisitReasonGet = viewModelCanceledVisitReason.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.canceledVisitReason.get())
                        viewModelCanceledVisitReasonEmpty = android.text.TextUtils.isEmpty(viewModelCanceledVisitReasonGet);
                    if((dirtyFlags & 0x6c0000L) != 0) {
                        if(viewModelCanceledVisitReasonEmpty) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }

                // Read here directly when its own bit, rebind-all or a new model is set. Its
                // VISIBLE/GONE result is shared by the cancel-reason box and its counter.
                if ((dirtyFlags & 0x680000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showCancelReasonLayout
                            viewModelShowCancelReasonLayout = viewModel.getShowCancelReasonLayout();
                        }
                        updateRegistration(19, viewModelShowCancelReasonLayout);

                        if (viewModelShowCancelReasonLayout != null) {
                            // read viewModel.showCancelReasonLayout.get()
                            viewModelShowCancelReasonLayoutGet = viewModelShowCancelReasonLayout.get();
                        }
                    if((dirtyFlags & 0x680000L) != 0) {
                        if(viewModelShowCancelReasonLayoutGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read viewModel.showCancelReasonLayout.get() ? View.VISIBLE : View.GONE
                        viewModelShowCancelReasonLayoutVisibility = ((viewModelShowCancelReasonLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Slot 20 tracks dateTime, bound to the dataTime view.
                if ((dirtyFlags & 0x700000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDateTime = null;
                        if (viewModel != null) {
                            // read viewModel.dateTime
                            viewModelDateTime = viewModel.getDateTime();
                        }
                        updateRegistration(20, viewModelDateTime);

                        if (viewModelDateTime != null) {
                            // read viewModel.dateTime.get()
                            viewModelDateTimeGet = viewModelDateTime.get();
                        }
                }
        }

        // The second phase runs only if a first-phase branch flagged a value it still needs.
        // 0x4124009000000000 is the OR of showPreviewLabel true, the four flags that need
        // showCancelReasonLayout (reason layout shown, basic info shown, canceled reason present,
        // status present) and showPreviewLayout true.
        if ((dirtyFlags & 0x4124009000000000L) != 0) {

                // previewVisible matters only if showPreviewLayout or showPreviewLabel is true.
                // When both are false it is not read and its slot-4 listener is not renewed in
                // this pass, and a later change to either flag brings it back in.
                if ((dirtyFlags & 0x4000001000000000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelPreviewVisible = null;
                        if (viewModel != null) {
                            // read viewModel.previewVisible
                            viewModelPreviewVisible = viewModel.getPreviewVisible();
                        }
                        updateRegistration(4, viewModelPreviewVisible);

                        if (viewModelPreviewVisible != null) {
                            // read viewModel.previewVisible.get()
                            viewModelPreviewVisibleGet = viewModelPreviewVisible.get();
                        }
                        // The negation is only needed for the call-to-action condition, which is
                        // flagged by showPreviewLabel being true.
                        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                            // read !viewModel.previewVisible.get()
                            viewModelPreviewVisibleNot = !viewModelPreviewVisibleGet;
                        }
                }

                // Reads showCancelReasonLayout again for the conditions that need it. It uses the
                // same slot 19 as the first phase, so the registration stays on the same
                // observable.
                if ((dirtyFlags & 0x124008000000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showCancelReasonLayout
                            viewModelShowCancelReasonLayout = viewModel.getShowCancelReasonLayout();
                        }
                        updateRegistration(19, viewModelShowCancelReasonLayout);

                        if (viewModelShowCancelReasonLayout != null) {
                            // read viewModel.showCancelReasonLayout.get()
                            viewModelShowCancelReasonLayoutGet = viewModelShowCancelReasonLayout.get();
                        }
                    if((dirtyFlags & 0x680000L) != 0) {
                        if(viewModelShowCancelReasonLayoutGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // The negated value is needed only by basicInfo and the reason-for-visit
                        // section, flagged by 0x4000000000000 and 0x100000000000000.
                        if ((dirtyFlags & 0x104000000000000L) != 0) {
                            // read !viewModel.showCancelReasonLayout.get()
                            viewModelShowCancelReasonLayoutNot = !viewModelShowCancelReasonLayoutGet;
                        }
                }
        }

        // cardView and previewViewText are VISIBLE only when showPreviewLayout and previewVisible
        // are both true. For example, true and false gives GONE.
        int previewVisibility = 0;
        if ((dirtyFlags & 0x600014L) != 0) {
            // read viewModel.showPreviewLayout.get() && viewModel.previewVisible.get()
            boolean showPreview = viewModelShowPreviewLayoutGet && viewModelPreviewVisibleGet;
            if((dirtyFlags & 0x600014L) != 0) {
                if(showPreview) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            previewVisibility = ((showPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int appointmentStatusVisibility = 0;
        // If the status is "Confirmed" and the cancel form is hidden, the view is VISIBLE. An
        // empty status, or the cancel form showing, makes it GONE.
        if ((dirtyFlags & 0x680008L) != 0) {
            // read android.text.TextUtils.isEmpty(viewModel.appointmentStatus.get()) || viewModel.showCancelReasonLayout.get() ? View.GONE : View.VISIBLE
            appointmentStatusVisibility = ((viewModelAppointmentStatusEmpty || viewModelShowCancelReasonLayoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // basicInfo shows only if showBasicInfoLayout is true and the cancel form is hidden. When
        // the first flag is false, the negated value is never computed and stays false, giving
        // GONE either way.
        int basicInfoVisibility = 0;
        if ((dirtyFlags & 0x680001L) != 0) {
            // read viewModel.showBasicInfoLayout.get() && !viewModel.showCancelReasonLayout.get()
            boolean showBasicInfo = viewModelShowBasicInfoLayoutGet && viewModelShowCancelReasonLayoutNot;
            if((dirtyFlags & 0x680001L) != 0) {
                if(showBasicInfo) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            basicInfoVisibility = ((showBasicInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule as the status: an empty canceledVisitReason, or the cancel form showing, makes
        // canceledReason GONE.
        int canceledReasonVisibility = 0;
        if ((dirtyFlags & 0x6c0000L) != 0) {
            // read android.text.TextUtils.isEmpty(viewModel.canceledVisitReason.get()) || viewModel.showCancelReasonLayout.get() ? View.GONE : View.VISIBLE
            canceledReasonVisibility = ((viewModelCanceledVisitReasonEmpty || viewModelShowCancelReasonLayoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True when the reason section is enabled and the cancel form is hidden. In that case it
        // sets 0x100000000, which makes the next block look at the category text.
        boolean showReasonForVisit = false;
        if ((dirtyFlags & 0x681402L) != 0) {
            // read viewModel.showResonForVisitLayout.get() && !viewModel.showCancelReasonLayout.get()
            showReasonForVisit = viewModelShowResonForVisitLayoutGet && viewModelShowCancelReasonLayoutNot;
            if((dirtyFlags & 0x681402L) != 0) {
                if(showReasonForVisit) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        int previewVideoCtaVisibility = 0;
        if ((dirtyFlags & 0x608010L) != 0) {
            // read viewModel.showPreviewLabel.get() && !viewModel.previewVisible.get()
            boolean showPreviewCta = viewModelShowPreviewLabelGet && viewModelPreviewVisibleNot;
            if((dirtyFlags & 0x608010L) != 0) {
                if(showPreviewCta) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            previewVideoCtaVisibility = ((showPreviewCta) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fetches the category again, from the model or from the field already read, because the
        // section is shown and the combined text check needs it. An empty category sets
        // 0x10000000, which asks for the free-text reason next.
        if ((dirtyFlags & 0x100000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> reasonForVisitCatField = (viewModel != null) ? viewModel.getReasonForVisitCat() : viewModelReasonForVisitCat;
            updateRegistration(1, reasonForVisitCatField);
            if (reasonForVisitCatField != null) {
                // read viewModel.reasonForVisitCat.get()
                viewModelReasonForVisitCatGet = reasonForVisitCatField.get();
            }
            viewModelReasonForVisitCatEmpty = android.text.TextUtils.isEmpty(viewModelReasonForVisitCatGet);
            if((dirtyFlags & 0x100000000L) != 0) {
                if(viewModelReasonForVisitCatEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x600002L) != 0) {
                if(viewModelReasonForVisitCatEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // Reached only when the category is empty. A non-empty category already makes the text
        // check true, so the reason is read only when it could change the answer.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> reasonForVisitField = (viewModel != null) ? viewModel.getReasonForVisit() : viewModelReasonForVisit;
            updateRegistration(12, reasonForVisitField);
            if (reasonForVisitField != null) {
                // read viewModel.reasonForVisit.get()
                viewModelReasonForVisitGet = reasonForVisitField.get();
            }
            viewModelReasonForVisitEmpty = android.text.TextUtils.isEmpty(viewModelReasonForVisitGet);
            if((dirtyFlags & 0x601000L) != 0) {
                if(viewModelReasonForVisitEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
        }
        // True when either text is present. An empty category with reason "Checkup" gives !(true
        // && false), which is true.
        boolean hasReasonForVisitText = false;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read !(isEmpty(viewModel.reasonForVisitCat.get()) && isEmpty(viewModel.reasonForVisit.get()))
            hasReasonForVisitText = !(viewModelReasonForVisitCatEmpty && viewModelReasonForVisitEmpty);
        }
        // conditionInfo shows only when the section is shown and some reason text exists. For
        // example, the layout flag true, the cancel form false, an empty category and reason
        // "Checkup" give true and true, so conditionInfo is VISIBLE; with both texts empty it is
        // GONE.
        int conditionInfoVisibility = 0;
        if ((dirtyFlags & 0x681402L) != 0) {
            boolean showConditionInfo = showReasonForVisit && hasReasonForVisitText;
            if((dirtyFlags & 0x681402L) != 0) {
                if(showConditionInfo) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            conditionInfoVisibility = ((showConditionInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x600008L) != 0) {
            // Text and visibility use different masks. The status text changes only with its own
            // field, while its visibility also follows the cancel-layout bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentStatus, viewModelAppointmentStatusGet);
        }
        if ((dirtyFlags & 0x680008L) != 0) {
            this.appointmentStatus.setVisibility(appointmentStatusVisibility);
        }
        if ((dirtyFlags & 0x680001L) != 0) {
            this.basicInfo.setVisibility(basicInfoVisibility);
        }
        // Buttons and the progress bar are updated together, so while loading the buttons cannot
        // be pressed and the spinner shows.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.btnPrimary.setEnabled(buttonsEnabled);
            this.btnSecondary.setEnabled(buttonsEnabled);
            this.mboundView23.setVisibility(viewModelIsLoadingVisibility);
        }
        // Label and visibility come from the same read, so an empty label hides the button in the
        // same pass that clears its text.
        if ((dirtyFlags & 0x602000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelPrimaryButtonTextGet);
            this.btnPrimary.setVisibility(viewModelPrimaryButtonTextVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, viewModelSecondaryButtonTextGet);
            this.btnSecondary.setVisibility(viewModelSecondaryButtonTextVisibility);
        }
        // The counter is written with the text. The library's setText skips unchanged text, which
        // keeps the write-back from cancelReasonandroidTextAttrChanged from looping.
        if ((dirtyFlags & 0x600100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelReason, viewModelCancelReasonGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelReasonCount, viewModelCancelReasonCountText);
        }
        // The text watcher carrying the inverse listener is attached only on rebind-all, which the
        // constructor triggers; later per-field rebinds leave it in place.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cancelReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cancelReasonandroidTextAttrChanged);
        }
        // The counter and the cancel-reason layout share one visibility value, so they always
        // appear and disappear together.
        if ((dirtyFlags & 0x680000L) != 0) {
            this.cancelReasonCount.setVisibility(viewModelShowCancelReasonLayoutVisibility);
            this.cancelReasonLayout.setVisibility(viewModelShowCancelReasonLayoutVisibility);
        }
        // The text follows only the field's own bit 0x40000, while the visibility below also
        // reacts to the cancel-layout bit.
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canceledReason, viewModelCanceledVisitReasonGet);
        }
        if ((dirtyFlags & 0x6c0000L) != 0) {
            this.canceledReason.setVisibility(canceledReasonVisibility);
        }
        // The preview card and its caption share the value computed from showPreviewLayout &&
        // previewVisible.
        if ((dirtyFlags & 0x600014L) != 0) {
            this.cardView.setVisibility(previewVisibility);
            this.previewViewText.setVisibility(previewVisibility);
        }
        // Written whenever any input in 0x681402 changed, even if only the category or reason text
        // did.
        if ((dirtyFlags & 0x681402L) != 0) {
            this.conditionInfo.setVisibility(conditionInfoVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.csLayout.setVisibility(viewModelShowCsLayoutVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csName, viewModelCsNameGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTime, viewModelDateTimeGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, viewModelEventNameGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelBasicInfoTextGet);
        }
        // Updated only on rebind-all or a new view model, matching the plain getter read above.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.mboundView17.setVisibility(viewModelNeedToShowAdditionalDocumentationVisibility);
        }
        // The call-to-action is the counterpart of the preview card: shown when showPreviewLabel
        // is true and previewVisible is false.
        if ((dirtyFlags & 0x608010L) != 0) {
            this.previewVideoCta.setVisibility(previewVideoCtaVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.repeatLayout.setVisibility(viewModelShowRepeatLayoutVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatText, viewModelRepeatTextGet);
        }
        // rfvCatText gets the category text and hides itself when that text is null or empty.
        if ((dirtyFlags & 0x600002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rfvCatText, viewModelReasonForVisitCatGet);
            this.rfvCatText.setVisibility(viewModelReasonForVisitCatVisibility);
        }
        // Visibility is set first, and the text goes through the app's own setContent adapter
        // instead of the library's setText.
        if ((dirtyFlags & 0x601000L) != 0) {
            this.rfvText.setVisibility(viewModelReasonForVisitVisibility);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setContent(this.rfvText, viewModelReasonForVisitGet);
        }
    }
}
