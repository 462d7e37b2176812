/*
 * Connects a dialog object to a ConstraintLayout that holds a title, a body, an action button and
 * a close image. The dialog's title, body and action texts are copied into the three text views,
 * and a click on the action button or the close image dismisses the dialog. State lives in
 * mDirtyFlags: bit 0x1 marks a new handler and 0x2 a full refresh. setHandler and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears them under the object
 * lock and updates only the views those bits cover.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both wrapper listeners call back into this instance, each
 * carrying its own numeric id.
 */
public class LayoutSunriseGenericInfoBindingImpl extends LayoutSunriseGenericInfoBinding implements OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra views to look up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSunriseGenericInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views indexed by binding tag, with index 0
        // the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSunriseGenericInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange returns
        // false; tag 4 is the action button, 3 the body, 1 the close image and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.actionButton.setTag(null);
        this.body.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        // Id 1 goes with the close image and id 2 with the action button, matching the cases in
        // _internalCallbackOnClick.
        mCallback13 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the text blocks test 0x3, so a full refresh rewrites the
                // texts and also re-attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell nothing was set, and a value
        // of another type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.dialog.SunriseGenericInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.view.dialog.SunriseGenericInfoDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the title, body and action, but it leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence handlerAction = null;
        java.lang.CharSequence handlerBody = null;
        java.lang.CharSequence handlerTitle = null;
        com.evberen.androidsdk.common.view.dialog.SunriseGenericInfoDialog handlerValue = mHandler;

        // With a null handler the three texts stay null, so clearing the handler also clears what
        // the views show.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handlerValue != null) {
                    // read handler.body
                    handlerBody = handlerValue.body;
                    // read handler.title
                    handlerTitle = handlerValue.title;
                    // read handler.action
                    handlerAction = handlerValue.action;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, handlerAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, handlerBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, handlerTitle);
        }
        // The listeners and LinkMovementMethod do not depend on handler, so they are attached only
        // on a full refresh such as the first pass. LinkMovementMethod makes link spans in the
        // texts clickable.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback14);
            this.actionButton.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.body.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.imageClose.setOnClickListener(mCallback13);
            this.title.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // callbacks
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    // both the action button and the close image dismiss the dialog
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is the action button, and a click that comes before setHandler, or after the
            // handler was set to null, does nothing.
            case 2: {
                // Handler
                androidx.appcompat.app.AppCompatDialog handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dismiss();
                }
                break;
            }
            // Id 1 is the close image, which is guarded by the same null check.
            case 1: {
                // Handler
                androidx.appcompat.app.AppCompatDialog handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dismiss();
                }
                break;
            }
        }
    }
}
