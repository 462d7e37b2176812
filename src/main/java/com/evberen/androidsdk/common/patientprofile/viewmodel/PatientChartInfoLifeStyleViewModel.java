/*
 * Backs a lifestyle section with five pickers: dietary restrictions and recreational drugs are
 * shown as comma-joined text, while alcohol, tobacco and sexual activity are bound to spinner
 * positions. Each option list is built from GlobalVariables reference data with a placeholder
 * prepended at index 0, so positions are one higher than the reference array index. The
 * constructor turns the stored unlocalized names into display text or positions, then attaches one
 * callback to the three position fields that reports later selections to the listener as
 * unlocalized names. Dietary and drug edits post only an event key with no value.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.model.LifeStyle;
import com.evberen.androidsdk.api.model.ReferenceData;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoLifeStyleListener;
import com.evberen.androidsdk.common.util.GlobalVariables;

import java.util.ArrayList;
import java.util.List;

public class PatientChartInfoLifeStyleViewModel {

    /**
     * Spinner indexes into the matching option lists; 0 is the placeholder, and each stays 0 when
     * the lifestyle has no value for it.
     */
    public final ObservableInt alcoholPos = new ObservableInt();
    public final ObservableInt tobaccoPos = new ObservableInt();
    public final ObservableInt sexuallyIntercoursePos = new ObservableInt();
    public final ObservableField<String> drugs = new ObservableField<>();
    public final ObservableField<String> dietary = new ObservableField<>();
    /**
     * Constant visibility and editability flags read by the layout; every field is shown and
     * editable.
     */
    public final boolean isAlcoholFieldHidden = false;
    public final boolean isAlcoholFieldEditable = true;
    public final boolean isDietaryFieldHidden = false;
    public final boolean isDietaryFieldEditable = true;
    public final boolean isDrugsFieldHidden = false;
    public final boolean isDrugsFieldEditable = true;
    public final boolean isTobaccoFieldHidden = false;
    public final boolean isTobaccoFieldEditable = true;
    public final boolean isSexualFieldHidden = false;
    public final boolean isSexualFieldEditable = true;
    /**
     * Each list pairs display names with the reference names stored in the model, at matching
     * indexes; buildOptions fills them before any lookup.
     */
    private LifeStyleReferenceItemsList dietaryOptions = new LifeStyleReferenceItemsList();
    private LifeStyleReferenceItemsList drugsOptions = new LifeStyleReferenceItemsList();
    private LifeStyleReferenceItemsList alcoholOptions = new LifeStyleReferenceItemsList();
    private LifeStyleReferenceItemsList tobaccoOptions = new LifeStyleReferenceItemsList();
    private LifeStyleReferenceItemsList sexuallyOptions = new LifeStyleReferenceItemsList();
    private Context context;
    private PatientChartInfoLifeStyleListener patientChartInfoLifeStyleListener;

    public PatientChartInfoLifeStyleViewModel(LifeStyle lifeStyle, Context context, boolean isEditable,
                                              boolean isConfidentialLabelShown, PatientChartInfoLifeStyleListener callbacks) {
        this.context = context;
        patientChartInfoLifeStyleListener = callbacks;

        // Options are built before the null check, so the option getters return filled lists even
        // when no lifestyle is given.
        buildOptions(GlobalVariables.getInstance(context).getAllDietaryRestriction(), dietaryOptions);
        buildOptions(GlobalVariables.getInstance(context).getAllRecreationalDrug(), drugsOptions);
        buildOptions(GlobalVariables.getInstance(context).getAllAlcohol(), alcoholOptions);
        buildOptions(GlobalVariables.getInstance(context).getAllTobacco(), tobaccoOptions);
        buildOptions(GlobalVariables.getInstance(context).getAllSexuallyActive(), sexuallyOptions);

        if (lifeStyle == null) {
            return;
        }

        // Each stored name is looked up in the unlocalized array, and the display name at the same
        // index is used; the results are joined with ", ". For example, a stored name equal to the
        // name of reference entry 1 is found at index 2 and shows that entry's display name.
        if (lifeStyle.getDietaryRestriction() != null && lifeStyle.getDietaryRestriction().size() != 0) {
            List<String> ret = new ArrayList<>();
            for (String pos : lifeStyle.getDietaryRestriction()) {
                ret.add(dietaryOptions.getLocalizedValue(dietaryOptions.findItemPosFromUnLocalizedArray(pos)));
            }
            dietary.set(TextUtils.join(", ", ret));
        }

        // Same mapping as for dietary; a null or empty list leaves drugs unset.
        if (lifeStyle.getRecreationalDrug() != null && lifeStyle.getRecreationalDrug().size() != 0) {
            List<String> ret = new ArrayList<>();
            for (String pos : lifeStyle.getRecreationalDrug()) {
                ret.add(drugsOptions.getLocalizedValue(drugsOptions.findItemPosFromUnLocalizedArray(pos)));
            }
            drugs.set(TextUtils.join(", ", ret));
        }

        // Single values become spinner positions directly. These sets run before the callback is
        // attached, so loading the model posts nothing to the listener.
        if (lifeStyle.getTobacco() != null)
            tobaccoPos.set(tobaccoOptions.findItemPosFromUnLocalizedArray(lifeStyle.getTobacco()));
        if (lifeStyle.getAlcohol() != null)
            alcoholPos.set(alcoholOptions.findItemPosFromUnLocalizedArray(lifeStyle.getAlcohol()));
        if (lifeStyle.getSexuallyActive() != null)
            sexuallyIntercoursePos.set(sexuallyOptions.findItemPosFromUnLocalizedArray(lifeStyle.getSexuallyActive()));

        // Position 0 is the "select an option" placeholder and is posted as an empty value
        Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback is shared, so the sender reference decides which field changed. A
                // non-zero position is mapped back to its unlocalized name; for example, position
                // 2 posts the name of reference entry 1.
                if (sender == tobaccoPos) {
                    if (tobaccoPos.get() == 0) editTobacco("");
                    else editTobacco(tobaccoOptions.getUnlocalizedValue(tobaccoPos.get()));
                } else if (sender == alcoholPos) {
                    if (alcoholPos.get() == 0) editAlcohol("");
                    else editAlcohol(alcoholOptions.getUnlocalizedValue(alcoholPos.get()));
                } else if (sender == sexuallyIntercoursePos) {
                    if (sexuallyIntercoursePos.get() == 0) editSexuallyIntercourse("");
                    else editSexuallyIntercourse(sexuallyOptions.getUnlocalizedValue(sexuallyIntercoursePos.get()));
                }
            }
        };
        // Registered only when a lifestyle was given, because a null lifestyle returns earlier; in
        // that case spinner changes are not posted.
        alcoholPos.addOnPropertyChangedCallback(propertyChangedCallback);
        tobaccoPos.addOnPropertyChangedCallback(propertyChangedCallback);
        sexuallyIntercoursePos.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    public LifeStyleReferenceItemsList getDietaryOptions() {
        return dietaryOptions;
    }

    public LifeStyleReferenceItemsList getDrugsOptions() {
        return drugsOptions;
    }

    /**
     * Posts only the event key; the current dietary text is not sent.
     */
    public void editDietary() {
        patientChartInfoLifeStyleListener.post("lifeStyleEditDietary");
    }

    public void editDrugs() {
        patientChartInfoLifeStyleListener.post("lifeStyleEditDrugs");
    }

    public void editTobacco(String pos) {
        patientChartInfoLifeStyleListener.post("lifeStyleEditTobacco", pos);
    }

    public void editSexuallyIntercourse(String pos) {
        patientChartInfoLifeStyleListener.post("lifeStyleEditSexuallyIntercourse", pos);
    }

    public void editAlcohol(String pos) {
        patientChartInfoLifeStyleListener.post("lifeStyleEditAlcohol", pos);
    }

    public LifeStyleReferenceItemsList getAlcoholOptions() {
        return alcoholOptions;
    }

    public LifeStyleReferenceItemsList getTobaccoOptions() {
        return tobaccoOptions;
    }

    public LifeStyleReferenceItemsList getSexuallyOptions() {
        return sexuallyOptions;
    }

    /**
     * Both arrays are one longer than the reference data. Index 0 holds the localized placeholder
     * in both arrays, and entry i of the data lands at i + 1: its display name in the localized
     * array and its name in the unlocalized one. Three reference items give arrays of length 4. An
     * empty reference array yields a placeholder-only list, and a null array throws on length.
     */
    private void buildOptions(ReferenceData[] referenceDataArray, LifeStyleReferenceItemsList options) {
        String[] localizedItems = new String[referenceDataArray.length + 1];
        String[] unlocalizedItems = new String[referenceDataArray.length + 1];
        localizedItems[0] = context.getResources().getString(R.string.patientchart_info_lifestyle_select_option);
        unlocalizedItems[0] = context.getResources().getString(R.string.patientchart_info_lifestyle_select_option);
        for (int i = 0; i < referenceDataArray.length; i++) {
            localizedItems[i + 1] = referenceDataArray[i].getDisplayName();
            unlocalizedItems[i + 1] = referenceDataArray[i].getName();
        }
        options.setLocalized(localizedItems);
        options.setUnlocalized(unlocalizedItems);
    }
}
