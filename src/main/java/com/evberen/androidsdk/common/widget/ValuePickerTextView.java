/*
 * A selectable value field built from a data-binding layout, whose label text and initial
 * selection come from XML attributes. The inflated root is added as this layout's only child, and
 * the binding's handler is this view, so the layout can read errorTextVisibility. The background
 * drawable switches between a selected look and a normal look. Disabling greys the arrow and text
 * and makes the static setSelected ignore changes.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.WidgetValuePickerTextviewBinding;

/**
 * ValuePickerTextView
 * The view which is used in value which has fixed values to choose from.
 */
public class ValuePickerTextView extends LinearLayout {
    private final String text;
    private boolean selected = false;
    private WidgetValuePickerTextviewBinding binding;
    /**
     * Because it is observable, setting it updates the bound layout without a rebind.
     */
    public ObservableBoolean errorTextVisibility = new ObservableBoolean();
    private final Context context;
    private boolean disabled;


    public ValuePickerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ValuePickerTextView);
        // The attributes are read once here and text is final, so later label changes go through
        // setText.
        text = a.getString(R.styleable.ValuePickerTextView_text);
        selected = a.getBoolean(R.styleable.ValuePickerTextView_selected, false);
        a.recycle();
        init();
    }

    private void init() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and added below, so its layout params come from
        // lp.
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_value_picker_textview, null, false);
        binding.setHandler(this);

        // Flushes the bindings so the views reflect the handler before setText and the background
        // change touch them.
        binding.executePendingBindings();
        // Zero width with weight 1 makes the child fill this LinearLayout's horizontal space.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.gravity = Gravity.BOTTOM;
        addView(binding.getRoot(), lp);

        if (text != null) {
            setText(text);
        }

        updateSelectedView();
    }

    public void updateSelected(boolean selected) {
        this.selected = selected;
        updateSelectedView();
    }

    /**
     * A disabled view keeps its selection here, but calling updateSelected directly skips this
     * check.
     */
    public static void setSelected(ValuePickerTextView pickerTextView, boolean selected) {
        if (!pickerTextView.isDisabled()) {
            pickerTextView.updateSelected(selected);
        }
    }

    public void setText(String text) {
        binding.valueTextview.setText(text);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Enabled text and arrow are set to plain black rather than a theme color.
        int color = Color.BLACK;
        if (disabled) {
            color = Color.GRAY;
        }
        binding.arrow.setColorFilter(color);
        binding.valueTextview.setTextColor(color);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getValue() {
        return binding.valueTextview.getText().toString();
    }

    private void updateSelectedView() {
        if (this.selected) {
            binding.valuepickerMainContainer.setBackgroundResource(R.drawable.health_metric_addedit_value_selected);
        } else {
            binding.valuepickerMainContainer.setBackgroundResource(R.drawable.health_metric_addedit_value_normal);
        }

    }

    public void showErrorText() {
        errorTextVisibility.set(true);
    }

    public void hideErrorText() {
        errorTextVisibility.set(false);
    }

}
