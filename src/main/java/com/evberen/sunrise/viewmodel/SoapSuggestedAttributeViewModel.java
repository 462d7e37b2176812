/*
 * Wraps a suggested attribute for display, preferring its notes over its description, and compares
 * by the wrapped attribute so equal attributes count as the same suggestion.
 */
package com.evberen.sunrise.viewmodel;

import android.text.TextUtils;

import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.util.ModelUtil;

public class SoapSuggestedAttributeViewModel {
    private Attribute attribute;

    public SoapSuggestedAttributeViewModel(Attribute attribute) {
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return attribute;
    }
    public String getDescription() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one falls back to
        // the description.
        return !TextUtils.isEmpty(attribute.getNotes()) ? attribute.getNotes() : attribute.getDescription();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SoapSuggestedAttributeViewModel)) {
            return false;
        }
        SoapSuggestedAttributeViewModel otherAttribute = (SoapSuggestedAttributeViewModel) other;
        return ModelUtil.checkEqual(attribute, otherAttribute.attribute);
    }

    @Override
    public int hashCode() {
        // Hashes the same object that equals compares; a null attribute gives 0.
        return attribute != null ? attribute.hashCode() : 0;
    }
}
