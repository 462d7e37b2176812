/*
 * Binds each LearnTeachActivityViewModel into a row from item_learn_teach_activity, using the
 * shared BindingViewHolder. Besides setting the view model, each bind writes the activity title
 * into the title view and makes the links in it respond to taps.
 */
package com.evberen.sunrise.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachActivityBinding;
import com.evberen.sunrise.viewmodel.LearnTeachActivityViewModel;

public class LearnTeachActivityDelegate extends ListAdapterDelegate<LearnTeachActivityViewModel, BindingViewHolder<ItemLearnTeachActivityBinding>> {

    public LearnTeachActivityDelegate() {
        super(LearnTeachActivityViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachActivityViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachActivityBinding> holder) {
        holder.getBinding().setViewModel(item);
        // The title text is set in code from getActivityTitle on every bind, after the view model
        // is assigned.
        holder.getBinding().title.setText(item.getActivityTitle());
        // Without LinkMovementMethod, links or clickable spans in the title would render but
        // ignore taps.
        holder.getBinding().title.setMovementMethod(LinkMovementMethod.getInstance());
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // RecyclerView attaches the row itself, so attachToRoot is false and parent supplies only
        // the layout params.
        ItemLearnTeachActivityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_learn_teach_activity,
                parent,
                false
        );
        return new BindingViewHolder<>(binding);
    }
}
