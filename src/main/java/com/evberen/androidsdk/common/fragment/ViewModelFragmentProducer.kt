/*
 * Wraps a fragment as a Function0 that returns the same instance on every call.
 */
package com.evberen.androidsdk.common.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
