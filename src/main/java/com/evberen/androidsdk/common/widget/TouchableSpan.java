/*
 * Provides a clickable span that draws in a pressed color while a finger is on it and shows no
 * underline. The nested movement method tracks the pressed span across a touch gesture. Down marks
 * the span under the finger as pressed, and moving off it or a cancel unpresses it. Any other
 * action, such as up, unpresses it and passes the event to LinkMovementMethod so the span's click
 * runs. After each change the span is set again over the same range so the text redraws with the
 * new color. There is a single shared movement method, so its pressed span is shared by every text
 * view that uses it.
 */
package com.evberen.androidsdk.common.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class TouchableSpan extends ClickableSpan {
    private boolean mIsPressed;
    private int mPressedTextColor;
    private int mNormalTextColor;

    public TouchableSpan(int normalTextColor, int pressedTextColor) {
        this(normalTextColor, pressedTextColor, null);
    }

    /**
     * Passing a text view installs the shared movement method on it; without that method the
     * pressed color never changes.
     */
    public TouchableSpan(int normalTextColor, int pressedTextColor, TextView textView) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;

        if (textView != null) {
            textView.setMovementMethod(LinkTouchMovementMethod.getInstance());
        }

    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The pressed flag is read only at draw time, so setPressed alone does not repaint; the
        // span must be set again to trigger a redraw.
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        // Remove the underline from the ClickableSpan
        ds.setUnderlineText(false);
    }

    public static class LinkTouchMovementMethod extends LinkMovementMethod {
        private TouchableSpan mPressedSpan;
        /**
         * Created lazily on the first getInstance call.
         */
        private static LinkTouchMovementMethod mInstance;

        private LinkTouchMovementMethod() {
        }

        public static LinkTouchMovementMethod getInstance() {
            if (mInstance == null)
                mInstance = new LinkTouchMovementMethod();
            return mInstance;
        }

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(textView, spannable, event);
                // getSpanStart and getSpanEnd return -1 when the span is no longer in this text,
                // so such spans are skipped.
                if (mPressedSpan != null && spannable.getSpanStart(mPressedSpan) != -1 &&
                        spannable.getSpanEnd(mPressedSpan) != -1) {
                        mPressedSpan.setPressed(true);
                        // Setting the span again over its own range reports a span change, which
                        // makes the TextView redraw with the updated color.
                        spannable.setSpan(mPressedSpan, spannable.getSpanStart(mPressedSpan),
                                         spannable.getSpanEnd(mPressedSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);
                // The finger has left the pressed span, so it is unpressed and forgotten, and a
                // later up will not click it.
                if (mPressedSpan != null && touchedSpan != mPressedSpan && spannable.getSpanStart(mPressedSpan) != -1 &&
                        spannable.getSpanEnd(mPressedSpan) != -1) {
                    mPressedSpan.setPressed(false);
                    spannable.setSpan(mPressedSpan, spannable.getSpanStart(mPressedSpan), spannable.getSpanEnd(mPressedSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mPressedSpan = null;
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (mPressedSpan != null && spannable.getSpanStart(mPressedSpan) != -1 &&
                        spannable.getSpanEnd(mPressedSpan) != -1) {
                    mPressedSpan.setPressed(false);
                    spannable.setSpan(mPressedSpan, spannable.getSpanStart(mPressedSpan), spannable.getSpanEnd(mPressedSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }
               mPressedSpan = null;

            } else {
                if (mPressedSpan != null && spannable.getSpanStart(mPressedSpan) != -1 &&
                        spannable.getSpanEnd(mPressedSpan) != -1) {
                    mPressedSpan.setPressed(false);
                    spannable.setSpan(mPressedSpan, spannable.getSpanStart(mPressedSpan), spannable.getSpanEnd(mPressedSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The superclass, which fires the click, is reached only while a span is still
                    // pressed. For example, pressing, dragging off and lifting leaves mPressedSpan
                    // null, so no click fires.
                    super.onTouchEvent(textView, spannable, event);
                }
                mPressedSpan = null;
            }

            // Always reports the event as unhandled, whatever happened above.
            return false;
        }

        private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll offset.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            // getOffsetForHorizontal returns the nearest offset on the line, so a touch past the
            // end of a line maps to its last character.
            int off = layout.getOffsetForHorizontal(line, x);

            TouchableSpan[] touchedSpans = spannable.getSpans(off, off, TouchableSpan.class);
            TouchableSpan touchedSpan = null;
            if (touchedSpans.length > 0) {
                // If spans overlap at this offset, only the first one returned is used.
                touchedSpan = touchedSpans[0];
            }
            return touchedSpan;
        }

    }
}
