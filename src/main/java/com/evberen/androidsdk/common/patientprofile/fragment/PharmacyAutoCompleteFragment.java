/*
 * Shows a full-screen, searchable dialog of pharmacies near a location, with optional 24-hour and
 * mail-order filters. newInstance stores which filters to show, the coordinates, and whether to
 * try the device's last known location. onCreate reads these and may start that lookup, which
 * later overwrites the coordinates. The inner adapter reads the two ObservableBoolean filters and
 * the coordinate fields each time it is asked, so typing, toggling a filter and scrolling to the
 * end all drive the same adapter. Tapping a row posts an ADD_PHARMACY event carrying that pharmacy
 * on the shared event bus.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.PharmacyAutocompleteAdapter;
import com.evberen.androidsdk.common.databinding.FragmentPharmacyAutocompleteBinding;
import com.evberen.androidsdk.common.event.PharmacyEvent;

public class PharmacyAutoCompleteFragment extends DialogFragment {

    public static final String CATEGORY_PHARMACY = "pharmacy";
    public static final String ARGS_SHOW_24_HOUR_FILTER = "args_show_24_hour_filter";
    public static final String ARGS_SHOW_MAIL_ORDER_FILTER = "args_show_mail_order_filter";
    public static final String ARGS_LATITUDE = "args_latitude";
    public static final String ARGS_LONGITUDE = "args_longitude";
    public static final String ARGS_POST_CODE = "args_post_code";
    public static final String ARGS_CHECK_LAST_KNOW_LOCATION = "args_check_last_known_location";
    private static final String TAG = PharmacyAutoCompleteFragment.class.getSimpleName();
    /**
     * Bound from the layout through the handler. Any change re-runs the current search through the
     * callback added in onCreateView.
     */
    public final ObservableBoolean twentyFourHour = new ObservableBoolean();
    public final ObservableBoolean mailOrder = new ObservableBoolean();
    private FragmentPharmacyAutocompleteBinding binding;
    private PharmacyAdapter adapter;
    private boolean show24HourFilter;
    private boolean showMailOrderFilter;
    private boolean checkLastKnowLocation;
    private double latitude;
    private double longitude;
    private FusedLocationProviderClient fusedLocationClient;

    public static PharmacyAutoCompleteFragment newInstance(boolean show24HourFilter, boolean showMailOrderFilter, boolean checkLastKnowLocation, double latitude, double longitude) {
        PharmacyAutoCompleteFragment fragment = new PharmacyAutoCompleteFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_SHOW_24_HOUR_FILTER, show24HourFilter);
        args.putBoolean(ARGS_SHOW_MAIL_ORDER_FILTER, showMailOrderFilter);
        args.putBoolean(ARGS_CHECK_LAST_KNOW_LOCATION, checkLastKnowLocation);
        args.putDouble(ARGS_LATITUDE, latitude);
        args.putDouble(ARGS_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        adapter = new PharmacyAdapter();
        if (null != getArguments()) {
            show24HourFilter = getArguments().getBoolean(ARGS_SHOW_24_HOUR_FILTER, false);
            showMailOrderFilter = getArguments().getBoolean(ARGS_SHOW_MAIL_ORDER_FILTER, false);
            // Without this key the flag stays false, so no location lookup is started.
            if (getArguments().containsKey(ARGS_CHECK_LAST_KNOW_LOCATION))
                checkLastKnowLocation = getArguments().getBoolean(ARGS_CHECK_LAST_KNOW_LOCATION, false);
            latitude = getArguments().getDouble(ARGS_LATITUDE, 0);
            longitude = getArguments().getDouble(ARGS_LONGITUDE, 0);
        }
        if (checkLastKnowLocation) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // The lookup is asynchronous. The coordinates change only when it succeeds with a
            // non-null location; until then the values from the arguments stay in use.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_autocomplete, container, false);
        binding.setHandler(this);
        binding.setShow24Hour(show24HourFilter);
        binding.setShowMailOrder(showMailOrderFilter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-filters using the full current text.
                adapter.getFilter().filter(editable);
            }
        });
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((adapterView, view, i, l) -> EventBus.INSTANCE.post(new PharmacyEvent(PharmacyEvent.EventAction.ADD_PHARMACY, adapter.getItem(i))));
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Scroll state 0 is SCROLL_STATE_IDLE. More results load only once scrolling stops
                // with the last row visible, for example with 20 rows and a last visible position
                // of 19.
                if (i == 0 && binding.listView.getLastVisiblePosition() == adapter.getCount() - 1) {
                    adapter.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        // One callback is shared by both filters, so toggling either one repeats the search with
        // the current text.
        Observable.OnPropertyChangedCallback booleanObservableListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                adapter.getFilter().filter(binding.searchInput.getText());
            }
        };
        twentyFourHour.addOnPropertyChangedCallback(booleanObservableListener);
        mailOrder.addOnPropertyChangedCallback(booleanObservableListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the empty-query filter below can run.
        adapter.setAllowEmptySearch(true);
        // A zero in either coordinate counts as no location. In that case a post code from the
        // arguments, if present, is typed into the search box, which fires the text watcher;
        // otherwise nothing is searched. With both coordinates set, an empty query searches by
        // location alone.
        if (latitude == 0 || longitude == 0) {
            if (null != getArguments() && !TextUtils.isEmpty(getArguments().getString(ARGS_POST_CODE)))
                binding.searchInput.setText(getArguments().getString(ARGS_POST_CODE));
        } else
            adapter.getFilter().filter("");
    }

    public void onBack() {
        getActivity().onBackPressed();
    }

    /**
     * Gives the adapter live values from the fragment rather than copies, so a later location fix
     * or filter toggle is seen on the next filter.
     */
    private class PharmacyAdapter extends PharmacyAutocompleteAdapter {

        @Override
        public boolean is24Hour() {
            return twentyFourHour.get();
        }

        @Override
        public boolean isMailOrder() {
            return mailOrder.get();
        }

        @Override
        public double getLat() {
            return latitude;
        }

        @Override
        public double getLng() {
            return longitude;
        }
    }
}
