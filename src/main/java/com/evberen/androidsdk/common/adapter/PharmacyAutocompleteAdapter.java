/*
 * Shows pharmacy autocomplete results one page at a time, with an optional progress row after the
 * results. search fetches page 1 with a blocking call and resets the page counter. loadMore then
 * fetches later pages asynchronously and appends each one to the same list. One footer flag drives
 * getCount, getItemViewType and getView together, so turning it on or off through
 * showFooterProgress adds or removes the last row and refreshes the list. The filter hooks return
 * fixed defaults here, and the queries pass them straight through.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.AutocompletePharmacy;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemPharmacyInfoBinding;
import com.evberen.androidsdk.common.databinding.ItemProgressBinding;
import com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PharmacyAutocompleteAdapter extends AutocompleteAdapter<AutocompletePharmacy> {
    private static final int RESULTS_PER_PAGE = 10;
    /**
     * The page loadMore will ask for next. It starts at 2 because search always fetches page 1
     * itself.
     */
    private int mCurrentPage = 2;
    private final AdapterProgressViewModel footerProgress = new AdapterProgressViewModel();
    /**
     * When true, getCount reports one extra row for the progress footer.
     */
    private boolean showFooter;

    /**
     * Appends to the current results and never replaces them, so pages pile up in request order.
     */
    protected void addResults(ArrayList<AutocompletePharmacy> newResults) {
        resultList.addAll(newResults);
        notifyDataSetChanged();
    }

    protected void showFooter(boolean show) {
        showFooter = show;
    }

    @Override
    public int getCount() {
        int additionalResultCount = showFooter ? 1 : 0;
        // For example, 10 results with the footer shown gives 11 rows. A null list gives 0 rows
        // even when the footer flag is set.
        return (resultList == null) ? 0 : resultList.size() + additionalResultCount;
    }

    @Override
    protected final List<AutocompletePharmacy> search(String query) {
        // Each new query starts paging again, so the first loadMore after it asks for page 2.
        mCurrentPage = 2;
        return HopesClient.get().pharmacyAutocomplete(query, is24Hour(), isMailOrder(),
                        1, RESULTS_PER_PAGE, getLat(), getLng())
                .blockingSingle();
    }

    public void loadMore() {
        // With no rows there is no first page to continue from.
        if (getCount() == 0) {
            return;
        }

        // The footer is shown before the request starts, so the spinner row is visible while
        // waiting.
        showFooterProgress(true);

        HopesClient.get().pharmacyAutocomplete(searchString, is24Hour(), isMailOrder(),
                mCurrentPage, RESULTS_PER_PAGE, getLat(), getLng())
                .subscribe(new Consumer<List<AutocompletePharmacy>>() {
                    @Override
                    public void accept(List<AutocompletePharmacy> newPharmacies) throws Exception {
                        // The counter moves only on success. The error handler only hides the
                        // footer, so after a failure the same page is requested again.
                        ++mCurrentPage;
                        addResults(new ArrayList<>(newPharmacies));
                        showFooterProgress(false);
                    }
                }, e -> {
                    showFooterProgress(false);
                });
    }

    @Override
    public int getViewTypeCount() {
        // 0: pharmacy result item; 1: progress
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always reported as the progress type, even with the footer off.
        // getView also checks showFooter, so in that case the last result still renders as a
        // pharmacy. With 11 rows, position 10 is type 1.
        return (position == getCount() - 1) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The progress row is inflated fresh on every call and never reuses convertView.
        if (showFooter && getItemViewType(position) == 1) {
            ItemProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
            progressBinding.setViewModel(footerProgress);
            view = progressBinding.getRoot();
        } else {
            ItemPharmacyInfoBinding pharmacyInfoBinding;
            if (convertView == null) {
                pharmacyInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pharmacy_info, parent, false);
                view = pharmacyInfoBinding.getRoot();
                view.setTag(pharmacyInfoBinding);
            } else {
                view = convertView;
                // A recycled view can come without a binding tag, such as a progress row that was
                // never tagged. In that case a new pharmacy view is inflated.
                pharmacyInfoBinding = (ItemPharmacyInfoBinding) view.getTag();
                if (pharmacyInfoBinding == null) {
                    pharmacyInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pharmacy_info, parent, false);
                    view = pharmacyInfoBinding.getRoot();
                    view.setTag(pharmacyInfoBinding);
                }
            }

            // The position is always inside the result list here, because only the last row can be
            // the footer.
            pharmacyInfoBinding.setPharmacy(getItem(position));
            pharmacyInfoBinding.executePendingBindings();
        }

        return view;
    }

    /**
     * Default filter values sent with every query. They are public so callers can override them.
     */
    public boolean is24Hour() {
        return false;
    }

    public boolean isMailOrder() {
        return false;
    }

    public double getLat() {
        return 0;
    }

    public double getLng() {
        return 0;
    }

    /**
     * Sets the flag, which feeds getCount, and then refreshes so the footer row appears or
     * disappears at once.
     */
    public void showFooterProgress(boolean show) {
        showFooter = show;
        showFooter(show);
        notifyDataSetChanged();
    }
    
    public boolean isFooterProgressShown() {
        return showFooter;
    }
}
