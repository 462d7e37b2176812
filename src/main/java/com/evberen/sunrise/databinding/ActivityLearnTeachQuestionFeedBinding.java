/*
 * Abstract binding for a feed layout with a swipe-refresh container and two recycler views; the
 * constructor receives those views but keeps none of them as fields.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityLearnTeachQuestionFeedBinding extends ViewDataBinding {
    protected ActivityLearnTeachQuestionFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RecyclerView sideRecyclerView,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
