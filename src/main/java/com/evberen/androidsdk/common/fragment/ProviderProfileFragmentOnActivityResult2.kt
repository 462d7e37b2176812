/*
 * A one-argument predicate that returns true only when its argument is a Links instance.
 */
package com.evberen.androidsdk.common.fragment

import com.evberen.androidsdk.api.model.Links
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ProviderProfileFragmentOnActivityResult2 : Lambda<Boolean>(1), Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is Links
    }
}
