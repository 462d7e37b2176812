/*
 * Renders thanks rows inside a RecyclerView list that mixes several item types. The delegate is
 * typed to LearnTeachThanksViewModel, inflates item_learn_teach_thanks through Data Binding, and
 * on each bind hands the item to the generated binding as its view model.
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
import com.evberen.sunrise.databinding.ItemLearnTeachThanksBinding;
import com.evberen.sunrise.viewmodel.LearnTeachThanksViewModel;

public class LearnTeachThanksDelegate extends
        ListAdapterDelegate<LearnTeachThanksViewModel, BindingViewHolder<ItemLearnTeachThanksBinding>> {

    public LearnTeachThanksDelegate() {
        // The class passed up is the item type this delegate is generic over, so it has to match
        // the first type argument above.
        super(LearnTeachThanksViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachThanksViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachThanksBinding> holder) {
        holder.getBinding().setViewModel(item);
        // Applies the new view model right away instead of on the next frame, so a recycled row is
        // measured with this item's values and not those of the item it showed before.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The last argument is false because RecyclerView attaches each row to its parent on its
        // own. A row already attached here would be rejected.
        ItemLearnTeachThanksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_thanks, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
