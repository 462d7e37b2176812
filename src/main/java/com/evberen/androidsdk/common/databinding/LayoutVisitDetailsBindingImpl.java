/*
 * Binds a VisitDetailsViewModel to the visit-details views. It copies text, icons and visibilities
 * from the model, watches the model's expanded flag, and sends clicks on the expand button back to
 * the model. Changes are recorded as bits in mDirtyFlags under a lock: 0x1 when the expanded flag
 * changes, 0x2 when a new view model is set, and 0x4 for a full refresh. Each change schedules a
 * rebind, and executeBindings later takes and clears the bits and updates only the views those
 * bits affect. The constructor locates the views once, sets the full-refresh bit and creates the
 * click callback.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel;

public class LayoutVisitDetailsBindingImpl extends LayoutVisitDetailsBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, keyed to their slots in the
        // bindings array: rootLayout in slot 16 and card in slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 16);
        sViewsWithIds.put(R.id.card, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Like mboundView0, these views are bound but kept private. mboundView8 and mboundView11 are
     * the first and second expandable sections, and mboundView15 is the button that shows the
     * arrow and takes the expand click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root hierarchy into an array of 18 slots, indices 0 to 17, finding
     * views either by their binding tags or through sViewsWithIds.
     */
    public LayoutVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. The 1 is the local field count,
     * covering the single watched observable, the expanded flag.
     */
    private LayoutVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[14]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (CardView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[5]
            );
        // Clears the tag each bound view carried so it could be located. card and rootLayout were
        // found by id, so their tags are left alone.
        this.actionBtn.setTag(null);
        this.appBarLayout.setTag(null);
        this.appointmentDescription.setTag(null);
        this.appointmentTitle.setTag(null);
        this.avatar.setTag(null);
        this.clinicalServiceDepartment.setTag(null);
        this.clinicalServiceName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        this.reasonForVisit.setTag(null);
        this.reasonForVisitTitle.setTag(null);
        this.waitTime.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass refreshes every view and attaches mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 already covers everything bits 0x1 and 0x2
                // would update.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, which is the span between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x2 under the lock so the next pass re-reads every model
     * value. The BR.viewModel notification lets observers of this binding see the change.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. Other field ids leave the
        // flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local. Everything below uses this copy even if setViewModel
        // runs meanwhile.
        VisitDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsLiveVideo = false;
        boolean viewModelIsLiveAudio = false;
        boolean viewModelIsLiveText = false;
        BasicPerson viewModelPerson = null;
        BasicPerson patientInfoPerson = null;
        Avatar viewModelAvatar = null;
        Name personName = null;
        String personFullName = null;
        String viewModelPersonSpecialty = null;
        boolean personIsExpert = false;
        String viewModelClinicalServiceDepartment = null;
        String viewModelReasonForVisit = null;
        String viewModelAppointmentTitle = null;
        CharSequence viewModelTime = null;
        String viewModelAction = null;
        String viewModelAppointmentDescription = null;
        String viewModelClinicalServiceName = null;
        int viewModelClinicalServiceDepartmentVisibility = 0;
        int viewModelReasonForVisitVisibility = 0;
        int viewModelAppointmentTitleVisibility = 0;
        int viewModelTimeVisibility = 0;
        int viewModelActionVisibility = 0;
        int viewModelAppointmentDescriptionVisibility = 0;
        int viewModelClinicalServiceNameVisibility = 0;
        ObservableBoolean viewModelExpanded = null;
        boolean viewModelExpandedValue = false;
        boolean viewModelIsFirstSectionEmpty = false;
        boolean viewModelIsSecondSectionEmpty = false;
        int viewModelFirstSectionVisibility = 0;
        int viewModelSecondSectionVisibility = 0;
        Drawable expandedDrawable = null;
        Drawable patientInfoDrawable = null;

        // Runs when bit 0x1, 0x2 or 0x4 is set. Example: toggling expanded sets only 0x1, so this
        // block runs but the nested 0x6 block does not, and the text views keep their values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs only for a new model or a full refresh. With a null model every value stays
            // null or false, which hides the optional views below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLiveVideo()
                    viewModelIsLiveVideo = viewModel.isLiveVideo();
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                    // read viewModel.clinicalServiceDepartment
                    viewModelClinicalServiceDepartment = viewModel.getClinicalServiceDepartment();
                    // read viewModel.reasonForVisit
                    viewModelReasonForVisit = viewModel.getReasonForVisit();
                    // read viewModel.appointmentTitle
                    viewModelAppointmentTitle = viewModel.getAppointmentTitle();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.appointmentDescription
                    viewModelAppointmentDescription = viewModel.getAppointmentDescription();
                    // read viewModel.clinicalServiceName
                    viewModelClinicalServiceName = viewModel.getClinicalServiceName();
                }
                // Person fields are read only when there is a person. Otherwise avatar and name
                // stay null.
                if (viewModelPerson != null) {
                    // read viewModel.person.avatar
                    viewModelAvatar = viewModelPerson.getAvatar();
                    // read viewModel.person.name
                    personName = viewModelPerson.getName();
                }

                // read viewModel.person instanceof BasicExpert
                personIsExpert = viewModelPerson instanceof BasicExpert;

                // a missing value hides its view
                viewModelClinicalServiceDepartmentVisibility = ((viewModelClinicalServiceDepartment) == (null) ? (View.GONE) : (View.VISIBLE));
                // Only null hides a view. An empty string still leaves it VISIBLE.
                viewModelReasonForVisitVisibility = ((viewModelReasonForVisit) == (null) ? (View.GONE) : (View.VISIBLE));
                viewModelAppointmentTitleVisibility = ((viewModelAppointmentTitle) == (null) ? (View.GONE) : (View.VISIBLE));
                viewModelTimeVisibility = ((viewModelTime) == (null) ? (View.GONE) : (View.VISIBLE));
                viewModelActionVisibility = ((viewModelAction) == (null) ? (View.GONE) : (View.VISIBLE));
                viewModelAppointmentDescriptionVisibility = ((viewModelAppointmentDescription) == (null) ? (View.GONE) : (View.VISIBLE));
                viewModelClinicalServiceNameVisibility = ((viewModelClinicalServiceName) == (null) ? (View.GONE) : (View.VISIBLE));

                // fullName stays null when there is no person or no name, so the name view gets
                // null text.
                if (personName != null) {
                    // read viewModel.person.name.fullName
                    personFullName = personName.getFullName();
                }

                // Specialty is read only for a BasicExpert. instanceof is false on null, so the
                // cast never runs without a person.
                if (personIsExpert) {
                    // read ((BasicExpert) viewModel.person).specialty
                    viewModelPersonSpecialty = ((BasicExpert) (viewModelPerson)).getSpecialty();
                }

                // read personIsExpert ? null : viewModel.person
                patientInfoPerson = ((personIsExpert) ? (null) : (viewModelPerson));
            }

            // read viewModel != null ? viewModel.expanded : null
            if (viewModel != null) {
                // Re-read on any of the three bits, because the observable may have been replaced
                // along with the model.
                viewModelExpanded = viewModel.expanded;
            }
            // Registers whatever observable was read as local field 0. Its later changes then
            // reach onFieldChange and set bit 0x1.
            updateRegistration(0, viewModelExpanded);

            // A null model or a null observable counts as collapsed.
            if (viewModelExpanded != null) {
                // read viewModel.expanded.get()
                viewModelExpandedValue = viewModelExpanded.get();
            }

            // read viewModel.expanded.get() ? ic_arrowtiny_fill_up : ic_arrowtiny_fill_down
            expandedDrawable = ((viewModelExpandedValue) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_arrowtiny_fill_up)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_arrowtiny_fill_down)));

            // The emptiness checks are skipped while collapsed, because both sections are hidden
            // either way.
            if (viewModelExpandedValue) {
                if (viewModel != null) {
                    // read viewModel.isSecondSectionEmpty()
                    viewModelIsSecondSectionEmpty = viewModel.isSecondSectionEmpty();
                    // read viewModel.isFirstSectionEmpty()
                    viewModelIsFirstSectionEmpty = viewModel.isFirstSectionEmpty();
                }
            }

            // sections are shown only while expanded and not empty
            viewModelFirstSectionVisibility = ((viewModelExpandedValue && !viewModelIsFirstSectionEmpty) ? (View.VISIBLE) : (View.GONE));
            // Example: expanded, with an empty first section and a non-empty second, gives
            // mboundView8 GONE and mboundView11 VISIBLE. Collapsed gives GONE for both.
            viewModelSecondSectionVisibility = ((viewModelExpandedValue && !viewModelIsSecondSectionEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // Live audio is checked only when the visit is not live video, and live text only when it
        // is neither. If all three are false the drawable stays null and patientInfo gets no left
        // icon.
        if ((dirtyFlags & 0x6L) != 0) {
            // video icon wins over audio, audio over text
            if (viewModelIsLiveVideo) {
                patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_video_outline);
            }
            else {
                if (viewModel != null) {
                    // read viewModel.isLiveAudio()
                    viewModelIsLiveAudio = viewModel.isLiveAudio();
                }
                if (viewModelIsLiveAudio) {
                    patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_mic_outline);
                }
                else {
                    if (viewModel != null) {
                        // read viewModel.isLiveText()
                        viewModelIsLiveText = viewModel.isLiveText();
                    }
                    if (viewModelIsLiveText) {
                        patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_message_outline);
                    }
                }
            }
        }

        // Model-derived text and visibility are written only for bit 0x2 or 0x4, never for a lone
        // expanded change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBtn.setVisibility(viewModelActionVisibility);
            TextViewBindingAdapter.setText(this.actionBtn, viewModelAction);
            TextViewBindingAdapter.setText(this.appointmentDescription, viewModelAppointmentDescription);
            this.appointmentDescription.setVisibility(viewModelAppointmentDescriptionVisibility);
            TextViewBindingAdapter.setText(this.appointmentTitle, viewModelAppointmentTitle);
            this.appointmentTitle.setVisibility(viewModelAppointmentTitleVisibility);
            // The patient avatar drawable is passed as the last argument on every pass, even when
            // the person is an expert.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelAvatar, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            TextViewBindingAdapter.setText(this.clinicalServiceDepartment, viewModelClinicalServiceDepartment);
            this.clinicalServiceDepartment.setVisibility(viewModelClinicalServiceDepartmentVisibility);
            TextViewBindingAdapter.setText(this.clinicalServiceName, viewModelClinicalServiceName);
            this.clinicalServiceName.setVisibility(viewModelClinicalServiceNameVisibility);
            TextViewBindingAdapter.setText(this.name, personFullName);
            // For an expert, patientInfo gets the specialty as text and setPatientInfo receives
            // null. For anyone else the text is set to null and setPatientInfo receives the
            // person. In both cases this runs after the left icon is set.
            TextViewBindingAdapter.setText(this.patientInfo, viewModelPersonSpecialty);
            TextViewBindingAdapter.setDrawableLeft(this.patientInfo, patientInfoDrawable);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, patientInfoPerson);
            TextViewBindingAdapter.setText(this.reasonForVisit, viewModelReasonForVisit);
            this.reasonForVisit.setVisibility(viewModelReasonForVisitVisibility);
            // The reason heading shares the reason's visibility, so both disappear together when
            // there is no reason.
            this.reasonForVisitTitle.setVisibility(viewModelReasonForVisitVisibility);
            TextViewBindingAdapter.setText(this.waitTime, viewModelTime);
            this.waitTime.setVisibility(viewModelTimeVisibility);
        }
        // The expandable parts update on any bit, including a lone 0x1 from toggling expanded.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView11.setVisibility(viewModelSecondSectionVisibility);
            // Shows the up arrow while expanded and the down arrow otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, expandedDrawable);
            this.mboundView8.setVisibility(viewModelFirstSectionVisibility);
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // ensures for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView15.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback3 is the only callback and was created with id
        // 1. Without a model the click does nothing; with one, the model receives rootLayout.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onExpand(rootLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
