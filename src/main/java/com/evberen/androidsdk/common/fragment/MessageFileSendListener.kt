/*
 * Tracks the upload of a file message. Progress is throttled onto the message, and failures are
 * logged for analytics and shown as a toast. A finished upload hands the message to the fragment
 * to be sent.
 */
package com.evberen.androidsdk.common.fragment

import android.widget.Toast
import com.evberen.androidsdk.api.ProgressResultListener
import com.evberen.androidsdk.api.message.BaseFileMessage
import com.evberen.androidsdk.api.model.File
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import org.json.JSONException
import org.json.JSONObject

class MessageFileSendListener(
    private val message: BaseFileMessage,
    private val fragment: MessagesItemDetailFragment
) : ProgressResultListener<File>() {

    private var lastUpdate: Long = 0

    override fun onProgress(progress: Int) {
        val now = System.currentTimeMillis()
        // Updates are applied at most once per 16 ms, and values in between are dropped. For
        // example, with calls at 0, 10 and 20 ms, the one at 10 ms is skipped, so a final value
        // can be lost.
        if ((now - lastUpdate) > 16) {
            lastUpdate = now
            message.progress.set(progress)
        }
    }

    override fun onError(errorMessage: String) {
        val eventCategory = fragment.viewModel.getEventCategory()
        eventCategory?.let {
            HTAnalyticLogger.logEvent(it, "file-upload-failed", null,
                HashMap<String, Any>().apply {
                    this["chat_room_id"] = fragment.viewModel.chatRoomId
                }
            )
        }
        var msg = errorMessage
        try {
            // This extracts error.message from a body shaped like {"error":{"message":...}}.
            // Non-JSON text or a differently shaped body raises JSONException, and the raw text is
            // shown instead.
            msg = JSONObject(errorMessage).getJSONObject("error").getString("message")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Toast.makeText(fragment.activity, msg, Toast.LENGTH_LONG).show()
    }

    override fun onResponse(file: File?) {
        // A null file still sends the message, just without updating its file data.
        if (file != null) {
            message.updateFile(file)
        }
        fragment.sendMessage(message)
    }
}
