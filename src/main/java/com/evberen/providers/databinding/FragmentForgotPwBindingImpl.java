/*
 * Binds the forgot-password screen's views to a ForgotPasswordViewModel, a sign-up URL and a
 * ForgotPasswordFragment handler. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * pushes only the affected values into the views. The email field is two-way: the text watcher
 * writes edits into viewModel.input, and changes to input flow back through executeBindings into
 * the field. Clicks on the continue and resend buttons reach _internalCallbackOnClick, which calls
 * whatever handler is set at click time.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.mdhtexpress.R;
import com.evberen.providers.generated.callback.OnClickListener;

public class FragmentForgotPwBindingImpl extends FragmentForgotPwBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reads the current email text and stores it in viewModel.input; if the view model or its
     * input field is null, the edit is dropped. Setting input notifies slot 0, which marks bit 0x1
     * and rebinds the field with the same text, and the library's setText leaves a field with
     * unchanged text alone, so the round trip does not loop.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.input : null
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel
            com.evberen.providers.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.input;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds slot 4 of the mapped views; executeBindings shows viewModel.error on it through
     * setError.
     */
    @NonNull
    private final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor mboundView4;
    /**
     * Forwards continue-button clicks with source id 1, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Forwards resend-button clicks with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-change bits: 0x1 input, 0x2 basicValidation, 0x4 forgotClicked, 0x8 error, 0x10
     * sign-up URL, 0x20 handler, 0x40 view model, 0x80 full rebind. Starting at -1 sets every bit,
     * so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are still mapped: the description and
        // the email title land in slots 9 and 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pw_description, 9);
        sViewsWithIds.put(R.id.email_input_title, 10);
    }

    public FragmentForgotPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0 to 10) from the inflated layout, and the
        // private constructor casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings and the cases of onFieldChange. Each array index must hold the view type
        // it is cast to, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4,

                (android.widget.Button) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[5]

                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.continueBtn.setTag(null);
        this.emailInput.setTag(null);
        this.forgotPwForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[4];
        this.mboundView4.setTag(null);
        this.resendBtn.setTag(null);
        this.signUp.setTag(null);
        this.supportDescription.setTag(null);
        this.title.setTag(null);
        setRootTag(root);



        // The listeners exist before invalidateAll, so the first executeBindings, which sees bit
        // 0x80, can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so this bit
            // alone forces every block to run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; 182, 75 and 214 match the ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (182 == variableId) {
            setSignUpUrl((java.lang.String) variable);
        } else if (75 == variableId) {
            setHandler((com.evberen.providers.view.fragment.ForgotPasswordFragment) variable);
        } else if (214 == variableId) {
            setViewModel((com.evberen.providers.viewmodel.ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignUpUrl(@Nullable java.lang.String SignUpUrl) {
        this.mSignUpUrl = SignUpUrl;
        synchronized (this) {
            // Only the 0x90 mask reads this bit, so a new URL rebuilds just the sign-up text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.evberen.providers.view.fragment.ForgotPasswordFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings includes 0x20; a new handler takes effect because the
            // click path reads mHandler on each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evberen.providers.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in the 0xc1, 0xc2, 0xc4 and 0xc8 masks, so a new view model re-registers and
            // re-reads all four observables. For example, 0x40 & 0xc1 is nonzero, so input is read
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 input, 1 basicValidation, 2
        // forgotClicked, 3 error. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBasicValidation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelForgotClicked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField or ObservableBoolean raises
        // on set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicValidation(androidx.databinding.ObservableBoolean ViewModelBasicValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotClicked(androidx.databinding.ObservableBoolean ViewModelForgotClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpUrl = mSignUpUrl;
        java.lang.CharSequence mDateHtmlSignUpJavaLangStringSignUpUrl = null;
        boolean viewModelBasicValidation = false;
        boolean viewModelForgotClicked = false;
        int viewModelForgotClickedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        int viewModelForgotClickedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelErrorGet = null;
        java.lang.String viewModelInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        com.evberen.providers.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelForgotClicked1 = null;
        androidx.databinding.ObservableBoolean viewModelBasicValidation1 = null;
        // dirty flag decoder begin
        if ((dirtyFlags & 0x90L) != 0) {
            // Formats the login_sign_up string with the URL, parses it as HTML and strips link
            // underlines. It is recomputed only for a full rebind or a new URL (mask 0x90).
            mDateHtmlSignUpJavaLangStringSignUpUrl = com.evberen.androidsdk.common.util.ViewUtil.stripUnderlines(android.text.Html.fromHtml(signUp.getResources().getString(R.string.login_sign_up, signUpUrl)));
        }
        // 0xcf covers the full rebind, view model and all four observable bits; a change to the
        // URL or handler alone skips every view-model read.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.input
                    viewModelInput = null;
                if (viewModel != null) {
                    viewModelInput = viewModel.input;
                }
                // Moves the slot-0 listener to the current input field, or drops it when the view
                // model or field is null, so later changes to a replaced field no longer mark this
                // binding.
                updateRegistration(0, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.get()
                    viewModelInputGet = viewModelInput.get();
                }
            }
            // basicValidation drives only continueBtn's enabled state. A null view model or field
            // leaves it false, which disables the button.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.basicValidation
                    viewModelBasicValidation1 = null;
                if (viewModel != null) {
                    viewModelBasicValidation1 = viewModel.basicValidation;
                }
                updateRegistration(1, viewModelBasicValidation1);


                if (viewModelBasicValidation1 != null) {
                    // read viewModel.basicValidation.get()
                    viewModelBasicValidation = viewModelBasicValidation1.get();
                }
            }
            // forgotClicked stays false when the view model or field is null, so the form side of
            // the screen is shown.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.forgotClicked
                    viewModelForgotClicked1 = null;
                if (viewModel != null) {
                    viewModelForgotClicked1 = viewModel.forgotClicked;
                }
                updateRegistration(2, viewModelForgotClicked1);


                if (viewModelForgotClicked1 != null) {
                    // read viewModel.forgotClicked.get()
                    viewModelForgotClicked = viewModelForgotClicked1.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelForgotClicked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelForgotClicked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.forgotClicked.get() ? View.VISIBLE : View.GONE
                    viewModelForgotClickedViewGONEViewVISIBLE = ((viewModelForgotClicked) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.forgotClicked.get() ? View.VISIBLE : View.GONE
                    viewModelForgotClickedViewVISIBLEViewGONE = ((viewModelForgotClicked) ? (View.VISIBLE) : (View.GONE));
            }
                // The error text may be null and is passed to setError as it is.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.error
                        viewModelError = null;
                    if (viewModel != null) {
                        viewModelError = viewModel.error;
                    }
                    updateRegistration(3, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0xc2L) != 0) {

            this.continueBtn.setEnabled(viewModelBasicValidation);
        }
        // Listeners and the text watcher are attached only on a full rebind, and the constructor's
        // invalidateAll guarantees at least one full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            this.resendBtn.setOnClickListener(mCallback2);
        }
        // Example: forgotClicked true gives GONE for continueBtn, forgotPwForm and title, and
        // VISIBLE for resendBtn and supportDescription; false swaps every one, so the form and the
        // resend controls are never shown together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.continueBtn.setVisibility(viewModelForgotClickedViewGONEViewVISIBLE);
            this.forgotPwForm.setVisibility(viewModelForgotClickedViewGONEViewVISIBLE);
            this.resendBtn.setVisibility(viewModelForgotClickedViewVISIBLEViewGONE);
            this.supportDescription.setVisibility(viewModelForgotClickedViewVISIBLEViewGONE);
            this.title.setVisibility(viewModelForgotClickedViewGONEViewVISIBLE);
        }
        // Pushes input into the field; the watcher attached under 0x80 carries edits the other
        // way.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelInputGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setError(viewModelErrorGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUp, mDateHtmlSignUpJavaLangStringSignUpUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.providers.view.fragment.ForgotPasswordFragment handler = mHandler;



        // The source ids match those given to mCallback1 and mCallback2. A click while no handler
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onContinueClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onResendClicked();
                }
                break;
            }
        }
    }
}
