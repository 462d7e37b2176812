/*
 * Shows a sliding notification card that either sits inside the window's content frame or, when no
 * such parent is used, is wrapped in a system Toast. A factory method inflates the layout, sets
 * text, duration and color, and picks the parent; show() only hands the toast to
 * InAppToastManager, which queues toasts and later posts MSG_SHOW and MSG_DISMISS to the
 * main-thread handler here. showView attaches the view, slides it down from above and installs
 * horizontal swipe handling. A slide-up ends in onViewHidden, which reports back to the manager so
 * the next queued toast can run, notifies callbacks and detaches the view.
 */
package com.evberen.androidsdk.common.widget;

import android.animation.Animator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.evberen.androidsdk.common.R;

import java.util.ArrayList;

public class InAppToast {

    static final int MSG_SHOW = 0;
    static final int MSG_DISMISS = 1;

    /**
     * Zero means no timeout; positive durations are read as seconds by the manager, which
     * multiplies them by 1000.
     */
    public static final int LENGTH_INDEFINITE = 0;
    /** Show the toast for a short period of time. */
    public static final int LENGTH_SHORT = -1;
    /** Show the toast for a long period of time. */
    public static final int LENGTH_LONG = -2;

    /**
     * Levels for setColor; any value other than orange or red gets the green styling.
     */
    public static final int COLOR_GREEN = 0;
    public static final int COLOR_ORANGE = 1;
    public static final int COLOR_RED = 2;

    /**
     * Window toasts are added to a view hierarchy; system toasts are shown through a platform
     * Toast.
     */
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_WINDOW = 1;

    private ViewGroup mParent;
    private int mDuration;
    private int mType;

    private View mContentView;
    private Toast mToast;
    private ArrayList<Callback> mCallbacks;

