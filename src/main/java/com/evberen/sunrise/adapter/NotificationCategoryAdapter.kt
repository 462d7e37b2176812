/*
 * Shows notification settings in an expandable list: each group row is a
 * NotificationSettingCategory, and each child row is a NotificationSettingItem whose nested
 * settings fill email, push and sms rows, each with its own switch. Both row kinds are inflated
 * only when no view is handed back for reuse. Their child views are looked up once and cached in a
 * holder kept in the row's tag, then rebound on every call. When the user presses a switch,
 * setValue is called on the bound NotificationSetting, that row's icon and label are recoloured,
 * and the OnSwitchChange callback receives the button and the setting.
 */
package com.evberen.sunrise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evberen.androidsdk.api.model.NotificationSetting
import com.evberen.androidsdk.api.model.NotificationSettingCategory
import com.evberen.androidsdk.api.model.NotificationSettingItem
import com.evberen.sunrise.R

/**
 * categoryList is read by position on every call, so its order decides group order. onSwitchChange
 * hears only toggles the user made.
 */
class NotificationCategoryAdapter(private val context: Context,
                                  private val categoryList: ArrayList<NotificationSettingCategory>,
                                  private val onSwitchChange: OnSwitchChange) : BaseExpandableListAdapter() {
    override fun getGroupCount(): Int {
        return categoryList.size
    }

    override fun getGroup(groupPosition: Int): NotificationSettingCategory {
        return categoryList[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A category whose itemList is null counts as having no children, so it expands empty
        // instead of throwing.
        return if (categoryList[groupPosition].itemList != null) categoryList[groupPosition].itemList!!.size else 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: GroupViewHolder
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.notification_category_group_row, null)

            holder = GroupViewHolder()

            // The !! makes a layout without one of these ids fail on the first inflation, not
            // later during binding.
            holder.expandImageView = convertView!!.findViewById<ImageView>(R.id.expand_indicator_iv)!!
            holder.collapseImageView = convertView.findViewById<ImageView>(R.id.collapse_indicator_iv)!!
            holder.titleTextView = convertView.findViewById<TextView>(R.id.title_tv)!!

            convertView.tag = holder
        } else {
            // A reused view can only come from the branch above, so its tag holds a
            // GroupViewHolder.
            holder = convertView.tag as GroupViewHolder
        }

        val category = getGroup(groupPosition)

        holder.titleTextView?.text = category.name

        // Only one of the two indicator images is ever visible: the expand image while the group
        // is open, the collapse image while it is closed.
        if (isExpanded) {
            holder.collapseImageView?.visibility = View.GONE
            holder.expandImageView?.visibility = View.VISIBLE
        }
        else {
            holder.collapseImageView?.visibility = View.VISIBLE
            holder.expandImageView?.visibility = View.GONE
        }

        return convertView!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): NotificationSettingItem? {
        // This returns null only for a category without items, and getChildView then leaves the
        // row untouched.
        return if (categoryList[groupPosition].itemList != null) categoryList[groupPosition].itemList!![childPosition] else null
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ChildViewHolder
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.notification_category_child_row, null)

            holder = ChildViewHolder()

            holder.title = convertView!!.findViewById<TextView>(R.id.title_tv)!!
            holder.emailLayout = convertView.findViewById<LinearLayout>(R.id.email_layout)!!
            holder.emailIconIv = convertView.findViewById<ImageView>(R.id.email_icon_iv)!!
            holder.emailTextView = convertView.findViewById<TextView>(R.id.email_tv)!!

            holder.pushLayout = convertView.findViewById<LinearLayout>(R.id.push_layout)!!
            holder.pushIconIv = convertView.findViewById<ImageView>(R.id.push_icon_iv)!!
            holder.pushTextView = convertView.findViewById<TextView>(R.id.push_tv)!!

            holder.smsLayout = convertView.findViewById<LinearLayout>(R.id.sms_layout)!!
            holder.smsIconIv = convertView.findViewById<ImageView>(R.id.sms_icon_iv)!!
            holder.smsTextView = convertView.findViewById<TextView>(R.id.sms_tv)!!

            holder.emailSwitch = convertView.findViewById<Switch>(R.id.email_switch)!!
            holder.pushSwitch= convertView.findViewById<Switch>(R.id.push_switch)!!
            holder.smsSwitch = convertView.findViewById<Switch>(R.id.sms_switch)!!

            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
        }

        val item = getChild(groupPosition, childPosition)

        if (item != null) {
            holder.title?.text = item.title

            // A reused row may still show channels from its last item, so all three are hidden
            // first. Only channels found in this item are shown again. For example, an item with
            // email and sms settings shows those two rows and leaves push hidden.
            holder.emailLayout?.visibility = View.GONE
            holder.pushLayout?.visibility = View.GONE
            holder.smsLayout?.visibility = View.GONE

            item.itemList?.forEach {
                // Channel names must match exactly, and any other value is skipped. If two
                // settings share a channel, the later one sets that row's state and listener.
                when(it.channel) {
                    "email" -> {
                        holder.emailLayout?.visibility = View.VISIBLE
                        setRowUI(context, holder.emailIconIv, holder.emailTextView, it.value())
                        // Setting isChecked may fire the listener left from this view's last
                        // binding. The isPressed check in each listener stops such code-driven
                        // changes from reaching a setting or the callback.
                        holder.emailSwitch?.isChecked = it.value()
                        holder.emailSwitch?.isEnabled = it.isEnabled
                        // The listener is replaced on every bind, so it always writes to the
                        // setting now shown in this row.
                        holder.emailSwitch?.setOnCheckedChangeListener { compoundButton, isChecked ->
                            if (compoundButton.isPressed) {
                                // The value is stored before setRowUI reads it back, so the
                                // colours and the setting passed to the callback both reflect the
                                // new state.
                                it.setValue(isChecked)
                                setRowUI(context, holder.emailIconIv, holder.emailTextView, it.value())
                                onSwitchChange.onSwitchChange(compoundButton, it)
                            }
                        }
                    }
                    "push" -> {
                        holder.pushLayout?.visibility = View.VISIBLE
                        setRowUI(context, holder.pushIconIv, holder.pushTextView, it.value())
                        holder.pushSwitch?.isChecked = it.value()
                        holder.pushSwitch?.isEnabled = it.isEnabled
                        holder.pushSwitch?.setOnCheckedChangeListener { compoundButton, isChecked ->
                            if (compoundButton.isPressed) {
                                it.setValue(isChecked)
                                setRowUI(context, holder.pushIconIv, holder.pushTextView, it.value())
                                onSwitchChange.onSwitchChange(compoundButton, it)
                            }
                        }
                    }
                    "sms" -> {
                        holder.smsLayout?.visibility = View.VISIBLE
                        setRowUI(context, holder.smsIconIv, holder.smsTextView, it.value())
                        holder.smsSwitch?.isChecked = it.value()
                        holder.smsSwitch?.isEnabled = it.isEnabled
                        holder.smsSwitch?.setOnCheckedChangeListener { compoundButton, isChecked ->
                            if (compoundButton.isPressed) {
                                it.setValue(isChecked)
                                setRowUI(context, holder.smsIconIv, holder.smsTextView, it.value())
                                onSwitchChange.onSwitchChange(compoundButton, it)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        return convertView!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are just positions, so child ids repeat across groups.
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Child rows take no selection. Input comes only through the switches inside them.
        return false
    }

    /**
     * An active channel is drawn in textColorDark and an inactive one in textColorGray. The icon
     * is tinted by a colour filter and the label by its text colour. A null view is skipped.
     */
    private fun setRowUI(context: Context, iconView: ImageView?, textView: TextView?, isActive: Boolean) {
        if (isActive) {
            iconView?.setColorFilter(ContextCompat.getColor(context, R.color.textColorDark))
            textView?.setTextColor(ContextCompat.getColor(context, R.color.textColorDark))
        } else {
            iconView?.setColorFilter(ContextCompat.getColor(context, R.color.textColorGray))
            textView?.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
        }
    }

    /**
     * Called only after a user-pressed switch, once the setting already holds the new value.
     */
    interface OnSwitchChange {
        fun onSwitchChange(compoundButton: CompoundButton, notificationSetting: NotificationSetting)
    }

    /**
     * Holds the views found at inflation. The fields are nullable but set before first use.
     */
    class GroupViewHolder {
        var expandImageView: ImageView? = null
        var collapseImageView: ImageView? = null
        var titleTextView: TextView? = null
    }

    /**
     * The title plus, for each of the email, push and sms channels, its row layout, icon, label
     * and switch, all found once when the row is inflated.
     */
    class ChildViewHolder {
        var title: TextView? = null

        var emailLayout: LinearLayout? = null
        var emailIconIv: ImageView? = null
        var emailTextView: TextView? = null

        var pushLayout: LinearLayout? = null
        var pushIconIv: ImageView? = null
        var pushTextView: TextView? = null

        var smsLayout: LinearLayout? = null
        var smsIconIv: ImageView? = null
        var smsTextView: TextView? = null

        var emailSwitch: Switch? = null
        var pushSwitch: Switch? = null
        var smsSwitch: Switch? = null
    }
}
