/*
 * Holds lab test form state for data binding, pairing each input with its own error flag. It is a
 * plain class rather than an Android ViewModel, so it has no lifecycle scope.
 */
package com.evberen.sunrise.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.evberen.androidsdk.api.model.DiagnosisCode
import com.evberen.androidsdk.api.model.LabOrder

class LabTestViewModel {
    val labOrder = ObservableField<LabOrder>()
    val labOrderError = ObservableBoolean()
    val diagnosisCode = ObservableField<DiagnosisCode>()
    val diagnosisCodeError = ObservableBoolean()
    val additionalInstruction = ObservableField<String>()
    val selectedTimeUnit = ObservableInt()
    var selectedTimeNumber:String? = null
        set(value) {
            field = value
            // Changing the time number clears any earlier within-time error, so the error state
            // resets as soon as the value is edited.
            testWithinError.set(false)
        }
    val testWithinError = ObservableBoolean()
    val testWithinErrorMessage = ObservableField<String>()
}
