/*
 * Binds one patient row to a PatientItemViewModel. The setter stores the model and raises bit 0x1;
 * executeBindings reads the model's person and writes the full name, patient info and avatar. The
 * card's click listener is fixed once and only looks up the current model when tapped. A tap calls
 * onRowClick on that model, so a model swapped in later still receives clicks without the listener
 * being reattached.
 */
package com.evberen.providers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPatientBindingImpl extends ItemPatientBinding implements com.evberen.providers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;

    public ItemPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the slot array; the root layout and card are slots 0 and 1, and the name,
        // description and icon are slots 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to description, slot 4 to icon and slot 2 to name, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new com.evberen.providers.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll runs, because the pass that 0x2 triggers
        // attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 both passes the 0x3 data check and is the only bit that reattaches the click
                // listener.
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
        // 214 is the id this class pairs with the view model, the same one setViewModel reports;
        // any other id returns false.
        if (214 == variableId) {
            setViewModel((com.evberen.providers.viewmodel.PatientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.providers.viewmodel.PatientItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setter call right after construction still lets the
            // listener be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so this pass sees a single instance.
        com.evberen.providers.viewmodel.PatientItemViewModel viewModel = mViewModel;
        com.evberen.androidsdk.api.model.BasicPerson viewModelPerson = null;
        com.evberen.androidsdk.api.model.Name viewModelPersonName = null;
        com.evberen.androidsdk.api.model.Avatar viewModelPersonAvatar = null;
        java.lang.String viewModelPersonNameFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the person null, which clears the name, passes null patient
                // info and a null avatar.
                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.person;
                }


                // Name and avatar are read only from a non-null person.
                if (viewModelPerson != null) {
                    // read viewModel.person.name
                    viewModelPersonName = viewModelPerson.getName();
                    // read viewModel.person.avatar
                    viewModelPersonAvatar = viewModelPerson.getAvatar();
                }


                // The full name needs both a person and a name; otherwise the name text is set to
                // null.
                if (viewModelPersonName != null) {
                    // read viewModel.person.name.fullName
                    viewModelPersonNameFullName = viewModelPersonName.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The description receives the person object itself, which may be null.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.description, viewModelPerson);
            // The avatar is passed with null for both extra arguments, unlike rows that supply a
            // placeholder drawable.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.icon, viewModelPersonAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPersonNameFullName);
        }
        // Only a full invalidation (0x2) sets the listener; a model change alone (0x1) skips this,
        // since the listener reads the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(rowClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, not when bindings ran, so the newest model
        // receives the tap.
        com.evberen.providers.viewmodel.PatientItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
