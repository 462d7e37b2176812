/*
 * Binds a PrescriptionViewModel to the prescription card. It reads the on-hold flag, written date,
 * address and pharmacy title, sets visibility and the image background from them, and forwards
 * clicks on confirmPharmacy to the model. Setters and observable callbacks only set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes only the views whose inputs were marked. Only the on-hold
 * ObservableBoolean is watched for changes, as local field 0; the other values are re-read only
 * when the model is replaced or everything is invalidated.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.viewmodel.PrescriptionViewModel;

/**
 * Implements OnClickListener.Listener so the click wrapper made in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class SunriseSoapPrescriptionBindingImpl extends SunriseSoapPrescriptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, mapped to their slot in the bindings
        // array; slots 0 to 7 are the tagged views the constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescriptionsTitle, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.layout_drug, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.get_direction_tv, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.view_pdf, 15);
    }


    @NonNull
    private final CardView mboundView0;

    /**
     * Shows the pharmacy title and is hidden when that title is empty.
     */
    @NonNull
    private final TextView mboundView4;

    /**
     * Shows the address and is hidden when the address is empty, together with layoutPhone.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * Single click wrapper with source id 1, attached to confirmPharmacy on a full rebind.
     */
    private final View.OnClickListener mCallback36;

    // bit 0: isPrescriptionsOnHold, bit 1: viewmodel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public SunriseSoapPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, indices 0 to 15,
        // from binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SunriseSoapPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the count of watched observables, the on-hold flag; the cast order must match
        // the base constructor's parameter list.
        super(bindingComponent, root, 1,
                (TextView) bindings[7],
                (TextView) bindings[3],
                (View) bindings[14],
                (AppCompatTextView) bindings[13],
                (ImageView) bindings[2],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[6],
                (MapView) bindings[11],
                (View) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[15]);

        // Binding tags are cleared once the views have been mapped.
        confirmPharmacy.setTag(null);

        dateInfo.setTag(null);

        imageView.setTag(null);

        layoutPhone.setTag(null);

        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);

        orangeBar.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);

        mCallback36 = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 2 alone selects every block in
                // executeBindings: each of the masks 0x7, 0x6 and 0x4 includes it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewmodel == variableId) {
            setViewmodel((PrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PrescriptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 matches the 0x7 and 0x6 masks but not the 0x4 click-listener block, so
            // replacing the model re-reads every value without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the on-hold ObservableBoolean registered in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsPrescriptionsOnHold((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsPrescriptionsOnHold(ObservableBoolean ViewmodelIsPrescriptionsOnHold, int fieldId) {
        // Only a whole-object notification (BR._all), as ObservableBoolean.set sends, marks bit 0;
        // returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAddress = null;
        ObservableBoolean viewmodelIsPrescriptionsOnHold = null;
        java.lang.String viewmodelGetPharmacyTitle = null;
        Drawable imageViewAndroidDrawableOrangeRoundRectangleImageViewAndroidDrawableLightgreenRoundRectangle = null;

        int viewmodelAddressIsEmptyViewmodelAddressPhoneVISIBLEPhoneGONE = 0;
        int viewmodelGetPharmacyTitleIsEmptyPhoneVISIBLEPhoneGONE = 0;
        int viewmodelIsPrescriptionsOnHoldConfirmPharmacyVISIBLEConfirmPharmacyGON = 0;

        boolean viewmodelIsPrescriptionsOnHoldGet = false;
        java.lang.String viewmodelWrittenDate = null;
        boolean viewmodelAddressIsEmpty = false;
        boolean viewmodelGetPharmacyTitleIsEmpty = false;

        PrescriptionViewModel viewmodel = mViewmodel;


        // Example: toggling the on-hold flag sets only bit 0, so this block runs but the 0x6 block
        // below does not, and date, address and title keep their values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    viewmodelIsPrescriptionsOnHold = viewmodel.isPrescriptionsOnHold();
                }
                // Points local field 0 at the current model's flag object, so swapping in a model
                // with a different ObservableBoolean moves the watch to it.
                updateRegistration(0, viewmodelIsPrescriptionsOnHold);


                if (viewmodelIsPrescriptionsOnHold != null) {
                    viewmodelIsPrescriptionsOnHoldGet = viewmodelIsPrescriptionsOnHold.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodelIsPrescriptionsOnHoldGet) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }


                // A null model or a false flag gives lightgreen_round_rectangle and hides
                // confirmPharmacy and orangeBar; true gives orange_round_rectangle and shows both.
                imageViewAndroidDrawableOrangeRoundRectangleImageViewAndroidDrawableLightgreenRoundRectangle = AppCompatResources.getDrawable(imageView.getContext(), viewmodelIsPrescriptionsOnHoldGet ? R.drawable.orange_round_rectangle : R.drawable.lightgreen_round_rectangle);


                viewmodelIsPrescriptionsOnHoldConfirmPharmacyVISIBLEConfirmPharmacyGON = ((viewmodelIsPrescriptionsOnHoldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {

                    viewmodelWrittenDate = viewmodel.writtenDate();
                    viewmodelAddress = viewmodel.getAddress();
                    viewmodelGetPharmacyTitle = viewmodel.getPharmacyTitle();
                }



                // TextUtils.isEmpty treats null and "" alike, so with no model both values count
                // as empty and their views end up GONE.
                viewmodelAddressIsEmpty = TextUtils.isEmpty(viewmodelAddress);
                viewmodelGetPharmacyTitleIsEmpty = TextUtils.isEmpty(viewmodelGetPharmacyTitle);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodelAddressIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodelGetPharmacyTitleIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelAddressIsEmpty) {

                        viewmodelAddressIsEmptyViewmodelAddressPhoneVISIBLEPhoneGONE = View.GONE;
                }
                else {
                    viewmodelAddressIsEmptyViewmodelAddressPhoneVISIBLEPhoneGONE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelGetPharmacyTitleIsEmpty) {

                        viewmodelGetPharmacyTitleIsEmptyPhoneVISIBLEPhoneGONE = View.GONE;
                }
                else {
                    viewmodelGetPharmacyTitleIsEmptyPhoneVISIBLEPhoneGONE = View.VISIBLE;
                }
            }
        }
        // Bit 2 comes only from invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass and on explicit full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmPharmacy.setOnClickListener(mCallback36);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                confirmPharmacy.setVisibility(viewmodelIsPrescriptionsOnHoldConfirmPharmacyVISIBLEConfirmPharmacyGON);


                ViewBindingAdapter.setBackground(this.imageView, imageViewAndroidDrawableOrangeRoundRectangleImageViewAndroidDrawableLightgreenRoundRectangle);

            this.orangeBar.setVisibility(viewmodelIsPrescriptionsOnHoldConfirmPharmacyVISIBLEConfirmPharmacyGON);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateInfo, viewmodelWrittenDate);

            // The address drives both layoutPhone and mboundView5, so an empty address hides the
            // phone row as well as the address text.
            this.layoutPhone.setVisibility(viewmodelAddressIsEmptyViewmodelAddressPhoneVISIBLEPhoneGONE);

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelGetPharmacyTitle);

            this.mboundView4.setVisibility(viewmodelGetPharmacyTitleIsEmptyPhoneVISIBLEPhoneGONE);

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelAddress);

            this.mboundView5.setVisibility(viewmodelAddressIsEmptyViewmodelAddressPhoneVISIBLEPhoneGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PrescriptionViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        // The click is dropped when no model is set; sourceId is not checked because only one
        // wrapper exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Passes the root view's context rather than the clicked view.
            viewmodel.onClickConfirmPharmacy(getRoot().getContext());
        }
    }
}
