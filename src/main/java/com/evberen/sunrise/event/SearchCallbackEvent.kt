package com.evberen.sunrise.event

/**
 * Carries the item picked on a search screen back to the screen that opened it. Null data means
 * the search was left without a choice.
 */
class SearchCallbackEvent<T>(val data: T?)
