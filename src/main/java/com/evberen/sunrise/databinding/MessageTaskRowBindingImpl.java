/*
 * Fills a message task row: the patient's avatar goes into avatarIv, the patient's full name into
 * nameTv, and a friendly date built from the calendar variable into dateTv. setCalendar and
 * setPatient store the value, set a bit in mDirtyFlags and request a rebind; executeBindings then
 * redoes only the part each bit covers. Bits: 0x1 calendar, 0x2 patient, 0x4 everything. No
 * observable fields are registered, so the row changes only through these setters or
 * invalidateAll.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class MessageTaskRowBindingImpl extends MessageTaskRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and go into slots 4 to 8; slots 0
        // to 3 hold the tagged root, avatar, name and date views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_icon, 4);
        sViewsWithIds.put(R.id.waiting_time_tv, 5);
        sViewsWithIds.put(R.id.text_tv, 6);
        sViewsWithIds.put(R.id.done_tv, 7);
        sViewsWithIds.put(R.id.complete_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageTaskRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageTaskRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: completeBtn is slot 8, doneTv 7, textTv 6,
        // waitingTimeTv 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views have a tag to clear; views found by id are left as they are.
        this.avatarIv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks executeBindings tests, 0x5 and 0x6, so every bound view
                // is redone.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.calendar == variableId) {
            setCalendar((java.util.Calendar) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else {
            // Any other id returns false; a value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable java.util.Calendar Calendar) {
        this.mCalendar = Calendar;
        synchronized(this) {
            // 0x1 falls only in mask 0x5, so a new calendar re-formats the date without reloading
            // the avatar or name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendar);
        super.requestRebind();
    }

    @Override
    public void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            // 0x2 falls only in mask 0x6, so a new patient leaves the date alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Calendar calendar = mCalendar;
        com.evberen.androidsdk.api.model.Name patientName = null;
        com.evberen.androidsdk.api.model.Avatar patientAvatar = null;
        java.lang.String dateTvDateTimeUtilGetFriendlyDateTimeCalendar = null;
        boolean patientNameFullNameJavaLangObjectNull = false;
        com.evberen.androidsdk.api.model.BasicPerson patient = mPatient;
        java.lang.String patientNameFullName = null;

        // Example: only setCalendar called, flags 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
        // so only this block and the dateTv update run; the calendar is passed on as is, null
        // included.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(calendar)
                    dateTvDateTimeUtilGetFriendlyDateTimeCalendar = com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(calendar);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null patient leaves both avatar and name null, so nameTv falls back to the
                // a_member string.
                if (patient != null) {
                    // read patient.avatar
                    patientAvatar = patient.getAvatar();
                    // read patient.name
                    patientName = patient.getName();
                }


                // A name whose full name is null also falls back to a_member; an empty string is
                // shown as is, since only null is tested.
                if (patientName != null) {
                    // read patient.name.fullName
                    patientNameFullName = patientName.getFullName();
                }


                // read patient.name.fullName == null
                patientNameFullNameJavaLangObjectNull = (patientNameFullName) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (patientNameFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read patient.name.fullName == null ? @string/a_member : patient.name.fullName
                patientNameFullName = ((patientNameFullNameJavaLangObjectNull) ? (nameTv.getResources().getString(R.string.a_member)) : (patientNameFullName));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar, possibly null, goes to the adapter together with the "medium" size
            // string and the ic_avatar_patient drawable as its error image.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatarIv, patientAvatar, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, patientNameFullName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, dateTvDateTimeUtilGetFriendlyDateTimeCalendar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
