/*
 * Carries the diagnosis code to remove; as a data class it compares by value.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.DiagnosisCode

data class SoapRemoveDiagnosesCodeEvent(val diagnosisCode: DiagnosisCode)
