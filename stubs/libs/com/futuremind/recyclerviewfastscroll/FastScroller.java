/*
 * Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (fastscroll is not served): the View
 * that the patient-list layout places beside its list. Nothing in the app hands it a list to scroll,
 * so it is a plain View.
 */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FastScroller extends View {

    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
