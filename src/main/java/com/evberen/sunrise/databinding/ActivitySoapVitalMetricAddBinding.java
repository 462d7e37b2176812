/*
 * Base binding for a layout with a single referenced RecyclerView, mainContent.
 * ActivitySoapVitalMetricAddBindingImpl locates that view and passes it into this constructor.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySoapVitalMetricAddBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mainContent;

    protected ActivitySoapVitalMetricAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mainContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContent = mainContent;
    }

}
