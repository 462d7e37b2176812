/*
 * Provider search screen with paged results. Each search resets to page 1 with a fresh row list,
 * and each page of up to 20 providers is appended as ProviderSearchViewModel rows to the adapter
 * inherited from SearchListFragment. A ShowMore row at the end carries an observable loading flag.
 * When that flag turns true, the next page is requested. When the page arrives, the flag is
 * cleared and the row removed before the new rows are added, and the row comes back only while the
 * list has filled every page so far.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.ProviderSearchDelegate;
import com.evberen.sunrise.adapter.ShowMoreDelegate;
import com.evberen.sunrise.data.ShowMore;
import com.evberen.sunrise.databinding.LayoutInitiateDoctorMessageSearchbarBoundBinding;
import com.evberen.sunrise.viewmodel.ProviderSearchViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitiateDoctorMessageFragment extends SearchListFragment {

    private LayoutInitiateDoctorMessageSearchbarBoundBinding binding;
    private Disposable disposable;
    /**
     * Rows shown by the adapter. It is created in search, so getExpertList depends on search
     * having run first.
     */
    List<Object> docs;
    private ShowMore showMore;
    /**
     * Turns true to request the next page; it is reset to false when that page arrives.
     */
    private ObservableBoolean showMoreLoading = new ObservableBoolean();
    /**
     * One-based page index, sent as page[number] with a page size of 20.
     */
    private int pageNumber =  1;
    private String searchString = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One delegate for each kind of row held in docs: provider view models and the show-more
        // row.
        delegatesManager.addDelegate(new ProviderSearchDelegate());
        delegatesManager.addDelegate(new ShowMoreDelegate());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMore = new ShowMore(getString(R.string.show_more), showMoreLoading);
        showMoreLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true loads more. The reset to false in getExpertList also fires
                // this callback but is ignored.
                if(sender instanceof ObservableBoolean && ((ObservableBoolean) sender).get()) {
                    pageNumber++;
                    getExpertList();
                }
            }
        });
    }

    @Override
    public SearchBarLayoutBindingContainer inflateSearchBarView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_initiate_doctor_message_searchbar_bound, null, false);
        binding.getRoot().setVisibility(View.GONE);
        return new SearchBarLayoutBindingContainer(binding.getRoot(), binding.searchInput, binding.clearBtn);
    }

    @Override
    public void search(String string) {
        searchString = string;
        pageNumber = 1;
        docs = new ArrayList<>();
        getExpertList();
    }

    private void getExpertList() {
        // The previous request is passed to removeDisposable before a new one replaces it.
        removeDisposable(disposable);
        Map<String, String> options = new HashMap<>();
        options.put("page[number]", String.valueOf(pageNumber));
        options.put("page[size]", String.valueOf(20));
        options.put("fields[Expert]", "name,specialty,avatar");
        disposable = HopesClient.get().providerSearch(searchString, options).subscribe(basicPersons -> {
            // On later pages the show-more row is taken off the end before the new rows are
            // appended.
            if(pageNumber!=1) {
                showMoreLoading.set(false);
                docs.remove(showMore);
            }
            for (BasicProvider basicProvider : basicPersons) {
                docs.add(new ProviderSearchViewModel(searchString, basicProvider));
            }
            // Example: page 1 returns 20 rows, and 20 >= 1*20, so show-more is added. Page 2
            // returns 15, and 35 < 40, so it is not added and paging ends. A short first page
            // never shows it.
            if (docs.size() >= pageNumber * 20) {
                docs.add(showMore);
            }
            getAdapter().setItems(docs);
            getAdapter().notifyDataSetChanged();
        });
        // The new request is also handed to the base class through addDisposableToDisposed.
        addDisposableToDisposed(disposable);
    }
}
