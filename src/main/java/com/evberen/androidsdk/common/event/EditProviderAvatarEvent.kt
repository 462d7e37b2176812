/*
 * Carries only an optional avatar, null when none is given.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Avatar

class EditProviderAvatarEvent(
    val avatar: Avatar? = null
)
