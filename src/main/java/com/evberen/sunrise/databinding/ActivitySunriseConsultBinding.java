/*
 * Base binding for a screen holding an app bar, a frame container, a tab layout and a swipeable
 * view pager. Its constructor stores the four view references, supplied by a subclass, as public
 * final fields.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySunriseConsultBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout soapContainer;
    @NonNull
    public final com.evberen.androidsdk.common.widget.CountTabLayout tabLayout;
    @NonNull
    public final com.evberen.androidsdk.common.widget.SwipeViewPager viewPager;

    protected ActivitySunriseConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout soapContainer
        , com.evberen.androidsdk.common.widget.CountTabLayout tabLayout
        , com.evberen.androidsdk.common.widget.SwipeViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.soapContainer = soapContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
