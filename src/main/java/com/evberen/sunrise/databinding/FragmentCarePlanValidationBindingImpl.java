/*
 * Binds the care-plan validation layout: error and invalid-criteria texts, the visibility of a
 * second button, three click targets, and an included feed item binding that receives the feed
 * view model. None of the variables is observable, so only the five setters set dirty bits and
 * request a rebind. executeBindings applies changes only where bits are set, then runs the
 * included binding's pending work right after. A back click goes to the host activity's
 * onBackPressed, while the other two clicks call the handler fragment. Invalidation, pending
 * checks and the lifecycle owner are passed on to the included binding.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evberen.androidsdk.common.databinding.ItemCarepathwayFeedBinding;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class FragmentCarePlanValidationBindingImpl extends FragmentCarePlanValidationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight entries match the bindings array size; setIncludes(1, ...) says the included
        // feed layout sits inside the view at index 1 (contentLayout) and its binding is stored in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"item_carepathway_feed"}
            , new int[] {7}
            , new int[] {com.evberen.androidsdk.common.R.layout.item_carepathway_feed});
        // No views are mapped by id alone; every slot comes from tagged views or the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView invalidCriteriaText;
    @NonNull
    private final android.widget.Button gotoStoreButton;
    @NonNull
    private final android.widget.Button otherButton;
    private final android.view.View.OnClickListener mGotoStoreClickListener;
    private final android.view.View.OnClickListener mOtherClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final ItemCarepathwayFeedBinding feedItemBinding;
    /**
     * Bit meanings: 0x1 handler, 0x2 editable, 0x4 invalid criteria, 0x8 error message, 0x10 feed
     * view model, 0x20 full pass; 0x40 to 0x200 only record branch choices inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCarePlanValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCarePlanValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change callbacks, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.feedItemBinding = (ItemCarepathwayFeedBinding) bindings[7];
        // Links the included binding to this one so its bindings run as part of this binding's
        // pass.
        setContainedBinding(this.feedItemBinding);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.invalidCriteriaText = (android.widget.TextView) bindings[4];
        this.invalidCriteriaText.setTag(null);
        this.gotoStoreButton = (android.widget.Button) bindings[5];
        this.gotoStoreButton.setTag(null);
        this.otherButton = (android.widget.Button) bindings[6];
        this.otherButton.setTag(null);
        setRootTag(root);
        // listeners
        mGotoStoreClickListener = new OnClickListener(this, 2);
        mOtherClickListener = new OnClickListener(this, 3);
        mBackClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it re-pushes all of its own values on the
        // next pass.
        feedItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty bits.
        if (feedItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.CarePlanValidationFragment) variable);
        }
        else if (BR.editable == variableId) {
            // Casting the Object to boolean unboxes it, so a null value throws
            // NullPointerException.
            setEditable((boolean) variable);
        }
        else if (BR.invalidCriteria == variableId) {
            setInvalidCriteria((java.lang.String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.feedViewModel == variableId) {
            setFeedViewModel((com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.CarePlanValidationFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setInvalidCriteria(@Nullable java.lang.String InvalidCriteria) {
        this.mInvalidCriteria = InvalidCriteria;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invalidCriteria);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setFeedViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel FeedViewModel) {
        this.mFeedViewModel = FeedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.feedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so anything it observes follows the
        // same lifecycle as this layout.
        feedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = false;
        int otherButtonVISIBLEEditableGONE = 0;
        java.lang.String invalidCriteria = null;
        int invalidCriteriaTextVISIBLEInvalidCriteriaNull = 0;
        java.lang.String errorMessage = null;
        boolean invalidCriteriaNull = false;
        boolean editable1 = mEditable;
        java.lang.String invalidCriteria1 = mInvalidCriteria;
        com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel feedViewModel = mFeedViewModel;
        java.lang.String errorMessage1 = mErrorMessage;

        // Mask 0x22 is the editable bit or the full-pass bit; editable true gives VISIBLE, false
        // gives GONE for the second button.
        if ((dirtyFlags & 0x22L) != 0) {



                // read editable
                editable = editable1;
            if((dirtyFlags & 0x22L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read editable ? View.VISIBLE : View.GONE
                otherButtonVISIBLEEditableGONE = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x24 is the invalid-criteria bit or the full pass; a null criteria text hides its
        // view (GONE) and any non-null text shows it (VISIBLE).
        if ((dirtyFlags & 0x24L) != 0) {



                // read invalidCriteria == null
                invalidCriteriaNull = (invalidCriteria1) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(invalidCriteriaNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read invalidCriteria == null ? View.GONE : View.VISIBLE
                invalidCriteriaTextVISIBLEInvalidCriteriaNull = ((invalidCriteriaNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // These copies happen on every pass, but the values are only applied inside their
            // masked blocks below.
            invalidCriteria = invalidCriteria1;
            errorMessage = errorMessage1;

        if ((dirtyFlags & 0x20L) != 0) {

            // Full pass only: tells the feed item not to hide its image and attaches the three
            // click listeners once.
            this.feedItemBinding.setHideImage(false);
            this.backImage.setOnClickListener(mBackClickListener);
            this.gotoStoreButton.setOnClickListener(mGotoStoreClickListener);
            this.otherButton.setOnClickListener(mOtherClickListener);
        }
        // Mask 0x30 is the feed view model bit or the full pass; the view model is handed on to
        // the included binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.feedItemBinding.setViewmodel(feedViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidCriteriaText, invalidCriteria);
            this.invalidCriteriaText.setVisibility(invalidCriteriaTextVISIBLEInvalidCriteriaNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.otherButton.setVisibility(otherButtonVISIBLEEditableGONE);
        }
        // Runs the included binding's pending work right away, so the view model set above shows
        // up in the same pass.
        executeBindingsOn(feedItemBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The back click uses mHandler only as a Fragment; if it is null or getActivity()
                // returns null, the click is dropped, otherwise the host activity handles it as a
                // back press.
                androidx.fragment.app.Fragment fragment = mHandler;
                androidx.activity.ComponentActivity fragmentActivity = null;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentActivity = (fragment.getActivity());


                    fragmentJavaLangObjectNull = (fragmentActivity) != (null);
                    if (fragmentJavaLangObjectNull) {

                        fragmentActivity.onBackPressed();
                    }
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.fragment.CarePlanValidationFragment handler = mHandler;

                boolean handlerJavaLangObjectNull = false;



                // A null handler drops the click; onGotoStore is called only when a handler has
                // been set.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onGotoStore();
                }
                break;
            }
            case 3: {
                com.evberen.sunrise.view.fragment.CarePlanValidationFragment handler = mHandler;

                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onOtherClick();
                }
                break;
            }
        }
    }
}
