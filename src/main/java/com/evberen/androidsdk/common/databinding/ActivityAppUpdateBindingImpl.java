/*
 * Concrete binding for activity_app_update: the constructor maps the inflated views, builds two
 * click listeners and marks everything dirty. Each setter stores its value, ORs in a dirty bit,
 * notifies the property and requests a rebind; executeBindings later snapshots and clears the bits
 * under the lock and refreshes only the views whose inputs changed. Clicks on close and update
 * come back through _internalCallbackOnClick, which forwards them to the current handler when one
 * is set. The dirty mask is shared between setters and the rebind pass, so every access to it is
 * inside synchronized(this).
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ActivityAppUpdateBindingImpl extends ActivityAppUpdateBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; only the icon gets an id-to-index entry, and mapBindings
     * fills the other slots of the 7-slot array from the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 must match the private constructor, where bindings[6] is cast to the icon
        // ImageView.
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    /**
     * mCallback141 carries source id 1 (close) and mCallback142 source id 2 (update);
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback141;

    // dirty bits: 0x1 version, 0x2 handler, 0x4 title, 0x8 descriptions, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 7 slots, which the private constructor then casts
        // to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapping has read it, and the root gets the binding
        // through setRootTag.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.update.setTag(null);
        this.versionText.setTag(null);
        this.whatsNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it no text or click listener would be set until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit: every mask tested in executeBindings includes it, so one
                // full pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false without touching state, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.version == variableId) {
            setVersion((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.AppUpdateActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.descriptions == variableId) {
            setDescriptions((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // OR rather than assign keeps bits from other setters since the last rebind; for
            // example setVersion then setTitle leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.view.AppUpdateActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is set, but no mask in executeBindings tests it, so a handler change alone
        // rebinds without updating any view; the click path reads mHandler directly.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescriptions(@Nullable String Descriptions) {
        this.mDescriptions = Descriptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descriptions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock, so a setter running during the pass sets
        // fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        java.lang.String version = mVersion;
        java.lang.String title = mTitle;
        java.lang.String descriptions = mDescriptions;
        java.lang.String versionTextResourcesGetStringR0StringWhatSNewInVersionVersionJavaLangObjectVersion = null;
        java.lang.String titleAndroidStringNullable = null;
        java.lang.String versionText2AndroidStringNullable = null;

        // 0x11 is the version bit or the all bit; after setVersion("2.1") alone the mask is 0x1,
        // so only versionText is recomputed by formatting R.string.what_s_new_in_version with that
        // version, and a null version is passed to the format as is.
        if ((dirtyFlags & 0x11L) != 0) {
                versionTextResourcesGetStringR0StringWhatSNewInVersionVersionJavaLangObjectVersion = versionText.getResources().getString(R.string.what_s_new_in_version,version);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                titleAndroidStringNullable = title;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The descriptions value is the one that ends up in the whatsNew view.
                versionText2AndroidStringNullable = descriptions;
        }
        // Listeners are set only on a full pass, since the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.close.setOnClickListener(mCallback141);
            this.update.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringNullable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionTextResourcesGetStringR0StringWhatSNewInVersionVersionJavaLangObjectVersion);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNew, versionText2AndroidStringNullable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Reads mHandler at click time so the latest handler gets the click; with a null
                // handler the click does nothing.
                com.evberen.androidsdk.common.view.AppUpdateActivity handler1 = mHandler;
                boolean handler1JavaLangObjectNull = false;
                handler1JavaLangObjectNull = (handler1) != (null);
                if (handler1JavaLangObjectNull) {



                    handler1.onUpdate();
                }
                break;
            }
            // Source id 1 is the close view's listener and calls onClose on the same null-checked
            // handler.
            case 1: {
                com.evberen.androidsdk.common.view.AppUpdateActivity handler2 = mHandler;
                boolean handler2JavaLangObjectNull = false;
                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {



                    handler2.onClose();
                }
                break;
            }
        }
    }
}
