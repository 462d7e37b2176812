package com.evberen.androidsdk.common.adapter;

public class NotificationAdapter extends EndlessListDelegationAdapter {

    /**
     * userType is passed on to the delegate. The notification delegate is added after the
     * progress delegate from the super constructor.
     */
    public NotificationAdapter(String userType) {
        super();
        this.delegatesManager.addDelegate(new NotificationAdapterDelegate(userType));
    }

}
