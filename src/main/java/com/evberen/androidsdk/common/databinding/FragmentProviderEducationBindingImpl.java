/*
 * Keeps the education form's views in step with an ExpertEducationViewModel in both directions.
 * Each of ten observables on the model owns one bit, 0 to 9, in a dirty bitmask. Bit 10 marks a
 * replaced model and bit 11 marks a full invalidation. onFieldChange and setViewModel set bits.
 * executeBindings takes a snapshot of the bits, clears them under the lock, then re-reads and
 * re-registers only the dirty observables before it writes to the views. Three listeners go the
 * other way and copy each spinner's selected position into the matching ObservableInt on the
 * model.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.MedicalSchool;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ExpertEducationViewModel;

public class FragmentProviderEducationBindingImpl extends FragmentProviderEducationBinding {

    /**
     * Null because the layout includes no child layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 10 to 16 of the bindings array;
        // slots 0 to 9 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_label_tv, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.medical_school_rb, 12);
        sViewsWithIds.put(R.id.residency_rb, 13);
        sViewsWithIds.put(R.id.fellowship_rb, 14);
        sViewsWithIds.put(R.id.divider_view, 15);
        sViewsWithIds.put(R.id.save_btn, 16);
    }
    /**
     * The root layout and the progress bar take part in bindings but have no public field in the
     * base class, so they are kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView9;
    // Inverse binding: writes each spinner's selected position back into the view model
    private InverseBindingListener degreeSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is degreeSpinner.getSelectedItemPosition()
            int degreeSpinnerGetSelectedItemPosition = degreeSpinner.getSelectedItemPosition();
            //         is viewModel
            ExpertEducationViewModel viewModel = mViewModel;
            //         is viewModel.degreeSelectionPosition
            ObservableInt viewModelDegreeSelectionPosition = null;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both the model and its field are checked for null, so a selection made before
            // setViewModel, or while a field is missing, is dropped and not written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDegreeSelectionPosition = viewModel.getDegreeSelectionPosition();

                viewModelJavaLangObjectNull = (viewModelDegreeSelectionPosition) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDegreeSelectionPosition.set(degreeSpinnerGetSelectedItemPosition);
                }
            }
        }
    };
    /**
     * Same pattern as the degree listener: the graduation-year spinner writes to
     * yearSelectionPosition, and only when the model and that field are both non-null.
     */
    private InverseBindingListener graduationYearSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is graduationYearSpinner.getSelectedItemPosition()
            int graduationYearSpinnerGetSelectedItemPosition = graduationYearSpinner.getSelectedItemPosition();
            //         is viewModel
            ExpertEducationViewModel viewModel = mViewModel;
            //         is viewModel.yearSelectionPosition
            ObservableInt viewModelYearSelectionPosition = null;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelYearSelectionPosition = viewModel.getYearSelectionPosition();

                viewModelJavaLangObjectNull = (viewModelYearSelectionPosition) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelYearSelectionPosition.set(graduationYearSpinnerGetSelectedItemPosition);
                }
            }
        }
    };
    /**
     * Same pattern for the specialty spinner, which writes to specialtySelectionPosition.
     */
    private InverseBindingListener specialtySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is specialtySpinner.getSelectedItemPosition()
            int specialtySpinnerGetSelectedItemPosition = specialtySpinner.getSelectedItemPosition();
            //         is viewModel
            ExpertEducationViewModel viewModel = mViewModel;
            //         is viewModel.specialtySelectionPosition
            ObservableInt viewModelSpecialtySelectionPosition = null;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSpecialtySelectionPosition = viewModel.getSpecialtySelectionPosition();

                viewModelJavaLangObjectNull = (viewModelSpecialtySelectionPosition) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSpecialtySelectionPosition.set(specialtySpinnerGetSelectedItemPosition);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentProviderEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-entry array, indexes 0 to 16, that matches the slot numbers above
        // and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProviderEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up must match the observable slots 0 to 9 used by updateRegistration and
        // onFieldChange. For example, bindings[6] becomes degreeLabel and bindings[15] becomes
        // dividerView.
        super(bindingComponent, root, 10
            , (TextView) bindings[6]
            , (Spinner) bindings[7]
            , (View) bindings[15]
            , (RadioButton) bindings[14]
            , (TextView) bindings[4]
            , (Spinner) bindings[5]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[11]
            , (RadioButton) bindings[13]
            , (Button) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Spinner) bindings[8]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, which frees the views'
        // tags again.
        this.degreeLabel.setTag(null);
        this.degreeSpinner.setTag(null);
        this.graduationYearLabel.setTag(null);
        this.graduationYearSpinner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.schoolNameErrorTv.setTag(null);
        this.schoolNameLabelTv.setTag(null);
        this.schoolNameTv.setTag(null);
        this.specialtySpinner.setTag(null);
        // Links the root view to this binding so later lookups from the view can find it.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches the spinner
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 11 and does not OR it in, which drops earlier bits. Nothing is
                // lost, because every section mask in executeBindings includes 0x800 (for example
                // 0xc01 = 0x800 | 0x400 | 0x1), so all sections run anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings whose pending
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Other ids return false so the caller knows the
        // variable was not accepted, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ExpertEducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpertEducationViewModel viewModel) {
        // The field is assigned before the flag is raised, so the pass that bit 10 (0x400)
        // triggers reads the new model. Every section mask includes 0x400, so all ten observables
        // are read again and re-registered.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells any callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings rather than running it now, so several changes made
        // together collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // cast matches the type registered in that slot. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolSearchHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecialtySelectionPosition((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDegreeSelectionPosition((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDegreeLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelYearSelectionPosition((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSchoolNameLabel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSchoolNameError((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGraduationYearLabel((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSchoolName((ObservableField<MedicalSchool>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which a whole-value set on an ObservableBoolean,
     * ObservableInt or ObservableField reports. It sets bit 1 << slot, so slot 0 sets 0x1; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolSearchHint(ObservableField<String> ViewModelSchoolSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialtySelectionPosition(ObservableInt ViewModelSpecialtySelectionPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegreeSelectionPosition(ObservableInt ViewModelDegreeSelectionPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegreeLabel(ObservableField<String> ViewModelDegreeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which the 0xc20 sections read and which drives the graduation-year
     * spinner.
     */
    private boolean onChangeViewModelYearSelectionPosition(ObservableInt ViewModelYearSelectionPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolNameLabel(ObservableField<String> ViewModelSchoolNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSchoolNameError(ObservableBoolean ViewModelIsSchoolNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGraduationYearLabel(ObservableField<String> ViewModelGraduationYearLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200. A new MedicalSchool object reaches the views only through this
     * whole-value change; a change inside the same object raises no bit.
     */
    private boolean onChangeViewModelSchoolName(ObservableField<MedicalSchool> ViewModelSchoolName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //         is viewModel
        ExpertEducationViewModel viewModel = mViewModel;
        //         is viewModel.isLoading()
        ObservableBoolean viewModelIsLoading = null;
        //         is viewModel.isLoading().get()
        boolean viewModelIsLoadingGet = false;
        //         is viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        //         is viewModel.schoolSearchHint
        ObservableField<String> viewModelSchoolSearchHint = null;
        //         is viewModel.schoolSearchHint.get()
        String viewModelSchoolSearchHintGet = null;
        //         is viewModel.specialtySelectionPosition
        ObservableInt viewModelSpecialtySelectionPosition = null;
        //         is viewModel.specialtySelectionPosition.get()
        int viewModelSpecialtySelectionPositionGet = 0;
        //         is viewModel.degreeSelectionPosition
        ObservableInt viewModelDegreeSelectionPosition = null;
        //         is viewModel.degreeSelectionPosition.get()
        int viewModelDegreeSelectionPositionGet = 0;
        //         is viewModel.degreeLabel
        ObservableField<String> viewModelDegreeLabel = null;
        //         is viewModel.degreeLabel.get()
        String viewModelDegreeLabelGet = null;
        //         is viewModel.yearSelectionPosition
        ObservableInt viewModelYearSelectionPosition = null;
        //         is viewModel.yearSelectionPosition.get()
        int viewModelYearSelectionPositionGet = 0;
        //         is viewModel.schoolNameLabel
        ObservableField<String> viewModelSchoolNameLabel = null;
        //         is viewModel.schoolNameLabel.get()
        String viewModelSchoolNameLabelGet = null;
        //         is viewModel.isSchoolNameError
        ObservableBoolean viewModelIsSchoolNameError = null;
        //         is viewModel.isSchoolNameError.get()
        boolean viewModelIsSchoolNameErrorGet = false;
        //         is viewModel.isSchoolNameError.get() ? View.VISIBLE : View.GONE
        int viewModelIsSchoolNameErrorViewVISIBLEViewGONE = 0;
        //         is viewModel.graduationYearLabel
        ObservableField<String> viewModelGraduationYearLabel = null;
        //         is viewModel.graduationYearLabel.get()
        String viewModelGraduationYearLabelGet = null;
        //         is viewModel.schoolName
        ObservableField<MedicalSchool> viewModelSchoolName = null;
        //         is viewModel.schoolName.get()
        MedicalSchool viewModelSchoolNameGet = null;
        //         is viewModel.schoolName.get().name
        String viewModelSchoolNameGetName = null;

        // 0xfff covers bits 0 to 11, so any dirty observable, a model swap or a full invalidation
        // leads into the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 11, bit 10 and bit 0 (isLoading), so this section runs after a full
            // invalidation, a model swap or a change to isLoading alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Moves slot 0's listener onto the current ObservableBoolean. When the
                        // model is null it unregisters, so changes on a replaced model's fields
                        // stop reaching this binding.
                        updateRegistration(0, viewModelIsLoading);


                        // With no model or no observable the value stays false, which hides the
                        // progress bar below.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    // Bits 14 and 15 note in the local copy which branch of the visibility
                    // conditional was taken; mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schoolSearchHint
                            viewModelSchoolSearchHint = viewModel.getSchoolSearchHint();
                        }
                        updateRegistration(1, viewModelSchoolSearchHint);


                        // The hint stays null when the model or the field is absent.
                        if (viewModelSchoolSearchHint != null) {
                            // read viewModel.schoolSearchHint.get()
                            viewModelSchoolSearchHintGet = viewModelSchoolSearchHint.get();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.specialtySelectionPosition
                            viewModelSpecialtySelectionPosition = viewModel.getSpecialtySelectionPosition();
                        }
                        updateRegistration(2, viewModelSpecialtySelectionPosition);


                        // Defaults to position 0 when the model or the field is absent, so the
                        // spinner moves to its first item.
                        if (viewModelSpecialtySelectionPosition != null) {
                            // read viewModel.specialtySelectionPosition.get()
                            viewModelSpecialtySelectionPositionGet = viewModelSpecialtySelectionPosition.get();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.degreeSelectionPosition
                            viewModelDegreeSelectionPosition = viewModel.getDegreeSelectionPosition();
                        }
                        updateRegistration(3, viewModelDegreeSelectionPosition);


                        // The degree position is read only when bit 3, 10 or 11 is set, so a
                        // change to another field never resets the degree spinner.
                        if (viewModelDegreeSelectionPosition != null) {
                            // read viewModel.degreeSelectionPosition.get()
                            viewModelDegreeSelectionPositionGet = viewModelDegreeSelectionPosition.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.degreeLabel
                            viewModelDegreeLabel = viewModel.getDegreeLabel();
                        }
                        updateRegistration(4, viewModelDegreeLabel);


                        if (viewModelDegreeLabel != null) {
                            // read viewModel.degreeLabel.get()
                            viewModelDegreeLabelGet = viewModelDegreeLabel.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yearSelectionPosition
                            viewModelYearSelectionPosition = viewModel.getYearSelectionPosition();
                        }
                        updateRegistration(5, viewModelYearSelectionPosition);


                        if (viewModelYearSelectionPosition != null) {
                            // read viewModel.yearSelectionPosition.get()
                            viewModelYearSelectionPositionGet = viewModelYearSelectionPosition.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schoolNameLabel
                            viewModelSchoolNameLabel = viewModel.getSchoolNameLabel();
                        }
                        updateRegistration(6, viewModelSchoolNameLabel);


                        if (viewModelSchoolNameLabel != null) {
                            // read viewModel.schoolNameLabel.get()
                            viewModelSchoolNameLabelGet = viewModelSchoolNameLabel.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        // isSchoolNameError is read through an accessor, and its value picks
                        // VISIBLE or GONE for the error text below.
                        if (viewModel != null) {
                            // read viewModel.isSchoolNameError
                            viewModelIsSchoolNameError = viewModel.isSchoolNameError();
                        }
                        updateRegistration(7, viewModelIsSchoolNameError);


                        if (viewModelIsSchoolNameError != null) {
                            // read viewModel.isSchoolNameError.get()
                            viewModelIsSchoolNameErrorGet = viewModelIsSchoolNameError.get();
                        }
                    // Bits 12 and 13 record the false or true branch in the same way as bits 14
                    // and 15 do for loading.
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelIsSchoolNameErrorGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.isSchoolNameError.get() ? View.VISIBLE : View.GONE
                        viewModelIsSchoolNameErrorViewVISIBLEViewGONE = viewModelIsSchoolNameErrorGet ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is 0x800, 0x400 and 0x100, the graduation-year label bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.graduationYearLabel
                            viewModelGraduationYearLabel = viewModel.getGraduationYearLabel();
                        }
                        updateRegistration(8, viewModelGraduationYearLabel);


                        if (viewModelGraduationYearLabel != null) {
                            // read viewModel.graduationYearLabel.get()
                            viewModelGraduationYearLabelGet = viewModelGraduationYearLabel.get();
                        }
            }
            // 0xe00 is 0x800, 0x400 and 0x200. Both the observable and the MedicalSchool inside it
            // are null-checked, so with no school the name stays null.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schoolName
                            viewModelSchoolName = viewModel.getSchoolName();
                        }
                        updateRegistration(9, viewModelSchoolName);


                        if (viewModelSchoolName != null) {
                            // read viewModel.schoolName.get()
                            viewModelSchoolNameGet = viewModelSchoolName.get();
                        }


                        if (viewModelSchoolNameGet != null) {
                            // read viewModel.schoolName.get().name
                            viewModelSchoolNameGetName = viewModelSchoolNameGet.getName();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {

            // The text adapter compares the old and new text and skips setText when they match,
            // which avoids needless layout passes.
            TextViewBindingAdapter.setText(this.degreeLabel, viewModelDegreeLabelGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The adapter calls setSelection only when the position differs. Without that check, a
            // write from the model would fire the inverse listener and cause a redundant write
            // back.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.degreeSpinner, viewModelDegreeSelectionPositionGet);
        }
        // Bit 11 is set only by invalidateAll, so the listeners are attached on the first pass and
        // not on each model swap. The two null arguments leave no item-selected or
        // nothing-selected callback, only the attribute-changed listener.
        if ((dirtyFlags & 0x800L) != 0) {

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.degreeSpinner, null, null, degreeSpinnerandroidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.graduationYearSpinner, null, null, graduationYearSpinnerandroidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.specialtySpinner, null, null, specialtySpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.graduationYearLabel, viewModelGraduationYearLabelGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.graduationYearSpinner, viewModelYearSelectionPositionGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView9 is the progress bar from slot 9; it shows only while isLoading is true.
            this.mboundView9.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The error text is GONE unless isSchoolNameError is true, including when there is no
        // model.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.schoolNameErrorTv.setVisibility(viewModelIsSchoolNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.schoolNameLabelTv, viewModelSchoolNameLabelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The search hint is set directly on the view instead of through the text adapter, so
            // it is applied on every pass that has bit 1, 10 or 11 set.
            this.schoolNameTv.setHint(viewModelSchoolSearchHintGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Shows the selected school's name in the same TextView that carries the search hint.
            // A null name clears the text, which lets the hint show.
            TextViewBindingAdapter.setText(this.schoolNameTv, viewModelSchoolNameGetName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Moves the specialty spinner the same way as the degree spinner, only when its
            // position differs from the one read.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.specialtySpinner, viewModelSpecialtySelectionPositionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.schoolSearchHint
        flag 2 (0x4L): viewModel.specialtySelectionPosition
        flag 3 (0x8L): viewModel.degreeSelectionPosition
        flag 4 (0x10L): viewModel.degreeLabel
        flag 5 (0x20L): viewModel.yearSelectionPosition
        flag 6 (0x40L): viewModel.schoolNameLabel
        flag 7 (0x80L): viewModel.isSchoolNameError
        flag 8 (0x100L): viewModel.graduationYearLabel
        flag 9 (0x200L): viewModel.schoolName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isSchoolNameError.get() is false
        flag 13 (0x2000L): viewModel.isSchoolNameError.get() is true
        flag 14 (0x4000L): viewModel.isLoading().get() is false
        flag 15 (0x8000L): viewModel.isLoading().get() is true
    flag mapping end*/
}
