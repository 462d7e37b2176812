/*
 * Binding that writes checked, enabled, title, description and a change listener into a settings
 * row with a Switch. Setters store a field, set one dirty bit, notify observers and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * affected views. A click on the root layout comes back through _internalCallbackOnClick, which
 * flips the Switch, so the listener installed on the Switch fires and the caller sees the new
 * state.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class ItemSettingSwitchBindingImpl extends ItemSettingSwitchBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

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
    /**
     * Created once in the constructor and attached to the root only when the full-refresh bit 0x20
     * is set, so the first pass installs it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public ItemSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: root layout at 0, title at 1, description at 2
        // and Switch at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.itemSwitch.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // mCallback87 has to exist already at this point, because the pass scheduled here attaches
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every update mask below (0x28, 0x21, 0x30, 0x22, 0x24), so this
                // refreshes every view. It is also the only bit that attaches the root click
                // handler.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters, so bits set on other threads are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The field is stored before its bit is set, so the pass triggered by 0x1 reads the new
        // value.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        // A null listener is forwarded unchanged to the Switch on the next pass.
        this.mCheckChangeListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // mEnabled starts false, so the first pass disables the row until setEnabled(true) is
        // called.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed in one locked step, so a bit set during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        java.lang.String title = mTitle;
        android.widget.CompoundButton.OnCheckedChangeListener checkChangeListener = mCheckChangeListener;
        java.lang.String description = mDescription;
        boolean enabled = mEnabled;
        boolean descriptionJavaLangObjectNull = false;

        // 0x28 is description (0x8) plus full refresh (0x20). A non-null description sets 0x40,
        // which guards the isEmpty call below.
        if ((dirtyFlags & 0x28L) != 0) {
                descriptionJavaLangObjectNull = (description) == (null);
                if (descriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
        }

        boolean descriptionIsEmpty = false;
        // Example: "" gives isEmpty true and the view is hidden, while "On" gives false and the
        // view stays visible.
        if ((dirtyFlags & 0x40L) != 0) {
                if (description != null) {
                    // read description.isEmpty()
                    descriptionIsEmpty = description.isEmpty();
                }
        }

        int descriptionViewGONE = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // Null counts as empty, so null and "" both give GONE.
            boolean descriptionNullOrEmpty = ((descriptionJavaLangObjectNull) ? (true) : (descriptionIsEmpty));
            if (!descriptionNullOrEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            descriptionViewGONE = ((descriptionNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 is checked plus full refresh. The adapter writes only when the value differs
            // from the Switch's current state, so an unchanged value does not fire the change
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSwitch, checked);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is enabled plus full refresh. The root layout is disabled along with the
            // Switch, so a disabled row does not take clicks either.
            this.itemSwitch.setEnabled(enabled);
            this.mRootLayout.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.description.setVisibility(descriptionViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Text and visibility share mask 0x28, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is title plus full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is listener plus full refresh. With a null InverseBindingListener, user toggles
            // are not copied back into mChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemSwitch, checkChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, since mCallback87 never changes after construction.
            this.mRootLayout.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemSwitch != null
        boolean itemSwitchJavaLangObjectNull = false;
        // itemSwitch
        android.widget.Switch itemSwitch = null;

        // sourceId is not checked because mCallback87, created with id 1, is the only callback
        // this binding creates.
        itemSwitch = this.itemSwitch;
        itemSwitchJavaLangObjectNull = (itemSwitch) != (null);
        if (itemSwitchJavaLangObjectNull) {

            itemSwitch.isChecked();
            // Inverting the Switch's current state calls its change listener, which is how a click
            // anywhere on the row reaches the caller.
            itemSwitch.setChecked(!itemSwitch.isChecked());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): title
        flag 2 (0x4L): checkChangeListener
        flag 3 (0x8L): description
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
        flag 6 (0x40L): description.isEmpty()
        flag 7 (0x80L): description == null
        flag 8 (0x100L): (description == null || description.isEmpty()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (description == null || description.isEmpty()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
