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
     * The flag follows the insurer picked at each call, so an insurer picked after an error passes.
     */
    fun validate(): Boolean {
        showInsurancePlanError.set(insuranceProvider.get() == null)
        return !showInsurancePlanError.get()
    }
}
