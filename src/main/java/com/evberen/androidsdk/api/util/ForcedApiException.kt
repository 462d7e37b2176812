/*
 * Exception that carries an integer code alongside its message.
 */
package com.evberen.androidsdk.api.util

class ForcedApiException(val code: Int, message: String) : Exception(message)
