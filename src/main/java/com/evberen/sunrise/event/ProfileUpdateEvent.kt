package com.evberen.sunrise.event

import com.evberen.androidsdk.api.model.BasicProvider

/**
 * Posted when the signed-in provider's profile has been fetched, so the drawer headers redraw.
 */
class ProfileUpdateEvent(val provider: BasicProvider?)
