/*
 * Defines one shared string constant, whose value is the key "id".
 */
package com.evberen.androidsdk.common.util

const val EXTRA_ACCOUNT_ID = "id"
