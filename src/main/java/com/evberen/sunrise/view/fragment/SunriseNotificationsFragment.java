/*
 * Lists the user's notifications, with pull-to-refresh and paging on scroll. A refresh requests
 * with the current time and the creation time of the first item shown (0 when there is none).
 * Load-more requests with the last item's creation time and 0. Both feed responseListener, which
 * marks the shown rows read, puts the batch at the top or just above any trailing non-Notification
 * rows, and diffs the old and new lists. Notification rows are saved in the instance state and
 * restored into the adapter. While the view exists, it also handles rating-dialog and deep-link
 * events from the event bus.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.NotificationAdapter;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.androidsdk.common.widget.LoadMoreScroller;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSunriseNotificationsBinding;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Sunrise Notification Fragment
 */
public class SunriseNotificationsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the page requests and the rating-event subscription. It is cleared in onDestroyView,
     * so callbacks never reach a destroyed binding.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private FragmentSunriseNotificationsBinding fragmentBinding;
    private NotificationAdapter notificationAdapter;
    /**
     * Kept apart from the composite and disposed on its own in onDestroyView.
     */
    private Disposable deeplinkDisposable;
    /**
     * True from the start of a load-more request until its response or error. It is also reset on
     * destroy, so a request cancelled mid-flight cannot block paging after the view is recreated.
     */
    private boolean loadingMore;
    private LoadMoreScroller onScrollListener = new LoadMoreScroller() {
        @Override
        public void onLoadMore() {
            List<Object> items = notificationAdapter.getItems();
            // Pages only when the list is non-empty and its last row is a Notification; any other
            // last row, such as a footer item, skips the request.
            if (items != null && items.size() > 0 && items.get(items.size() - 1) instanceof Notification) {
                Notification lastNotification = (Notification) items.get(items.size() - 1);
                notificationAdapter.showFooterProgress(true);
                loadingMore = true;
                disposable.add(HopesClient.get().getUserNotifications(lastNotification.getCreatedAt().getTimeInMillis(), 0).subscribe(responseListener, errorListener));
            }
        }

        @Override
        public boolean isLoading() {
            // A pull-to-refresh or a page load in progress holds back paging requests.
            return loadingMore || fragmentBinding.refreshLayout.isRefreshing();
        }
    };

    private final Consumer<List<Notification>> responseListener = new Consumer<List<Notification>>() {
        @Override
        public void accept(final List<Notification> notifications) throws Exception {
            // All loading indicators are cleared before the list is merged, whatever the batch
            // holds.
            fragmentBinding.refreshLayout.setRefreshing(false);
            fragmentBinding.setIsLoading(false);
            notificationAdapter.showFooterProgress(false);
            loadingMore = false;

            List<Object> items = notificationAdapter.getItems();
            // Every row shown before the merge is marked read; rows in the new batch are left as
            // the server sent them.
            for (Object object : items) {
                if (object instanceof Notification) {
                    ((Notification) object).setUnread(false);
                }
            }
            if (notifications != null && notifications.size() > 0) {
                fragmentBinding.setHasData(true);
                // The old list is snapshotted before it is changed, so DiffUtil can compare it
                // with the merged list.
                final List<Object> oldList = new ArrayList<>(notificationAdapter.getItems());

                Notification newNotification = notifications.get(notifications.size() - 1);
                // If the batch's last item is at least as new as the current first row, the batch
                // goes on top. Otherwise it is inserted in order further down.
                if (oldList.size() > 0 && ((Notification) oldList.get(0)).getCreatedAt().getTimeInMillis() <= newNotification.getCreatedAt().getTimeInMillis()) {
                    notificationAdapter.getItems().addAll(0, notifications);
                } else {

                    // Counts trailing non-Notification rows so the batch lands above them.
                    // Example: [N(10), N(5), footer] with a batch ending at 3 gives footerCount 1,
                    // so the insert is at index 2.
                    int footerCount = 0;
                    for (int i = oldList.size() - 1; i >= 0; --i) {
                        if (!(oldList.get(i) instanceof Notification)) {
                            ++footerCount;
                        } else {
                            break;
                        }
                    }

                    notificationAdapter.getItems().addAll(oldList.size() - footerCount, notifications);
                }

                final List<Object> newList = notificationAdapter.getItems();
                // Identity and contents are both judged by equals(), so the diff yields inserts
                // and removes but no in-place content changes.
                DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
                    }
                }).dispatchUpdatesTo(notificationAdapter);
            } else if (notificationAdapter.getItems().isEmpty()) {
                fragmentBinding.setHasData(false);
            } else {
                // An empty response on a non-empty list rebinds every row so the read flags set
                // above appear.
                notificationAdapter.notifyItemRangeChanged(0, items.size());
            }
        }
    };

    /**
     * On failure only the refresh spinner, loading indicator, footer and paging stop; the list is
     * left as it was.
     */
    private Consumer<Throwable> errorListener = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            fragmentBinding.refreshLayout.setRefreshing(false);
            fragmentBinding.setIsLoading(false);
            notificationAdapter.showFooterProgress(false);
            loadingMore = false;
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only Notification rows are saved; footer or other row types are dropped and rebuilt
        // later.
        List<Object> items = notificationAdapter.getItems();
        ArrayList<Notification> notifications = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Notification) {
                notifications.add((Notification) item);
            }
        }
        outState.putSerializable("SAVED_STATE_NOTIFICATIONS", notifications);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored notifications seed the adapter before any view exists, so the first refresh
        // can use the saved head as its range bound.
        Vector<Object> items = new Vector<>();
        if (savedInstanceState != null && savedInstanceState.containsKey("SAVED_STATE_NOTIFICATIONS")) {
            items.addAll((ArrayList<Notification>) savedInstanceState.getSerializable("SAVED_STATE_NOTIFICATIONS"));
        }
        notificationAdapter = new NotificationAdapter("provider");
        notificationAdapter.setItems(items);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sunrise_notifications, container, false);
        // The no-data state starts hidden, so the empty view does not flash before the first
        // response.
        fragmentBinding.setHasData(true);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(R.string.nav_notification);

        HTAnalyticLogger.logEvent("notifications", "viewed-notifications");
        //register to listen for RatingDialogEvent
        disposable.add(EventBus.INSTANCE.get()
                .ofType(RatingDialogEvent.class)
                .subscribe(appRatingEvent -> {
                    AppRaterUtil.showAppRatingDialog(getActivity(), "showRateAppDialogAtVisitQDPage");
                }));
        fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentBinding.recyclerView.addOnScrollListener(onScrollListener);
        fragmentBinding.recyclerView.setAdapter(notificationAdapter);
        fragmentBinding.refreshLayout.setOnRefreshListener(this);
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        deeplinkDisposable = EventBus.INSTANCE.get().ofType(DeeplinkEvent.class)
                .subscribe(new Consumer<DeeplinkEvent>() {
                    @Override
                    public void accept(DeeplinkEvent deeplinkEvent) throws Exception {
                        try {
                            // Parse or dispatch failures are caught and shown as a red toast.
                            // Without the catch, the exception would end the deep-link
                            // subscription.
                            AppDelegate.getInstance().dispatch(LinkUtil.parseUri(deeplinkEvent.getLink()));
                        } catch (Exception e) {
                            InAppToast.make(fragmentBinding.getRoot(), ErrorUtil.getResponseError(e).getMessage(),
                                    InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        }
                    }
                });
        // Sent without tracking: it is not added to the composite and its result is ignored.
        HopesClient.get().markNotificationsRead().subscribe();
        // The first load reuses the refresh path, bounded by any restored head notification.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // When the swipe gesture has already started the spinner, it is not set again; only a
        // programmatic refresh also sets isLoading.
        if (!fragmentBinding.refreshLayout.isRefreshing()) {
            fragmentBinding.refreshLayout.setRefreshing(true);
            fragmentBinding.setIsLoading(true);
        }
        List<Object> notifications = notificationAdapter.getItems();
        // Example: an empty list sends (now, 0); with a first item created at T it sends (now, T).
        long start = System.currentTimeMillis();
        long end = 0;
        if (!notifications.isEmpty() && notifications.get(0) instanceof Notification) {
            Notification firstListItemNotification = (Notification) notifications.get(0);
            end = firstListItemNotification.getCreatedAt().getTimeInMillis();
        }
        disposable.add(HopesClient.get().getUserNotifications(start, end).subscribe(responseListener, errorListener));
    }

    @Override
    public void onDestroyView() {
        RxJavaUtil.dispose(deeplinkDisposable);
        ViewUtil.destroyRefreshLayout(fragmentBinding.refreshLayout);
        disposable.clear();
        // Resets paging, because the load-more request cancelled by clear() will never reach a
        // callback that would reset it.
        loadingMore = false;
        super.onDestroyView();
    }

}
