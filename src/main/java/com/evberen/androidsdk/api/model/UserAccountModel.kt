/*
 * Models one account-picker entry, either a user or an add-new item, with a mutable selection flag
 * and a callback interface for switching.
 */
package com.evberen.androidsdk.api.model

class UserAccountModel(
        val id: String,
        var name: String,
        val type: AccountPickerItemType,
        val gender: Gender?,
        val avatar: Avatar?) {

    var selected: Boolean = false

    enum class AccountPickerItemType {
        USER, ADD_NEW
    }

    interface AccountSwitchListner {
        fun onAccountSwitch(model: UserAccountModel)
    }
}
