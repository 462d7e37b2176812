/*
 * Concrete binding for one addendum attachment row: it writes the name into the pdf name text and
 * the size into the size text. Each of the three string setters sets its own dirty bit (name 0x1,
 * size 0x2, url 0x4) and schedules a rebind, while invalidateAll sets 0x8. executeBindings then
 * reads and clears the flags under the lock and rewrites only the text views whose own bit or the
 * full-refresh bit is set. No observable fields are used, so values change only through the
 * setters or setVariable.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One file attached to an addendum note: icon, file name and size.
 */
public class ItemTranscriptAddendumBindingImpl extends ItemTranscriptAddendumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores the view with id icon in slot 1, pdf_name in slot 2 and size in slot
        // 3; the constructor reads them back from those slots.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.pdf_name, 2);
        sViewsWithIds.put(R.id.size, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTranscriptAddendumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in 0 plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTranscriptAddendumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slots are cast in the parent constructor's parameter order: icon,
        // name text, size text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so both texts are set, to null if no values were given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits, so a full refresh is kept apart
                // from a single variable change.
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
        if (BR.name == variableId) {
            // Each branch casts to String, so an object of another type under these ids throws
            // ClassCastException.
            setName((String) variable);
        }
        else if (BR.size == variableId) {
            setSize((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            // False means no variable of this layout has that id; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Each setter ORs in only its own bit, so a pass after setName alone leaves the size
            // text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a bit set after this point waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String size = mSize;
        String url = mUrl;
        // 0x9 = name bit 0x1 | full bit 0x8. Example: setName alone leaves the flags at 0x1, and
        // 0x1 & 0x9 is non-zero, so this text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pdfName, name);
        }
        // 0xa = size bit 0x2 | full bit 0x8; with flags at 0x1 this test gives zero and the size
        // text is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
