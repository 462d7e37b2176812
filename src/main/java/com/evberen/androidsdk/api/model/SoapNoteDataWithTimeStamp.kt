/*
 * Defines the contract for items that can be ordered by time and then by weight.
 */
package com.evberen.androidsdk.api.model

interface SoapNoteDataWithTimeStamp {
    fun getTimeStamp(): Long
    fun getWeight(): Int
}
