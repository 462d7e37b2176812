/*
 * Adapts a Kotlin lambda to a Function0 that calls it again on each invoke. Nothing is cached, so
 * each call may yield a different owner.
 */
package com.evberen.androidsdk.common.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
