/*
 * Holds observable flags for loading and for the previous and next buttons of a paged PDF view,
 * and declares a callback for page navigation clicks.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;

public class PdfRenderViewModel {

    public interface PdfPageNavigationCallBack {
        void onPreviousPageClick();
        void onNextPageClick();
    }

    public final ObservableBoolean mIsLoading = new ObservableBoolean(false);
    public final ObservableBoolean mIsPreviousBtnVisible = new ObservableBoolean(false);
    public final ObservableBoolean mIsNextBtnVisible = new ObservableBoolean(false);

    public PdfRenderViewModel() {
    }

    /**
     * pageIndex is zero-based. For example, page 0 of 3 hides previous and shows next, page 2 of 3
     * does the reverse, and a single page hides both.
     */
    public void updateButtonVisibility(int pageIndex, int pageCount) {
        mIsPreviousBtnVisible.set(pageCount > 1 && pageIndex > 0);
        mIsNextBtnVisible.set(pageCount > 1 && pageIndex < (pageCount - 1));
    }
}
