/*
 * Endless list adapter whose only delegate renders account rows and forwards switch taps to the
 * given listener.
 */
package com.evberen.androidsdk.common.adapter

import com.evberen.androidsdk.api.model.UserAccountModel

class UserAccountAdapter(userAccountSwitchListner: UserAccountModel.AccountSwitchListner) :
    EndlessListDelegationAdapter() {
    init {
        delegatesManager.addDelegate(UserAccountDelegate(userAccountSwitchListner))
    }
}
