/*
 * Pairs an action with a mutable file id that defaults to -1 and an optional error message.
 */
package com.evberen.androidsdk.common.event

class HealthFilesEvent(
    val action: HealthFilesAction,
    var fileId: Int? = -1,
    var errorMessage: String? = null
) {

    enum class HealthFilesAction {
        ON_API_SUCCESS,
        ON_API_FAIL,
        FILE_UPDATED,
    }

}
