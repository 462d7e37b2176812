/*
 * Draws one bottom navigation item and routes its taps. Each of the three setters sets its own
 * dirty bit (item 0x1, handler 0x2, count 0x4) and invalidateAll sets 0x8; executeBindings then
 * updates only the views whose inputs changed: icon and label for the item, badge text and
 * visibility for the count, and the click listener when the item or handler changed. The badge and
 * root are private views, while the icon and label are public fields of the superclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One item of the bottom navigation: icon, label and an unread count badge; a tap selects the
 * item through the handler.
 */
public class BottomNavigationViewItemBindingImpl extends BottomNavigationViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Icon and label take slots 2 and 3; slots 0 and 1, the root and the badge, have no id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view_item_icon, 2);
        sViewsWithIds.put(R.id.bottom_view_item_label, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomNavigationViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, badge, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomNavigationViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The badge view; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.widget.CustomBottomNavigationView) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x1, read by the icon, label and click-listener masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.widget.CustomBottomNavigationView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler bit 0x2, read only by the click-listener mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Count bit 0x4, read only by the badge mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel item = mItem;
        com.evberen.androidsdk.common.widget.CustomBottomNavigationView handler = mHandler;
        String count = mCount;
        // 0x9 means the item changed or a full rebind was asked.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item writes nothing, so the icon and label keep their earlier values.
            if (item != null) {
                this.bottomViewItemIcon.setImageResource(item.resourceId);
                this.bottomViewItemLabel.setText(item.label);
            }
        }
        // 0xc means the count changed or a full rebind; item or handler changes leave the badge
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, count);
            // Visible only for non-empty text other than "0": "3" shows the badge, while "0", an
            // empty string and null hide it with GONE.
            this.mboundView1.setVisibility((!android.text.TextUtils.isEmpty(count) && !"0".equals(count)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xb covers item, handler or full rebind, so the listener is rebuilt whenever either
        // input changes.
        if ((dirtyFlags & 0xbL) != 0) {
            // Final locals capture this pass's handler and item for the lambda, so later setter
            // calls take effect only after the next rebind replaces the listener.
            final com.evberen.androidsdk.common.widget.CustomBottomNavigationView h = handler;
            final com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel it = item;
            // A tap with no handler or no item does nothing; otherwise it selects the item by its
            // id.
            this.mboundView0.setOnClickListener(v -> { if (h != null && it != null) h.setSelection(it.id); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
