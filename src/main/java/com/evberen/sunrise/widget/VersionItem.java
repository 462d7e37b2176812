/*
 * Drawer row that shows the installed app's version name with a "v" in front, read from the
 * package manager on each bind. If the package lookup fails, the stack trace is printed and the
 * text is left unchanged.
 */
package com.evberen.sunrise.widget;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.R;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;

import java.util.List;

public class VersionItem extends BaseDrawerItem<VersionItem, VersionItem.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.nav_version_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_version_item;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        try {
            // Looks up this app's own package with no extra flags. For example, versionName
            // "2.3.1" is shown as "v2.3.1".
            PackageInfo pInfo = holder.itemView.getContext().getPackageManager().getPackageInfo(holder.itemView.getContext().getPackageName(), 0);
            holder.versionText.setText("v" + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView versionText;

        public ViewHolder(View itemView) {
            super(itemView);
            versionText = itemView.findViewById(R.id.versionText);
        }
    }
}
