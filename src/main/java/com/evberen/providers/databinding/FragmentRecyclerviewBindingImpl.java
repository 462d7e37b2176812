/*
 * Binds a list screen whose visible area is one of three views: mboundView2 while firstLoad is
 * true, mboundView5 for an empty state, or recyclerView. Exactly one of these is visible after any
 * pass that updates visibility. Seven variables feed it. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and rewrites only the views whose inputs changed. Bit 0x80 means a full
 * invalidation, and every mask that guards a view write includes it, so the first pass after
 * construction writes every view.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mdhtexpress.R;

public class FragmentRecyclerviewBindingImpl extends FragmentRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expression. mapBindings places
        // vertical_background at index 9 and refresh_layout at index 10 of the bindings array, and
        // the private constructor casts them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_background, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public FragmentRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the bindings array for indexes 0 to 10, which matches the highest index the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views the parent exposes are taken from the array by fixed index, and each slot
        // must hold the cast type. The 0 registers no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evberen.androidsdk.common.widget.SwipeRefreshLayout) bindings[10]
            , (com.evberen.androidsdk.common.widget.VerticalBackgroundView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker mapBindings matched on, so the tag is
        // free for other use.
        this.emptyDescription.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view. Variables that
        // were never set then bind their defaults: false, null or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x80 bit alone already selects every
                // view-writing block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x80. A fresh binding therefore reports pending
            // work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type throws
        // ClassCastException, and a null passed for hasData or firstLoad fails when it is unboxed
        // to boolean.
        boolean variableSet = true;
            if (80 == variableId) {
                setHasData((boolean) variable);
            }
            else if (72 == variableId) {
                setFirstLoadTitle((java.lang.String) variable);
            }
            else if (57 == variableId) {
                setEmptyStringTitle((java.lang.String) variable);
            }
            else if (87 == variableId) {
                setIconResourceId((java.lang.Integer) variable);
            }
            else if (70 == variableId) {
                setFirstLoad((boolean) variable);
            }
            else if (71 == variableId) {
                setFirstLoadDescription((java.lang.String) variable);
            }
            else if (56 == variableId) {
                setEmptyStringDescription((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * announce the change with the id setVariable maps to it, then schedule a rebind. The bits run
     * from 0x1 for hasData up to 0x40 for emptyStringDescription.
     */
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setFirstLoadTitle(@Nullable String FirstLoadTitle) {
        this.mFirstLoadTitle = FirstLoadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setEmptyStringTitle(@Nullable String EmptyStringTitle) {
        this.mEmptyStringTitle = EmptyStringTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIconResourceId(@Nullable Integer IconResourceId) {
        this.mIconResourceId = IconResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setFirstLoad(boolean FirstLoad) {
        this.mFirstLoad = FirstLoad;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setFirstLoadDescription(@Nullable String FirstLoadDescription) {
        this.mFirstLoadDescription = FirstLoadDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setEmptyStringDescription(@Nullable String EmptyStringDescription) {
        this.mEmptyStringDescription = EmptyStringDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        java.lang.String firstLoadTitle = mFirstLoadTitle;
        java.lang.String emptyStringTitle = mEmptyStringTitle;
        java.lang.Integer iconResourceId = mIconResourceId;
        boolean firstLoad = mFirstLoad;
        java.lang.String firstLoadDescription = mFirstLoadDescription;
        java.lang.String emptyStringDescription = mEmptyStringDescription;
        boolean notHasData = false;
        int iconResourceIdSafeUnbox = 0;
        int getValueFirstLoadBoolToVisibilityVisibleGone = 0;
        boolean notFirstLoad = false;
        boolean showEmpty = false;
        boolean showList = false;
        int dataHasDataBoolToVisibilityVisibleGone = 0;
        int dataHasDataBoolToVisibilityVisibleGone2 = 0;

        // The mask 0x91 covers hasData, firstLoad and full invalidation, which are the only inputs
        // to the visibilities. Bits from 0x100 upward are set only in this local copy, to record
        // which branch each condition took, and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x91L) != 0) {
        if((dirtyFlags & 0x91L) != 0) {
            if(hasData) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            // read !hasData
            notHasData = !hasData;
        if((dirtyFlags & 0x91L) != 0) {
            if(notHasData) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // safeUnbox turns a null iconResourceId into 0, so the image adapter always receives a
        // plain int.
        if ((dirtyFlags & 0x88L) != 0) {
            // read safeUnbox(iconResourceId)
            iconResourceIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(iconResourceId);
        }
        if ((dirtyFlags & 0x90L) != 0) {
        if((dirtyFlags & 0x90L) != 0) {
            if(firstLoad) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read firstLoad ? View.VISIBLE : View.GONE
            getValueFirstLoadBoolToVisibilityVisibleGone = ((firstLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Whenever the 0x91 block ran, one of 0x2000 (hasData true) or 0x200 (hasData false) was
        // set. So notFirstLoad is computed on every pass that recomputes visibility; otherwise it
        // keeps its default.
        if ((dirtyFlags & 0x2200L) != 0) {
        if((dirtyFlags & 0x90L) != 0) {
            if(firstLoad) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read !firstLoad
            notFirstLoad = !firstLoad;
        }
        // Example: hasData true and firstLoad false give showList true and showEmpty false, so
        // recyclerView is visible and mboundView5 is hidden. With firstLoad true, both values are
        // false whatever hasData is, leaving only mboundView2 visible.
        if ((dirtyFlags & 0x91L) != 0) {
            // read !hasData ? !firstLoad : false
            showEmpty = ((notHasData) ? (notFirstLoad) : (false));
            // read hasData ? !firstLoad : false
            showList = ((hasData) ? (notFirstLoad) : (false));
        if((dirtyFlags & 0x91L) != 0) {
            if(showEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x91L) != 0) {
            if(showList) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
            // read (!hasData ? !firstLoad : false) ? View.VISIBLE : View.GONE
            dataHasDataBoolToVisibilityVisibleGone = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (hasData ? !firstLoad : false) ? View.VISIBLE : View.GONE
            dataHasDataBoolToVisibilityVisibleGone2 = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each text or icon view is rewritten only when its own bit or 0x80 is set. The bits are
        // 0x40 here, 0x8 for the image, 0x4 for the empty title, and 0x2 and 0x20 for the two
        // first-load texts.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyDescription, emptyStringDescription);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageViewResource(this.emptyImage, iconResourceIdSafeUnbox);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitle, emptyStringTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView2.setVisibility(getValueFirstLoadBoolToVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstLoadTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstLoadDescription);
        }
        // Both visibilities come from the same pass. Since showEmpty needs hasData false and
        // showList needs it true, the two views are never visible together.
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView5.setVisibility(dataHasDataBoolToVisibilityVisibleGone);
            this.recyclerView.setVisibility(dataHasDataBoolToVisibilityVisibleGone2);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
