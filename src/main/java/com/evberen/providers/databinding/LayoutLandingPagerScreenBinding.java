/*
 * Declares the landing pager screen's title and description text views and the two strings a
 * subclass binds into them. The two guidelines and the plain view passed to the constructor are
 * accepted but not kept as fields.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLandingPagerScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    protected String mTitle;
    protected String mDescription;

    protected LayoutLandingPagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline bottomGradientGuideline, TextView description, Guideline guideline2
            , TextView title, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setDescription(@Nullable String description);
}
