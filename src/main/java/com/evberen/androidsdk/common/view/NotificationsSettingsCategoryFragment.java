/*
 * Lists groups of notification settings, one row per map key, each with the first setting's title
 * and the channels now switched on. Tapping a row looks up that key and opens
 * NotificationSettingsDetailFragment for its list through the parent container. The map is passed
 * to newInstance in a field and is not saved to a bundle, so a null map is handled by showing the
 * header without rows.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.model.NotificationSetting;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentNotificationDetailBinding;
import com.evberen.androidsdk.common.databinding.ItemSettingCategoryBinding;
import com.evberen.androidsdk.common.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationsSettingsCategoryFragment extends BaseFragment {
    private Map<String, ArrayList<NotificationSetting>> notificationSettings;
    private FragmentNotificationDetailBinding binding;

    public static NotificationsSettingsCategoryFragment newInstance(Map<String, ArrayList<NotificationSetting>> notificationSettings) {
        NotificationsSettingsCategoryFragment fragment = new NotificationsSettingsCategoryFragment();
        fragment.notificationSettings = notificationSettings;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, parent, false);
            if (notificationSettings != null) {
                // The header uses the category name of the first setting in whichever group the
                // key iterator returns first; each group list must not be empty.
                String firstId = notificationSettings.keySet().iterator().next();
                String title = notificationSettings.get(firstId).get(0).getCategoryName();
                binding.setTitle(title);
            }
            // Applies the title to the views at once instead of on the next frame.
            binding.executePendingBindings();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.title_notifications);
        // A null map, as after recreation, leaves the header with an empty list.
        if (notificationSettings == null) {
            return;
        }

        // Rows are cleared first because the binding, and its list, is reused when the view is
        // recreated.
        binding.list.removeAllViews();
        for (String id : notificationSettings.keySet()) {
            ItemSettingCategoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_setting_category, binding.list, false);
            String title = notificationSettings.get(id).get(0).getTitle();
            itemBinding.setTitle(title);
            // Collects only channels that are both enabled and on, e.g. two of three on gives
            // their two names joined by ", ", and none on gives an empty description.
            List<String> delivery = new ArrayList<>();
            for (NotificationSetting item : notificationSettings.get(id)) {
                if (item.isEnabled() && item.value()) {
                    delivery.add(ResourceUtil.getNotificationChannelDisplay(getActivity(), item.getChannel()));
                }
            }
            itemBinding.setDescription(TextUtils.join(", ", delivery));
            itemBinding.setDetail(true);
            // The map key is the tag, so the shared click listener can find the row's group.
            itemBinding.getRoot().setTag(id);
            itemBinding.getRoot().setOnClickListener(itemClickListener);
            binding.list.addView(itemBinding.getRoot());
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String id = (String) v.getTag();
            // The group's own list object is passed, so values the detail screen changes are in
            // this map when onViewCreated rebuilds the rows.
            getParentContainer().switchChildFragment(NotificationSettingsDetailFragment.newInstance(notificationSettings.get(id)));
        }
    };
}
