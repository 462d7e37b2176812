/*
 * Holds a title, subtitle and optional drawable; it has no behaviour.
 */
package com.evberen.sunrise.data

import android.graphics.drawable.Drawable

class EmptyTaskData(val title: String, val subTitle: String, val drawable: Drawable?)
