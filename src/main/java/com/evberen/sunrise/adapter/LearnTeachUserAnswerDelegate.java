/*
 * Builds a user answer card in a mixed RecyclerView list and fills in the parts the layout binding
 * does not handle. Each bind sets the view model, then rebuilds the tag chips, the optional answer
 * image, the comment rows with a tappable commenter name, the signed-in user's own avatar, and the
 * visibility of the flag and agree controls. Every part is reset on each bind because holders are
 * reused for other answers. The comment button's show and hide behaviour is wired once, when the
 * holder is created.
 */
package com.evberen.sunrise.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemAnswerCommentBinding;
import com.evberen.sunrise.databinding.ItemLearnTeachUserAnswerCardBinding;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.jetbrains.annotations.NotNull;

public class LearnTeachUserAnswerDelegate extends ListAdapterDelegate<LearnTeachUserAnswerViewModel, BindingViewHolder<ItemLearnTeachUserAnswerCardBinding>> {

    public LearnTeachUserAnswerDelegate() {
        super(LearnTeachUserAnswerViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachUserAnswerViewModel item, int position, @NonNull BindingViewHolder<ItemLearnTeachUserAnswerCardBinding> holder) {
        Context context = holder.itemView.getContext();
        holder.getBinding().setViewModel(item);
        holder.getBinding().executePendingBindings();
        // The answerer name can contain clickable spans, and they only react to taps when the
        // TextView uses a link movement method.
        holder.getBinding().answererName.setMovementMethod(LinkMovementMethod.getInstance());

        // Tags wrap across lines from the left edge. A fresh layout manager and adapter are made
        // on each bind, so the chips always come from this item's tag list.
        if (item.getTags().size() > 0) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.getBinding().tagRecyclerView.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getBinding().tagRecyclerView.setLayoutManager(layoutManager);
            holder.getBinding().tagRecyclerView.setAdapter(new TagAdapter(item.getTags()));
        } else {
            // Clearing the adapter keeps a recycled card from showing the tags of the answer it
            // displayed before.
            holder.getBinding().tagRecyclerView.setAdapter(null);
        }

        String imageUrl = item.getImageUrl();
        ImageView imageView = holder.getBinding().image;
        // TextUtils.isEmpty treats both null and "" as having no image, and either case hides the
        // view.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // A failed load hides the image slot instead of leaving an empty box
                            // in the card. Returning false still lets Glide run its normal failure
                            // handling.
                            imageView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Set Answer Comments
        holder.getBinding().commentsContainer.removeAllViews();
        // The container was emptied just above, because comment rows are added by hand, and a
        // reused card would otherwise pile up rows from earlier answers.
        for (AnswerComment eachComment : item.getComments()) {
            // Comments without a person are skipped, since the name, avatar and profile link all
            // read from it.
            if (eachComment.getPerson() == null) {
                continue;
            }
            ItemAnswerCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_answer_comment, holder.getBinding().commentsContainer, false);
            binding.setAvatar(eachComment.getPerson().getAvatar());
            String name = eachComment.getPerson().getName().getFullName();
            // The name and comment are joined into one string so that a span can mark only the
            // name part inside one TextView.
            String nameComment = String.format(RB.getString("%1s %2s"), name, eachComment.getComment());
            SpannableStringBuilder ssb = new SpannableStringBuilder(nameComment);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link colour styling from the superclass but drops the underline,
                    // so the name looks like plain bold text rather than a link.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                    CommonRedirectHelper.openProviderProfilePage(view.getContext(), eachComment.getPerson().getId(), eachComment.getPerson().getName().getFullName());
                }
            };
            // The span runs from the first place the name appears in the joined text to its end,
            // so a tap on the name opens that person's profile. With an empty name, the span has
            // zero length and nothing is clickable.
            ssb.setSpan(clickableSpan, nameComment.indexOf(name), nameComment.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.setNameComment(ssb);
            // Without a link movement method, the ClickableSpan on the name would never receive
            // taps.
            binding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.getBinding().commentsContainer.addView(binding.getRoot());
        }

        // Show own provider's avatar
        BasicPerson basicPerson = HopesClient.get().getExpertCache().read();
        // The signed-in user's avatar comes from the expert cache. When nothing is cached, no load
        // is started. The medium 2x URL is cropped to a circle.
        if (basicPerson != null) {
            Glide.with(holder.getBinding().ownAvatar.getContext())
                    .load(basicPerson.getAvatar().getProperUrl("medium", "2x"))
                    .bitmapTransform(new CropCircleTransformation(holder.getBinding().ownAvatar.getContext()))
                    .into(holder.getBinding().ownAvatar);
        }

        // Hide flag and agree button if author is self
        if (item.isSelf()) {
            // Both branches set visibility explicitly, because a recycled card may have had these
            // controls hidden for a self-authored answer.
            holder.getBinding().flag.setVisibility(View.GONE);
            holder.getBinding().agreeButton.setVisibility(View.GONE);
        } else {
            holder.getBinding().flag.setVisibility(View.VISIBLE);
            holder.getBinding().agreeButton.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemLearnTeachUserAnswerCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_learn_teach_user_answer_card, parent, false);

        // Set once per holder because it only touches views of this binding. The comment button
        // appears only while the input has focus.
        binding.commentInput.setOnFocusChangeListener((v, hasFocus) -> binding.commentButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        return new BindingViewHolder<>(binding);
    }

    /**
     * Read-only chip list for answer tags, shown in a wrapping flexbox layout.
     */
    private static class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

        /**
         * The tag list is held as given, and the item count and each chip's text are read straight
         * from it.
         */
        final List<String> userAnswerTags;

        public TagAdapter(List<String> userAnswerTags) {
            this.userAnswerTags = userAnswerTags;
        }

        @NotNull
        @Override
        public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_answer_tag, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {
            // The position indexes directly into the tag list, so it stays valid only while the
            // list keeps the size reported by getItemCount.
            holder.tag.setText(userAnswerTags.get(position));
        }

        @Override
        public int getItemCount() {
            return userAnswerTags.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView tag;

            public ViewHolder(View view) {
                super(view);

                tag = (TextView) view.findViewById(R.id.tag);
                View remove = view.findViewById(R.id.txtDelete);
                remove.setVisibility(View.GONE);  // Tags can not be deleted from this view
            }
        }
    }
}
