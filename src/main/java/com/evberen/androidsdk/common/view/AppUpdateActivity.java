/*
 * Shows an update prompt for a VersionReference passed in the launching intent. It also offers a
 * static check of whether the installed version is older than a given reference. The screen binds
 * the title, version and bulleted descriptions to a data-binding layout, and this activity serves
 * as the click handler for close and update. A "must_have" flag hides the close button and makes
 * back presses do nothing.
 */
package com.evberen.androidsdk.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.model.VersionReference;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ActivityAppUpdateBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUpdateActivity extends BaseActivity {

    public static final String EXTRA_VERSION_REFERENCE = "version_reference";

    private boolean isForceUpdate;

    /**
     * Returns true only when the first differing numeric part of the installed version is lower
     * than the reference's part at the same index. Equal, higher or unreadable versions give
     * false. Example: installed "2.3.1-beta" is trimmed to "2.3.1", reference "2.4.0" first
     * differs at index 1 where 3 < 4, so the result is true. A reference of "2.3" compares only
     * two parts, finds them equal and returns false.
     */
    public static boolean isUpdateAvailable(Context context, VersionReference version) {
        String appVersion;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getApplicationInfo().packageName, 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        // The pattern is anchored only at the start, so any suffix after three dot-separated
        // numbers is ignored. A versionName without three leading numeric parts never matches and
        // falls through to false.
        Pattern pattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+");
        Matcher matcher = pattern.matcher(appVersion);
        if (matcher.find()) {
            String appVersionToCompare = matcher.group(0);
            String[] appVersionParts  = appVersionToCompare.split("\\.");
            String[] referenceParts = version.getVersion().split("\\.");
            // Only as many parts as the shorter version has are compared, so extra trailing parts
            // on either side never change the result.
            int length = Math.min(referenceParts.length, appVersionParts.length);
            for (int i = 0; i< length; i++) {
                try {
                    if (Integer.parseInt(appVersionParts[i]) < Integer.parseInt(referenceParts[i])) {
                        return true;
                    } else if (Integer.parseInt(appVersionParts[i]) > Integer.parseInt(referenceParts[i])) {
                            return false;
                    }
                } catch (NumberFormatException e) {
                    // A part that does not parse is logged and skipped, and the loop moves on to
                    // the next index.
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAppUpdateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_app_update);
        // Launchers must put a VersionReference under EXTRA_VERSION_REFERENCE, because the
        // following lines use it without a null check.
        VersionReference version = (VersionReference) getIntent().getSerializableExtra(EXTRA_VERSION_REFERENCE);
        // An empty title falls back to a formatted resource string that includes the app's label.
        binding.setTitle(TextUtils.isEmpty(version.getTitle()) ? getString(R.string.app_update_title, getAppName()) : version.getTitle());
        binding.setVersion(version.getVersion());
        binding.setHandler(this);
        
        if ("must_have".equals(version.getFlag())) {
            binding.close.setVisibility(View.GONE);
            isForceUpdate = true;
        }

        StringBuilder description = new StringBuilder();
        if (version.getDescriptions() != null && version.getDescriptions().length > 0) {

            for (VersionReference.Description item : version.getDescriptions()) {
                // Each description becomes one line of the form "• value" followed by a newline. A
                // null or empty array leaves the text empty.
                description.append("\u2022 ").append(item.getValue()).append("\n");
            }
        }

        binding.setDescriptions(description.toString());
    }

    private String getAppName() {
        return  getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
    }

    /**
     * Reached through the binding handler. RESULT_OK is set only when the activity was started for
     * a result, since getCallingActivity is null otherwise.
     */
    public void onClose() {
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * Opens the Play Store details page for this package through any browsable handler. This
     * activity stays open underneath.
     */
    public void onUpdate() {
        Intent component = new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(component);
    }

    @Override
    public void onBackPressed() {
        // In forced mode back presses are swallowed. Otherwise it behaves exactly like onClose.
        if (!isForceUpdate) {
            if (getCallingActivity() != null) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }
}
