/*
 * Turns the seven visit-detail variables into view visibility and text. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Bit 0x80 stands for a full refresh and is set by invalidateAll. The constructor
 * locates the views with mapBindings, clears the tags used to find them and forces a first full
 * pass, so every bound view gets its initial state before any setter is called.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentVisitDetailBindingImpl extends FragmentVisitDetailBinding {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds covers only the
     * views found by id: recyclerView goes to slot 10 and divider to slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * These private views are changed only by executeBindings: the header and notes containers,
     * the title text and badge, and the addendum title.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    @NonNull
    private final android.widget.LinearLayout notesContainer;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView titleBadge;
    @NonNull
    private final android.widget.TextView addendumTitle;

    /**
     * mapBindings walks root and fills a 12-slot array. Slots 0 to 9 hold the views the layout
     * marks for binding, and slots 10 and 11 come from sViewsWithIds.
     */
    public FragmentVisitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the layout. Slots 9, 2, 11, 3, 10 and 7 feed the public fields,
     * and slots 0, 1, 4, 5, 6 and 8 feed the private views. A mismatch fails at the casts.
     */
    private FragmentVisitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the tag that located each slot-indexed view. divider and recyclerView were found
        // by id, so their tags are left alone.
        this.addendumNoteView.setTag(null);
        this.bottomContainer.setTag(null);
        this.lastSavedText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.headerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.notesContainer = (android.widget.LinearLayout) bindings[4];
        this.notesContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.titleBadge = (android.widget.TextView) bindings[6];
        this.titleBadge.setTag(null);
        this.addendumTitle = (android.widget.TextView) bindings[8];
        this.addendumTitle.setTag(null);
        this.summaryText.setTag(null);
        // Links the root view to this binding, so that looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // No setter has run yet, so this makes the first executeBindings refresh every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.isSecondOpinion == variableId) {
            setIsSecondOpinion((boolean) variable);
        }
        else if (BR.soapFinal == variableId) {
            setSoapFinal((boolean) variable);
        }
        else if (BR.isProvider == variableId) {
            setIsProvider((boolean) variable);
        }
        else if (BR.hasAddendumNotes == variableId) {
            setHasAddendumNotes((boolean) variable);
        }
        else if (BR.summaryNotes == variableId) {
            setSummaryNotes((java.lang.String) variable);
        }
        else if (BR.signOffMessage == variableId) {
            setSignOffMessage((java.lang.String) variable);
        }
        else if (BR.isIntro == variableId) {
            setIsIntro((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSecondOpinion(boolean IsSecondOpinion) {
        this.mIsSecondOpinion = IsSecondOpinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSecondOpinion);
        // requestRebind schedules executeBindings instead of running it at once. Several setters
        // called in a row are therefore served by one pass that covers all their bits.
        super.requestRebind();
    }
    @Override
    public void setSoapFinal(boolean SoapFinal) {
        this.mSoapFinal = SoapFinal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.soapFinal);
        super.requestRebind();
    }
    @Override
    public void setIsProvider(boolean IsProvider) {
        this.mIsProvider = IsProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isProvider);
        super.requestRebind();
    }
    @Override
    public void setHasAddendumNotes(boolean HasAddendumNotes) {
        this.mHasAddendumNotes = HasAddendumNotes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasAddendumNotes);
        super.requestRebind();
    }
    @Override
    public void setSummaryNotes(String SummaryNotes) {
        this.mSummaryNotes = SummaryNotes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.summaryNotes);
        super.requestRebind();
    }
    @Override
    public void setSignOffMessage(String SignOffMessage) {
        this.mSignOffMessage = SignOffMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.signOffMessage);
        super.requestRebind();
    }
    @Override
    public void setIsIntro(boolean IsIntro) {
        this.mIsIntro = IsIntro;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isIntro);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets a
        // fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all the derived values below come from the same
        // reads.
        boolean IsSecondOpinion = mIsSecondOpinion;
        boolean SoapFinal = mSoapFinal;
        boolean IsProvider = mIsProvider;
        boolean HasAddendumNotes = mHasAddendumNotes;
        java.lang.String summaryNotes = mSummaryNotes;
        java.lang.String signOffMessage = mSignOffMessage;
        boolean IsIntro = mIsIntro;
        int bottomContainerVISIBLEViewGONEIsProviderV_1 = 0;
        java.lang.String isIntroFalseIsIntroVisitNot = null;
        int addendumNoteViewGONEHasAddendumNotesVISIB = 0;
        int headerContainerGONENotesContainervisibili = 0;
        int isSecondOpinionNotesContaineringThisVi = 0;
        int isIntroVISIBLEViewGONEIntroConsultNotesS = 0;
        boolean notIntro = false;
        boolean notIntroNotSecondOpinion = false;

        // The addendum list and its title share one visibility: VISIBLE when hasAddendumNotes is
        // true, otherwise GONE. It is recomputed on bit 0x8 or on a full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            addendumNoteViewGONEHasAddendumNotesVISIB = ((HasAddendumNotes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title and badge depend only on isIntro (mask 0xc0). The header and notes visibility
        // also depends on isSecondOpinion (0x1), which is why the outer mask is wider.
        if ((dirtyFlags & 0xc1L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // For example, isIntro true gives the title "Introductory Consult Notes" with the
                // badge hidden. isIntro false gives "Second Opinion Consult" with the badge shown.
                isIntroFalseIsIntroVisitNot = ((IsIntro) ? ("Introductory Consult Notes") : ("Second Opinion Consult"));
                isIntroVISIBLEViewGONEIntroConsultNotesS = ((IsIntro) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            notIntro = !IsIntro;
            // Bit 0x20000 marks that isSecondOpinion must be read below, and 0x10000 marks the
            // intro case, where that read is skipped.
            if (notIntro) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // In the code shown, 0x20000 is set only by the notIntro branch above, so isSecondOpinion
        // is consulted only for a visit that is not an intro.
        if ((dirtyFlags & 0x20000L) != 0) {
            notIntroNotSecondOpinion = !IsSecondOpinion;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Worked example: isIntro true gives notIntro false, which forces false, so the header
            // is GONE and the notes container is VISIBLE. With isIntro false and isSecondOpinion
            // false the result is true, so the header is VISIBLE and the notes container is GONE.
            if (!notIntro) {
                notIntroNotSecondOpinion = false;
            }
            // the header shows only for a visit that is neither intro nor second opinion, the notes container otherwise
            headerContainerGONENotesContainervisibili = ((notIntroNotSecondOpinion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isSecondOpinionNotesContaineringThisVi = ((notIntroNotSecondOpinion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The bottom container shows only when soapFinal and isProvider are both true. Clearing
        // the local IsProvider when the visit is not final folds that AND into one value and
        // leaves mIsProvider untouched. For example, soapFinal false with isProvider true gives
        // GONE.
        if ((dirtyFlags & 0x86L) != 0) {
            if (!SoapFinal) {
                IsProvider = false;
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (IsProvider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            bottomContainerVISIBLEViewGONEIsProviderV_1 = ((IsProvider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view update uses the same mask as its computation, so a value is applied only in
        // the pass that computed it. Otherwise the default 0, which equals VISIBLE, or a null text
        // would be written.
        if ((dirtyFlags & 0x88L) != 0) {
            this.addendumNoteView.setVisibility(addendumNoteViewGONEHasAddendumNotesVISIB);
            this.addendumTitle.setVisibility(addendumNoteViewGONEHasAddendumNotesVISIB);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVISIBLEViewGONEIsProviderV_1);
        }
        // The sign-off message goes into the last-saved text on bit 0x20 or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSavedText, signOffMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.headerContainer.setVisibility(headerContainerGONENotesContainervisibili);
            this.notesContainer.setVisibility(isSecondOpinionNotesContaineringThisVi);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, isIntroFalseIsIntroVisitNot);
            this.titleBadge.setVisibility(isIntroVISIBLEViewGONEIntroConsultNotesS);
        }
        // The summary's input type depends on no variable, so it is set to TYPE_NULL only on a
        // full refresh. This keeps the EditText from taking typed input.
        if ((dirtyFlags & 0x80L) != 0) {
            if(getBuildSdkInt() >= 3) {
                this.summaryText.setInputType(InputType.TYPE_NULL);
            }
        }
        // The summary text is replaced on bit 0x10 through TextViewBindingAdapter.setText, which
        // skips the write when the content is unchanged.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
