/*
 * Abstract data-binding base for the landing screen that holds the layout's views as public final
 * fields. It declares four bindable variables: the LandingActivity handler, the terms and privacy
 * strings and a LoginViewModel. The generated subclass maps the layout, passes the views into this
 * constructor, and implements the setters that drive rebinding.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evberen.providers.view.activity.LandingActivity;
import com.evberen.providers.viewmodel.LoginViewModel;
import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class ActivityLandingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar carouselBar;
    @NonNull
    public final View carouselDot1;
    @NonNull
    public final View carouselDot2;
    @NonNull
    public final View carouselDot3;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final ImageView loginHeader;
    @NonNull
    public final Button signupBtn;
    @NonNull
    public final TextView termsTxt;
    @NonNull
    public final ScalableVideoView videoView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Receives the click and long-click callbacks; the subclass reads it only when a click fires,
     * so it may stay null until set.
     */
    @Bindable
    protected LandingActivity mHandler;
    /**
     * Formatted together with mTerms into the terms text by the subclass.
     */
    @Bindable
    protected String mPrivacy;
    @Bindable
    protected String mTerms;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the landing
     * subclass passes 1, for the view model's dotPos.
     */
    protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar carouselBar, View carouselDot1, View carouselDot2, View carouselDot3, Guideline guideline,
                                     LinearLayout layLoginSingup, Button loginBtn, ImageView loginHeader, Button signupBtn, TextView termsTxt,
                                     ScalableVideoView videoView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselBar = carouselBar;
        this.carouselDot1 = carouselDot1;
        this.carouselDot2 = carouselDot2;
        this.carouselDot3 = carouselDot3;
        this.loginBtn = loginBtn;
        this.loginHeader = loginHeader;
        this.signupBtn = signupBtn;
        this.termsTxt = termsTxt;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    /**
     * All four setters accept null; the subclass marks the variable dirty and schedules a rebind.
     */
    public abstract void setHandler(@Nullable LandingActivity Handler);

    public abstract void setPrivacy(@Nullable String Privacy);

    public abstract void setTerms(@Nullable String Terms);

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
}
