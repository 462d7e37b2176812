/*
 * Drives the message-list screen's views from a MessageListViewModel and routes two clicks to a
 * MessageListFragment. A 64-bit dirty mask records what changed: bits 0x1 to 0x8 for the four
 * observed values (loading, empty list, selected filter, query), 0x10 for the handler, 0x20 for
 * the model and 0x40 for a full rebind. executeBindings takes a snapshot of that mask and
 * recomputes only the expressions whose mask overlaps it. Bits from 0x80 upward exist only in the
 * local copy and record which branch of each conditional was taken, so a value is fetched only
 * when its branch needs it. The search field is two-way: typed text goes back into the model's
 * query LiveData.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets both click stubs call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentMessageListBindingImpl extends FragmentMessageListBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is recorded for included layouts.
        sIncludes = null;
        // Views with no expression are found by id and placed in slots 11 to 18 of the 19-slot
        // binding array. Slots 0 to 10 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description_message_1, 13);
        sViewsWithIds.put(R.id.description_message_2, 14);
        sViewsWithIds.put(R.id.description_message_3, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.refresh_btn, 17);
        sViewsWithIds.put(R.id.empty_doctor, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Constraint Group shown only when the model reports a provider, is not loading and has an
     * empty list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Constraint Group shown only when the model reports a non-provider, is not loading and has an
     * empty list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * mCallback61 (source id 1) is attached to chooseDoctor and mCallback62 (source id 2) to
     * showFilter. Both are created once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Called by the text watcher on searchEt whenever its text changes, so user input flows back
     * into the model.
     */
    private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query.getValue()
            //         is viewModel.query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.viewmodel.MessageListViewModel viewModel = mViewModel;
            // viewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            // viewModel.query
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;



            // If the model or its query LiveData is null, the typed text is dropped and nothing is
            // written.
            viewModelQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelQueryJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    // setValue must run on the main thread. Writing the query marks dirty bit 0x8,
                    // and the next rebind writes the same text back into searchEt.
                    viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and collects the 19 views into an array, using the slot
     * numbers from sViewsWithIds or from the views' tags.
     */
    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. These match onFieldChange cases 0 to 3 and the slot
        // numbers passed to updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags so they do not stay on the views once the views have been
        // located.
        this.chooseDoctor.setTag(null);
        this.emptySubTitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEt.setTag(null);
        this.showFilter.setTag(null);
        this.spinner.setTag(null);
        this.tvHeader.setTag(null);
        // Ties the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        // The integer is the source id that _internalCallbackOnClick switches on.
        mCallback61 = new OnClickListener(this, 1);
        // Schedules the first complete bind. Until it runs, every view still shows its layout
        // defaults.
        invalidateAll();
    }

    /**
     * Sets only 0x40, but every mask tested in executeBindings contains 0x40, so every expression,
     * the listeners and the text watcher are all applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it also drops any individual bits set earlier,
                // because 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from setHandler alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown variable ids. A value of the wrong type for a known id fails on
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.fragment.MessageListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in no expression mask, so the rebind this requests changes no view. The click
     * stubs read mHandler at click time, so the new handler takes effect immediately.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.fragment.MessageListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every expression mask, so each value is read again from the new model
     * and the LiveData and ObservableField registrations move over to its instances.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot. Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFilter((androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData>) object, fieldId);
            case 3 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a BR._all notification marks isLoading dirty; a notification for any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        // Same rule for the empty-list LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData> ViewModelSelectedFilter, int fieldId) {
        // Same rule for the selected-filter ObservableField, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // Same rule for the query LiveData, using bit 0x8.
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
        // Only this local copy receives the branch bits (0x80 and up); mDirtyFlags never holds
        // them.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while this method runs sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.viewmodel.MessageListViewModel viewModel = mViewModel;
        // viewModel.isLoading()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.isLoading().getValue()
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        // safeUnbox(viewModel.isLoading().getValue())
        boolean isLoading = false;
        // isLoading ? View.VISIBLE : View.GONE
        int isLoadingViewVISIBLEViewGONE = 0;
        // viewModel.isListEmpty()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        // viewModel.isListEmpty().getValue()
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        // safeUnbox(viewModel.isListEmpty().getValue())
        boolean isListEmpty = false;
        // !isListEmpty
        boolean isListEmptyNot = false;
        // isListEmpty ? View.GONE : View.VISIBLE
        int isListEmptyViewGONEViewVISIBLE = 0;
        // viewModel.isProvider()
        boolean isProvider = false;
        // !isProvider
        boolean isProviderNot = false;
        // isProvider ? true : isLoading
        boolean isProviderTrueIsLoading = false;
        // !isProvider ? true : isLoading
        boolean isProviderNotTrueIsLoading = false;
        // isProvider ? true : isListEmpty
        boolean isProviderTrueIsListEmpty = false;
        // (isProvider ? true : isListEmpty) ? View.GONE : View.VISIBLE
        int isProviderTrueIsListEmptyViewGONEViewVISIBLE = 0;
        // (isProvider ? true : isLoading) ? true : !isListEmpty
        boolean isProviderTrueIsLoadingTrueIsListEmptyNot = false;
        // (!isProvider ? true : isLoading) ? true : !isListEmpty
        boolean isProviderNotTrueIsLoadingTrueIsListEmptyNot = false;
        // ((isProvider ? true : isLoading) ? true : !isListEmpty) ? View.GONE : View.VISIBLE
        int isProviderTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE = 0;
        // ((!isProvider ? true : isLoading) ? true : !isListEmpty) ? View.GONE : View.VISIBLE
        int isProviderNotTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE = 0;
        // viewModel.getChatType()
        int viewModelChatType = 0;
        // viewModel.getChatType() == 1
        boolean viewModelGetChatTypeInt1 = false;
        // viewModel.getChatType() == 2
        boolean viewModelGetChatTypeInt2 = false;
        // viewModel.getChatType() == 1 ? true : viewModel.getChatType() == 2
        boolean viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2 = false;
        // viewModel.getChatType() == 1 ? View.VISIBLE : View.GONE
        int viewModelGetChatTypeInt1ViewVISIBLEViewGONE = 0;
        // (viewModel.getChatType() == 1 ? true : viewModel.getChatType() == 2) ? View.VISIBLE : View.GONE
        int viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2ViewVISIBLEViewGONE = 0;
        // text of emptyTitle
        java.lang.String emptyTitleText = null;
        // text of emptySubTitle
        java.lang.String emptySubTitleText = null;
        // viewModel.getSelectedFilter()
        androidx.databinding.ObservableField<com.evberen.androidsdk.common.data.FilterData> viewModelSelectedFilter = null;
        // viewModel.getSelectedFilter().get()
        com.evberen.androidsdk.common.data.FilterData viewModelSelectedFilterGet = null;
        // viewModel.getSelectedFilter().get().getTitle()
        java.lang.String viewModelSelectedFilterGetTitle = null;
        // viewModel.getQuery()
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;
        // viewModel.getQuery().getValue()
        java.lang.String viewModelQueryGetValue = null;

        // 0x6f is every source bit except 0x10, the handler. With a null model, every value stays
        // false, zero or null: spinner, searchEt, showFilter and both Groups are hidden, while
        // recyclerView and tvHeader stay visible.
        if (((dirtyFlags & 0x6fL) != 0)) {


            // 0x61 covers a full rebind, a new model or a change to isLoading.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points observation slot 0 at the current LiveData, or clears it when null,
                    // so later loading changes call onChangeViewModelIsLoading.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading().getValue())
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Records the branch taken: 0x400000000 for loading, 0x200000000 for not loading.
                if((dirtyFlags  & 0x61L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62 covers a full rebind, a new model or a change to isListEmpty. A null value
            // unboxes to false.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isListEmpty()
                        viewModelIsListEmpty = viewModel.isListEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelIsListEmpty);


                    if (viewModelIsListEmpty != null) {
                        // read viewModel.isListEmpty().getValue()
                        viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.isListEmpty().getValue())
                    isListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
                if((dirtyFlags  & 0x62L) != 0) {
                    if(isListEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read isListEmpty ? View.GONE : View.VISIBLE
                    isListEmptyViewGONEViewVISIBLE = ((isListEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // isProvider is a plain getter with no registration, so a change to it reaches the
            // views only through setViewModel or invalidateAll.
            if (((dirtyFlags & 0x63L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isProvider()
                        isProvider = viewModel.isProvider();
                    }


                // When isProvider is false, bit 0x800000000 asks for isListEmpty at the later
                // block, which the tvHeader expression needs in that case.
                if((dirtyFlags  & 0x62L) != 0) {
                    if(isProvider) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // When isProvider is false, bit 0x2000000000 asks for isLoading, which "isProvider
                // ? true : isLoading" needs.
                if((dirtyFlags  & 0x63L) != 0) {
                    if(isProvider) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read !isProvider
                    isProviderNot = !isProvider;
                // When isProvider is true, bit 0x200 also asks for isLoading, this time for
                // "!isProvider ? true : isLoading".
                if((dirtyFlags  & 0x63L) != 0) {
                    if(isProviderNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The chat type is not observed either; it is read again only on a full rebind or a
            // new model. With a null model it stays 0.
            if (((dirtyFlags & 0x60L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getChatType()
                        viewModelChatType = viewModel.getChatType();
                    }


                    // read viewModel.getChatType() == 1
                    viewModelGetChatTypeInt1 = (viewModelChatType) == (1);
                // For any type other than 1, bits 0x800 and 0x8000000 ask for the "== 2" test at
                // the later block. Type 1 settles every chat-type expression without that test.
                if((dirtyFlags  & 0x60L) != 0) {
                    if(viewModelGetChatTypeInt1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.getChatType() == 1 ? View.VISIBLE : View.GONE
                    viewModelGetChatTypeInt1ViewVISIBLEViewGONE = ((viewModelGetChatTypeInt1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getChatType() == 1 ? @string/empty_title_doctor : @string/empty_title_doctor_patient
                    emptyTitleText = emptyTitle.getResources().getString(((viewModelGetChatTypeInt1) ? (R.string.empty_title_doctor) : (R.string.empty_title_doctor_patient)));
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedFilter()
                        viewModelSelectedFilter = viewModel.getSelectedFilter();
                    }
                    // Observes the ObservableField in slot 2. It is the only observable here that
                    // is not a LiveData.
                    updateRegistration(2, viewModelSelectedFilter);


                    if (viewModelSelectedFilter != null) {
                        // read viewModel.getSelectedFilter().get()
                        viewModelSelectedFilterGet = viewModelSelectedFilter.get();
                    }


                    // A null filter leaves the title null, so showFilter gets null text.
                    if (viewModelSelectedFilterGet != null) {
                        // read viewModel.getSelectedFilter().get().getTitle()
                        viewModelSelectedFilterGetTitle = viewModelSelectedFilterGet.getTitle();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getQuery()
                        viewModelQuery = viewModel.getQuery();
                    }
                    // Observes the query LiveData in slot 3; its current value is pushed into
                    // searchEt below.
                    updateLiveDataRegistration(3, viewModelQuery);


                    if (viewModelQuery != null) {
                        // read viewModel.getQuery().getValue()
                        viewModelQueryGetValue = viewModelQuery.getValue();
                    }
            }
        }
        // Reached whenever the provider block ran, for either value of isProvider. It reads
        // isLoading even when the 0x61 block already did.
        if (((dirtyFlags & 0x2000000200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags  & 0x61L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Reached only when isProvider is false, so that "isProvider ? true : isListEmpty" has its
        // operand.
        if (((dirtyFlags & 0x800000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsListEmpty);


                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                }


                // read safeUnbox(viewModel.isListEmpty().getValue())
                isListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
            if((dirtyFlags  & 0x62L) != 0) {
                if(isListEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reached only when the chat type is not 1.
        if (((dirtyFlags & 0x8000800L) != 0)) {



                // read viewModel.getChatType() == 2
                viewModelGetChatTypeInt2 = (viewModelChatType) == (2);
            if((dirtyFlags  & 0x8000000L) != 0) {
                if(viewModelGetChatTypeInt2) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags  & 0x8000000L) != 0) {

                // read viewModel.getChatType() == 2 ? "" : @string/empty_description_doctor_patient
                emptySubTitleText = ((viewModelGetChatTypeInt2) ? ("") : (emptySubTitle.getResources().getString(R.string.empty_description_doctor_patient)));
            }
        }
        // Both OR-style conditionals: "isProvider ? true : isLoading" is true when the user is a
        // provider or loading, and the negated form is true when not a provider or loading.
        if (((dirtyFlags & 0x63L) != 0)) {



                // read !isProvider ? true : isLoading
                isProviderNotTrueIsLoading = ((isProviderNot) ? (true) : (isLoading));
                // read isProvider ? true : isLoading
                isProviderTrueIsLoading = ((isProvider) ? (true) : (isLoading));
            if((dirtyFlags  & 0x63L) != 0) {
                // Bit 0x2000000 marks the false case (a provider, not loading), which still needs
                // isListEmpty.
                if(isProviderNotTrueIsLoading) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags  & 0x63L) != 0) {
                // Bit 0x2000 marks the false case (not a provider, not loading), which still needs
                // isListEmpty.
                if(isProviderTrueIsLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if (((dirtyFlags & 0x60L) != 0)) {



                // read viewModel.getChatType() == 1 ? true : viewModel.getChatType() == 2
                viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2 = ((viewModelGetChatTypeInt1) ? (true) : (viewModelGetChatTypeInt2));
            // The type-1 subtitle is set here, while types 2 and others were set in the earlier
            // block. Exactly one of the two assignments runs for any type.
            if (viewModelGetChatTypeInt1) {
                // read @string/empty_description_doctor
                emptySubTitleText = emptySubTitle.getResources().getString(R.string.empty_description_doctor);
            }
            if((dirtyFlags  & 0x60L) != 0) {
                if(viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (viewModel.getChatType() == 1 ? true : viewModel.getChatType() == 2) ? View.VISIBLE : View.GONE
                viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2ViewVISIBLEViewGONE = ((viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if (((dirtyFlags & 0x62L) != 0)) {



                // read isProvider ? true : isListEmpty
                isProviderTrueIsListEmpty = ((isProvider) ? (true) : (isListEmpty));
            if((dirtyFlags  & 0x62L) != 0) {
                if(isProviderTrueIsListEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (isProvider ? true : isListEmpty) ? View.GONE : View.VISIBLE
                isProviderTrueIsListEmptyViewGONEViewVISIBLE = ((isProviderTrueIsListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when neither OR chain was already settled by loading, so isListEmpty is
        // fetched only when the Groups depend on it.
        if (((dirtyFlags & 0x2002000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsListEmpty);


                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                }


                // read safeUnbox(viewModel.isListEmpty().getValue())
                isListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
            if((dirtyFlags  & 0x62L) != 0) {
                if(isListEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read !isListEmpty
                isListEmptyNot = !isListEmpty;
        }
        // Example: isProvider false, isLoading false, isListEmpty true. The first chain is false,
        // its final term !isListEmpty is false, so mboundView2 is VISIBLE. The second chain is
        // true through !isProvider, so mboundView10 is GONE.
        if (((dirtyFlags & 0x63L) != 0)) {



                // read (isProvider ? true : isLoading) ? true : !isListEmpty
                isProviderTrueIsLoadingTrueIsListEmptyNot = ((isProviderTrueIsLoading) ? (true) : (isListEmptyNot));
                // read (!isProvider ? true : isLoading) ? true : !isListEmpty
                isProviderNotTrueIsLoadingTrueIsListEmptyNot = ((isProviderNotTrueIsLoading) ? (true) : (isListEmptyNot));
            if((dirtyFlags  & 0x63L) != 0) {
                if(isProviderTrueIsLoadingTrueIsListEmptyNot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags  & 0x63L) != 0) {
                if(isProviderNotTrueIsLoadingTrueIsListEmptyNot) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read ((isProvider ? true : isLoading) ? true : !isListEmpty) ? View.GONE : View.VISIBLE
                isProviderTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE = ((isProviderTrueIsLoadingTrueIsListEmptyNot) ? (View.GONE) : (View.VISIBLE));
                // read ((!isProvider ? true : isLoading) ? true : !isListEmpty) ? View.GONE : View.VISIBLE
                isProviderNotTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE = ((isProviderNotTrueIsLoadingTrueIsListEmptyNot) ? (View.GONE) : (View.VISIBLE));
        }

        // Attached only on a full rebind. The listeners and the watcher read mHandler and
        // mViewModel when they fire, so later changes to either need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chooseDoctor.setOnClickListener(mCallback61);
            // Only the after-change hook is supplied: the inverse listener that writes the text
            // into the model's query.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            this.showFilter.setOnClickListener(mCallback62);
        }
        // Depends only on the chat type, so this runs only on a full rebind or a new model.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptySubTitle, emptySubTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitle, emptyTitleText);
            this.searchEt.setVisibility(viewModelGetChatTypeInt1ViewVISIBLEViewGONE);
            this.showFilter.setVisibility(viewModelGetChatTypeInt1TrueViewModelGetChatTypeInt2ViewVISIBLEViewGONE);
        }
        // 0x63 because the Group conditions combine isProvider, isLoading and isListEmpty.
        if ((dirtyFlags & 0x63L) != 0) {

            this.mboundView10.setVisibility(isProviderNotTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isProviderTrueIsLoadingTrueIsListEmptyNotViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list is hidden when empty. This is not tied to isProvider, unlike tvHeader.
            this.recyclerView.setVisibility(isListEmptyViewGONEViewVISIBLE);
            this.tvHeader.setVisibility(isProviderTrueIsListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writing the text fires the watcher, which stores the same value back into the query.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showFilter, viewModelSelectedFilterGetTitle);
        }
        // The spinner tracks isLoading alone: VISIBLE while loading, GONE otherwise.
        if ((dirtyFlags & 0x61L) != 0) {

            this.spinner.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener constructors: 2 is showFilter and 1 is
        // chooseDoctor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.evberen.androidsdk.common.fragment.MessageListFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is read at click time; while it is null the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Receives the clicked view, so the handler can position a popup or menu
                    // against it.
                    handler.showFilters(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.evberen.androidsdk.common.fragment.MessageListFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Unlike the filter click, this call receives no view argument.
                    handler.scheduleFirstVisit();
                }
                break;
            }
        }
    }

}
