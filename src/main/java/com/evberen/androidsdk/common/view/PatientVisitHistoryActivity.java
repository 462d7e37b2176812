/*
 * Shows two paged lists for one patient, each in its own RecyclerView: upcoming appointments with
 * status "appointed", and past chat sessions that are "ended" or "being_answered". onCreate reads
 * the intent extras and builds one delegates manager for both adapters. It also wires each list's
 * see-more view model so that setting isLoading to true fetches the next page, then calls
 * onRefresh to load page 1 of both lists. Each response rebuilds or extends its list with the
 * see-more item kept last, drops that item when a page holds fewer than 10 rows, and shows an
 * empty-state text when nothing remains. All requests share one CompositeDisposable, which refresh
 * and onDestroy clear, and the filter popup toggles mineOnly and refreshes.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.PatientVisitDelegate;
import com.evberen.androidsdk.common.adapter.SeeMoreDelegate;
import com.evberen.androidsdk.common.adapter.SimpleTextDelegate;
import com.evberen.androidsdk.common.databinding.ActivityPatientVisitHistoryBinding;
import com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel;
import com.evberen.androidsdk.common.viewmodel.SeeMoreViewModel;
import com.evberen.androidsdk.common.viewmodel.SimpleTextViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PatientVisitHistoryActivity extends BaseActivity {
    /**
     * Extra key for the patient whose visits are listed; the value is passed unchanged as the
     * patient filter in both requests.
     */
    public static final String EXTRA_PATIENT_ID = "patient_id";
    /**
     * Extra key for the flag handed to every PatientVisitViewModel; it defaults to false when
     * absent.
     */
    public static final String EXTRA_EDITABLE = "editable";

    private ActivityPatientVisitHistoryBinding binding;

    private String patientId;
    private boolean editable;
    /**
     * Read from the literal "is_provider" extra, which has no constant here, and passed to every
     * PatientVisitViewModel.
     */
    private boolean isProvider;
    /**
     * When true, both requests filter by the cached expert's id. It starts false and only the
     * filter popup changes it.
     */
    private boolean mineOnly;

    /**
     * Last page that loaded successfully; a see-more request asks for this plus one.
     */
    private int upcomingVisitPage;
    private EndlessListDelegationAdapter upcomingAdapter;
    private SeeMoreViewModel upcomingSeeMoreViewModel;
    /**
     * Items for the upcoming adapter: visit view models followed by upcomingSeeMoreViewModel while
     * more pages may exist, or a single SimpleTextViewModel when there are none. A page-1 response
     * replaces the whole list.
     */
    private List<Object> upcomingVisitsList = new ArrayList<>();

    private int pastVisitPage;
    private EndlessListDelegationAdapter pastAdapter;
    private SeeMoreViewModel pastSeeMoreViewModel;
    private List<Object> pastVisitsList = new ArrayList<>();

    /**
     * Holds every list request, so clearing it stops responses from an earlier filter, or from
     * after onDestroy, from reaching the adapters.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_visit_history);

        setupToolbar();
        setTitle("Visits");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        patientId = getIntent().getStringExtra(EXTRA_PATIENT_ID);
        editable = getIntent().getBooleanExtra(EXTRA_EDITABLE, false);
        isProvider = getIntent().getBooleanExtra("is_provider", false);

        // Shared by both adapters and covers the three item kinds the lists can hold: empty-state
        // text, visit rows and the see-more row.
        ExtendedAdapterDelegatesManager<List<Object>> delegatesManager = new ExtendedAdapterDelegatesManager<>();
        delegatesManager.addDelegate(new SimpleTextDelegate());
        delegatesManager.addDelegate(new PatientVisitDelegate());
        delegatesManager.addDelegate(new SeeMoreDelegate());

        upcomingSeeMoreViewModel = new SeeMoreViewModel();
        // Setting isLoading to true asks for the next page. The page number comes from the last
        // completed response, not from the request that is in flight.
        upcomingSeeMoreViewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!upcomingSeeMoreViewModel.isLoading.get()) {
                    return;
                }
                getUpcomingVisits(upcomingVisitPage + 1);
            }
        });

        // Same paging hook as the upcoming list, driving getPastVisits from pastVisitPage.
        pastSeeMoreViewModel = new SeeMoreViewModel();
        pastSeeMoreViewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!pastSeeMoreViewModel.isLoading.get()) {
                    return;
                }
                getPastVisits(pastVisitPage + 1);
            }
        });

        upcomingAdapter = new EndlessListDelegationAdapter(delegatesManager);
        // The footer spinner stays visible until the first successful response turns it off.
        upcomingAdapter.showFooterProgress(true);
        pastAdapter = new EndlessListDelegationAdapter(delegatesManager);
        pastAdapter.showFooterProgress(true);

        binding.upcomingRecyclerView.setAdapter(upcomingAdapter);
        binding.pastRecyclerView.setAdapter(pastAdapter);

        onRefresh();
    }

    public void onRefresh() {
        // clear() disposes pending calls but leaves the container usable, so the two requests
        // below can still be added to it.
        disposables.clear();
        getUpcomingVisits(1);
        getPastVisits(1);
    }

    private void getUpcomingVisits(final int page) {
        // Stays null when no expert is cached, and then no expert filter is sent even if mineOnly
        // is set.
        String expertId = null;
        Resource expert = HopesClient.get().getExpertCache().read();
        if (expert != null) {
            expertId = expert.getId();
        }

        // The page size of 10 is also the threshold used below to decide whether another page may
        // exist.
        disposables.add(HopesClient.get().getAppointments(page, 10, new String[]{"appointed"}, patientId,
                        mineOnly ? expertId : null)
                .subscribe(appointments -> {
                    // Page 1 starts a fresh list holding only the see-more item, so the visits
                    // below are inserted in front of it.
                    if (page == 1) {
                        upcomingVisitsList = new ArrayList<>();
                        upcomingVisitsList.add(upcomingSeeMoreViewModel);
                    }

                    // The page is recorded only on success, so after a failure the next see-more
                    // asks for the same page again.
                    upcomingVisitPage = page;

                    // Each appointment goes in at size-1, just before the last element, which
                    // keeps the see-more item at the end. For example [seeMore] plus three
                    // appointments becomes [a1, a2, a3, seeMore].
                    for (Appointment a : appointments) {
                        if (upcomingVisitsList.size() > 0) {
                            upcomingVisitsList.add(upcomingVisitsList.size() - 1,
                                    new PatientVisitViewModel(a, editable, isProvider));
                        } else {
                            upcomingVisitsList.add(new PatientVisitViewModel(a, editable, isProvider));
                        }
                    }

                    // A short page means there is nothing more to load. For example 7 results on
                    // page 1 leave [a1..a7] with no see-more row. A full page of 10 keeps the row,
                    // and the next page may then come back empty.
                    if (appointments.size() < 10) {
                        upcomingVisitsList.remove(upcomingSeeMoreViewModel);
                    }

                    // The list can be empty only after a page-1 response with no appointments,
                    // because the see-more item was just removed and nothing else was added.
                    if (upcomingVisitsList.isEmpty()) {
                        upcomingVisitsList.add(new SimpleTextViewModel(getString(R.string.visit_history_incoming_empty),
                                14, Gravity.START));
                    }

                    upcomingAdapter.showFooterProgress(false);
                    upcomingAdapter.setItems(upcomingVisitsList);

                    // Resetting isLoading lets the callback in onCreate ignore this change, and a
                    // later true triggers the next page. The error path resets it too, so see-more
                    // can be tried again.
                    upcomingSeeMoreViewModel.setLoading(false);
                }, throwable -> upcomingSeeMoreViewModel.setLoading(false)));
    }

    /**
     * Mirrors getUpcomingVisits for chat sessions, using the past list, its page counter, its
     * see-more item and its own empty text.
     */
    private void getPastVisits(final int page) {
        String expertId = null;
        Resource expert = HopesClient.get().getExpertCache().read();
        if (expert != null) {
            expertId = expert.getId();
        }

        // Requests 10 chat sessions per page in either of the two listed statuses.
        disposables.add(HopesClient.get().getChatSessions(page, 10, new String[]{"ended", "being_answered"}, patientId,
                        mineOnly ? expertId : null)
                .subscribe(chatSessions -> {
                    if (page == 1) {
                        pastVisitsList = new ArrayList<>();
                        pastVisitsList.add(pastSeeMoreViewModel);
                    }

                    pastVisitPage = page;

                    // Inserts in front of the see-more item, exactly as the upcoming list does.
                    for (ChatSession cs : chatSessions) {
                        if (pastVisitsList.size() > 0) {
                            pastVisitsList.add(pastVisitsList.size() - 1, new PatientVisitViewModel(cs, editable, isProvider));
                        } else {
                            pastVisitsList.add(new PatientVisitViewModel(cs, editable, isProvider));
                        }
                    }

                    // A page with fewer than 10 sessions marks the end of the list, so the
                    // see-more item is removed.
                    if (chatSessions.size() < 10) {
                        pastVisitsList.remove(pastSeeMoreViewModel);
                    }

                    if (pastVisitsList.isEmpty()) {
                        pastVisitsList.add(new SimpleTextViewModel(getString(R.string.visit_history_past_empty),
                                14, Gravity.START));
                    }

                    pastAdapter.showFooterProgress(false);
                    pastAdapter.setItems(pastVisitsList);

                    // Cleared on both success and error so the see-more hook can fire again.
                    pastSeeMoreViewModel.setLoading(false);
                }, throwable -> pastSeeMoreViewModel.setLoading(false)));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops pending responses from touching the adapters after
        // the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // Returning true shows the inflated filter menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            View menuView = findViewById(R.id.action_filter);
            // The popup is anchored to the toolbar's filter action view.
            PopupMenu popupMenu = new PopupMenu(this, menuView, Gravity.LEFT);
            popupMenu.inflate(R.menu.filter_visit_history);
            // Both choices set mineOnly and reload both lists from page 1. Any other item is still
            // reported as handled.
            popupMenu.setOnMenuItemClickListener(item1 -> {
                if (item1.getItemId() == R.id.all_visit) {
                    mineOnly = false;
                    onRefresh();
                } else if (item1.getItemId() == R.id.my_visit) {
                    mineOnly = true;
                    onRefresh();
                }
                return true;
            });
            popupMenu.show();
        }
        // Reached for every item, including after the popup opens.
        return super.onOptionsItemSelected(item);
    }
}
