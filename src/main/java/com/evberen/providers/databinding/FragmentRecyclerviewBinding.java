/*
 * Declares the views that a generated list-screen binding fills in: the empty-state title,
 * description and image, and the RecyclerView. It also declares strings, an icon id and two
 * booleans as @Bindable for a subclass to bind. It holds no binding logic and declares no setters.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.widget.SwipeRefreshLayout;
import com.evberen.androidsdk.common.widget.VerticalBackgroundView;

/**
 * Base binding for a list screen with an empty state. refreshLayout and verticalBackground go to
 * the constructor but are not stored as fields.
 */
public abstract class FragmentRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyDescription;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected String mEmptyStringDescription;
    @Bindable
    protected String mEmptyStringTitle;
    @Bindable
    protected String mFirstLoadDescription;
    @Bindable
    protected String mFirstLoadTitle;
    @Bindable
    protected boolean mFirstLoad;
    /**
     * Integer rather than int, so it can be null, while mFirstLoad and mHasData are primitives
     * that start false.
     */
    @Bindable
    protected Integer mIconResourceId;
    @Bindable
    protected boolean mHasData;


    protected FragmentRecyclerviewBinding(Object bindingComponent, View root, int localFieldCount
            , TextView emptyDescription, ImageView emptyImage, TextView emptyTitle
            , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, VerticalBackgroundView verticalBackground
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDescription = emptyDescription;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.recyclerView = recyclerView;
    }

}
