/*
 * Binds the summary-notes layout to the variables accepted by setVariable and routes three view
 * clicks to a SummaryNotesFragment handler. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. Bit 0x400, set by
 * invalidateAll, selects every update block, and that full rebind is the only path that attaches
 * the click listeners and the text watcher. Text typed into summaryText flows back through the
 * inverse listener into setSummaryNotes, so mSummaryNotes follows the field.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;

import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.fragment.SummaryNotesFragment;

/**
 * Clicks arrive through _internalCallbackOnClick with the source id given to each OnClickListener
 * when it was built.
 */
public class FragmentSummaryNotesBindingImpl extends FragmentSummaryNotesBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and every bound view is located by
     * its binding tag rather than by id.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * With mCallback87 these carry source ids 3, 2 and 1. Each is built once in the constructor
     * and attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers

    private InverseBindingListener summaryTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of summaryText once a full rebind has installed this listener
        // as the watcher.
        @Override
        public void onChange() {
            // Writes the edited text back into summaryNotes
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(summaryText);
            // setSummaryNotes sets bit 0x2, so the next pass writes the same text back through
            // TextViewBindingAdapter.setText. The adapter leaves the view alone when the text
            // already matches, so the round trip does not loop.
            setSummaryNotes(callbackArg_0);
        }
    };

    public FragmentSummaryNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, slots 0 to 12, in the order
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Slots 8 to 12, 6
        // and 1 become the public view fields of the base class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag removes the binding markers that mapBindings used to find the views.
        this.addendumNoteView.setTag(null);
        this.bottomContainer.setTag(null);
        this.lastSavedText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.saveNow.setTag(null);
        this.signButton.setTag(null);
        this.summaryText.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is what attaches mCallback85 to mCallback87 and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x400 alone matches every update mask in
                // executeBindings, so per-variable bits are not needed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x400; executeBindings resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false, with no state changed, for ids not listed.
        // The casts throw ClassCastException on a wrong type, and NullPointerException when null
        // is passed for a boolean variable.
        boolean variableSet = true;
        if (BR.soapSigned == variableId) {
            setSoapSigned((java.util.Date) variable);
        }
        else if (BR.summaryNotes == variableId) {
            setSummaryNotes((java.lang.String) variable);
        }
        else if (BR.soapSaved == variableId) {
            setSoapSaved((java.util.Date) variable);
        }
        else if (BR.isSecondOpinion == variableId) {
            setIsSecondOpinion((boolean) variable);
        }
        else if (BR.soapFinal == variableId) {
            setSoapFinal((boolean) variable);
        }
        else if (BR.hasAddendumNotes == variableId) {
            setHasAddendumNotes((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.SummaryNotesFragment) variable);
        }
        else if (BR.isDialog == variableId) {
            setIsDialog((boolean) variable);
        }
        else if (BR.isIntro == variableId) {
            setIsIntro((boolean) variable);
        }
        else if (BR.canSubmit == variableId) {
            setCanSubmit((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. soapSigned owns bit 0x1, which only feeds the
     * status label mask 0x415.
     */
    public void setSoapSigned(@Nullable java.util.Date SoapSigned) {
        this.mSoapSigned = SoapSigned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.soapSigned);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by mask 0x402, which rewrites summaryText.
     */
    public void setSummaryNotes(@Nullable java.lang.String SummaryNotes) {
        this.mSummaryNotes = SummaryNotes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryNotes);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs to mask 0x415, so a new save time recomputes the status label.
     */
    public void setSoapSaved(@Nullable java.util.Date SoapSaved) {
        this.mSoapSaved = SoapSaved;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.soapSaved);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is read only through mask 0x508, which controls notes visibility.
     */
    public void setIsSecondOpinion(boolean IsSecondOpinion) {
        this.mIsSecondOpinion = IsSecondOpinion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSecondOpinion);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in masks 0x410 and 0x415. It drives editability, the save button label,
     * sign button visibility and the status label.
     */
    public void setSoapFinal(boolean SoapFinal) {
        this.mSoapFinal = SoapFinal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.soapFinal);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only the two addendum views through mask 0x420.
     */
    public void setHasAddendumNotes(boolean HasAddendumNotes) {
        this.mHasAddendumNotes = HasAddendumNotes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasAddendumNotes);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x40. The click paths read mHandler at click time, so a new
     * handler applies from the next click.
     */
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.SummaryNotesFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only titleBar visibility through mask 0x480.
     */
    public void setIsDialog(boolean IsDialog) {
        this.mIsDialog = IsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isDialog);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of mask 0x500, which sets the title text and hint, and of mask 0x508,
     * which sets notes visibility.
     */
    public void setIsIntro(boolean IsIntro) {
        this.mIsIntro = IsIntro;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isIntro);
        super.requestRebind();
    }
    public void setCanSubmit(boolean CanSubmit) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass; its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass works from one snapshot.
        java.util.Date soapSigned = mSoapSigned;
        java.lang.String summaryNotes = mSummaryNotes;
        java.util.Date soapSaved = mSoapSaved;
        boolean isSecondOpinion = mIsSecondOpinion;
        boolean soapFinal = mSoapFinal;
        boolean hasAddendumNotes = mHasAddendumNotes;
        boolean isDialog = mIsDialog;
        boolean isIntro = mIsIntro;
        boolean summaryTextEnabled = false;
        int summaryTextInputType = 0;
        int signButtonVisibility = 0;
        java.lang.String saveNowText = null;
        int addendumVisibility = 0;
        int titleBarVisibility = 0;
        int introHintVisibility = 0;
        java.lang.String consultTitle = null;
        java.lang.String signedOffText = null;
        boolean soapSavedNull = false;
        int notesVisibility = 0;
        java.lang.String lastSavedString = null;
        java.lang.String lastSavedTextValue = null;

        // 0x415 is 0x400 | 0x10 | 0x4 | 0x1: a full rebind or a change to soapFinal, soapSaved or
        // soapSigned.
        if ((dirtyFlags & 0x415L) != 0) {


            // Bits from 0x800 upward exist only in this local copy. They record which branch each
            // condition took, so later blocks know which expressions to evaluate.
            if ((dirtyFlags & 0x410L) != 0) {

                    if (soapFinal) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
            }
            if ((dirtyFlags & 0x415L) != 0) {

                    // 0x400000 selects the signed-off text and 0x200000 the last-saved path.
                    // Exactly one is set whenever mask 0x415 matched.
                    if (soapFinal) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                    summaryTextEnabled = !soapFinal;
                    // 131073 = TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE
                    summaryTextInputType = soapFinal ? 0 : 131073;
                    signButtonVisibility = soapFinal ? android.view.View.GONE : android.view.View.VISIBLE;
                    saveNowText = soapFinal ? "+ Add addendum" : "Save draft";
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {

                if((dirtyFlags & 0x420L) != 0) {
                    if(hasAddendumNotes) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !hasAddendumNotes ? View.GONE : View.VISIBLE
                    addendumVisibility = !hasAddendumNotes ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        if ((dirtyFlags & 0x480L) != 0) {

                if((dirtyFlags & 0x480L) != 0) {
                    if(isDialog) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !isDialog ? View.GONE : View.VISIBLE
                    titleBarVisibility = !isDialog ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        // 0x508 is 0x400 | 0x100 | 0x8, covering isIntro and isSecondOpinion. The inner 0x500
        // tests react to isIntro alone.
        if ((dirtyFlags & 0x508L) != 0) {


            if ((dirtyFlags & 0x500L) != 0) {

                    if (isIntro) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (isIntro) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // read isIntro ? View.GONE : View.VISIBLE
                introHintVisibility = isIntro ? android.view.View.GONE : android.view.View.VISIBLE;
                consultTitle = isIntro ? "Introductory Consult Notes" : "Second Opinion Consult";
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Runs only when soapFinal was true. soapSigned is formatted with this pattern and
            // inserted into R.string.signed_off_on.
            signedOffText = lastSavedText.getResources().getString(R.string.signed_off_on, DateTimeUtil.getDateTimeDisplay(soapSigned, "MMM dd, yyyy h:mm a", 1));
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read soapSaved == null
            soapSavedNull = soapSaved == null;
            if (soapSavedNull) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // an intro consult always shows the notes
            if (isIntro) {
                isSecondOpinion = true;
            }
            if (isSecondOpinion) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read isSecondOpinion ? View.VISIBLE : View.GONE
            notesVisibility = isSecondOpinion ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            lastSavedString = lastSavedText.getResources().getString(R.string.last_saved, DateTimeUtil.getDateTimeDisplay(soapSaved, "h:mma", 0));
        }
        // Example: soapFinal false and soapSaved null sets 0x200000, then soapSavedNull is true,
        // so this resets lastSavedString and the label receives null. When soapFinal is true, the
        // 0x200000 bit is absent and the value is also null, though it goes unused then.
        if ((dirtyFlags & 0x200000L) == 0 || soapSavedNull) {
            lastSavedString = null;
        }
        // Example: with soapFinal true, the label shows signedOffText built from soapSigned;
        // otherwise it shows the last-saved string or null.
        if ((dirtyFlags & 0x415L) != 0) {
            // read soapFinal ? signed-off text : last-saved text
            lastSavedTextValue = soapFinal ? signedOffText : lastSavedString;
        }
        // batch finished
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            this.addendumNoteView.setVisibility(addendumVisibility);
            // addendumNoteView and mboundView7 always share one visibility, GONE unless
            // hasAddendumNotes is true.
            this.mboundView7.setVisibility(addendumVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // api target 1

            this.bottomContainer.setVisibility(notesVisibility);
            // bottomContainer and mboundView3 share notesVisibility, which is VISIBLE for an intro
            // consult or a second opinion.
            this.mboundView3.setVisibility(notesVisibility);
        }
        if ((dirtyFlags & 0x415L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.lastSavedText, lastSavedTextValue);
        }
        // The listener objects never change, so they are attached only on a full rebind, not on
        // every partial update.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback85);
            this.saveNow.setOnClickListener(mCallback86);
            this.signButton.setOnClickListener(mCallback87);
            // The inverse listener is the only hook passed; the before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.summaryText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, summaryTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, consultTitle);
            // The intro hint is hidden for an intro consult and shown for a second-opinion
            // consult.
            this.mboundView5.setVisibility(introHintVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.saveNow, saveNowText);
            this.signButton.setVisibility(signButtonVisibility);
            this.summaryText.setEnabled(summaryTextEnabled);
            // The input type is applied only when getBuildSdkInt() is at least 3. With soapFinal
            // true it is 0, alongside the disabled field.
            if(getBuildSdkInt() >= 3) {
                this.summaryText.setInputType(summaryTextInputType);
            }
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.summaryText, summaryNotes);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.titleBar.setVisibility(titleBarVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: 1 is mboundView2, 2 is saveNow and 3 is signButton. A
        // null handler makes any of them a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                DialogFragment handler = mHandler;
                // handler::dismiss
                boolean handlerDismissJavaLangObjectNull = false;



                // The null check and the call use the same local reference, even if setHandler
                // runs in between.
                handlerDismissJavaLangObjectNull = (handler) != (null);
                if (handlerDismissJavaLangObjectNull) {


                    handler.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                SummaryNotesFragment handler = mHandler;
                // soapFinal
                boolean soapFinal = mSoapFinal;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler::addAddendum
                boolean handlerAddAddendumJavaLangObjectNull = false;



                // mSoapFinal is read at click time, matching the label set at the last rebind: "+
                // Add addendum" leads to addAddendum and "Save draft" to updateSoap.
                if (soapFinal) {



                    handlerAddAddendumJavaLangObjectNull = (handler) != (null);
                    if (handlerAddAddendumJavaLangObjectNull) {


                        handler.addAddendum();
                    }
                }
                else {



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.updateSoap();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                SummaryNotesFragment handler = mHandler;
                // handler::onSignAndClose
                boolean handlerOnSignAndCloseJavaLangObjectNull = false;



                // The sign button is GONE while soapFinal is true, so this path is reached only
                // from a visible, non-final layout.
                handlerOnSignAndCloseJavaLangObjectNull = (handler) != (null);
                if (handlerOnSignAndCloseJavaLangObjectNull) {


                    handler.onSignAndClose();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
