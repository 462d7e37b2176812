/*
 * Shows a review question as a list row with one radio button for each option string of its
 * LearnTeachDrAiViewModel. onCreateViewHolder inflates item_dr_ai_review once per holder.
 * onBindViewHolderData then refills that layout for each item it is given. On each bind it clears
 * the old buttons, adds the constructor's property-changed callback to the model's submitted
 * observable, builds the new buttons and finally hands the model to the data-binding layout.
 * Because the callback is shared by every row this delegate binds, whoever supplied it hears about
 * submitted changes on any bound item.
 */
package com.evberen.sunrise.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemDrAiReviewBinding;
import com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel;

public class LearnTeachDrAiDelegate extends
        ListAdapterDelegate<LearnTeachDrAiViewModel, BindingViewHolder<ItemDrAiReviewBinding>> {
    /**
     * Supplied by the owner of the delegate and added to each bound model's submitted observable.
     */
    private final Observable.OnPropertyChangedCallback callback;

    public LearnTeachDrAiDelegate(Observable.OnPropertyChangedCallback callback) {
        super(LearnTeachDrAiViewModel.class);
        this.callback = callback;
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachDrAiViewModel data, int position, @NonNull BindingViewHolder<ItemDrAiReviewBinding> holder) {
        Context context = holder.itemView.getContext();
        // Recycled holders keep their child views, so without this clear the buttons of the
        // previous item would stay and the new ones would be added after them.
        holder.getBinding().options.removeAllViews();
        data.submitted.addOnPropertyChangedCallback(callback);
        for (int index = 0; index < data.getOptions().length; index++) {
            final RadioButton radioButton = new AppCompatRadioButton(context);
            // ids start at 1 so they line up with option numbers
            radioButton.setId(index + 1);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The colour comes from the theme's textColorSecondary attribute through ResourceUtil,
            // with 0xFF999999 passed as the default value.
            radioButton.setTextColor(ResourceUtil.resolveColor(context, android.R.attr.textColorSecondary, 0xFF999999));
            radioButton.setText(data.getOptions()[index]);
            holder.getBinding().options.addView(radioButton);
        }
        // The model is set only after the buttons are in place, and the pending bindings run at
        // once, so the row shows this item's data before it is drawn.
        holder.getBinding().setViewModel(data);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemDrAiReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dr_ai_review, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
