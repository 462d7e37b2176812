/*
 * Wraps one SOAP note attribute for data binding, tracking its section, subsection, edit
 * permissions and the notes text the row shows. Editing runs as onEdit, then either onSave or
 * onCancel: onEdit enters edit mode only when both permission flags are true, onSave writes the
 * text into the attribute and the observable, and onCancel only leaves edit mode. onRemove does
 * not remove anything itself; it logs and posts an event carrying the section and attribute for a
 * subscriber to act on. equals and isContentSame let a list differ match rows by attribute and
 * then detect note changes.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteAllergy;
import com.evberen.androidsdk.api.model.AutocompleteCondition;
import com.evberen.androidsdk.api.model.AutocompleteMedication;
import com.evberen.androidsdk.api.model.AutocompleteSymptom;
import com.evberen.androidsdk.api.model.HealthProfileAllergy;
import com.evberen.androidsdk.api.model.HealthProfileCondition;
import com.evberen.androidsdk.api.model.HealthProfileMedication;
import com.evberen.androidsdk.api.model.HealthProfileSymptom;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.SoapRemoveAttributeEvent;

public class SoapAttributeViewModel implements SameItem {
    private int section;
    private int subSection;
    /**
     * Shared with the caller and mutated by onSave through setNotes, so anyone holding this
     * attribute sees edited notes.
     */
    private Attribute attribute;
    /**
     * Both this and allowEditing must be true for onEdit to switch the row into edit mode.
     */
    private boolean editable;
    private boolean allowEditing;

    public static final int SECTION_SUBJECTIVE = 0;
    public static final int SECTION_OBJECTIVE = 1;
    public static final int SECTION_ASSESSMENT = 2;
    public static final int SECTION_PLAN = 3;

    public static final int SUB_SECTION_SYMPTOMS = 11;
    public static final int SUB_SECTION_ALLERGIES = 12;
    public static final int SUB_SECTION_CONDITIONS = 13;
    public static final int SUB_SECTION_MEDICATIONS = 14;


    /**
     * Seeded from the attribute's notes in the constructor and replaced on every onSave, so it
     * mirrors the attribute's notes unless the attribute is changed elsewhere.
     */
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableBoolean isEditing = new ObservableBoolean();

    public SoapAttributeViewModel(int section, int subSection, Attribute attribute, boolean editable, boolean allowEditing) {
        this.section = section;
        this.subSection = subSection;
        this.attribute = attribute;
        description.set(attribute.getNotes());
        this.editable = editable;
        this.allowEditing = allowEditing;
    }

    public SoapAttributeViewModel(int section, int subSection, Attribute attribute, boolean editable) {
        // Defaults allowEditing to true, so with this constructor the editable flag alone decides
        // whether onEdit works.
        this(section, subSection, attribute, editable, true);
    }

    public int getSection() {
        return section;
    }

    public int getSubSection() {
        return subSection;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SoapAttributeViewModel)) {
            return false;
        } else {
            SoapAttributeViewModel other = (SoapAttributeViewModel) obj;
            // Identity depends only on the attribute; section, flags and description are ignored,
            // so two view models over equal attributes compare equal even in different sections.
            return ModelUtil.checkEqual(attribute, other.attribute);
        }
    }

    @Override
    public boolean isContentSame(Object item) {
        // The identity check runs first, which also guarantees the item is a
        // SoapAttributeViewModel before the cast below.
        if (!equals(item)) {
            return false;
        } else {
            SoapAttributeViewModel other = ((SoapAttributeViewModel) item);
            // Same content means same notes text, so after onSave changes the text the row is
            // treated as changed and rebound.
            return ModelUtil.checkEqual(description.get(), other.description.get());
        }
    }
    public void onRemove() {
        fireBaseLog(attribute, "attribute_remove");
        EventBus.INSTANCE.post(new SoapRemoveAttributeEvent(section, attribute));
    }

    public void onSave(String description) {
        // Leave edit mode, update the model, then update the observable so the bound view shows
        // the saved text.
        isEditing.set(false);
        attribute.setNotes(description);
        this.description.set(description);
        fireBaseLog(attribute, "attribute_note");
    }

    public void onCancel() {
        isEditing.set(false);
    }

    public void onEdit() {
        if (editable && allowEditing) {
            isEditing.set(true);
        }
    }

    /**
     * Picks an analytics label from the section and, for the subjective section, from the
     * attribute's type. The plan section, any other section value, or a subjective attribute
     * matching none of the four type pairs logs nothing. Example: onSave on a HealthProfileAllergy
     * in section 0 logs "attribute_note" with "subjective_allergy".
     */
    private void fireBaseLog(Attribute attribute, String eventType) {
        if (section == SECTION_SUBJECTIVE) {
            if (attribute instanceof AutocompleteCondition || attribute instanceof HealthProfileCondition) {
                FireBaseLogging.getInstance().log(eventType, "subjective_condition");
            } else if (attribute instanceof AutocompleteMedication || attribute instanceof HealthProfileMedication) {
                FireBaseLogging.getInstance().log(eventType, "subjective_medication");
            } else if (attribute instanceof AutocompleteAllergy || attribute instanceof HealthProfileAllergy) {
                FireBaseLogging.getInstance().log(eventType, "subjective_allergy");
            } else if (attribute instanceof AutocompleteSymptom || attribute instanceof HealthProfileSymptom) {
                FireBaseLogging.getInstance().log(eventType, "subjective_symptom");
            }
        } else if (section == SECTION_OBJECTIVE) {
            // Objective and assessment labels are fixed and do not depend on the attribute's type.
            FireBaseLogging.getInstance().log(eventType, "objective_symptom");
        } else if (section == SECTION_ASSESSMENT) {
            FireBaseLogging.getInstance().log(eventType, "assessment_condition");
        }
    }
}
