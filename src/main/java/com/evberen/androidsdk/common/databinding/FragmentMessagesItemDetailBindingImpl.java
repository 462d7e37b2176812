/*
 * Binds a message-detail screen's views to a MessageItemDetailsViewModel for display and to a
 * MessagesItemDetailFragment for clicks. Setters and observable-change callbacks only set bits in
 * a shared 64-bit dirty mask, under the object's lock, and then ask for a rebind. executeBindings
 * later takes and clears that mask, re-reads only the view-model values whose bits are set, and
 * pushes text, visibility and enabled state into the views. Eleven click listeners all come back
 * through _internalCallbackOnClick, which picks a handler or view-model method by a numeric source
 * id. The slot numbers passed to the registration calls in executeBindings must match the cases in
 * onFieldChange, or a change would mark the wrong bit.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment;
import com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel;

/**
 * Implements the callback Listener interface so that each per-view OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own fixed source id.
 */
public class FragmentMessagesItemDetailBindingImpl extends FragmentMessagesItemDetailBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the resource ids of views found by id, rather than by binding tag, to slots 21 to
        // 26 of the bindings array. Slots 0 to 20 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_app_bar, 21);
        sViewsWithIds.put(R.id.shadow_bottom, 22);
        sViewsWithIds.put(R.id.message, 23);
        sViewsWithIds.put(R.id.empty_doctor, 24);
        sViewsWithIds.put(R.id.color, 25);
        sViewsWithIds.put(R.id.shadow, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * ConstraintLayout in slot 1. It is shown only while the view model holds non-null BasicPerson
     * data, and it is set to GONE when getBasicPersonData() or its value is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Group in slot 12. It is VISIBLE only when isSendMessageEnable is true and isDisableView is
     * false; otherwise it is GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    /**
     * LinearLayout in slot 13. It is VISIBLE exactly when isDisableView is true, which is always
     * the opposite of recyclerView's visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Button in slot 14. Clicks arrive as source id 9, which calls handler.enableChat().
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * FrameLayout in slot 15. It is VISIBLE while the view model's showAlert ObservableBoolean is
     * true and GONE otherwise.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * ProgressBar in slot 20. It is VISIBLE only when isLoading is true and isListLoading is
     * false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView20;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each listener field carries a fixed source id set in the constructor. The number in a field
     * name minus 147 gives that id, so mCallback152 reports id 5.
     */
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback151;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array (indexes 0 to 26), using view
     * tags for slots 0 to 20 and sViewsWithIds for slots 21 to 26. The private constructor then
     * receives that array.
     */
    public FragmentMessagesItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the number of observable slots this binding registers, matching
        // localFieldId 0 to 11 in onFieldChange. Each cast throws ClassCastException if the view
        // at that slot has a different type.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view. From here on
        // the view is reached only through its field.
        this.action.setTag(null);
        this.addBtn.setTag(null);
        this.arch.setTag(null);
        this.bookVisit.setTag(null);
        this.cancelBtn.setTag(null);
        this.doctorMessage.setTag(null);
        this.doctorSubMessage.setTag(null);
        this.flag.setTag(null);
        this.markDone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.photo.setTag(null);
        this.recyclerView.setTag(null);
        this.sendBtn.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // The second argument is the id _internalCallbackOnClick switches on. Ids 1 to 3 (photo,
        // title, subTitle) open the name, 4 marks done, 5 flags, 6 books a visit, 7 opens
        // additional features, 8 sends text, 9 enables chat, 10 dismisses the toast and 11 runs
        // the alert action.
        mCallback152 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 6);
        mCallback158 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 11);
        mCallback150 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        mCallback156 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 9);
        mCallback157 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 10);
        mCallback154 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 8);
        // Marks everything dirty and requests the first pass. That pass recomputes every value and
        // attaches the click listeners, because only the 0x4000 bit triggers that attachment.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than OR-ing it in, which replaces the all-ones starting value of
     * mDirtyFlags. Every update mask in executeBindings includes 0x4000, so the next pass
     * recomputes each bound value; requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. Nothing else is checked, because
     * this layout has no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.handler and BR.viewModel and false for any other id, so the caller
     * can tell the variable was not consumed. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000 and requests a rebind. No update block in executeBindings tests that bit,
     * because the handler is read only when a click arrives in _internalCallbackOnClick.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every view-model mask in executeBindings. A new view model therefore
     * makes the next pass re-read every value and move each LiveData registration to the new
     * instance's objects, or drop them when the view model is null.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration or updateRegistration,
     * and slot n maps to dirty bit 1 << n. Returning true lets the base class request a rebind. An
     * unknown slot returns false, and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBasicPersonData((androidx.lifecycle.MutableLiveData<com.evberen.androidsdk.api.model.BasicPerson>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlertAction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDisableView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSendMessageEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMarkAsDoneEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAlertMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAlertTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsArchived((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsListLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole value changed, marks the slot dirty; any other fieldId is
     * ignored and returns false. For slot 0 this sets 0x1, which later re-runs the isLoading
     * block.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It re-runs the person block, which updates mboundView1's visibility, the
     * photo and the title.
     */
    private boolean onChangeViewModelBasicPersonData(androidx.lifecycle.MutableLiveData<com.evberen.androidsdk.api.model.BasicPerson> ViewModelBasicPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It drives only subTitle's text.
     */
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It drives only the action view's text.
     */
    private boolean onChangeViewModelAlertAction(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlertAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. This bit is part of three masks (0x6010, 0x6030 and 0x6210) because
     * isDisableView feeds recyclerView, mboundView13, the Group and arch.
     */
    private boolean onChangeViewModelIsDisableView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisableView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It drives the Group's visibility together with isDisableView.
     */
    private boolean onChangeViewModelIsSendMessageEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSendMessageEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It drives markDone's enabled and clickable state.
     */
    private boolean onChangeViewModelMarkAsDoneEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarkAsDoneEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It drives doctorSubMessage's text.
     */
    private boolean onChangeViewModelAlertMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlertMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. It drives doctorMessage's text.
     */
    private boolean onChangeViewModelAlertTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlertTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. It is part of mask 0x6200 as well as 0x6210 because bookVisit's
     * visibility also depends on isArchived.
     */
    private boolean onChangeViewModelIsArchived(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsArchived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. This slot observes an ObservableBoolean rather than a LiveData; any
     * fieldId other than BR._all is ignored.
     */
    private boolean onChangeViewModelShowAlert(androidx.databinding.ObservableBoolean ViewModelShowAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. It is part of the isLoading mask 0x6801 because the progress bar uses
     * both values.
     */
    private boolean onChangeViewModelIsListLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x800 are the twelve observed values in slot order, 0x1000 is the handler,
     * 0x2000 the view model and 0x4000 full invalidation. Bits from 0x8000 upward are set only in
     * the local copy, to record which side of a condition was taken; some of them gate later
     * reads. Each block's mask is 0x6000 plus the bits of the values it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means any change that arrives during
            // this pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        LiveData<BasicPerson> viewModelBasicPersonData = null;
        BasicPerson viewModelBasicPersonDataGetValue = null;
        Avatar viewModelBasicPersonDataGetAvatar = null;
        Name viewModelBasicPersonDataGetName = null;
        String viewModelBasicPersonDataGetNameFullName = null;
        int viewModelBasicPersonDataVISIBLEViewGONE = 0;
        int viewModelChatType = 0;
        int viewModelChatTypeInt1ViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelSubTitle = null;
        String viewModelSubTitleGetValue = null;
        LiveData<String> viewModelAlertAction = null;
        String viewModelAlertActionGetValue = null;
        LiveData<Boolean> viewModelIsDisableView = null;
        Boolean viewModelIsDisableViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue = false;
        int viewModelIsDisableViewViewGONEViewVISIBLE = 0;
        int viewModelIsDisableViewViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsSendMessageEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValue = false;
        LiveData<Boolean> viewModelMarkAsDoneEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMarkAsDoneEnableGetValue = false;
        boolean viewModelIsProvider = false;
        LiveData<String> viewModelAlertMsg = null;
        String viewModelAlertMsgGetValue = null;
        LiveData<String> viewModelAlertTitle = null;
        String viewModelAlertTitleGetValue = null;
        LiveData<Boolean> viewModelIsArchived = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValue = false;
        ObservableBoolean viewModelShowAlert = null;
        int viewModelShowAlertViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsListLoading = null;
        boolean notViewModelIsDisableView = false;
        boolean notViewModelIsListLoading = false;
        // The view model is read once. Every getter below is guarded by a null check, so with no
        // view model all values stay at null, false or 0. For example, person data then counts as
        // null, so mboundView1 becomes GONE, and the texts are cleared.
        MessageItemDetailsViewModel viewModel = mViewModel;

        // 0x6fff covers full invalidation, the view model and all twelve observable bits, so any
        // of them enters the read phase.
        if ((dirtyFlags & 0x6fffL) != 0) {


            if ((dirtyFlags & 0x6801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Observes the current isLoading LiveData in slot 0 and drops any previous object
                // in that slot; passing null only drops it.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                if((dirtyFlags & 0x6801L) != 0) {
                    // The true side sets bit 0x4000000000, which gates the isListLoading read
                    // further down. When isLoading is false, isListLoading is not read,
                    // notViewModelIsListLoading stays false, and the progress bar becomes GONE
                    // regardless.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }


            // Reads the person LiveData and its value, then derives visibility, avatar and full
            // name from it.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBasicPersonData()
                        viewModelBasicPersonData = viewModel.getBasicPersonData();
                    }
                updateLiveDataRegistration(1, viewModelBasicPersonData);


                if (viewModelBasicPersonData != null) {
                    // read viewModel.getBasicPersonData().getValue()
                    viewModelBasicPersonDataGetValue = viewModelBasicPersonData.getValue();
                }


                // read (viewModel.getBasicPersonData().getValue()) == (null)
                boolean viewModelBasicPersonDataNull = viewModelBasicPersonDataGetValue == null;

                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelBasicPersonDataNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Avatar and name are read only from a non-null person. For example, a person
                // whose name is null leaves the title text null while mboundView1 stays VISIBLE.
                if (viewModelBasicPersonDataGetValue != null) {
                    // read viewModel.getBasicPersonData().getValue().getAvatar()
                    viewModelBasicPersonDataGetAvatar = viewModelBasicPersonDataGetValue.getAvatar();
                    // read viewModel.getBasicPersonData().getValue().getName()
                    viewModelBasicPersonDataGetName = viewModelBasicPersonDataGetValue.getName();
                }
                // read (viewModel.getBasicPersonData().getValue()) == (null) ? View.GONE : View.VISIBLE
                viewModelBasicPersonDataVISIBLEViewGONE = ((viewModelBasicPersonDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (viewModelBasicPersonDataGetName != null) {
                    // read viewModel.getBasicPersonData().getValue().getName().getFullName()
                    viewModelBasicPersonDataGetNameFullName = viewModelBasicPersonDataGetName.getFullName();
                }
            }


            // getChatType() returns a plain int that is not observed, so it is recomputed only
            // when a new view model is set or on full invalidation. For example, chat type 1 makes
            // flag and markDone VISIBLE, while 0 or 2 makes both GONE.
            if ((dirtyFlags & 0x6000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getChatType()
                    viewModelChatType = viewModel.getChatType();
                }


                // read viewModel.getChatType() == 1
                boolean viewModelChatTypeEq1 = (viewModelChatType) == (1);

                if((dirtyFlags & 0x6000L) != 0) {
                    if(viewModelChatTypeEq1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.getChatType() == 1 ? View.VISIBLE : View.GONE
                viewModelChatTypeInt1ViewVISIBLEViewGONE = ((viewModelChatTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSubTitle()
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                updateLiveDataRegistration(2, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.getSubTitle().getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }


            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlertAction()
                        viewModelAlertAction = viewModel.getAlertAction();
                    }
                updateLiveDataRegistration(3, viewModelAlertAction);


                if (viewModelAlertAction != null) {
                    // read viewModel.getAlertAction().getValue()
                    viewModelAlertActionGetValue = viewModelAlertAction.getValue();
                }
            }


            // safeUnbox turns a null or missing isDisableView value into false, which keeps
            // recyclerView VISIBLE and mboundView13 GONE.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDisableView()
                        viewModelIsDisableView = viewModel.isDisableView();
                    }
                updateLiveDataRegistration(4, viewModelIsDisableView);


                if (viewModelIsDisableView != null) {
                    // read viewModel.isDisableView().getValue()
                    viewModelIsDisableViewGetValue = viewModelIsDisableView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisableView().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue = ViewDataBinding.safeUnbox(viewModelIsDisableViewGetValue);

                if((dirtyFlags & 0x6010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisableView().getValue()) ? View.GONE : View.VISIBLE
                viewModelIsDisableViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisableView().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsDisableViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The mask includes isDisableView's bit 0x10 because the Group's visibility combines
            // both values.
            if ((dirtyFlags & 0x6030L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSendMessageEnable()
                        viewModelIsSendMessageEnable = viewModel.isSendMessageEnable();
                    }
                updateLiveDataRegistration(5, viewModelIsSendMessageEnable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMessageEnable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsSendMessageEnable != null ? viewModelIsSendMessageEnable.getValue() : null);

                if((dirtyFlags & 0x6030L) != 0) {
                    // The true side sets 0x4000000, one half of the 0x4100000 test below that
                    // triggers the second isDisableView read.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }


            // A null LiveData or a null value unboxes to false, leaving markDone disabled and not
            // clickable.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMarkAsDoneEnable()
                        viewModelMarkAsDoneEnable = viewModel.getMarkAsDoneEnable();
                    }
                updateLiveDataRegistration(6, viewModelMarkAsDoneEnable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMarkAsDoneEnable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarkAsDoneEnableGetValue = ViewDataBinding.safeUnbox(viewModelMarkAsDoneEnable != null ? viewModelMarkAsDoneEnable.getValue() : null);
            }


            // isProvider() is a plain boolean that is not observed. Mask 0x6200 also re-runs this
            // block when isArchived changes, because bookVisit's visibility combines both values.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isProvider()
                        viewModelIsProvider = viewModel.isProvider();
                    }

                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelIsProvider) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }


            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlertMsg()
                        viewModelAlertMsg = viewModel.getAlertMsg();
                    }
                updateLiveDataRegistration(7, viewModelAlertMsg);


                if (viewModelAlertMsg != null) {
                    // read viewModel.getAlertMsg().getValue()
                    viewModelAlertMsgGetValue = viewModelAlertMsg.getValue();
                }
            }


            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlertTitle()
                        viewModelAlertTitle = viewModel.getAlertTitle();
                    }
                updateLiveDataRegistration(8, viewModelAlertTitle);


                if (viewModelAlertTitle != null) {
                    // read viewModel.getAlertTitle().getValue()
                    viewModelAlertTitleGetValue = viewModelAlertTitle.getValue();
                }
            }


            // The mask includes isDisableView's bit 0x10 because arch's visibility uses both
            // isArchived and isDisableView.
            if ((dirtyFlags & 0x6210L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isArchived()
                        viewModelIsArchived = viewModel.isArchived();
                    }
                updateLiveDataRegistration(9, viewModelIsArchived);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isArchived().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValue = ViewDataBinding.safeUnbox(viewModelIsArchived != null ? viewModelIsArchived.getValue() : null);

                if((dirtyFlags & 0x6210L) != 0) {
                    // The true side sets 0x100000, the other half of the 0x4100000 gate below.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }


            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowAlert()
                        viewModelShowAlert = viewModel.getShowAlert();
                    }
                // An ObservableBoolean is observed with updateRegistration rather than the
                // LiveData variant; both use slot numbering that matches onFieldChange.
                updateRegistration(10, viewModelShowAlert);


                boolean viewModelShowAlertGet = false;
                if (viewModelShowAlert != null) {
                    // read viewModel.getShowAlert().get()
                    viewModelShowAlertGet = viewModelShowAlert.get();
                }

                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelShowAlertGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.getShowAlert().get() ? View.VISIBLE : View.GONE
                viewModelShowAlertViewVISIBLEViewGONE = ((viewModelShowAlertGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // isDisableView is read again only when isSendMessageEnable or isArchived was true in this
        // pass. That read yields notViewModelIsDisableView, which the later conditions use only on
        // their true side. For example, archived true and disable false give true, so arch becomes
        // VISIBLE.
        if ((dirtyFlags & 0x4100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDisableView()
                    viewModelIsDisableView = viewModel.isDisableView();
                }
            updateLiveDataRegistration(4, viewModelIsDisableView);


            if (viewModelIsDisableView != null) {
                // read viewModel.isDisableView().getValue()
                viewModelIsDisableViewGetValue = viewModelIsDisableView.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisableView().getValue())
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue1 = ViewDataBinding.safeUnbox(viewModelIsDisableViewGetValue);

            if((dirtyFlags & 0x6010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisableView().getValue())
            notViewModelIsDisableView = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisableViewGetValue1;
        }


        int booleanViewTrueViewViewGONE = 0;

        // bookVisit is hidden for providers and for archived chats. For example, isProvider false
        // with isArchived true gives GONE, and both false give VISIBLE.
        if ((dirtyFlags & 0x6200L) != 0) {

            // read viewModel.isProvider() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isArchived().getValue())
            boolean viewModelIsProviderBooleanTrueViewModelIsArchived = ((viewModelIsProvider) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValue));

            if((dirtyFlags & 0x6200L) != 0) {
                if(viewModelIsProviderBooleanTrueViewModelIsArchived) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read viewModel.isProvider() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isArchived().getValue()) ? View.GONE : View.VISIBLE
            booleanViewTrueViewViewGONE = ((viewModelIsProviderBooleanTrueViewModelIsArchived) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This block is reached only when isLoading was true in this pass, because the gating bit
        // is set only on that side.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isListLoading()
                    viewModelIsListLoading = viewModel.isListLoading();
                }
            updateLiveDataRegistration(11, viewModelIsListLoading);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListLoading().getValue())
            notViewModelIsListLoading = !ViewDataBinding.safeUnbox(viewModelIsListLoading != null ? viewModelIsListLoading.getValue() : null);
        }

        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_ViewVISIBLEViewGONE = 0;

        // arch is VISIBLE only when the chat is archived and the view is not disabled. An archived
        // chat with isDisableView true gives GONE.
        if ((dirtyFlags & 0x6210L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isArchived().getValue()) ? !viewModel.isDisableView() : false
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_ = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValue) ? (notViewModelIsDisableView) : (false));

            if((dirtyFlags & 0x6210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValueViewVISIBLEViewGONE1 = 0;

        // The Group is VISIBLE when sending is enabled and the view is not disabled. For example,
        // send enabled with disable true gives GONE.
        if ((dirtyFlags & 0x6030L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMessageEnable().getValue()) ? !viewModel.isDisableView() : false
            boolean viewModelIsSendMessageEnableNotDisableView = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValue) ? (notViewModelIsDisableView) : (false));

            if((dirtyFlags & 0x6030L) != 0) {
                if(viewModelIsSendMessageEnableNotDisableView) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValueViewVISIBLEViewGONE1 = ((viewModelIsSendMessageEnableNotDisableView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsListLoadingGetValueViewGONEViewVISIBLE = 0;

        // For example, isLoading true with isListLoading false gives VISIBLE; isListLoading true,
        // or isLoading false, gives GONE.
        if ((dirtyFlags & 0x6801L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? !viewModel.isListLoading() : false
            boolean viewModelIsLoadingNotListLoading = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (notViewModelIsListLoading) : (false));

            if((dirtyFlags & 0x6801L) != 0) {
                if(viewModelIsLoadingNotListLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsListLoadingGetValueViewGONEViewVISIBLE = ((viewModelIsLoadingNotListLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on full invalidation, since the callback fields never
        // change. markDone is left out here and gets its listener together with its clickable
        // state below.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.action.setOnClickListener(mCallback158);
            this.addBtn.setOnClickListener(mCallback154);
            this.bookVisit.setOnClickListener(mCallback153);
            this.cancelBtn.setOnClickListener(mCallback157);
            this.flag.setOnClickListener(mCallback152);
            this.mboundView14.setOnClickListener(mCallback156);
            this.photo.setOnClickListener(mCallback148);
            this.sendBtn.setOnClickListener(mCallback155);
            this.subTitle.setOnClickListener(mCallback150);
            this.title.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, and a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelAlertActionGetValue);
        }
        if ((dirtyFlags & 0x6210L) != 0) {

            this.arch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsArchivedGetValueReturnBooleanTrueBooleanFalse_ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.bookVisit.setVisibility(booleanViewTrueViewViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorMessage, viewModelAlertTitleGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorSubMessage, viewModelAlertMsgGetValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // flag and markDone share the one visibility computed from chat type.
            this.flag.setVisibility(viewModelChatTypeInt1ViewVISIBLEViewGONE);
            this.markDone.setVisibility(viewModelChatTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.markDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMarkAsDoneEnableGetValue);
            // Attaches mCallback151 and sets clickable to the same boolean as enabled, so a
            // disabled markDone also ignores clicks.
            ViewBindingAdapter.setOnClick(this.markDone, mCallback151, androidxDatabindingViewDataBindingSafeUnboxViewModelMarkAsDoneEnableGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView1.setVisibility(viewModelBasicPersonDataVISIBLEViewGONE);
            // Passes the avatar (null when the person or their avatar is null), the size string
            // "medium" and a fallback drawable loaded from photo's context to the project's image
            // adapter.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.photo, viewModelBasicPersonDataGetAvatar, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.ic_avatar_provider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelBasicPersonDataGetNameFullName);
        }
        if ((dirtyFlags & 0x6030L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMessageEnableGetValueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView13.setVisibility(viewModelIsDisableViewViewVISIBLEViewGONE);
            // recyclerView and mboundView13 always receive opposite visibility values from the
            // same isDisableView result.
            this.recyclerView.setVisibility(viewModelIsDisableViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mboundView15.setVisibility(viewModelShowAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6801L) != 0) {

            // Applies the progress-bar visibility, which needs both isLoading and isListLoading.
            this.mboundView20.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsListLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessagesItemDetailFragment handler = mHandler;
        // Each case below checks its target for null, so a click that arrives before setHandler or
        // setViewModel does nothing.
        MessageItemDetailsViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source ids 1, 2 and 3 belong to photo, title and subTitle, and all three call the
            // same method.
            case 1: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.onClickDoctorOrPatientName();
                }
                break;
            }
            case 2: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.onClickDoctorOrPatientName();
                }
                break;
            }
            case 3: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.onClickDoctorOrPatientName();
                }
                break;
            }
            // Id 4 comes from markDone, which delivers clicks only while getMarkAsDoneEnable is
            // true.
            case 4: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.markAsDone();
                }
                break;
            }
            case 5: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.flag();
                }
                break;
            }
            case 6: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.bookVisits();
                }
                break;
            }
            case 7: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.onAdditionalFeatures();
                }
                break;
            }
            case 8: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    // Id 8 comes from sendBtn. It sends the message EditText's current text as a
                    // String, so an empty field sends an empty string; nothing is sent if the
                    // field or its text is null.
                    EditText message = this.message;
                    if (message != null) {
                        message.getText();
                        if (this.message.getText() != null) {
                            this.message.getText().toString();
                            handler.onSendText(this.message.getText().toString());
                        }
                    }
                }
                break;
            }
            case 9: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.enableChat();
                }
                break;
            }
            case 10: {

                // Id 10 comes from cancelBtn and is the only case that calls the view model
                // instead of the handler.
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissToast();
                }
                break;
            }
            case 11: {

                boolean handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    // Id 11 comes from the action view and passes the clicked view itself to the
                    // handler.
                    handler.onAlertAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
