/*
 * Holds a title and an ObservableBoolean loading flag for data binding.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

data class LoadMore(val title: String, var isLoading: ObservableBoolean = ObservableBoolean()) {
    /**
     * ObservableBoolean notifies its observers only when the value actually changes.
     */
    fun setLoading(value: Boolean) {
        isLoading.set(value)
    }
}
