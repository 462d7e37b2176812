/*
 * Renders system message rows from DummySystemMessageViewModel text. Text that contains both
 * {start} and {end} markers becomes a spannable in which the marked part is a clickable link
 * without an underline. Tapping that link posts a SpanableMessageLinkEvent carrying the link text
 * on the shared EventBus. Text without the markers is bound as plain text.
 */
package com.evberen.androidsdk.common.adapter;

import android.graphics.Color;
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

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageSystemBinding;
import com.evberen.androidsdk.common.event.SpanableMessageLinkEvent;
import com.evberen.androidsdk.common.viewmodel.DummySystemMessageViewModel;

/**
 * This delegate handles the view generation for the provided "SystemMessage"
 */
public class DummySystemMessageDelegate extends ListAdapterDelegate<DummySystemMessageViewModel, DummySystemMessageDelegate.DummyTextViewHolder> {

    public DummySystemMessageDelegate() {
        super(DummySystemMessageViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull DummySystemMessageViewModel item, int position, @NonNull DummyTextViewHolder viewHolder) {

        String text = item.getText();
        int startTagIndex = text.indexOf("{start}");
        int endTagIndex = text.indexOf("{end}");
        // If either marker is missing, indexOf returns -1 and the text goes down the plain branch.
        if (startTagIndex >= 0 && endTagIndex > 0) {
            SpannableStringBuilder spannableMessage = getSpannableLink(text);
            viewHolder.binding.setSpanMessage(spannableMessage);
            // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan; the
            // transparent highlight hides the default tap highlight over the link.
            viewHolder.binding.message.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.message.setHighlightColor(Color.TRANSPARENT);
        } else {
            viewHolder.binding.setMessage(text);
        }

        // Both flags are set on every bind, whichever branch ran.
        viewHolder.binding.setReady(true);
        viewHolder.binding.setVisible(true);
        viewHolder.binding.executePendingBindings();

    }

    private SpannableStringBuilder getSpannableLink(String message) {

        int startTagIndex = message.indexOf("{start}");
        String updatedMessage = message.replace("{start}", "");
        // The end index is looked up only after {start} is removed, so both indices refer to the
        // final text. Example: "Tap {start}here{end} now" gives start 4, then "Tap here{end} now"
        // gives end 8, and the final "Tap here now" links substring(4, 8), which is "here".
        int endTagIndex = updatedMessage.indexOf("{end}");
        updatedMessage = updatedMessage.replace("{end}", "");
        SpannableStringBuilder linkSpannable = new SpannableStringBuilder(updatedMessage);
        final String clickLink = updatedMessage.substring(startTagIndex, endTagIndex);
        linkSpannable.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(@NonNull View widget) {
                                      EventBus.INSTANCE.post(new SpanableMessageLinkEvent(clickLink));
                                  }

                                  @Override
                                  public void updateDrawState(@NonNull TextPaint textPaint) {
                                      super.updateDrawState(textPaint);
                                      // Keeps the link styling from the super call but drops the
                                      // underline.
                                      textPaint.setUnderlineText(false);
                                  }
                              }
                , startTagIndex, endTagIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return linkSpannable;

    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final MessageSystemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.message_system, viewGroup, false);
        return new DummyTextViewHolder(binding);
    }

    /**
     * The ViewHolder for this delegate
     */
    protected static class DummyTextViewHolder extends RecyclerView.ViewHolder {

        private MessageSystemBinding binding;

        public DummyTextViewHolder(MessageSystemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
