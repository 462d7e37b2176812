/*
 * Declares a class with no state or members of its own.
 */
package com.evberen.androidsdk.common.data

class NoAnswerItem
