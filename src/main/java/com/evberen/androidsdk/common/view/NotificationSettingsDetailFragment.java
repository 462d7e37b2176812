/*
 * Shows one switch for each NotificationSetting in a group, under the title of the first setting,
 * and sends each user toggle to the server through HopesClient. newInstance hands the list over in
 * a field, and onSaveInstanceState and onCreate carry it across recreation as a Serializable. Each
 * switch carries its setting as a tag, so one shared listener knows which setting changed. The
 * local value changes only after the server call succeeds; on failure the switch is reset to the
 * stored value.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.NotificationSetting;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentNotificationDetailBinding;
import com.evberen.androidsdk.common.databinding.ItemSettingSwitchBinding;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import retrofit2.Response;

public class NotificationSettingsDetailFragment extends BaseFragment {
    /**
     * Bundle key under which the settings list is saved and restored.
     */
    private final static String NOTIFICATION_SETTING_ITEMS = "notification_setting_items";
    private ArrayList<NotificationSetting> notificationSettings;
    private FragmentNotificationDetailBinding binding;

    public static NotificationSettingsDetailFragment newInstance(ArrayList<NotificationSetting> notificationSettings) {
        NotificationSettingsDetailFragment fragment = new NotificationSettingsDetailFragment();
        // Kept in a field instead of arguments; onSaveInstanceState and onCreate preserve it
        // across recreation.
        fragment.notificationSettings = notificationSettings;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(NOTIFICATION_SETTING_ITEMS, notificationSettings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the list passed to newInstance with the restored copy whenever saved state
            // exists.
            notificationSettings = (ArrayList<NotificationSetting>) savedInstanceState.getSerializable(NOTIFICATION_SETTING_ITEMS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is inflated once and reused when the view is recreated; the title comes from
        // the first setting, so the list must not be empty.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, parent, false);
            binding.setTitle(notificationSettings.get(0).getTitle());
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_notifications);

        // Rows are cleared first so that a reused binding does not get a second set of switches.
        binding.list.removeAllViews();
        for (NotificationSetting item : notificationSettings) {
            // This local binding shadows the field; this.binding is the fragment's own layout that
            // holds the rows.
            ItemSettingSwitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_setting_switch, this.binding.list, false);
            binding.setTitle(ResourceUtil.getNotificationChannelDisplay(getActivity(), item.getChannel()));
            binding.setEnabled(item.isEnabled());
            binding.setChecked(item.value());
            binding.setDescription(null);
            // The tag links the switch to its setting for onCheckedChangeListener.
            binding.itemSwitch.setTag(item);
            binding.setCheckChangeListener(onCheckedChangeListener);

            this.binding.list.addView(binding.getRoot());
        }
    }

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only changes made by touch, on the switch or its row, are handled; changes made in
            // code, such as the reset in the error handler, return here and send no request.
            View parent = (View) buttonView.getParent();
            if (!buttonView.isPressed() && !parent.isPressed()) {
                return;
            }
            final NotificationSetting setting = (NotificationSetting) buttonView.getTag();
            // Skips the request when the switch already matches the stored value.
            if (setting.value() == isChecked) {
                return;
            }
            HopesClient.get().updateNotificationSetting(setting.getId(), isChecked)
                    .subscribe(new Consumer<Response<Void>>() {
                        @Override
                        public void accept(Response<Void> response) throws Exception {
                            // The value is stored only after success, so value() keeps the last
                            // state the server accepted.
                            setting.setValue(isChecked);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Moves the switch back to the last accepted value; this change is not
                            // pressed, so the listener ignores it.
                            buttonView.setChecked(setting.value());
                            // The toast is shown only while the fragment is still attached to an
                            // activity.
                            if (isAdded() && !isDetached()) {
                                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(),
                                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                            }
                        }
                    });
        }
    };
}
