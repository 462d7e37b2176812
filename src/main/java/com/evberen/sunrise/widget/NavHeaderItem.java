/*
 * Drawer header showing a branding logo, the provider's round avatar, full name, a DocScore line
 * for experts, and profile completeness as a bar and a percentage label. The provider is filled in
 * only by ProfileUpdateEvent from the event bus, so bindViewHolder draws nothing until such an
 * event arrives. It then redraws the bound holder. EditProviderAvatarEvent reloads just the photo.
 * getMiniDrawerItem builds one NavHeaderMiniItem for the collapsed drawer. Both subscriptions live
 * only while a holder is bound.
 */
package com.evberen.sunrise.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.EditProviderAvatarEvent;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.SvgLoaderUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.event.ProfileUpdateEvent;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Minifiable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NavHeaderItem extends BaseDrawerItem<NavHeaderItem, NavHeaderItem.ViewHolder> implements Minifiable {

    /**
     * Set only from a ProfileUpdateEvent. While null, bindViewHolder returns at once and the views
     * keep their layout defaults.
     */
    private BasicProvider provider;
    /**
     * Holds both event subscriptions of the current bind, so one dispose call can end them
     * together.
     */
    private Set<Disposable> uiDisposables = new HashSet<>();
    /**
     * Cached mini counterpart, created on the first getMiniDrawerItem call and reused afterwards.
     */
    private NavHeaderMiniItem navHeaderMiniItem = null;

    static final class ViewHolder extends RecyclerView.ViewHolder {

        ImageView branding;
        ImageView photo;
        TextView name;
        TextView docScore;
        ProgressBar profileProgress;
        TextView enhanceProfile;
        TextView progressPercentage;

        ViewHolder(View view) {
            super(view);
            branding = view.findViewById(R.id.branding);
            photo = view.findViewById(R.id.photo);
            name = view.findViewById(R.id.name);
            docScore = view.findViewById(R.id.docScore);
            profileProgress = view.findViewById(R.id.profileProgress);
            enhanceProfile = view.findViewById(R.id.enhanceProfile);
            progressPercentage = view.findViewById(R.id.progressPercentage);
        }
    }

    @Override
    public IDrawerItem getMiniDrawerItem() {
        // Built once, so the identifier and click listener are copied only at the first call.
        // Changes made to this item later are not passed on to the cached mini item.
        if (navHeaderMiniItem == null) {
            navHeaderMiniItem = new NavHeaderMiniItem();
            navHeaderMiniItem.withIdentifier(getIdentifier());
            navHeaderMiniItem.withOnDrawerItemClickListener(getOnDrawerItemClickListener());
        }
        return navHeaderMiniItem;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.nav_header_item;
    }

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Reports the holder's current adapter position and this item to the drawer's click
        // listener, if one is set. The same listener is put on the row, the name and the
        // enhance-profile link.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnDrawerItemClickListener() != null) {
                    getOnDrawerItemClickListener().onItemClick(view, holder.getAdapterPosition(), NavHeaderItem.this);
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.name.setOnClickListener(clickListener);
        holder.enhanceProfile.setOnClickListener(clickListener);

        // Draws the last stored provider straight away, so a rebind after an earlier profile event
        // needs no new event.
        bindViewHolder(holder);

        // Subscriptions are collected here and disposed on the next bind or in unbindView.
        RxJavaUtil.dispose(uiDisposables);
        uiDisposables.add(EventBus.INSTANCE.get()
                .ofType(ProfileUpdateEvent.class)
                .subscribe(event -> {
                    // Storing the provider lets later binds reuse it before this holder is
                    // redrawn.
                    provider = event.getProvider();
                    bindViewHolder(holder);
                }));

        uiDisposables.add(EventBus.INSTANCE.get()
                .ofType(EditProviderAvatarEvent.class)
                .subscribe(new Consumer<EditProviderAvatarEvent>() {
                    @Override
                    public void accept(EditProviderAvatarEvent event) throws Exception {
                        // Only the photo is reloaded. The return stops the load when the hosting
                        // activity is destroyed or finishing, since Glide cannot start a load for
                        // a destroyed activity. The context is cast to Activity, so the view must
                        // come from an Activity context.
                        if (event.getAvatar() != null) {
                            if (((Activity) holder.branding.getContext()).isDestroyed() || ((Activity) holder.branding.getContext()).isFinishing())
                                return;
                            Glide.with(holder.itemView.getContext())
                                    .load(event.getAvatar().getProperUrl("medium", "2x"))
                                    .bitmapTransform(new CropCircleTransformation(holder.itemView.getContext()))
                                    .into(holder.photo);
                        }
                    }
                }));
    }

    private void bindViewHolder(ViewHolder holder) {
        // Returns when no profile has arrived yet or the activity is going away. Glide loads below
        // would fail for a destroyed activity.
        if (provider == null || ((Activity) holder.branding.getContext()).isDestroyed() || ((Activity) holder.branding.getContext()).isFinishing())
            return;

        GlobalVariables globalVariables = GlobalVariables.getInstance(holder.branding.getContext());
        // A co-branding logo URL replaces the default logo. An .svg goes through the SVG loader
        // and a .png through Glide, each falling back to nav_header_logo on error. Any other
        // ending leaves the image view as it was.
        if (globalVariables.getCoBrandingInfo() != null && !TextUtils.isEmpty(globalVariables.getCoBrandingInfo().getCobrandedLogoFullUrl())) {
            String logoUrl = globalVariables.getCoBrandingInfo().getCobrandedLogoFullUrl();
            if (logoUrl.endsWith(".svg")) {
                SvgLoaderUtil.glideSvgIntoImageView(holder.branding, logoUrl, R.drawable.nav_header_logo);
            } else if (logoUrl.endsWith(".png")) {
                Glide.with(holder.branding.getContext())
                        .load(logoUrl)
                        .error(R.drawable.nav_header_logo)
                        .into(holder.branding);
            }
        } else {
            holder.branding.setImageResource(R.drawable.nav_header_logo);
        }

        // Loads the medium, 2x variant of the avatar, cropped to a circle.
        Glide.with(holder.itemView.getContext())
                .load(provider.getAvatar().getProperUrl("medium", "2x"))
                .bitmapTransform(new CropCircleTransformation(holder.itemView.getContext()))
                .into(holder.photo);

        holder.name.setText(provider.getName().getFullName());

        //DocScore is only shown for experts
        if (provider instanceof BasicExpert) {
            // The expert's DocScore is formatted into the nav_docscore string. Non-experts have
            // the line hidden with GONE, so it takes no space.
            holder.docScore.setText(holder.itemView.getResources().getString(R.string.nav_docscore, ((BasicExpert) provider).getDocScore()));
            holder.docScore.setVisibility(View.VISIBLE);
        } else {
            holder.docScore.setVisibility(View.GONE);
        }

        // One value drives both the bar and the label. For example, 75 sets the bar progress to 75
        // and the text to "75%", because %% prints a literal percent sign.
        holder.profileProgress.setProgress(provider.getPercentageProfile());
        holder.progressPercentage.setText(String.format("%s%%", provider.getPercentageProfile()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_nav_header;
    }

    @Override
    public void unbindView(ViewHolder holder) {
        // Disposes both subscriptions so that events after recycling no longer write into this
        // holder's views.
        RxJavaUtil.dispose(uiDisposables);
        super.unbindView(holder);
    }
}
