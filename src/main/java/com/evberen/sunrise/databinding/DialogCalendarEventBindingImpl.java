/*
 * Binds a calendar-event dialog's views to seventeen settable inputs and sends four button clicks
 * to a ViewCalendarEventDialog handler. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock and asks for a rebind. A later executeBindings pass takes
 * and clears those bits in one step. It derives visibility, labels and icons only for inputs whose
 * bits were set, and then writes them to the views. invalidateAll sets the single bit 0x20000, and
 * every view-update mask in executeBindings includes that bit, so a full pass refreshes every view
 * and attaches the click listeners. Clicks reach _internalCallbackOnClick with the id each
 * listener was built with.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;

/**
 * Implements the callback listener interface so the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick, each with its own id.
 */
public class DialogCalendarEventBindingImpl extends DialogCalendarEventBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * The static block sets both to null before they are passed to mapBindings, so that call looks
     * up no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This row is VISIBLE only while eventContent is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * This row's visibility follows calendarType == 0, like appointmentStatus and
     * calEvtPatientInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * This row is VISIBLE only while resources is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * This row also follows calendarType == 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows the email input.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * The button input sets its text, and its clicks reach onButtonClick through listener id 4.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed id: mCallback50 uses 1,
     * mCallback51 uses 2, mCallback52 uses 3 and mCallback53 uses 4.
     */
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings collects the layout's 21 bound views into one array indexed 0 to 20, which the
     * private constructor unpacks. The count must stay one more than the highest index read there.
     */
    public DialogCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked (see
     * onFieldChange). It hands the views at fixed array indexes to the base class, so each index
     * must match the layout's numbering or the cast throws ClassCastException.
     */
    private DialogCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // mapBindings finds views through their tags, so each tag is reset to null once the view
        // is held in a field.
        this.appointmentStatus.setTag(null);
        this.backButton.setTag(null);
        this.calDelEvent.setTag(null);
        this.calEditEvent.setTag(null);
        this.calEvtDateTime.setTag(null);
        this.calEvtDescription.setTag(null);
        this.calEvtGreenContainer.setTag(null);
        this.calEvtPatientInfo.setTag(null);
        this.calEvtPatientName.setTag(null);
        this.calEvtProviderInfo.setTag(null);
        this.calEvtReasonForVisit.setTag(null);
        this.calEvtResources.setTag(null);
        // Views that have no field in the base class are cast from the same array and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.patientAvatar.setTag(null);
        this.txtPhone.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // The listeners are created once here but are attached to views only in executeBindings,
        // on a full refresh.
        mCallback51 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 4);
        // This call comes last, after every view and listener field is set, so the first pass
        // finds them all in place.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them. Bit 0x20000 alone is enough because every
     * first-level check and every view write in executeBindings tests a mask that includes it. The
     * all-ones start value of mDirtyFlags is replaced here when the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, means a pass is still owed.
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
     * Routes a BR variable id to its typed setter. The cast is unchecked: a value of the wrong
     * type throws ClassCastException, and null for upcoming, calendarType, color or statusPos
     * throws NullPointerException on unboxing. It returns false only for an id this binding
     * doesn't handle, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.upcoming == variableId) {
            setUpcoming((boolean) variable);
        }
        else if (BR.calendarType == variableId) {
            setCalendarType((int) variable);
        }
        else if (BR.eventContent == variableId) {
            setEventContent((java.lang.String) variable);
        }
        else if (BR.resources == variableId) {
            setResources((java.lang.String) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.color == variableId) {
            setColor((int) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.statusPos == variableId) {
            setStatusPos((int) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.evberen.sunrise.view.dialog.ViewCalendarEventDialog) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (BR.liveConsultType == variableId) {
            setLiveConsultType((java.lang.String) variable);
        }
        else if (BR.button == variableId) {
            setButton((java.lang.String) variable);
        }
        else if (BR.consultType == variableId) {
            setConsultType((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpcoming(boolean Upcoming) {
        this.mUpcoming = Upcoming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upcoming);
        super.requestRebind();
    }
    @Override
    public void setCalendarType(int CalendarType) {
        this.mCalendarType = CalendarType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.calendarType);
        super.requestRebind();
    }
    @Override
    public void setEventContent(@Nullable java.lang.String EventContent) {
        this.mEventContent = EventContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventContent);
        super.requestRebind();
    }
    @Override
    public void setResources(@Nullable java.lang.String Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }
    @Override
    public void setProvider(@Nullable com.evberen.androidsdk.api.model.BasicPerson Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setStatusPos(int StatusPos) {
        this.mStatusPos = StatusPos;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.statusPos);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.evberen.sunrise.view.dialog.ViewCalendarEventDialog EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.CharSequence Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setLiveConsultType(@Nullable java.lang.String LiveConsultType) {
        this.mLiveConsultType = LiveConsultType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.liveConsultType);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable java.lang.String Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.button);
        super.requestRebind();
    }
    @Override
    public void setConsultType(@Nullable java.lang.String ConsultType) {
        this.mConsultType = ConsultType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.consultType);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.evberen.androidsdk.api.model.BasicPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.CharSequence Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * Returns false because the constructor passes a local field count of 0, so no observable
     * field is ever registered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs during the pass marks a
     * new pass instead of being wiped out. Each field is then read once into a local, so every use
     * within the pass sees the same value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean upcoming = mUpcoming;
        int calendarType = mCalendarType;
        java.lang.String eventContent = mEventContent;
        java.lang.String resources = mResources;
        com.evberen.androidsdk.api.model.BasicPerson provider = mProvider;
        int color = mColor;
        java.lang.String phone = mPhone;
        int statusPos = mStatusPos;
        java.lang.String email = mEmail;
        java.lang.CharSequence description = mDescription;
        java.lang.String liveConsultType = mLiveConsultType;
        java.lang.String button = mButton;
        java.lang.String consultType = mConsultType;
        java.lang.CharSequence title = mTitle;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        java.lang.CharSequence time = mTime;
        // Derived values start at null, false or 0. Each is assigned in a block whose mask matches
        // the mask of the view write that uses it.
        java.lang.String calDelEventString = null;
        android.graphics.drawable.Drawable calEvtDateTimeDrawable = null;
        android.graphics.drawable.Drawable calEvtDateTimeLiveConsultTypeDrawable = null;
        boolean upcomingJavaLangObjectNullCalendarTypeEquals1 = false;
        boolean upcomingBooleanTrueCalendarTypeEquals1 = false;
        boolean upcomingCalendarTypeEquals0 = false;
        boolean consultTypeNonVirtualConsult = false;
        boolean javaLangStringLiveConsultTypeVideo = false;
        boolean javaLangStringLiveConsultTypeAudio = false;
        boolean isTextVideoAudio = false;
        int upcomingJavaLangStringVisibleCalendarTypeEquals0 = 0;
        int javaLangObjectNullEventContentVISIBLEGONE = 0;
        int javaLangObjectNullResourcesVISIBLEGONE = 0;
        int javaLangStringCalendarTypeVISIBLEGONE = 0;
        int upcomingVISIBLEGONE = 0;
        java.lang.String calEvtProviderInfoPersonName = null;
        com.evberen.androidsdk.api.model.Name personName = null;
        com.evberen.androidsdk.api.model.Avatar personAvatar = null;
        // Bits 0x200000 and 0x8000000 mark upcoming as true, and 0x100000 and 0x4000000 mark it
        // false. Later blocks test these bits to decide which calendarType comparisons they still
        // need.
        if ((dirtyFlags & 0x20003L) != 0) {
            if(upcoming) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
            }
        }
        // When calendarType or a full refresh is dirty, both comparisons run here. For example,
        // calendarType 1 sets 0x200000000, labels calDelEvent with move_to_tasks and hides the
        // views kept for type 0.
        if ((dirtyFlags & 0x20002L) != 0) {

                // read (calendarType == 1)
                upcomingJavaLangObjectNullCalendarTypeEquals1 = (calendarType == 1);
                // read (calendarType == 0)
                upcomingCalendarTypeEquals0 = (calendarType == 0);
            if((dirtyFlags & 0x20002L) != 0) {
                if(upcomingJavaLangObjectNullCalendarTypeEquals1) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Only when upcoming is true (0x8000000) does it record whether calendarType is 0. If
            // it isn't, 0x10000000 later makes the calendarType == 2 test run.
            if((dirtyFlags & 0x8000000L) != 0) {
                if(upcomingCalendarTypeEquals0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x20002L) != 0) {
                if(upcomingCalendarTypeEquals0) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // read (calendarType == 1) ? @string/move_to_tasks : @string/delete
                java.lang.String calDelEventComEvberenSunriseRStringMoveToTasksComEvberenSunriseRStringDelete = ((upcomingJavaLangObjectNullCalendarTypeEquals1) ? (calDelEvent.getResources().getString(com.evberen.sunrise.R.string.move_to_tasks)) : (calDelEvent.getResources().getString(com.evberen.sunrise.R.string.delete)));
            calDelEventString = calDelEventComEvberenSunriseRStringMoveToTasksComEvberenSunriseRStringDelete;
                // read (calendarType == 0) ? View.VISIBLE : View.GONE
                javaLangStringCalendarTypeVISIBLEGONE = ((upcomingCalendarTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, an eventContent of "" is non-null, so mboundView11 becomes VISIBLE; only
        // null gives GONE.
        if ((dirtyFlags & 0x20004L) != 0) {



                // read (eventContent) != (null)
                boolean eventContentJavaLangObjectNull = (eventContent) != (null);
            if((dirtyFlags & 0x20004L) != 0) {
                if(eventContentJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (eventContent) != (null) ? View.VISIBLE : View.GONE
                javaLangObjectNullEventContentVISIBLEGONE = ((eventContentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same null-only test as eventContent, here controlling mboundView15.
        if ((dirtyFlags & 0x20008L) != 0) {



                // read (resources) != (null)
                boolean resourcesJavaLangObjectNull = (resources) != (null);
            if((dirtyFlags & 0x20008L) != 0) {
                if(resourcesJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read (resources) != (null) ? View.VISIBLE : View.GONE
                javaLangObjectNullResourcesVISIBLEGONE = ((resourcesJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null provider, or a provider whose getName() returns null, leaves
        // calEvtProviderInfoPersonName null. That null is what calEvtProviderInfo receives, and no
        // exception is thrown.
        if ((dirtyFlags & 0x20010L) != 0) {



                // read provider != null
                boolean providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {
                // read provider.getName()
                personName = provider.getName();
            }
            if (personName != null) {
                    // read provider.getName().getFullName()
                    calEvtProviderInfoPersonName = personName.getFullName();
            }
        }

        // Mask 0x22800 covers consultType, liveConsultType and a full refresh. A result other than
        // "NonVirtualConsult" sets 0x40000, and that is the only path that runs the live-consult
        // checks below.
        if ((dirtyFlags & 0x22800L) != 0) {



                // read "NonVirtualConsult".equals(consultType)
                consultTypeNonVirtualConsult = "NonVirtualConsult".equals(consultType);
            if((dirtyFlags & 0x22800L) != 0) {
                if(consultTypeNonVirtualConsult) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // A null person leaves personAvatar null, while person itself is still passed to
        // setPatientInfo.
        if ((dirtyFlags & 0x28000L) != 0) {



                // read person != null
                boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                // read person.getAvatar()
                personAvatar = person.getAvatar();
            }
        }
        // Fills in comparisons that the calendarType block skips when only upcoming changed. If
        // upcoming is false (0x100000), the delete-button visibility needs calendarType == 1. If
        // it is true (0x8000000), the edit-button logic needs calendarType == 0. When calendarType
        // was also dirty, these repeat the same results.
        if ((dirtyFlags & 0x8100000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {

                // read (calendarType == 1)
                upcomingJavaLangObjectNullCalendarTypeEquals1 = (calendarType == 1);
                if((dirtyFlags & 0x20002L) != 0) {
                    if(upcomingJavaLangObjectNullCalendarTypeEquals1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

            }
            if ((dirtyFlags & 0x8000000L) != 0) {

                // read (calendarType == 0)
                upcomingCalendarTypeEquals0 = (calendarType == 0);
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(upcomingCalendarTypeEquals0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x20002L) != 0) {
                    if(upcomingCalendarTypeEquals0) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
        }
        // Runs only for consult types other than "NonVirtualConsult". "video" sets 0x8000000000,
        // and any other value sets 0x4000000000 so that "audio" is tried next.
        if ((dirtyFlags & 0x40000L) != 0) {



                // read "video".equals(liveConsultType)
                javaLangStringLiveConsultTypeVideo = "video".equals(liveConsultType);
            if((dirtyFlags & 0x40000L) != 0) {
                if(javaLangStringLiveConsultTypeVideo) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Sets the delete-button visibility: shown if upcoming is true or calendarType is 1. For
        // example, upcoming false with calendarType 0 gives GONE, and upcoming true with any
        // calendarType gives VISIBLE.
        if ((dirtyFlags & 0x20003L) != 0) {

                // read upcoming ? true : (calendarType == 1)
                upcomingBooleanTrueCalendarTypeEquals1 = ((upcoming) ? true : upcomingJavaLangObjectNullCalendarTypeEquals1);
            if((dirtyFlags & 0x20003L) != 0) {
                if(upcomingBooleanTrueCalendarTypeEquals1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // read (upcoming ? true : (calendarType == 1)) ? View.VISIBLE : View.GONE
                upcomingVISIBLEGONE = ((upcomingBooleanTrueCalendarTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // calendarType == 2 is tested only when upcoming is true and calendarType isn't 0.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read (calendarType == 2)
                isTextVideoAudio = (calendarType == 2);
        }
        // "audio" is tried only after "video" has failed.
        if ((dirtyFlags & 0x4000000000L) != 0) {



                // read "audio".equals(liveConsultType)
                javaLangStringLiveConsultTypeAudio = "audio".equals(liveConsultType);
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(javaLangStringLiveConsultTypeAudio) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Completes the test "calendarType is 0 or 2" for upcoming events. When upcoming is false,
        // the value is forced to false.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read (calendarType == 0) ? true : (calendarType == 2)
                isTextVideoAudio = isTextVideoAudio || (calendarType == 0);
        }
        else {
                isTextVideoAudio = false;
        }
        // Sets the edit-button visibility. For example, upcoming true with calendarType 2 sets
        // 0x8000000 and 0x10000000, so isTextVideoAudio becomes true and calEditEvent is VISIBLE.
        // With calendarType 1 it stays false and the button is GONE.
        if ((dirtyFlags & 0x20003L) != 0) {



                // read upcoming ? isTextVideoAudio : false
                isTextVideoAudio = ((upcoming) ? isTextVideoAudio : false);
            if((dirtyFlags & 0x20003L) != 0) {
                if(isTextVideoAudio) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }



                // read (upcoming ? isTextVideoAudio : false) ? View.VISIBLE : View.GONE
                upcomingJavaLangStringVisibleCalendarTypeEquals0 = ((isTextVideoAudio) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs only when neither "video" nor "audio" matched. Any value other than "text",
        // including null, leaves the live drawable null.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read "text".equals(liveConsultType)
                boolean javaLangStringLiveConsultTypeText = "text".equals(liveConsultType);
            if((dirtyFlags & 0x40000000L) != 0) {
                if(javaLangStringLiveConsultTypeText) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read "text".equals(liveConsultType) ? @drawable/ic_message_outline : null
                calEvtDateTimeLiveConsultTypeDrawable = ((javaLangStringLiveConsultTypeText) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(calEvtDateTime.getContext(), com.evberen.sunrise.R.drawable.ic_message_outline)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // For "audio", the microphone icon replaces the null left by the text check.
            if (javaLangStringLiveConsultTypeAudio) {
                calEvtDateTimeLiveConsultTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(calEvtDateTime.getContext(), com.evberen.sunrise.R.drawable.ic_mic_outline);
            }
        }
        else {
            // Without 0x4000000000 set, either "video" matched or the clinic path skipped these
            // checks. Any earlier value is therefore dropped, and the next check decides.
            calEvtDateTimeLiveConsultTypeDrawable = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // For "video" this sets the video icon. The else below leaves null when the clinic
            // path skipped every live-consult check.
            if (javaLangStringLiveConsultTypeVideo) {
                calEvtDateTimeLiveConsultTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(calEvtDateTime.getContext(), com.evberen.sunrise.R.drawable.ic_video_outline);
            }
        }
        else {
            calEvtDateTimeLiveConsultTypeDrawable = null;
        }
        // "NonVirtualConsult" gives ic_clinic_outline; any other consult type uses the
        // live-consult icon. For example, with consultType "Virtual" and liveConsultType "audio",
        // bits 0x40000 and 0x4000000000 are set, the audio branch picks ic_mic_outline and the
        // video check keeps it. An unmatched value such as "chat" ends with a null drawable.
        if ((dirtyFlags & 0x22800L) != 0) {



                // read "NonVirtualConsult".equals(consultType) ? @drawable/ic_clinic_outline : calEvtDateTimeLiveConsultTypeDrawable
                calEvtDateTimeDrawable = ((consultTypeNonVirtualConsult) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(calEvtDateTime.getContext(), com.evberen.sunrise.R.drawable.ic_clinic_outline)) : (calEvtDateTimeLiveConsultTypeDrawable));
        }
        // Listeners are attached only on a full refresh because they never change. The back button
        // gets id 1 (cancel), calEditEvent id 2 (onEdit), calDelEvent id 3 (onDelete) and
        // mboundView20 id 4 (onButtonClick).
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback50);
            this.calDelEvent.setOnClickListener(mCallback52);
            this.calEditEvent.setOnClickListener(mCallback51);
            this.mboundView20.setOnClickListener(mCallback53);
        }
        // Writes the stored statusPos into the spinner selection.
        if ((dirtyFlags & 0x20080L) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.appointmentStatus, statusPos);
        }
        // All four views share one visibility value, VISIBLE only when calendarType is 0. The
        // delete label is refreshed under the same mask because it also depends only on
        // calendarType.
        if ((dirtyFlags & 0x20002L) != 0) {
            // api target 1

            this.appointmentStatus.setVisibility(javaLangStringCalendarTypeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calDelEvent, calDelEventString);
            this.calEvtPatientInfo.setVisibility(javaLangStringCalendarTypeVISIBLEGONE);
            this.mboundView13.setVisibility(javaLangStringCalendarTypeVISIBLEGONE);
            this.mboundView17.setVisibility(javaLangStringCalendarTypeVISIBLEGONE);
        }
        // Both visibilities depend on upcoming and calendarType together, so this runs when either
        // of them changes.
        if ((dirtyFlags & 0x20003L) != 0) {
            // api target 1

            this.calDelEvent.setVisibility(upcomingVISIBLEGONE);
            this.calEditEvent.setVisibility(upcomingJavaLangStringVisibleCalendarTypeEquals0);
        }
        if ((dirtyFlags & 0x22800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.calEvtDateTime, calEvtDateTimeDrawable);
        }
        // The date-time text and its left icon use separate masks. Changing time keeps the icon,
        // and changing either consult type keeps the text.
        if ((dirtyFlags & 0x30000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtDateTime, time);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtDescription, description);
        }
        // For example, a color of 0xFFFF0000 becomes a solid-color drawable that fills
        // calEvtGreenContainer's background.
        if ((dirtyFlags & 0x20020L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.calEvtGreenContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
        }
        // Both patient views depend only on person. setImageAvatarWithError receives the avatar
        // (null when person is null), the size string "large" and the ic_avatar_patient drawable.
        if ((dirtyFlags & 0x28000L) != 0) {
            // api target 1

            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.calEvtPatientInfo, person);
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.patientAvatar, personAvatar, "large", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.patientAvatar.getContext(), com.evberen.sunrise.R.drawable.ic_avatar_patient));
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtPatientName, title);
        }
        // Receives the provider's full name, or null when the provider or its name is missing.
        if ((dirtyFlags & 0x20010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtProviderInfo, calEvtProviderInfoPersonName);
        }
        // The reason text and its row's visibility both come from eventContent, so they are
        // updated together.
        if ((dirtyFlags & 0x20004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtReasonForVisit, eventContent);
            this.mboundView11.setVisibility(javaLangObjectNullEventContentVISIBLEGONE);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calEvtResources, resources);
            this.mboundView15.setVisibility(javaLangObjectNullResourcesVISIBLEGONE);
        }
        // The email, button and phone texts each have their own bit, so each updates alone.
        if ((dirtyFlags & 0x20100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, email);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, button);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, phone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mEventHandler into a local when the click happens, so a handler set after binding
        // is used. A null handler makes the click do nothing.
        boolean eventHandlerJavaLangObjectNull = false;
        boolean eventHandlerJavaLangObjectNull1 = false;
        boolean eventHandlerJavaLangObjectNull2 = false;
        boolean eventHandlerJavaLangObjectNull3 = false;
        // Ids outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evberen.sunrise.view.dialog.ViewCalendarEventDialog eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull3 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull3) {



                    // Id 1 comes from the back button.
                    eventHandler.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evberen.sunrise.view.dialog.ViewCalendarEventDialog eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull2) {



                    // Id 2 comes from calEditEvent.
                    eventHandler.onEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evberen.sunrise.view.dialog.ViewCalendarEventDialog eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull1 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull1) {



                    // Id 3 comes from calDelEvent.
                    eventHandler.onDelete();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evberen.sunrise.view.dialog.ViewCalendarEventDialog eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 4 comes from mboundView20, whose label comes from the button input.
                    eventHandler.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
