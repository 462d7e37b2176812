/*
 * Supplies autocomplete suggestions of UserAnswer tags. search asks HopesClient for the tags
 * matching a query and waits for the result, and getView shows each tag's label through
 * TextUtil.boldSearchText.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.adapter.AutocompleteAdapter;
import com.evberen.sunrise.R;

import java.util.List;

public class UserAnswerTagAutoCompleteAdapter extends AutocompleteAdapter<UserAnswer.Tag> {
    @Override
    protected List<UserAnswer.Tag> search(String query) {
        // blockingSingle blocks the calling thread until the stream emits, returns its single
        // item, and throws if the stream errors or completes empty.
        return HopesClient.get().getUserAnswerTag(query).blockingSingle();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // The recycled convertView is reused when given; the cast on the following line requires
        // the layout's root to be a TextView.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.autocomplete_simple_item, parent, false);
        } else {
            view = convertView;
        }

        // searchString is inherited from AutocompleteAdapter and passed with the label to
        // TextUtil.boldSearchText.
        UserAnswer.Tag item = getItem(position);
        ((TextView) view).setText(TextUtil.boldSearchText(searchString, item.getLabel()));
        return view;
    }
}
