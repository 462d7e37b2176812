/*
 * Implements the notifications-settings binding with one dirty-bit mask, replaying only the
 * affected view updates in executeBindings. Setters for the four variables and change callbacks
 * from the five observables inside ContactViewModel each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the mask, reads the view model, and pushes
 * text, visibility and enabled state onto the views. Text typed into the two EditTexts flows back
 * into viewModel.email and viewModel.phone through inverse listeners. Taps on the two phone-edit
 * icons reach the handler fragment through _internalCallbackOnClick.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ContactViewModel;

public class FragmentNotificationsSettingsBindingImpl extends FragmentNotificationsSettingsBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneTitle, 11);
        sViewsWithIds.put(R.id.channelsLayout, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Private views bound only in this class: index 2 shows the email error, 5 the phone error, 8
     * is the pager row shown or hidden by the pager value, and 9 holds the pager text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener notificationEmailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the email EditText and copies the text into viewModel.email;
        // a null view model or null field drops the edit. Setting the field marks bit 0x8 dirty,
        // and the later setText on the same EditText does nothing when the text already matches,
        // because TextViewBindingAdapter.setText compares before writing, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notificationEmailEditText);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.email
                ObservableField<java.lang.String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same round trip for the phone EditText into viewModel.phone, which marks bit 0x10
     * when the field changes.
     */
    private InverseBindingListener notificationPhoneEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notificationPhoneEdittext);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.phone
                ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback64;
    /**
     * The click callbacks carry ids 1 and 2, which _internalCallbackOnClick maps to onEditPhone
     * and onCancelEditPhone.
     */
    private final android.view.View.OnClickListener mCallback63;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array from the root, one slot for each index 0 through 12 used
     * below.
     */
    public FragmentNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, matching registrations 0 to 4 in executeBindings
        // and the cases of onFieldChange. The array indices pair each view with its constructor
        // parameter; for example, slot 7 is cancelEditPhone and slot 1 is the email EditText.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags on bound views to null after mapBindings has read them. setRootTag then
        // tags the root with this binding so that bind() on the same view can find it.
        this.cancelEditPhone.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationCategories.setTag(null);
        this.notificationCountryCodeEdittext.setTag(null);
        this.notificationEmailEditText.setTag(null);
        this.notificationPhoneEdittext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the click listeners and text
        // watchers.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x10 are viewModel.contact, isEditingEmail,
     * isEditingPhone, email and phone; 0x20 is emailError, 0x40 handler, 0x80 phoneError and 0x100
     * viewModel; 0x200 means everything. Every update mask in executeBindings includes 0x200, so
     * setting only that bit redoes every update, including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any finer bits, which loses nothing because
                // 0x200 alone already selects every update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the mask, including a bit
        // like handler's 0x40 that drives no view update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable by its BR id. An unknown id returns false and leaves state
        // untouched, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.emailError == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.NotificationsSettingsFragment) variable);
        }
        else if (BR.phoneError == variableId) {
            setPhoneError((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailError(java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding, then schedules a pass in which mask 0x220 refreshes
        // the email error text at index 2 and its visibility.
        notifyPropertyChanged(BR.emailError);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.evberen.androidsdk.common.view.NotificationsSettingsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x40 appears in no update mask. The handler is read only when a click arrives,
            // so a new handler takes effect on the next tap without any view change.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPhoneError(java.lang.String PhoneError) {
        this.mPhoneError = PhoneError;
        synchronized(this) {
            // Bit 0x80 is picked up by mask 0x280, which refreshes the phone error text at index 5
            // and its visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.phoneError);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 lies in every view-model mask (0x301 through 0x310), so replacing the
            // model re-reads all five observables and moves their registrations to the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler marks its bit only
        // for BR._all, the id an ObservableField or ObservableBoolean reports on set; for any
        // other id it returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.Contact>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditingEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditingPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 4 are never registered, so they fall through to false.
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.Contact> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditingEmail(androidx.databinding.ObservableBoolean ViewModelIsEditingEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditingPhone(androidx.databinding.ObservableBoolean ViewModelIsEditingPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that lands mid-pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailError = mEmailError;
        java.lang.String phoneError = mPhoneError;
        ContactViewModel viewModel = mViewModel;
        int emailErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int phoneErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContactPager = null;
        int viewModelContactPagerJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewModelIsEditingEmailGet = false;
        boolean viewModelIsEditingPhoneGet = false;
        int viewModelIsEditingPhoneGetViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsEditingPhoneGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;

        // The error row is VISIBLE whenever the string is non-null, so an empty string still shows
        // an empty, visible row; null hides it with GONE.
        if ((dirtyFlags & 0x220L) != 0) {
            if (emailError != null) {
                // read emailError != null
                dirtyFlags |= 0x80000L;
            }
            else {
                // read emailError != null
                dirtyFlags |= 0x40000L;
            }

            // read emailError != null ? View.VISIBLE : View.GONE
            emailErrorJavaLangObjectNullViewVISIBLEViewGONE = ((emailError != null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if (phoneError != null) {
                // read phoneError != null
                dirtyFlags |= 0x800L;
            }
            else {
                // read phoneError != null
                dirtyFlags |= 0x400L;
            }

            // read phoneError != null ? View.VISIBLE : View.GONE
            phoneErrorJavaLangObjectNullViewVISIBLEViewGONE = ((phoneError != null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Outer mask 0x31f gathers every view-model input, so the model is read only when one of
        // its observables, the model itself or a full invalidation is dirty.
        if ((dirtyFlags & 0x31fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Contact> viewModelContact = null;
                Contact viewModelContactGet = null;

                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }

                // Re-registers slot 0 on the current contact field. A null model passes null,
                // which removes the old listener, so a discarded model no longer triggers rebinds.
                updateRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }

                if (viewModelContactGet != null) {
                    // read viewModel.contact.get().pager
                    viewModelContactPager = viewModelContactGet.getPager();
                }
                // For example, a contact with a null pager, or no contact at all, gives GONE for
                // the pager row at index 8 and null text at index 9; any non-null pager, even an
                // empty one, gives VISIBLE.
                if (viewModelContactPager == null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read viewModel.contact.get().pager == null ? View.GONE : View.VISIBLE
                viewModelContactPagerJavaLangObjectNullViewGONEViewVISIBLE = (viewModelContactPager == null) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelIsEditingEmail = null;

                if (viewModel != null) {
                    // read viewModel.isEditingEmail
                    viewModelIsEditingEmail = viewModel.isEditingEmail;
                }

                // isEditingEmail only enables or disables the email EditText. A null model or null
                // field leaves the value false, so the field is disabled.
                updateRegistration(1, viewModelIsEditingEmail);

                if (viewModelIsEditingEmail != null) {
                    // read viewModel.isEditingEmail.get()
                    viewModelIsEditingEmailGet = viewModelIsEditingEmail.get();
                }
            }
            // While isEditingPhone is true, the cancel icon is VISIBLE, the edit icon is
            // INVISIBLE, and both the country-code Spinner and the phone EditText are enabled;
            // false reverses the icons and disables both inputs. INVISIBLE rather than GONE keeps
            // each icon's space in the layout.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelIsEditingPhone = null;

                if (viewModel != null) {
                    // read viewModel.isEditingPhone
                    viewModelIsEditingPhone = viewModel.isEditingPhone;
                }

                updateRegistration(2, viewModelIsEditingPhone);

                if (viewModelIsEditingPhone != null) {
                    // read viewModel.isEditingPhone.get()
                    viewModelIsEditingPhoneGet = viewModelIsEditingPhone.get();
                }
                if (viewModelIsEditingPhoneGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }

            // read viewModel.isEditingPhone.get() ? View.INVISIBLE : View.VISIBLE
            viewModelIsEditingPhoneGetViewINVISIBLEViewVISIBLE = (viewModelIsEditingPhoneGet) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read viewModel.isEditingPhone.get() ? View.VISIBLE : View.INVISIBLE
            viewModelIsEditingPhoneGetViewVISIBLEViewINVISIBLE = viewModelIsEditingPhoneGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<java.lang.String> viewModelEmail = null;

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }

                // A null model or null email value reaches setText as null, which leaves the
                // EditText empty.
                updateRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<java.lang.String> viewModelPhone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }

                updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners and text watchers are attached only on a full invalidation, since none of
            // them depend on variable values; the two watchers feed the inverse listeners above.
            this.cancelEditPhone.setOnClickListener(mCallback64);
            this.editPhone.setOnClickListener(mCallback63);
            TextViewBindingAdapter.setTextWatcher(this.notificationEmailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, notificationEmailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notificationPhoneEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, notificationPhoneEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emailError);
            this.mboundView2.setVisibility(emailErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, phoneError);
            this.mboundView5.setVisibility(phoneErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView8.setVisibility(viewModelContactPagerJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelContactPager);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.notificationEmailEditText.setEnabled(viewModelIsEditingEmailGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationEmailEditText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationPhoneEdittext, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.cancelEditPhone.setVisibility(viewModelIsEditingPhoneGetViewVISIBLEViewINVISIBLE);
            this.editPhone.setVisibility(viewModelIsEditingPhoneGetViewINVISIBLEViewVISIBLE);
            this.notificationCountryCodeEdittext.setEnabled(viewModelIsEditingPhoneGet);
            this.notificationPhoneEdittext.setEnabled(viewModelIsEditingPhoneGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.view.NotificationsSettingsFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Reads mHandler at click time, so a null handler turns either tap into a no-op. Id 1
        // comes from the edit icon's callback and id 2 from the cancel icon's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditPhone();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelEditPhone();
                }
                break;
            }
        }
    }
}
