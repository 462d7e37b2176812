/*
 * Collects a star rating, optional reasons and a comment for a consult session and sends them to
 * the server. newInstance packs the reason list and session id into the fragment arguments.
 * onCreate turns that list into a SparseArray keyed by rating, which onCreateView hands to the
 * view model bound to the layout. Event bus subscriptions made in onViewCreated record the chosen
 * rating and pass main- and sub-reason selections to the view model. onSendFeedbackClicked, bound
 * as the layout handler, submits the result and, on success, logs an analytics event, shows a
 * toast and finishes the host activity with the rating.
 */
package com.evberen.androidsdk.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.RatingReason;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutConsultRatingsBinding;
import com.evberen.androidsdk.common.event.ConsultRatingMainReasonSelected;
import com.evberen.androidsdk.common.event.ConsultRatingSubReasonSelected;
import com.evberen.androidsdk.common.event.SelectStarRatingBarEvent;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Response;

public class ConsultRatingFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_SESSION_ID = "ConsultRatingFragment.EXTRA_SESSION_ID";
    private static final String EXTRA_RATING_REASON_LIST = "ConsultRatingFragment.REASON_OBJECT";
    private LayoutConsultRatingsBinding binding;
    private String sessionId;
    /**
     * Stays 0 until a SelectStarRatingBarEvent arrives; while it is 0, onSendFeedbackClicked sends
     * nothing.
     */
    private int currentRating;
    private ConsultRatingViewModel viewModel;
    /**
     * Holds one RatingReason per rating value; if two list entries share a rating, the later one
     * replaces the earlier.
     */
    private SparseArray<RatingReason> ratingReason = new SparseArray<>();
    /**
     * Holds the event subscriptions, the spinner-dismiss action and the request subscription, so
     * onDestroyView can dispose them all together.
     */
    private Set<Disposable> disposables = new HashSet<>();

    /**
     * The values go into arguments rather than fields because the framework restores arguments
     * when it recreates the fragment through its no-argument constructor.
     */
    public static Fragment newInstance(ArrayList<RatingReason> ratingReasons, String sessionId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SESSION_ID, sessionId);
        args.putSerializable(EXTRA_RATING_REASON_LIST, ratingReasons);
        Fragment ratingFragment = new ConsultRatingFragment();
        ratingFragment.setArguments(args);
        return ratingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance; the loop below calls size() on this list.
        ArrayList<RatingReason> ratingReasonList = (ArrayList<RatingReason>) getArguments().getSerializable(EXTRA_RATING_REASON_LIST);
        sessionId = getArguments().getString(EXTRA_SESSION_ID);
        for (int i = 0; i < ratingReasonList.size(); i++) {
            RatingReason ratingReasons = ratingReasonList.get(i);
            // Key each reason set by its rating.
            ratingReason.put(ratingReasons.rating, ratingReasons);
        }
        viewModel = new ConsultRatingViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_consult_ratings, null, false);
        binding.setHandler(this);
        binding.setViewModel(viewModel);
        // The view model gets the rating-keyed reasons here, so the map must already be filled in
        // onCreate.
        viewModel.setRatingReasons(ratingReason);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each Disposable is kept so onDestroyView can stop delivery once the binding's views are
        // gone.
        disposables.add(EventBus.INSTANCE.get()
                .ofType(SelectStarRatingBarEvent.class)
                .subscribe(new Consumer<SelectStarRatingBarEvent>() {
                    @Override
                    public void accept(SelectStarRatingBarEvent ratingBarEvent) throws Exception {
                        // The new rating is stored first, so a later send uses the latest star
                        // choice, and then the main reasons are laid out into reasonsList.
                        currentRating = ratingBarEvent.getRating();
                        viewModel.initMainReasonsLayout(binding.reasonsLayout.reasonsList);
                    }
                }));
        disposables.add(EventBus.INSTANCE.get()
                .ofType(ConsultRatingMainReasonSelected.class)
                .subscribe(new Consumer<ConsultRatingMainReasonSelected>() {
                    @Override
                    public void accept(ConsultRatingMainReasonSelected selected) throws Exception {
                        binding.getViewModel().setChecked(selected.getPosition());
                    }
                }));
        disposables.add(EventBus.INSTANCE.get()
                .ofType(ConsultRatingSubReasonSelected.class)
                .subscribe(new Consumer<ConsultRatingSubReasonSelected>() {
                    @Override
                    public void accept(ConsultRatingSubReasonSelected selected) throws Exception {
                        // Passes both the main-reason position and the sub-reason position, so the
                        // view model can mark the right entry in the right inner list.
                        viewModel.setInnerListChecked(selected.getMainReasonPosition(), selected.getPosition());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            RxJavaUtil.dispose(disposables);
        }
    }

    public void onSendFeedbackClicked() {
        // A click with no rating or no session id is ignored without any message to the user.
        if (currentRating != 0) {
            if (sessionId != null) {
                final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
                spinner.setMessage(getString(R.string.rate_consult_sending));
                spinner.setCanceledOnTouchOutside(false);
                spinner.show();
                // Because this action is in the set, disposing the set in onDestroyView also
                // dismisses the dialog when the request is still pending.
                disposables.add(Disposables.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        spinner.dismiss();
                    }
                }));
                JSONObject reasonObj = viewModel.constructRatingReasons();
                String comment = viewModel.getCurrentComment();
                // The rating is sent as a string, so a rating of 4 goes out as "4".
                disposables.add(HopesClient.get().rateChatSession(sessionId, currentRating + "", reasonObj, comment)
                        .subscribe(new Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> response) throws Exception {
                                spinner.dismiss();
                                Map<String, Object> params = new HashMap<>();
                                params.put("consult_session_id", sessionId);
                                params.put("rating", currentRating);
                                params.put("technical_issue", viewModel.isTechnicalIssue());
                                HTAnalyticLogger.logEvent("visit", "submitted-consult-rating", null, params);
                                InAppToast.make(binding.getRoot(), getString(R.string.rate_consult_success), InAppToast.LENGTH_SHORT, InAppToast.COLOR_GREEN).show();
                                Intent intent = new Intent();
                                intent.putExtra("KEY_RATING_VALUE", currentRating);
                                // The host activity gets RESULT_OK with the rating under
                                // KEY_RATING_VALUE, for example 4, and is then finished.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                spinner.dismiss();
                                // When online, the server's error message is shown; when offline,
                                // a connectivity warning is shown instead, as a long toast.
                                String message = NetworkHelper.isConnectedToNetwork(getContext()) ?
                                        ErrorUtil.getResponseError(throwable).getMessage() : getString(R.string.consult_connectivity_warning);
                                InAppToast.make(binding.getRoot(), message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                            }
                        }));
            }
        }
    }
}
