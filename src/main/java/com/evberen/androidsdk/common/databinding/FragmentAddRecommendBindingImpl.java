/*
 * Keeps the add-recommend views in step with AddRecommendViewModel, using the bits in mDirtyFlags
 * to record what changed. setViewModel, invalidateAll and the observable-field callbacks set bits,
 * and executeBindings takes and clears them, then refreshes only the views those bits select. The
 * comments field runs both ways: executeBindings pushes its value into edtTxtQuestion, and the
 * inverse listener writes typed text back into it. wordCount and error flow one way, into the
 * character-count text and the input layout's error message.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentAddRecommendBindingImpl extends FragmentAddRecommendBinding {

    /**
     * There are no included layouts. sViewsWithIds maps views that have ids but no bound
     * expressions to slots 7 to 9 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the text of edtTxtQuestion changes. It is attached in executeBindings under flag
     * 0x10, reads the current text and sets it on viewModel.comments, and does nothing if the view
     * model or its comments field is null.
     */
    private InverseBindingListener edtTxtQuestionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTxtQuestion);
            // localize variables for thread safety
            com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCommentsJavaLangObjectNull = false;
            viewModelCommentsJavaLangObjectNull = (viewModel != null);
            if (viewModelCommentsJavaLangObjectNull) {
                // viewModel.comments
                androidx.databinding.ObservableField<java.lang.String> viewModelComments = viewModel.getComments();
                // viewModel.comments != null
                boolean viewModelCommentsJavaLangObjectNull1 = false;
                viewModelCommentsJavaLangObjectNull1 = (viewModelComments != null);
                if (viewModelCommentsJavaLangObjectNull1) {




                    viewModelComments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor replaces this at once through invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public FragmentAddRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array. Slots 0 to 6 are the tagged bound
        // views, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: comments, wordCount and error, which are
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.departmentTv.setTag(null);
        this.edtTxtQuestion.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.profileIv.setTag(null);
        this.txtVwQuestionCharacterCount.setTag(null);
        setRootTag(root);
        // Queues a first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings contains it
                // (0x18, 0x19, 0x1a, 0x1c, 0x10). So a full invalidation refreshes all views and
                // also attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x10, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask for a view-model value includes 0x8: 0x18 for name, speciality and
            // avatar, and 0x19, 0x1a and 0x1c for the three observable fields. The 0x10 watcher
            // block is not selected, so the listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is comments, 1
     * is wordCount and 2 is error.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the field
        // dirty. Any other id returns false, and no rebind follows.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpeciality = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
        java.lang.String viewModelWordCountJavaLangObjectNullViewModelWordCountGet = null;
        java.lang.String viewModelErrorJavaLangObjectNullViewModelErrorGet = null;
        com.evberen.androidsdk.api.model.Avatar viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCount = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        java.lang.String viewModelCommentsJavaLangObjectNullViewModelCommentsGet = null;
        com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Values are read from the view model first, and the views are
        // written afterwards.
        if ((dirtyFlags & 0x1fL) != 0) {

            // name, speciality and avatar are plain getters that are not observed, so they are
            // re-read only for a new view model (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speciality
                    viewModelSpeciality = viewModel.getSpeciality();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    // Registers slot 0 on the current comments field each time this block runs.
                    // The listener then follows a replaced view model, and null is passed when
                    // there is none.
                    updateRegistration(0, viewModelComments);

                    if (viewModelComments != null) {
                        // read viewModel.comments.get()
                        viewModelCommentsJavaLangObjectNullViewModelCommentsGet = viewModelComments.get();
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
                        viewModelWordCountJavaLangObjectNullViewModelWordCountGet = viewModelWordCount.get();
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
                        viewModelErrorJavaLangObjectNullViewModelErrorGet = viewModelError.get();
                    }
            }
        }
        // Example: after setViewModel, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so these
        // three views refresh. After only a comments change, 0x1 & 0x18 is zero, so they are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, viewModelSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelName);
            // Loads the avatar at the "small" size and passes the ic_avatar_provider drawable as
            // the error image.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.profileIv, viewModelAvatar, "small", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileIv.getContext(), R.drawable.ic_avatar_provider));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops the two-way loop with the inverse listener from rewriting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtQuestion, viewModelCommentsJavaLangObjectNullViewModelCommentsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, that is, on the first or a full bind. The three null callbacks
            // leave the inverse listener as the only thing that reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtQuestionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null error, whether from a missing view model or an empty field, goes to
            // setErrorMessage unchanged.
            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayout, viewModelErrorJavaLangObjectNullViewModelErrorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Refreshes only when wordCount changes (0x2), on a new view model or on full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwQuestionCharacterCount, viewModelWordCountJavaLangObjectNullViewModelWordCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comments
        flag 1 (0x2L): viewModel.wordCount
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
