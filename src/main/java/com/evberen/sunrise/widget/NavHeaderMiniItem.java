/*
 * Compact drawer header for the collapsed mini drawer, showing a small co-branding or default logo
 * and the provider's round avatar. Like the full header, it gets its provider only from
 * ProfileUpdateEvent on the event bus. It stores that provider and redraws the bound holder, and
 * binding draws nothing before the first event. Taps on the row or the photo go to the drawer's
 * click listener. Each bind replaces the one subscription, and unbindView disposes it.
 */
package com.evberen.sunrise.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.SvgLoaderUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.event.ProfileUpdateEvent;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NavHeaderMiniItem extends BaseDrawerItem<NavHeaderMiniItem, NavHeaderMiniItem.ViewHolder> {

    /**
     * Set only from a ProfileUpdateEvent. Null means no profile has arrived yet.
     */
    private BasicProvider provider;
    /**
     * Profile-event subscription tied to the currently bound holder.
     */
    private Disposable disposable;

    static final class ViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        ImageView photo;

        ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logo);
            photo = view.findViewById(R.id.photo);
        }
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.nav_header_mini_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_nav_header_mini;
    }


    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Passes the holder's current adapter position and this item to the drawer's click
        // listener, if one is set.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnDrawerItemClickListener() != null) {
                    getOnDrawerItemClickListener().onItemClick(view, holder.getAdapterPosition(), NavHeaderMiniItem.this);
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.photo.setOnClickListener(clickListener);

        // Redraws with the stored provider at once, so a rebind doesn't wait for the next profile
        // event.
        bindViewHolder(holder);

        // A rebind disposes the previous subscription first. The last one is disposed in
        // unbindView.
        RxJavaUtil.dispose(disposable);
        disposable = EventBus.INSTANCE.get()
                .ofType(ProfileUpdateEvent.class)
                .subscribe(new Consumer<ProfileUpdateEvent>() {
                    @Override
                    public void accept(ProfileUpdateEvent event) throws Exception {
                        provider = event.getProvider();
                        bindViewHolder(holder);
                    }
                });
    }

    private void bindViewHolder(ViewHolder holder) {
        // Nothing is drawn until a profile event supplies a provider.
        if (provider == null) return;

        // The small co-branding logo URL is used here, and evberen_icon is the default when none
        // is configured.
        GlobalVariables globalVariables = GlobalVariables.getInstance(holder.logo.getContext());
        if (globalVariables.getCoBrandingInfo() != null && !TextUtils.isEmpty(globalVariables.getCoBrandingInfo().getCobrandedLogoSmallUrl())) {
            String logoUrl = globalVariables.getCoBrandingInfo().getCobrandedLogoSmallUrl();
            // .svg uses the SVG loader and .png uses Glide, both falling back to evberen_icon.
            // Any other ending leaves the logo unchanged.
            if (logoUrl.endsWith(".svg")) {
                SvgLoaderUtil.glideSvgIntoImageView(holder.logo, logoUrl, R.drawable.evberen_icon);
            } else if (logoUrl.endsWith(".png")) {
                Glide.with(holder.logo.getContext())
                        .load(logoUrl)
                        .error(R.drawable.evberen_icon)
                        .into(holder.logo);
            }
        } else {
            holder.logo.setImageResource(R.drawable.evberen_icon);
        }

        // Medium, 2x avatar variant, cropped to a circle.
        Glide.with(holder.itemView.getContext())
                .load(provider.getAvatar().getProperUrl("medium", "2x"))
                .bitmapTransform(new CropCircleTransformation(holder.itemView.getContext()))
                .into(holder.photo);
    }


    @Override
    public void unbindView(ViewHolder holder) {
        // Ends the subscription so that later events don't redraw a recycled holder.
        RxJavaUtil.dispose(disposable);
        super.unbindView(holder);
    }
}
