/*
 * Shows the logged-out welcome screen: a looping video behind a three-page pager that advances on
 * its own, with login, signup and header actions reached through the data-binding handler. Page
 * changes go through onPageSelected, which stores the dot position in the LoginViewModel and
 * restarts a Timer. The timer task picks the next position from that stored dot and calls
 * setPagerPosition, which moves the pager on the UI thread. The MediaPlayer comes from the video
 * view's prepare callback, and onStart and onStop start and pause it. A result for request code
 * 100 stores the enterprise web code and restarts startup through LoadingActivity.
 */
package com.evberen.providers.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.providers.databinding.ActivityLandingBinding;
import com.evberen.providers.view.fragment.LoginPagerFragment;
import com.evberen.providers.viewmodel.LoginViewModel;
import com.evberen.sunrise.util.UserPreferences;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class LandingActivity extends AppBaseActivity implements ViewPager.OnPageChangeListener, IOverScrollStateListener {
    private static final String TAG = "LandingActivity";
    private ActivityLandingBinding binding;
    private LoginViewModel loginViewModel;
    private LoginPagerAdapter fragmentPagerAdapter;
    /**
     * Set only when the video view finishes preparing, so it stays null until then; the lifecycle
     * methods check for null before touching it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * False until the first page selection; onPageSelected uses it to pick the short first delay.
     */
    private boolean init = false;
    private LoginTimerTask timerTask = new LoginTimerTask();
    /**
     * Replaced on every page selection, since a cancelled java.util.Timer cannot schedule again.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseCrashlytics.getInstance().log(TAG + " onCreate | splash screen load");
        // The flag defaults to true and is written false right after, so the first-open events are
        // logged only while the stored flag is unset or true.
        if (UserPreferences.getBoolean(this, "is_first_time_login", true)) {
            Logging.log(new Event("general", "app_first_open"));
            FireBaseLogging.getInstance().log("app_first_open", "");
        }
        UserPreferences.putBoolean(this, "is_first_time_login", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        try {
            // The clip is prepared asynchronously, and playback starts and loops in the callback.
            // An IOException while loading the asset only prints a trace, leaving the screen
            // without video.
            binding.videoView.setAssetData("welcome.mp4");
            binding.videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer = mp;
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragmentPagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentPagerAdapter);

        loginViewModel = new LoginViewModel();

        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setPageTransformer(false, new LandingPageTransformer());

        IOverScrollDecor decor = OverScrollDecoratorHelper.setUpOverScroll(binding.viewPager);
        decor.setOverScrollStateListener(this);
        // Opens on the last of the three pages. ViewPager reports the change through
        // onPageSelected(2), which schedules the first timer run after 1000 ms, and that run wraps
        // position 2 to 0.
        setPagerPosition(2);
        binding.setViewModel(loginViewModel);
        binding.setTerms(App.getEnvironment().getTermsUrl());
        binding.setPrivacy(App.getEnvironment().getPrivacyUrl());
        binding.setHandler(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the looping video after onStop paused it; a RuntimeException from the player is
        // printed and ignored.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Prepares the welcome clip again, and the new callback replaces mediaPlayer with the
        // player it receives.
        try {
            binding.videoView.setAssetData("welcome.mp4");
            binding.videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer = mp;
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onLoginClick() {
        FireBaseLogging.getInstance().log(TAG + "_onLoginClick", "");
        startActivity(new Intent(this, ProviderLoginActivity.class));
    }

    public void onSignupClick() {
        Logging.log(new Event("provider_auth", "signup"));
        // The signup page opens in an external app at the environment's web base URL plus
        // /provider/signup; if no activity resolves the intent, the click does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(App.getEnvironment().getWebBaseUrl() + "/provider/signup"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                InAppToast.make(binding.getRoot(), getString(R.string.no_app_to_perform_action), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            } catch (SecurityException e) {
                InAppToast.make(binding.getRoot(), getString(R.string.something_went_wrong), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        }
    }

    public void onHeaderClick() {
        App.getInstance().showEnvironments(this);
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    public boolean onHeaderLongClick() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a scheduled task from moving the pager after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setPage(position);
        // Each selection, manual or automatic, restarts the countdown: the first waits 1000 ms and
        // later ones 7000 ms, so a swipe by the user gives the new page a full 7 seconds.
        timer.cancel();
        timer = new Timer();
        timerTask = new LoginTimerTask();
        timer.schedule(timerTask, init ? 7000 : 1000);
        init = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
        // Only the change from overscroll state 2 to state 3 sends the pager back to the first
        // page.
        if (newState == 3 && oldState == 2) {
            setPagerPosition(0);
        }
    }

    private void setPage(int position) {
        loginViewModel.setDotPos(position);
    }

    /**
     * Called from the timer thread as well as from the UI thread. The dot position is set on the
     * caller's thread, while setCurrentItem is posted to the UI thread, or run at once when
     * already on it.
     */
    public void setPagerPosition(int position) {
        setPage(position);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);
        // Only request code 100 is handled. It needs RESULT_OK and a non-null
        // ENTERPRISE_LOGIN_RESULT extra before the web code is stored and LoadingActivity starts
        // in a cleared task.
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK
                        && result.getStringExtra("ENTERPRISE_LOGIN_RESULT") != null) {
                    UserPreferences.putString(this, "web_code",
                            result.getStringExtra("ENTERPRISE_WEB_CODE"));
                    Intent intent = new Intent(this, LoadingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Serves a fixed three pages, each a LoginPagerFragment built for its index. The count must
     * match the wrap at position 2 in LoginTimerTask and the start position set in onCreate.
     */
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        public LoginPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return LoginPagerFragment.newInstance(position);
        }
        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Fades the title and description views of each page as it moves; views missing from a page
     * are skipped.
     */
    private static class LandingPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();

            // Only the centred page and its direct neighbours are faded. For title and
            // description, alpha = 1 - |position|: 0 gives 1, 0.5 gives 0.5, and 1 gives 0.
            if (position >= -1 && position <= 1) {
                View leadTitle = page.findViewById(R.id.title);
                View leadDescription = page.findViewById(R.id.description);

                if (leadTitle != null) {
                    leadTitle.setAlpha(1 - Math.abs(position));
                }

                if (leadDescription != null) {
                    leadDescription.setAlpha(1 - Math.abs(position));
                }
            }
        }
    }

    /**
     * Runs on the Timer's thread and advances one page, wrapping after the last: dot position 0
     * gives 1, 1 gives 2 and 2 gives 0. The selection that follows schedules the next run.
     */
    private class LoginTimerTask extends TimerTask {
        @Override
        public void run() {
            if (loginViewModel != null) {
                int pos = loginViewModel.dotPos.get() == 2 ? 0 : loginViewModel.dotPos.get() + 1;
                setPagerPosition(pos);
            }
        }
    }
}
