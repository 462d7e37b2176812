/*
 * Binds the recommendation form to an AddRecommendViewModel: the question field shows the view
 * model's comments and writes edits back into them, the counter label shows wordCount, and the
 * input layout shows error. Setters and observable callbacks mark bits in mDirtyFlags (0x1
 * comments, 0x2 wordCount, 0x4 error, 0x8 view model, 0x10 full invalidation) and request a
 * rebind. executeBindings then re-reads only the observables whose bits are set and updates the
 * matching views. Typed text travels the other way through edtTxtQuestionandroidTextAttrChanged,
 * which sets comments on the current view model.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentMemberToProviderRecommendBindingImpl extends FragmentMemberToProviderRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids go into slots 4 to 9 of the bindings array; the root, input layout,
        // question field and counter fill slots 0 to 3 and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.first_sub_title_tv, 6);
        sViewsWithIds.put(R.id.second_sub_title_tv, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberToProviderRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the highest index used, 9 for the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMemberToProviderRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables: comments, wordCount and error in slots 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.edtTxtQuestion.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVwQuestionCharacterCount.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the inverse-binding listener already exists
        // when the first full pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit rebinds every
                // view and also installs the text watcher, which no other bit does.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass read all three observables from the new view model and
            // register on them; with a null view model every read value stays null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 comments, 1 wordCount, 2 error; only
        // whole-value changes (BR._all) mark a bit and return true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWordCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes made while views are
            // updated, including the write-back from typing, set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
        java.lang.String viewModelWordCountGet = null;
        java.lang.String viewModelCommentsGet = null;
        // Read once so the whole pass uses a single view model instance.
        com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCount = null;

        // 0x1f covers all five input bits; each block below reads one observable when its own bit,
        // the view-model bit or the full bit is set, e.g. a wordCount change (0x2) matches 0x1a
        // but not 0x19 or 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    // The comments listener follows whichever observable this pass read, so
                    // changes to it reach onFieldChange as slot 0.
                    updateRegistration(0, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.get()
                        viewModelCommentsGet = viewModelComments.get();
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordCount
                        viewModelWordCount = viewModel.getWordCount();
                    }
                    updateRegistration(1, viewModelWordCount);


                    if (viewModelWordCount != null) {
                        // read viewModel.wordCount.get()
                        viewModelWordCountGet = viewModelWordCount.get();
                    }
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtQuestion, viewModelCommentsGet);
        }
        // The watcher is installed only on the full pass from the constructor; it still works
        // after the view model changes because edtTxtQuestionandroidTextAttrChanged reads
        // mViewModel on every edit.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtQuestionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error string, possibly null, is handed to the layout class's static
            // setErrorMessage.
            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayout, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwQuestionCharacterCount, viewModelWordCountGet);
        }
    }
    @Nullable
    private InverseBindingListener edtTxtQuestionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTxtQuestion);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel viewModel = mViewModel;
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.getComments();

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    // Setting comments notifies slot 0, which marks 0x1 and leads to a pass that
                    // sets the field to the text it already holds.
                    viewModelComments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
