/*
 * Supplies the ViewModelStore of the owner held in a Lazy. It reads the owner on every invoke, so
 * the Lazy is resolved at the first call, not at construction.
 */
package com.evberen.androidsdk.common.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }

}
