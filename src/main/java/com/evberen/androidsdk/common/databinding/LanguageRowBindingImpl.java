/*
 * Shows one LanguageModel as a row: its isSelect value checks the CheckBox, and its language's
 * nameEn fills the TextView. setModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots the bits under the lock. When the model bit or the full-refresh bit is
 * set, it reads both values and writes both views together.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;

public class LanguageRowBindingImpl extends LanguageRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanguageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the language text and 2 the checkbox. No
        // view is located by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.languageTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets full-refresh bit 0x2 so the first pass writes both views even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A non-LanguageModel value makes the cast throw ClassCastException. A null model is
            // accepted and later shows an unchecked box with null text.
            setModel((com.evberen.androidsdk.api.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.androidsdk.api.model.LanguageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.model);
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
            // Copied and cleared together under the lock, so a setModel call during binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String languageLanguageNameEn = null;
        boolean modelIsSelect = false;
        com.evberen.androidsdk.api.model.LanguageModel model = mModel;
        com.evberen.androidsdk.api.model.Language language = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves isSelect false and language null, and a null language leaves
                // the text null, so neither case throws.
                if (model != null) {
                    // read model.isSelect()
                    modelIsSelect = model.isSelect();
                    // read model.language
                    language = model.getLanguage();
                }


                if (language != null) {
                    // read model.language.nameEn
                    languageLanguageNameEn = language.getNameEn();
                }
        }
        // 0x3 is model (0x1) plus full refresh (0x2), and either one rewrites both views. For
        // example, after setModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTv, languageLanguageNameEn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
