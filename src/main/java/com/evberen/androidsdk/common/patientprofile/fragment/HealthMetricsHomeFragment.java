/*
 * Builds the overview list of a patient's health metrics, one row per metric type. Each refresh
 * requests the metric types and the patient's metrics in parallel and combines them once both
 * arrive. Types are recorded first; each type is then paired with its metric, or with a "@dummy"
 * placeholder when none exists, and the rows go into a TreeMap that is handed to the adapter.
 * onStart refreshes every time the fragment becomes visible, and the subscription is released in
 * onDestroyView.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.HealthMetric;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricsHomeBinding;
import com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricRowDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricsAdapter;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;
import com.evberen.androidsdk.common.util.EventUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class HealthMetricsHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentHealthMetricsHomeBinding binding;
    private String patientId;
    /**
     * healthMetricTypes is keyed by type id and is not cleared on refresh, so ids are overwritten
     * rather than removed; healthMetricsOrderedByType is rebuilt on every parse, and row order
     * comes from metricOrdering.
     */
    private Map<String, HealthMetricType> healthMetricTypes = new HashMap<>();
    private Map<String, PatientHealthMetricViewModel> healthMetricsOrderedByType = new HashMap<>();
    /**
     * Type ids in the order the server returned them; cleared in onRefresh so they are not
     * appended twice.
     */
    List<String> metricOrdering = new LinkedList<>();
    private HealthMetricsAdapter adapter;
    private HealthMetricType metric;

    /**
     * Latest metric per type id, and the sorted map given to the adapter, each listing mapped to a
     * one-element list holding its view model; TreeMap sorts by HealthMetricListing's natural
     * ordering.
     */
    private HashMap<String, HealthMetric> metricsByTypeId = new HashMap<>();
    private NavigableMap<HealthMetricListing, List<Object>> adapterItems = new TreeMap<>();

    public static Fragment newInstance(String recipientId) {
        Fragment fragment = new HealthMetricsHomeFragment();
        Bundle args = new Bundle();
        args.putString("patientId", recipientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id leaves patientId null, and that value is passed to getHealthMetrics.
        if (getArguments() != null && getArguments().getString("patientId") != null) {
            patientId = getArguments().getString("patientId");
        }

        AdapterDelegatesManager<List<Object>> delegates = new AdapterDelegatesManager<>();
        delegates.addDelegate(new HealthMetricRowDelegate());

        adapter = new HealthMetricsAdapter(delegates);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_metrics_home, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtil.setRefreshLayoutColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onRefresh() {
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        // Both ordering structures are cleared before the fetch so the new result replaces the
        // list instead of extending it.
        adapterItems.clear();
        metricOrdering.clear();
        fetchAllMetrics();
    }

    @Override
    public void onStart() {
        super.onStart();
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtil.destroyRefreshLayout(binding.swipeRefreshLayout);

        EventUtil.disposeEvents(this);
    }

    private void fetchAllMetrics() {
        // zip emits only once both requests have emitted, pairing their results; an error from
        // either goes to the error consumer, which only hides the spinner. The subscription is
        // registered with EventUtil under this fragment and disposed in onDestroyView.
        EventUtil.q4Disposal(this, Observable.zip(
                HopesClient.get().getHealthMetricTypes(),
                HopesClient.get().getHealthMetrics(patientId),
                new BiFunction<List<HealthMetricType>, List<HealthMetric>, Pair<List<HealthMetricType>, List<HealthMetric>>>() {
                    @Override
                    public Pair<List<HealthMetricType>, List<HealthMetric>> apply(List<HealthMetricType> healthMetricTypes, List<HealthMetric> healthMetrics) throws Exception {
                        return new Pair<>(healthMetricTypes, healthMetrics);
                    }
                }
        ).subscribe(new Consumer<Pair<List<HealthMetricType>, List<HealthMetric>>>() {
            @Override
            public void accept(Pair<List<HealthMetricType>, List<HealthMetric>> listListPair) throws Exception {
                // Types must be parsed first because parseHealthMetrics iterates
                // healthMetricTypes.
                parseMetricTypes(listListPair.first);
                parseHealthMetrics(listListPair.second);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    private void parseHealthMetrics(List<HealthMetric> healthMetrics) {
        metricsByTypeId.clear();
        healthMetricsOrderedByType.clear();

        for (HealthMetric metric : healthMetrics) {
            // If several metrics share a type id, the last one in the list wins.
            metricsByTypeId.put(metric.getHealthMetricTypeId(), metric);
        }

        for (HealthMetricType metricType : healthMetricTypes.values()) {
            PatientHealthMetricViewModel metricVM;
            if (metricsByTypeId.containsKey(metricType.getId())) {
                metricVM = new PatientHealthMetricViewModel(metricType, metricsByTypeId.get(metricType.getId()));
            } else {
                // placeholder entry for a metric type without any recorded value
                HealthMetric metric = new HealthMetric();
                metric.setName(metricType.getName());
                metric.setEditable(metricType.isEditable());
                metric.setSource(getString(R.string.na));
                metric.setValue(null);
                metric.setRecordedAt(0L);
                // HealthMetricDetailsFragment checks this id to skip drawing the header.
                metric.setId("@dummy");
                metric.setHealthMetricTypeId(metricType.getId());
                metricVM = new PatientHealthMetricViewModel(metricType, metric);
            }
            healthMetricsOrderedByType.put(metricVM.getMetricModel().getHealthMetricTypeId(), metricVM);
        }

        updateAdapter();
    }

    private void parseMetricTypes(List<HealthMetricType> types) {
        for (HealthMetricType type : types) {
            healthMetricTypes.put(type.getId(), type);
            metricOrdering.add(type.getId());
        }
    }

    private void updateAdapter() {
        // Synchronized on the fragment so two callers cannot rebuild the map at the same time.
        synchronized (this) {
            // Nothing is shown until both types and metrics are present; otherwise the method
            // returns without touching the adapter.
            if (healthMetricsOrderedByType.size() == 0 || healthMetricTypes.size() == 0) {
                return;
            }

            for (int i = 0; i < metricOrdering.size(); i++) {
                String id = metricOrdering.get(i);
                if (healthMetricsOrderedByType.containsKey(id)) {
                    // The index i is the type's position in the server order, and each listing is
                    // created with the editable flag false.
                    addToMap(new HealthMetricListing(i, healthMetricsOrderedByType.get(id), false),
                            healthMetricsOrderedByType.get(id));
                }
            }

            adapter.setItems(adapterItems);
            adapter.notifyDataSetChanged();
        }
    }

    private void addToMap(HealthMetricListing listing, PatientHealthMetricViewModel model) {
        Log.d("dxht", "adding to view: " + model);
        List<Object> items = new ArrayList<>();
        items.add(model);
        adapterItems.put(listing, items);
    }
}
