/*
 * Binds one selectable sub-reason chip: the view model's display text goes into the text view, and
 * its selected ObservableBoolean switches the background drawable and the text colour. The binding
 * listens to that observable, so toggling it marks bit 0x1 and triggers a rebind without setting
 * the view model again. A click on the root layout is routed back to the view model's onClick,
 * which is read at click time. Bits 0x1, 0x2 and 0x4 stand for the selected state, the view model
 * and invalidate-all, and executeBindings refreshes only the parts each bit affects.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class RatingSubReasonsBindingImpl extends RatingSubReasonsBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public RatingSubReasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 is the main reason
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RatingSubReasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, used for viewModel.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mainReasonText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass applies the text, the colours and the one-time click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes each mask used in executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the display text and the selection styling, because a new
            // view model may bring a different selected observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the selected observable registered in executeBindings; any other id means
        // nothing here depends on it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // The observable reports a change with BR._all, so that id alone marks the selection
        // dirty. Returning true asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayText = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int mainReasonTextColor = 0;
        com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel viewModel = mViewModel;
        boolean viewModelSelected = false;
        androidx.databinding.ObservableBoolean viewModelSelectedObservable = null;

        // Mask 0x7 covers a selection change, a new view model and invalidate-all, since all three
        // can change the styling.
        if ((dirtyFlags & 0x7L) != 0) {

                // The display text is reread only for a new view model or invalidate-all, not when
                // just the selected state flips.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayText
                        viewModelDisplayText = viewModel.getDisplayText();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedObservable = viewModel.selected;
                }
                // Moves the listener to the current view model's observable, or drops it when
                // there is none, so later toggles reach onFieldChange.
                updateRegistration(0, viewModelSelectedObservable);

                // With no view model or no observable, selected stays false and the chip gets the
                // unselected background and the dark text colour.
                if (viewModelSelectedObservable != null) {
                    // read viewModel.selected.get()
                    viewModelSelected = viewModelSelectedObservable.get();
                }

                // These bits only record the branch taken; the styling below is chosen from the
                // selected value itself.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.selected ? @drawable/cvs_filter_primary_bg : @drawable/sub_reason_background
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelSelected ? R.drawable.cvs_filter_primary_bg : R.drawable.sub_reason_background);
                // read viewModel.selected ? @color/white : @color/textColorDark
                mainReasonTextColor = ViewDataBinding.getColorFromResource(mainReasonText, viewModelSelected ? R.color.white : R.color.textColorDark);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainReasonText, viewModelDisplayText);
        }
        // Text colour and background are applied together, so they always match the same selected
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mainReasonText.setTextColor(mainReasonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, (mboundView0Background));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on invalidate-all; the listener reads the view model when clicked, so
            // it never has to be replaced.
            this.mboundView0.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a click after it has been cleared to null does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3, 5 (0x8L, 0x20L): viewModel.selected is false
        flags 4, 6 (0x10L, 0x40L): viewModel.selected is true
    flag mapping end*/
}
