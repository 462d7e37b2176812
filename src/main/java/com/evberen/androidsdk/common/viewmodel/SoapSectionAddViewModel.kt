/*
 * Holds one entry of a section add list, built either for a section with a category or for an
 * action id. Whichever one is not given keeps its -1 default.
 */
package com.evberen.androidsdk.common.viewmodel

class SoapSectionAddViewModel {
    var section: Int = -1
    var text: String
    var bottom = 0
    val icon: Int
    var actionId = -1
    var required = false
    var category: String? = null

    constructor(text: String, icon: Int, section: Int, category: String) : this(text, icon) {
        this.section = section
        this.category = category
    }

    constructor(text: String, icon: Int, actionId: Int) : this(text, icon) {
        this.actionId = actionId
    }

    /**
     * Both public constructors delegate here, so text and icon are always set.
     */
    private constructor(text: String, icon: Int) {
        this.text = text
        this.icon = icon
    }
}
