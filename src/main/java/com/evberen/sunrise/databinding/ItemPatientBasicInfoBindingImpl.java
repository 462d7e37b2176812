/*
 * Binds a PatientInfoViewModel to a row made of a root LinearLayout, an avatar ImageView and two
 * TextViews, and makes a tap anywhere on the row call the view model. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings reads the person from the view model once and
 * derives the avatar, full name and info text from it whenever either bit is set. The row's click
 * listener is attached only on an invalidate-all pass, because it looks up mViewModel when the tap
 * arrives.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemPatientBasicInfoBindingImpl extends ItemPatientBasicInfoBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPatientBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root row, 1 the avatar, 2 the name text and 3 the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPatientBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 passes both the 0x3 view mask and the 0x2 listener mask.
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
        // Returns false for any id other than BR.viewModel, leaving the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.PatientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.PatientInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.evberen.sunrise.viewmodel.PatientInfoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The person is read once and shared by the three views below, and it is null when
            // there is no view model.
            com.evberen.androidsdk.api.model.BasicPerson person = viewModel != null ? viewModel.getPerson() : null;
            // Falls back to ic_avatar_provider as the error drawable, and asks for the "medium"
            // avatar size.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView1, person != null ? person.getAvatar() : null, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.evberen.sunrise.R.drawable.ic_avatar_provider));
            // Both the person and its name must be non-null before getFullName is called;
            // otherwise the text is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, person != null && person.getName() != null ? person.getName().getFullName() : null);
            // The person is passed as it is, null included, so a missing view model still reaches
            // setPatientInfo.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.mboundView3, person);
        }
        // For example, setViewModel alone gives 0x1 & 0x2 = 0, so the listener stays as first
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener sits on the root, so a tap anywhere in the row fires it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.viewmodel.PatientInfoViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The root view's context is passed to the view model, so the handler gets a
                    // context without keeping one itself; nothing happens if there is no view
                    // model.
                    viewModel.patientListOnClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
