/*
 * Holds one bindable loading flag that starts false and changes only through setLoading.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;

public class SeeMoreViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean();

    public void setLoading(boolean loading) {
        this.isLoading.set(loading);
    }
}
