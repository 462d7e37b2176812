/*
 * setContent shows the full text first, then posts collapseIfLong so it runs once a layout exists.
 * If the laid-out text has more lines than COLLAPSED_LINES and the user hasn't expanded it, the
 * text is replaced by a cut version ending in the ellipsis and a clickable link span. The expanded
 * flag, shared by setContent, the span and collapseIfLong, keeps opened text from being collapsed
 * again until a different text is set.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evberen.androidsdk.common.R;

/**
 * Shows a long text cut to COLLAPSED_LINES lines, ending in "…" and a "see more" link. Tapping the
 * link shows the whole text. Text that fits in those lines is shown as it is.
 */
public class SeeMoreTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    /**
     * The trailing space separates the ellipsis from the link text.
     */
    private static final String ELLIPSIS = "\u2026 ";

    private String content = "";
    private boolean expanded = false;

    public SeeMoreTextView(@NonNull Context context) {
        super(context);
    }

    public SeeMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text; a new text starts collapsed.
     */
    public void setContent(@Nullable String content) {
        String value = content == null ? "" : content;
        // Setting the same text again keeps the expanded state, so a rebind doesn't collapse text
        // the user opened.
        if (!value.equals(this.content)) {
            expanded = false;
        }
        this.content = value;
        setText(value);
        // The line count is known only after the view has laid out the new text, hence the
        // deferred call.
        post(this::collapseIfLong);
    }

    public String getContent() {
        return content;
    }

    private void collapseIfLong() {
        if (expanded || getLayout() == null || getLayout().getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        String seeMore = getResources().getString(R.string.list_see_more);
        // Character offset where the last collapsed line ends.
        int lineEnd = getLayout().getLineEnd(COLLAPSED_LINES - 1);
        // Leaves room on the last line for the ellipsis and the link.
        int cut = Math.max(0, Math.min(content.length(), lineEnd) - ELLIPSIS.length() - seeMore.length());
        // Example: lineEnd 120, a 2-character ellipsis and an 8-character link give cut 110;
        // max(0, …) stops a negative cut, and trim drops whitespace before the ellipsis.
        SpannableStringBuilder collapsed = new SpannableStringBuilder(content.substring(0, cut).trim());
        collapsed.append(ELLIPSIS);
        int start = collapsed.length();
        collapsed.append(seeMore);
        collapsed.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The flag stops a later collapseIfLong from cutting the full text again.
                expanded = true;
                setText(content);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, collapsed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a link movement method the span would receive no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(collapsed);
    }
}
