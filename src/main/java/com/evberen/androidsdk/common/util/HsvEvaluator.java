/*
 * Blends two colours for animations by moving linearly through hue, saturation and value instead
 * of RGB channels. The evaluator keeps no state, so every caller can share the single instance
 * that getInstance returns.
 */
package com.evberen.androidsdk.common.util;

import android.animation.TypeEvaluator;
import android.graphics.Color;

public class HsvEvaluator implements TypeEvaluator<Integer> {
    private static final HsvEvaluator ourInstance = new HsvEvaluator();

    public static HsvEvaluator getInstance() {
        return ourInstance;
    }

    private HsvEvaluator() {
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        if (fraction < 0) {
            fraction = 0.0f;
        }
        if (fraction > 1) {
            fraction = 1.0f;
        }
        float[] startHsv = new float[3];
        Color.colorToHSV(startValue, startHsv);
        float[] endHsv = new float[3];
        Color.colorToHSV(endValue, endHsv);

        float[] newHsv = new float[3];
        // Each HSV component is blended on its own, and hue moves numerically rather than around
        // the wheel: hues 350 and 10 at fraction 0.5 give 180, not 0.
        for (int i = 0; i < 3; i++) {
            newHsv[i] = startHsv[i] + (endHsv[i] - startHsv[i]) * fraction;
        }
        return Color.HSVToColor(newHsv);
    }
}
