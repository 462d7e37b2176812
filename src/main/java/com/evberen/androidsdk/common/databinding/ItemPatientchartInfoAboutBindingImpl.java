/*
 * Binds a patient "about" item view to a PatientChartInfoAboutViewModel: it shows name, birthday,
 * gender, ethnicities and languages, and sends taps on each row to the view model. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. Bit 0x1
 * marks languages, 0x2 gender, 0x4 ethnicities, 0x8 a new view model, and 0x10 a full
 * invalidation, which also attaches the click listeners. Five listener objects share one callback,
 * _internalCallbackOnClick, which picks the view model action by source id.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel;
import com.evberen.androidsdk.common.util.ResourceUtil;

import java.util.List;

public class ItemPatientchartInfoAboutBindingImpl extends ItemPatientchartInfoAboutBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to their slots in the bindings array, so the
     * three label views land at indices 13 to 15 and can be passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 13);
        sViewsWithIds.put(R.id.dob_label, 14);
        sViewsWithIds.put(R.id.gender_label, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree into a 16-slot array (indices 0 to 15), which the
     * private constructor unpacks into typed fields.
     */
    public ItemPatientchartInfoAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for languages, 1 for gender and 2 for
        // ethnicities. These match the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Each view is taken from its slot, and the tag that let mapBindings find it is cleared.
        this.layoutEthnicity.setTag(null);
        this.layoutLanguage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView3.setTag(null);
        this.txtAddEthnicity.setTag(null);
        this.txtAddLanguages.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on the root finds
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        // Schedules the first full bind; the listeners must already exist because the 0x10 pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10, which every mask in executeBindings includes. One pass then
        // recomputes all values, re-registers all three observables and reattaches the click
        // listeners; for example, 0x10 & 0x18 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings, which clears them all in one
        // step.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied here, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PatientChartInfoAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientChartInfoAboutViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so the rebind requested below reads the new
        // model. Example: from flags 0, setting a model gives 0x8, which matches 0x18, 0x19, 0x1a
        // and 0x1c, so every value and registration is refreshed but listeners are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding see that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a slot reports a change; the slot number
        // picks the handler, and an unknown slot returns false so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguages((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((ObservableField<Gender>) object, fieldId);
            case 2 :
                return onChangeViewModelEthnicities((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(ObservableField<String> ViewModelLanguages, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(ObservableField<Gender> ViewModelGender, int fieldId) {
        // Same rule as for languages, marking bit 0x2 for gender.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEthnicities(ObservableField<String> ViewModelEthnicities, int fieldId) {
        // Same rule again, marking bit 0x4 for ethnicities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are updated
        // sets fresh bits and is bound in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        PatientChartInfoAboutViewModel viewModel = mViewModel;
        // These locals keep their null or 0 defaults unless their block's bits are set, and each
        // view is written only under the same mask, so a default is never applied in place of a
        // real value.
        String viewModelLanguagesGet = null;
        String viewModelEthnicitiesGet = null;
        String viewModelGenderDisplay = null;
        String viewModelGetBirthday = null;
        String profileBasicProfileNameFullName = null;
        int viewModelIsNameHiddenViewGoneViewVisible = 0;
        int viewModelIsDOBHiddenViewGoneViewVisible = 0;
        int viewModelIsGenderHiddenViewGoneViewVisible = 0;
        int ethnicityEmptyViewGoneViewVisible = 0;
        int languageEmptyViewGoneViewVisible = 0;
        int addEthnicityViewVisibleViewGone = 0;
        int addLanguagesViewVisibleViewGone = 0;

        // 0x1f covers all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means a new model or a full invalidation. The hide flags, birthday and health
            // profile are plain reads with no observer, so they refresh only on these bits.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsGenderHidden = false;
                boolean viewModelIsDOBHidden = false;
                boolean viewModelIsNameHidden = false;
                HealthProfile viewModelHealthProfile = null;

                // With no model the hide flags stay false, so the name, birthday and gender rows
                // stay visible with null text.
                if (viewModel != null) {
                    // read viewModel.isGenderHidden
                    viewModelIsGenderHidden = viewModel.isGenderHidden;
                    // read viewModel.birthday
                    viewModelGetBirthday = viewModel.getBirthday();
                    // read viewModel.healthProfile
                    viewModelHealthProfile = viewModel.getHealthProfile();
                    // read viewModel.isDOBHidden
                    viewModelIsDOBHidden = viewModel.isDOBHidden;
                    // read viewModel.isNameHidden
                    viewModelIsNameHidden = viewModel.isNameHidden;
                }

                viewModelIsGenderHiddenViewGoneViewVisible = viewModelIsGenderHidden ? View.GONE : View.VISIBLE;
                viewModelIsDOBHiddenViewGoneViewVisible = viewModelIsDOBHidden ? View.GONE : View.VISIBLE;
                viewModelIsNameHiddenViewGoneViewVisible = viewModelIsNameHidden ? View.GONE : View.VISIBLE;

                // read viewModel.healthProfile.getBasicProfile()
                BasicPerson profileBasicProfile = (viewModelHealthProfile != null) ? viewModelHealthProfile.getBasicProfile() : null;
                // Each step from health profile to basic profile to name and lists is
                // null-checked; a missing step leaves the text null and the list counted as empty.
                List<String> profileBasicProfileEthnicity = null;
                Name profileBasicProfileName = null;
                List<Language> profileBasicProfileLanguageSpeak = null;
                if (profileBasicProfile != null) {
                    profileBasicProfileEthnicity = profileBasicProfile.getEthnicity();
                    profileBasicProfileName = profileBasicProfile.getName();
                    profileBasicProfileLanguageSpeak = profileBasicProfile.getLanguageSpeak();
                }

                if (profileBasicProfileName != null) {
                    // read viewModel.healthProfile.getBasicProfile().getName().getFullName()
                    profileBasicProfileNameFullName = profileBasicProfileName.getFullName();
                }

                // Null and size 0 both count as empty. For example, an empty ethnicity list gives
                // ethnicityEmpty true, so mboundView8 becomes GONE.
                boolean ethnicityEmpty = profileBasicProfileEthnicity == null || profileBasicProfileEthnicity.size() == 0;
                boolean languageEmpty = profileBasicProfileLanguageSpeak == null || profileBasicProfileLanguageSpeak.size() == 0;
                ethnicityEmptyViewGoneViewVisible = ethnicityEmpty ? View.GONE : View.VISIBLE;
                languageEmptyViewGoneViewVisible = languageEmpty ? View.GONE : View.VISIBLE;

                // the "add" prompts only show for a bound view model whose lists are still empty
                boolean addEthnicityEmpty = false;
                boolean addLanguagesEmpty = false;
                // The profile is read again through the model, so with a null model both flags
                // stay false. Example: a null model gives ethnicityEmpty true and
                // addEthnicityEmpty false, so both the list text and the add prompt are hidden.
                if (viewModel != null) {
                    HealthProfile profile = viewModel.getHealthProfile();
                    BasicPerson basicProfile = (profile != null) ? profile.getBasicProfile() : null;
                    List<String> basicProfileEthnicity = (basicProfile != null) ? basicProfile.getEthnicity() : null;
                    addEthnicityEmpty = basicProfileEthnicity == null || basicProfileEthnicity.size() == 0;
                    List<Language> basicProfileLanguageSpeak = (basicProfile != null) ? basicProfile.getLanguageSpeak() : null;
                    addLanguagesEmpty = basicProfileLanguageSpeak == null || basicProfileLanguageSpeak.size() == 0;
                }
                // For a bound model this is the inverse of the list visibility: an empty list
                // shows the add prompt and hides the text, and a non-empty list does the opposite.
                addEthnicityViewVisibleViewGone = addEthnicityEmpty ? View.VISIBLE : View.GONE;
                addLanguagesViewVisibleViewGone = addLanguagesEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x19 means languages changed, a new model, or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelLanguages = null;
                if (viewModel != null) {
                    // read viewModel.languages
                    viewModelLanguages = viewModel.languages;
                }
                // Re-registers slot 0 on the model's current languages field so its changes reach
                // onChangeViewModelLanguages; a null field drops the old registration.
                updateRegistration(0, viewModelLanguages);
                if (viewModelLanguages != null) {
                    // read viewModel.languages.get()
                    viewModelLanguagesGet = viewModelLanguages.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Gender> viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                updateRegistration(1, viewModelGender);
                Gender viewModelGenderGet = (viewModelGender != null) ? viewModelGender.get() : null;
                // The gender, null when there is no model or field value, is turned into display
                // text by ResourceUtil.getGenderDisplay using the root view's context.
                viewModelGenderDisplay = ResourceUtil.getGenderDisplay(getRoot().getContext(), viewModelGenderGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelEthnicities = null;
                if (viewModel != null) {
                    // read viewModel.ethnicities
                    viewModelEthnicities = viewModel.ethnicities;
                }
                // Slot 2 tracks the current ethnicities field, so its later changes set bit 0x4.
                updateRegistration(2, viewModelEthnicities);
                if (viewModelEthnicities != null) {
                    // read viewModel.ethnicities.get()
                    viewModelEthnicitiesGet = viewModelEthnicities.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both list rows are always made visible; empty lists are hidden through mboundView8
            // and textView3 instead.
            this.layoutEthnicity.setVisibility(View.VISIBLE);
            this.layoutLanguage.setVisibility(View.VISIBLE);
            this.mboundView1.setVisibility(viewModelIsNameHiddenViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView2, profileBasicProfileNameFullName);
            this.mboundView3.setVisibility(viewModelIsDOBHiddenViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGetBirthday);
            this.mboundView5.setVisibility(viewModelIsGenderHiddenViewGoneViewVisible);
            this.mboundView8.setVisibility(ethnicityEmptyViewGoneViewVisible);
            this.textView3.setVisibility(languageEmptyViewGoneViewVisible);
            this.txtAddEthnicity.setVisibility(addEthnicityViewVisibleViewGone);
            this.txtAddLanguages.setVisibility(addLanguagesViewVisibleViewGone);
        }
        // Listeners are attached only on a full invalidation. They read the model at click time,
        // so a new model does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutEthnicity.setOnClickListener(mCallback7);
            this.layoutLanguage.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each text is written under the same mask it was computed under. For example, flags
            // of only 0x1 update textView3 alone.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGenderDisplay);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEthnicitiesGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelLanguagesGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        PatientChartInfoAboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, and a click with no model bound does nothing;
        // the ids are the ones given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callback method
                if(viewModelJavaLangObjectNull) {
                    viewModel.editGender();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callback method
                if(viewModelJavaLangObjectNull) {
                    viewModel.editBirthDay();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callback method
                if(viewModelJavaLangObjectNull) {
                    viewModel.addLanguage();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callback method
                if(viewModelJavaLangObjectNull) {
                    viewModel.editName();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callback method
                if(viewModelJavaLangObjectNull) {
                    viewModel.addEthnicity();
                }
                break;
            }
        }
    }
}
