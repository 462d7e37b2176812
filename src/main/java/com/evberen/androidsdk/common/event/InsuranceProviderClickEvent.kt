/*
 * Carries one insurance provider, which is required and cannot be null.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.InsuranceProvider

class InsuranceProviderClickEvent(
    val insuranceProvider: InsuranceProvider
)
