/*
 * Represents one attribute suggestion in the care store search list. The title comes from
 * TextUtil.boldSearchText given the query and the attribute name, and a click logs a selection
 * with a fixed scene name before posting a CareTopicDetailClickedEvent of type attribute with the
 * attribute's id and name.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.view.View;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.CareTopicDetailClickedEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class CareStoreAutocompleteViewModel {
    private Attribute attribute;
    private String searchQuery;

    public CareStoreAutocompleteViewModel(Attribute attribute, String searchQuery) {
        this.attribute = attribute;
        this.searchQuery = searchQuery;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public CharSequence getTitle() {
        return TextUtil.boldSearchText(searchQuery, attribute.getName());
    }

    public View.OnClickListener getOnClickListener() {
        // Each call returns a new listener; the event is still posted when building the log data
        // throws, because that exception is caught first.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject data = new JSONObject();
                try {
                    data.put("scene_name", "care-guide-store-search");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logging.log(new Event("care_guide", "list_item_selected", data));

                EventBus.INSTANCE.post(new CareTopicDetailClickedEvent("attribute", attribute.getId(), attribute.getName()));
            }
        };
    }
}
