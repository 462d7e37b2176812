/*
 * Binds a SoapFollowUpViewModel to a follow-up card. The title comes from the action's category: a
 * recommended title when the category is empty, otherwise the display name found in
 * FollowUpCategoryConstant's category list. When the category equals the special key, the
 * start-time and reason-for-visit parts and the divider are hidden; otherwise they are shown.
 * Every view touched here is set in both branches, so a recycled card never keeps an earlier
 * item's state.
 */
package com.evberen.androidsdk.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.CategoryData;
import com.evberen.androidsdk.common.data.FollowUpCategoryConstant;
import com.evberen.androidsdk.common.databinding.ItemSoapFollowUpBinding;
import com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel;

public class SoapFollowUpDelegate extends ListAdapterDelegate<SoapFollowUpViewModel, BindingViewHolder<ItemSoapFollowUpBinding>> {

    public SoapFollowUpDelegate() {
        super(SoapFollowUpViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapFollowUpViewModel item,
                                        int position, @NonNull BindingViewHolder<ItemSoapFollowUpBinding> viewHolder) {
        // A null category also counts as empty here and gets the recommended title.
        if (TextUtils.isEmpty(item.getAction().getCategory()))
            viewHolder.getBinding().followUpTitle.setText(FollowUpCategoryConstant.Companion.getRecommenedFollowUpTitle());
        else {
            // A linear scan in which the last matching key wins. With no match, the title is
            // left empty.
            viewHolder.getBinding().followUpTitle.setText("");
            for (CategoryData categoryData : FollowUpCategoryConstant.Companion.getCategoryList()) {
                if (categoryData.getKey().equals(item.getAction().getCategory())) {
                    viewHolder.getBinding().followUpTitle.setText(categoryData.getDisplayName());
                }
            }
        }

        // equals is called on the constant, so a null category is simply not special and the
        // details are shown.
        if (FollowUpCategoryConstant.Companion.getSpecialCategoryKey().equals(item.getAction().getCategory())) {
            viewHolder.getBinding().divider.setVisibility(View.GONE);
            viewHolder.getBinding().startTimeTitle.setVisibility(View.GONE);
            viewHolder.getBinding().startTimeDisplay.setVisibility(View.GONE);
            viewHolder.getBinding().reasonForVisitTitle.setVisibility(View.GONE);
            viewHolder.getBinding().reasonForVisit.setVisibility(View.GONE);
        } else {
            // Shown explicitly, because a recycled card may have hidden these views for a special
            // item.
            viewHolder.getBinding().divider.setVisibility(View.VISIBLE);
            viewHolder.getBinding().startTimeTitle.setVisibility(View.VISIBLE);
            viewHolder.getBinding().startTimeDisplay.setVisibility(View.VISIBLE);
            viewHolder.getBinding().reasonForVisitTitle.setVisibility(View.VISIBLE);
            viewHolder.getBinding().reasonForVisit.setVisibility(View.VISIBLE);
        }

        // The model is set after the manual title and visibility changes, and then the bindings
        // are applied at once.
        viewHolder.getBinding().setViewModel(item);
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSoapFollowUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_soap_follow_up, parent, false);
        return new BindingViewHolder<>(binding);
    }

}
