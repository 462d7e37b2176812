/*
 * Tab bar whose tabs each carry a text label and a small count badge. The constructor reads the
 * tab text appearance from the TabLayout attributes and caches its text size and colours. newTab
 * applies those cached values to each tab's custom label and hides the badge. setCount later fills
 * or hides the badge for one tab and places it relative to the tab's icon.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.evberen.androidsdk.common.R;

public class CountTabLayout extends TabLayout {

    private ColorStateList mTabTextColors;
    private int mTabTextAppearance;
    private float mTabTextSize;

    private OnTabSelectedListener onTabSelectedListener =
            new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {

                }

                @Override
                public void onTabUnselected(Tab tab) {

                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            };

    public CountTabLayout(Context context) {
        this(context, null);
    }

    public CountTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Text styles with fallback to the default text size
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs, com.google.android.material.R.styleable.TabLayout, defStyleAttr,
                        com.google.android.material.R.style.Widget_Design_TabLayout);
        // When the layout sets no tabTextAppearance, this falls back to the design library's
        // default tab text appearance. That style id is then opened as a TextAppearance to pull
        // out the size and colour.
        mTabTextAppearance =
                a.getResourceId(
                        com.google.android.material.R.styleable.TabLayout_tabTextAppearance,
                        com.google.android.material.R.style.TextAppearance_Design_Tab);
        final TypedArray ta =
                context.obtainStyledAttributes(mTabTextAppearance, androidx.appcompat.R.styleable.TextAppearance);
        try {
            // Read in whole pixels, giving 0 when the appearance defines no textSize.
            mTabTextSize =
                    ta.getDimensionPixelSize(androidx.appcompat.R.styleable.TextAppearance_android_textSize, 0);
            mTabTextColors = ta.getColorStateList(androidx.appcompat.R.styleable.TextAppearance_android_textColor);
        } finally {
            ta.recycle();
        }
        a.recycle();

        addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    @NonNull
    public Tab newTab() {
        final Tab tab = super.newTab()
                .setCustomView(R.layout.layout_count_tab);
        final TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
        // The size is already in pixels, so the unit must be PX; the default unit (sp) would scale
        // it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        textView.setTextColor(mTabTextColors);
        // Badges start hidden; only setCount with a non-null value shows one.
        tab.getCustomView().findViewById(R.id.count).setVisibility(GONE);
        return tab;
    }

    public void setCount(int position, String count) {
        // Positions past the last tab are ignored silently.
        if (position >= getTabCount()) {
            return;
        }

        final ImageView icon = getTabAt(position).getCustomView().findViewById(android.R.id.icon);
        TextView tvCount = getTabAt(position).getCustomView().findViewById(R.id.count);
        tvCount.setText(count);

        // The cast needs the badge's parent in layout_count_tab to be a FrameLayout. Gravity is
        // reset on every call so the badge follows the icon's current visibility: with a visible
        // icon it sits top-centre over the icon, and without one it sits at the top right.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvCount.getLayoutParams();
        params.gravity = Gravity.TOP | (icon.getVisibility() == VISIBLE ? Gravity.CENTER_HORIZONTAL: Gravity.RIGHT);
        tvCount.setLayoutParams(params);

        // A null count hides the badge; any other string, even an empty one, shows it.
        if (count == null) {
            tvCount.setVisibility(GONE);
        } else {
            tvCount.setVisibility(VISIBLE);
        }
    }
}
