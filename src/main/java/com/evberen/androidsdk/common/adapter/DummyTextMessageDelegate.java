/*
 * Binds DummyTextMessage rows: each bind sets the sender, a display name for that sender and the
 * message text on the dummy_message_text layout. The name comes from getPersonName, which
 * subclasses can call but not override.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.DummyTextMessage;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.DummyMessageTextBinding;

/**
 * This delegate handles the view generation for the provided {@link DummyTextMessage}
 */
public class DummyTextMessageDelegate extends ListAdapterDelegate<DummyTextMessage, DummyTextMessageDelegate.DummyTextViewHolder> {

    public DummyTextMessageDelegate() {
        super(DummyTextMessage.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull DummyTextMessage item, int i, @NonNull DummyTextViewHolder viewHolder) {
        // The context comes from the row's own view, so the strings resolve against that view's
        // resources.
        Context context = viewHolder.itemView.getContext();
        DummyMessageTextBinding binding = viewHolder.getBinding();
        binding.setPerson(item.getPerson());
        binding.setName(getPersonName(context, item.getPerson()));
        binding.setMessage(item.getText());
        // This is the same binding the getter returned; applying it now keeps a recycled row from
        // showing the previous message.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final DummyMessageTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.dummy_message_text, viewGroup, false);
        return new DummyTextViewHolder(binding);
    }

    protected final String getPersonName(Context context , BasicPerson person) {
        // A null sender maps to the user_null string and the SYSTEM person, matched with equals,
        // maps to user_system; any other person shows the full name from getName(), which must
        // then be non-null.
        if(person == null)
            return context.getString(R.string.user_null);
        else if(person.equals(BasicPerson.SYSTEM))
            return context.getString(R.string.user_system);
        else
            return person.getName().getFullName();
    }

    /**
     * The ViewHolder for this delegate
     */
    protected static class DummyTextViewHolder extends RecyclerView.ViewHolder {

        private DummyMessageTextBinding binding;

        public DummyTextViewHolder(DummyMessageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DummyMessageTextBinding getBinding() {
            return binding;
        }
    }
}
