/*
 * Adapter for lists of provider details with mixed item types, one delegate per row kind.
 * Delegates built with itemClick report taps through AdapterClick as an Action plus an optional
 * Resource.
 */
package com.evberen.androidsdk.common.adapter

import at.rags.morpheus.Resource

class ProviderGenericListAdapter(itemClick: AdapterClick) : ExtendedDelegationAdapter<List<*>>() {
    init {
        delegatesManager.apply {
            addDelegate(InsuranceDelegate(itemClick))
            addDelegate(SpecialityDelegate(itemClick))
            addDelegate(LicenseDelegate(itemClick))
            addDelegate(LicenseFooterDelegate())
            addDelegate(LanguageDelegate())
            addDelegate(WebsiteLinkDelegate(itemClick))
        }
    }

    interface AdapterClick {
        fun onClick(action: Action, resource: Resource? = null)
    }

    enum class Action {
        DELETE,
        OPEN_OPTION
    }
}
