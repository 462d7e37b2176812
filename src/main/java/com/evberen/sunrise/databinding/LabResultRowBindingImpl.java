/*
 * Binds one patient, a BasicPerson, to a lab result row, showing the patient's avatar and full
 * name, or a string resource when the name is missing. setPatient stores the patient, sets a dirty
 * bit under the object lock and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the same lock, works out the avatar and display name, and writes them to the
 * two bound views. The constructor maps the row's view tree into a nine-slot array, hands the
 * views to the base class and calls invalidateAll, so the first binding pass always runs.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class LabResultRowBindingImpl extends LabResultRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 3 to 8 in the bindings array.
        // Slots 0 to 2 hold the root, the avatar and the name, which the constructor resets below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_icon, 3);
        sViewsWithIds.put(R.id.waiting_time_tv, 4);
        sViewsWithIds.put(R.id.critical_tv, 5);
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.text_tv, 7);
        sViewsWithIds.put(R.id.complete_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LabResultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must cover every index used below, which runs from bindings[0] to
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LabResultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.evberen.androidsdk.common.widget.SeeMoreTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags of the root and of the two views written by executeBindings are set to null
        // before setRootTag tags the root.
        this.avatarIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which passes the 0x3 mask in executeBindings. A row with no
        // patient set still binds once, showing the a_member text and a null avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it replaces any bits already
                // pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.patient is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.patient == variableId) {
            setPatient((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            // Bit 0x1 marks a new patient. The rebind request that follows schedules
            // executeBindings, which reads mPatient again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setPatient call made during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPatient is read once, so the avatar and the name in this pass come from the same
        // instance.
        com.evberen.androidsdk.api.model.BasicPerson Patient = mPatient;
        com.evberen.androidsdk.api.model.Avatar patientAvatar = null;
        com.evberen.androidsdk.api.model.Name patientName = null;
        java.lang.String nameGet = null;
        java.lang.String patientNameGetFullName = null;
        boolean patientNameGetFullNameIsNull = false;

        // The null checks chain, so a null patient or a null name leaves patientNameGetFullName
        // null and selects the fallback text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Patient != null) {
                    // read Patient.avatar
                    patientAvatar = Patient.getAvatar();
                    // read Patient.name
                    patientName = Patient.getName();
                }


                if (patientName != null) {
                    // read Patient.name.fullName
                    patientNameGetFullName = patientName.getFullName();
                }


                // read Patient.name.fullName == null
                patientNameGetFullNameIsNull = patientNameGetFullName == null;
            // Bit 0x8 records that the fallback branch was chosen and bit 0x4 that the real name
            // was used. Only the local copy of the flags is changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(patientNameGetFullNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, a patient whose name has a null fullName shows the a_member string. Any
        // non-null fullName, including an empty one, is shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Patient.name.fullName == null ? @string/a_member : Patient.name.fullName
                nameGet = ((patientNameGetFullNameIsNull) ? (nameTv.getResources().getString(R.string.a_member)) : (patientNameGetFullName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // patientAvatar may be null here. The size key "medium" and the ic_avatar_patient
            // drawable are passed to the adapter as its error image.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatarIv, patientAvatar, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Patient
        flag 1 (0x2L): null
        flag 2 (0x4L): patient.name.fullName == null ? @string/a_member : patient.name.fullName (false)
        flag 3 (0x8L): patient.name.fullName == null ? @string/a_member : patient.name.fullName (true)
    flag mapping end*/
}
