/*
 * Wraps one diagnosis code as a SOAP list item. Removal is announced on the event bus rather than
 * done here, and equality compares the wrapped codes through ModelUtil, so list diffing treats two
 * items as the same content whenever their codes match.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.DiagnosisCode
import com.evberen.androidsdk.api.model.SameItem
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.event.SoapRemoveDiagnosesCodeEvent

class SoapDiagnosesCodeViewModel(val diagnosisCode: DiagnosisCode, val editable: Boolean) : SameItem {

    fun onRemove() {
        // Only posts the code; removing it from the list is left to whoever listens for this
        // event.
        com.evberen.androidsdk.common.EventBus.post(SoapRemoveDiagnosesCodeEvent(diagnosisCode))
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SoapDiagnosesCodeViewModel) {
            ModelUtil.checkEqual(this.diagnosisCode, other.diagnosisCode)
        } else {
            false
        }
    }

    override fun isContentSame(item: Any): Boolean {
        return this.equals(item)
    }

    override fun hashCode(): Int {
        // The hash depends only on the code, the same value that equals compares.
        return diagnosisCode.hashCode()
    }
}
