/*
 * Holds the form state for flagging a consult: plain fields for the report inputs and observable
 * flags bound to the view, with no logic of its own.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.sunrise.R

class FlagConsultViewModel(application: Application) : AndroidViewModel(application) {
    var autoSignSoap: Boolean = false
    var explanation: String? = null
    var refund: Boolean = false

    val isLoading = ObservableBoolean(false)
    val billEnable = ObservableBoolean(true)
    val reportButtonEnable = ObservableBoolean(false)
    /**
     * Starts with the report_visit string, which is read from resources once at construction.
     */
    val reportButtonLabel: ObservableField<String> = ObservableField<String>(application.getString(R.string.report_visit))
}
