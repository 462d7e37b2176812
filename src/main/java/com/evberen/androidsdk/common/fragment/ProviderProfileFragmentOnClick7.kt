/*
 * A callback that ignores the response it receives. It casts the model to UserAnswer, so any other
 * type throws. It clears isThanked, lowers thanksCount by one but never below zero, then refreshes
 * the fragment's profileAdapter.
 */
package com.evberen.androidsdk.common.fragment

import at.rags.morpheus.Resource
import com.evberen.androidsdk.api.model.UserAnswer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import retrofit2.Response

internal class ProviderProfileFragmentOnClick7(private val model: Resource, private val fragment: ProviderProfileFragment) : Lambda<Unit>(1), Function1<Response<Void>?, Unit> {
    override fun invoke(it: Response<Void>?) {
        (model as UserAnswer).isThanked = false
        if (model.thanksCount > 0) {
            model.thanksCount -= 1
        }
        fragment.profileAdapter.notifyDataSetChanged()
    }
}
