/*
 * Renders title rows of a mixed RecyclerView list. Items of type LearnTeachTitleViewModel get an
 * item_learn_teach_title layout built through Data Binding, and each bind simply swaps in the item
 * as the layout's view model.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachTitleBinding;
import com.evberen.sunrise.viewmodel.LearnTeachTitleViewModel;

public class LearnTeachTitleDelegate extends ListAdapterDelegate<LearnTeachTitleViewModel, BindingViewHolder<ItemLearnTeachTitleBinding>> {

    public LearnTeachTitleDelegate() {
        // The type given to the base delegate must match the view model named in the generic
        // parameters.
        super(LearnTeachTitleViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachTitleViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachTitleBinding> holder) {
        holder.getBinding().setViewModel(item);
        // Without this flush, the binding would update on the next frame, and a reused holder
        // could briefly keep the previous title while RecyclerView measures it.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated against the parent only for its layout params and is not attached.
        // RecyclerView adds it to the parent later.
        ItemLearnTeachTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_title, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
