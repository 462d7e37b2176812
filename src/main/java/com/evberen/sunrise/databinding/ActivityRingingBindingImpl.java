/*
 * Binds a ringing-call screen to eleven values and reacts to three clickable views. Each setter
 * stores its value, sets one dirty bit under the lock, notifies listeners and requests a rebind.
 * Later, executeBindings takes and clears the dirty mask. It derives texts, colours, visibility
 * and icons from the stored fields and writes only to views whose inputs changed. Clicks go
 * through numbered OnClickListener wrappers to _internalCallbackOnClick, which calls decline or
 * answer on whatever handler is set at that moment.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its own id.
 */
public class ActivityRingingBindingImpl extends ActivityRingingBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps preview_view to index 14 of the 15-entry array that mapBindings fills, which the
     * private constructor then passes to the base class as the PreviewView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_view, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Clicking it declines (callback id 1). It is visible only when isRejoin is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clicking it declines (callback id 2). It is disabled while responding is true and gone when
     * isPrimaryCare or isRejoin is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Clicking it answers (callback id 3). It is disabled while responding is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the rejoin or join_visit string, chosen by isRejoin.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the primary_care string or the chat session's clinical service name, coloured by
     * isPrimaryCare.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows visitText, one of four patient-name messages chosen by isRejoin and isPrimaryCare.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows patientGenderAge as given, null included.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows consultDate and is visible only when isPrimaryCare is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows consultTime and is visible only when isPrimaryCare is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when isPrimaryCare is true and isRejoin is false.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown or hidden together with previewViewText by showPreview.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;

    // Listeners for ImageView
    private final android.view.View.OnClickListener mCallback63;
    // Listeners for LinearLayout
    private final android.view.View.OnClickListener mCallback65;
    // Listeners for LinearLayout
    private final android.view.View.OnClickListener mCallback64;
    // Click dispatch for the three listeners above
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both decline and id 3 answers. Any other id is ignored.
        switch(sourceId) {
            // mHandler is read once into a local so the null check and the call use the same
            // reference even if setHandler runs meanwhile.
            case 1: {
                // localize variables for thread safety
                // handler
                com.evberen.sunrise.view.activity.RingingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click does nothing.
                if (handlerJavaLangObjectNull) {




                    handler.decline();
                }
                break;
            }
            // Same as case 1, for the second decline view.
            case 2: {
                // localize variables for thread safety
                // handler
                com.evberen.sunrise.view.activity.RingingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.decline();
                }
                break;
            }
            // The only id that answers.
            case 3: {
                // localize variables for thread safety
                // handler
                com.evberen.sunrise.view.activity.RingingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.answer();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root and returns 15 entries, indices 0 to 14, which the private
     * constructor casts to their view types.
     */
    public ActivityRingingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRingingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. Indices 13, 14 and 9 become the base class's public view fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.camera.view.PreviewView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared after lookup, the same way for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mute.setTag(null);
        this.previewViewText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback63 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Id 3 is the answer case and goes to mboundView11. mCallback64 gets id 2, a decline, and
        // goes to mboundView10.
        mCallback65 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        // Runs last so every final field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the rebind-all bit alone. Every block in
                // executeBindings that writes to a view tests a mask containing 0x800, so the next
                // pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        // Asks the library to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one from a setter called after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passing null for one of the boolean variables throws NullPointerException on unboxing,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isMute == variableId) {
            setIsMute((boolean) variable);
        }
        else if (BR.consultTime == variableId) {
            setConsultTime((String) variable);
        }
        else if (BR.patientName == variableId) {
            setPatientName((String) variable);
        }
        else if (BR.isPrimaryCare == variableId) {
            setIsPrimaryCare((boolean) variable);
        }
        else if (BR.isRejoin == variableId) {
            setIsRejoin((boolean) variable);
        }
        else if (BR.showPreview == variableId) {
            setShowPreview((boolean) variable);
        }
        else if (BR.consultDate == variableId) {
            setConsultDate((String) variable);
        }
        else if (BR.chatSession == variableId) {
            setChatSession((com.evberen.androidsdk.api.model.ChatSession) variable);
        }
        else if (BR.responding == variableId) {
            setResponding((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.activity.RingingActivity) variable);
        }
        else if (BR.patientGenderAge == variableId) {
            setPatientGenderAge((String) variable);
        }
        else {
            // An unknown id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMute(boolean isMute) {
        // The field is written before its dirty bit is set. A pass that sees the bit therefore
        // also sees the new value, and each setter below keeps this order.
        this.mIsMute = isMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMute);
        super.requestRebind();
    }
    public void setConsultTime(@Nullable String consultTime) {
        // Bit 0x2 feeds only the mask 0x802, the text of mboundView6.
        this.mConsultTime = consultTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.consultTime);
        super.requestRebind();
    }
    public void setPatientName(@Nullable String patientName) {
        // Bit 0x4 appears only in mask 0x81c, which re-selects and re-formats the visit text that
        // embeds the name.
        this.mPatientName = patientName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patientName);
        super.requestRebind();
    }
    public void setIsPrimaryCare(boolean isPrimaryCare) {
        // Bit 0x8 reaches most derived values: colour, visibility of date, time and decline views,
        // service text and the choice of message.
        this.mIsPrimaryCare = isPrimaryCare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPrimaryCare);
        super.requestRebind();
    }
    public void setIsRejoin(boolean isRejoin) {
        // Bit 0x10 picks rejoin versus incoming messages and toggles mboundView1, mboundView12 and
        // the decline and mboundView7 visibilities.
        this.mIsRejoin = isRejoin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isRejoin);
        super.requestRebind();
    }
    public void setShowPreview(boolean showPreview) {
        // Bit 0x20 drives mask 0x820: card mboundView8 and previewViewText visibility.
        this.mShowPreview = showPreview;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showPreview);
        super.requestRebind();
    }
    public void setConsultDate(@Nullable String consultDate) {
        // Bit 0x40 drives only the text of mboundView5.
        this.mConsultDate = consultDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.consultDate);
        super.requestRebind();
    }
    public void setChatSession(@Nullable com.evberen.androidsdk.api.model.ChatSession chatSession) {
        // Bit 0x80 appears only in masks 0x898 and 0x888, so a new session only changes the
        // service text shown when isPrimaryCare is false.
        this.mChatSession = chatSession;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.chatSession);
        super.requestRebind();
    }
    public void setResponding(boolean responding) {
        // Bit 0x100 drives mask 0x900, which enables or disables both button rows.
        this.mResponding = responding;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.responding);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.evberen.sunrise.view.activity.RingingActivity Handler) {
        // Bit 0x200 is in no mask of executeBindings, so no view is rewritten. Clicks read
        // mHandler directly when they happen.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setPatientGenderAge(@Nullable String patientGenderAge) {
        // Bit 0x400 drives mask 0xc00, the text of mboundView4.
        this.mPatientGenderAge = patientGenderAge;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.patientGenderAge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // a fresh bit for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMute = mIsMute;
        java.lang.String consultTime = mConsultTime;
        java.lang.String patientName = mPatientName;
        boolean isPrimaryCare = mIsPrimaryCare;
        boolean isRejoin = mIsRejoin;
        boolean showPreview = mShowPreview;
        java.lang.String consultDate = mConsultDate;
        com.evberen.androidsdk.api.model.ChatSession chatSession = mChatSession;
        boolean responding = mResponding;
        java.lang.String patientGenderAge = mPatientGenderAge;
        // localize variables for thread safety
        // isMute ? R.drawable.ic_mic_primary_color_fill : R.drawable.ic_mic_primary_color_fill_mute
        int isMuteIcMicPrimaryColorFillIcMicPrimaryColorFillMute = 0;
        // isMute ? @string/unmute_ringtone : @string/mute_ringtone
        java.lang.String isMuteAndroidStringUnmuteRingtoneAndroidStringMuteRingtone = null;
        // drawable for the mute toggle
        android.graphics.drawable.Drawable muteAndroidDrawableIcMicPrimaryColorFillAndroidDrawableIcMicPrimaryColorFillMute = null;
        // !isPrimaryCare
        boolean isPrimaryCare_n = false;
        // isPrimaryCare ? View.VISIBLE : View.GONE
        int isPrimaryCareViewVISIBLEViewGONE = 0;
        // isPrimaryCare ? R.color.appoint_upcoming_text : R.color.orange
        int isPrimaryCareColorAppointUpcomingTextColorOrange = 0;
        // isRejoin ? View.VISIBLE : View.GONE
        int isRejoinViewVISIBLEViewGONE = 0;
        // isRejoin ? @string/rejoin : @string/join_visit
        java.lang.String isRejoinAndroidStringRejoinAndroidStringJoinVisit = null;
        // showPreview ? View.VISIBLE : View.GONE
        int showPreviewViewVISIBLEViewGONE = 0;
        // enableButtons
        boolean enableButtons = false;
        // (!isPrimaryCare) || (isRejoin) ? View.GONE : View.VISIBLE
        int notPrimaryCareOrRejoinViewGONEViewVISIBLE = 0;
        // (isPrimaryCare) || (isRejoin) ? View.GONE : View.VISIBLE
        int primaryCareOrRejoinViewGONEViewVISIBLE = 0;
        // incomingVisit
        java.lang.String incomingVisit = null;
        // incomingAppointment
        java.lang.String incomingAppointment = null;
        // rejoinVisit
        java.lang.String rejoinVisit = null;
        // rejoinAppointment
        java.lang.String rejoinAppointment = null;
        // serviceName
        java.lang.String serviceName = null;
        // isPrimaryCare ? @string/primary_care : serviceName
        java.lang.String clinicalService = null;
        // isPrimaryCare ? incomingAppointment : incomingVisit
        java.lang.String incomingText = null;
        // isPrimaryCare ? rejoinAppointment : rejoinVisit
        java.lang.String rejoinText = null;
        // isRejoin ? rejoinText : incomingText
        java.lang.String visitText = null;

        // Example: isMute true selects the unmute_ringtone text and the ic_mic_primary_color_fill
        // icon. False selects mute_ringtone and the _mute icon.
        if ((dirtyFlags & 0x801L) != 0) {

                if(isMute) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000000L;
                }
            // read isMute ? @string/unmute_ringtone : @string/mute_ringtone
            isMuteAndroidStringUnmuteRingtoneAndroidStringMuteRingtone = isMute ? mute.getResources().getString(R.string.unmute_ringtone) : mute.getResources().getString(R.string.mute_ringtone);
            // read isMute ? R.drawable.ic_mic_primary_color_fill : R.drawable.ic_mic_primary_color_fill_mute
            isMuteIcMicPrimaryColorFillIcMicPrimaryColorFillMute = isMute ? R.drawable.ic_mic_primary_color_fill : R.drawable.ic_mic_primary_color_fill_mute;
            // Loads the chosen icon through the mute view's context.
            muteAndroidDrawableIcMicPrimaryColorFillAndroidDrawableIcMicPrimaryColorFillMute = androidx.appcompat.content.res.AppCompatResources.getDrawable(mute.getContext(), isMuteIcMicPrimaryColorFillIcMicPrimaryColorFillMute);
        }
        // Mask 0x898 covers rebind-all, chatSession, isRejoin and isPrimaryCare. Each inner test
        // records in the local mask which isPrimaryCare branch later blocks need.
        if ((dirtyFlags & 0x898L) != 0) {

                if ((dirtyFlags & 0x40000L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x808L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x888L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Mask 0x818 lies inside 0x898, so isPrimaryCare_n is always computed before the
                // block at mask 0x818 further down reads it.
                if ((dirtyFlags & 0x818L) != 0) {
                    // read !isPrimaryCare
                    isPrimaryCare_n = !isPrimaryCare;
                    dirtyFlags |= (isPrimaryCare_n) ? 0x800000000L : 0x400000000L;
                }
                // The colour is read through mboundView2's resources, giving appoint_upcoming_text
                // for primary care and orange otherwise.
                if ((dirtyFlags & 0x808L) != 0) {
                    // read isPrimaryCare ? R.color.appoint_upcoming_text : R.color.orange
                    isPrimaryCareColorAppointUpcomingTextColorOrange = getColorFromResource(mboundView2, isPrimaryCare ? R.color.appoint_upcoming_text : R.color.orange);
                    // read isPrimaryCare ? View.VISIBLE : View.GONE
                    isPrimaryCareViewVISIBLEViewGONE = isPrimaryCare ? View.VISIBLE : View.GONE;
                }
        }
        // Sets 0x80000 when isRejoin is true and 0x40000 otherwise. These bits choose whether
        // rejoin or incoming messages are formatted.
        if ((dirtyFlags & 0x81cL) != 0) {

                if(isRejoin) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    if(isRejoin) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The join label is read through mboundView12's resources, matching the view it is
                // written to.
                if ((dirtyFlags & 0x810L) != 0) {
                    // read isRejoin ? View.VISIBLE : View.GONE
                    isRejoinViewVISIBLEViewGONE = isRejoin ? View.VISIBLE : View.GONE;
                    // read isRejoin ? @string/rejoin : @string/join_visit
                    isRejoinAndroidStringRejoinAndroidStringJoinVisit = mboundView12.getResources().getString(isRejoin ? R.string.rejoin : R.string.join_visit);
                }
        }
        if ((dirtyFlags & 0x820L) != 0) {

                // read showPreview
                dirtyFlags |= (showPreview) ? 0x200000000L : 0x100000000L;
            // read showPreview ? View.VISIBLE : View.GONE
            showPreviewViewVISIBLEViewGONE = showPreview ? View.VISIBLE : View.GONE;
        }
        // Buttons are enabled only while no response is in progress.
        if ((dirtyFlags & 0x900L) != 0) {

            // read !responding
            enableButtons = !responding;
        }
        // 0x40000 and 0x80000 are set only in the isRejoin block, which runs after the 0x898
        // block. The same selections are repeated here so a change to patientName alone still
        // picks a format string. For example, bit 0x4 with isRejoin false sets 0x40000, then
        // 0x10000 or 0x20000 here.
        if ((dirtyFlags & 0xc0000L) != 0) {

                if ((dirtyFlags & 0x40000L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x808L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x888L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(isPrimaryCare) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
        }
        // Example: isPrimaryCare true and isRejoin false give false || false, so mboundView7 is
        // VISIBLE. Either other case hides it.
        if ((dirtyFlags & 0x818L) != 0) {

                // read (!isPrimaryCare) || (isRejoin)
                dirtyFlags |= ((isPrimaryCare_n) || (isRejoin)) ? 0x8000000L : 0x4000000L;
            // read (!isPrimaryCare) || (isRejoin) ? View.GONE : View.VISIBLE
            notPrimaryCareOrRejoinViewGONEViewVISIBLE = ((isPrimaryCare_n) || (isRejoin)) ? View.GONE : View.VISIBLE;
        }
        // Only the message for the selected branch is formatted with patientName. The other three
        // stay null and are never shown.
        if ((dirtyFlags & 0xc000030000L) != 0) {

            if ((dirtyFlags & 0x10000L) != 0) {
                incomingVisit = mboundView3.getResources().getString(R.string.incoming_visit, patientName);
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                rejoinAppointment = mboundView3.getResources().getString(R.string.rejoin_appointment, patientName);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                rejoinVisit = mboundView3.getResources().getString(R.string.rejoin_visit, patientName);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                incomingAppointment = mboundView3.getResources().getString(R.string.incoming_appointment, patientName);
            }
        }
        // 0x10000000 is set only when isPrimaryCare is false. With a null chatSession, serviceName
        // stays null and mboundView2 gets null text.
        if ((dirtyFlags & 0x10000000L) != 0) {

            if((chatSession) != (null)) {
                    // read chatSession.getClinicalServiceName()
                    serviceName = chatSession.getClinicalServiceName();
            }
        }
        // Example: isPrimaryCare false and isRejoin false leave the decline row mboundView10
        // VISIBLE. Either flag true hides it.
        if ((dirtyFlags & 0x818L) != 0) {

                // read (isPrimaryCare) || (isRejoin)
                dirtyFlags |= ((isPrimaryCare) || (isRejoin)) ? 0x2000L : 0x1000L;
            // read (isPrimaryCare) || (isRejoin) ? View.GONE : View.VISIBLE
            primaryCareOrRejoinViewGONEViewVISIBLE = ((isPrimaryCare) || (isRejoin)) ? View.GONE : View.VISIBLE;
        }
        // Picks between the two incoming messages formatted above.
        if ((dirtyFlags & 0x40000L) != 0) {

            // read isPrimaryCare ? incomingAppointment : incomingVisit
            incomingText = isPrimaryCare ? incomingAppointment : incomingVisit;
        }
        // The primary_care string comes from mboundView2's resources. Otherwise the session's
        // service name is used, null if there is none.
        if ((dirtyFlags & 0x888L) != 0) {

            // read isPrimaryCare ? @string/primary_care : serviceName
            clinicalService = isPrimaryCare ? mboundView2.getResources().getString(R.string.primary_care) : serviceName;
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // read isPrimaryCare ? rejoinAppointment : rejoinVisit
            rejoinText = isPrimaryCare ? rejoinAppointment : rejoinVisit;
        }
        // Example: isRejoin true and isPrimaryCare true give visitText = rejoinText =
        // rejoinAppointment, the rejoin_appointment string formatted with patientName.
        if ((dirtyFlags & 0x81cL) != 0) {

            // read isRejoin ? rejoinText : incomingText
            visitText = isRejoin ? rejoinText : incomingText;
        }

        // batch finished
        if ((dirtyFlags & 0x810L) != 0) {

            // The rejoin image and the join label both follow isRejoin.
            this.mboundView1.setVisibility(isRejoinViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView12, isRejoinAndroidStringRejoinAndroidStringJoinVisit);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on a rebind-all pass. Ordinary setter passes never
            // reattach them.
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView10.setOnClickListener(mCallback64);
            this.mboundView11.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Both rows share one enabled state, so neither accepts clicks while responding is
            // true.
            this.mboundView10.setEnabled(enableButtons);
            this.mboundView11.setEnabled(enableButtons);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            // The decline row and mboundView7 use opposite rules. Both are gone on rejoin, but
            // only one of them shows in each primary-care case.
            this.mboundView10.setVisibility(primaryCareOrRejoinViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(notPrimaryCareOrRejoinViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, clinicalService);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Date and time views share the isPrimaryCare visibility with the colour change of the
            // service text.
            this.mboundView2.setTextColor(isPrimaryCareColorAppointUpcomingTextColorOrange);
            this.mboundView5.setVisibility(isPrimaryCareViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isPrimaryCareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, visitText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Written on a patientGenderAge change or a full rebind.
            TextViewBindingAdapter.setText(this.mboundView4, patientGenderAge);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, consultDate);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, consultTime);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The preview card and its caption always share one visibility.
            this.mboundView8.setVisibility(showPreviewViewVISIBLEViewGONE);
            this.previewViewText.setVisibility(showPreviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Icon and label of the mute view are always written together from the isMute branch.
            TextViewBindingAdapter.setDrawableLeft(this.mute, muteAndroidDrawableIcMicPrimaryColorFillAndroidDrawableIcMicPrimaryColorFillMute);
            TextViewBindingAdapter.setText(this.mute, isMuteAndroidStringUnmuteRingtoneAndroidStringMuteRingtone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMute
        flag 1 (0x2L): consultTime
        flag 2 (0x4L): patientName
        flag 3 (0x8L): isPrimaryCare
        flag 4 (0x10L): isRejoin
        flag 5 (0x20L): showPreview
        flag 6 (0x40L): consultDate
        flag 7 (0x80L): chatSession
        flag 8 (0x100L): responding
        flag 9 (0x200L): handler
        flag 10 (0x400L): patientGenderAge
        flag 11 (0x800L): rebind all
    flag mapping end*/
}
