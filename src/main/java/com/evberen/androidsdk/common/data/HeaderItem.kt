/*
 * Header entry: a resource id plus top spacing, which defaults to 16.
 */
package com.evberen.androidsdk.common.data

data class HeaderItem(val resId: Int,val spacingTop:Int =16)
