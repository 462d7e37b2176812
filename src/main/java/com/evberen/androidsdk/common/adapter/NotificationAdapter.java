package com.evberen.androidsdk.common.adapter;

public class NotificationAdapter extends EndlessListDelegationAdapter {

    /**
     * str is passed on as the delegate's user type. The notification delegate is added after the
     * progress delegate from the super constructor.
     */
    public NotificationAdapter(String str) {
        super();
        this.delegatesManager.addDelegate(new NotificationAdapterDelegate(str));
    }

}
