/*
 * Binds a QueueItemViewModel to a queue-row layout through Android Data Binding. Setting the view
 * model, calling invalidateAll, or a change to the model's observable elapsedTimeString each sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views they cover. Bit 0x1 means the elapsed text changed, 0x2 means a new
 * view model was set, and 0x4 means everything must be applied, including the click listeners.
 * Clicks on the card and the enter button come back through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mdhtexpress.R;

/**
 * Implements the callback listener so the two OnClickListener objects built in the constructor can
 * report clicks here with their source id.
 */
public class ItemQueueItemBindingImpl extends ItemQueueItemBinding implements com.evberen.providers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and goes on cardView; mCallback3 carries id 2 and goes on
     * enterBtn. Both are attached only when executeBindings sees bit 0x4.
     */
    private final android.view.View.OnClickListener mCallback3;

    public ItemQueueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 10 slots: indices 0 to 8 come from tagged views and
        // 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQueueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only elapsedTimeString is observed, as
        // local id 0. The casts depend on slot order, e.g. bindings[8] must be the Button and
        // bindings[1] the CardView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find views during mapping, now that direct references are held.
        this.avatar.setTag(null);
        this.cardView.setTag(null);
        this.clinicalService.setTag(null);
        this.enterBtn.setTag(null);
        this.itemElapseTime.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evberen.providers.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.evberen.providers.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings applies every value and attaches both
        // listeners. This replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every guard in executeBindings
                // (0x7, 0x6, 0x4) includes bit 0x4, so this one bit re-runs every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including branch bits; executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast.
        if (117 == variableId) {
            setItemViewModel((com.evberen.providers.viewmodel.QueueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.evberen.providers.viewmodel.QueueItemViewModel ItemViewModel) {
        // Bit 0x2 schedules every value derived from the view model. notifyPropertyChanged(117)
        // tells observers of this binding about the new variable.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the elapsedTimeString registered in executeBindings; any other local id
        // is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelElapsedTimeString((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelElapsedTimeString(androidx.databinding.ObservableField<java.lang.CharSequence> ItemViewModelElapsedTimeString, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true makes the base class schedule a rebind, and
        // false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change that arrives
        // mid-binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelElapsedTimeStringItemElapseTimeAndroidViewVisibleViewGONE = 0;
        com.evberen.providers.viewmodel.QueueItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelLiveConsultTypeEqualsAudio = false;
        java.lang.String itemViewModelGetEnterBtnText = null;
        int itemViewModelIsFrontDeskViewGONEViewVISIBLE = 0;
        java.lang.String clinicalServiceName = null;
        com.evberen.androidsdk.api.model.BasicPerson chatSessionPatient = null;
        int clinicalServiceBooleanTrueAndroidViewVisible = 0;
        com.evberen.androidsdk.api.model.Avatar chatSessionPatientAvatar = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawab = null;
        java.lang.String nameFullName = null;
        java.lang.CharSequence itemViewModelGetChatSessionDateTimeGetRootGetContext = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelElapsedTimeString = null;
        java.lang.CharSequence itemViewModelElapsedTimeStringGet = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawab1 = null;
        boolean liveConsultTypeEqualsVideo = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawab2 = null;
        java.lang.String itemViewModelLiveConsultType = null;

        // Runs for any of the three cause bits. The inner view-model block needs 0x2 or 0x4, so an
        // elapsed-time tick (0x1 alone) refreshes only the elapsed text and the two time
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                com.evberen.androidsdk.api.model.ClinicalQueueItem itemViewModelClinicalQueueItem = null;
                boolean itemViewModelIsStarted = false;
                boolean itemViewModelIsFrontDesk = false;

                // With a null view model, isStarted and isFrontDesk stay false. The button then
                // shows the get_ready_btn text and stays VISIBLE.
                if (itemViewModel != null) {
                    // read itemViewModel.clinicalQueueItem
                    itemViewModelClinicalQueueItem = itemViewModel.clinicalQueueItem;
                    // read itemViewModel.getChatSessionDateTime(getRoot().getContext())
                    itemViewModelGetChatSessionDateTimeGetRootGetContext = itemViewModel.getChatSessionDateTime(getRoot().getContext());
                    // read itemViewModel.getLiveConsultType()
                    itemViewModelLiveConsultType = itemViewModel.getLiveConsultType();
                    // read itemViewModel.isStarted()
                    itemViewModelIsStarted = itemViewModel.isStarted();
                    // read itemViewModel.isFrontDesk()
                    itemViewModelIsFrontDesk = itemViewModel.isFrontDesk();
                }
            // The branch bits 0x400/0x200 (started or not) and 0x1000/0x800 (front desk or not)
            // only record the branch taken; this method never tests them again.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemViewModelIsStarted) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemViewModelIsFrontDesk) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                com.evberen.androidsdk.api.model.BaseService itemViewModelClinicalQueueItemClinicalService = null;
                com.evberen.androidsdk.api.model.ChatSession clinicalQueueItemChatSession = null;
                // A null queue item leaves the service and chat session null, so the service label
                // is hidden and the patient name, avatar and info get null.
                if (itemViewModelClinicalQueueItem != null) {
                    // read itemViewModel.clinicalQueueItem.getClinicalService()
                    itemViewModelClinicalQueueItemClinicalService = itemViewModelClinicalQueueItem.getClinicalService();
                    // read itemViewModel.clinicalQueueItem.getChatSession()
                    clinicalQueueItemChatSession = itemViewModelClinicalQueueItem.getChatSession();
                }
                // read "video".equals(itemViewModel.getLiveConsultType())
                liveConsultTypeEqualsVideo = "video".equals(itemViewModelLiveConsultType);
                // read itemViewModel.isStarted() ? enterBtn.getResources().getString(R.string.resume_consult) : enterBtn.getResources().getString(R.string.get_ready_btn)
                itemViewModelGetEnterBtnText = itemViewModelIsStarted ? enterBtn.getResources().getString(R.string.resume_consult) : enterBtn.getResources().getString(R.string.get_ready_btn);
                // read itemViewModel.isFrontDesk() ? View.GONE : View.VISIBLE
                itemViewModelIsFrontDeskViewGONEViewVISIBLE = itemViewModelIsFrontDesk ? android.view.View.GONE : android.view.View.VISIBLE;
            // A consult type of "video" sets 0x40. Any other value, including null, sets 0x20,
            // which enables the audio and text checks further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(liveConsultTypeEqualsVideo) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (itemViewModelClinicalQueueItemClinicalService != null) {
                    // read itemViewModel.clinicalQueueItem.getClinicalService().getName()
                    clinicalServiceName = itemViewModelClinicalQueueItemClinicalService.getName();
                }
                // read itemViewModel.clinicalQueueItem.getClinicalService() != null
                boolean clinicalServiceItemViewModelClinicalQueueItemGetClinicalServiceNull = (itemViewModelClinicalQueueItemClinicalService) != (null);
            // A present service sets 0x100 and an absent one 0x80. The clinicalService label is
            // VISIBLE only when the service is non-null.
            if((dirtyFlags & 0x6L) != 0) {
                if(clinicalServiceItemViewModelClinicalQueueItemGetClinicalServiceNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read itemViewModel.clinicalQueueItem.getChatSession().getPatient()
                if (clinicalQueueItemChatSession != null) {
                    // The patient feeds the avatar, the full name and setPatientInfo; a null
                    // session or patient leaves all three null.
                    chatSessionPatient = clinicalQueueItemChatSession.getPatient();
                }
                // read itemViewModel.clinicalQueueItem.getClinicalService() != null ? View.VISIBLE : View.GONE
                clinicalServiceBooleanTrueAndroidViewVisible = clinicalServiceItemViewModelClinicalQueueItemGetClinicalServiceNull ? android.view.View.VISIBLE : android.view.View.GONE;

                com.evberen.androidsdk.api.model.Name chatSessionPatientName = null;
                if (chatSessionPatient != null) {
                    // read itemViewModel.clinicalQueueItem.getChatSession().getPatient().getAvatar()
                    chatSessionPatientAvatar = chatSessionPatient.getAvatar();
                    // read itemViewModel.clinicalQueueItem.getChatSession().getPatient().getName()
                    chatSessionPatientName = chatSessionPatient.getName();
                }

                if (chatSessionPatientName != null) {
                    // read itemViewModel.clinicalQueueItem.getChatSession().getPatient().getName().getFullName()
                    nameFullName = chatSessionPatientName.getFullName();
                }
            }

                if (itemViewModel != null) {
                    // read itemViewModel.elapsedTimeString
                    itemViewModelElapsedTimeString = itemViewModel.elapsedTimeString;
                }
                // Registers the current elapsedTimeString as local field 0, so its change
                // notifications reach onFieldChange and set bit 0x1.
                updateRegistration(0, itemViewModelElapsedTimeString);

                if (itemViewModelElapsedTimeString != null) {
                    // read itemViewModel.elapsedTimeString.get()
                    itemViewModelElapsedTimeStringGet = itemViewModelElapsedTimeString.get();
                }
                // read itemViewModel.elapsedTimeString.get() != null
                boolean itemViewModelElapsedTimeStringGetNull = (itemViewModelElapsedTimeStringGet) != (null);
            // Non-null elapsed text sets 0x4000 and null sets 0x2000. The resulting visibility is
            // applied to both itemElapseTime and itemTime.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemViewModelElapsedTimeStringGetNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read itemViewModel.elapsedTimeString.get() != null ? View.VISIBLE : View.GONE
                itemViewModelElapsedTimeStringItemElapseTimeAndroidViewVisibleViewGONE = itemViewModelElapsedTimeStringGetNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // fallback icons when the consult type is not "video"
        if ((dirtyFlags & 0x20L) != 0) {

                // Reached only when the type is not "video". The value "audio" sets 0x10; anything
                // else sets 0x8 and leads to the text check.
                if (itemViewModel != null) {
                    // read itemViewModel.getLiveConsultType()
                    itemViewModelLiveConsultType = itemViewModel.getLiveConsultType();
                }
                // read "audio".equals(itemViewModel.getLiveConsultType())
                itemViewModelLiveConsultTypeEqualsAudio = "audio".equals(itemViewModelLiveConsultType);
            if((dirtyFlags & 0x20L) != 0) {
                if(itemViewModelLiveConsultTypeEqualsAudio) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // This is the last step of the icon chain. "text" picks ic_message_outline, and any other
        // type leaves the drawable null, so patientInfo gets no icon.
        if ((dirtyFlags & 0x8L) != 0) {

                // read "text".equals(itemViewModel.getLiveConsultType())
                boolean liveConsultTypeEqualsText = "text".equals(itemViewModelLiveConsultType);
            if((dirtyFlags & 0x8L) != 0) {
                if(liveConsultTypeEqualsText) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if (liveConsultTypeEqualsText) {
                        androidxAppcompatContentResAppCompatResourcesGetDrawab = androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_message_outline);
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                androidxAppcompatContentResAppCompatResourcesGetDrawab1 = itemViewModelLiveConsultTypeEqualsAudio ? androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_mic_outline) : androidxAppcompatContentResAppCompatResourcesGetDrawab;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Resolves the icon for patientInfo. For example, with type "audio": the video
                // check fails so 0x20 is set, the audio check passes so Drawab1 is ic_mic_outline
                // and 0x8 is never set, and Drawab2 takes Drawab1.
                androidxAppcompatContentResAppCompatResourcesGetDrawab2 = liveConsultTypeEqualsVideo ? androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_video_outline) : androidxAppcompatContentResAppCompatResourcesGetDrawab1;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the patient avatar, null, and ic_avatar_patient to the shared avatar adapter.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, chatSessionPatientAvatar, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalService, clinicalServiceName);
            this.clinicalService.setVisibility(clinicalServiceBooleanTrueAndroidViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterBtn, itemViewModelGetEnterBtnText);
            this.enterBtn.setVisibility(itemViewModelIsFrontDeskViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, itemViewModelGetChatSessionDateTimeGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameFullName);
            // The same drawable is set as both the left and the start drawable of patientInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.patientInfo, androidxAppcompatContentResAppCompatResourcesGetDrawab2);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.patientInfo, androidxAppcompatContentResAppCompatResourcesGetDrawab2);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, chatSessionPatient);
        }
        // Listeners are attached only on full invalidation, not on each model change, because the
        // callbacks read mItemViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback2);
            this.enterBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any cause bit, so each elapsed-time change rewrites the text and hides or
            // shows both time views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemElapseTime, itemViewModelElapsedTimeStringGet);
            this.itemElapseTime.setVisibility(itemViewModelElapsedTimeStringItemElapseTimeAndroidViewVisibleViewGONE);
            this.itemTime.setVisibility(itemViewModelElapsedTimeStringItemElapseTimeAndroidViewVisibleViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match those given in the constructor: 1 for the card and 2 for the enter button.
        // Both call onGetReadyClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemViewModel
                com.evberen.providers.viewmodel.QueueItemViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;

                // The field is read once into a local, so a concurrent setItemViewModel cannot
                // swap the object between the null check and the call. A click with no view model
                // does nothing.
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.onGetReadyClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemViewModel
                com.evberen.providers.viewmodel.QueueItemViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;

                // Same single read and null check as source 1; a click on the enter button with no
                // view model is ignored.
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.onGetReadyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
