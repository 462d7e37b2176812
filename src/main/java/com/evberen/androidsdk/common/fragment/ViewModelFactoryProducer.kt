/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.evberen.androidsdk.common.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here may create the owner on the first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
