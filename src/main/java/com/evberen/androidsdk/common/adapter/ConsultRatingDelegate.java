/*
 * Binds rating question rows to RatingsViewModel items. An item that already has a rating shows it
 * read-only, while an unanswered item lets the user pick a value, which is written straight back
 * into the item. Each row also watches the item's isButtonVisible flag and locks the rating view
 * once that flag turns false. Holders are recycled, so each holder stores the flag and callback it
 * last registered, and the next bind can detach them before attaching new ones.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseSoapRatingBinding;
import com.evberen.androidsdk.common.viewmodel.RatingsViewModel;
import com.evberen.androidsdk.common.widget.RatingView;

/**
 * This delegate represents consult rating question/answer
 */
public class ConsultRatingDelegate extends ListAdapterDelegate<RatingsViewModel, ConsultRatingDelegate.RatingInfoViewHolder> {

    public ConsultRatingDelegate() {
        super(RatingsViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull RatingsViewModel item, int i, @NonNull final RatingInfoViewHolder viewHolder) {
        viewHolder.binding.setViewmodel(item);
        // A non-null rating means the question was already answered, so the view only displays it
        // and ignores taps.
        if (item.getRating() != null) {
            viewHolder.binding.ratingView.setRating(item.getRating());
            viewHolder.binding.ratingView.setClickableToAllViews(false);
        } else {
            viewHolder.binding.ratingView.setOnRatingBarChangedListener(new RatingView.OnRatingBarChangedListener() {
                @Override
                public void onRatingChanged(int i) {
                    // The chosen value is stored on the item itself, so it survives recycling and
                    // a later bind of this item takes the read-only branch.
                    item.setRating(i);
                }
            });
            viewHolder.binding.ratingView.setClickableToAllViews(true);
        }
        // Detaches the callback left by the previous item this holder showed; without this, an old
        // item's flag could still lock a row that now shows a different item.
        if (viewHolder.boundButtonVisible != null) {
            viewHolder.boundButtonVisible.removeOnPropertyChangedCallback(viewHolder.buttonVisibleCallback);
        }
        Observable.OnPropertyChangedCallback buttonVisibleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ObservableBoolean isButtonVisible = item.isButtonVisible;
                // Only a change to false locks the view; turning the flag back to true leaves the
                // view as it is.
                if (observable == isButtonVisible && !isButtonVisible.get()) {
                    viewHolder.binding.ratingView.setClickableToAllViews(false);
                }
            }
        };
        item.isButtonVisible.addOnPropertyChangedCallback(buttonVisibleCallback);
        viewHolder.boundButtonVisible = item.isButtonVisible;
        viewHolder.buttonVisibleCallback = buttonVisibleCallback;
        // Applies the new bindings now rather than on the next frame, so a recycled row never
        // briefly shows the previous item.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        SunriseSoapRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.sunrise_soap_rating,viewGroup,false);
        return new RatingInfoViewHolder(binding);
    }

    static class RatingInfoViewHolder extends RecyclerView.ViewHolder {

        private SunriseSoapRatingBinding binding;
        private ObservableBoolean boundButtonVisible;
        private Observable.OnPropertyChangedCallback buttonVisibleCallback;

        public RatingInfoViewHolder(SunriseSoapRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
