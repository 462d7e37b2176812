/*
 * Serializable title/value option carrying an observable selection flag.
 */
package com.evberen.androidsdk.common.data

import androidx.databinding.ObservableBoolean
import java.io.Serializable

data class FilterData(
    val title: String,
    val seletedValue: String,
    var isSelect: ObservableBoolean = ObservableBoolean()
) : Serializable {
    /**
     * Sets the existing ObservableBoolean in place, so its observers are notified of the change.
     */
    fun setSelect(value: Boolean) {
        isSelect.set(value)
    }
}
