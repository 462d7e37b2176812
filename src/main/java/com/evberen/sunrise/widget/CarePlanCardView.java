/*
 * A card whose fixed parts, an icon, a type, a title, a progress bar and a close button, are
 * inflated from a layout. Any child added to the card, from code or XML, goes into an inner
 * content frame instead. The setters push values straight into the inflated views.
 */
package com.evberen.sunrise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.evberen.sunrise.R;

public class CarePlanCardView extends CardView {

    private FrameLayout contentView;
    private ImageView iconImage;
    private TextView typeText;
    private TextView titleText;
    private ProgressBar progressBar;
    private View closeBtn;

    public CarePlanCardView( @NonNull Context context) {
        super(context);
        init();
    }

    public CarePlanCardView( @NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarePlanCardView( @NonNull Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_care_plan_card, this, false);
        // Calls the superclass directly because the overridden addView would forward to
        // contentView, which is still null at this point. Index -1 appends, and the card's default
        // params replace the inflated root's own.
        super.addView(view, -1, generateDefaultLayoutParams());
        iconImage = findViewById(R.id.actionIcon);
        typeText = findViewById(R.id.actionType);
        titleText = findViewById(R.id.title);
        progressBar = findViewById(R.id.progress);
        contentView = findViewById(R.id.contentView);
        closeBtn = findViewById(R.id.close);
    }

    @Override
    public void addView( View child, int index,  ViewGroup.LayoutParams params) {
        // The other addView overloads of ViewGroup funnel into this one, so every child ends up
        // inside the content frame.
        contentView.addView(child, index, params);
    }

    public void setIcon(@DrawableRes int icon) {
        iconImage.setImageResource(icon);
    }

    public void setType(String type) {
        typeText.setText(type);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setOnCloseListener(OnClickListener listener) {
        // Only the close view gets the listener; what closing does is left to the caller.
        closeBtn.setOnClickListener(listener);
    }

}
