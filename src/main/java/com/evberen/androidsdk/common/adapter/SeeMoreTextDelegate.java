/*
 * Binds SeeMoreTextViewModel items to a SeeMoreTextView, setting text, gravity, size, font, color
 * and padding on each bind. Optional values use sentinels: a null text or font, a color of -1, or
 * a padding side of 0 each mean "not set". For padding, the view's current value is kept; for text
 * and color, whatever the view already shows stays.
 */
package com.evberen.androidsdk.common.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.viewmodel.SeeMoreTextViewModel;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public class SeeMoreTextDelegate extends ListAdapterDelegate<SeeMoreTextViewModel, SeeMoreTextDelegate.ViewHolder> {
    public SeeMoreTextDelegate() {
        super(SeeMoreTextViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SeeMoreTextViewModel item, int position, @NonNull ViewHolder holder) {
        // With null text the content is left unchanged, so a recycled holder keeps the previous
        // item's text.
        if (item.getText() != null) {
            holder.textView.setContent(item.getText().toString());
        }
        holder.textView.setGravity(item.getGravity());
        // The item's size is read as scaled pixels.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());

        if (item.getFont() != null) {
            holder.textView.setTypeface(item.getFont());
        } else {
            // With no font given, the app font is used, so a recycled view never keeps an earlier
            // item's custom typeface.
            holder.textView.setTypeface(ExtensionUtils.appFont(holder.textView.getContext()));
        }

        // A color of -1 means keep whatever color the view already has.
        if (item.getTextColor() != -1) {
            holder.textView.setTextColor(item.getTextColor());
        }

        // These are the view's current paddings. On a recycled holder they can be the values an
        // earlier item set, not the layout's.
        int originalTopPadding = holder.textView.getPaddingTop();
        int originalBottomPadding = holder.textView.getPaddingBottom();
        int originalLeftPadding = holder.textView.getPaddingLeft();
        int originalRightPadding = holder.textView.getPaddingRight();

        // For example, an item top padding of 0 with a view top of 16 gives 16, while an item
        // value of 8 gives 8.
        int finalTopPadding = original(item.getPaddingTop(), originalTopPadding);
        int finalBottomPadding = original(item.getPaddingBottom(), originalBottomPadding);
        int finalLeftPadding = original(item.getPaddingLeft(), originalLeftPadding);
        int finalRightPadding = original(item.getPaddingRight(), originalRightPadding);

        holder.textView.setPadding(finalLeftPadding, finalTopPadding, finalRightPadding, finalBottomPadding);
    }

    /**
     * Any non-zero value wins, so an item cannot ask for zero padding.
     */
    private int original(int currentValue, int originalValue) {
        return currentValue != 0 ? currentValue : originalValue;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_more_text, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SeeMoreTextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
