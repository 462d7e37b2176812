/*
 * A one-argument predicate that returns true only for PracticeLocation instances and false for
 * anything else.
 */
package com.evberen.androidsdk.common.fragment

import com.evberen.androidsdk.api.model.PracticeLocation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ProviderProfileFragmentRefreshLocation1 : Lambda<Boolean>(1), Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is PracticeLocation
    }
}
