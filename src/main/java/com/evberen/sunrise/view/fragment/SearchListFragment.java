/*
 * Base class for searchable lists. Subclasses supply the search bar views through
 * inflateSearchBarView and run queries in search; this class wires the bar, delays searching until
 * typing pauses, and hosts a delegate-driven RecyclerView adapter. The "show_actionbar" argument
 * decides where the bar lives: as the action view of a menu item when true, otherwise inside the
 * layout's searchBar container. Subclasses register item delegates on delegatesManager and fill
 * the list through getAdapter.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSearchListBinding;

import java.util.List;

public abstract class SearchListFragment extends BaseFragment {

    private FragmentSearchListBinding parentBinding;
    private SearchBarLayoutBindingContainer searchBarBinding;
    private Handler typingHandler;
    private ExtendedDelegationAdapter<List<Object>> adapter;
    /**
     * Protected so subclasses can register delegates. The adapter created from it in onCreate
     * renders with whatever delegates are registered here.
     */
    protected ExtendedAdapterDelegatesManager<List<Object>> delegatesManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu is enabled only when the "show_actionbar" argument is true; missing
        // arguments count as false.
        setHasOptionsMenu(getArguments() != null && getArguments().getBoolean("show_actionbar"));
        delegatesManager = new ExtendedAdapterDelegatesManager<>();
        adapter = new ExtendedDelegationAdapter<>(delegatesManager);
        // The no-argument Handler binds to the looper of the thread running onCreate, so delayed
        // searches run on that thread.
        typingHandler = new Handler();
        // The search bar is built in onCreate because either onCreateOptionsMenu or onCreateView
        // attaches its root, and either may run first.
        searchBarBinding = this.inflateSearchBarView(LayoutInflater.from(getActivity()));
    }

    /**
     * Debounce: each edit cancels any pending search and schedules a new one 500 ms later. For
     * example, keystrokes at 0, 200 and 400 ms produce a single search at 900 ms.
     */
    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            typingHandler.removeCallbacks(searchRunnable);
            typingHandler.postDelayed(searchRunnable, 500);
        }
    };

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the text when the search runs, not when the edit happened.
            search(searchBarBinding.searchInput.getText().toString());
        }
    };

    private View.OnClickListener clearClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clearing the text also goes through the text watcher, which schedules a search for
            // the empty string.
            searchBarBinding.searchInput.setText("");
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource must contain an item with the id searchBar to host the bar.
        inflater.inflate(R.menu.initiate_message_actions, menu);

        // Reuses the bar built in onCreate as the menu item's action view.
        menu.findItem(R.id.searchBar).setActionView(searchBarBinding.getRoot());

        searchBarBinding.searchInput.addTextChangedListener(inputTextWatcher);
        searchBarBinding.clearBtn.setOnClickListener(clearClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false);
        // Inline mode: the bar is first removed from any previous parent, because addView rejects
        // a view that already has a parent. This matters when the view is recreated and the same
        // bar is attached again.
        if (!(getArguments() != null && getArguments().getBoolean("show_actionbar"))) {
            detachFromParent(searchBarBinding.getRoot());
            parentBinding.searchBar.addView(searchBarBinding.getRoot());
        }
        return parentBinding.getRoot();
    }

    /**
     * Removes the view from its current parent if that parent is a ViewGroup; otherwise does
     * nothing.
     */
    private static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        searchBarBinding.searchInput.addTextChangedListener(inputTextWatcher);
        searchBarBinding.clearBtn.setOnClickListener(clearClick);

        // The adapter is created in onCreate, so it is reattached to each new RecyclerView.
        parentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        parentBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onBackPressed() {
        // Clearing the input also passes through the text watcher, scheduling a search for ""
        // before back handling is passed to the base class.
        searchBarBinding.searchInput.setText("");
        return super.onBackPressed();
    }

    public ExtendedDelegationAdapter<List<Object>> getAdapter() {
        return adapter;
    }

    public abstract void search(String term);

    public abstract SearchBarLayoutBindingContainer inflateSearchBarView(LayoutInflater inflater);

    /**
     * Holds the views a subclass's search bar must expose. The root is what gets attached to the
     * menu item or the inline container.
     */
    public final class SearchBarLayoutBindingContainer {
        public final EditText searchInput;
        public final View clearBtn;
        private final View root;

        public SearchBarLayoutBindingContainer(View root, EditText searchInput, View clearBtn) {
            this.root = root;
            this.searchInput = searchInput;
            this.clearBtn = clearBtn;
        }

        public View getRoot() {
            return root;
        }
    }
}
