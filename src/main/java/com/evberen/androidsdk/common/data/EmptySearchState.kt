/*
 * Mutable holder for an optional image, a title and a subtitle.
 */
package com.evberen.androidsdk.common.data

import android.graphics.drawable.Drawable

data class EmptySearchState(var image: Drawable?, var title: String, var subtitle: String)
