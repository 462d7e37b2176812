/*
 * Wraps a single Int resource id; equality compares only that id.
 */
package com.evberen.androidsdk.common.data

data class ErrorItem(val resId: Int)
