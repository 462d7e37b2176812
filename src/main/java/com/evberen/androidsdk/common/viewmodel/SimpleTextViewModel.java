/*
 * Holds text and optional styling for a simple text item. Size and gravity are fixed at
 * construction. Font, padding, color and a left drawable can be set later. Optional values that
 * are never set keep -1, and the font stays null, instead of taking a real default.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.graphics.Typeface;
import android.view.Gravity;

public class SimpleTextViewModel {
    private CharSequence text;
    private int textSize;
    private int gravity;
    private Typeface font;
    /**
     * -1 marks padding as not set. setPadding replaces all four sides at once.
     */
    private int paddingLeft = -1;
    private int paddingTop = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;
    /**
     * -1 marks that no color has been set.
     */
    private int textColor = -1;
    /**
     * -1 marks that no left drawable has been set.
     */
    private int drawableLeft = -1;

    public SimpleTextViewModel(CharSequence text, int textSize, int gravity) {
        this.text = text;
        this.textSize = textSize;
        this.gravity = gravity;
    }

    /**
     * Uses Gravity.START as the gravity.
     */
    public SimpleTextViewModel(CharSequence text, int textSize) {
        this(text, textSize, Gravity.START);
    }

    /**
     * Goes through the two-argument constructor, so gravity becomes Gravity.START before the font
     * is set.
     */
    public SimpleTextViewModel(CharSequence text, int textSize, Typeface font) {
        this(text, textSize);
        this.font = font;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getGravity() {
        return gravity;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public Typeface getFont() {
        return font;
    }

    public void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public int getDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawableLeft(int drawableLeft) {
        this.drawableLeft = drawableLeft;
    }
}
