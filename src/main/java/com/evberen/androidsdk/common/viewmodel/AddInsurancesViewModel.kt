package com.evberen.androidsdk.common.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.api.model.Insurances

class AddInsurancesViewModel : ViewModel() {
    var plan: String? = null
    val dataList = java.util.ArrayList<Insurances>()
    val insuranceProvider = ObservableField<InsuranceProvider>()
    val showInsurancePlanError = ObservableBoolean(false)

    /**
     * This only raises the flag, and the result comes from the flag, so a flag still set from an
     * earlier call also fails validation.
     */
    fun validate(): Boolean {
        if (insuranceProvider.get() == null) {
            showInsurancePlanError.set(true)
        }
        return !showInsurancePlanError.get()
    }
}
