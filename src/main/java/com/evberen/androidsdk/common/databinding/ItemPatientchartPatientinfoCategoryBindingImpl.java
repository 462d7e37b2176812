/*
 * Binds one PatientInfoCategory to its row: it shows the category name and icon, toggles the info
 * button from item.showInfo, swaps the chevron drawable from item.isExpanded and forwards taps to
 * the item. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock and updates only the
 * views whose inputs changed. The two ObservableBooleans are registered as local fields 0 and 1,
 * so their changes come back through onFieldChange. The click listeners are created once in the
 * constructor and attached on the first full pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;

public class ItemPatientchartPatientinfoCategoryBindingImpl extends ItemPatientchartPatientinfoCategoryBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * mCallback94 carries source id 1 and mCallback95 carries source id 2;
     * _internalCallbackOnClick uses those ids to tell a tap on the title row from a tap on the
     * info button.
     */
    private final android.view.View.OnClickListener mCallback95;

    public ItemPatientchartPatientinfoCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates five tagged views at indices 0 to 4, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, (android.util.SparseIntArray) sViewsWithIds));
    }
    private ItemPatientchartPatientinfoCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observable slots for item.showInfo and item.isExpanded. Index 0
        // is the root RelativeLayout, 1 the icon, 2 the title and 3 the info button.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.titleRelativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the full-refresh bit. Every mask in executeBindings includes
                // it, so all views are rebound on the next pass.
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
            setItem((com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter.PatientInfoCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter.PatientInfoCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a new item rereads showInfo,
            // isExpanded, name and icon and re-registers both observables on the new item. It is
            // outside mask 0x8, so the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration calls in executeBindings: 0 is
                // item.showInfo and 1 is item.isExpanded.
                return onChangeItemShowInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowInfo(androidx.databinding.ObservableBoolean ItemShowInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks showInfo dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsExpanded(androidx.databinding.ObservableBoolean ItemIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemShowInfoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemIsExpanded = null;
        androidx.databinding.ObservableBoolean itemShowInfo = null;
        boolean itemShowInfoGet = false;
        int itemIconId = 0;
        boolean itemIsExpandedGet = false;
        android.graphics.drawable.Drawable itemIsExpandedImageViewAndroidDrawableChevronDownMboundView4AndroidDrawableIcChevronRight = null;
        com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter.PatientInfoCategory item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means showInfo changed, the item changed, or a full refresh is due. For
            // example, a showInfo toggle sets only 0x1, so only this block and the info visibility
            // update run, and name, icon and chevron are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.showInfo
                        itemShowInfo = item.showInfo;
                    }
                    // Registers a listener on the current showInfo at local slot 0 and replaces
                    // any listener on a previous item's field. With a null item, null is passed
                    // and no field stays watched.
                    updateRegistration(0, itemShowInfo);


                    if (itemShowInfo != null) {
                        // read item.showInfo.get()
                        itemShowInfoGet = itemShowInfo.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemShowInfoGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.showInfo.get()  ? View.VISIBLE : View.GONE
                    itemShowInfoViewVISIBLEViewGONE = ((itemShowInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Name and icon are plain getter reads with no observable behind them, so they refresh
            // only for a new item or a full refresh (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.iconId
                    itemIconId = item.getIconId();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.isExpanded
                        itemIsExpanded = item.isExpanded;
                    }
                    // Slot 1 watches isExpanded the way slot 0 watches showInfo. Mask 0xe covers
                    // an isExpanded change, a new item, or a full refresh.
                    updateRegistration(1, itemIsExpanded);


                    // A null item or a null isExpanded leaves itemIsExpandedGet false, so the
                    // chevron falls back to ic_chevron_right. In the same way, a null showInfo
                    // hides the info button with GONE.
                    if (itemIsExpanded != null) {
                        // read item.isExpanded.get()
                        itemIsExpandedGet = itemIsExpanded.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemIsExpandedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.isExpanded.get()  ? @drawable/ic_chevron_down : @drawable/ic_chevron_right
                    itemIsExpandedImageViewAndroidDrawableChevronDownMboundView4AndroidDrawableIcChevronRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), itemIsExpandedGet ? com.evberen.androidsdk.common.R.drawable.ic_chevron_down : com.evberen.androidsdk.common.R.drawable.ic_chevron_right);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageViewResource(this.icon, itemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh (0x8). They read mItem when tapped, so
            // they never need rebinding.
            this.info.setOnClickListener(mCallback95);
            this.titleRelativeLayout.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.info.setVisibility(itemShowInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemIsExpandedImageViewAndroidDrawableChevronDownMboundView4AndroidDrawableIcChevronRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read once into a local, so the null check and the call use the same item. With
        // no item, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter.PatientInfoCategory item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source id 1 belongs to the title row, so a tap anywhere on the row calls
                    // chevronOnClick.
                    item.chevronOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter.PatientInfoCategory item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Source id 2 belongs to the info button.
                    item.infoOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showInfo
        flag 1 (0x2L): item.isExpanded
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isExpanded.get() is false
        flag 5 (0x20L): item.isExpanded.get() is true
        flag 6 (0x40L): item.showInfo.get() is false
        flag 7 (0x80L): item.showInfo.get() is true
    flag mapping end*/
}
