/*
 * Holds a strength label and an optional disabled reason, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable through CREATOR.
 */
package com.evberen.androidsdk.api.model

import android.os.Parcel
import android.os.Parcelable
import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

data class Strength(@SerializedName("display_strength") val displayStrength:String? = null, @SerializedName("disabled_reason") val disabledReason:String? = null) : Resource(), Parcelable {

    /**
     * Reads both strings in the same order that writeToParcel writes them, so changing the order
     * on one side alone would swap the two fields.
     */
    constructor(source: Parcel
    ) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(displayStrength)
        parcel.writeString(disabledReason)

    }

    override fun describeContents() = 0

    override fun toString(): String {
        // A missing label prints as an empty string, never as "null".
        return displayStrength ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Strength> = object : Parcelable.Creator<Strength> {
            override fun createFromParcel(source: Parcel): Strength = Strength(source)
            override fun newArray(size: Int): Array<Strength?> = arrayOfNulls(size)
        }
    }

}
