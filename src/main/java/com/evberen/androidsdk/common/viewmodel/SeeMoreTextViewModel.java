/*
 * Holds text plus styling for a text item to bind against: size, gravity, font, padding and color.
 * Text, font, padding and color can be changed after construction. Size and gravity are fixed by
 * the constructor.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.graphics.Color;
import android.graphics.Typeface;

public class SeeMoreTextViewModel {
    private CharSequence text;
    private int textSize;
    private int gravity;
    /**
     * Null until setFont is called.
     */
    private Typeface font;
    /**
     * All four padding fields stay 0 until setPadding sets them together. A caller changing one
     * side must pass the other three as well.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Starts as Color.WHITE unless setTextColor is called. Unlike SimpleTextViewModel, no -1
     * marker is used here.
     */
    private int textColor = Color.WHITE;

    public SeeMoreTextViewModel(CharSequence text, int textSize, int gravity) {
        this.text = text;
        this.textSize = textSize;
        this.gravity = gravity;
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

    public void setPadding (int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingTop () {
        return paddingTop;
    }

    public int getPaddingBottom () {
        return paddingBottom;
    }

    public int getPaddingLeft () {
        return paddingLeft;
    }

    public int getPaddingRight () {
        return paddingRight;
    }

    public int getTextColor () { return textColor; }

    public void setTextColor (int textColor) { this.textColor = textColor; }
}
