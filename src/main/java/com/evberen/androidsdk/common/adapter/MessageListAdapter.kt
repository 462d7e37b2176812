/*
 * Paged adapter for messages that registers a message-row delegate and a simple text-row delegate.
 */
package com.evberen.androidsdk.common.adapter

import com.evberen.androidsdk.api.model.MessageDataUiModel

class MessageListAdapter(private val onClick: (Int, MessageDataUiModel) -> Unit)
    : EndlessListDelegationAdapter() {

    init {
        delegatesManager.addDelegate(MessageItemDelegate(onClick))
        delegatesManager.addDelegate(SimpleTextDelegate())
    }
}
