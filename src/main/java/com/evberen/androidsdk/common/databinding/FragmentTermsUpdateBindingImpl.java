/*
 * Binds the terms-update layout to three variables: an ObservableBoolean for agreement and two
 * HTML strings, one for the message and one for the checkbox label. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then takes and clears all bits
 * under the lock and updates only the views those bits cover. The agreed value is also observed,
 * so any flip of it, including one made by ticking the box, rebinds the whole layout and keeps the
 * box and the accept button in step.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The updated terms: their text, an agree box bound both ways to agreed, and accept (enabled
 * once agreed) and decline buttons.
 */
public class FragmentTermsUpdateBindingImpl extends FragmentTermsUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so six slots are needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.declineButton, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTermsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the agreed ObservableBoolean, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for every variable at once and is inside each mask
                // executeBindings tests, so the next pass sets every view. Replacing the flags
                // instead of OR-ing them is enough, because 0x8 already covers the other bits.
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
        // An id not listed here returns false and changes nothing. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.agreed == variableId) {
            setAgreed((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.updateHtml == variableId) {
            setUpdateHtml((String) variable);
        }
        else if (BR.checkBoxHtml == variableId) {
            setCheckBoxHtml((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgreed(@Nullable androidx.databinding.ObservableBoolean Agreed) {
        this.mAgreed = Agreed;
        synchronized(this) {
            // The bits are 0x1 for agreed, 0x2 for updateHtml and 0x4 for checkBoxHtml.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreed);
        super.requestRebind();
    }

    public void setUpdateHtml(@Nullable String UpdateHtml) {
        this.mUpdateHtml = UpdateHtml;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updateHtml);
        super.requestRebind();
    }

    public void setCheckBoxHtml(@Nullable String CheckBoxHtml) {
        this.mCheckBoxHtml = CheckBoxHtml;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkBoxHtml);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean agreed = mAgreed;
        String updateHtml = mUpdateHtml;
        String checkBoxHtml = mCheckBoxHtml;
        // Mask 0xf means any variable change re-registers the observer, so replacing agreed with
        // another ObservableBoolean moves the listening to the new one.
        if ((dirtyFlags & 0xfL) != 0) {
            updateRegistration(0, agreed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null string leaves the current text in place instead of clearing it. For example,
            // setUpdateHtml(null) sets bit 0x2, passes the 0xa test, then skips setText.
            if (updateHtml != null) this.message.setText(com.evberen.androidsdk.common.util.ExtensionUtils.supportFromHtml(updateHtml));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (checkBoxHtml != null) this.checkbox.setText(com.evberen.androidsdk.common.util.ExtensionUtils.supportFromHtml(checkBoxHtml));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null agreed counts as not agreed, so the box is unchecked and accept is disabled.
            boolean isAgreed = agreed != null && agreed.get();
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isAgreed);
            this.acceptButton.setEnabled(isAgreed);
            final androidx.databinding.ObservableBoolean a = agreed;
            // The listener writes the tick back into the captured ObservableBoolean. That change
            // reaches onFieldChange as BR._all and sets 0x8, and the next pass enables or disables
            // accept. With a null agreed, ticking changes nothing.
            this.checkbox.setOnCheckedChangeListener((b, checked) -> { if (a != null) a.set(checked); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
