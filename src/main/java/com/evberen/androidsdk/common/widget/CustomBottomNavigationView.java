/*
 * Horizontal bottom bar built from a list of item models, each rendered through a data-bound item
 * layout. init inflates one equal-width view per item and keeps its binding in a map keyed by the
 * item id. setSelection and setCounter later look bindings up by that id to change the selected
 * state or the badge count. setSelection also reports the id to the registered listener.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.BottomNavigationViewItemBinding;

public class CustomBottomNavigationView extends LinearLayout {

    /**
     * Keyed by ItemModel.id. An item with a repeated id replaces the earlier binding here, though
     * both views stay in the layout.
     */
    private SparseArray<BottomNavigationViewItemBinding> navigationItemBindings = new SparseArray<>();
    private ColorStateList labelColor;

    private MenuItemSelectListener listener;

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomNavigationView);
        // May be null when the tabLabelColor attribute is absent.
        labelColor = a.getColorStateList(R.styleable.CustomBottomNavigationView_tabLabelColor);
        a.recycle();
    }

    public void init(Context context, ItemModel... items) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        // The weight sum equals the item count, and each child gets weight 1 with zero width, so
        // items split the width evenly; with 4 items each takes a quarter.
        setWeightSum(items.length);
        setOrientation(HORIZONTAL);

        for (int i = 0; i < items.length; i++) {
            ItemModel item = items[i];
            // Inflated without a parent; layout params are supplied when the root is added below.
            BottomNavigationViewItemBinding navViewItemBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_navigation_view_item, null, false);
            navViewItemBinding.setItem(item);
            // The binding gets this view as its handler, so the item layout can call back into it.
            navViewItemBinding.setHandler(this);
            navViewItemBinding.bottomViewItemLabel.setTextColor(labelColor);
            // Applies the item and handler now rather than at the next frame, so the view is
            // complete before it is added.
            navViewItemBinding.executePendingBindings();
            navigationItemBindings.put(item.id, navViewItemBinding);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            params.gravity = Gravity.BOTTOM;
            addView(navViewItemBinding.getRoot(), params);
        }
    }

    public void setMenuItemSelectListener(MenuItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelection(final int id) {
        // SparseArray keeps keys sorted, so items are visited in ascending id order, not
        // necessarily display order. Every item other than the chosen one is deselected.
        for (int i = 0; i < navigationItemBindings.size(); i++) {
            final int key = navigationItemBindings.keyAt(i);
            final BottomNavigationViewItemBinding binding = navigationItemBindings.get(key);
            if (key != id) {
                setUISelection(binding, false);
            } else {
                setUISelection(binding, true);
            }
        }

        // The listener gets the id even when no item has it, and it is called after the visual
        // state has changed.
        if (listener != null) {
            listener.onMenuItemSelected(id);
        }
    }

    public void setCounter(int id, String count) {
        BottomNavigationViewItemBinding binding = navigationItemBindings.get(id);
        // Unknown ids are ignored.
        if (binding != null) {
            binding.setCount(count);
            binding.executePendingBindings();
        }
    }

    private void setUISelection(final BottomNavigationViewItemBinding binding, final boolean isSelected) {
        binding.bottomViewItemIcon.setSelected(isSelected);
        binding.bottomViewItemLabel.setSelected(isSelected);
    }

    public static class ItemModel {
        public final int id;
        @StringRes
        public final int label;
        @DrawableRes
        public final int resourceId;

        public ItemModel(int id, int label, int resourceId) {
            this.id = id;
            this.label = label;
            this.resourceId = resourceId;
        }
    }

    public interface MenuItemSelectListener {
        void onMenuItemSelected(final int id);
    }
}
