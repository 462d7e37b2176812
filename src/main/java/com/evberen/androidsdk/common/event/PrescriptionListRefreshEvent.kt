package com.evberen.androidsdk.common.event

class PrescriptionListRefreshEvent(refresh: Boolean)
