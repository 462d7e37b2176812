/*
 * Binds two SDK base-activity hooks to this app: resuming a chat session opens the consult screen,
 * and a login request is passed to the App singleton.
 */
package com.evberen.providers.view.activity;

import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.providers.App;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

public abstract class AppBaseActivity extends BaseActivity {

    @Override
    protected void resumeConsult(ChatSession session) {
        SunriseConsultActivity.startConsult(this, session);
    }

    @Override
    protected void requestLogin() {
        App.getInstance().requireLogin();
    }
}
