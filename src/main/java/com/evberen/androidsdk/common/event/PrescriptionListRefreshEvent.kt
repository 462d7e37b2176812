/*
 * Carries one required boolean flag named refresh, with no default.
 */
package com.evberen.androidsdk.common.event

class PrescriptionListRefreshEvent(val refresh: Boolean)
