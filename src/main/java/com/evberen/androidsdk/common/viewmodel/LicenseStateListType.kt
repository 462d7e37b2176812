/*
 * Gson type token that keeps the generic List<State> type available at runtime for
 * deserialization.
 */
package com.evberen.androidsdk.common.viewmodel

import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.model.State

class LicenseStateListType internal constructor() : TypeToken<List<State>>()
