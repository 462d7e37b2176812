/*
 * Holds the views of the CME-credit tab layout that callers reach directly: the search bar, its
 * container, the progress bar and the list. It also holds the bindable handler, whose setter is
 * left to the concrete subclass.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.fragment.LearnEarnCMECreditFragmentTab;

public abstract class FragmentLearnEarnCmeCreditTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout laySearchBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchBar;
    /**
     * The subclass's setHandler writes this and schedules a rebind that reads from it.
     */
    @Bindable
    protected LearnEarnCMECreditFragmentTab mHandler;

    /**
     * _localFieldCount goes to the base class as the number of observables the subclass may watch.
     */
    protected FragmentLearnEarnCmeCreditTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout laySearchBar, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.laySearchBar = laySearchBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    public abstract void setHandler(@Nullable LearnEarnCMECreditFragmentTab handler);

}
