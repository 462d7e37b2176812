/*
 * Binds an answer card. The view model goes through data binding, then one comment row per
 * AnswerComment is inflated by hand into commentsContainer, each with the commenter's name as a
 * tappable link to their provider profile. The signed-in expert's avatar, read from the client
 * cache, is drawn as a circle beside the comment input. The comment button beside that input shows
 * only while the input has focus.
 */
package com.evberen.sunrise.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemAnswerCommentBinding;
import com.evberen.sunrise.databinding.ItemLearnTeachAnswerCardBinding;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LearnTeachAnswerDelegate extends ListAdapterDelegate<LearnTeachAnswerViewModel, BindingViewHolder<ItemLearnTeachAnswerCardBinding>> {

    public LearnTeachAnswerDelegate() {
        super(LearnTeachAnswerViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachAnswerViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachAnswerCardBinding> holder) {
        Context context = holder.itemView.getContext();
        holder.getBinding().setViewModel(item);
        holder.getBinding().executePendingBindings();
        // The holder is recycled across answers, so the old comment rows must be removed or they
        // would pile up under the new ones.
        holder.getBinding().commentsContainer.removeAllViews();

        List<AnswerComment> comments = item.getComments();

        for (int i = 0; i < comments.size(); i++) {
            AnswerComment commentModel = comments.get(i);
            // The container is given only for layout params; the row is added to it by hand at the
            // end of the loop.
            ItemAnswerCommentBinding commentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_answer_comment,
                    holder.getBinding().commentsContainer,
                    false
            );
            commentBinding.setAvatar(commentModel.getPerson().getAvatar());
            String name = commentModel.getPerson().getName().getFullName();
            String template = RB.getString("%1s %2s");
            // Joins the name and the comment text through the template; the span below finds the
            // name inside this result.
            String comment = String.format(template, name, commentModel.getComment());
            SpannableStringBuilder ssb = new SpannableStringBuilder(comment);
            // The span covers the first occurrence of the name: for the text "Ann Lee Nice point"
            // and the name "Ann Lee" it runs from 0 to 7. INCLUSIVE_EXCLUSIVE extends it to text
            // inserted at its start but not to text inserted at its end.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    CommonRedirectHelper.openProviderProfilePage(widget.getContext(), commentModel.getPerson().getId(),
                            commentModel.getPerson().getName().getFullName());
                }
            }, comment.indexOf(name), (comment.indexOf(name) + name.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            commentBinding.setNameComment(ssb);
            // Without this movement method, the clickable name span would not receive taps.
            commentBinding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.getBinding().commentsContainer.addView(commentBinding.getRoot());
        }
        // Reads the cached signed-in expert; when nothing is cached, the ownAvatar view is left as
        // it is.
        BasicPerson user = HopesClient.get().getExpertCache().read();

        if (user != null) {
            // Loads the avatar's "medium", "2x" URL and crops it to a circle before showing it.
            Glide.with(holder.getBinding().ownAvatar.getContext())
                    .load(user.getAvatar().getProperUrl("medium", "2x"))
                    .bitmapTransform(new CropCircleTransformation(holder.getBinding().ownAvatar.getContext()))
                    .into(holder.getBinding().ownAvatar);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemLearnTeachAnswerCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_learn_teach_answer_card,
                parent,
                false
        );
        // Set once when the holder is created, not on each bind: the comment button is visible
        // only while the input has focus.
        binding.commentInput.setOnFocusChangeListener((v, hasFocus) ->
                binding.commentButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        return new BindingViewHolder<>(binding);
    }
}
