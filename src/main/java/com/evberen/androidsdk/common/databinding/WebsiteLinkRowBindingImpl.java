/*
 * Fills the website link row from a Links model. The title and URL TextViews take the model's
 * title and URL, while the delete icon is only handed to the base class and is not touched by any
 * binding. setModel and setVariable store the model, set dirty bit 0x1 and request a rebind.
 * executeBindings later copies and clears the bits under the lock, and writes both texts when the
 * model bit or the full-refresh bit 0x2 from invalidateAll is set. The model is not observed field
 * by field, so changing a Links object in place shows nothing until setModel is called again.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One website link of a provider profile: title, URL and a delete icon.
 */
public class WebsiteLinkRowBindingImpl extends WebsiteLinkRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills: 1 is the title, 2 the URL and
        // 3 the delete icon, with the root at 0. The count of 4 in the constructor covers all
        // four.
        sViewsWithIds.put(R.id.delete_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.url_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebsiteLinkRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebsiteLinkRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller that sets variables generically can tell the
        // layout lacks it. A value that is not a Links object fails the cast.
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.Links) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.androidsdk.api.model.Links Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and clearing under the lock means a setModel that runs during this pass sets
            // its bit again and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Links model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both views get null text, so they are cleared rather than keeping
            // the previous link's title and URL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, model != null ? model.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTv, model != null ? model.getUrl() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
