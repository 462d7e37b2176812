/*
 * Presents one provider as a search result, computing its display name once from the query and the
 * provider's full name, and announces the choice on the event bus when the row is selected.
 */
package com.evberen.sunrise.viewmodel;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ProviderSearchSelectEvent;

public class ProviderSearchViewModel {

    private final BasicProvider provider;
    private final CharSequence name;

    public ProviderSearchViewModel(String query, BasicProvider provider) {
        this.provider = provider;
        // Computed here rather than in getName, so the text is built once per row.
        name = TextUtil.boldSearchText(query, provider.getName().getFullName());
    }

    public Avatar getAvatar() {
        return provider.getAvatar();
    }

    public CharSequence getName() {
        return name;
    }

    public String getSpecialty() {
        return provider.getSpecialty();
    }

    public void onSelected() {
        EventBus.INSTANCE.post(new ProviderSearchSelectEvent(provider));
    }
}
