/*
 * Concrete binding for the notification category row that only resolves view references and binds
 * no data. The static table maps thirteen view ids to slots 1 to 13, and mapBindings fills those
 * slots plus slot 0 for the root. The constructor then hands each slot to the parent in its
 * parameter order. Dirty flags are still kept, but executeBindings only clears them, so a rebind
 * never changes any view.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public class NotificationCategoryChildRowBindingImpl extends NotificationCategoryChildRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, not by binding tag, are listed with their slot index; each index
        // must line up with the cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.email_layout, 2);
        sViewsWithIds.put(R.id.email_icon_iv, 3);
        sViewsWithIds.put(R.id.email_tv, 4);
        sViewsWithIds.put(R.id.email_switch, 5);
        sViewsWithIds.put(R.id.push_layout, 6);
        sViewsWithIds.put(R.id.push_icon_iv, 7);
        sViewsWithIds.put(R.id.push_tv, 8);
        sViewsWithIds.put(R.id.push_switch, 9);
        sViewsWithIds.put(R.id.sms_layout, 10);
        sViewsWithIds.put(R.id.sms_icon_iv, 11);
        sViewsWithIds.put(R.id.sms_tv, 12);
        sViewsWithIds.put(R.id.sms_switch, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationCategoryChildRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationCategoryChildRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order; for example emailIconIv comes
        // from slot 3, and titleTv, the last parameter, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored; true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
