/*
 * Binds the chat screen's layout to four variables and sends clicks from five views to a
 * ChatFragment handler. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes a copy of those bits, clears them, and updates only the views
 * whose inputs changed. The five click listeners are created once, each with its own numeric id,
 * and all of them call _internalCallbackOnClick, which reads the current handler and acts on that
 * id. The 0x10 bit means a full rebind, and it is the only bit that attaches the listeners.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ResourceUtil;

public class FragmentChatBindingImpl extends FragmentChatBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go to fixed slots in the bindings array:
        // recyclerView 10, frameLayout 11, message 12, privateSelector 13; the private constructor
        // reads them back from these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.privateSelector, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback143;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0-9 hold the tagged bound views and slots
        // 10-13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a field to handle; the casts
        // must follow the parameter order of the FragmentChatBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            );
        // Each captured bound view has its tag cleared, and setRootTag then tags the root with
        // this binding.
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.privateBtn.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 5);
        mCallback145 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass attach the listeners and compute every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but this is safe because 0x10 alone matches all three
                // masks tested in executeBindings (0x11, 0x18, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x2 and 0x4, which trigger no view update of their
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null argument for privateEnabled, showPrivacySelector or privateMode throws
        // NullPointerException when it is unboxed; an unknown id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.privateEnabled == variableId) {
            setPrivateEnabled((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.ChatFragment) variable);
        }
        else if (BR.showPrivacySelector == variableId) {
            setShowPrivacySelector((boolean) variable);
        }
        else if (BR.privateMode == variableId) {
            setPrivateMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits are 0x1 privateEnabled, 0x2 handler, 0x4 showPrivacySelector and 0x8 privateMode;
     * requestRebind schedules executeBindings.
     */
    public void setPrivateEnabled(boolean PrivateEnabled) {
        this.mPrivateEnabled = PrivateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.privateEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, because the handler is read only when a click
     * happens, so the listeners don't need to be attached again.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.view.ChatFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * As with the handler, this value is read only in the click callback (case 2), so bit 0x4
     * updates no view.
     */
    public void setShowPrivacySelector(boolean ShowPrivacySelector) {
        this.mShowPrivacySelector = ShowPrivacySelector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPrivacySelector);
        super.requestRebind();
    }
    public void setPrivateMode(int PrivateMode) {
        this.mPrivateMode = PrivateMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.privateMode);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element variables
        boolean privateEnabled = false;
        android.graphics.drawable.Drawable privateModeDrawable = null;
        int privateMode1VISIBLEGONE = 0;
        int privateVISIBLEGONE = 0;
        int privateMode0TextColor = 0;
        int privateMode0VISIBLEGONE = 0;
        int privateModeNot0TextColor = 0;
        int privateMode = 0;
        boolean privateMode0 = false;
        boolean privateMode1 = false;
        boolean privateModeNot0 = false;

        privateEnabled = mPrivateEnabled;
        privateMode = mPrivateMode;

        // This runs when privateEnabled changed or on a full rebind; privateBtn is VISIBLE when
        // the flag is true and GONE otherwise.
        if ((dirtyFlags & 0x11L) != 0) {

                if (privateEnabled) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // read privateEnabled ? View.VISIBLE : View.GONE
                privateVISIBLEGONE = (privateEnabled) ? View.VISIBLE : View.GONE;
        }
        // Runs when privateMode changed or on a full rebind. Example, mode 1: mboundView6 is
        // shown, mboundView9 is hidden, privateBtn gets ic_visibility_off, mboundView5 uses the
        // primary text colour and mboundView8 the secondary. Mode 2: mboundView6 and mboundView9
        // are both hidden.
        if ((dirtyFlags & 0x18L) != 0) {

                // read privateMode == 1
                privateMode1 = (privateMode) == (1);
                // read privateMode == 0
                privateMode0 = (privateMode) == (0);
                // read privateMode != 0
                privateModeNot0 = (privateMode) != (0);

                // The high bits set in these branches only mark, in the local copy, which branch
                // was taken.
                if (privateMode1) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if (privateMode0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
                if (privateModeNot0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }

                // read privateMode1 ? View.VISIBLE : View.GONE
                privateMode1VISIBLEGONE = (privateMode1) ? View.VISIBLE : View.GONE;
                // read privateMode0 ? @drawable/ic_visibility : @drawable/ic_visibility_off
                privateModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.privateBtn.getContext(), privateMode0 ? R.drawable.ic_visibility : R.drawable.ic_visibility_off);
                // read privateMode0 ? @android:attr/textColorPrimary : @android:attr/textColorSecondary, falling back to @color/textColorDark : @color/textColorGray
                privateMode0TextColor = ResourceUtil.resolveColor(getRoot().getContext(), privateMode0 ? android.R.attr.textColorPrimary : android.R.attr.textColorSecondary, getColorFromResource(this.mboundView8, privateMode0 ? R.color.textColorDark : R.color.textColorGray));
                // read privateMode0 ? View.VISIBLE : View.GONE
                privateMode0VISIBLEGONE = (privateMode0) ? View.VISIBLE : View.GONE;
                // read privateModeNot0 ? @android:attr/textColorPrimary : @android:attr/textColorSecondary, falling back to @color/textColorDark : @color/textColorGray
                privateModeNot0TextColor = ResourceUtil.resolveColor(getRoot().getContext(), privateModeNot0 ? android.R.attr.textColorPrimary : android.R.attr.textColorSecondary, privateModeNot0 ? getColorFromResource(this.mboundView5, R.color.textColorDark) : getColorFromResource(this.mboundView5, R.color.textColorGray));
        }
        // Listeners are attached only on a full rebind; they look up the handler when clicked, so
        // setHandler doesn't need them attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.addBtn.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback146);
            this.mboundView7.setOnClickListener(mCallback147);
            this.privateBtn.setOnClickListener(mCallback144);
            this.sendBtn.setOnClickListener(mCallback145);
        }
        // Uses the same mask as the block that computed these values, so the zero defaults are
        // never applied.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.mboundView5.setTextColor(privateModeNot0TextColor);
            this.mboundView6.setVisibility(privateMode1VISIBLEGONE);
            this.mboundView8.setTextColor(privateMode0TextColor);
            this.mboundView9.setVisibility(privateMode0VISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.privateBtn, privateModeDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1
            this.privateBtn.setVisibility(privateVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.view.ChatFragment handler = mHandler;
        // handler != null
        boolean handlerOnAdditionalFeatures = false;
        // showPrivacySelector
        boolean showPrivacySelector = mShowPrivacySelector;
        // showPrivacySelector == false
        boolean androidShowPrivacy = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // message.getText() != null
        boolean messageGetTextJavaLangObjectNull = false;



        // The handler was read once into a local, so a setHandler call during the click can't
        // change it between the null check and the call; every case does nothing when the handler
        // is null.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerOnAdditionalFeatures = (handler) != (null);
                if (handlerOnAdditionalFeatures) {
                    // handler.onAdditionalFeatures()
                    handler.onAdditionalFeatures();
                }
                break;
            }
            // Passes true when the selector flag is currently false and false when it is true; the
            // flag itself is changed only through setShowPrivacySelector.
            case 2: {
                // showPrivacySelector == false
                boolean showPrivacySelectorFalse = (showPrivacySelector) == (false);
                androidShowPrivacy = showPrivacySelectorFalse;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    if(androidShowPrivacy) {
                            // handler.onShowPrivacyModeSelector(true)
                            handler.onShowPrivacyModeSelector(true);
                    }
                    else {
                            // handler.onShowPrivacyModeSelector(false)
                            handler.onShowPrivacyModeSelector(false);
                    }
                }
                break;
            }
            // Id 5 is mboundView7 and asks for privacy mode 0; id 4 below is mboundView4 and asks
            // for mode 1.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onPrivacyMode(0)
                    handler.onPrivacyMode(0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onPrivacyMode(1)
                    handler.onPrivacyMode(1);
                }
                break;
            }
            // Sends only when the handler, message and message.getText() are all non-null; empty
            // text is still sent as "", and the field is not cleared here.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {
                    // message != null
                    if ((message) != (null)) {
                        // message.getText() != null
                        messageGetTextJavaLangObjectNull = (message.getText()) != (null);
                        if (messageGetTextJavaLangObjectNull) {
                            // handler.onSendText(message.getText().toString())
                            handler.onSendText(message.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }
}
