/*
 * Renders one autocomplete row per UserAnswer.Tag, showing the tag name with the current search
 * text emphasised and passing a tap on the row to the onTagSelected callback. The highlight comes
 * from searchString when the row is bound, so the owner sets that field before the list is
 * rebound.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.api.util.TextUtil
import com.evberen.androidsdk.common.databinding.AutocompleteUserAnswerTagBinding

class UserAnswerTagAutocompleteDelegate(
    private val onTagSelected: (UserAnswer.Tag) -> Boolean
) : ListAdapterDelegate<UserAnswer.Tag, BindingViewHolder<AutocompleteUserAnswerTagBinding>>(UserAnswer.Tag::class.java) {

    /**
     * Read only during binding, so rows already on screen keep their old highlighting until they
     * are bound again.
     */
    var searchString: String = ""

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder = BindingViewHolder(
        AutocompleteUserAnswerTagBinding.inflate(LayoutInflater.from(group?.context), group, false)
    )

    override fun onBindViewHolderData(
        item: UserAnswer.Tag,
        i: Int,
        holder: BindingViewHolder<AutocompleteUserAnswerTagBinding>
    ) {
        holder.binding.apply {
            txtVwTagName.text = TextUtil.boldSearchText(searchString, item.name)
            // The Boolean that onTagSelected returns is ignored here.
            root.setOnClickListener { onTagSelected(item) }
            executePendingBindings()
        }
    }
}
