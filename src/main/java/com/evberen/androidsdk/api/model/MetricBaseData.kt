/*
 * Holds one metric reading parsed from JSON; index stays 0 when the JSON omits it.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MetricBaseData : Serializable {
    /**
     * The setters are private, so outside code can only read these values; Gson writes fields
     * directly by reflection.
     */
    @SerializedName("display_string")
    var displayString: String? = null
        private set
    @SerializedName("index")
    var index: Int = 0
        private set
    @SerializedName("unit")
    var unit: String? = null
        private set
    @SerializedName("value")
    var value: String? = null
        private set
}
