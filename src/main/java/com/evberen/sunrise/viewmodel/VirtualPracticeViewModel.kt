/*
 * A view model that holds two bindable flags, loading and opted-in, which callers change through
 * set on the observable.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel

class VirtualPracticeViewModel(application: Application) : AndroidViewModel(application) {

    var isLoading = ObservableBoolean()
        private set

    var virtualPracticeOptedIn = ObservableBoolean()
        private set
}
