/*
 * Shows a peer-reviewed question and answer from a PeerReview object. Tapping the subtitle opens
 * the top expert's profile. Tapping the title posts a PageVisitedEvent and then starts
 * LearnTeachQuestionFeedActivity with the question's id. Both listeners capture the bound
 * PeerReview and read it only when tapped.
 */
package com.evberen.sunrise.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.PeerReview;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.event.PageVisitedEvent;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnPeerReviewedBinding;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;

public class LearnTeachPeerReviewedDelegate extends
        ListAdapterDelegate<PeerReview, BindingViewHolder<ItemLearnPeerReviewedBinding>> {
    public LearnTeachPeerReviewedDelegate() {
        super(PeerReview.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PeerReview data, int position, @NonNull BindingViewHolder<ItemLearnPeerReviewedBinding> holder) {
        holder.itemView.getContext();
        holder.getBinding().setViewModel(data);
        holder.getBinding().executePendingBindings();
        // The answer's top expert id and full name are read at click time from the captured
        // PeerReview, not at bind time.
        holder.getBinding().subtitle.setOnClickListener(v -> CommonRedirectHelper.openProviderProfilePage(v.getContext(), data.getAnswer().getTopExpert().getId(), data.getAnswer().getTopExpert().getName().getFullName()));
        holder.getBinding().title.setOnClickListener(v -> {
            // The event is posted before the activity starts, so subscribers see it ahead of the
            // screen change.
            EventBus.INSTANCE.post(new PageVisitedEvent());
            Intent intent = new Intent(v.getContext(), LearnTeachQuestionFeedActivity.class);
            Bundle bundle = new Bundle();
            // The receiving activity reads the question id from the extras under the "question_id"
            // key.
            bundle.putString("question_id", data.getQuestion().getId());
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnPeerReviewedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_peer_reviewed, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
