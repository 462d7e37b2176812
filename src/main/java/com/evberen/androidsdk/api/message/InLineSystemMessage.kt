/*
 * Base for system messages shown inline, whose equality, hash and content comparison all depend on
 * titleMessage alone.
 */
package com.evberen.androidsdk.api.message

import com.evberen.androidsdk.api.util.ModelUtil

open class InLineSystemMessage: SystemMessage() {
    var titleMessage: String? = null
    override fun equals(other: Any?): Boolean {
        if(other !is InLineSystemMessage) return false

        return ModelUtil.checkEqual(titleMessage, other.titleMessage)
    }

    override fun hashCode(): Int {
        // A null title hashes to 0; since only the title counts, subclass fields such as
        // expertInfo are ignored in these comparisons.
        return titleMessage?.hashCode() ?: 0
    }

    override fun isContentSame(o: Any): Boolean {
        if(o !is InLineSystemMessage) return false

        return ModelUtil.checkEqual(titleMessage, o.titleMessage)
    }
}
