package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pull-to-refresh layout that can dim the screen behind it while a refresh runs: a
 * VerticalBackgroundView set with setVerticalBackground is shown covering the content during a
 * refresh and hidden when it ends. Its OnRefreshListener is the androidx one.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    @Nullable
    private VerticalBackgroundView verticalBackground;

    public SwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVerticalBackground(@Nullable VerticalBackgroundView verticalBackground) {
        this.verticalBackground = verticalBackground;
        updateVerticalBackground(isRefreshing());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        updateVerticalBackground(refreshing);
    }

    private void updateVerticalBackground(boolean refreshing) {
        if (verticalBackground == null) {
            return;
        }
        if (refreshing) {
            verticalBackground.reset();
            verticalBackground.setVisibility(View.VISIBLE);
        } else {
            verticalBackground.setVisibility(View.GONE);
        }
    }
}
