/*
 * Static helpers that open a provider profile screen through the shared generic activity, or show
 * a one-button guidelines dialog whose title and message are HTML string resources.
 */
package com.evberen.sunrise.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.fragment.ProviderProfileFragment;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.sunrise.R;

public class CommonRedirectHelper {
    public static void openProviderProfilePage(Context context, String providerId, String source) {
        // An empty or null id, or a null context, makes the call do nothing rather than open a
        // profile screen with no id.
        if (!TextUtils.isEmpty(providerId) && context != null){
            SunriseGenericActivity.Companion.loadFragment(
                    context, ProviderProfileFragment.class.getName(), ProviderProfileFragment.Companion.passArgs(providerId, source, true));
        }
    }

    public static void howToWriteGreatAnswer(Context context) {
        // Unlike the profile helper there is no null check, so context must be non-null because
        // its resources are read directly below.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        // The single button only dismisses the dialog, and nothing is reported back to the caller.
        dialog.setPositiveButton(context.getResources().getString(R.string.button_got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });

        dialog.setTitle(ExtensionUtils.supportFromHtml(context, R.string.learn_teach_answer_guidelines_title));
        dialog.setMessage(ExtensionUtils.supportFromHtml(context, R.string.learn_teach_question_question_answer_guidelines_message));
        dialog.show();
    }

}
