/*
 * Binds a refer screen's views to a LearnTeachReferFragment handler. The handler itself and each
 * of its four observable fields (message, selected specialty, provider info, search-colleague
 * flag) own a bit in mDirtyFlags, and a change to any of them sets its bit and asks for a rebind.
 * executeBindings takes and clears the bits, reads only the values whose inputs changed, and
 * pushes text, visibility, enabled state and listeners onto the views. An included provider-search
 * binding is kept in step for invalidation, pending checks, lifecycle and binding. Clicks on the
 * refer button go through a numbered callback back to the handler.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;

public class FragmentLearnTeachReferBindingImpl extends FragmentLearnTeachReferBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, the same count passed to mapBindings: slot 6 is a container whose
        // included provider-search layout is placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"autocomplete_provider_search"},
            new int[] {11},
            new int[] {com.evberen.sunrise.R.layout.autocomplete_provider_search});
        // Views that have ids but no bound expression are given slots 12 to 16, so the constructor
        // can pass them to the base class with the bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evberen.sunrise.R.id.title, 12);
        sViewsWithIds.put(com.evberen.sunrise.R.id.referColleague, 13);
        sViewsWithIds.put(com.evberen.sunrise.R.id.referSpecialty, 14);
        sViewsWithIds.put(com.evberen.sunrise.R.id.message, 15);
        sViewsWithIds.put(com.evberen.sunrise.R.id.childContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Child binding for the included provider-search layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    private final com.evberen.sunrise.databinding.AutocompleteProviderSearchBinding mboundView61;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mHandlerRemoveProviderAndroidViewViewOnClickListener;
    /**
     * These listener adapters are created on the first bind that has a handler and then reused;
     * later binds only swap the handler stored inside them.
     */
    private OnClickListenerImpl1 mHandlerSelectProviderAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mHandlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    /**
     * Every slot is resolved from the inflated root in one pass before the private constructor
     * takes over.
     */
    public FragmentLearnTeachReferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLearnTeachReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, matching local field ids 0 to 3
        // used by updateRegistration and onFieldChange; the view slots are passed in the order the
        // base class takes its view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag was read by mapBindings to find its slot and is reset to null
        // here.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.evberen.sunrise.databinding.AutocompleteProviderSearchBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.question.setTag(null);
        this.referType.setTag(null);
        this.searchColleague.setTag(null);
        this.specialitySpinner.setTag(null);
        this.timeAndLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists. The dirty field starts as all ones, but this
        // overwrites it with 0x20, which the first executeBindings treats as a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit: every base mask tested in executeBindings (0x3f,
                // 0x31, 0x30, 0x3e, 0x36, 0x3c, 0x34, 0x38, 0x20) contains it, so this one bit
                // sends every branch down its full path.
                mDirtyFlags = 32L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and field-change callbacks use when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so the answer covers the child.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; any other id leaves the binding unchanged and returns
        // false. A value of another type for BR.handler fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.LearnTeachReferFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.LearnTeachReferFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Because every base mask contains 0x10, a new handler re-reads all fields,
            // re-registers the four observables and puts the new handler into the cached
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 message, 1
        // selectedSpecialty, 2 providerInfo, 3 searchColleague. The result tells the base class
        // whether this change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHandlerSelectedSpecialty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHandlerProviderInfo((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicProvider>) object, fieldId);
            case 3 :
                return onChangeHandlerSearchColleague((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerMessage(androidx.databinding.ObservableField<java.lang.String> HandlerMessage, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set reports) sets the message
        // bit; notices for any other property id are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerSelectedSpecialty(androidx.databinding.ObservableField<java.lang.String> HandlerSelectedSpecialty, int fieldId) {
        // Same rule as for the message, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerProviderInfo(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicProvider> HandlerProviderInfo, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerSearchColleague(androidx.databinding.ObservableBoolean HandlerSearchColleague, int fieldId) {
        // Same rule, setting bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicProvider> HandlerProviderInfo = null;
        java.lang.String HandlerTimeAndLocation = null;
        com.evberen.androidsdk.api.model.UserQuestion HandlerUserQuestion = null;
        java.lang.String HandlerMessageGet = null;
        java.lang.String HandlerMessageLength400 = null;
        boolean handlerProviderInfoNull = false;
        com.evberen.androidsdk.api.model.BasicProvider handlerProviderInfoGet = null;
        boolean handlerProviderInfoNotNull = false;
        // The handler is read once so the whole pass works with one handler. Every derived value
        // starts as null, false or 0, which is what the views receive when the handler or a field
        // is null.
        com.evberen.sunrise.view.fragment.LearnTeachReferFragment handler = mHandler;
        android.view.View.OnClickListener handlerRemoveProviderAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableBoolean HandlerSearchColleague = null;
        int handlerProviderInfoNullViewGONEViewVISIBLE = 0;
        java.lang.String HandlerUserQuestionGetText = null;
        android.view.View.OnClickListener handlerSelectProviderAndroidViewViewOnClickListenerValue = null;
        int handlerSearchColleagueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> HandlerSelectedSpecialty = null;
        java.lang.String HandlerSelectedSpecialtyGet = null;
        android.widget.RadioGroup.OnCheckedChangeListener handlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListenerValue = null;
        androidx.databinding.ObservableField<java.lang.String> HandlerMessage = null;
        boolean handlerSelectedSpecialtyNotNull = false;
        boolean handlerProviderInfoNotNullSelectedSpecialtyNotNull = false;
        boolean handlerProviderInfoNullSearchColleague = false;
        boolean handlerSearchColleague = false;
        int handlerProviderInfoNullSearchColleagueViewVISIBLEViewGONE = 0;

        // 0x3f covers the six base bits. The branch bits from 0x40 up are only set inside this
        // block, so if none of the six is set, no later block runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a message change, a new handler or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (handler != null) {
                        // read Handler.message
                        HandlerMessage = handler.message;
                    }
                    // Re-subscribes to whatever message field the handler now has, null included;
                    // later changes come back to onFieldChange as id 0.
                    updateRegistration(0, HandlerMessage);


                    // The counter text is the message length over 400: a five-character message
                    // gives "5/400", while a null field or null value gives "0/400".
                    if (HandlerMessage != null) {
                        // read Handler.message.get()
                        HandlerMessageGet = HandlerMessage.get();
                    }


                    // read Handler.message.get().length() + "/400"
                    HandlerMessageLength400 = (java.lang.Integer.toString((HandlerMessageGet != null) ? HandlerMessageGet.length() : 0)) + ("/400");
            }
            // Only a new handler or a full rebind gets here. These values come from plain getters
            // and method references rather than observables, so they change only when the handler
            // is replaced.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (handler != null) {
                        // read Handler.getUserQuestion()
                        HandlerUserQuestion = handler.getUserQuestion();
                        // read Handler.getTimeAndLocation(getRoot().getContext(), false)
                        HandlerTimeAndLocation = handler.getTimeAndLocation(getRoot().getContext(), false);
                        // read Handler::removeProvider

                        handlerRemoveProviderAndroidViewViewOnClickListenerValue = (((mHandlerRemoveProviderAndroidViewViewOnClickListener == null) ? (mHandlerRemoveProviderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerRemoveProviderAndroidViewViewOnClickListener).setValue(handler));
                        // read Handler::onOptionChanged

                        handlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListenerValue = (((mHandlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mHandlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(handler));
                        // read Handler::selectProvider

                        handlerSelectProviderAndroidViewViewOnClickListenerValue = (((mHandlerSelectProviderAndroidViewViewOnClickListener == null) ? (mHandlerSelectProviderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSelectProviderAndroidViewViewOnClickListener).setValue(handler));
                    }


                    // With no handler or no user question, the question text is bound as null.
                    if (HandlerUserQuestion != null) {
                        // read Handler.getUserQuestion().getText()
                        HandlerUserQuestionGetText = HandlerUserQuestion.getText();
                    }
            }
            // Runs on any base bit except the message, since provider info drives the provider
            // container, the refer button and the search-colleague button.
            if ((dirtyFlags & 0x3eL) != 0) {


                    if (handler != null) {
                        // read Handler.providerInfo
                        HandlerProviderInfo = handler.providerInfo;
                    }
                    // Registered as local field 2.
                    updateRegistration(2, HandlerProviderInfo);


                    if (HandlerProviderInfo != null) {
                        // read Handler.providerInfo.get()
                        handlerProviderInfoGet = HandlerProviderInfo.get();
                    }
                // The branch bits record which side of the refer-button ternary is needed: 0x800
                // when a provider is set, 0x400 when selectedSpecialty must be read.
                if ((dirtyFlags & 0x36L) != 0) {
                    // read !(Handler.providerInfo.get() == null)
                    handlerProviderInfoNotNull = !(handlerProviderInfoGet == null);
                    if((dirtyFlags & 0x36L) != 0) {
                        if(handlerProviderInfoNotNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // 0x80 or 0x40 picks GONE or VISIBLE for the provider container, and 0x2000 or
                // 0x1000 records whether searchColleague must be read for the search-colleague
                // button.
                if ((dirtyFlags & 0x3cL) != 0) {
                    // read Handler.providerInfo.get() == null
                    handlerProviderInfoNull = (handlerProviderInfoGet) == (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(handlerProviderInfoNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(handlerProviderInfoNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // A null provider gives View.GONE for the included container mboundView6; any
                // provider gives View.VISIBLE.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read Handler.providerInfo.get() == null ? View.GONE : View.VISIBLE
                        handlerProviderInfoNullViewGONEViewVISIBLE = ((handlerProviderInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // When searchColleague is true the specialty spinner becomes GONE, otherwise VISIBLE;
            // a null handler or field reads as false, so the spinner shows.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (handler != null) {
                        // read Handler.searchColleague
                        HandlerSearchColleague = handler.searchColleague;
                    }
                    // Registered as local field 3.
                    updateRegistration(3, HandlerSearchColleague);


                    if (HandlerSearchColleague != null) {
                        // read Handler.searchColleague.get()
                        handlerSearchColleague = HandlerSearchColleague.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(handlerSearchColleague) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read Handler.searchColleague.get() ? View.GONE : View.VISIBLE
                    handlerSearchColleagueViewGONEViewVISIBLE = ((handlerSearchColleague) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x400 is set only when providerInfo.get() is null, so selectedSpecialty is read only
        // then, because a set provider already makes the enabled result true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (handler != null) {
                    // read Handler.selectedSpecialty
                    HandlerSelectedSpecialty = handler.selectedSpecialty;
                }
                // Registered as local field 1.
                updateRegistration(1, HandlerSelectedSpecialty);


                if (HandlerSelectedSpecialty != null) {
                    // read Handler.selectedSpecialty.get()
                    HandlerSelectedSpecialtyGet = HandlerSelectedSpecialty.get();
                }


                // read Handler.selectedSpecialty.get() != null
                handlerSelectedSpecialtyNotNull = (HandlerSelectedSpecialtyGet) != (null);
        }
        // 0x2000 is set when providerInfo.get() is null. searchColleague is read again because a
        // provider-only change (bit 0x4) skips the 0x38 block, yet the search-colleague button's
        // visibility still needs the flag.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (handler != null) {
                    // read Handler.searchColleague
                    HandlerSearchColleague = handler.searchColleague;
                }
                updateRegistration(3, HandlerSearchColleague);


                if (HandlerSearchColleague != null) {
                    // read Handler.searchColleague.get()
                    handlerSearchColleague = HandlerSearchColleague.get();
                }
            if ((dirtyFlags & 0x38L) != 0) {
                if(handlerSearchColleague) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Refer button enabled: true when a provider is set, otherwise true only if a specialty is
        // selected. No provider with a selected specialty gives true; no provider and no specialty
        // gives false.
        if ((dirtyFlags & 0x36L) != 0) {

                // read !(Handler.providerInfo.get() == null) ? true : Handler.selectedSpecialty.get() != null
                handlerProviderInfoNotNullSelectedSpecialtyNotNull = ((handlerProviderInfoNotNull) ? (true) : (handlerSelectedSpecialtyNotNull));
        }
        // Search-colleague button is VISIBLE only when no provider is set and searchColleague is
        // true. A set provider hides it whatever the flag says.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false
                handlerProviderInfoNullSearchColleague = ((handlerProviderInfoNull) ? (handlerSearchColleague) : (false));
            if((dirtyFlags & 0x3cL) != 0) {
                if(handlerProviderInfoNullSearchColleague) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false) ? View.VISIBLE : View.GONE
                handlerProviderInfoNullSearchColleagueViewVISIBLEViewGONE = ((handlerProviderInfoNullSearchColleague) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full rebind only. The avatar is set through ImageViewBindingAdapter with a null source,
        // "medium" and the ic_avatar_patient drawable, and the refer button gets mCallback116.
        // Neither depends on the handler, so they are not repeated on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, null, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), com.evberen.sunrise.R.drawable.ic_avatar_patient));
            this.mboundView10.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Uses the value computed under mask 0x36 above.
            this.mboundView10.setEnabled(handlerProviderInfoNotNullSelectedSpecialtyNotNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The container's visibility and the child's provider are set from the same read, so
            // the child sees the provider this pass used.
            this.mboundView6.setVisibility(handlerProviderInfoNullViewGONEViewVISIBLE);
            this.mboundView61.setProvider(handlerProviderInfoGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null handler these listeners are null, so the remove icon, radio group and
            // search-colleague button no longer reach a handler. The radio group gets no inverse
            // listener, so its checked state is not written back.
            this.mboundView7.setOnClickListener(handlerRemoveProviderAndroidViewViewOnClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, HandlerUserQuestionGetText);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.referType, handlerOnOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListenerValue, (androidx.databinding.InverseBindingListener)null);
            this.searchColleague.setOnClickListener(handlerSelectProviderAndroidViewViewOnClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAndLocation, HandlerTimeAndLocation);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Counter text built in the 0x31 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, HandlerMessageLength400);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.searchColleague.setVisibility(handlerProviderInfoNullSearchColleagueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.specialitySpinner.setVisibility(handlerSearchColleagueViewGONEViewVISIBLE);
        }
        // Runs the child's pending bindings last, after setProvider above, in the same pass.
        executeBindingsOn(mboundView61);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to. setValue returns null for a null handler, so the
         * view is given no listener at all.
         */
        private com.evberen.sunrise.view.fragment.LearnTeachReferFragment value;
        public OnClickListenerImpl setValue(com.evberen.sunrise.view.fragment.LearnTeachReferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.removeProvider(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to selectProvider.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evberen.sunrise.view.fragment.LearnTeachReferFragment value;
        public OnClickListenerImpl1 setValue(com.evberen.sunrise.view.fragment.LearnTeachReferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectProvider(arg0); 
        }
    }
    /**
     * Same pattern, forwarding checked-id changes and the group to onOptionChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.evberen.sunrise.view.fragment.LearnTeachReferFragment value;
        public OnCheckedChangeListenerImpl setValue(com.evberen.sunrise.view.fragment.LearnTeachReferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
            value.onOptionChanged(arg0, arg1); 
        }
    }
    // Callback Stub
    private final com.evberen.sunrise.generated.callback.OnClickListener mCallback116;
    /**
     * sourceId is not checked, because mCallback116, built with id 1, is the only callback here.
     * The handler is read at click time, and a click with no handler does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evberen.sunrise.view.fragment.LearnTeachReferFragment handler = mHandler;
        if (handler != null) {
            handler.btnReferOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler.message
        flag 1 (0x2L): Handler.selectedSpecialty
        flag 2 (0x4L): Handler.providerInfo
        flag 3 (0x8L): Handler.searchColleague
        flag 4 (0x10L): Handler
        flag 5 (0x20L): null
        flag 6 (0x40L): Handler.providerInfo.get() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): Handler.providerInfo.get() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Handler.searchColleague.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): Handler.searchColleague.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !(Handler.providerInfo.get() == null) ? true : Handler.selectedSpecialty.get() != null
        flag 11 (0x800L): !(Handler.providerInfo.get() == null) ? true : Handler.selectedSpecialty.get() != null
        flag 12 (0x1000L): Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false
        flag 13 (0x2000L): Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false
        flag 14 (0x4000L): (Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (Handler.providerInfo.get() == null ? Handler.searchColleague.get() : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
