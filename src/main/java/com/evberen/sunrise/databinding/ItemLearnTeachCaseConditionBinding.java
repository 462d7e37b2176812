/*
 * Declares the binding type for a case-condition row. It exposes the label view as attributeName
 * and holds the three variables, probability text, name and integer probability, that the
 * implementation writes into the views.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLearnTeachCaseConditionBinding extends ViewDataBinding {
    @NonNull
    public final TextView attributeName;
    protected String mProbabilityText;
    protected String mName;
    protected int mProbability;
    protected ItemLearnTeachCaseConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attributeName, ImageView odometer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeName = attributeName;
    }
}
