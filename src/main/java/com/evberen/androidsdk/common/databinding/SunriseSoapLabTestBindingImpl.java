/*
 * Binds a lab-test card to a TranscriptLabViewModel. setViewmodel stores the view model and marks
 * bit 0x1, invalidateAll marks bit 0x2, and both schedule a rebind. executeBindings copies and
 * clears the dirty bits under the lock, reads the view model's description, flags, test count and
 * instruction text, and sets text and VISIBLE/GONE states on the card's views. Several views share
 * one flag, so each paired label and link appear or vanish together. Two click listeners are
 * attached on a full invalidation: the schedule-test view calls onScheduleLabTest and the PDF view
 * calls onClickViewPdf, each with the root view's context.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class SunriseSoapLabTestBindingImpl extends SunriseSoapLabTestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 of the 12-slot bindings array hold the icon and container, which have ids
     * but no expressions; slots 0–9 are tagged views, several of which have no id and are kept
     * only as mboundView fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shown only while the view model reports isInProgress.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shares its visibility with scheduleTest, following isScheduleTestLinkVisible.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Shares its visibility with mboundView7, following isImportantTextVisible.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Holds the Spanned print instruction text and is shown only when isImportantTextVisible is
     * true.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shares its visibility with viewPdf, following isViewPdfLinkAvailable.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Source id 2, attached to viewPdf; _internalCallbackOnClick routes it to onClickViewPdf.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 1, attached to scheduleTest; _internalCallbackOnClick routes it to
     * onScheduleLabTest.
     */
    private final android.view.View.OnClickListener mCallback28;

    public SunriseSoapLabTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SunriseSoapLabTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only setViewmodel
        // and invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.scheduleTest.setTag(null);
        this.title.setTag(null);
        this.viewPdf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so every value is
                // recomputed and both listeners are reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel Viewmodel) {
        // The field is written before the dirty bit, so the scheduled pass sees the new view
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copy then clear under the lock, so a setViewmodel during this pass marks new bits
            // and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewmodelDescription = null;
        java.lang.String titleGetResourcesGetQuantityStringViewmodelTotalTests = null;
        com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel viewmodel = mViewmodel;
        boolean viewmodelInProgress = false;
        boolean viewmodelImportantTextVisible = false;
        boolean viewmodelViewPdfLinkAvailable = false;
        boolean viewmodelIsScheduleTestLinkVisible = false;
        int viewmodelTotalTests = 0;
        android.text.Spanned viewmodelPrintLabTestInstructionGetRootGetContext = null;
        boolean viewmodelDescriptionIsEmpty = false;
        int viewmodelDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelIsScheduleTestLinkVisibleViewVISIBLEViewGONE = 0;
        int viewmodelViewPdfLinkAvailableViewVISIBLEViewGONE = 0;
        int viewmodelImportantTextVisibleViewVISIBLEViewGONE = 0;
        int viewmodelInProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every flag stays false, the count stays 0 and the text
                // stays null, so every flag-driven view ends up GONE and the description is hidden
                // as empty.
                if (viewmodel != null) {
                    // read viewmodel.isScheduleTestLinkVisible
                    viewmodelIsScheduleTestLinkVisible = viewmodel.isScheduleTestLinkVisible();
                    // read viewmodel.getPrintLabTestInstruction(getRoot().getContext())
                    viewmodelPrintLabTestInstructionGetRootGetContext = viewmodel.getPrintLabTestInstruction(getRoot().getContext());
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                    // read viewmodel.isViewPdfLinkAvailable
                    viewmodelViewPdfLinkAvailable = viewmodel.isViewPdfLinkAvailable();
                    // read viewmodel.isImportantTextVisible
                    viewmodelImportantTextVisible = viewmodel.isImportantTextVisible();
                    // read viewmodel.totalTests
                    viewmodelTotalTests = viewmodel.getTotalTests();
                    // read viewmodel.isInProgress
                    viewmodelInProgress = viewmodel.isInProgress();
                }
            // Bits 0x10–0x800 are set only in the local copy and record which side of each flag
            // was taken, following the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsScheduleTestLinkVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelViewPdfLinkAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelImportantTextVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelInProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.isScheduleTestLinkVisible ? View.VISIBLE : View.GONE
                viewmodelIsScheduleTestLinkVisibleViewVISIBLEViewGONE = ((viewmodelIsScheduleTestLinkVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewmodel.description)
                viewmodelDescriptionIsEmpty = android.text.TextUtils.isEmpty(viewmodelDescription);
                // read viewmodel.isViewPdfLinkAvailable ? View.VISIBLE : View.GONE
                viewmodelViewPdfLinkAvailableViewVISIBLEViewGONE = ((viewmodelViewPdfLinkAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.isImportantTextVisible ? View.VISIBLE : View.GONE
                viewmodelImportantTextVisibleViewVISIBLEViewGONE = ((viewmodelImportantTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read title.getResources().getQuantityString(R.plurals.transcript_lab_tests, viewmodel.totalTests, viewmodel.totalTests)
                titleGetResourcesGetQuantityStringViewmodelTotalTests = title.getResources().getQuantityString(com.evberen.androidsdk.common.R.plurals.transcript_lab_tests, viewmodelTotalTests, viewmodelTotalTests);
                // read viewmodel.isInProgress ? View.VISIBLE : View.GONE
                viewmodelInProgressViewVISIBLEViewGONE = ((viewmodelInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bits 0x4/0x8 record the outcome of the description empty test in the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.description) ? View.GONE : View.VISIBLE
                viewmodelDescriptionIsEmptyViewGONEViewVISIBLE = ((viewmodelDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Flags use VISIBLE when true, but the description is the reverse, GONE when empty. For
        // example, an empty description with isViewPdfLinkAvailable true hides the description and
        // shows viewPdf and mboundView8. The title is a plural string: totalTests 3 selects the
        // quantity form for 3 and passes 3 as its format argument, and a null view model gives the
        // form for 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelDescription);
            this.description.setVisibility(viewmodelDescriptionIsEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewmodelInProgressViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewmodelIsScheduleTestLinkVisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelImportantTextVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelPrintLabTestInstructionGetRootGetContext);
            this.mboundView7.setVisibility(viewmodelImportantTextVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewmodelViewPdfLinkAvailableViewVISIBLEViewGONE);
            this.scheduleTest.setVisibility(viewmodelIsScheduleTestLinkVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetResourcesGetQuantityStringViewmodelTotalTests);
            this.viewPdf.setVisibility(viewmodelViewPdfLinkAvailableViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, because setViewmodel sets just 0x1; the callbacks read
        // mViewmodel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.scheduleTest.setOnClickListener(mCallback28);
            this.viewPdf.setOnClickListener(mCallback29);
        }
    }

    /**
     * Each case reads mViewmodel once into a local, so its null check and call use the same
     * object; a tap while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickViewPdf(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onScheduleLabTest(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewmodel.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.description) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewmodel.isViewPdfLinkAvailable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isViewPdfLinkAvailable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.isInProgress ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.isInProgress ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.isImportantTextVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.isImportantTextVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.isScheduleTestLinkVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.isScheduleTestLinkVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
