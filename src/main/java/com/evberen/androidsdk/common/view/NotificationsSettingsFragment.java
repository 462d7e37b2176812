/*
 * Shows and edits notification preferences plus contact details for either a provider or a regular
 * user, chosen by the "for_provider" argument. When the view is created it loads the matching
 * profile into a ContactViewModel bound to the layout, and fetches notification settings unless a
 * map kept from an earlier view already exists. Settings in the "all_notifications" category
 * become channel switches; all others are grouped by category name and then title into rows that
 * open a detail fragment. Turning a channel switch on or off sends an update and, on success,
 * copies the new value to every grouped setting of that channel and rewrites the row descriptions.
 * A save menu item, revealed by the edit handlers, submits phone and email changes and routes
 * field-specific API errors to the phone or email error bindings.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import at.rags.morpheus.JsonApiObject;
import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.NotificationSetting;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.api.model.local.ApiError;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentNotificationsSettingsBinding;
import com.evberen.androidsdk.common.databinding.ItemSettingCategoryBinding;
import com.evberen.androidsdk.common.databinding.ItemSettingSwitchBinding;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.viewmodel.ContactViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NotificationsSettingsFragment extends BaseFragment {

    /**
     * Kept across view recreation: onCreateView reuses it when non-null, so the inflated views and
     * the country code adapter survive a return from the back stack.
     */
    private FragmentNotificationsSettingsBinding binding;
    /**
     * Read from the arguments in onViewCreated; picks the expert or user endpoints for loading and
     * saving the profile.
     */
    private boolean provider;

    /**
     * Category name to title to the settings sharing that title. It outlives the view, so
     * onViewCreated rebuilds rows from it without a new request when it is non-null.
     */
    private Map<String, Map<String, ArrayList<NotificationSetting>>> notificationSettingsMap;
    /**
     * Row bindings under the same category and title keys as notificationSettingsMap, used to
     * rewrite row descriptions after a channel toggle. Entries are overwritten, not cleared, when
     * loadContent runs again.
     */
    private Map<String, Map<String, ItemSettingCategoryBinding>> notificationBindingMap = new HashMap<>();
    /**
     * Settings whose category id is "all_notifications", shown as the global channel switches
     * rather than as category rows.
     */
    private List<NotificationSetting> channels;
    private ContactViewModel contactViewModel;
    /**
     * Both disposables are released in onDestroyView so callbacks stop touching the binding once
     * the view is gone.
     */
    private Disposable profileDisposable;
    private Disposable notificationDisposable;
    private ArrayAdapter<String> countryCodeAdapter;
    /**
     * Save action, null until onPrepareOptionsMenu runs, which is why every edit handler checks it
     * before changing visibility.
     */
    private MenuItem menuItem;

    /**
     * Stores the flag under "for_provider"; onViewCreated treats missing arguments as false, i.e.
     * the regular user flow.
     */
    public static NotificationsSettingsFragment newInstance(boolean provider) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("for_provider", provider);
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the save menu callbacks below to be invoked at all.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logging.log(new Event("notification_settings", "settings_view"));
        // Inflate only once; a later call returns the existing root with its current state.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_settings,
                    container, false);
            // Country codes come from a string array, and selections are later found by code
            // string through getPosition, so the contact's code must match an entry exactly.
            countryCodeAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_setting_text, android.R.id.text1,
                    getResources().getStringArray(R.array.phone_country_code));
            countryCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.notificationCountryCodeEdittext.setAdapter(countryCodeAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(R.string.notifications);
        provider = getArguments() != null && getArguments().getBoolean("for_provider");

        // Both branches do the same binding work and differ only in which profile endpoint they
        // read.
        if (provider) {
            profileDisposable = RxJavaUtil.subscribe(HopesClient.get().getExpertProfile(), new Consumer<BasicProvider>() {
                @Override
                public void accept(BasicProvider basicProvider) throws Exception {
                    contactViewModel = new ContactViewModel(basicProvider.getContact());
                    // Selects the spinner row whose text equals the contact's stored country code
                    // before binding the view model.
                    binding.notificationCountryCodeEdittext.setSelection(countryCodeAdapter.getPosition(basicProvider.getContact().getPhoneCountryCode()));
                    binding.setViewModel(contactViewModel);
                    // Registers this fragment as the layout's handler, through which the edit and
                    // cancel methods below are reached.
                    binding.setHandler(NotificationsSettingsFragment.this);
                    binding.executePendingBindings();
                }
            });
        } else {
            profileDisposable = RxJavaUtil.subscribe(HopesClient.get().syncUserBasicProfile("me"), new Consumer<BasicPerson>() {
                @Override
                public void accept(BasicPerson basicPerson) throws Exception {
                    contactViewModel = new ContactViewModel(basicPerson.getContact());
                    binding.notificationCountryCodeEdittext.setSelection(countryCodeAdapter.getPosition(basicPerson.getContact().getPhoneCountryCode()));
                    binding.setViewModel(contactViewModel);
                    binding.setHandler(NotificationsSettingsFragment.this);
                    binding.executePendingBindings();
                }
            });
        }

        // A cached map means the settings were fetched for an earlier view of this fragment, so
        // only the views are rebuilt.
        if (notificationSettingsMap != null) {
            loadContent();
        } else {
            refreshNotifications();
        }
    }

    @Override
    public void onDestroyView() {
        // Dispose before super so no pending callback runs against a view being torn down.
        RxJavaUtil.dispose(profileDisposable);
        RxJavaUtil.dispose(notificationDisposable);
        super.onDestroyView();
    }

    /**
     * Builds fresh structures on every response. Example: two settings in category "Messages" with
     * title "New message" but different channels end up as one list of two under Messages then New
     * message, giving a single row.
     */
    private void refreshNotifications() {
        notificationDisposable = RxJavaUtil.subscribe(HopesClient.get().getNotificationSettings(), new Consumer<JsonApiObject>() {
            @Override
            public void accept(JsonApiObject jsonApiObject) throws Exception {
                notificationSettingsMap = new HashMap<>();
                channels = new ArrayList<>();
                for (Resource resource : jsonApiObject.getResources()) {
                    NotificationSetting notificationSetting = (NotificationSetting)resource;
                    if ("all_notifications".equals(notificationSetting.getCategoryId())) {
                        channels.add(notificationSetting);
                    } else {
                        // Inner maps and lists are created on first sight of a key, so every
                        // stored list holds at least one setting.
                        if (!notificationSettingsMap.containsKey(notificationSetting.getCategoryName())) {
                            notificationSettingsMap.put(notificationSetting.getCategoryName(), new HashMap<String, ArrayList<NotificationSetting>>());
                        }
                        if (!notificationSettingsMap.get(notificationSetting.getCategoryName()).containsKey(notificationSetting.getTitle())) {
                            notificationSettingsMap.get(notificationSetting.getCategoryName()).put(notificationSetting.getTitle(), new ArrayList<NotificationSetting>());
                        }
                        notificationSettingsMap.get(notificationSetting.getCategoryName()).get(notificationSetting.getTitle()).add(notificationSetting);
                    }
                }
                jsonApiObject.getMeta().getJSONArray("channels");

                loadContent();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // Any fetch failure is shown as a red toast; the maps stay as they were (null on a
                // first load).
                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(error).getMessage(),
                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        });
    }

    /**
     * Clears both containers first so repeated calls replace rows instead of duplicating them.
     * HashMap iteration sets the order of categories and rows, so that order is not fixed.
     */
    private void loadContent() {
        binding.notificationCategories.removeAllViews();
        for (String category : notificationSettingsMap.keySet()) {
            Map<String, ArrayList<NotificationSetting>> categorySettings = notificationSettingsMap.get(category);
            // Skips categories with no titles so no empty header is drawn.
            if (categorySettings == null || categorySettings.isEmpty()) {
                continue;
            }
            // Inflated unattached and added explicitly on the next lines; rows go into its
            // notificationsLayout child.
            View categoryView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_notification_category, binding.notificationCategories, false);
            ViewGroup itemLayount = (ViewGroup)categoryView.findViewById(R.id.notificationsLayout);
            TextView title = (TextView) categoryView.findViewById(R.id.categoryName);
            title.setText(category);
            binding.notificationCategories.addView(categoryView);
            if (!notificationBindingMap.containsKey(category)) {
                notificationBindingMap.put(category, new HashMap<String, ItemSettingCategoryBinding>());
            }
            for (String notificationTitle : categorySettings.keySet()) {
                ItemSettingCategoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                        R.layout.item_setting_category, itemLayount, false);
                // Every list holds at least one setting, so index 0 is safe and gives the row
                // title.
                itemBinding.setTitle(categorySettings.get(notificationTitle).get(0).getTitle());
                // The description joins the display names of settings that are both enabled and
                // switched on; with two such settings it reads "A, B", and with none it is empty.
                ArrayList<String> activeChannels = new ArrayList<>();
                for (NotificationSetting setting : categorySettings.get(notificationTitle)) {
                    if (setting.isEnabled() && setting.value()) {
                        activeChannels.add(ResourceUtil.getNotificationChannelDisplay(getActivity(), setting.getChannel()));
                    }
                }
                itemBinding.setDescription(TextUtils.join(", ", activeChannels));
                itemBinding.setDetail(true);
                // The [category, title] pair lets itemClickListener find this row's settings list
                // again.
                itemBinding.getRoot().setTag(new String[]{category, notificationTitle});
                itemBinding.getRoot().setOnClickListener(itemClickListener);
                notificationBindingMap.get(category).put(notificationTitle, itemBinding);
                itemLayount.addView(itemBinding.getRoot());
            }
        }

        // One switch per channel setting: enabled follows isEnabled, checked follows value, and
        // the switch carries its setting as a tag for channelCheckListener.
        binding.channelsLayout.removeAllViews();
        for (NotificationSetting setting : channels) {
            String channel = ResourceUtil.getNotificationChannelDisplay(getActivity(), setting.getChannel());
            ItemSettingSwitchBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.item_setting_switch, binding.channelsLayout, false);
            itemBinding.setTitle(channel);
            itemBinding.setDescription("");
            itemBinding.setEnabled(setting.isEnabled());
            itemBinding.setChecked(setting.value());
            itemBinding.setCheckChangeListener(channelCheckListener);
            itemBinding.itemSwitch.setTag(setting);
            binding.channelsLayout.addView(itemBinding.getRoot());
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the row tag to pull that row's settings list and opens the detail fragment for
            // it through the parent container.
            String[] titleTag = (String[])v.getTag();
            getParentContainer().switchChildFragment(NotificationSettingsDetailFragment.newInstance(notificationSettingsMap.get(titleTag[0]).get(titleTag[1])));
        }
    };

    private CompoundButton.OnCheckedChangeListener channelCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
            // Only react to changes made by the user, not to programmatic ones
            if (!compoundButton.isPressed() && !((View)compoundButton.getParent()).isPressed()) {
                return;
            }
            // The tag set in loadContent links the switch back to its setting.
            final NotificationSetting channel = (NotificationSetting)compoundButton.getTag();
            Logging.log(new Event("notification_settings", channel.getChannel() + "_" + isChecked));
            // Sends the setting id with the new state. This subscription is not stored in a
            // disposable, so it is not cancelled with the view.
            HopesClient.get().updateNotificationSetting(channel.getId(), isChecked).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {
                    // If the stored value already matches, there is nothing to propagate.
                    if (isChecked == channel.value()) {
                        return;
                    }
                    channel.setValue(isChecked);
                    // Copies the new value to every grouped setting whose channel string equals
                    // the toggled one, across all categories. Example: switching a channel off
                    // also switches it off in every row that had it, and those rows drop its name
                    // from their descriptions.
                    Iterator<String> iterator = notificationSettingsMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String category = iterator.next();
                        Map<String, ArrayList<NotificationSetting>> settings = notificationSettingsMap.get(category);
                        for (String notificationTitle : settings.keySet()) {
                            ArrayList<NotificationSetting> titleSettings = settings.get(notificationTitle);
                            for (NotificationSetting setting : titleSettings) {
                                if (channel.getChannel().equals(setting.getChannel())) {
                                    setting.setValue(isChecked);
                                }
                            }
                            // When the fragment is detached the data is still updated, but the row
                            // bindings are left alone.
                            if (!isAdded()) {
                                continue;
                            }
                            ArrayList<String> activeChannels = new ArrayList<>();
                            for (NotificationSetting notificationSetting : titleSettings) {
                                if (notificationSetting.isEnabled() && notificationSetting.value()) {
                                    activeChannels.add(ResourceUtil.getNotificationChannelDisplay(getActivity(), notificationSetting.getChannel()));
                                }
                            }
                            // Bindings were stored per category and title in loadContent, so each
                            // key pair here has a matching row.
                            notificationBindingMap.get(category).get(notificationTitle).setDescription(TextUtils.join(", ", activeChannels));
                            notificationBindingMap.get(category).get(notificationTitle).executePendingBindings();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Restores the switch to the stored value after a failed request; the press
                    // check at the top of this listener is what keeps this programmatic change
                    // from being sent again.
                    compoundButton.setChecked(channel.value());
                    // The toast needs an attached fragment; the revert above happens either way.
                    if (isAdded() && !isDetached()) {
                        InAppToast.make(compoundButton,
                                ErrorUtil.getResponseError(throwable).getMessage(),
                                InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    }
                }
            });
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.detail_profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hidden each time the menu is prepared; onEditEmail and onEditPhone reveal it.
        menuItem = menu.findItem(R.id.action_save);
        menuItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The country code and phone are always sent, the email only while email editing is on.
        // Provider saves are mapped with DefaultVoidResponseConverter so both endpoints feed the
        // same Consumer<Object>.
        if (item.getItemId() == R.id.action_save) {
            final UpdateProfile updateProfile = new UpdateProfile();
            final String phoneCountryCode = binding.notificationCountryCodeEdittext.getSelectedItem().toString();
            final String phone = binding.notificationPhoneEdittext.getText().toString();
            final String email = binding.notificationEmailEditText.getText().toString();
            updateProfile.setPhoneCountryCode(phoneCountryCode);
            updateProfile.setPhone(phone);
            if (contactViewModel.isEditingEmail.get()) {
                updateProfile.setEmail(email);
            }
            (provider ? HopesClient.get().updateExpertProfile(updateProfile).map(new HopesClient.DefaultVoidResponseConverter()) : HopesClient.get().updateUserProfile(updateProfile))
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object response) throws Exception {
                    // On success the contact takes all three field values, then onUpdate leaves
                    // both edit modes and the old field errors are cleared.
                    contactViewModel.contact.get().setPhoneCountryCode(phoneCountryCode);
                    contactViewModel.contact.get().setPhone(phone);
                    contactViewModel.contact.get().setEmail(email);
                    onUpdate();
                    binding.setPhoneError(null);
                    binding.setEmailError(null);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // API errors are routed by their meta "key": "phone" and "country_code" go to
                    // the phone error, "email" to the email error, and any other key shows
                    // nothing. A meta without "key" throws JSONException and falls back to a
                    // toast.
                    com.evberen.androidsdk.api.model.local.Error error = ErrorUtil.getResponseError(throwable);
                    if (error instanceof ApiError) {
                        try {
                            JSONObject metaObject = ((ApiError)error).getMeta();
                            if (metaObject.getString("key").equals("phone")) {
                                binding.setPhoneError(error.getMessage());
                            } else if (metaObject.getString("key").equals("email")) {
                                binding.setEmailError(error.getMessage());
                            } else if (metaObject.getString("key").equals("country_code")) {
                                binding.setPhoneError(error.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            InAppToast.make(binding.getRoot(), error.getMessage(),
                                    InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                        }
                    } else {
                        InAppToast.make(binding.getRoot(), error.getMessage(),
                                InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    }
                }
            });
        }
        // Returns the super result even when the save was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both cancels run after the contact was updated, so the phone field resets to the newly saved
     * values; rebinding then refreshes the layout from the view model.
     */
    private void onUpdate() {
        onCancelEditEmail();
        onCancelEditPhone();
        binding.setViewModel(contactViewModel);
    }

    /**
     * Switches the email field into editing, focuses it and shows the save action.
     */
    public void onEditEmail() {
        contactViewModel.isEditingEmail.set(true);
        binding.notificationEmailEditText.requestFocus();
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    /**
     * Leaves email editing and hides the save action, even if phone editing is still active.
     */
    public void onCancelEditEmail() {
        contactViewModel.isEditingEmail.set(false);
        binding.notificationEmailEditText.clearFocus();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    /**
     * Switches the phone fields into editing, focuses the number and shows the save action.
     */
    public void onEditPhone() {
        contactViewModel.isEditingPhone.set(true);
        binding.notificationPhoneEdittext.requestFocus();
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    /**
     * Discards unsaved phone edits by restoring the country code selection and number from the
     * contact, then drops focus and hides the keyboard.
     */
    public void onCancelEditPhone() {
        contactViewModel.isEditingPhone.set(false);
        binding.notificationCountryCodeEdittext.setSelection(countryCodeAdapter.getPosition(contactViewModel.contact.get().getPhoneCountryCode()));
        contactViewModel.phone.set(contactViewModel.contact.get().getPhone());
        binding.notificationCountryCodeEdittext.clearFocus();
        binding.notificationPhoneEdittext.clearFocus();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        ViewUtil.hideIme(binding.notificationPhoneEdittext);
    }
}
