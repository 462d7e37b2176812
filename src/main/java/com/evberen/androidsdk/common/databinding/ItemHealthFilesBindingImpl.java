/*
 * Fills one health-file row from a HealthFilesViewModel: file name, uploader text, description,
 * and a thumbnail with a document icon passed as the fallback. It shows the edit and delete icons
 * only when the model is editable. setViewModel stores the model, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it reads the model once and writes every bound view.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemHealthFilesBindingImpl extends ItemHealthFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view icon is found by id, at slot 7; the other bound views are located by their
        // binding tags and fill slots 1 to 6, with the root at 0, hence an array size of 8.
        sViewsWithIds.put(R.id.view, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView uploadedByView;
    @NonNull
    private final android.widget.TextView descriptionView;

    public ItemHealthFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHealthFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: delete 6, edit 5, imageView 1, name 2, view 7; slots 3 and 4 are the
        // uploader and description text views held only in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags of the tag-located views; the view icon at slot 7 was found by
        // id and is not touched here.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.uploadedByView = (android.widget.TextView) bindings[3];
        this.uploadedByView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind even when no view model has been set yet.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a HealthFilesViewModel.
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled rebind reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel arriving
            // mid-pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUploadedByGetRootContext = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelEditable = false;
        int viewModelEditableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelThumbnail = null;
        // Reads the field once so the whole pass uses one model, even if setViewModel runs
        // concurrently.
        com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel viewModel = mViewModel;
        int viewModelDescriptionLength = 0;
        boolean viewModelDescriptionIsEmpty = false;

        // Mask 0x3 covers both the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null texts and thumbnail, and
                // editable false.
                if (viewModel != null) {
                    // read viewModel.getFileName()
                    viewModelName = viewModel.getFileName();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.editable()
                    viewModelEditable = viewModel.editable();
                    // read viewModel.getThumbnail()
                    viewModelThumbnail = viewModel.getThumbnail();
                    // read viewModel.getUploadedBy(getRoot().getContext())
                    viewModelUploadedByGetRootContext = viewModel.getUploadedBy(getRoot().getContext());
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelEditable) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // A null description counts as length 0, so the description is hidden both when null
            // and when empty; for example "" gives length 0 and GONE, while "x" gives 1 and
            // VISIBLE.
            if (viewModelDescription != null) {
                // read viewModel.getDescription().length()
                viewModelDescriptionLength = viewModelDescription.length();
            }
                // read viewModel.editable() ? View.VISIBLE : View.GONE
                viewModelEditableViewVISIBLEViewGONE = ((viewModelEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read viewModel.getDescription().length() == 0
            viewModelDescriptionIsEmpty = (viewModelDescriptionLength) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDescriptionIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.getDescription().length() == 0 ? View.GONE : View.VISIBLE
            viewModelDescriptionIsEmptyViewGONEViewVISIBLE = ((viewModelDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written in this one block whenever bit 0x1 or 0x2 was set; otherwise
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Edit and delete share one visibility: VISIBLE when editable() is true, GONE
            // otherwise, including when the model is null.
            this.delete.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.edit.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            // Hands the thumbnail URL to ImageViewBindingAdapter.setImageUrlWithError with the
            // ic_document drawable as its third argument; a null model passes a null URL, and what
            // appears then is up to that adapter.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageUrlWithError(this.imageView, viewModelThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_document));
            // The uploader text is computed from the root view's Context at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadedByView, viewModelUploadedByGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            // Follows the length check above: GONE for a null or empty description.
            this.descriptionView.setVisibility(viewModelDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.editable() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.editable() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.getDescription().length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.getDescription().length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
