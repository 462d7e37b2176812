/*
 * A plain ViewPager subclass with only the two standard constructors and no behaviour of its own.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the consult screen's pages.
 */
public class SwipeViewPager extends ViewPager {

    public SwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
