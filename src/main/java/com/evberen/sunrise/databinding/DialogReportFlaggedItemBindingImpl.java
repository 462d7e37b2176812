/*
 * Binds the report-flagged-item dialog layout to a ReportFlaggedItemDialog handler, wiring its two
 * buttons, content-policy text, text input and radio group to handler methods. Setting the handler
 * or invalidating marks dirty bits and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and, if either bit is set, attaches listener wrappers that
 * forward each event to the handler. The wrappers are created once and reused, and when the
 * handler is null every listener on these views is set to null.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class DialogReportFlaggedItemBindingImpl extends DialogReportFlaggedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the scroll view and message text view are found by id, going to slots 6 and 7 of
        // the eight-slot bindings array; the remaining slots 0 to 5 are filled by mapBindings from
        // the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.txtVw_message, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mHandlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Like the radio-group wrapper above, this content-policy wrapper is created on the first bind
     * with a non-null handler and then reused, with setValue pointing it at the current handler.
     */
    @Nullable
    private OnClickListenerImpl mHandlerContentPolicyButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerNegativeButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Unlike the other wrappers, the positive-button wrapper is filled in a second step of
     * executeBindings from a local copy of the handler.
     */
    @Nullable
    private OnClickListenerImpl2 mHandlerPositiveButtonClickAndroidViewViewOnClickListener;

    public DialogReportFlaggedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views that the private constructor casts into typed
        // fields; index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReportFlaggedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base class constructor expects, so changing an index
        // moves a view into a different field without any compile error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on each bound view after mapping so the views do not keep the tags the
        // layout gave them.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.contentPolicy.setTag(null);
        this.edtTxtDialogInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGrp.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind even if setHandler is never called; in that case every listener
        // is bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with the single
                // invalidate-all bit 0x2, which executeBindings treats like a handler change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from setHandler (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is recognised; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps bits already pending; after invalidateAll, for example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to and no
        // rebind starts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setHandler call arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local so every listener built in this pass targets the
        // same object.
        com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog handler = mHandler;
        android.widget.RadioGroup.OnCheckedChangeListener handlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        android.view.View.OnClickListener handlerContentPolicyButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerNegativeButtonClickAndroidViewViewOnClickListener = null;
        com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog handlerPositiveButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidate-all bit; with dirtyFlags 0x1,
        // 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler every local stays null, so the views below receive null
                // listeners and lose any earlier ones.
                if (handler != null) {
                    // read handler::onRadioGroupReasonChanged
                    handlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mHandlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mHandlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(handler));
                    // read handler::contentPolicyButtonClick
                    handlerContentPolicyButtonClickAndroidViewViewOnClickListener = (((mHandlerContentPolicyButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerContentPolicyButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerContentPolicyButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::negativeButtonClick
                    handlerNegativeButtonClickAndroidViewViewOnClickListener = (((mHandlerNegativeButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerNegativeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNegativeButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onTextChanged
                    handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                    // read handler::positiveButtonClick
                    handlerPositiveButtonClickAndroidViewViewOnClickListener = handler;
                }

            // The result matches the other wrappers: a reused OnClickListenerImpl2 pointing at the
            // handler, or null when there is none.
            if (handlerPositiveButtonClickAndroidViewViewOnClickListener != null) {
                // read handler::positiveButtonClick.setOnClickListener
                androidViewViewOnClickListener = (((mHandlerPositiveButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerPositiveButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerPositiveButtonClickAndroidViewViewOnClickListener).setValue(handlerPositiveButtonClickAndroidViewViewOnClickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five listener slots are set together, each to a handler-backed wrapper or to
            // null.
            this.btnNegative.setOnClickListener(handlerNegativeButtonClickAndroidViewViewOnClickListener);
            this.btnPositive.setOnClickListener(androidViewViewOnClickListener);
            this.contentPolicy.setOnClickListener(handlerContentPolicyButtonClickAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is supplied; the before and after callbacks and
            // the inverse listener are null, so text changes reach the handler but nothing is
            // written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtDialogInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // With a null inverse listener, selection changes only reach the handler and no
            // two-way binding of the checked id is set up.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGrp, handlerOnRadioGroupReasonChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value;
        /**
         * Returns null for a null handler so the caller can assign the result directly and leave
         * the view without a listener; otherwise returns this wrapper, now pointing at the new
         * handler.
         */
        public OnCheckedChangeListenerImpl setValue(com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Relies on value being non-null, which holds because setValue only hands out this
            // wrapper after storing a non-null handler.
            this.value.onRadioGroupReasonChanged(arg0, arg1); 
        }
    }

    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value;
        public OnTextChangedImpl setValue(com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text, start, before and count arguments straight through to the handler.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }

    /**
     * The three click wrappers differ only in the handler method they call: this one the
     * content-policy click, the 1 and 2 variants the negative and positive clicks.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value;
        public OnClickListenerImpl setValue(com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.contentPolicyButtonClick(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value;
        public OnClickListenerImpl1 setValue(com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from btnNegative, the only view given this wrapper in executeBindings.
            this.value.negativeButtonClick(arg0); 
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value;
        public OnClickListenerImpl2 setValue(com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from btnPositive, the only view given this wrapper in executeBindings.
            this.value.positiveButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
