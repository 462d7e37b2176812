/*
 * Base list adapter for autocomplete fields whose results come from the subclass's search(). The
 * Filter runs search() on its worker thread in performFiltering. publishResults then swaps the
 * returned list into resultList and notifies observers. refresh() debounces: each call cancels any
 * pending run and schedules one for 500 ms later, and run() filters again using the last stored
 * searchString. Both searchString and resultList are written from the filter callbacks and read by
 * the adapter methods.
 */
package com.evberen.androidsdk.common.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class AutocompleteAdapter<T> extends BaseAdapter implements Filterable, Runnable {
    /**
     * When false, an empty or null constraint skips search(), so publishResults sees a zero count
     * and clears the list.
     */
    private boolean allowEmptySearch;
    protected ArrayList<T> resultList;
    protected String searchString;
    private Filter mFilter;
    private Handler mHandler = new Handler();

    /**
     * Runs on the filter's worker thread and must return a non-null list, since its size() is read
     * directly. The result is later cast to ArrayList, so implementations must return an
     * ArrayList.
     */
    protected abstract List<T> search(String searchString);

    public AutocompleteAdapter() {
    }

    public int getCount() { return resultList == null ? 0 : resultList.size(); }

    /**
     * Returns null instead of throwing when position is past the end, for example position 3 on a
     * 3-item list.
     */
    public T getItem(int position) { return resultList != null && position < resultList.size() ? resultList.get(position) : null; }

    public void setAllowEmptySearch(boolean isAllow) { allowEmptySearch = isAllow; }

    public long getItemId(int position) { return 0; }

    @NonNull
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @NonNull
                @Override
                protected FilterResults performFiltering(@NonNull CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // searchString is stored here so a later run() can repeat the same query.
                    if (allowEmptySearch || !TextUtils.isEmpty(constraint)) {
                        searchString = constraint.toString();
                        List<T> objectList = search(searchString);
                        filterResults.values = objectList;
                        filterResults.count = objectList.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // An empty search result gives a count of 0 and takes the else branch. It is
                    // treated the same as a skipped search.
                    if (results != null && results.count > 0) {
                        resultList = (ArrayList<T>) results.values;
                        notifyDataSetChanged();
                    } else {
                        if (resultList != null) {
                            // Clears the existing list in place, so getCount drops to 0 before
                            // observers are invalidated.
                            resultList.clear();
                        }
                        notifyDataSetInvalidated();
                    }
                }

                @NonNull
                @Override
                public CharSequence convertResultToString(Object obj) {
                    // Every selected result converts to an empty string.
                    return "";
                }
            };
        }
        return mFilter;
    }


    /**
     * For example, three calls 200 ms apart cause a single run, 500 ms after the last call.
     */
    public void refresh() {
        // Clear any existing tasks
        mHandler.removeCallbacks(this);
        // Schedule a new search task for 500ms from now
        mHandler.postDelayed(this, 500);
    }

    @Override
    public void run() {
        // A null searchString reaches filter() only when empty searches are allowed, and it is
        // passed as "".
        if (allowEmptySearch || !TextUtils.isEmpty(searchString)) {
            getFilter().filter(searchString == null ? "" : searchString);
        }
    }
}
