/*
 * Pairs a Language with a mutable selection flag that starts unselected.
 */
package com.evberen.androidsdk.api.model

class LanguageModel(
    val language: Language,
    var isSelect: Boolean = false
)
