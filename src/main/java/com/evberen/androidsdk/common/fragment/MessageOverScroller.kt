/*
 * Pages older chat history into the fragment when the list scrolls past its end. loadMore marks
 * loading, picks a timestamp cursor and subscribes a ten-item history request. A result goes to
 * LoadMoreResultHandler and a failure to MessageLoadMoreErrorHandler. Both paths end in
 * notifyLoaded, which clears the loading state no sooner than MINIMUM_LOAD ms after the request
 * started.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Handler
import android.os.Looper
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.message.InLineSystemMessage
import com.evberen.androidsdk.common.widget.ListScroller
import kotlin.jvm.internal.Ref

class MessageOverScroller(private val fragment: MessagesItemDetailFragment) : ListScroller() {

    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var isLoading = false

    private var loadTs: Long = 0
    /**
     * Minimum time in milliseconds that a load stays shown as loading.
     */
    val MINIMUM_LOAD = 1000

    override fun isLoading() = isLoading

    override fun loadMore(position: Int) {
        isLoading = true

        val scrollToBottom = Ref.BooleanRef().apply {
            element = true
        }
        fragment.viewModel.isListLoading.value = true

        var ts = System.currentTimeMillis()
        // At position zero or below, the cursor becomes the createdAtMilli of the first non-inline
        // message with a positive timestamp. If no such timestamp is positive, the cursor ends as
        // the last non-inline value. Finding any non-inline message disables scrolling to the
        // bottom.
        if (position <= 0) {
            fragment.messageAdapter.setLoading(true)
            for (message in fragment.viewModel.messageList) {
                if (message !is InLineSystemMessage) {
                    scrollToBottom.element = false
                    ts = message.createdAtMilli
                    if (ts > 0) break
                }
            }
        }
        // This is recorded when the request starts, so that notifyLoaded can measure the elapsed
        // time.
        loadTs = System.currentTimeMillis()
        fragment.addDisposableToDisposed(
            HopesClient.get()
                .getChatRoomHistory(fragment.viewModel.chatRoomId, null, ts, null, 10)
                .subscribe(
                    LoadMoreResultHandler(fragment, this, scrollToBottom)::invoke,
                    MessageLoadMoreErrorHandler(this)::invoke
                )
        )
    }

    internal fun notifyLoaded() {
        val now = System.currentTimeMillis()
        // For example, a load finishing 300 ms after loadTs is held another 700 ms, while one
        // taking 1500 ms is cleared at once.
        if (now - loadTs >= MINIMUM_LOAD) {
            isLoading = false
            fragment.messageAdapter.setLoading(false)
            fragment.viewModel.isListLoading.value = false
        } else {
            // slow down the loading by force waiting
            handler.postDelayed({
                isLoading = false
                fragment.messageAdapter.setLoading(false)
                fragment.viewModel.isListLoading.value = false
            }, (MINIMUM_LOAD - (now - loadTs)))
        }
    }
}
