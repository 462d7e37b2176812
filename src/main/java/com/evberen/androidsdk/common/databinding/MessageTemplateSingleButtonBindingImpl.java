/*
 * Connects a TemplateMessage to a card that shows the message text and one button labelled from
 * the first element of the message's buttons. Setters store variables and mark dirty bits;
 * executeBindings copies and clears them under the lock, then updates the root alpha, the button
 * label and the text. A click callback created in the constructor reads the current handler and
 * message at click time and forwards the first button's type and url. Changes to handler, person
 * or isSelf update no view directly.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class MessageTemplateSingleButtonBindingImpl extends MessageTemplateSingleButtonBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only card and divider are found by id; the root, text and button views fill slots 0 to
        // 2.
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public MessageTemplateSingleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageTemplateSingleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the button label view; it has no public field and is reached only through this
        // reference.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-bind bit: it alone makes executeBindings attach the click
                // listener, and it is also in the 0x12 mask, so texts and alpha are written on the
                // first pass.
                mDirtyFlags = 0x10L;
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
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.message.TemplateMessageSingleButtonDelegate) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.TemplateMessage) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.isSelf == variableId) {
            // Unboxes the Boolean, so a null value for isSelf throws NullPointerException here.
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.adapter.message.TemplateMessageSingleButtonDelegate Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed and requests a rebind, although no view reads the
            // handler during executeBindings; clicks still pick up the new handler because the
            // callback reads mHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.evberen.androidsdk.api.message.TemplateMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.evberen.androidsdk.api.model.BasicPerson Person) {
        // Only stores the value: no dirty bit and no rebind, since executeBindings reads neither
        // person nor isSelf.
        this.mPerson = Person;
    }
    @Override
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float messageIsSendingF1Alpha0_8F1Alpha1_0 = 0f;
        java.lang.String messageText = null;
        com.evberen.androidsdk.api.message.TemplateMessage message = mMessage;
        java.lang.String messageButtonsIndex0Body = null;
        boolean messageIsSending = false;
        com.evberen.androidsdk.api.message.TemplateElement.Button messageButtonsIndex0 = null;
        com.evberen.androidsdk.api.message.TemplateElement.Button[] messageButtons = null;

        // 0x12 is the message bit plus the first-bind bit; a change to any other variable skips
        // this block.
        if ((dirtyFlags & 0x12L) != 0) {



                if (message != null) {
                    // read message.status
                    messageIsSending = message.getStatus() == com.evberen.androidsdk.api.message.BaseMessage.Status.SENDING;
                    // read message.text
                    messageText = message.getText();
                    // read message.buttons
                    messageButtons = message.getButtons();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(messageIsSending) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read message.buttons[0]
                messageButtonsIndex0 = getFromArray(messageButtons, 0);


                // read messageIsSending ? 0.8f : 1.0f
                messageIsSendingF1Alpha0_8F1Alpha1_0 = ((messageIsSending) ? (0.8f) : (1.0f));


                // getFromArray yields null for a null or empty buttons array, so the label stays
                // null and the button text is cleared.
                if (messageButtonsIndex0 != null) {
                    // read message.buttons[0].body
                    messageButtonsIndex0Body = messageButtonsIndex0.getBody();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once per invalidateAll rather than on each message change, because the listener
            // looks up handler and message itself when clicked.
            this.mboundView2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: a message with status SENDING gives the root alpha 0.8; any other status,
            // or a null message, gives 1.0.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(messageIsSendingF1Alpha0_8F1Alpha1_0);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageButtonsIndex0Body);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, messageText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
         // handler != null
        boolean handlerJavaLangObjectNull = false;
        // message != null
        boolean messageJavaLangObjectNull = false;
        // Handler and message are copied to locals once, so the checks and the call use the same
        // objects even if a setter runs meanwhile.
        com.evberen.androidsdk.common.adapter.message.TemplateMessageSingleButtonDelegate handler = mHandler;
        // message.buttons[0] != null
        boolean messageButtonsIndex0JavaLangObjectNull = false;
        // message
        com.evberen.androidsdk.api.message.TemplateMessage message = mMessage;
        // message.buttons[0]
        com.evberen.androidsdk.api.message.TemplateElement.Button messageButtonsIndex0 = null;
        // message.buttons
        com.evberen.androidsdk.api.message.TemplateElement.Button[] messageButtons = null;



        handlerJavaLangObjectNull = (handler) != (null);
        messageJavaLangObjectNull = (message) != (null);
        // Without both a handler and a message, the click is dropped.
        if((handlerJavaLangObjectNull) && (messageJavaLangObjectNull)) {


            // read message.buttons
            messageButtons = message.getButtons();


            // read message.buttons[0]
            messageButtonsIndex0 = getFromArray(messageButtons, 0);


            // read message.buttons[0] != null
            messageButtonsIndex0JavaLangObjectNull = (messageButtonsIndex0) != (null);
            // A message with no buttons, or a null first button, makes the click do nothing;
            // otherwise only the type and url of the first button reach the handler.
            if(messageButtonsIndex0JavaLangObjectNull) {






                handler.onButtonClick(messageButtonsIndex0.getType(), messageButtonsIndex0.getUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): message
        flag 2 (0x4L): person
        flag 3 (0x8L): isSelf
        flag 4 (0x10L): null
        flag 5 (0x20L): message.isSending ? 0.8f : 1.0f
        flag 6 (0x40L): message.isSending ? 0.8f : 1.0f
    flag mapping end*/
}
