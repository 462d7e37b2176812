/*
 * Turns a body's inherited text into markup by replacing numbered placeholders with each Param
 * rendered according to its type.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("params")
    val params: ArrayList<Param>? = null
) : TextModel() {

    override fun toString(): String {
        return if (text != null && params != null) {
            var finalText = text ?: ""
            // Each param replaces every %N where N is its index plus one; for example, index 0 of
            // type bold turns %1 into <b>text</b>, and unknown types insert plain text.
            params.forEachIndexed { index, param ->
                when (param.type) {
                    "link" -> finalText = finalText.replace("%${index + 1}", "<a href='${param.url ?: ""}' target='_blank'>${param.text ?: ""}</a>")
                    "email" -> finalText = finalText.replace("%${index + 1}", "<a href=mailto:${param.text ?: ""}>${param.text ?: ""}</a>")
                    "bold_link" -> finalText = finalText.replace("%${index + 1}", "{start}${param.text ?: ""}[end]")
                    "bold" -> finalText = finalText.replace("%${index + 1}", "<b>${param.text ?: ""}</b>")
                    "color" -> finalText = finalText.replace("%${index + 1}","<font color=\"${param.color_code ?: ""}\">${param.text ?: ""}</font>")
                    else -> finalText = finalText.replace("%${index + 1}",param.text ?: "")
                }
            }
            finalText
        } else {
            // With params null, returns the raw text; only when text is also null does the
            // inherited toString apply.
            text ?: super.toString()
        }
    }
}
