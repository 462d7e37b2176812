/*
 * Holds the search and filter state for a learn-and-teach search screen: the query text, the
 * selected language index, and flags for the extras panel and the search view. A query change or
 * spinner selection that really differs from the current state calls onUIChange. onUIChange sets
 * filterState to true so that an observer can search again using queryString and
 * getFilterLanguage. A tabMode of 2 hides the search view from construction onward.
 */
package com.evberen.sunrise.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LearnTeachSearchViewModel extends ViewModel {
    private int tabMode;
    private final String[] languageArray;

    public String queryString; // search string

    public final ObservableBoolean toggleLayoutVisible = new ObservableBoolean(true);
    public final ObservableBoolean hideSearchView = new ObservableBoolean(false);
    public final ObservableBoolean filterSpecialty = new ObservableBoolean(false);
    public final ObservableInt spinnerItemSelected = new ObservableInt(-1);

    private MutableLiveData<Boolean> _filterState = new MutableLiveData<>();
    public LiveData<Boolean> filterState = _filterState;

    public LearnTeachSearchViewModel(int tabMode, @NonNull String[] languageArray) {
        this.tabMode = tabMode;
        this.languageArray = languageArray;

        setInitialFilterState();
    }

    public void showExtrasClicked() {
        toggleLayoutVisible.set(!toggleLayoutVisible.get());
    }

    public final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            afterTextChanged(query);
            return true;
        }
    };

    private void afterTextChanged(String searchQuery) {
        // Empty text always triggers and clears queryString. Otherwise a change counts only if the
        // trimmed text is non-blank and differs ignoring case. For example, "  flu " after "FLU"
        // is ignored, "   " is ignored, and "flu" after "cold" triggers.
        if(TextUtils.isEmpty(searchQuery) || (!TextUtils.isEmpty(searchQuery.trim()) &&
                !searchQuery.trim().equalsIgnoreCase(queryString))) {
            queryString = searchQuery.trim();
            onUIChange();
        }
    }

    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int i, long l) {
        // Picking the same index again is ignored. The initial value of -1 means the first
        // selection callback always counts.
        if(spinnerItemSelected.get() != i) { // spinner item changed
            spinnerItemSelected.set(i);
            onUIChange();
        }
    }

    private void setInitialFilterState() {
        // the feed tab has no search view
        if(tabMode == 2) {
            hideSearchView.set(true);
        }
    }

    public void onUIChange() {
        // Always sets true and never false. LiveData.setValue must run on the main thread, and it
        // notifies observers on every call even when the value is the same.
        _filterState.setValue(true);
    }

    public String getFilterLanguage(){
        // Index 0, the initial -1 and any index past the end give an empty string. With four
        // languages, index 2 returns languageArray[2], while 0 or 4 return "".
        if((spinnerItemSelected.get() <= 0 || spinnerItemSelected.get() >= languageArray.length)) {
            return "";
        } else {
            return languageArray[spinnerItemSelected.get()];
        }
    }
}
