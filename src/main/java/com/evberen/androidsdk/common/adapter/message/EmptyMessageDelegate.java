/*
 * Supplies a placeholder row for message items that no other delegate renders. It claims every
 * BaseMessage, creates a bare View one pixel high, and binds nothing, so such a message takes a
 * row but shows no content.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegate;

import java.util.List;

public class EmptyMessageDelegate extends ExtendedAdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches any BaseMessage subclass, because isAssignableFrom is checked against the item's
        // runtime class.
        return BaseMessage.class.isAssignableFrom(items.get(position).getClass());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setMinimumHeight(1);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
