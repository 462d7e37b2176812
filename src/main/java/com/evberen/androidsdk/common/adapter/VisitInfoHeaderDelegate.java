/*
 * Renders the visit info header: it passes a provider-visibility flag and the viewmodel to the
 * binding and loads the visit type icon with Glide. The flag is fixed per delegate instance when
 * it is built and is applied to every row it binds.
 */
package com.evberen.androidsdk.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemVisitInfoHeaderBinding;
import com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel;

public class VisitInfoHeaderDelegate extends
        ListAdapterDelegate<VisitInfoHeaderViewModel, BindingViewHolder<ItemVisitInfoHeaderBinding>> {

    /**
     * False unless the one-argument constructor sets it; the no-argument constructor leaves it at
     * that default.
     */
    private boolean hideProviderInfo;

    public VisitInfoHeaderDelegate() {
        super(VisitInfoHeaderViewModel.class);
    }

    public VisitInfoHeaderDelegate(boolean hideProviderInfo) {
        super(VisitInfoHeaderViewModel.class);
        this.hideProviderInfo = hideProviderInfo;
    }


    @Override
    protected void onBindViewHolderData(@NonNull final VisitInfoHeaderViewModel data, final int position, @NonNull final BindingViewHolder<ItemVisitInfoHeaderBinding> holder) {
        // Set on every bind, so each row, reused or new, gets this delegate's flag.
        holder.getBinding().setHideProviderInfo(hideProviderInfo);
        holder.getBinding().setViewModel(data);
        // An empty icon URL skips loading and clears the ImageView, so a reused row does not keep
        // its last image.
        if (!TextUtils.isEmpty(data.getVisitTypeIcon())) {
            // Glide loads the icon URL into the ImageView, with the request scoped to the row's
            // context.
            Glide.with(holder.getBinding().getRoot().getContext())
                    .load(data.getVisitTypeIcon())
                    .into(holder.getBinding().visitTypeIcon);
        } else {
            Glide.clear(holder.getBinding().visitTypeIcon);
        }
        // Flushes the flag and viewmodel to the views now rather than on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_visit_info_header, parent, false);
        return new BindingViewHolder<>((ItemVisitInfoHeaderBinding) binding);
    }
}
