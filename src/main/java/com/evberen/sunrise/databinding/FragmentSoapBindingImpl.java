/*
 * Binds the SOAP screen. It shows a signed-off or last-saved line and hides the save and sign
 * buttons once the note is final. It enables signing from an observable canSubmit flag, shows the
 * title bar only in dialog mode, and shows a progress bar while actions load. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings reads a snapshot of the
 * bits, derives extra bits for the branch that applies, and updates only the affected views.
 * Clicks are routed by id through _internalCallbackOnClick to the handler fragment, which is read
 * at click time.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;
import com.evberen.sunrise.view.fragment.SoapFragment;

import java.util.Date;

public class FragmentSoapBindingImpl extends FragmentSoapBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 9 hold views without binding expressions. Slots 0 to 6 are the root and the
        // views tagged in the layout, 10 slots in all.
        sViewsWithIds.put(R.id.mainContent, 7);
        sViewsWithIds.put(R.id.bottomContainer, 8);
        sViewsWithIds.put(R.id.editPage, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;

    public FragmentSoapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSoapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, id 0, which holds canSubmit. bindings[8], the
        // bottom container, goes to the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.lastSavedText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.saveNow.setTag(null);
        this.signButton.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit; every mask that executeBindings tests (0xc6,
                // 0x82, 0x90, 0xa0, 0x81, 0x80) contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter, which casts the value. An unknown id returns
        // false and changes nothing, and a null passed for a boolean variable throws when it is
        // unboxed.
        if (BR.soapFinal == variableId) {
            setSoapFinal((boolean) variable);
        }
        else if (BR.soapSigned == variableId) {
            setSoapSigned((Date) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.SoapFragment) variable);
        }
        else if (BR.isDialog == variableId) {
            setIsDialog((boolean) variable);
        }
        else if (BR.loadingActions == variableId) {
            setLoadingActions((boolean) variable);
        }
        else if (BR.soapSaved == variableId) {
            setSoapSaved((Date) variable);
        }
        else if (BR.canSubmit == variableId) {
            setCanSubmit((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoapFinal(boolean SoapFinal) {
        this.mSoapFinal = SoapFinal;
        synchronized(this) {
            // Bit 0x2 is in masks 0xc6 and 0x82, so it redoes both the status text and the save
            // and sign visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.soapFinal);
        super.requestRebind();
    }
    @Override
    public void setSoapSigned(Date SoapSigned) {
        this.mSoapSigned = SoapSigned;
        synchronized(this) {
            // Bit 0x4 is only in 0xc6, so a new signing date rebuilds just the status text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.soapSigned);
        super.requestRebind();
    }
    @Override
    public void setHandler(SoapFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, because clicks read mHandler when
            // they happen and no view needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(boolean IsDialog) {
        this.mIsDialog = IsDialog;
        synchronized(this) {
            // Bit 0x10, inside mask 0x90, updates only the title bar's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDialog);
        super.requestRebind();
    }
    @Override
    public void setLoadingActions(boolean LoadingActions) {
        this.mLoadingActions = LoadingActions;
        synchronized(this) {
            // Bit 0x20, inside mask 0xa0, updates only the progress bar's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingActions);
        super.requestRebind();
    }
    @Override
    public void setSoapSaved(Date SoapSaved) {
        this.mSoapSaved = SoapSaved;
        synchronized(this) {
            // Bit 0x40 is only in 0xc6, so a new saved date rebuilds just the status text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.soapSaved);
        super.requestRebind();
    }
    @Override
    public void setCanSubmit(ObservableBoolean CanSubmit) {
        // Registering before storing means later set() calls on this ObservableBoolean set bit 0x1
        // and enable or disable the sign button again without another setter call. Passing null
        // stops watching the old observable.
        updateRegistration(0, CanSubmit);
        this.mCanSubmit = CanSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canSubmit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanSubmit(androidx.databinding.ObservableBoolean CanSubmit, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so only that id sets bit 0x1 and
        // requests a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean soapFinal = mSoapFinal;
        java.util.Date soapSigned = mSoapSigned;
        boolean isDialog = mIsDialog;
        boolean loadingActions = mLoadingActions;
        java.util.Date soapSaved = mSoapSaved;
        androidx.databinding.ObservableBoolean canSubmit = mCanSubmit;
        java.lang.String textViewAndroidStringLastSavedCastT0 = null;
        java.lang.String textViewAndroidStringSignedOffOnCastT0 = null;
        int textViewVISIBLETextViewGONE = 0;
        int textViewVISIBLETextViewGONE3 = 0;
        boolean soapSavedNull = false;
        int textViewVISIBLETextViewGONE1 = 0;

        // Decides the status text. Bit 0x20000 (final) or 0x10000 (not final) chooses which string
        // is built below, so only the needed date is formatted.
        if ((dirtyFlags & 0xc6L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (soapFinal) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                if (soapFinal) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read soapFinal ? View.GONE : View.VISIBLE
            textViewVISIBLETextViewGONE = soapFinal ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // read isDialog ? View.VISIBLE : View.GONE
                textViewVISIBLETextViewGONE3 = isDialog ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x90L) != 0) {
                if(isDialog) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {




                // read loadingActions ? View.VISIBLE : View.GONE
                textViewVISIBLETextViewGONE1 = loadingActions ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xa0L) != 0) {
                if(loadingActions) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCanSubmitGet = false;
        if ((dirtyFlags & 0x81L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canSubmit.get())
                androidxDatabindingViewDataBindingSafeUnboxCanSubmitGet = androidx.databinding.ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.get() : false);
        }
        // Only for a final note: the signed-off string is built from soapSigned with the date
        // pattern shown.
        if ((dirtyFlags & 0x20000L) != 0) {

                    textViewAndroidStringSignedOffOnCastT0 = lastSavedText.getResources().getString(R.string.signed_off_on, com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(soapSigned, "MMM dd, yyyy h:mm a", 1));
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // For a note that is not final, a null soapSaved sets bit 0x200 and leaves the text
            // null. A date sets 0x100, so the last-saved string is built next.
            if (soapSaved == null) {
                soapSavedNull = true;
            }
            else {
                soapSavedNull = false;
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                if (soapSaved == null) {

                        dirtyFlags |= 0x200L;
                }
                else {

                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // Outside the not-final case the null check does not matter, so false serves as a
            // neutral default.
            soapSavedNull = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                    textViewAndroidStringLastSavedCastT0 = lastSavedText.getResources().getString(R.string.last_saved, com.evberen.androidsdk.common.util.DateTimeUtil.getDateTimeDisplay(soapSaved, "h:mma MMM dd, yyyy", 0));
        }

        if ((dirtyFlags & 0xc6L) != 0) {

                // read soapFinal ? signed-off text : (soapSaved == null ? null : last-saved text)
                textViewAndroidStringLastSavedCastT0 = soapFinal ? textViewAndroidStringSignedOffOnCastT0 : soapSavedNull ? null : textViewAndroidStringLastSavedCastT0;
        }

        if ((dirtyFlags & 0xc6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSavedText, textViewAndroidStringLastSavedCastT0);
        }
        // Listeners are attached only on a full rebind because they never change; the handler they
        // call is looked up on each click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback91);
            this.saveNow.setOnClickListener(mCallback92);
            this.signButton.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setVisibility(textViewVISIBLETextViewGONE1);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.saveNow.setVisibility(textViewVISIBLETextViewGONE);
            this.signButton.setVisibility(textViewVISIBLETextViewGONE);
        }
        // Whether the sign button is enabled follows canSubmit, independently of whether the
        // button is visible.
        if ((dirtyFlags & 0x81L) != 0) {

                this.signButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanSubmitGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The title bar shows only in dialog mode.
            this.titleBar.setVisibility(textViewVISIBLETextViewGONE3);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler.dismiss()
        boolean handlerDismissAndroidJavaLangObjectNull = false;
        // handler
        com.evberen.sunrise.view.fragment.SoapFragment handler = mHandler;
        // handler != null
        boolean handlerAndroidJavaLangObjectNull = false;
        // handler.updateSoap()
        boolean handlerUpdateSoapAndroidJavaLangObjectNull = false;



        // The ids set in the constructor map 2 (save) to updateSoap, 3 (sign) to onSignClicked and
        // 1 (close image) to dismiss. A click with no handler set does nothing.
        switch(sourceId) {
            case 2: {
                // handler.updateSoap()
                handlerUpdateSoapAndroidJavaLangObjectNull = (handler) != (null);
                if (handlerUpdateSoapAndroidJavaLangObjectNull) {



                    handler.updateSoap();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerAndroidJavaLangObjectNull = (handler) != (null);
                if (handlerAndroidJavaLangObjectNull) {



                    handler.onSignClicked();
                }
                break;
            }
            case 1: {
                // handler.dismiss()
                handlerDismissAndroidJavaLangObjectNull = (handler) != (null);
                if (handlerDismissAndroidJavaLangObjectNull) {



                    handler.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
