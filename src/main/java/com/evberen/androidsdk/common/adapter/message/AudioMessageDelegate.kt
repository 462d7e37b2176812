/*
 * Binds audio messages into a chat list and handles taps that download the audio.
 * onCreateViewHolder inflates the message_audio layout, and onBindViewHolderData fills that
 * binding with the time, sender name, message, person and a self flag. It also sets this delegate
 * as the binding's handler, so the layout can call onDownload. onDownload passes http(s) urls to
 * the injected downloader and shows a toast for any other scheme.
 */
package com.evberen.androidsdk.common.adapter.message

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.message.Actor
import com.evberen.androidsdk.api.message.AudioMessage
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.MessageAudioBinding
import com.evberen.androidsdk.common.util.DownloadHelper
import com.evberen.androidsdk.common.widget.InAppToast

class AudioMessageDelegate : MessageAdapterDelegate<AudioMessage, AudioMessageDelegate.AudioViewHolder> {

    /**
     * Set by either constructor and may be null, in which case onDownload does nothing.
     */
    private var downLoader: DownloadHelper.MediaDownloader? = null

    constructor(
        self: Actor?,
        people: Map<Actor, BasicPerson>?,
        downloader: DownloadHelper.MediaDownloader?
    ) :
            super(AudioMessage::class.java, self, people) {
        downLoader = downloader
    }

    constructor(
        self: Actor?,
        people: Map<Actor, BasicPerson>?,
        person: BasicPerson?,
        downloader: DownloadHelper.MediaDownloader?
    ) : super(AudioMessage::class.java, self, people, person) {
        downLoader = downloader
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AudioViewHolder(
            DataBindingUtil.inflate<MessageAudioBinding>(
                LayoutInflater.from(parent.context), R.layout.message_audio, parent, false
            )
        )
    }

    override fun onBindViewHolderData(
        message: AudioMessage, position: Int, viewHolder: AudioViewHolder
    ) {
        val context = viewHolder.itemView.context
        val sender = message.sender
        val person = getPerson(sender)

        viewHolder.binding.handler = this@AudioMessageDelegate
        viewHolder.binding.setTime(formatTimeStamp(message))
        viewHolder.binding.setName(getPersonName(context, person))
        viewHolder.binding.message = message
        viewHolder.binding.person = person
        // A message with no sender counts as the local user's own, as does one whose sender equals
        // user.
        viewHolder.binding.isSelf = sender == null || sender == user
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous message.
        viewHolder.binding.executePendingBindings()
    }

    /**
     * Does nothing without a downloader. The name must be non-null for http(s) urls.
     */
    fun onDownload(view: View?, url: String, name: String?) {
        if (downLoader != null) {
            val uri = Uri.parse(url)
            // A non-http scheme means the file has not finished uploading yet
            if (uri.scheme?.lowercase()?.startsWith("http") == true) {
                downLoader!!.downloadUri(uri, name!!)
            } else {
                // view must be non-null on this branch because the toast is attached to it.
                InAppToast.make(view!!, "Please wait while the file is uploading.", InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                    .show()
            }
        }
    }

    class AudioViewHolder(binding: MessageAudioBinding) :
        MessageAdapterDelegate.ViewHolder<MessageAudioBinding>(binding) {
    }
}
