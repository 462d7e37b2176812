/*
 * Holds a title and an observable loading flag that data-bound views can watch.
 */
package com.evberen.androidsdk.common.data

import androidx.databinding.ObservableBoolean

data class LoadMoreData(var title: String = "", var isLoading: ObservableBoolean = ObservableBoolean()) {
    fun setLoading(boolValue: Boolean) {
        isLoading.set(boolValue)
    }
}
