/*
 * Binds a message and an optional link, both CharSequence, into a list-item layout. Each setter
 * stores its value, sets one dirty bit and requests a rebind, and executeBindings later reads the
 * bits so it updates only the views those values affect. A null or empty message hides the message
 * layout, and a missing link hides both the link text and the divider. The text and link views get
 * LinkMovementMethod on the first pass so links inside their text respond to taps. After
 * construction, every read and write of the dirty flags happens under the object's lock, because
 * setters and the binding pass share them.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemCareStoreMessageBindingImpl extends ItemCareStoreMessageBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have IDs but no bound expressions; mapBindings puts them in slots 4 and 5 of
        // the six-slot array so the base constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ht_img, 4);
        sViewsWithIds.put(R.id.message_card, 5);
    }

    public ItemCareStoreMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 to 3 are the views that carry bound expressions, found
        // through their binding tags, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCareStoreMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags frees each view's tag slot for callers once mapping is done.
        this.divider.setTag(null);
        this.linkTxt.setTag(null);
        this.messageLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the initial-binding bit, so the first pass
        // runs every branch, since both masks 0x5 and 0x6 include 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the initial-binding bit alone already
                // selects every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (BR.link == variableId) {
            setLink((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORing keeps bits from other setters pending, so setMessage and setLink called before
            // the next rebind merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setLink(@Nullable java.lang.CharSequence Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.link);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence message = mMessage;
        java.lang.CharSequence link = mLink;
        int linkTxtVisibleGone = 0;
        int messageLayoutVisibleGone = 0;
        boolean androidTextTextUtilsIsEmptyMessage = false;
        boolean androidTextTextUtilsIsEmptyLink = false;

        // 0x5 means the message changed or this is the initial binding. For example, after only
        // setMessage the flags are 0x1, so this branch and the final text write run while the link
        // views keep their state.
        if ((dirtyFlags & 0x5L) != 0) {



                // read android.text.TextUtils.isEmpty(message)
                androidTextTextUtilsIsEmptyMessage = android.text.TextUtils.isEmpty(message);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyMessage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !android.text.TextUtils.isEmpty(message)
                messageLayoutVisibleGone = ((!androidTextTextUtilsIsEmptyMessage) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read android.text.TextUtils.isEmpty(link)
                androidTextTextUtilsIsEmptyLink = android.text.TextUtils.isEmpty(link);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyLink) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !android.text.TextUtils.isEmpty(link) ? android.view.View.VISIBLE : android.view.View.GONE
                linkTxtVisibleGone = ((!androidTextTextUtilsIsEmptyLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The divider reuses the link's visibility, so it appears only when a link is shown.
            this.divider.setVisibility(linkTxtVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTxt, link);
            this.linkTxt.setVisibility(linkTxtVisibleGone);
        }
        // Only the initial pass sets the movement methods, and later passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linkTxt.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.text.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.messageLayout.setVisibility(messageLayoutVisibleGone);
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, and it
            // treats null and empty text as equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, message);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the initial-binding
     * bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: link
        0x4L: initial binding
        0x8L / 0x10L: android.text.TextUtils.isEmpty(message) false / true
        0x20L / 0x40L: android.text.TextUtils.isEmpty(link) false / true
    */
}
