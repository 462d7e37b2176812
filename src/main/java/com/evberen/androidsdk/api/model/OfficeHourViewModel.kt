/*
 * Wraps an OfficeHour with an ObservableBoolean that notifies bound listeners when toggled.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

class OfficeHourViewModel(
        val officeHour: OfficeHour,
        var isDeleteEnable: ObservableBoolean // bindable field
)
