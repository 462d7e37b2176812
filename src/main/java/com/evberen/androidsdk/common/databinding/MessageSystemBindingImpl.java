/*
 * Renders a system message row. visible shows or hides the whole row, and ready shows or hides the
 * inner LinearLayout. image sets the icon and shows it unless the id is 0. The text comes from
 * message, falling back to spanMessage when message is null or empty. Setters record bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits under the lock and
 * touches only the views whose inputs changed. No observable fields are watched, so values change
 * only through the setters.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class MessageSystemBindingImpl extends MessageSystemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: the root FrameLayout, the LinearLayout, the ImageView and
        // the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 image, 0x2 spanMessage, 0x4 message, 0x8 ready, 0x10 visible, 0x20
                // full rebind.
                mDirtyFlags = 0x20L;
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
        if (BR.image == variableId) {
            // Unboxing cast, so a null value throws NullPointerException; setReady and setVisible
            // below behave the same way.
            setImage((int) variable);
        }
        else if (BR.span_message == variableId) {
            setSpanMessage((android.text.SpannableStringBuilder) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.ready == variableId) {
            setReady((boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setSpanMessage(@Nullable android.text.SpannableStringBuilder SpanMessage) {
        this.mSpanMessage = SpanMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.span_message);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setReady(boolean Ready) {
        this.mReady = Ready;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ready);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false in every case because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int image = mImage;
        int imageNullViewGONEViewVISIBLE = 0;
        boolean imageNull = false;
        android.text.SpannableStringBuilder spanMessage = mSpanMessage;
        java.lang.String message = mMessage;
        int readyViewVISIBLEViewGONE = 0;
        boolean ready = mReady;
        java.lang.CharSequence spanMessage1 = null;
        boolean messageTrue = false;
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // Example: image 0 hides the ImageView, and any other id shows it.
        if ((dirtyFlags & 0x21L) != 0) {


            // read image == 0
            imageNull = (image) == (0);
            if((dirtyFlags & 0x21L) != 0) {
                if(imageNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read image == 0 ? View.GONE : View.VISIBLE
            imageNullViewGONEViewVISIBLE = ((imageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A change to either text input recomputes the choice, because spanMessage matters only
        // when message is null or empty.
        if ((dirtyFlags & 0x26L) != 0) {


            // read TextUtils.isEmpty(message)
            messageTrue = (android.text.TextUtils.isEmpty(message));
            if((dirtyFlags & 0x26L) != 0) {
                if(messageTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // read ready ? View.VISIBLE : View.GONE
            readyViewVISIBLEViewGONE = ((ready) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x28L) != 0) {
                if(ready) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // read visible ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x30L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: a null or empty message shows spanMessage; a message with text is shown and
        // spanMessage is ignored.
        if ((dirtyFlags & 0x26L) != 0) {

                // read messageTrue ? spanMessage : message
                spanMessage1 = ((messageTrue) ? (spanMessage) : (message));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // visible controls the root FrameLayout, so false removes the whole row from layout.
            this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setVisibility(readyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The resource is applied even when image is 0; in that case the view is hidden on the
            // next line.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageViewResource(this.mboundView2, image);
            this.mboundView2.setVisibility(imageNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, spanMessage1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
