/*
 * Binds a plan card to a TranscriptPlanViewModel with two texts. The description is built from the
 * by_someone string resource with the doctor name as its format argument, and a separate untagged
 * text view shows the plan text. setViewModel marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings recomputes both texts when either bit is set. The card has no click handling and
 * watches no observable fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class SunriseSoapPlanBindingImpl extends SunriseSoapPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon and title have ids but no expressions and take slots 3 and 4 of the 5-slot bindings
     * array; slots 0–2 are the card root, description and plan text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows viewModel.getText and is reached only through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public SunriseSoapPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SunriseSoapPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are the description (slot 1), icon (slot 3) and title (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check in executeBindings, so both texts are
                // rebuilt.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel viewModel = mViewModel;
        java.lang.String descriptionResourcesGetStringViewModelDoctorName = null;
        java.lang.String viewModelDoctorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both values null; the description is still formatted
                // from by_someone, with a null doctor name as its argument.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.getDoctorName();
                }


                // read description.getResources().getString(R.string.by_someone, viewModel.doctorName)
                descriptionResourcesGetStringViewModelDoctorName = description.getResources().getString(com.evberen.androidsdk.common.R.string.by_someone, viewModelDoctorName);
        }
        // Both texts are set together from the values computed above whenever bit 0x1 or 0x2 was
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionResourcesGetStringViewModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
