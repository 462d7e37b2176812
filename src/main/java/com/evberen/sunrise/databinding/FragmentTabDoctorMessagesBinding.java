/*
 * Declares the abstract binding for a layout holding a RecyclerView and a SwipeRefreshLayout; its
 * constructor passes only the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentTabDoctorMessagesBinding extends ViewDataBinding {
    protected FragmentTabDoctorMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
