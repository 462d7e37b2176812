/*
 * Binds the login layout: the login button and the forgot-password text send clicks to a
 * LoginFragment handler through numbered click callbacks, and the sign-up text is built from a URL
 * variable. setHandler and setSignUpUrl store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Click callbacks read mHandler at click time, so changing the handler needs no view
 * update. The constructor ends with invalidateAll so the first pass attaches the listeners and
 * sets the sign-up text.
 */
package com.evberen.providers.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mdhtexpress.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.evberen.providers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the 11-entry array from mapBindings. Slots 0 to 3 are not
        // listed here; they hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageTitle, 4);
        sViewsWithIds.put(R.id.email_input_title, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.emailEditText, 7);
        sViewsWithIds.put(R.id.pw_input_title, 8);
        sViewsWithIds.put(R.id.pw_input, 9);
        sViewsWithIds.put(R.id.passEditText, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots (0 to 10), one per view this binding keeps, which
        // the private constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on these mapped views are cleared once mapBindings has read the slots;
        // setRootTag then records this binding on the root view.
        this.forgotPw.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.evberen.providers.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.evberen.providers.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with only the invalidate-all bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned rather than OR-ed in, because every mask executeBindings
                // tests already contains it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three handled, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setHandler((com.evberen.providers.view.fragment.LoginFragment) variable);
        }
        else if (202 == variableId) {
            setTermsUrl((String) variable);
        }
        else if (182 == variableId) {
            setSignUpUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.providers.view.fragment.LoginFragment Handler) {
        // Bit 0x1 is set, but executeBindings tests no mask containing it, because clicks read
        // mHandler directly; the rebind is still requested.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Accepts the value and ignores it: no field is stored and no bit (0x2) is set, so a call
     * triggers no rebind.
     */
    @Override
    public void setTermsUrl(@Nullable String TermsUrl) {
    }
    @Override
    public void setSignUpUrl(@Nullable String SignUpUrl) {
        // Bit 0x4 rebuilds the sign-up text on the next pass. Example: setSignUpUrl alone gives
        // dirtyFlags 0x4. Since 0x4 & 0xc is nonzero, the text is rebuilt, and since 0x4 & 0x8 is
        // zero, the listeners are not reattached.
        this.mSignUpUrl = SignUpUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running during this pass marks
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpUrl = mSignUpUrl;
        java.lang.CharSequence androidxDatabindingAdapterTextViewSignUpAndroidGetResourcesGetStringSignUpUrl = null;

        // Mask 0xc is signUpUrl (0x4) plus invalidate-all (0x8). The string resource is formatted
        // with the URL, parsed as HTML into a Spanned and passed to ViewUtil.stripUnderlines.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingAdapterTextViewSignUpAndroidGetResourcesGetStringSignUpUrl = com.evberen.androidsdk.common.util.ViewUtil.stripUnderlines(Html.fromHtml(signUp.getResources().getString(R.string.login_sign_up, signUpUrl)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.forgotPw.setOnClickListener(mCallback21);
            this.loginBtn.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUp, androidxDatabindingAdapterTextViewSignUpAndroidGetResourcesGetStringSignUpUrl);
        }
    }
    /**
     * Dispatches clicks by sourceId. With no handler set, the click is dropped without error;
     * unknown ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler
                com.evberen.providers.view.fragment.LoginFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLogin();
                }
                break;
            }
            case 2: {
                // handler
                com.evberen.providers.view.fragment.LoginFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.forgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
