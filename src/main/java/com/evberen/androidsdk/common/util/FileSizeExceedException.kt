/*
 * Declares an Exception subclass that carries only a caller-supplied message.
 */
package com.evberen.androidsdk.common.util

class FileSizeExceedException(errorMessage: String) : Exception(errorMessage)
