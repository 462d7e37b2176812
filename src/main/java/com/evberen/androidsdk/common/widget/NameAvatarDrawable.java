package com.evberen.androidsdk.common.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public class NameAvatarDrawable extends Drawable {
    private Paint textPaint, backgroundPaint;
    private char[] initials = new char[2];
    private Rect textRect = new Rect();

    public NameAvatarDrawable(@NonNull char[] initials, int foregroundColor, int backGroundColor) {
        if (initials.length != 2)
            throw new IllegalArgumentException("Initials array length must be 2");
        this.initials = initials;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(foregroundColor);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        textPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backGroundColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        int radius = Math.min(width, height) / 2;
        int characterCount = 1;

        // A single initial is drawn at twice the text size
        if (initials[0] != '\u0000' && initials[1] != '\u0000') {
            characterCount = 2;
            textPaint.setTextSize(radius * 2 * 0.4f);
        } else {
            textPaint.setTextSize(radius * 2 * 2 * 0.4f);
        }

        textPaint.getTextBounds(initials, 0, characterCount, textRect);
        canvas.drawCircle(width / 2, height / 2, radius, backgroundPaint);
        canvas.drawText(initials, 0, characterCount, width / 2, (height + textRect.height()) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
