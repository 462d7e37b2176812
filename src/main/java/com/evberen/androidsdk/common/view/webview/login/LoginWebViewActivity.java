/*
 * Hosts the login web page as its only child fragment and hands the login outcome back to the
 * calling activity. onCreate copies the URL, base URL, title, build flavor and provider flag from
 * the launching intent into a LoginWebViewFragment. setActivityResultAndFinish later returns the
 * token and web code under LOGIN_ACCESS_TOKEN and LOGIN_WEB_CODE.
 */
package com.evberen.androidsdk.common.view.webview.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evberen.androidsdk.common.view.FragmentContainerActivity;

public class LoginWebViewActivity extends FragmentContainerActivity {
    public static final String EXTRA_TITLE = "LoginWebViewActivity.EXTRA_TITLE";
    public static final String EXTRA_URL = "LoginWebViewActivity.EXTRA_URL";
    public static final String EXTRA_SHOW_ACTION = "LoginWebViewActivity.EXTRA_SHOW_ACTION";
    public static final String EXTRA_BASE_URL = "LoginWebViewActivity.EXTRA_BASE_URL";
    public static final String EXTRA_BUILD_FLAVOR = "LoginWebViewActivity.EXTRA_BUILD_FLAVOR";
    public static final String EXTRA_IS_PROVIDER = "LoginWebViewActivity.IS_PROVIDER";

    public static final String LOGIN_ACCESS_TOKEN = "ENTERPRISE_LOGIN_RESULT";
    public static final String LOGIN_WEB_CODE = "ENTERPRISE_WEB_CODE";

    private static final String TAG = LoginWebViewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // The save-action flag is fixed to false, and a missing provider extra is read as false.
        LoginWebViewFragment loginWebViewFragment =
                LoginWebViewFragment.newInstance(
                        getIntent().getStringExtra(EXTRA_URL),
                        getIntent().getStringExtra(EXTRA_BASE_URL),
                        title, false,
                        getIntent().getStringExtra(EXTRA_BUILD_FLAVOR),
                        getIntent().getBooleanExtra(EXTRA_IS_PROVIDER, false));
        switchChildFragment(loginWebViewFragment);
    }

    /**
     * Always reports RESULT_OK, even when evbeRenAccessToken is null; then the result intent
     * carries no extras, so callers tell success apart by looking for LOGIN_ACCESS_TOKEN, not by
     * the result code. webCode is attached only together with a token and may itself be null.
     */
    public void setActivityResultAndFinish(String evbeRenAccessToken, String webCode) {
        Intent intent = new Intent();
        if (evbeRenAccessToken != null) {
            intent.putExtra(LOGIN_ACCESS_TOKEN, evbeRenAccessToken);
            intent.putExtra(LOGIN_WEB_CODE, webCode);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
