/*
 * Callback interface for a tap and a long press on text.
 */
package com.evberen.androidsdk.common.widget

interface OnTextClicked {
    fun onTextClicked()
    fun onTextLongClicked()
}
