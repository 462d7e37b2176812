/*
 * Declares the abstract binding for a notifications list layout. It exposes the RecyclerView and
 * SwipeRefreshLayout as public fields, and holds the hasData and isLoading values that a subclass
 * applies to the views.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSunriseNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Written by the subclass setters and read when the subclass rebinds.
     */
    protected boolean mHasData;
    protected boolean mIsLoading;

    protected FragmentSunriseNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyDescription, ImageView emptyImage, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the flag and schedule a rebind that recomputes visibility.
     */
    public abstract void setHasData(boolean hasData);
    public abstract void setIsLoading(boolean isLoading);
}
