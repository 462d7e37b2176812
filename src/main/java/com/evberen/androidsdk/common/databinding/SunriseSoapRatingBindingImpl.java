/*
 * Binds a RatingsViewModel to the rating card. The model's ratingText fills one text view, its
 * isButtonVisible flag shows or hides a second view, and clicks on that view call submitRating.
 * Both fields are observables registered as local fields 0 and 1, so a change to either sets its
 * own dirty bit and executeBindings redraws just the matching view. Replacing the model sets bit 2
 * and re-reads both. Every state change goes through mDirtyFlags under the object lock and takes
 * effect on the next executeBindings.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.viewmodel.RatingsViewModel;
import com.evberen.androidsdk.common.widget.RatingView;

public class SunriseSoapRatingBindingImpl extends SunriseSoapRatingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ratingView is found by id, at slot 3; slots 0 to 2 are the tagged card and the two
        // text views.
        sViewsWithIds.put(R.id.ratingView, 3);
    }


    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Click wrapper with source id 1, attached to mboundView2 on a full rebind.
     */
    private final View.OnClickListener mCallback110;

    // bit 0: ratingText, bit 1: isButtonVisible, bit 2: viewmodel, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public SunriseSoapRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array covering the slots named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SunriseSoapRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 is the number of watched observables, ratingText and isButtonVisible.
        super(bindingComponent, root, 2,
                (RatingView) bindings[3]);

        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);

        mCallback110 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 alone; every mask in executeBindings includes it, so a full rebind
                // refreshes all views and attaches the listener.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((RatingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RatingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 for ratingText, 1 for
        // isButtonVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRatingText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsButtonVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRatingText(ObservableField<java.lang.String> ViewmodelRatingText, int fieldId) {
        // Only BR._all notifications, as ObservableField.set and ObservableBoolean.set send, mark
        // the bit; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsButtonVisible(ObservableBoolean ViewmodelIsButtonVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during binding set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRatingTextGet = null;
        ObservableBoolean viewmodelIsButtonVisible = null;
        ObservableField<java.lang.String> viewmodelRatingText = null;

        int viewmodelIsButtonVisibleVISIBLEGONE = 0;
        RatingsViewModel viewmodel = mViewmodel;
        boolean viewmodelIsButtonVisibleGet = false;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a ratingText change, a new model or a full rebind. A change
            // to isButtonVisible alone skips this read.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        viewmodelRatingText = viewmodel.ratingText;
                    }
                    // Points local field 0 at the current model's ratingText, so after a model
                    // swap the new field is the one that triggers rebinds.
                    updateRegistration(0, viewmodelRatingText);

                if (viewmodelRatingText != null) {
                    viewmodelRatingTextGet = viewmodelRatingText.get();
                }
            }
            // 0xe is bits 1, 2 and 3. Example: isButtonVisible.set(false) sets only bit 1, so the
            // text read above is skipped and mboundView2 becomes GONE.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        viewmodelIsButtonVisible = viewmodel.isButtonVisible;
                    }
                    updateRegistration(1, viewmodelIsButtonVisible);


                    if (viewmodelIsButtonVisible != null) {
                        viewmodelIsButtonVisibleGet = viewmodelIsButtonVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelIsButtonVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.isButtonVisible ? View.VISIBLE : View.GONE
                    viewmodelIsButtonVisibleVISIBLEGONE = ((viewmodelIsButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0xd mask as the read, so the text is written only when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelRatingTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 3 comes only from invalidateAll, which the constructor calls, so the listener is
            // set on full rebinds rather than on each model change.
            this.mboundView2.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewmodelIsButtonVisibleVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        RatingsViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks with no model set do nothing; sourceId is ignored since this is the only wrapper.
        if (viewmodelJavaLangObjectNull) {


            // Passes the clicked view, mboundView2, to submitRating.
            viewmodel.submitRating(callbackArg_0);
        }
    }
}
