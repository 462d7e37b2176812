/*
 * Hosts the consult rating screen for the session id given in the launching intent. It logs a
 * visit event, loads the rating reasons and shows ConsultRatingFragment with them. While started
 * it also turns DeeplinkEvents from the app event bus into VIEW intents limited to this app's
 * package. Its own disposable set is cleared in onStop and disposed in onDestroy.
 */
package com.evberen.androidsdk.common.view;

import android.content.Intent;
import android.os.Bundle;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.RatingReason;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * The parent for rating fragment.
 */
public class ConsultRatingActivity extends FragmentContainerActivity {

    public static final String EXTRA_SESSION_ID = "com.evberen.androidsdk.common.view.ConsultRatingActivity.SESSION_ID";
    public static final String EXTRA_RATING_REASONS = "com.evberen.androidsdk.common.view.ConsultRatingActivity.RatingReasons";
    public static final String KEY_RATING_VALUE = "KEY_RATING_VALUE";
    private CompositeDisposable disposable = new CompositeDisposable();
    private String mSessionId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes an action bar exists once super.onCreate returns; otherwise this call throws.
        getSupportActionBar().setTitle(R.string.rate_your_experience);
        mSessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        HashMap<String, String> eventAttributes = new HashMap<>();
        // A missing extra leaves the session id null, and null is logged as the attribute value.
        eventAttributes.put("consult_session_id", mSessionId);
        HTAnalyticLogger.logEvent("visit", "viewed-consult-rating", null, eventAttributes);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reasons are loaded only when isFragmentAdded reports false. A restart with the fragment
        // already present therefore keeps it rather than fetching again.
        if (!isFragmentAdded())  {
           disposable.add( HopesClient.get().getRatingReasons(mSessionId)
                    .subscribe(response -> {
                        // Each element of the response's data array becomes a RatingReason, in
                        // order. An empty array still shows the fragment with an empty list.
                        JSONArray data = response.getJSONArray("data");
                        ArrayList<RatingReason> list = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            list.add(new RatingReason(data.getJSONObject(i)));
                        }
                        switchChildFragment(ConsultRatingFragment.newInstance(list, mSessionId));  

                    }, e -> {
                        String message;
                        // Shows the server's error message when online, or the connectivity
                        // warning otherwise, as a long red toast over host_frame. No fragment is
                        // switched in, so the next onStart tries again.
                        if (NetworkHelper.isConnectedToNetwork(this)) {
                            message = ErrorUtil.getResponseError(e).getMessage();
                        } else {
                            message = getString(R.string.consult_connectivity_warning);
                        }
                        InAppToast.make(findViewById(R.id.host_frame), message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();

                    })); 
        }        
        // Subscribed again at each onStart because onStop clears the set.
        disposable.add(EventBus.INSTANCE.get()
                .ofType(DeeplinkEvent.class)
                .subscribe(event -> {
                    // Limiting the intent to this app's package keeps deep links inside the app.
                    // The link is parsed by LinkUtil.
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .setPackage(getApplication().getPackageName())
                            .setData(LinkUtil.parseUri(event.getLink())));
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing keeps the set usable for the next onStart, while onDestroy disposes it for
        // good.
        disposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

}
