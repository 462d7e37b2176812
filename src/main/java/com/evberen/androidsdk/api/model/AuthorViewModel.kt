/*
 * Bindable state for one author entry: an observable title, plain name text, and observable flags
 * for name errors and deletion.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class AuthorViewModel(
        var title: ObservableField<String>,
        var name:String? = null,
        var isNameError: ObservableBoolean,
        var isDeleteEnable: ObservableBoolean
)
