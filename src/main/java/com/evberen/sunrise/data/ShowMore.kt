/*
 * Pairs a title with an observable loading flag that can be changed after construction.
 */
package com.evberen.sunrise.data

import androidx.databinding.ObservableBoolean

/**
 * Each instance gets its own ObservableBoolean, starting false, unless one is passed in.
 */
class ShowMore(val title: String, val isLoading: ObservableBoolean = ObservableBoolean()) {

    fun setLoading(isLoading: Boolean) {
        // Setting through the observable notifies data-binding listeners when the value changes.
        this.isLoading.set(isLoading)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMore) return false
        if (title != other.title) return false
        if (isLoading != other.isLoading) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowMore(title=$title, isLoading=$isLoading)"
    }
}
