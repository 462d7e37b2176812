/*
 * Holds typed references for the provider transcript screen's tab strip, pager, app bar and SOAP
 * container, shared by two layout variants. The app bar and container fields lack NonNull because
 * each of them is null in one variant. The soapFragment argument is not stored.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.androidsdk.common.widget.CountTabLayout;

public abstract class ActivityProviderTranscriptBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final LinearLayout soapContainer;

    @NonNull
    public final CountTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityProviderTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout soapContainer, FrameLayout soapFragment, CountTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.soapContainer = soapContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
