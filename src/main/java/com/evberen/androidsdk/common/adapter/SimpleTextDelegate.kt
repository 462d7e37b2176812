/*
 * Binds SimpleTextViewModel items to a text row, setting the item's styling by hand on top of the
 * layout binding. A value of -1, or a null font, means use a default: the app font, the
 * textColorDark color, no left drawable, or the view's current padding.
 */
package com.evberen.androidsdk.common.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemSimpleTextBinding
import com.evberen.androidsdk.common.util.ExtensionUtils.appFont
import com.evberen.androidsdk.common.viewmodel.SimpleTextViewModel

class SimpleTextDelegate : ListAdapterDelegate<SimpleTextViewModel, SimpleTextDelegate.ViewHolder>(SimpleTextViewModel::class.java) {
    class ViewHolder(var binding: ItemSimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolderData(item: SimpleTextViewModel, position: Int, holder: ViewHolder) {
        holder.binding.viewModel = item
        holder.binding.textView.apply {
            gravity = item.gravity
            // textSize is taken as sp, so a value of 14 becomes 14sp and follows the user's font
            // scale.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize.toFloat() )
            if(item.font!= null) {
                typeface = item.font
            } else {
                typeface = appFont(context)
            }
            if(item.textColor != -1){
                setTextColor(item.textColor)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.textColorDark))
            }
            // Resource id 0 clears the left drawable, which also removes one left over from a
            // recycled row.
            setCompoundDrawablesWithIntrinsicBounds(if(item.drawableLeft != -1) item.drawableLeft else 0,0,0,0)
            // Each side falls back to the view's current padding when the item holds -1; for
            // example, paddingLeft -1 and paddingTop 8 keep the left padding and set the top
            // padding to 8 pixels.
            setPadding(
                item.paddingLeft.takeIf { it != -1 } ?: paddingLeft,
                item.paddingTop.takeIf { it != -1 } ?: paddingTop,
                item.paddingRight.takeIf { it != -1 } ?: paddingRight,
                item.paddingBottom.takeIf { it != -1 } ?: paddingBottom
            )
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemSimpleTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_simple_text,
            parent,
            false
        )
        return ViewHolder(v)
    }
}
