/*
 * Binding that writes a title, a description and a detail flag into a category row. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The description view is hidden when its text is null or empty, and
 * the detail flag shows or hides the icon.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class ItemSettingCategoryBindingImpl extends ItemSettingCategoryBinding  {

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
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mDetailIcon;

    /**
     * mapBindings fills an array of 4 views that the private constructor unpacks: root layout at
     * 0, title at 1, description at 2 and detail icon at 3.
     */
    public ItemSettingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDetailIcon = (android.widget.ImageView) bindings[3];
        this.mDetailIcon.setTag(null);
        this.title.setTag(null);
        // Setting the root tag ties this binding to the root view, so a later bind on that view
        // can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial state (null texts, detail
        // false) before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and each update mask below (0xa, 0xc, 0x9) contains
                // it, so every view is rewritten. Assigning instead of OR-ing drops older bits,
                // which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is stored before its bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass triggered by this bit sees the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetail(boolean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        // Bit 0x4 drives both the description text and its visibility in the next pass.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setter that races with this
            // pass sets fresh bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean detail = mDetail;
        java.lang.String description = mDescription;
        int detailViewVISIBLEViewGONE = 0;
        boolean descriptionJavaLangObjectNull = false;

        // 0xa is detail (0x2) plus full refresh (0x8). Example: setDetail(true) alone leaves
        // dirtyFlags at 0x2, so only this block and the icon update run, and they give VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (detail) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            detailViewVISIBLEViewGONE = ((detail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xc is description (0x4) plus full refresh. Bit 0x10 is set only for a non-null
        // description, and it gates the isEmpty call below.
        if ((dirtyFlags & 0xcL) != 0) {
                descriptionJavaLangObjectNull = (description) == (null);
                if (descriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        }

        boolean descriptionGetDescriptionTrue = false;
        // Example: a description of "" sets 0x10, and isEmpty returns true, so the view is hidden.
        // "abc" returns false and the view stays visible.
        if ((dirtyFlags & 0x10L) != 0) {
                if (description != null) {
                    // read description.isEmpty()
                    descriptionGetDescriptionTrue = description.isEmpty();
                }
        }

        int descriptionViewGONEDescriptionViewVISIBLE = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null description short-circuits to true, so null and "" both give GONE and any
            // other string gives VISIBLE.
            boolean descriptionNullOrEmpty = ((descriptionJavaLangObjectNull) ? (true) : (descriptionGetDescriptionTrue));
            if (!descriptionNullOrEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            descriptionViewGONEDescriptionViewVISIBLE = ((descriptionNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The text is written even when the view is about to be hidden, so it is already
            // current if it is shown again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
            this.description.setVisibility(descriptionViewGONEDescriptionViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mDetailIcon.setVisibility(detailViewVISIBLEViewGONE);
        }
        // 0x9 is title (0x1) plus full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): detail
        flag 2 (0x4L): description
        flag 3 (0x8L): null
        flag 4 (0x10L): description.isEmpty()
        flag 5 (0x20L): description == null
        flag 6 (0x40L): detail ? View.VISIBLE : View.GONE
        flag 7 (0x80L): detail ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (description == null || description.isEmpty()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (description == null || description.isEmpty()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
