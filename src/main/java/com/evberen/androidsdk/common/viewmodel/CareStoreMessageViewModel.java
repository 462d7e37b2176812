/*
 * Wraps one message in the care store list so list diffing can compare it through SameItem.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;

public class CareStoreMessageViewModel implements SameItem {
    private CharSequence message;

    public CareStoreMessageViewModel(CharSequence message) {
        this.message = message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

    @Override
    public boolean isContentSame(Object item) {
        // equals is not overridden here, so this first check is reference identity; only then are
        // the message texts compared.
        if (!this.equals(item))
            return false;

        CareStoreMessageViewModel that = (CareStoreMessageViewModel) item;
        return ModelUtil.checkEqual(this.message, that.message);
    }
}