    private static final int ANIMATION_DURATION = 500;
    private static final Interpolator VIEW_ANIMATION_INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * Runs on the main looper so every show and hide touches views on the UI thread; messages
     * carry the toast in obj and, for dismissal, the reason in arg1.
     */
    static final Handler sHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_SHOW:
                    ((InAppToast) message.obj).showView();
                    return true;
                case MSG_DISMISS:
                    Log.d("InAppToast", "dismiss: " + message.obj);
                    ((InAppToast) message.obj).hideView(message.arg1);
                    return true;
                default:
                    return false;
            }
        }
    });


    private Typeface appFont;

    // ctor
    private InAppToast(ViewGroup parent, View content) {
        // Both display paths need the content view: the Toast wraps it and the window path adds it
        // to the parent.
        if (content == null) {
            throw new IllegalArgumentException("Toast must have non-null content");
        }

        mParent = parent;
        // No parent (system type, or no FrameLayout found above the anchor) means the content is
        // shown through a top-aligned platform Toast instead.
        if (mParent == null) {
            mToast = new Toast(content.getContext());
            mToast.setView(content);
            mToast.setGravity(Gravity.TOP, 0, 0);
        }
        mContentView = content;

        int top = 0;
        // A window toast drawn at the top would sit under the status bar, so its top padding grows
        // by that height; for example a 24px bar and 8px padding give 32px.
        if (mParent != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            top = getStatusBarHeight(mParent);
            mContentView.setPadding(mContentView.getPaddingLeft(), top + mContentView.getPaddingTop(), mContentView.getPaddingRight(), mContentView.getPaddingBottom());
        }

        // Installs the default action label with no listener, so the action button still hides the
        // toast even if setAction is never called.
        setAction(R.string.default_toast_action, null);
    }

    // make
    public static InAppToast make(@NonNull View underView, @NonNull CharSequence text, int duration) {
        return make(underView, text, duration, COLOR_GREEN);
    }

    public static InAppToast make(@NonNull View underView, @NonNull CharSequence text, int duration, int colorLevel) {
        // Defaults the type from the duration: zero or a positive number of seconds gives a window
        // toast, while LENGTH_SHORT, LENGTH_LONG and other negatives give a system toast.
        return make(underView, text, duration, colorLevel, duration >= 0 ? TYPE_WINDOW : TYPE_SYSTEM);
    }

    public static InAppToast make(@NonNull View underView, @NonNull CharSequence text, int duration, int colorLevel, int type) {
        // Inflated without a parent, so the view is unattached until showView adds it or the Toast
        // displays it.
        ViewGroup parent = type == TYPE_WINDOW ? findSuitableParent(underView) : null;
        View content = LayoutInflater.from(underView.getContext()).inflate(
                R.layout.layout_inapp_toast, null, false);
        if (type == TYPE_WINDOW) {
            content.setFitsSystemWindows(true);
        } else {
            content.setFitsSystemWindows(false);
        }

        final InAppToast toast = new InAppToast(parent, content);
        toast.setText(text);
        toast.setDuration(duration);
        toast.setColor(colorLevel);
        // Set after construction because the manager reads the type only when it schedules the
        // timeout.
        toast.mType = type;
        return toast;
    }

    /**
     * Walks up from the given view through its ancestors; the activity content frame wins at once,
     * otherwise the last FrameLayout met on the way up, the outermost one, is kept, and null comes
     * back if there is none.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // traverse up to the parent view
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallback;
    }

    // setText
    public InAppToast setText(CharSequence text) {
        final TextView message = (TextView) mContentView.findViewById(R.id.message);
        // This exact English message is swapped for a string resource, so the text shown can be
        // localised; any other text is shown as given.
        if ("Please check your internet connection.".contentEquals(text)) {
            message.setText(R.string.consult_connectivity_warning);
        } else {
            message.setText(text);
        }

        return this;
    }

    // setDuration
    public InAppToast setDuration(int duration) {
        // The platform Toast only knows short and long, so LENGTH_SHORT maps to short and every
        // other value, including zero and seconds, maps to long.
        if (mToast != null) {
            mToast.setDuration(duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        }
        mDuration = duration;
        return this;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getType() {
        return mType;
    }

    // setColor
    public InAppToast setColor(int level) {
        // The action button background and the color strip are set together so both always show
        // the same level.
        final Resources res = mContentView.getResources();
        TextView action = (TextView) mContentView.findViewById(R.id.action);

        int color;
        switch (level) {
            default:
                color = res.getColor(R.color.green);
                action.setBackgroundResource(R.drawable.circle_corner_green_button_bg);
                break;
            case COLOR_ORANGE:
                color = res.getColor(R.color.orange);
                action.setBackgroundResource(R.drawable.circle_corner_orange_button_bg);
                break;
            case COLOR_RED:
                color = res.getColor(R.color.redWarning);
                action.setBackgroundResource(R.drawable.circle_corner_red_button_bg);
                break;
        }
        mContentView.findViewById(R.id.color).setBackgroundColor(color);
        return this;
    }

    // setAction
    public InAppToast setAction(int textId, View.OnClickListener listener) {
        return setAction(mContentView.getContext().getString(textId), listener);
    }

    /**
     * Every click hides the toast with the ACTION reason after the listener runs, even when the
     * listener is null.
     */
    public InAppToast setAction(CharSequence text, final View.OnClickListener listener) {
        final TextView action = (TextView) mContentView.findViewById(R.id.action);
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Goes straight to hideView rather than through the manager; the manager still
                // learns of the dismissal from onViewHidden.
                hideView(Callback.DISMISS_EVENT_ACTION);
            }
        });

        return this;
    }

    // callback
    public InAppToast addCallback(Callback cb) {
        // Null callbacks are ignored and the list is created only on first use, so the dispatch
        // loops must check it for null.
        if (cb == null) return this;

        if (mCallbacks == null) mCallbacks = new ArrayList<>();
        mCallbacks.add(cb);
        return this;
    }

    public InAppToast removeCallback(Callback cb) {
        if (cb == null) return this;

        if (mCallbacks == null) return this;
        mCallbacks.remove(cb);
        return this;
    }

    /**
     * Reason codes passed to onDismissed; MANUAL comes from dismiss(), ACTION from the action
     * button, SWIPE from a finished swipe and TIMEOUT from the manager's timer.
     */
    public static interface Callback {
        int DISMISS_EVENT_TIMEOUT = 0;
        int DISMISS_EVENT_ACTION = 1;
        int DISMISS_EVENT_MANUAL = 2;
        int DISMISS_EVENT_SWIPE = 3;

        public void onShown(InAppToast toast);

        public void onDismissed(InAppToast toast, int reason);
    }


    // show/hide
    public void show() {
        // Display is queued, not immediate: the manager posts MSG_SHOW to this toast only when no
        // other toast holds the screen.
        InAppToastManager.INSTANCE.show(this);
    }

    public boolean isShowing() {
        // True only while the view is attached and it and all its ancestors are visible, so a
        // hidden or detached toast reports false.
        return mContentView.isShown();
    }

    private void showView() {
        // If the parent is not on screen the toast is reported dismissed so the manager moves on,
        // and no callbacks fire.
        if (mParent != null && mContentView.getParent() == null) {
            if (mParent.isShown()) {
                mParent.addView(mContentView);
            } else {
                InAppToastManager.INSTANCE.onDismissed(this);
                return;
            }
        }

        // without a parent the content is shown through a system toast
        if (mToast != null) {
            mToast.show();
        }
        // animate view
        if (ViewCompat.isLaidOut(mContentView)) {
            animateViewIn();
        } else {
            mContentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int
                        oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mContentView.removeOnLayoutChangeListener(this);
                    animateViewIn();
                }
            });
        }

        // Swipe handling moves only the card inside the content view, and a finished swipe
        // dismisses the toast through the manager with the SWIPE reason.
        final View card = mContentView.findViewById(R.id.card);
        final Animator.AnimatorListener swipeAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also fires after the snap-back animation in onTouch, because that animation uses
                // the same card animator this listener was set on.
                InAppToastManager.INSTANCE.dismiss(InAppToast.this, Callback.DISMISS_EVENT_SWIPE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        final Rect rect = new Rect();
        final int[] location = new int[2];
        final GestureDetector gestureDetector = new GestureDetector(mContentView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Adds the content view's window position to the touch point so it can be compared
                // with the card's visible rectangle; returning false leaves touches outside the
                // card unclaimed by this listener.
                card.getGlobalVisibleRect(rect);
                mContentView.getLocationInWindow(location);
                if (rect.contains(location[0] + (int)event.getX(), location[1] + (int)event.getY())) {
                    Log.d("InAppToast", "in rect");
                    return true;
                } else {
                    Log.d("InAppToast", "not in rect");
                    return false;
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so subtracting it makes the
                // card follow the finger; moving 10px right gives distanceX of -10 and adds 10 to
                // the translation.
                card.setTranslationX(card.getTranslationX() - distanceX);
                Log.d("InAppToast", "x:" + distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Log.d("InAppToast", "vx:" + velocityX);
                // Flings faster than 3000 pixels per second throw the card out: to the right it
                // moves until its left edge reaches the content view's right edge, to the left
                // until its right edge reaches zero.
                if (velocityX > 3000) {
                    card.animate().translationX(mContentView.getWidth() - card.getLeft()).setListener(swipeAnimatorListener).start();

                    return true;
                }

                if (velocityX < -3000) {
                    card.animate().translationX(-card.getRight()).setListener(swipeAnimatorListener).start();

                    return true;
                }

                return false;
            }
        });
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean consume = gestureDetector.onTouchEvent(motionEvent);
                // When no fling claimed the event, a release or cancel either finishes the swipe
                // or snaps back; a card 300px wide finishes once dragged more than 100px,
                // otherwise it returns to 0.
                if (!consume) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (Math.abs(card.getTranslationX()) > card.getWidth() / 3) {
                            if (card.getTranslationX() > 0) {
                                card.animate().translationX(mContentView.getWidth() - card.getLeft()).setListener(swipeAnimatorListener).start();
                            } else {
                                card.animate().translationX(-card.getRight()).setListener(swipeAnimatorListener).start();
                            }
                        } else {
                            card.animate().translationX(0).start();
                        }
                    }
                }
                return consume;
            }
        });
    }

    private void animateViewIn() {
        // Starts one full height above its final spot and slides down over 500ms; the manager's
        // timeout starts only once this animation ends, in onViewShown.
        ViewCompat.setTranslationY(mContentView, -mContentView.getHeight());
        ViewCompat.animate(mContentView)
                .translationY(0)
                .setInterpolator(VIEW_ANIMATION_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        onViewShown();
                    }
                }).start();
    }

    // hide
    private void animateViewOut(final int reason) {
        // Slides up by the view's height; only at the end is the toast marked gone and reported to
        // the manager.
        ViewCompat.animate(mContentView)
                .translationY(-mContentView.getHeight())
                .setInterpolator(VIEW_ANIMATION_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        onViewHidden(reason);
                    }
                }).start();
    }

    public void dismiss() {
        InAppToastManager.INSTANCE.dismiss(this, Callback.DISMISS_EVENT_MANUAL);
    }

    /**
     * The VISIBLE check makes repeat dismissals harmless: once onViewHidden sets GONE, later hides
     * neither animate again nor report a second time.
     */
    private void hideView(final int reason) {
        if (mContentView.getVisibility() == View.VISIBLE) {
            animateViewOut(reason);
        }
    }

    /**
     * Tells the manager first, which starts the auto-dismiss timer, then notifies the registered
     * callbacks.
     */
    private void onViewShown() {
        InAppToastManager.INSTANCE.onShown(this);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onShown(this);
            }
        }
    }

    /**
     * Order matters: hide and cancel the Toast, free the manager's slot (which posts the next show
     * to the handler, so it runs after this method), notify callbacks, then detach the view.
     */
    private void onViewHidden(int reason) {
        mContentView.setVisibility(View.GONE);

        if (mToast != null) {
            mToast.cancel();
        }

        InAppToastManager.INSTANCE.onDismissed(this);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDismissed(this, reason);
            }
        }

        // Now remove/destroy ourselves
        final ViewParent parent = mContentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    /**
     * Looks up the platform's status bar dimension by name and gives 0 when the resource does not
     * exist.
     */
    private static int getStatusBarHeight(View view) {
        int result = 0;
        int resourceId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = view.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
