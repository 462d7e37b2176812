/*
 * Binds a visit-introduction message card to its views. Each setter stores its value, sets a bit
 * in the shared mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the text, images, listeners and visibilities whose inputs changed. The
 * expanded state is an ObservableBoolean on the message, registered at slot 0, so toggling it
 * marks bit 0x1 and rebinds without any setter call. The clinical name, clinical department,
 * symptom summary and appointment rows appear only while that flag is true and their data is
 * present. Clicks on the action and expand buttons come back through _internalCallbackOnClick,
 * which forwards them to the handler delegate.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.VisitIntroMessage;
import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.VisitIntroMessageDelegate;

/**
 * Implements the callback Listener so that the two click listeners built in the constructor can
 * hand clicks back to this object, tagged with a numeric source id.
 */
public class MessageVisitIntroBindingImpl extends MessageVisitIntroBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array. These
     * slots, 21 and 22, sit after the tagged slots 0 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts of bindings[21] and bindings[22] in the private
        // constructor; a mismatch would hand the wrong view to the base class.
        sViewsWithIds.put(R.id.card, 21);
        sViewsWithIds.put(R.id.visitTypeIcon, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Holds the section whose visibility follows message.expanded: VISIBLE when true, GONE when
     * false.
     */
    @NonNull
    private final android.widget.LinearLayout expandedLayout;
    @NonNull
    private final android.widget.TextView reasonForVisitCatView;
    /**
     * Filled through the SDK TextViewBindingAdapter.setContent rather than the plain setText
     * adapter the other text views use.
     */
    @NonNull
    private final com.evberen.androidsdk.common.widget.SeeMoreTextView reasonView;
    @NonNull
    private final android.widget.LinearLayout clinicalDepartmentLayout;
    @NonNull
    private final android.widget.TextView clinicalNameView;
    @NonNull
    private final android.widget.TextView clinicalDepartmentView;
    @NonNull
    private final android.widget.LinearLayout appointmentTitleLayout;
    @NonNull
    private final android.widget.TextView appointmentTitleView;
    @NonNull
    private final android.widget.TextView appointmentDescriptionView;
    /**
     * Its drawable flips between the up and down arrows with the expanded flag, and its clicks
     * arrive in _internalCallbackOnClick as source id 2.
     */
    @NonNull
    private final android.widget.ImageButton expandButton;
    @NonNull
    private final android.widget.LinearLayout symptomSummaryLayout;
    @NonNull
    private final android.widget.TextView symptomSummaryView;
    @NonNull
    private final android.widget.LinearLayout clinicalNameLayout;
    @NonNull
    private final android.widget.TextView clinicalNameDetailView;
    // listeners
    private final View.OnClickListener mShowChartListener;
    /**
     * Both listeners are created once in the constructor and attached only during a full rebind
     * (bit 0x40000). The chart listener reports source id 1 and the expand listener reports 2.
     */
    private final View.OnClickListener mExpandListener;

    /**
     * Bits in use: 0x1 message.expanded changed, 0x2 clinicalDepartment, 0x8 reasonForVisitCat,
     * 0x10 reason, 0x20 message, 0x80 appointmentTitle, 0x100 info, 0x200 position, 0x400 name,
     * 0x800 appointmentDescription, 0x1000 relationShip, 0x2000 symptomAssessmentSummary, 0x4000
     * avatar, 0x8000 handler, 0x10000 clinicalName, 0x20000 time, and 0x40000 full rebind. It
     * starts at -1, all bits set, so bindings count as pending before the constructor finishes.
     * Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40000 is part of every view-update mask in
            // executeBindings, so this single bit forces every view to refresh and the listeners
            // to be attached.
            mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the high branch bits,
            // which are only ever set on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * mapBindings walks root and fills a 23-slot array. Views bound by expressions land in slots 0
     * to 20; the card and visitTypeIcon land in 21 and 22 through sViewsWithIds.
     */
    public MessageVisitIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MessageVisitIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register; only local field 0,
        // message.expanded, is used. The array slots cast here must agree with the layout's
        // ordering.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            );
        // Clearing the tags that mapBindings used to find each view keeps later lookups from
        // mistaking them for binding tags. setRootTag then ties this binding to the root view.
        this.actionBtn.setTag(null);
        this.avatarVw.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandedLayout = (android.widget.LinearLayout) bindings[10];
        this.expandedLayout.setTag(null);
        this.reasonForVisitCatView = (android.widget.TextView) bindings[11];
        this.reasonForVisitCatView.setTag(null);
        this.reasonView = (com.evberen.androidsdk.common.widget.SeeMoreTextView) bindings[12];
        this.reasonView.setTag(null);
        this.clinicalDepartmentLayout = (android.widget.LinearLayout) bindings[13];
        this.clinicalDepartmentLayout.setTag(null);
        this.clinicalNameView = (android.widget.TextView) bindings[14];
        this.clinicalNameView.setTag(null);
        this.clinicalDepartmentView = (android.widget.TextView) bindings[15];
        this.clinicalDepartmentView.setTag(null);
        this.appointmentTitleLayout = (android.widget.LinearLayout) bindings[16];
        this.appointmentTitleLayout.setTag(null);
        this.appointmentTitleView = (android.widget.TextView) bindings[17];
        this.appointmentTitleView.setTag(null);
        this.appointmentDescriptionView = (android.widget.TextView) bindings[18];
        this.appointmentDescriptionView.setTag(null);
        this.expandButton = (android.widget.ImageButton) bindings[20];
        this.expandButton.setTag(null);
        this.symptomSummaryLayout = (android.widget.LinearLayout) bindings[6];
        this.symptomSummaryLayout.setTag(null);
        this.symptomSummaryView = (android.widget.TextView) bindings[7];
        this.symptomSummaryView.setTag(null);
        this.clinicalNameLayout = (android.widget.LinearLayout) bindings[8];
        this.clinicalNameLayout.setTag(null);
        this.clinicalNameDetailView = (android.widget.TextView) bindings[9];
        this.clinicalNameDetailView.setTag(null);
        this.name.setTag(null);
        this.relationship.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mShowChartListener = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mExpandListener = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for ids this layout does
     * not declare. A wrong value type throws ClassCastException. A null passed for isProvider,
     * isExpert or position throws NullPointerException when it is unboxed to a primitive.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clinicalDepartment == variableId) {
            setClinicalDepartment((String) variable);
        }
        else if (BR.isProvider == variableId) {
            setIsProvider((boolean) variable);
        }
        else if (BR.reasonForVisitCat == variableId) {
            setReasonForVisitCat((String) variable);
        }
        else if (BR.reason == variableId) {
            setReason((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((VisitIntroMessage) variable);
        }
        else if (BR.isExpert == variableId) {
            setIsExpert((boolean) variable);
        }
        else if (BR.appointmentTitle == variableId) {
            setAppointmentTitle((String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.name == variableId) {
            setName((Name) variable);
        }
        else if (BR.appointmentDescription == variableId) {
            setAppointmentDescription((String) variable);
        }
        else if (BR.relationShip == variableId) {
            setRelationShip((String) variable);
        }
        else if (BR.symptomAssessmentSummary == variableId) {
            setSymptomAssessmentSummary((String) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((Avatar) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((VisitIntroMessageDelegate) variable);
        }
        else if (BR.clinicalName == variableId) {
            setClinicalName((String) variable);
        }
        else if (BR.time == variableId) {
            setTime((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below follow the same pattern: store the field, OR its bit into mDirtyFlags
     * under the lock, notify property observers, then request a rebind. Setters called one after
     * another therefore share a single pending executeBindings pass.
     */
    @Override
    public void setClinicalDepartment(@Nullable String ClinicalDepartment) {
        this.mClinicalDepartment = ClinicalDepartment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clinicalDepartment);
        super.requestRebind();
    }
    @Override
    public void setIsProvider(boolean IsProvider) {
        this.mIsProvider = IsProvider;
    }
    @Override
    public void setReasonForVisitCat(@Nullable String ReasonForVisitCat) {
        this.mReasonForVisitCat = ReasonForVisitCat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reasonForVisitCat);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reruns every expression that reads message.expanded. That rerun also moves the
     * slot-0 observable registration onto the new message's flag, or drops it when the message is
     * null.
     */
    @Override
    public void setMessage(@Nullable VisitIntroMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsExpert(boolean IsExpert) {
        this.mIsExpert = IsExpert;
    }
    @Override
    public void setAppointmentTitle(@Nullable String AppointmentTitle) {
        this.mAppointmentTitle = AppointmentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.appointmentTitle);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * No view expression tests bit 0x200. The position is read only when the expand button is
     * clicked, so onExpand receives whatever value was set last.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable Name Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setAppointmentDescription(@Nullable String AppointmentDescription) {
        this.mAppointmentDescription = AppointmentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.appointmentDescription);
        super.requestRebind();
    }
    @Override
    public void setRelationShip(@Nullable String RelationShip) {
        this.mRelationShip = RelationShip;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.relationShip);
        super.requestRebind();
    }
    @Override
    public void setSymptomAssessmentSummary(@Nullable String SymptomAssessmentSummary) {
        this.mSymptomAssessmentSummary = SymptomAssessmentSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.symptomAssessmentSummary);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    /**
     * The handler is also read only at click time. Bit 0x8000 appears in no view-update mask, so
     * setting it changes no view.
     */
    @Override
    public void setHandler(@Nullable VisitIntroMessageDelegate Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setClinicalName(@Nullable String ClinicalName) {
        this.mClinicalName = ClinicalName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.clinicalName);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable CharSequence Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local field 0 is message.expanded,
     * registered in executeBindings through updateRegistration(0, ...). Returning true lets the
     * base class request a rebind; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageExpanded(androidx.databinding.ObservableBoolean MessageExpanded, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so toggling expanded lands here and
        // marks bit 0x1. A change reported under any other field id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits and evaluates each expression only when one of its inputs' bits is set,
     * then writes the views under the same masks. Bits above 0x40000 are set only on the local
     * copy. They record which branch of a condition was taken, so later expressions can depend on
     * earlier results; for example, the clinical department check runs only when the clinical name
     * is non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared before any view is written. A setter that runs during this pass
            // therefore sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives this pass one consistent snapshot even if a setter
        // runs on another thread partway through.
        java.lang.String clinicalDepartment = mClinicalDepartment;
        java.lang.String reasonForVisitCat = mReasonForVisitCat;
        java.lang.String reason = mReason;
        com.evberen.androidsdk.api.message.VisitIntroMessage message = mMessage;
        java.lang.String appointmentTitle = mAppointmentTitle;
        java.lang.String info = mInfo;
        com.evberen.androidsdk.api.model.Name name = mName;
        java.lang.String appointmentDescription = mAppointmentDescription;
        java.lang.String relationShip = mRelationShip;
        java.lang.String symptomAssessmentSummary = mSymptomAssessmentSummary;
        com.evberen.androidsdk.api.model.Avatar Avatar = mAvatar;
        java.lang.String clinicalName = mClinicalName;
        java.lang.CharSequence time = mTime;
        java.lang.String nameFullName = null;
        int reasonForVisitCatVisibility = 0;
        int expandedLayoutVisibility = 0;
        android.graphics.drawable.Drawable messageExpandedDrawable = null;
        boolean messageExpandedGet = false;
        androidx.databinding.ObservableBoolean messageExpanded = null;
        boolean appointmentTitleNotNull = false;
        int relationshipVisibility = 0;
        boolean symptomAssessmentSummaryNotNull = false;
        boolean clinicalNameIsEmpty = false;
        boolean clinicalNameNotNull = false;
        boolean clinicalDepartmentNotNull = false;
        boolean messageNotExpanded = false;
        boolean appointmentDescriptionNotNull = false;
        int symptomSummaryVisibility = 0;
        int clinicalNameVisibility = 0;
        int clinicalDepartmentVisibility = 0;
        int appointmentTitleVisibility = 0;

        // TextUtils.isEmpty is true for both null and "", so the category view is GONE in either
        // case. For example, "Checkup" gives VISIBLE.
        if ((dirtyFlags & 0x40008L) != 0) {
            // read TextUtils.isEmpty(reasonForVisitCat)
            boolean reasonForVisitCatIsEmpty = android.text.TextUtils.isEmpty(reasonForVisitCat);
        // Records the branch taken in the high bits: 0x400000000000 when empty, 0x200000000000
        // when not.
        if((dirtyFlags & 0x40008L) != 0) {
            if(reasonForVisitCatIsEmpty) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
        }


            // read TextUtils.isEmpty(reasonForVisitCat) ? View.GONE : View.VISIBLE
            reasonForVisitCatVisibility = ((reasonForVisitCatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)) ;
        }
        // Runs when the message, its expanded flag, or everything is dirty. A null message leaves
        // messageExpanded null, so updateRegistration drops any earlier registration and expanded
        // reads as false. For example, expanded true gives the expanded layout VISIBLE and the up
        // arrow; false gives GONE and the down arrow.
        if ((dirtyFlags & 0x40021L) != 0) {
            // read message.expanded
            if (message != null) {
                messageExpanded = message.expanded;
            }
            updateRegistration(0, messageExpanded);
            if (messageExpanded != null) {
                messageExpandedGet = messageExpanded.get();
            }
        // Expanded sets 0x4000000 and 0x40000000; collapsed sets 0x2000000 and 0x20000000.
        if((dirtyFlags & 0x40021L) != 0) {
            if(messageExpandedGet) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
            }
        }


            // read message.expanded ? View.VISIBLE : View.GONE
            expandedLayoutVisibility = ((messageExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
            // read message.expanded ? R.drawable.ic_arrowtiny_fill_up : R.drawable.ic_arrowtiny_fill_down
            messageExpandedDrawable = AppCompatResources.getDrawable(this.expandButton.getContext(), messageExpandedGet ? R.drawable.ic_arrowtiny_fill_up : R.drawable.ic_arrowtiny_fill_down);
        }
        // A non-null title sets 0x10000000000, the gate read when computing
        // appointmentDescriptionNotNull. The description is therefore tested only when a title
        // exists.
        if ((dirtyFlags & 0x408a1L) != 0) {
            // read appointmentTitle != null
            appointmentTitleNotNull = (appointmentTitle) != (null);
        if((dirtyFlags & 0x408a1L) != 0) {
            if(appointmentTitleNotNull) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
        }
        }
        // A null name leaves nameFullName null, and the name view then receives null text.
        if((dirtyFlags & 0x40400L) != 0) {
            // read name.getFullName()
            if(name != null) {
                nameFullName = name.getFullName();
            }
        }
        // Uses the same rule as the reason category: a null or "" relationship hides the
        // relationship view.
        if((dirtyFlags & 0x41000L) != 0) {
            // read TextUtils.isEmpty(relationShip)
            boolean relationShipIsEmpty = android.text.TextUtils.isEmpty(relationShip);
        if((dirtyFlags & 0x41000L) != 0) {
            if(relationShipIsEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }


            // read TextUtils.isEmpty(relationShip) ? View.GONE : View.VISIBLE
            relationshipVisibility = ((relationShipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)) ;
        }
        // Bit 0x1000000 marks a summary that is present. This is a null check only, so an empty
        // string still counts as present.
        if((dirtyFlags & 0x42021L) != 0) {
            // read symptomAssessmentSummary != null
            symptomAssessmentSummaryNotNull = (symptomAssessmentSummary) != (null);
        if((dirtyFlags & 0x42021L) != 0) {
            if(symptomAssessmentSummaryNotNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        }
        // Mask 0x50023 covers clinicalName, clinicalDepartment, message and expanded. The inner
        // mask 0x50021 leaves out the department bit because clinicalNameIsEmpty feeds only the
        // name row. Bit 0x80000000 marks a non-empty name and later allows !message.expanded to be
        // computed.
        if((dirtyFlags & 0x50023L) != 0) {
            if((dirtyFlags & 0x50021L) != 0) {
                // read TextUtils.isEmpty(clinicalName)
                clinicalNameIsEmpty = android.text.TextUtils.isEmpty(clinicalName);
            if((dirtyFlags & 0x50021L) != 0) {
                if(clinicalNameIsEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            }
            // read clinicalName != null
            clinicalNameNotNull = (clinicalName) != (null);
            // Bit 0x40000000000 records a non-null clinical name and gates the clinicalDepartment
            // null check. An empty but non-null name still passes here, even though it hides the
            // name row.
            if((dirtyFlags & 0x50023L) != 0) {
                if(clinicalNameNotNull) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // read clinicalDepartment != null
        clinicalDepartmentNotNull = (dirtyFlags & 0x40000000000L) != 0 && clinicalDepartment != null;
        // Entered when the clinical name is non-empty (0x80000000) or the symptom summary is
        // present (0x1000000). It rereads and re-registers message.expanded. For example, if only
        // clinicalName changed, the read at 419 was skipped because 0x10000 is outside 0x40021,
        // and this block supplies the expanded value.
        if((dirtyFlags & 0x81000000L) != 0) {
            // read message.expanded
            if (message != null) {
                messageExpanded = message.expanded;
            }
            updateRegistration(0, messageExpanded);
            if (messageExpanded != null) {
                messageExpandedGet = messageExpanded.get();
            }
        if((dirtyFlags & 0x40021L) != 0) {
            if(messageExpandedGet) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
            }
        }
            // Computed only for a non-empty clinical name, because an empty name hides the row
            // regardless of the expanded flag.
            if((dirtyFlags & 0x80000000L) != 0) {
                // read !message.expanded
                messageNotExpanded = !messageExpandedGet;
            }
        }
        // read appointmentDescription != null
        appointmentDescriptionNotNull = (dirtyFlags & 0x10000000000L) != 0 && appointmentDescription != null;
        // For example, a summary of "" with expanded true still shows the row, because the test is
        // non-null rather than non-empty. A null summary, or a collapsed card, gives GONE.
        if((dirtyFlags & 0x42021L) != 0) {
            // read symptomAssessmentSummary != null ? message.expanded : false
            boolean showSymptomSummary = ((symptomAssessmentSummaryNotNull) ? (messageExpandedGet) : (false));
        if((dirtyFlags & 0x42021L) != 0) {
            if(showSymptomSummary) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }


            // read showSymptomSummary ? View.VISIBLE : View.GONE
            symptomSummaryVisibility = ((showSymptomSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
        }
        // For example, "Dr" while collapsed gives messageNotExpanded true, so the row is GONE;
        // once expanded it becomes VISIBLE. An empty or null name is GONE in both states.
        if((dirtyFlags & 0x50021L) != 0) {
            // read TextUtils.isEmpty(clinicalName) ? true : !message.expanded
            boolean hideClinicalName = ((clinicalNameIsEmpty) ? (true) : (messageNotExpanded));
        if((dirtyFlags & 0x50021L) != 0) {
            if(hideClinicalName) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }


            // read hideClinicalName ? View.GONE : View.VISIBLE
            clinicalNameVisibility = ((hideClinicalName) ? (android.view.View.GONE) : (android.view.View.VISIBLE)) ;
        }
        // The description counts only when the title is also non-null. Outside this mask the value
        // is forced to false, and the appointment layout is not updated in that pass.
        if((dirtyFlags & 0x408a1L) != 0) {
            // read appointmentTitle != null ? appointmentDescription != null : false
            appointmentDescriptionNotNull = ((appointmentTitleNotNull) ? (appointmentDescriptionNotNull) : (false));
        if((dirtyFlags & 0x408a1L) != 0) {
            if(appointmentDescriptionNotNull) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        }
        else {
            appointmentDescriptionNotNull = false;
        }
        // The department counts only when the clinical name is also non-null. Outside the mask the
        // value falls back to false, and the department layout is left untouched.
        if((dirtyFlags & 0x50023L) != 0) {
            // read clinicalName != null ? clinicalDepartment != null : false
            clinicalDepartmentNotNull = ((clinicalNameNotNull) ? (clinicalDepartmentNotNull) : (false));
        if((dirtyFlags & 0x50023L) != 0) {
            if(clinicalDepartmentNotNull) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        }
        else {
            clinicalDepartmentNotNull = false;
        }
        // Entered when appointmentDescriptionNotNull (0x4000000000) or clinicalDepartmentNotNull
        // (0x1000000000) is true. It rereads the expanded flag so the show expressions below have
        // it even when only the title, description, department or clinical name changed.
        if((dirtyFlags & 0x5000000000L) != 0) {
            // read message.expanded
            if (message != null) {
                messageExpanded = message.expanded;
            }
            updateRegistration(0, messageExpanded);
            if (messageExpanded != null) {
                messageExpandedGet = messageExpanded.get();
            }
        if((dirtyFlags & 0x40021L) != 0) {
            if(messageExpandedGet) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
            }
        }
        }
        // The row needs a non-null clinical name, a non-null department and the expanded flag. For
        // example, name "A", department "B" and expanded false give false, so the row is GONE.
        if((dirtyFlags & 0x50023L) != 0) {
            // read clinicalDepartmentNotNull ? message.expanded : false
            boolean showClinicalDepartment = ((clinicalDepartmentNotNull) ? (messageExpandedGet) : (false));
        if((dirtyFlags & 0x50023L) != 0) {
            if(showClinicalDepartment) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }


            // read showClinicalDepartment ? View.VISIBLE : View.GONE
            clinicalDepartmentVisibility = ((showClinicalDepartment) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
        }
        // The row is VISIBLE only when title and description are both non-null and the card is
        // expanded. If the title is null, the row stays GONE even when a description exists.
        if((dirtyFlags & 0x408a1L) != 0) {
            // read appointmentDescriptionNotNull ? message.expanded : false
            boolean showAppointmentTitle = ((appointmentDescriptionNotNull) ? (messageExpandedGet) : (false));
        if((dirtyFlags & 0x408a1L) != 0) {
            if(showAppointmentTitle) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
        }


            // read showAppointmentTitle ? View.VISIBLE : View.GONE
            appointmentTitleVisibility = ((showAppointmentTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
        }

        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.actionBtn.setOnClickListener(mShowChartListener);
            // Attached only on a full rebind, because these listener objects never change after
            // construction.
            this.expandButton.setOnClickListener(mExpandListener);
        }
        // Loads the avatar through the SDK image adapter, passing null for its string and
        // error-drawable arguments.
        if ((dirtyFlags & 0x44000L) != 0) {
            // api target 1

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatarVw, Avatar, (java.lang.String) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, info);
        }
        // Visibility and arrow drawable are written under the same mask, so the arrow always
        // matches whether the section is open.
        if ((dirtyFlags & 0x40021L) != 0) {
            // api target 1

            this.expandedLayout.setVisibility(expandedLayoutVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandButton, messageExpandedDrawable);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            // api target 1

            this.reasonForVisitCatView.setVisibility(reasonForVisitCatVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonForVisitCatView, reasonForVisitCat);
        }
        // A change to reason alone updates only this view; no visibility depends on it.
        if ((dirtyFlags & 0x40010L) != 0) {
            // api target 1

            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setContent(this.reasonView, reason);
        }
        // Uses the wider mask because department visibility depends on clinicalName,
        // clinicalDepartment, message and expanded.
        if ((dirtyFlags & 0x50023L) != 0) {
            // api target 1

            this.clinicalDepartmentLayout.setVisibility(clinicalDepartmentVisibility);
        }
        // Both clinical name views show the same text. Mask 0x50000 updates them only when
        // clinicalName changes or on a full rebind; their visibility is handled separately.
        if ((dirtyFlags & 0x50000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalNameView, clinicalName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalNameDetailView, clinicalName);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalDepartmentView, clinicalDepartment);
        }
        // Written whenever the title, description, message or expanded flag changes, since all
        // four feed showAppointmentTitle.
        if ((dirtyFlags & 0x408a1L) != 0) {
            // api target 1

            this.appointmentTitleLayout.setVisibility(appointmentTitleVisibility);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTitleView, appointmentTitle);
        }
        // The description text is written even while its row is hidden, so it is already current
        // when the row appears.
        if ((dirtyFlags & 0x40800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentDescriptionView, appointmentDescription);
        }
        // Depends on the summary text, the message and the expanded flag, matching the inputs of
        // showSymptomSummary.
        if ((dirtyFlags & 0x42021L) != 0) {
            // api target 1

            this.symptomSummaryLayout.setVisibility(symptomSummaryVisibility);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomSummaryView, symptomAssessmentSummary);
        }
        // Reruns when the clinical name, message or expanded flag changes, since an empty name or
        // a collapsed card hides it.
        if ((dirtyFlags & 0x50021L) != 0) {
            // api target 1

            this.clinicalNameLayout.setVisibility(clinicalNameVisibility);
        }
        // The text comes from name.getFullName(), or null when no name is set.
        if ((dirtyFlags & 0x40400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameFullName);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationship, relationShip);
            // Text and visibility change together, so a cleared relationship both empties and
            // hides the view.
            this.relationship.setVisibility(relationshipVisibility);
        }
        // Mask 0x60000 is the time bit plus the full-rebind bit.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
        }
    }
    /**
     * Reached from the two callback listeners, keyed by source id. Fields are copied into locals
     * at click time, so a setter on another thread cannot null the handler between the check and
     * the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.adapter.message.VisitIntroMessageDelegate handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // With no handler set, a chart click does nothing.
                    handler.showPatientChart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.adapter.message.VisitIntroMessageDelegate handler = mHandler;
                // message
                com.evberen.androidsdk.api.message.VisitIntroMessage message = mMessage;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Passes the position and message as they stand at click time; the message may
                    // be null. With no handler, the expand click is ignored and the expanded flag
                    // is left unchanged.
                    handler.onExpand(position, message);
                }
                break;
            }
        }
    }
}
