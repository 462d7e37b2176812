/*
 * Shows the history of one health metric for a patient: a header with the latest value drawn on a
 * range bar, and a paged list of past readings below it. onStart triggers onRefresh, which loads
 * page 1 through fetchHistory. Scrolling down loads further pages of 10 until a short page
 * arrives, and each non-empty load makes the first row the header. The toolbar menu posts an add
 * event or opens a unit picker that applies the unit at once and reverts on failure. Delete clicks
 * arrive over EventBus only between onStart and onStop.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.HealthMetric;
import com.evberen.androidsdk.api.model.SupportedUnitDetail;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricDetailsBinding;
import com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricDetailsHistoryRowDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricAddEvent;
import com.evberen.androidsdk.common.patientprofile.event.HealthMetricDeleteClickEvent;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.androidsdk.common.widget.ListScroller;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HealthMetricDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys read back in onCreate; newInstance must write the same keys.
     */
    private final static String ARG_LISTING = "listing";
    private final static String ARG_PATIENT_ID = "patient_id";
    private final static String ARG_EDITABLE = "editablew";

    /**
     * Header item: it starts as the listing passed in and is replaced by the first history row
     * after each non-empty load, so later menu actions and unit changes use that row.
     */
    private HealthMetricListing listing = null;
    private FragmentHealthMetricDetailsBinding binding;
    private String patientId;
    private boolean editable;
    /**
     * Last page that returned rows; loadMore asks for pageNumber + 1.
     */
    private int pageNumber = 1;

    /**
     * Backing list for the adapter, holding HealthMetricListing rows gathered across pages and
     * cleared when page 1 loads.
     */
    private List<Object> items = new ArrayList<>();
    private EndlessListDelegationAdapter adapter;

    /**
     * eventDisposable lives from onStart to onStop; apiDisposable holds network calls and is
     * cleared in onDestroyView.
     */
    private CompositeDisposable eventDisposable = new CompositeDisposable();
    private CompositeDisposable apiDisposable = new CompositeDisposable();

    /**
     * hasMoreItem is true when the last page was full (10 rows); isFetchingHistory blocks
     * overlapping fetches and tells the scroller a load is running.
     */
    private boolean hasMoreItem;
    private boolean isFetchingHistory;

    /**
     * Last unit confirmed by the server, used to roll back a failed unit change; defaultChoice is
     * the dialog index of the unit shown as preselected.
     */
    private String defaultUnitIdentifier;
    private ArrayList<SupportedUnitDetail> supportedUnitList;
    private int defaultChoice = -1;

    /**
     * Packs the arguments into a Bundle so the system can recreate the fragment with the same
     * patient, metric and edit mode.
     */
    public static Fragment newInstance(String patientId, HealthMetricListing listing, boolean editable) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_LISTING, listing);
        args.putString(ARG_PATIENT_ID, patientId);
        args.putBoolean(ARG_EDITABLE, editable);
        Fragment fragment = new HealthMetricDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            listing = (HealthMetricListing) getArguments().getSerializable(ARG_LISTING);
            patientId = getArguments().getString(ARG_PATIENT_ID);
            editable = getArguments().getBoolean(ARG_EDITABLE);
            Log.d("dxht", "METRIC LOADED: " + listing.getName());
        }

        // Captures the starting unit before any change, so a failed first update can restore it.
        defaultUnitIdentifier = listing.getMetricViewModel().getMetricType().getDefaultUnit();
        supportedUnitList = (ArrayList<SupportedUnitDetail>) listing.getMetricViewModel().getMetricType().getSupportedUnitsDetails();

        // The alias "me" is swapped for the id of the cached person when the cache has one;
        // otherwise the literal stays and is sent to the history and delete calls.
        if (patientId.equals("me")) {
            Resource resource = HopesClient.get().getPersonCache().read();
            if (resource != null) {
                patientId = resource.getId();
            }
        }

        // One row delegate renders each history entry; the endless adapter's footer progress is
        // toggled while paging.
        ExtendedAdapterDelegatesManager<List<Object>> delegates = new ExtendedAdapterDelegatesManager<>();
        delegates.addDelegate(new HealthMetricDetailsHistoryRowDelegate());
        adapter = new EndlessListDelegationAdapter(delegates);
    }


    /**
     * Builds the dialog labels and preselects the current unit. Example: units [kg, lb] with
     * default "lb" give defaultChoice 1; with an empty default every pass matches, so the last
     * unit ends up preselected; with no match it stays 0.
     */
    private void onTappedChangeUnits() {
        defaultChoice = 0;
        String[] supportedUnits = new String[supportedUnitList.size()];
        for (int i = 0; i < supportedUnitList.size(); i++) {
            supportedUnits[i] = supportedUnitList.get(i).getDisplayString();

            if (TextUtils.isEmpty(listing.getMetricViewModel().getMetricType().getDefaultUnit()) ||
                    listing.getMetricViewModel().getMetricType().getDefaultUnit().equals(supportedUnitList.get(i).getUnitIdentifier())) {
                defaultChoice = i;
            }
        }

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        // The list has no click listener; the checked row is read when Done is pressed.
        mBuilder.setSingleChoiceItems(supportedUnits, defaultChoice, null)
                .setPositiveButton(R.string.done_label, (dialogInterface, i) -> {

                    dialogInterface.dismiss();

                    AlertDialog dialog = (AlertDialog) dialogInterface;
                    int selectedPosition = dialog.getListView().getCheckedItemPosition();

                    // Only a changed selection reaches the server; pressing Done on the
                    // preselected unit does nothing.
                    if (defaultChoice != selectedPosition) {
                        updatePreferredUnit(supportedUnitList.get(selectedPosition).getUnitIdentifier());
                    }
                })
                .show();
    }

    /**
     * Applies the new unit locally first so the header and rows redraw at once, then sends it to
     * the server.
     */
    private void updatePreferredUnit(String unitId) {
        listing.getMetricViewModel().getMetricType().setDefaultUnit(unitId);
        if (listing != null && listing.getMetricViewModel() != null && !"@dummy".equalsIgnoreCase(listing.getMetricViewModel().getId())) {
            // The header is skipped for placeholder metrics with id "@dummy", the id
            // HealthMetricsHomeFragment gives types with no recorded value.
            setHeaderItem(listing);
        }
        adapter.notifyDataSetChanged();

        apiDisposable.add(HopesClient.get().updateHealthMetricsUnit(listing.getMetricViewModel().getMetricType().getId(), unitId)
                .subscribe(result -> {
                    if (result != null && result.has("message")) {
                        InAppToast.make(binding.getRoot(), result.optString("message"), InAppToast.LENGTH_SHORT, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show();
                    }
                    // Only a successful reply moves the rollback point to the new unit.
                    defaultUnitIdentifier = unitId;
                }, error -> {
                    String message = ErrorUtil.getResponseError(error).getMessage();
                    InAppToast.make(binding.getRoot(), message, InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    // revert to the previous unit when the update fails
                    listing.getMetricViewModel().getMetricType().setDefaultUnit(defaultUnitIdentifier);
                    if (listing != null && listing.getMetricViewModel() != null && !"@dummy".equalsIgnoreCase(listing.getMetricViewModel().getId())) {
                        setHeaderItem(listing);
                    }
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The toolbar title comes from the listing, so onCreate must have read the arguments
        // first.
        setupToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_metric_details, container, false);
        // The layout gets the inverse flag: a read-only fragment is shown in consult mode.
        binding.setInConsult(!editable);
        ViewUtil.setRefreshLayoutColorScheme(binding.swipeRefreshLayout);

        if (listing != null && listing.getMetricViewModel() != null && !"@dummy".equalsIgnoreCase(listing.getMetricViewModel().getId())) {
            setHeaderItem(listing);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.historyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.historyView.setAdapter(adapter);
        binding.historyView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Paging trigger: a downward scroll after a full page asks for the next one and shows the
        // footer spinner; isLoading lets the scroller hold off while a fetch runs.
        binding.historyView.setOnTouchListener(new ListScroller() {
            @Override
            public void loadMore(int dy) {
                if (dy > 0) {
                    if (hasMoreItem) {
                        fetchHistory(pageNumber + 1);
                        adapter.showFooterProgress(true);
                    }
                }
            }

            @Override
            public boolean isLoading() {
                return isFetchingHistory;
            }
        });
        return binding.getRoot();
    }

    private void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(listing.getMetricViewModel().getLabel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_health_metric_details, menu);
        // Add is offered only when both the fragment and the metric type allow editing; the unit
        // toggle only when the type lists more than one supported unit, so the picker never opens
        // on an empty or single list.
        menu.findItem(R.id.menu_item_add_health_metric).setVisible(editable && listing.getMetricViewModel().getMetricType().isEditable());

        boolean supportMultipleUnits = supportedUnitList != null && supportedUnitList.size() > 1;
        menu.findItem(R.id.menu_item_toggle_units).setVisible(supportMultipleUnits);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("dxht", "MENU ITEM CLICKED: " + item.getTitle());
        if (item.getItemId() == R.id.menu_item_add_health_metric) {
            // Posts the current header listing, which after a load is the first history row.
            EventBus.INSTANCE.post(new HealthMetricAddEvent(listing));
            return true;
        } else if (item.getItemId() == R.id.menu_item_toggle_units) {
            onTappedChangeUnits();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one page of 10 readings. A call made while another runs is dropped, and the flag is
     * reset on both success and error.
     */
    private void fetchHistory(int page) {
        if (isFetchingHistory) {
            return;
        }

        isFetchingHistory = true;
        String healthMetricTypeId = listing.getMetricViewModel().getMetricModel().getHealthMetricTypeId();
        apiDisposable.add(HopesClient.get().getHealthMetricsHistory(patientId, healthMetricTypeId, page, 10)
                .subscribe(
                        (metrics) -> {
                            // Page 1 means a refresh, so earlier rows are discarded before adding
                            // the new ones.
                            if (page == 1) {
                                items.clear();
                            }

                            if (metrics.size() > 0) {
                                // pageNumber moves only when the page had rows, so after an empty
                                // page the next request repeats the same number + 1.
                                pageNumber = page;
                                for (int i = 0; i < metrics.size(); i++) {
                                    HealthMetric metric = metrics.get(i);
                                    Log.d("dxht", "METRIC " + i + ", recorded at: " + metric.getRecordedAtMillis());
                                    // Each reading is wrapped with the current metric type so rows
                                    // share its units; the index i restarts at 0 on every page.
                                    items.add(new HealthMetricListing(i,
                                            new PatientHealthMetricViewModel(listing.getMetricViewModel().getMetricType(), metric), editable));
                                }
                                adapter.setItems(items);
                                // The first row of the whole list becomes the header, so it shows
                                // the first reading of page 1.
                                listing = (HealthMetricListing) items.get(0);
                                setHeaderItem(listing);
                            }

                            // With no readings at all the header is cleared and the list emptied.
                            if (items.isEmpty()) {
                                binding.setItem(null);
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                            }

                            // A page shorter than 10 marks the end and scrolling stops asking for
                            // more. Example: 10 rows keep paging on, 7 rows turn it off.
                            hasMoreItem = metrics.size() >= 10;
                            isFetchingHistory = false;
                            binding.swipeRefreshLayout.setRefreshing(false);
                            adapter.showFooterProgress(false);
                        },
                        (error) -> {
                            isFetchingHistory = false;
                            binding.swipeRefreshLayout.setRefreshing(false);
                            adapter.showFooterProgress(false);
                        }
                ));
    }

    /**
     * Binds the item and sets the range bar; a missing normal bound is replaced by the data span
     * padded by 5%, at least 1. Example: value 12 with no bounds gives domain 0..12, range 12,
     * offset max(1, ceil(0.6)) = 1, bar min max(0, -1) = 0 and bar max 13. Bounds 90..140 with
     * value 120 are kept as 90 and 140.
     */
    private void setHeaderItem(HealthMetricListing item) {
        binding.setItem(item);
        Double actualValue = item.getMetricViewModel().getValue();
        Double normalMin = item.getMetricViewModel().getNormalMin();
        Double normalMax = item.getMetricViewModel().getNormalMax();

        Double minDomain = normalMin != null ? Math.min(actualValue, normalMin) : Math.min(0, actualValue);
        Double maxDomain = normalMax != null ? Math.max(actualValue, normalMax) : Math.max(normalMin != null ? normalMin : 0, actualValue);
        Double domainRange = maxDomain - minDomain;
        Double offset = Math.max(1, Math.ceil(domainRange * 0.05));
        // The padded lower end is floored at 0 so the bar never starts below zero.
        Double minDomainOffset = Math.max(0, minDomain - offset);
        Double maxDomainOffset = maxDomain + offset;

        binding.metricRangeBar.setActualValue(actualValue);
        binding.metricRangeBar.setNormalMin(normalMin == null ? minDomainOffset : normalMin);
        binding.metricRangeBar.setNormalMax(normalMax == null ? maxDomainOffset : normalMax);
    }

    @Override
    public void onRefresh() {
        // A swipe already shows the spinner; a refresh from onStart or after a delete turns it on
        // here.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        fetchHistory(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the foreground reloads page 1 before listening for delete clicks.
        onRefresh();
        eventDisposable.add(EventBus.INSTANCE.get()
                .ofType(HealthMetricDeleteClickEvent.class)
                .subscribe(new Consumer<HealthMetricDeleteClickEvent>() {
                    @Override
                    public void accept(HealthMetricDeleteClickEvent healthMetricDeleteClickEvent) throws Exception {
                        deleteHealthMetric(healthMetricDeleteClickEvent.getMetric());
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing stops delete events while stopped; onStart subscribes again.
        eventDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtil.destroyRefreshLayout(binding.swipeRefreshLayout);
        // Pending fetches are dropped with the view, and the flag is reset because their callbacks
        // will not run to clear it, which would otherwise block the next fetchHistory.
        apiDisposable.clear();
        isFetchingHistory = false;
    }

    private void deleteHealthMetric(PatientHealthMetricViewModel healthMetric) {
        // Locked readings show an explanation instead of the confirmation dialog.
        if (!healthMetric.getMetricModel().isEditable()) {
            showHealthMetricLockedPopupMessage();
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.are_you_sure));
        alertDialog.setMessage(getString(R.string.are_you_sure_delete_data));
        alertDialog.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                apiDisposable.add(HopesClient.get().deleteHealthMetric(patientId, healthMetric.getId()).subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> voidResponse) throws Exception {
                        InAppToast.make(binding.getRoot(), getString(R.string.health_row_deleted),
                                InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show();
                        // Reloads page 1 so the list and header drop the deleted reading.
                        onRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the list stays as it was.
                        Log.d("dxht", "ERROR DELETING METRIC: " + throwable);
                    }
                }));
            }
        });
        alertDialog.setNegativeButton(getString(R.string.btn_never_mind), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertDialog.show();
    }

    /**
     * Tells the user the reading is locked; the button only closes the dialog.
     */
    private void showHealthMetricLockedPopupMessage() {
        AlertDialog.Builder healthMetricLockedPopupMessage = new AlertDialog.Builder(getActivity());
        healthMetricLockedPopupMessage.setTitle(getString(R.string.health_metric_data_locked_title));
        healthMetricLockedPopupMessage.setMessage(getString(R.string.health_metric_data_locked_message));
        healthMetricLockedPopupMessage.setPositiveButton(getString(R.string.button_got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        healthMetricLockedPopupMessage.show();
    }
}
