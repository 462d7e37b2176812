/*
 * Binds the reminder form's views to its variables and keeps the title and description fields in
 * sync in both directions. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks match. Text typed into the two EditTexts flows back through the inverse
 * listeners into the title and description ObservableFields, whose change notifications reach
 * onFieldChange and mark them dirty again. A click on the RelativeLayout passes through
 * mCallback94 to _internalCallbackOnClick, which calls the handler's selectDate.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentCreateReminderBindingImpl extends FragmentCreateReminderBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so mapBindings still places them
        // in the bindings array. Index 9 becomes the clock ImageView and index 10 becomes the save
        // Button, both passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clockIcon, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Title editor. Its text is written from title.get() and read back by
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * The only view with a click listener here; its clicks go through mCallback94.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Description editor, paired with mboundView8androidTextAttrChanged the same way the title
     * editor is paired with its listener.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Fires when the title EditText's text changes. It copies the current text into mTitle,
        // and that set raises a change notification which onChangeTitle turns into the 0x2 dirty
        // bit.
        @Override
        public void onChange() {
            // Inverse of mTitle.get()
            //         is mTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mTitle
            androidx.databinding.ObservableField<java.lang.String> mTitle = FragmentCreateReminderBindingImpl.this.mTitle;
            // mTitle != null
            boolean mTitleJavaLangObjectNull = false;



            // The field is read once into a local so the null check and the set use the same
            // object. While no title field is set, typed text is not stored anywhere.
            mTitleJavaLangObjectNull = (mTitle) != (null);
            if (mTitleJavaLangObjectNull) {

                mTitle.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the title listener for the description EditText and mDescription. Its set comes
     * back through onChangeDescription as the 0x1 dirty bit.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDescription.get()
            //         is mDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mDescription != null
            boolean mDescriptionJavaLangObjectNull = false;
            // mDescription
            androidx.databinding.ObservableField<java.lang.String> mDescription = FragmentCreateReminderBindingImpl.this.mDescription;



            mDescriptionJavaLangObjectNull = (mDescription) != (null);
            if (mDescriptionJavaLangObjectNull) {




                mDescription.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 11 slots, indices 0 to 10,
     * which the private constructor then casts into fields.
     */
    public FragmentCreateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for description and slot 1 for title,
        // matching the updateRegistration calls and the onFieldChange cases. Indices 7 and 6 hold
        // the spinner and the time display.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used to find each view, so the view no longer carries that
        // marker.
        this.durationSpinner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.timeDisplay.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // The first pass must run with every mask set, so the listeners and initial values are
        // applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 belongs to every mask executeBindings
                // checks, so one bit forces the whole pass.
                mDirtyFlags = 0x80L;
        }
        // Asks for a later executeBindings pass instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a setter, a field change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
            if (BR.description == variableId) {
                setDescription((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (BR.durationPos == variableId) {
                // The value is unboxed for the int setter, so it must be a non-null Integer. The
                // same applies to editing, duration and startTime.
                setDurationPos((java.lang.Integer) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment) variable);
            }
            else if (BR.editing == variableId) {
                setEditing((java.lang.Boolean) variable);
            }
            else if (BR.duration == variableId) {
                setDuration((java.lang.Integer) variable);
            }
            else if (BR.title == variableId) {
                setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (BR.startTime == variableId) {
                setStartTime((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable androidx.databinding.ObservableField<java.lang.String> Description) {
        // Moves the change listener for slot 0 onto the new field and off any earlier one. Without
        // it, later set calls on the field would not rebind the description editor.
        updateRegistration(0, Description);
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x1 selects the description work in executeBindings. Each setter follows the
            // same steps: store the value, set its own bit, notify, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setDurationPos(int DurationPos) {
        this.mDurationPos = DurationPos;
        synchronized(this) {
            // Bit 0x4 is checked only by the spinner-selection step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.durationPos);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings reads 0x8. The handler is read when a click happens, not
            // during binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }
    @Override
    public void setDuration(int Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Slot 1, matched by case 1 in onFieldChange. A field swapped in without this call would
        // not push its changes to the title editor.
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStartTime(int StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        // ObservableField.set reports BR._all as the changed id, so this branch covers every value
        // change of the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> description = mDescription;
        int durationPos = mDurationPos;
        boolean editing = mEditing;
        int duration = mDuration;
        androidx.databinding.ObservableField<java.lang.String> title = mTitle;
        int startTime = mStartTime;
        java.lang.String descriptionGet = null;
        int editingViewVISIBLEViewGONE = 0;
        java.lang.String titleGet = null;
        boolean startTimeEquals0 = false;
        java.lang.CharSequence appointmentTimeGetRootGetContextStartTimeDurationMul60Int = null;
        java.lang.CharSequence timeDisplayDurationStartTimeStartTimeInt0Time = null;

        // 0x81 means the description changed or a full pass is running. A null field leaves
        // descriptionGet null, which is what gets set as the editor text.
        if ((dirtyFlags & 0x81L) != 0) {



                if (description != null) {
                    // read description.get()
                    descriptionGet = description.get();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // Sets the branch bits for visible or gone. Only the value computed on the next
                // line reaches the views.
                if (editing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read editing ? View.VISIBLE : View.GONE
                editingViewVISIBLEViewGONE = ((editing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        // 0xe0 covers duration (0x20), startTime (0x40) and a full pass (0x80), since the time
        // text depends on both values.
        if ((dirtyFlags & 0xe0L) != 0) {


                // read startTime == 0
                startTimeEquals0 = (startTime) == (0);
            if((dirtyFlags & 0xe0L) != 0) {
                // Bit 0x200 marks the placeholder branch and 0x100 the formatted-time branch. Only
                // 0x100 is tested later, so the formatter runs only when it is needed.
                if(startTimeEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // With startTime 0 this step is skipped. Otherwise, for a duration of 30, the formatter
        // receives startTime and 30 * 60 = 1800.
        if ((dirtyFlags & 0x100L) != 0) {



                // read com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(),startTime,(duration * 60))
                appointmentTimeGetRootGetContextStartTimeDurationMul60Int = com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(), startTime, (duration * 60));
        }
        // With startTime 0 the display shows "Time". For any other value it shows the formatter's
        // result from the step above.
        if ((dirtyFlags & 0xe0L) != 0) {



                // read startTime == 0 ? "Time" : com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(),startTime,(duration * 60))
                timeDisplayDurationStartTimeStartTimeInt0Time = ((startTimeEquals0) ? ("Time") : (appointmentTimeGetRootGetContextStartTimeDurationMul60Int));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Moves the spinner to durationPos whenever 0x4 or a full pass is set.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.durationSpinner, durationPos);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // All three labels follow editing: VISIBLE when true, GONE when false.
            this.mboundView1.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(editingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleGet);
        }
        // Runs only on a full pass, so the text watchers and the click listener are attached once
        // rather than on every update.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // Routes clicks to _internalCallbackOnClick with source id 1.
            this.mboundView5.setOnClickListener(mCallback94);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, descriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Writes the text chosen above, either the placeholder or the formatted time, into the
            // time display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDisplay, timeDisplayDurationStartTimeStartTimeInt0Time);
        }
    }
    /**
     * sourceId is not checked, since mCallback94 is the only click source. The handler is copied
     * to a local first so the null check and the call see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // If no handler is set, the click does nothing.
            handler.selectDate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): title
        flag 2 (0x4L): durationPos
        flag 3 (0x8L): handler
        flag 4 (0x10L): editing
        flag 5 (0x20L): duration
        flag 6 (0x40L): startTime
        flag 7 (0x80L): null
        flag 8 (0x100L): startTime == 0 ? "Time" : com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(),startTime,(duration * 60))
        flag 9 (0x200L): startTime == 0 ? "Time" : com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(),startTime,(duration * 60))
        flag 10 (0x400L): editing ? View.VISIBLE : View.GONE
        flag 11 (0x800L): editing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
