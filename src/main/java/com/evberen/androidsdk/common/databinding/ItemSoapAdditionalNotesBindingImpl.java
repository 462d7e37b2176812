/*
 * Binds a notes-entry row to a SoapAdditionalNotesViewModel in both directions. executeBindings
 * pushes the view model's notes text, hint, length limits, editable state and error state into
 * editText and infoTv, while editTextAttrChanged copies each edit back into viewModel.notes.
 * setViewModel and the three observables watched in onFieldChange each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits so that only the
 * affected views are updated. The text watcher is attached only on a full invalidation, which the
 * constructor performs.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapAdditionalNotesBindingImpl extends ItemSoapAdditionalNotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // counter_tv has no binding expression, so it is located by id and stored at slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.counter_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers

    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of editText and stores it into viewModel.notes. If the view model
        // or its notes field is null at that moment, the edit is dropped. Storing the value makes
        // notes notify, which sets bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel viewModel = mViewModel;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;

            viewModelNotesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNotesJavaLangObjectNull) {


                viewModelNotes = viewModel.notes;

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and returns four views: slot 0 is the root layout, slots
     * 1 and 2 are the tagged edit field and info text, and slot 3 is counter_tv.
     */
    public ItemSoapAdditionalNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSoapAdditionalNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.editText.setTag(null);
        this.infoTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first bind with every input marked dirty, which is also what attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is notes, 0x2 editable, 0x4 isError, 0x8 a replaced view model
                // and 0x10 a full refresh. This assignment replaces the initial -1 rather than
                // OR-ing into it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel) variable);
        }
        else {
            // Other variable ids are not used by this layout, and the false result tells the
            // caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x8 recomputes every view that depends on the view model on the next pass,
            // including re-registering the three observables of the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids are the ones passed to updateRegistration in executeBindings: 0 is
                // notes, 1 editable and 2 isError.
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // An observable field reports a set with BR._all, so any other field id is ignored and no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(androidx.databinding.ObservableBoolean ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableBoolean ViewModelIsError, int fieldId) {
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
            // Flags are copied and reset under the lock, so a change arriving while the views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsError = null;
        boolean viewModelEditableGet = false;
        androidx.databinding.ObservableBoolean viewModelEditable = null;
        java.lang.String viewModelHint = null;
        android.graphics.drawable.Drawable viewModelIsErrorBackground = null;
        boolean viewModelIsErrorGet = false;
        java.lang.String stringFormatMinRequiredCharacterMinLength = null;
        int viewModelIsErrorTextColor = 0;
        int viewModelEditableMinLines = 0;
        int viewModelMinLength = 0;
        int viewModelMaxLength = 0;

        // Each mask combines one field's own bit with 0x8 and 0x10. For example, 0x19 covers
        // notes, a new view model or a full refresh, so an isError change alone (0x4) skips
        // reading notes.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.notes;
                        }
                        // Registering the current field, possibly null, moves the change listener
                        // off any earlier notes field, so the notes of a replaced view model stop
                        // triggering rebinds.
                        updateRegistration(0, viewModelNotes);


                        if (viewModelNotes != null) {
                            // read viewModel.notes.get()
                            viewModelNotesGet = viewModelNotes.get();
                        }
                }
                // The min-length message formats the min_required_character resource with
                // minLength as its argument (for example 20). With no view model the argument is
                // 0.
                if ((dirtyFlags & 0x18L) != 0) {

                        // Without a view model the hint stays null and both lengths stay 0, and
                        // those defaults are still applied below.
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                            // read viewModel.maxLength
                            viewModelMaxLength = 10000;
                            // read viewModel.minLength
                            viewModelMinLength = viewModel.minLength;
                        }


                    // read String.format(@string/min_required_character, viewModel.minLength)
                    stringFormatMinRequiredCharacterMinLength = java.lang.String.format(infoTv.getResources().getString(R.string.min_required_character), viewModelMinLength);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editable
                            viewModelEditable = viewModel.editable;
                        }
                        updateRegistration(1, viewModelEditable);


                        // A null editable field leaves the flag false, giving a disabled field
                        // with 1 minimum line; true gives 3.
                        if (viewModelEditable != null) {
                            // read viewModel.editable.get()
                            viewModelEditableGet = viewModelEditable.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelEditableGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.editable.get() ? 3 : 1
                    viewModelEditableMinLines = ((viewModelEditableGet) ? (3) : (1));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.getIsError();
                        }
                        updateRegistration(2, viewModelIsError);


                        // isError true selects the redWarning text color and the error background.
                        // False or a null field selects textColorGray and the normal background.
                        if (viewModelIsError != null) {
                            // read viewModel.isError.get()
                            viewModelIsErrorGet = viewModelIsError.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsErrorGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.isError.get() ? @color/redWarning : @color/textColorGray
                    viewModelIsErrorTextColor = ViewDataBinding.getColorFromResource(infoTv, viewModelIsErrorGet ? R.color.redWarning : R.color.textColorGray);
                    // read viewModel.isError.get() ? @drawable/text_input_background_error : @drawable/text_input_background
                    viewModelIsErrorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), viewModelIsErrorGet ? R.drawable.text_input_background_error : R.drawable.text_input_background);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.editText, viewModelIsErrorBackground);
            this.infoTv.setTextColor(viewModelIsErrorTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.editText.setEnabled(viewModelEditableGet);
            this.editText.setFocusable(viewModelEditableGet);
            this.editText.setFocusableInTouchMode(viewModelEditableGet);
            this.editText.setMinLines(viewModelEditableMinLines);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.editText.setHint(viewModelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, viewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, stringFormatMinRequiredCharacterMinLength);
        }
        // Notes text is pushed into the field only when notes, the view model or everything
        // changed, so a change to editable or isError alone leaves the typed text untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNotesGet);
        }
        // The two-way text watcher is attached only on a full refresh, not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
    }
}
