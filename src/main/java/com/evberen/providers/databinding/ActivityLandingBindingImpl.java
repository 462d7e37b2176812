/*
 * Concrete landing-screen binding that turns variable and observable changes into view updates
 * through a bit set. Each setter, and each change of the view model's dotPos, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and recomputes only the outputs whose input bits are set: carousel progress and dot
 * backgrounds from dotPos, button labels from the view model, the terms text from the terms and
 * privacy strings, and the click listeners on a full invalidate. Clicks come back through numbered
 * callbacks and are forwarded to the LandingActivity handler.
 */
package com.evberen.providers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evberen.mdhtexpress.R;
import com.evberen.providers.generated.callback.OnClickListener;
import com.evberen.providers.generated.callback.OnLongClickListener;
import com.evberen.providers.view.activity.LandingActivity;
import com.evberen.providers.viewmodel.LoginViewModel;
import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * Implements both callback listener interfaces so each OnClickListener and OnLongClickListener
 * built below can report back here with its source id.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, mapped to their slots 9 to 12 in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.lay_login_singup, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnLongClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    /**
     * Bits: 1 dotPos changed, 2 handler, 4 privacy, 8 terms, 0x10 view model, 0x20 everything (set
     * by invalidateAll).
     */
    private long mDirtyFlags = -1L;

    public ActivityLandingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into 13 slots: 0 to 8 come from views tagged by data binding, 9
        // to 12 from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is dotPos, see onFieldChange.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (Guideline) bindings[11]
                , (LinearLayout) bindings[12]
                , (Button) bindings[5]
                , (ImageView) bindings[8]
                , (Button) bindings[6]
                , (TextView) bindings[7]
                , (ScalableVideoView) bindings[9]
                , (ViewPager) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.carouselBar.setTag(null);
        this.carouselDot1.setTag(null);
        this.carouselDot2.setTag(null);
        this.carouselDot3.setTag(null);
        this.loginBtn.setTag(null);
        this.loginHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signupBtn.setTag(null);
        this.termsTxt.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        // Each listener calls back with the source id given here: 1 to 3 the carousel dots, 4
        // login, 5 sign-up, 6 header click, 7 header long click; the id selects the case in the
        // callback methods below.
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnLongClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first full binding pass, which also attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x20 alone stands for every binding, since each mask
            // tested in executeBindings includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id routes to the setter it calls and the cast throws ClassCastException for a wrong
        // type; false tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (75 == variableId) {
            setHandler((LandingActivity) variable);
        } else if (153 == variableId) {
            setPrivacy((String) variable);
        } else if (201 == variableId) {
            setTerms((String) variable);
        } else if (214 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 and notifies observers; no mask in executeBindings includes bit 2, because the
     * click callbacks read mHandler when they fire.
     */
    public void setHandler(@Nullable LandingActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 4 here and bit 8 in setTerms both fall in mask 0x2c, which re-formats the terms text.
     */
    public void setPrivacy(@Nullable String Privacy) {
        this.mPrivacy = Privacy;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setTerms(@Nullable String Terms) {
        this.mTerms = Terms;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * Bit 0x10 re-reads the labels and re-registers dotPos, since a new view model brings a new
     * dotPos to observe.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDotPos((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDotPos(ObservableInt ViewModelDotPos, int fieldId) {
        // fieldId 0 is what ObservableInt notifies with when its value changes; this method only
        // sets bit 1, and returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privacyHandlerTermsTermsTxtAndroidStringLoginTermsTermsPrivacy = null;
        // Variables are copied to locals once so the whole pass works from one consistent set of
        // values.
        java.lang.String mPrivacy = this.mPrivacy;
        java.lang.String mTerms = this.mTerms;
        androidx.databinding.ObservableInt viewModelDotPos = null;
        int viewModelDotPosInt0DotPos = 0;
        com.evberen.providers.viewmodel.LoginViewModel mViewModel = this.mViewModel;
        java.lang.String viewModelSignupButtonLabel = null;
        java.lang.String viewModelLoginButtonLabel = null;
        android.graphics.drawable.Drawable viewModelDotPosInt1DrawableCarouselGreenDrawableCarouselWhiteViewModelDotPosInt0DrawableCarouselGreenDrawableCarouselWhite = null;
        android.graphics.drawable.Drawable viewModelDotPosInt2DrawableCarouselDot3BindingContextDrawableCarousel_whiteDrawableCarouselDot3BindingContextDrawableCarousel_green = null;
        android.graphics.drawable.Drawable viewModelDotPosInt2DrawableCarouselDot2BindingContextDrawableCarousel_whiteDrawableCarouselDot2BindingContextDrawableCarousel_green = null;

        // 0x2c covers terms, privacy or a full invalidate; getString formats with String.format,
        // so a null terms or privacy appears as "null".
        if ((dirtyFlags & 0x2cL) != 0) {


            // read termsTxt.resources.getString(R.string.login_terms, terms, privacy)
            privacyHandlerTermsTermsTxtAndroidStringLoginTermsTermsPrivacy = termsTxt.getResources().getString(R.string.login_terms, mTerms, mPrivacy);
        }
        // 0x31 covers a dotPos change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {


            // Labels depend only on the view model itself (0x30), so a dotPos change alone does
            // not re-read them.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.getSignupButtonLabel(getRoot().getContext())
                    viewModelSignupButtonLabel = mViewModel.getSignupButtonLabel(getRoot().getContext());
                    // read viewModel.getLoginButtonLabel(getRoot().getContext())
                    viewModelLoginButtonLabel = mViewModel.getLoginButtonLabel(getRoot().getContext());
                }
            }
            if (mViewModel != null) {
                // read viewModel.dotPos
                viewModelDotPos = mViewModel.dotPos;
            }

            // Moves the listener for local field 0 to the current dotPos and drops the old one;
            // passing null unregisters, so without a view model no dotPos updates arrive.
            updateRegistration(0, viewModelDotPos);
            // Without a view model dotPos stays 0, giving progress 0, the first dot green and the
            // other two white.
            if (viewModelDotPos != null) {
                // read viewModel.dotPos.get()
                viewModelDotPosInt0DotPos = viewModelDotPos.get();
            }


            // read viewModel.dotPos.get() >= 2
            boolean viewModelDotPosInt1 = (viewModelDotPosInt0DotPos) >= (2);
            // read viewModel.dotPos.get() >= 0
            boolean viewModelDotPosInt0 = (viewModelDotPosInt0DotPos) >= (0);
            // read viewModel.dotPos.get() >= 1
            boolean viewModelDotPosInt2 = (viewModelDotPosInt0DotPos) >= (1);
            // These bits go only into the local copy and record which side of each comparison was
            // taken; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // Dot 3 turns green at dotPos >= 2, dot 2 at >= 1 and dot 1 at >= 0, so the dots fill
            // up to the current page: dotPos 1 gives dots 1 and 2 green and dot 3 white. Mind the
            // local names: viewModelDotPosInt1 holds the >= 2 test and feeds dot 3,
            // viewModelDotPosInt2 holds >= 1 for dot 2.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt1) {
                    // read AppCompatResources.getDrawable(carouselDot3.getContext(), R.drawable.carousel_green)
                    viewModelDotPosInt1DrawableCarouselGreenDrawableCarouselWhiteViewModelDotPosInt0DrawableCarouselGreenDrawableCarouselWhite = AppCompatResources.getDrawable(carouselDot3.getContext(), R.drawable.carousel_green);
                } else {
                    // read AppCompatResources.getDrawable(carouselDot3.getContext(), R.drawable.carousel_white)
                    viewModelDotPosInt1DrawableCarouselGreenDrawableCarouselWhiteViewModelDotPosInt0DrawableCarouselGreenDrawableCarouselWhite = AppCompatResources.getDrawable(carouselDot3.getContext(), R.drawable.carousel_white);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt2) {
                    // read AppCompatResources.getDrawable(carouselDot2.getContext(), R.drawable.carousel_green)
                    viewModelDotPosInt2DrawableCarouselDot2BindingContextDrawableCarousel_whiteDrawableCarouselDot2BindingContextDrawableCarousel_green = AppCompatResources.getDrawable(carouselDot2.getContext(), R.drawable.carousel_green);
                } else {
                    // read AppCompatResources.getDrawable(carouselDot2.getContext(), R.drawable.carousel_white)
                    viewModelDotPosInt2DrawableCarouselDot2BindingContextDrawableCarousel_whiteDrawableCarouselDot2BindingContextDrawableCarousel_green = AppCompatResources.getDrawable(carouselDot2.getContext(), R.drawable.carousel_white);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDotPosInt0) {
                    // read AppCompatResources.getDrawable(carouselDot1.getContext(), R.drawable.carousel_green)
                    viewModelDotPosInt2DrawableCarouselDot3BindingContextDrawableCarousel_whiteDrawableCarouselDot3BindingContextDrawableCarousel_green = AppCompatResources.getDrawable(carouselDot1.getContext(), R.drawable.carousel_green);
                } else {
                    // read AppCompatResources.getDrawable(carouselDot1.getContext(), R.drawable.carousel_white)
                    viewModelDotPosInt2DrawableCarouselDot3BindingContextDrawableCarousel_whiteDrawableCarouselDot3BindingContextDrawableCarousel_green = AppCompatResources.getDrawable(carouselDot1.getContext(), R.drawable.carousel_white);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The bar's progress is the raw dotPos value.
            this.carouselBar.setProgress(viewModelDotPosInt0DotPos);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carouselDot1, viewModelDotPosInt2DrawableCarouselDot3BindingContextDrawableCarousel_whiteDrawableCarouselDot3BindingContextDrawableCarousel_green);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carouselDot2, viewModelDotPosInt2DrawableCarouselDot2BindingContextDrawableCarousel_whiteDrawableCarouselDot2BindingContextDrawableCarousel_green);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carouselDot3, viewModelDotPosInt1DrawableCarouselGreenDrawableCarouselWhiteViewModelDotPosInt0DrawableCarouselGreenDrawableCarouselWhite);
        }
        // Listeners are set only on a full invalidate; they need no update afterwards because the
        // callbacks look up mHandler when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.carouselDot1.setOnClickListener(mCallback6);
            this.carouselDot2.setOnClickListener(mCallback7);
            this.carouselDot3.setOnClickListener(mCallback8);
            this.loginBtn.setOnClickListener(mCallback9);
            this.loginHeader.setOnClickListener(mCallback11);
            this.loginHeader.setOnLongClickListener(mCallback12);
            this.signupBtn.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, viewModelLoginButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupBtn, viewModelSignupButtonLabel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The app's own adapter, not the androidx TextViewBindingAdapter used above, receives
            // the formatted terms text.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setHtmlUrl(this.termsTxt, privacyHandlerTermsTermsTxtAndroidStringLoginTermsTermsPrivacy);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: cases 1 to 3 move the pager
        // to pages 0 to 2 for dots 1 to 3, 4 and 5 forward login and sign-up, 6 the header tap. A
        // null handler makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setPagerPosition(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setPagerPosition(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setPagerPosition(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLoginClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSignupClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.evberen.providers.view.activity.LandingActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onHeaderClick();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback12 (source 7) is a long-click listener, so sourceId is not checked; returning
     * false when there is no handler leaves the long click unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.providers.view.activity.LandingActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onHeaderLongClick()
        boolean handlerOnHeaderLongClick = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // The handler's result decides whether the long click counts as consumed.
            handlerOnHeaderLongClick = handler.onHeaderLongClick();
        }
        return handlerOnHeaderLongClick;
    }
}
