/*
 * Builds a MessageItemDetailsViewModel from the fragment's argument bundle and its activity's
 * Application, so the view model gets the chat settings the fragment was opened with.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel

internal class MessagesItemDetailViewModelFactory(private val fragment: MessagesItemDetailFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        val application: Application = fragment.requireActivity().application
        // With no arguments bundle, every read falls back to 0, false, an empty room id or null;
        // getInt and getBoolean also return 0 and false for an absent key.
        val chatType: Int = fragment.arguments?.getInt("chat_type") ?: 0
        val isProvider: Boolean = fragment.arguments?.getBoolean("is_provider") ?: false
        val chatRoomId: String = fragment.arguments?.getString("chat_room_id").orEmpty()
        val chatRoom: ChatRoom? = fragment.arguments?.getSerializable("chat_room") as ChatRoom?
        val basicPerson: BasicPerson? = fragment.arguments?.getSerializable("basic_person") as BasicPerson?
        val isInConsult: Boolean = fragment.arguments?.getBoolean("is_in_consult") ?: false
        // aClass is never checked, and this unchecked cast is what the suppression covers.
        return MessageItemDetailsViewModel(application, chatType, isProvider, chatRoomId, chatRoom, basicPerson, isInConsult) as T
    }
}
