/*
 * Shows the details of one care pathway. It reads the pathway id, name, patient id and title flag
 * from the arguments that newInstance stores, and fetches the pathway through the client each time
 * the view is built. The root view stays invisible until the fetch succeeds and a
 * CarePathwayDetailViewModel is bound; on failure a toast shows the error and the root stays
 * hidden. Analytics events are logged when the scene appears and when the load ends, with a
 * success flag. The title goes either to the layout's own title bar with a back button or to the
 * host activity's title.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentDetailCarePlanBinding;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class CarePathwayDetailFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate, so the values survive
     * fragment recreation.
     */
    public static final String ARG_CARE_PATHWAY_ID = "args_care_pathway_id";
    public static final String ARG_CARE_PATHWAY_NAME = "args_care_pathway_name";

    public static final String ARG_PATIENT_ID = "patient_id";

    public static final String ARG_SHOW_TITLE = "args_show_title";

    private HopesClient client;
    private String carePathwayId;
    private String carePathwayName;
    private String patientId;
    private boolean showTitle;

    private FragmentDetailCarePlanBinding fragmentBinding;

    /**
     * Factory that packs every constructor-free input into the arguments Bundle; use it instead of
     * the empty constructor, or all fields stay null or false.
     */
    public static CarePathwayDetailFragment newInstance(String carePathwayId, String carePathwayName, String patientId,
                                                        boolean showTitle) {
        CarePathwayDetailFragment fragment = new CarePathwayDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CARE_PATHWAY_ID, carePathwayId);
        args.putString(ARG_CARE_PATHWAY_NAME, carePathwayName);
        args.putString(ARG_PATIENT_ID, patientId);
        args.putBoolean(ARG_SHOW_TITLE, showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public CarePathwayDetailFragment() {
        // Required empty public constructor.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(patientId)) {
            setHasOptionsMenu(false);
        }
        client = HopesClient.get();
        // Without arguments, carePathwayId, carePathwayName and patientId stay null and showTitle
        // stays false, so the fetch in onCreateView is made with a null id.
        if (getArguments() != null) {
            carePathwayId = getArguments().getString(ARG_CARE_PATHWAY_ID);
            carePathwayName = getArguments().getString(ARG_CARE_PATHWAY_NAME);
            patientId = getArguments().getString(ARG_PATIENT_ID);
            showTitle = getArguments().getBoolean(ARG_SHOW_TITLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_care_plan, container, false);
        // Kept invisible so the empty layout is not shown before data arrives; only the success
        // callback makes it visible.
        fragmentBinding.getRoot().setVisibility(View.INVISIBLE);
        // A new request is issued on every onCreateView, so a recreated view fetches again; the
        // subscription goes to BaseFragment's addDisposableToDisposed.
        addDisposableToDisposed(client.getDetailCarePathway(carePathwayId).subscribe(new Consumer<CarePathwayFeedModel>() {
            @Override
            public void accept(CarePathwayFeedModel carePathwayFeedModel) throws Exception {
                JSONObject properties = new JSONObject();
                properties.put("scene_name", "care-guide-store-preview");
                properties.put("care_guide_id", carePathwayId);
                properties.put("success", true);
                Logging.log(new Event("care_guide","initial_data_loaded", properties));

                fragmentBinding.getRoot().setVisibility(View.VISIBLE);

                // The view model gets the patient id from the arguments and the context current at
                // delivery time.
                fragmentBinding.setViewmodel(new CarePathwayDetailViewModel(carePathwayFeedModel, patientId, getContext()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                JSONObject properties = new JSONObject();
                // The failure event is still logged even if filling the properties throws.
                try {
                    properties.put("scene_name", "care-guide-store-preview");
                    properties.put("care_guide_id", carePathwayId);
                    properties.put("success", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logging.log(new Event("care_guide","initial_data_loaded", properties));
                // getContext() is null once the fragment is detached, so the toast is skipped
                // rather than shown with no context.
                if (getContext() != null) {
                    Toast.makeText(getContext(), ErrorUtil.getResponseError(throwable).getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }));
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (showTitle) {
            // A missing name shows as an empty title instead of null.
            fragmentBinding.fragmentTitle.setText(carePathwayName != null ? carePathwayName : "");
            fragmentBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        } else {
            // Without the in-layout title bar the name is shown through the host activity's title
            // instead.
            fragmentBinding.titleBar.setVisibility(View.GONE);
            getActivity().setTitle(carePathwayName != null ? carePathwayName : "");
        }
        // Closes any soft keyboard left open by the previous screen.
        ViewUtil.hideIme(fragmentBinding.getRoot());
        JSONObject properties = new JSONObject();
        try {
            properties.put("scene_name", "care-guide-store-preview");
            properties.put("care_guide_id", carePathwayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the load events, this scene_appeared event carries no success key.
        Logging.log(new Event("care_guide","scene_appeared", properties));
    }
}
