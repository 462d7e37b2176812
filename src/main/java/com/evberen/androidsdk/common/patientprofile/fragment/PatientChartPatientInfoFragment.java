/*
 * Shows one patient's chart as a single scrolling list of collapsible categories and lets the user
 * edit most of it in place. getPatientHealthProfile fetches the health profile zipped with an
 * insurance list. setDataLoaded, and sometimes getPrimaryAccountBasicProfile, then call
 * buildInfoFragment, which fills the category-to-rows map `objects` and hands it to the delegation
 * adapter. Edits come through the listener fields and onActivityResult: they change the held
 * healthProfile, rebuild the rows from it, and push the change through HopesClient. Provider mode
 * adds a header row and hides the account picker. Otherwise a horizontal picker changes patientId
 * and reloads everything.
 */
package com.evberen.androidsdk.common.patientprofile.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteAllergy;
import com.evberen.androidsdk.api.model.AutocompleteCondition;
import com.evberen.androidsdk.api.model.AutocompleteMedication;
import com.evberen.androidsdk.api.model.AutocompleteProcedure;
import com.evberen.androidsdk.api.model.AutocompleteSymptom;
import com.evberen.androidsdk.api.model.AutocompleteVaccination;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.HealthProfileAllergy;
import com.evberen.androidsdk.api.model.HealthProfileCondition;
import com.evberen.androidsdk.api.model.HealthProfileMedication;
import com.evberen.androidsdk.api.model.HealthProfileSymptom;
import com.evberen.androidsdk.api.model.HealthProfileTreatment;
import com.evberen.androidsdk.api.model.HealthProfileVaccination;
import com.evberen.androidsdk.api.model.Insurance;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.Pregnancy;
import com.evberen.androidsdk.api.model.Subaccount;
import com.evberen.androidsdk.api.model.UpdateLifeStyleArray;
import com.evberen.androidsdk.api.model.UpdatePregnancy;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.api.model.UserAccountModel;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.adapter.UserAccountAdapter;
import com.evberen.androidsdk.common.callback.ChevronClickListener;
import com.evberen.androidsdk.common.callback.InfoClickListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoAboutListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoAttributeAddListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoContactListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoLifeStyleListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoPharmacyItemListener;
import com.evberen.androidsdk.common.callback.PatientChartInfoPregnancyListener;
import com.evberen.androidsdk.common.callback.PatientChartOverviewItemListener;
import com.evberen.androidsdk.common.databinding.FragmentPatientchartPatientinfoBinding;
import com.evberen.androidsdk.common.event.InsuranceDetailEvent;
import com.evberen.androidsdk.common.fragment.InfoBottomSheetFragment;
import com.evberen.androidsdk.common.fragment.MessageListFragment;
import com.evberen.androidsdk.common.fragment.PatientChartHealthFilesFragment;
import com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment;
import com.evberen.androidsdk.common.fragment.PatientChartPrescriptionFragment;
import com.evberen.androidsdk.common.network.NetworkObserver;
import com.evberen.androidsdk.common.patientprofile.EnterprisePermissionsUtil;
import com.evberen.androidsdk.common.patientprofile.activity.HealthMetricsActivity;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoAboutNameActivity;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoAddAttributeActivity;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoListActivity;
import com.evberen.androidsdk.common.patientprofile.adapter.HealthFilesLabTestDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.NoResultDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoAboutDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoAttributeAddDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoAttributeDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoAttributeTitleDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoContactDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoInsuracneDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoLifeStyleDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoPharmacyDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartInfoPregnancyDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartOverviewHeaderDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoCategoryDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter;
import com.evberen.androidsdk.common.patientprofile.event.PatientChartHistoryEvent;
import com.evberen.androidsdk.common.patientprofile.event.PatientInfoDataChangeEvent;
import com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.PatientVisitHistoryActivity;
import com.evberen.androidsdk.common.view.SunriseCreateSubaccountActivity;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.common.viewmodel.SelectAccountViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements ChevronClickListener because every category built in initializeCategory is given
 * `this`, so header taps land in onChevronOnClick. Implements NetworkObserverCallback so that
 * regaining connectivity can retry a load that never finished.
 */
public class PatientChartPatientInfoFragment
        extends FullScreenDialogFragment implements ChevronClickListener, NetworkObserver.NetworkObserverCallback {

    private static final String TAG = PatientChartPatientInfoFragment.class.getSimpleName();
    private static final boolean debug = false;
    private ProgressBar progressBar;
    /**
     * Rows grouped by category. It is a TreeMap, so iteration follows the category type's own
     * ordering, not the order in which buildInfoFragment adds sections. addToMap only appends, so
     * each full rebuild must first replace this map with a new one, or rows would appear twice.
     */
    private NavigableMap<PatientChartPatientInfoDelegationAdapter.PatientInfoCategory, List<Object>> objects;
    private PatientChartPatientInfoDelegationAdapter adapter;
    private FragmentPatientchartPatientinfoBinding binding = null;
    /**
     * Account id passed to every HopesClient call; the account picker compares it with the literal
     * "me". refreshAccountData replaces it, so any request started afterwards targets the newly
     * selected account.
     */
    private String patientId;
    /**
     * Working copy of the profile that every edit path mutates before rebuilding the rows.
     * updateHealthProfile serializes all of it back to the server, so anything changed here is
     * sent on the next rebuild.
     */
    private HealthProfile healthProfile = null;
    private BasicPerson patient = null;
    /**
     * Event-bus subscriptions made in onViewCreated; disposed in onDestroyView so a destroyed view
     * no longer receives history events.
     */
    private Set<Disposable> disposables = new HashSet<>();
    private String headerText = null;
    private static final String PATIENT_HEALTH_PROFILE = "patientHealthProfile";
    private static final String PARENT_BASIC_PROFILE = "parentBasicProfile";
    private static final String EXPERT_ID = "expertId";
    /**
     * Set only when the loaded profile has a parent id and that parent's basic profile arrives.
     * When it is non-null, buildInfoFragment builds the contact row with its third argument set to
     * true.
     */
    private BasicPerson parentBasicProfile = null;
    private Set<Disposable> eventDisposables = new HashSet<>();
    /**
     * Becomes true after a load completes or a saved profile is restored. onStatusChange only
     * refetches while it is false, and a failed parent-profile fetch sets it back to false so a
     * reconnect retries.
     */
    private boolean dataLoaded = false;
    /**
     * Recreated on each build and kept here because the drug and dietary paths use its option
     * tables to convert between stored values and the localized labels the list screen shows.
     */
    private PatientChartInfoLifeStyleViewModel patientChartInfoLifeStyleViewModel = null;
    private UserAccountAdapter accountPickerAdapter = null;
    private SelectAccountViewModel selectAccountViewModel = null;
    /**
     * Holds only UserAccountModel entries, typed as Object for the adapter. After the accounts
     * observer runs, the last entry is always the ADD_NEW item. The sub-account insert and
     * refreshAccountData cast the list and depend on that order.
     */
    private List<Object> allAccountList = new ArrayList<>();
    private boolean isProvider;
    private boolean isConsult;
    /**
     * Empty unless the expert cache holds an expert. It is saved in onSaveInstanceState only when
     * non-empty and read back on restore.
     */
    private String expertId = "";
    /**
     * Request codes 1 to 14 are all distinct, so the switch in onActivityResult can tell which
     * edit screen returned.
     */
    private static final int ADD_SUB_ACCOUNT_REQUEST = 14;
    public static final String ARG_SHOW_HEADER = "show_header";
    public static final String ARG_CHAT_SESSION_ID = "chat_session_id";
    public static final String ARG_HEADER_NAME = "name_header";
    public static final String ARG_IS_CONSULT = "is_consult";
    public static final String ARG_IS_PROVIDER = "is_provider";
    public static final String EMERGENCY_CONTACT = "Emergency Contact";
    private static final int EDIT_ETHNICITY_REQUEST = 1;
    private static final int EDIT_LANGUAGE_REQUEST = 2;
    private static final int EDIT_NAME_REQUEST = 3;
    private static final int EDIT_PHONE_NUMBER_REQUEST = 4;
    private static final int EDIT_EMERGENCY_CONTACT_REQUEST = 5;
    private static final int EDIT_ADDRESS_REQUEST = 6;
    private static final int ATTRIBUTE_ADD_CURRENT_PAST_REQUEST = 7;
    private static final int ATTRIBUTE_ADD_NONE_REQUEST = 8;
    private static final int EDIT_DRUGS_REQUEST = 9;
    private static final int EDIT_DIETARY_REQUEST = 10;
    private static final int EDIT_INSURANCE_REQUEST = 11;
    private static final int EDIT_PHARMACY_REQUEST = 12;
    private static final int EDIT_EMAIL_ADDRESS_REQUEST = 13;
    /**
     * Built in onCreate while patient is still null. The load paths set its observable patient
     * field later, and the edit paths call notifyChange on it after they mutate the shared basic
     * profile.
     */
    private PatientChartOverviewHeaderViewModel headerViewModel;
    /**
     * Second element of the zipped load. It is an empty list when the user is neither subscribed
     * nor a provider, because getInsuranceIfNeeded then skips the request.
     */
    private List<Insurance> insurances;


    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryAbout;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryContact;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryVisits;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryMessage;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryHealthMetrics;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryConditionsAndSymptoms;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryPrescriptions;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryMedications;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryAllergies;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryVaccinations;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryFamilyHistory;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryTreatmentOrProcedure;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryHealthFiles;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryLifestyle;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryPregnancy;
    /**
     * Maps positions 2 to 6 carried by PatientChartHistoryEvent to the categories that event can
     * expand. The keys are event positions, not the ids given in initializeCategory.
     */
    private Map<Integer, PatientChartPatientInfoDelegationAdapter.PatientInfoCategory> categoryMap;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryPreferredPharmacy;
    private PatientChartPatientInfoDelegationAdapter.PatientInfoCategory categoryInsurance;
    /**
     * True from the start of getPatientHealthProfile until its zip succeeds or fails. The network
     * and PHR-update observers check it so they do not start a second overlapping load.
     */
    private boolean isLoading;
    /**
     * Snapshot of the subscription LiveData taken at the start of every load. getSubscription may
     * overwrite it. It decides whether insurances are fetched and whether the insurance category
     * appears.
     */
    private boolean isMainUserSubscribed;

    /**
     * Creates the fragment for the given patient id.
     */
    public static Fragment newInstance(String patientId) {
        // Delegates with a null header, so no header key is stored and onCreateView shows the
        // image header instead of text.
        return newInstance(patientId, null);
    }

    /**
     * Creates the fragment for the given patient id; a non-empty header text is shown in the header.
     */
    public static Fragment newInstance(String patientId, String headerText) {
        Fragment fragment = new PatientChartPatientInfoFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        // An empty header string is not stored, so onCreate reads null and the view takes the
        // non-header branch, exactly as with null.
        if (!TextUtils.isEmpty(headerText)) {
            args.putString(ARG_HEADER_NAME, headerText);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be read before the delegates are created, because the pregnancy
        // delegate's flag depends on isProvider and isConsult.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            headerText = getArguments().getString(ARG_HEADER_NAME, null);
            isProvider = getArguments().getBoolean(ARG_IS_PROVIDER, false);
            isConsult = getArguments().getBoolean(ARG_IS_CONSULT, false);
        }
        // Each step of the chain is null-checked; if any is missing, expertId keeps its initial
        // empty string.
        if(HopesClient.get() != null && HopesClient.get().getExpertCache() != null && HopesClient.get().getExpertCache().read() != null) {
            expertId = HopesClient.get().getExpertCache().read().getId();
        }
        Log.d(TAG, "PROFILE: " + "patientId=" +patientId+ ", isProvider=" +isProvider+ ", isConsult=" +isConsult+ ", expertId=" +expertId);
        // Created here so addToMap and a restore in onCreateView have a map before the first
        // network load.
        objects = new TreeMap<>();
        // The AdapterDelegates manager picks, for each item, the delegate that claims it, so each
        // kind of row view model added by the build methods needs a matching delegate registered
        // here.
        AdapterDelegatesManager<List<Object>> dm = new AdapterDelegatesManager<>();
        dm.addDelegate(new NoResultDelegate());
        dm.addDelegate(new PatientChartInfoAboutDelegate());
        dm.addDelegate(new PatientChartInfoContactDelegate());
        dm.addDelegate(new PatientChartPatientInfoCategoryDelegate());
        dm.addDelegate(new PatientChartInfoAttributeDelegate());
        dm.addDelegate(new PatientChartInfoAttributeTitleDelegate());
        dm.addDelegate(new PatientChartInfoAttributeAddDelegate());
        dm.addDelegate(new PatientChartInfoLifeStyleDelegate());
        dm.addDelegate(new PatientChartOverviewHeaderDelegate());
        // `isProvider && isConsult ? false : true` equals !(isProvider && isConsult). It is false
        // only for a provider inside a consult; for example, provider true and consult false gives
        // true. The same expression feeds the pregnancy view model in buildInfoFragment and
        // onChevronOnClick.
        dm.addDelegate(new PatientChartInfoPregnancyDelegate(isProvider && isConsult ? false : true));
        dm.addDelegate(new PatientChartInfoInsuracneDelegate());
        dm.addDelegate(new PatientChartInfoPharmacyDelegate());
        dm.addDelegate(new HealthFilesLabTestDelegate());
        adapter = new PatientChartPatientInfoDelegationAdapter(dm);

        // initializeCategory must run before initCategoryMap; otherwise the map would store null
        // references for every category.
        initializeCategory();
        initCategoryMap();
        // patient is still null here. setDataLoaded, getPrimaryAccountBasicProfile and the edit
        // handlers fill the view model in later.
        headerViewModel = new PatientChartOverviewHeaderViewModel(patient);
        // The observer is bound to the fragment lifecycle and reports connectivity changes to
        // onStatusChange.
        getLifecycle().addObserver(new NetworkObserver(this, getContext(), this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToParent false; the root is returned from this
        // method for the fragment to attach.
        binding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_patientchart_patientinfo, null, false);
        // A header text switches to a text title styled as a dialog and hides the image header.
        if (headerText != null) {
            binding.tvHeader.setVisibility(View.VISIBLE);
            binding.tvHeader.setText(headerText);
            binding.imgHeader.setVisibility(View.GONE);
            binding.setIsDialog(true);
            // setTextAppearance(Context, int) is the form available before API 23; from API 23 the
            // overload without Context is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                binding.tvHeader.setTextAppearance(getContext(), R.style.RecordsStyleAccount);
            } else {
                binding.tvHeader.setTextAppearance(R.style.RecordsStyleAccount);
            }
            int padding = ((int) getResources().getDimension(R.dimen.header_records_home));
            // Left padding stays 0, so only the top, right and bottom get the header dimension.
            binding.tvHeader.setPadding(0, padding, padding, padding);
        } else {
            // Without header text, the dialog styling simply follows whether the fragment is shown
            // as a dialog.
            binding.setIsDialog(getShowsDialog());
        }
        binding.setHandler(this);
        binding.patientInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.patientInfoRecyclerView.setAdapter(adapter);
        // Registered after the adapter is attached; the listener reads binding, which was just
        // assigned.
        setUpScrollListener();
        progressBar = binding.progressBar;

        // Restoring requires a saved health profile. The rows are rebuilt from the bundle without
        // a request, and dataLoaded is set so onStatusChange will not refetch. The subscription
        // observer in onViewCreated can still start a fresh load.
        if (savedInstanceState != null && savedInstanceState.getSerializable(PATIENT_HEALTH_PROFILE) != null) {
            if (savedInstanceState.containsKey(PARENT_BASIC_PROFILE)) {
                parentBasicProfile = ((BasicPerson) savedInstanceState.getSerializable(PARENT_BASIC_PROFILE));
            }
            healthProfile = ((HealthProfile) savedInstanceState.getSerializable(PATIENT_HEALTH_PROFILE));
            patient = healthProfile.getBasicProfile();
            // Bundle.getString returns null when the key is absent, which happens when expertId
            // was empty at save time.
            expertId = savedInstanceState.getString(EXPERT_ID);
            buildInfoFragment(healthProfile, parentBasicProfile);
            dataLoaded = true;
        }

        // Providers never get the account picker, so accountPickerAdapter and
        // selectAccountViewModel stay null in that mode.
        if (isProvider) {
            binding.patientRecyclerView.setVisibility(View.GONE);
        } else {
            accountPickerAdapter = new UserAccountAdapter(accountSwitchListner);
            binding.patientRecyclerView.setVisibility(View.VISIBLE);
            binding.patientRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.patientRecyclerView.setAdapter(accountPickerAdapter);
            selectAccountViewModel = ViewModelProviders.of(this).get(SelectAccountViewModel.class);
            // Each emission rebuilds the whole picker list. When patientId is "me", every account
            // that is not a Subaccount is marked selected; otherwise only the account whose id
            // equals patientId is. Example: a main account plus one child with patientId "me"
            // selects the main account only.
            selectAccountViewModel.getAccounts().observe(getViewLifecycleOwner(), basicPersons -> {
                allAccountList.clear();
                for (BasicPerson model : basicPersons) {
                    UserAccountModel userAccountModel = new UserAccountModel(model.getId(),
                            model.getName().getGivenName(), UserAccountModel.AccountPickerItemType.USER, model.getGender(), model.getAvatar());
                    if (("me".equals(patientId)) && !(model instanceof Subaccount)) {
                        userAccountModel.setSelected(true);
                    } else {
                        userAccountModel.setSelected(patientId.equals(model.getId()));
                    }
                    allAccountList.add(userAccountModel);
                }
                // Trailing ADD_NEW entry with id "id". refreshAccountData deselects it, and the
                // sub-account result inserts new children just before it.
                allAccountList.add(new UserAccountModel("id", "Add Child", UserAccountModel.AccountPickerItemType.ADD_NEW, null, null));
                accountPickerAdapter.setItems(allAccountList);
                accountPickerAdapter.notifyDataSetChanged();
            });

        }
        return binding.getRoot();
    }

    /**
     * Picker taps either open the sub-account creation screen, whose result arrives as
     * ADD_SUB_ACCOUNT_REQUEST, or switch the chart to the tapped account.
     */
    private UserAccountModel.AccountSwitchListner accountSwitchListner = userAccountModel -> {
        if (userAccountModel.getType() == UserAccountModel.AccountPickerItemType.ADD_NEW) {
            startActivityForResult(new Intent(getActivity(), SunriseCreateSubaccountActivity.class), ADD_SUB_ACCOUNT_REQUEST);
        } else {
            refreshAccountData(userAccountModel.getId());
        }
    };

    /**
     * Marks exactly the entry whose id matches as selected; the "id" ADD_NEW entry is never
     * matched by a real account id. It then switches patientId, drops the old rows and reloads.
     * The picker tap and the new-sub-account result call it.
     */
    public void refreshAccountData(String id) {
        if (allAccountList != null) {
            for (UserAccountModel model : (List<UserAccountModel>) (List) allAccountList) {
                model.setSelected(model.getId().equals(id));
            }
            accountPickerAdapter.setItems(allAccountList);
            accountPickerAdapter.notifyDataSetChanged();
        }
        patientId = id;
        // buildInfoFragment appends to whatever map is current, so it is replaced here to keep
        // the previous patient's rows out.
        objects = new TreeMap<>();
        // Runs with the new patientId. The subscription snapshot is taken again, so insurance
        // handling follows the current state.
        getPatientHealthProfile();
    }

    private void setUpScrollListener() {
        binding.patientInfoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow shows whenever the list is scrolled away from the top; an offset of 0
                // means the first row is flush with the top.
                showShadow(binding.patientInfoRecyclerView.computeVerticalScrollOffset() != 0);
            }
        });
    }

    @Override
    public void onStatusChange(boolean isConnected) {
        // Retries only when connected, nothing has loaded yet, the host activity is still alive,
        // and no fetch is already running.
        if (isConnected && !dataLoaded && getActivity() != null && !getActivity().isFinishing() && !isLoading) {
            getPatientHealthProfile();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The title bar, and with it the scroll shadow, appears only when the fragment is shown as
        // a dialog.
        binding.titleBar.setVisibility(getShowsDialog() ? View.VISIBLE : View.GONE);
        // A history event expands the category mapped to its position (2 to 6, see
        // initCategoryMap), resubmits the rows, and scrolls so that category's title row is at the
        // very top (offset 0). For example, position 3 expands medications.
        disposables.add(EventBus.INSTANCE.get().ofType(PatientChartHistoryEvent.class).subscribe(new Consumer<PatientChartHistoryEvent>() {
            @Override
            public void accept(PatientChartHistoryEvent event) throws Exception {
                categoryMap.get(event.getPosition()).isExpanded.set(true);
                adapter.setItems(objects);
                ((LinearLayoutManager) binding.patientInfoRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(adapter.getCategoryTitlePosMap().get(categoryMap.get(event.getPosition())), 0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "PatientChartHistoryEvent accept throwable=" + throwable);
                throwable.printStackTrace();
            }
        }));
        // Providers start loading at once. For everyone, the subscription observer below also
        // triggers a load as soon as its value is non-null.
        if (isProvider) {
            getPatientHealthProfile();
        }
        // Kept in the CompositeDisposable cleared in onDestroyView. It reloads only when
        // subscribed, because then the insurance category is shown only while insurances exist, so
        // deleting the last one must hide it.
        disposable.add(EventBus.INSTANCE.get().ofType(InsuranceDetailEvent.class).subscribe(event -> {
            if (isMainUserSubscribed && InsuranceDetailEvent.InsuranceDetailEventAction.DELETE_INSURANCE_SUCCESS == event.getAction()) {
                getPatientHealthProfile();
            }
        }));

        // These LiveData observers use the view lifecycle owner, so they stop when the view is
        // destroyed and attach again with the next view.
        ApiModel.getInstance().getIsUserSubscribed().observe(getViewLifecycleOwner(), isUserSubscribed -> {
            // only reload once the subscription state is known, so the server isn't called with incorrect data
            if (isUserSubscribed != null) {
                getPatientHealthProfile();
            }
        });
        ApiModel.getInstance().getPHRUpdated().observe(getViewLifecycleOwner(), phrUpdated -> {
            // A load already in flight will show the latest data, so a second one is not started.
            if (phrUpdated && !isLoading) {
                getPatientHealthProfile();
            }
        });
        ApiModel.getInstance().getSubAccountsUpdated().observe(getViewLifecycleOwner(), subaccountsUpdated -> {
            if (subaccountsUpdated && !isLoading) {
                selectAccountViewModel.refreshData();
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Disposes the event-bus subscriptions first. Clearing the CompositeDisposable disposes
        // the zipped load, the subscription check and the insurance-event subscription, so their
        // callbacks stop after the view is gone.
        RxJavaUtil.dispose(disposables);
        super.onDestroyView();
        disposable.clear();
    }

    /**
     * Creates the category's list on first use, so a null item still registers the category with
     * an empty list. buildInfoFragment uses that for categories with no rows of their own, such as
     * visits, metrics, messages and insurance. Returns without change if the map is null.
     */
    private void addToMap(
            PatientChartPatientInfoDelegationAdapter.PatientInfoCategory category,
            Object item
    ) {
        if (objects == null) {
            return;
        }
        List<Object> itemList = objects.get(category);
        if (itemList == null) {
            itemList = new ArrayList<>();
            objects.put(category, itemList);
        }
        if (item != null) {
            itemList.add(item);
        }
    }

    /**
     * Holds the load, subscription-check and insurance-event subscriptions so onDestroyView can
     * cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Takes the subscription snapshot first because getInsuranceIfNeeded reads it. The zip emits
     * only after both the profile and the insurance source respond, and an error in either goes to
     * the error consumer. On error dataLoaded is left unchanged, so a later reconnect or observer
     * can retry.
     */
    private void getPatientHealthProfile() {
        isMainUserSubscribed = (ApiModel.getInstance().getIsUserSubscribed() != null && ApiModel.getInstance().getIsUserSubscribed().getValue() != null && ApiModel.getInstance().getIsUserSubscribed().getValue());
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(
                Observable.zip(
                        HopesClient.get().getPatientHealthProfile(patientId, new String[]{
                                "person", "current_medications", "current_allergies", "vaccinations"
                                , "current_symptoms", "current_conditions", "past_medications", "past_conditions"
                                , "past_symptoms", "past_allergies", "family_history", "treatments", "pharmacy_details"
                                , "person.languages_speak","person.languages_read_write"
                        }),
                        getInsuranceIfNeeded(),
                        (healthProfile, insurances) -> new Pair<HealthProfile, List<Insurance>>(healthProfile, insurances))
                        .subscribe(new Consumer<Pair<HealthProfile, List<Insurance>>>() {
                            @Override
                            public void accept(Pair<HealthProfile, List<Insurance>> health) throws Exception {
                                isLoading = false;
                                healthProfile = health.first;
                                insurances = health.second;
                                patient = healthProfile.getBasicProfile();
                                // A provider who finds no insurance checks the subscription of the
                                // owning account: the parent id when the profile has one,
                                // otherwise the profile's own id. For example, a child whose
                                // parent is "p1" queries "p1". setDataLoaded then runs from
                                // getSubscription.
                                if (insurances.isEmpty() && isProvider) {
                                    // if there's no insurance, then need to check if subscribed
                                    String parentId = healthProfile.getBasicProfile().getParentId();
                                    String accountId = parentId == null ? healthProfile.getBasicProfile().getId() : parentId;
                                    getSubscription(accountId);
                                } else {
                                    setDataLoaded();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                isLoading = false;
                                Log.e(TAG, "PROFILE: " + "getPatientHealthProfile ERROR getting profile for " + patientId + ", accept throwable=" + throwable.getMessage());
                                progressBar.setVisibility(View.GONE);
                            }
                        })
        );
    }

    /**
     * When the profile has a parent id, the rows are built only after the parent's basic profile
     * arrives. That build replaces the map and calls buildInfoFragment without updateDataBuildUI,
     * so the profile is not written back. Otherwise the UI is built now.
     */
    private void setDataLoaded() {
        if (!TextUtils.isEmpty(healthProfile.getBasicProfile().getParentId())) {
            getPrimaryAccountBasicProfile(healthProfile.getBasicProfile().getParentId());
        } else {
            updateDataBuildUI(false);
            headerViewModel.patient.set(patient);
            progressBar.setVisibility(View.GONE);
        }
        // Runs in both branches above, so the relationship label is set even while the parent
        // profile is still loading. It is set only when both the relationship and the parent's
        // full name are non-empty.
        if (!TextUtils.isEmpty(patient.getRelationshipToParent()) && !TextUtils.isEmpty(patient.getParentFullName())) {
            String relationshipString = ExtensionUtils.getSubAccountRelationshipString(getContext(), patient.getRelationshipToParent(), patient.getParentFullName());
            headerViewModel.relationShip.set(relationshipString);
        }
        // Set even while the parent-profile fetch is pending; that fetch's error handler sets it
        // back to false.
        dataLoaded = true;
    }

    /**
     * Returns a one-item empty-list observable when insurance is not needed, so the zip in
     * getPatientHealthProfile still gets a value to pair with the profile.
     */
    private Observable<List<Insurance>> getInsuranceIfNeeded() {
        if (isMainUserSubscribed || isProvider) { // for provider: always attempt to get insurance list - if there's no insurance, we check to see if they're subscribed
            return HopesClient.get().getUserInsurances(patientId, new String[]{"payer", "subscription"});
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Both outcomes end in setDataLoaded. On failure, isMainUserSubscribed keeps the snapshot
     * taken when the load started.
     */
    private void getSubscription(String accountId) {
        disposable.add(HopesClient.get().getSubscriptions(accountId).subscribe(subscriptions -> {
            // Any non-empty list counts as subscribed. buildInfoFragment then shows the insurance
            // category only if insurances is non-empty, so a subscribed provider with no insurance
            // gets no insurance section.
            isMainUserSubscribed = !subscriptions.isEmpty();
            setDataLoaded();
        }, throwable -> setDataLoaded()));
    }

    /**
     * Nothing is saved before the first load completes. onCreateView restores from these keys only
     * when the health profile key is present.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        if (healthProfile != null) {
            outstate.putSerializable(PATIENT_HEALTH_PROFILE, healthProfile);
        }
        if (!TextUtils.isEmpty(expertId)) {
            outstate.putString(EXPERT_ID, expertId);
        }
        if (parentBasicProfile != null) {
            outstate.putSerializable(PARENT_BASIC_PROFILE, parentBasicProfile);
        }
    }

    /**
     * The parameter shadows the field and holds the parent's id. On success the map is replaced
     * and rebuilt with the parent set, which gives the contact row its true flag. This path does
     * not call updateHealthProfile.
     */
    private void getPrimaryAccountBasicProfile(String patientId) {
        HopesClient.get().syncUserBasicProfile(patientId).subscribe(new Consumer<BasicPerson>() {
            @Override
            public void accept(BasicPerson basicPerson) throws Exception {
                parentBasicProfile = basicPerson;
                objects = new TreeMap<>();
                buildInfoFragment(healthProfile, parentBasicProfile);
                headerViewModel.patient.set(patient);
                progressBar.setVisibility(View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "userBasicProfile accept throwable=" + throwable);
                throwable.printStackTrace();
                // Clearing dataLoaded lets onStatusChange retry the whole load on the next
                // connectivity change.
                dataLoaded = false;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the category objects. The ids run 1 to 17 with no 6, and only About starts expanded.
     * The localized titles also act as identifiers: buildPastAndCurAttribute, buildAttribute and
     * onChevronOnClick all pick behaviour by comparing getName() or the tapped name against these
     * strings.
     */
    private void initializeCategory() {
        String title = getString(R.string.patientchart_about);
        categoryAbout = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(1, title, R.drawable.ic_about, this);
        categoryAbout.isExpanded.set(true);

        title = getString(R.string.patientchart_contact);
        categoryContact = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(2, title, R.drawable.ic_contacts, this);

        title = getString(R.string.patientchart_visit);
        categoryVisits = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(3, title, R.drawable.ic_calendar_outline, this);

        title = getString(R.string.label_messages);
        categoryMessage = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(4, title, R.drawable.ic_patient_message_outlined_light, this);

        title = getString(R.string.patientchart_health_metrics);
        categoryHealthMetrics = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(5, title, R.drawable.ic_healthmetrics_outline, this);

        title = getString(R.string.patientchart_conditions_symptoms);
        categoryConditionsAndSymptoms = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(7, title, R.drawable.ic_conditions_outline, this);

        title = getString(R.string.patientchart_prescriptions);
        categoryPrescriptions = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(8, title, R.drawable.ic_prescription_outline, this);

        title = getString(R.string.patientchart_medications);
        categoryMedications = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(9, title, R.drawable.ic_medicine_outline, this);

        title = getString(R.string.patientchart_allergies);
        categoryAllergies = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(10,
                title, R.drawable.ic_allergy_outline, this);

        title = getString(R.string.patientchart_treatment_procedure);
        categoryTreatmentOrProcedure = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(11,
                title, R.drawable.ic_patch_outline, this);

        title = getString(R.string.patientchart_vaccinations);
        categoryVaccinations = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(12, title, R.drawable.ic_vaccine_outline, this);

        title = getString(R.string.patientchart_health_files);
        categoryHealthFiles = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(13, title, R.drawable.ic_files_outline, this);

        title = getString(R.string.patientchart_lifestyle);
        categoryLifestyle = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(14, title, R.drawable.ic_lifestyle_outline, this);

        title = getString(R.string.patientchart_pregnancy);
        categoryPregnancy = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(15, title, R.drawable.ic_pregnancy_outline, this);

        title = getString(R.string.patientchart_preferred_pharmacy);
        categoryPreferredPharmacy = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(16, title, R.drawable.ic_pharmacy_outline, this);

        title = getString(R.string.patientchart_insurance);
        categoryInsurance = new PatientChartPatientInfoDelegationAdapter.PatientInfoCategory(17, title, R.drawable.ic_insurance_outline, this);
    }

    /**
     * Appends rows for every visible section to the current objects map and then submits it.
     * Callers replace the map first, except the restore in onCreateView, which uses the fresh map
     * from onCreate.
     */
    private void buildInfoFragment(HealthProfile healthProfile, BasicPerson parentPerson) {

        // Only providers get the header row showing the patient.
        if (isProvider) {
            adapter.setHeader(headerViewModel);
        }

        // For a non-provider viewing an identity-locked profile, the About category gets an info
        // action that opens a bottom sheet. In every other case its info icon is hidden.
        if (!isProvider && healthProfile.getBasicProfile() != null && healthProfile.getBasicProfile().isIdentityLocked()) {
            InfoClickListener infoClickListener = () -> InfoBottomSheetFragment.Companion.show(getFragmentManager(), getString(R.string.profile_lock_info));
            categoryAbout.setInfoClickListener(infoClickListener);
        } else {
            categoryAbout.showInfo.set(false);
        }

        // About Section
        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.about", "patients.health_profile.about", "consult.health_profile.about")) {
            addToMap(categoryAbout, new PatientChartInfoAboutViewModel(healthProfile, isProvider, isConsult, patientChartInfoAboutListener));
        }

        // Contact Section
        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.contact", "patients.health_profile.contact", "consult.health_profile.contact")) {
            // The two calls differ only in the third argument: true when a parent profile is
            // known, false otherwise.
            if (parentPerson != null) {
                addToMap(categoryContact, new PatientChartInfoContactViewModel
                        (healthProfile.getBasicProfile().getContact(), healthProfile.getBasicProfile().getLocation(), true, isProvider, isConsult, patientChartInfoContactListener));

            } else {
                addToMap(categoryContact, new PatientChartInfoContactViewModel
                        (healthProfile.getBasicProfile().getContact(), healthProfile.getBasicProfile().getLocation(), false, isProvider, isConsult, patientChartInfoContactListener));
            }
        }

        // Visit Section
        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.visit_info", "patients.health_profile.visit_info", "consult.health_profile.visit_info")) {
            // A null item registers a category with no rows; its chevron opens the visit history
            // screen instead.
            addToMap(categoryVisits, null);
        }
        // Health Metrics Section
        addToMap(categoryHealthMetrics, null);
        // for conditions and symptoms
        List<Attribute> currentAttributes = new ArrayList<>();
        List<Attribute> pastAttributes = new ArrayList<>();
        if (healthProfile.getCurrentConditions() != null) {
            currentAttributes.addAll(healthProfile.getCurrentConditions());
        }
        if (healthProfile.getCurrentSymptoms() != null) {
            currentAttributes.addAll(healthProfile.getCurrentSymptoms());
        }
        if (healthProfile.getPastConditions() != null) {
            pastAttributes.addAll(healthProfile.getPastConditions());
        }
        if (healthProfile.getPastSymptoms() != null) {
            pastAttributes.addAll(healthProfile.getPastSymptoms());
        }
        buildPastAndCurAttribute(categoryConditionsAndSymptoms, currentAttributes, pastAttributes);

        // Medication section
        buildPastAndCurAttribute(categoryMedications, healthProfile.getCurrentMedications(), healthProfile.getPastMedications());

        //allergies section
        buildPastAndCurAttribute(categoryAllergies, healthProfile.getCurrentAllergies(), healthProfile.getPastAllergies());

        //Treatments Section
        buildAttribute(categoryTreatmentOrProcedure, healthProfile.getTreatments());

        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.messages", "patients.health_profile.messages", "consult.health_profile.messages")) { // for messages
            addToMap(categoryMessage, null);
        }

        // Prescriptions and health files are always added, with no rows; their chevrons open
        // separate screens.
        addToMap(categoryPrescriptions, null);

        addToMap(categoryHealthFiles, null);

        buildAttribute(categoryVaccinations, healthProfile.getVaccinations());

        // Recreated on every build and stored in the field, because the drug and dietary edit
        // paths use this view model's option tables.
        patientChartInfoLifeStyleViewModel = new PatientChartInfoLifeStyleViewModel(healthProfile.getLifeStyle(), getContext(), isProvider, isConsult, patientChartInfoLifeStyleListener);
        addToMap(categoryLifestyle, patientChartInfoLifeStyleViewModel);
        // Only a FEMALE gender adds the pregnancy category. Otherwise onChevronOnClick's pregnancy
        // branch finds no list and falls through to resubmitting the rows.
        if (Gender.FEMALE.equals(healthProfile.getBasicProfile().getGender())) {
            addToMap(categoryPregnancy, new PatientChartInfoPregnancyViewModel(
                    healthProfile.getPregnancy(), getContext(), isProvider && isConsult ? false : true, patientChartInfoPregnancyListener));
        }

        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.pharmacy", "patients.health_profile.pharmacy", "consult.health_profile.pharmacy")) {
            buildPharmacy(categoryPreferredPharmacy, healthProfile.getPharmacyDetails());
        }

        // When subscribed, the insurance category appears only if the loaded list is non-empty.
        // When not subscribed, it always appears. Example: subscribed with zero insurances gives
        // no insurance section.
        if (!EnterprisePermissionsUtil.isFieldHidden(isProvider, isConsult, "health_profile.insurance", "patients.health_profile.insurance", "consult.health_profile.insurance")) {
            if (isMainUserSubscribed) {
                if (insurances != null && insurances.size() > 0) {
                    addToMap(categoryInsurance, null);
                }
            } else {
                addToMap(categoryInsurance, null);
            }
        }
        // The whole map is submitted each time, so every build replaces all rows in the list.
        adapter.setItems(objects);
    }

    /**
     * Adds, in order: a Current title, the current items (or a no-result row, for providers only),
     * a Past title, the past items (or a provider-only no-result row), and an Add row. Example: a
     * patient user with one current and no past item gets four rows. The delete tags with a
     * leading space must match the cases in patientChartOverviewItemListener.delete.
     */
    private void buildPastAndCurAttribute(PatientChartPatientInfoDelegationAdapter.PatientInfoCategory category, List<? extends Attribute> currentList, List<? extends Attribute> pastList) {
        addToMap(category, new PatientChartInfoAttributeTitleViewModel(getResources().getString(R.string.current), category.getName()));
        if (currentList == null || currentList.isEmpty()) {
            if (isProvider) {
                addToMap(category, new NoResultViewModel(getString(R.string.patientchart_no_visits)));
            }
        } else {
            for (int index = 0; index < currentList.size(); index++) {
                addToMap(category,
                        new PatientChartOverviewItemViewModel(currentList.get(index), " attribute_delete_current",
                                checkIsAttributeEditable(currentList.get(index)), patientChartOverviewItemListener));
            }
        }
        // The Add row's type is chosen by comparing the localized category title, falling back to
        // condition/symptom. These strings, leading space included, must match the cases in
        // patientChartInfoAttributeAddListener.
        String addCategory = " attribute_add_category_condition_symptom";
        if (getString(R.string.patientchart_conditions_symptoms).equals(category.getName())) {
            addCategory = " attribute_add_category_condition_symptom";
        } else if (getString(R.string.patientchart_medications).equals(category.getName())) {
            addCategory = " attribute_add_category_medication";
        } else if (getString(R.string.patientchart_allergies).equals(category.getName())) {
            addCategory = " attribute_add_category_allergy";
        }
        addToMap(category, new PatientChartInfoAttributeTitleViewModel(getResources().getString(R.string.past), category.getName()));
        if (pastList == null || pastList.size() == 0) {
            if (isProvider) {
                addToMap(category, new NoResultViewModel(getString(R.string.patientchart_no_visits)));
            }
        } else {
            for (int index = 0; index < pastList.size(); index++) {
                addToMap(category, new PatientChartOverviewItemViewModel(pastList.get(index), " attribute_delete_past",
                        checkIsAttributeEditable(pastList.get(index)), patientChartOverviewItemListener));
            }
        }
        addToMap(category, new PaitentChartInforAtrributeAddViewModel(getResources().getString(R.string.patientchart_info_add), addCategory, patientChartInfoAttributeAddListener));
    }

    /**
     * Unlike buildPastAndCurAttribute, an empty or null list shows a no-result row for every user.
     * Item rows carry the tag "attribute_delete_none" with no leading space, matching that delete
     * case. The Add row type is chosen by title, defaulting to condition/symptom.
     */
    private void buildAttribute(PatientChartPatientInfoDelegationAdapter.PatientInfoCategory category, List<? extends Attribute> list) {
        if (list == null || list.isEmpty()) {
            addToMap(category, new NoResultViewModel(getString(R.string.patientchart_no_visits)));
        } else {
            for (int index = 0; index < list.size(); index++) {
                addToMap(category, new PatientChartOverviewItemViewModel
                        (list.get(index), "attribute_delete_none",
                                checkIsAttributeEditable(list.get(index)), patientChartOverviewItemListener));
            }
        }
        String addCategory;
        if (getString(R.string.patientchart_treatment_procedure).equals(category.getName())) {
            addCategory = " attribute_add_category_treament_or_procedure";
        } else if (getString(R.string.patientchart_vaccinations).equals(category.getName())) {
            addCategory = " attribute_add_category_vaccinations";
        } else {
            addCategory = " attribute_add_category_condition_symptom";
        }
        addToMap(category, new PaitentChartInforAtrributeAddViewModel(getResources().getString(R.string.patientchart_info_add), addCategory, patientChartInfoAttributeAddListener));
    }

    /**
     * Only attributes whose source is "self-entered", in any letter case, are editable; a null
     * source gives false, because equalsIgnoreCase(null) returns false.
     */
    private boolean checkIsAttributeEditable(Attribute attribute) {
        return ("self-entered".equalsIgnoreCase(attribute.getHtSource()));
    }

    /**
     * A stored pharmacy gets one item row that carries the edit permission. With none stored, an
     * Add row appears only if editing is permitted, and otherwise an empty no-result row.
     */
    private void buildPharmacy(PatientChartPatientInfoDelegationAdapter.PatientInfoCategory category, Pharmacy pharmacy) {
        boolean needEdit = EnterprisePermissionsUtil.isFieldEditable(isProvider, isConsult, "health_profile.pharmacy", "patients.health_profile.pharmacy", "consult.health_profile.pharmacy");
        if (pharmacy != null) {
            addToMap(category, new PatientChartInfoPharmacyItemViewModel(pharmacy, needEdit, patientChartInfoPharmacyItemListener));
        } else {
            if (needEdit) {
                addToMap(category, new PaitentChartInforAtrributeAddViewModel(getResources().getString(R.string.patientchart_info_add), " attribute_add_category_pharmacy", patientChartInfoAttributeAddListener));
            } else {
                addToMap(category, new NoResultViewModel(""));
            }


        }
    }


    /**
     * Short form that never shows the delete toast.
     */
    private void updateDataBuildUI(boolean isNeedUpdate) {
        updateDataBuildUI(isNeedUpdate, false);
    }

    /**
     * Rebuilds every row from the current healthProfile, then sends the whole profile.
     * isNeedUpdate decides whether a PatientInfoDataChangeEvent is posted after success; isDelete
     * shows the removed toast. Callers that already sent a targeted update still get this
     * full-profile send.
     */
    private void updateDataBuildUI(boolean isNeedUpdate, boolean isDelete) {
        objects = new TreeMap<>();
        buildInfoFragment(healthProfile, parentBasicProfile);
        updateHealthProfile(isNeedUpdate, isDelete);
    }

    /**
     * Dispatches About-row actions by the exact type string; an unknown type is only logged.
     */
    private PatientChartInfoAboutListener patientChartInfoAboutListener = new PatientChartInfoAboutListener() {
        @Override
        public void post(String type) {
            switch (type) {
                case "Name":
                    Intent intentName = new Intent(getActivity(), PatientChartInfoAboutNameActivity.class);
                    Bundle name = new Bundle();
                    name.putSerializable("Name", healthProfile.getBasicProfile().getName());
                    intentName.putExtras(name);
                    startActivityForResult(intentName, EDIT_NAME_REQUEST);
                    break;
                // The dialog lists male then female, so index 0 maps to MALE and any other index
                // to FEMALE. The local profile changes first; then only the gender is sent, and
                // the rows are rebuilt with a change broadcast.
                case "Gender":
                    final UpdateProfile updateProfileSex = new UpdateProfile();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.profile_gender);
                    builder.setItems(new String[]{getResources().getString(R.string.gender_male), getResources().getString(R.string.gender_female)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            healthProfile.getBasicProfile().setGender(which == 0 ? Gender.MALE : Gender.FEMALE);
                            patient = healthProfile.getBasicProfile();
                            updateProfileSex.setGender(patient.getGender());
                            updatePatientBasicProfile(null, updateProfileSex, true);
                            headerViewModel.patient.notifyChange();
                            updateDataBuildUI(true);
                        }
                    });
                    builder.show();
                    break;
                case "Birthday":
                    final UpdateProfile updateProfileBirthDay = new UpdateProfile();
                    // Starts from today. It switches to the stored date of birth when one parses,
                    // and keeps today if parsing throws.
                    Calendar date = Calendar.getInstance();
                    if (!TextUtils.isEmpty(healthProfile.getBasicProfile().getDob())) {
                        try {
                            date = ModelUtil.getDateCalendar(healthProfile.getBasicProfile().getDob());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int year = date.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, which is the month index DatePickerDialog
                    // expects, so no adjustment is needed.
                    int month = date.get(Calendar.MONTH);
                    int day = date.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    Calendar newDate = Calendar.getInstance();
                                    // Calendar.set leaves the current time of day, but the
                                    // yyyy-MM-dd format keeps only the date. Locale.US gives ASCII
                                    // digits, and month index 0 prints as "01".
                                    newDate.set(year, monthOfYear, dayOfMonth);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    String dobString = sdf.format(newDate.getTime());
                                    int age = ModelUtil.getAge(dobString);
                                    // A sub-account cannot be given an age of 18 or more. That
                                    // choice shows a red toast and changes nothing, locally or on
                                    // the server.
                                    if (patient.isSubAccount() && age >= 18) {
                                        InAppToast.make(binding.getRoot(), getString(R.string.sub_account_age_error_title)
                                                , InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                                    } else {
                                        healthProfile.getBasicProfile().setDob(dobString);
                                        healthProfile.getBasicProfile().setAge(age);
                                        patient = healthProfile.getBasicProfile();
                                        updateProfileBirthDay.setDob(newDate);
                                        updatePatientBasicProfile(null, updateProfileBirthDay, true);
                                        headerViewModel.patient.notifyChange();
                                        updateDataBuildUI(true);
                                    }
                                }
                            }, year, month, day);
                    // Capping the picker at the current time prevents choosing a future birth
                    // date.
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    datePickerDialog.show();
                    break;
                case "Ethnicity":
                    Intent intentEthnicity = new Intent(getActivity(), PatientChartInfoListActivity.class);
                    intentEthnicity.putExtra("patientId", patientId);
                    intentEthnicity.putExtra("type", "Ethnicity");
                    // The list screen receives the current selections plus the full set of
                    // options; its result comes back as EDIT_ETHNICITY_REQUEST.
                    intentEthnicity.putExtra("historyData", stringLisToStringArray(healthProfile.getBasicProfile().getEthnicity()));
                    intentEthnicity.putExtra("Ethnicity", GlobalVariables.getInstance(getContext()).getAllEthnicity());
                    startActivityForResult(intentEthnicity, EDIT_ETHNICITY_REQUEST);
                    break;
                case "Add Languages":
                    Intent intentLanguage = new Intent(getActivity(), PatientChartInfoListActivity.class);
                    intentLanguage.putExtra("patientId", patientId);
                    intentLanguage.putExtra("type", "Add Languages");
                    // Languages are passed as their localized names, not Language objects; the
                    // result returns Language lists under separate keys.
                    intentLanguage.putExtra("historyDataLanguageSpeak", languageListToStringArray(healthProfile.getBasicProfile().getLanguageSpeak()));
                    intentLanguage.putExtra("historyDataLanguageReadWrite", languageListToStringArray(healthProfile.getBasicProfile().getLanguageReadWrite()));
                    startActivityForResult(intentLanguage, EDIT_LANGUAGE_REQUEST);
                    break;
                default:
                    Log.i(TAG, "couldn't find receiver for this event");
            }
        }
    };
    /**
     * Spinner edits store the new value locally and send only that field, passing null for the
     * other two. These edits do not rebuild the rows or send the full profile.
     */
    private PatientChartInfoLifeStyleListener patientChartInfoLifeStyleListener = new PatientChartInfoLifeStyleListener() {
        @Override
        public void post(String type, String response) {
            switch (type) {
                case "lifeStyleEditAlcohol":
                    healthProfile.getLifeStyle().setAlcohol(response);
                    updateLifeStyleSpinner(response, null, null);
                    break;
                case "lifeStyleEditTobacco":
                    healthProfile.getLifeStyle().setTobacco(response);
                    updateLifeStyleSpinner(null, response, null);
                    break;
                case "lifeStyleEditSexuallyIntercourse":
                    healthProfile.getLifeStyle().setSexuallyActive(response);
                    updateLifeStyleSpinner(null, null, response);
                    break;
            }
        }

        @Override
        public void post(String type) {
            // Stored drug values are converted to their localized labels through the lifestyle
            // view model's option table before being passed as the current selection.
            // onActivityResult converts the returned labels back the other way.
            if (type.equals("lifeStyleEditDrugs")) {
                Intent intent = new Intent(getActivity(), PatientChartInfoListActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", "Recreational Drugs");
                List<String> enumsToString = new ArrayList<>();
                for (String drugEnum : healthProfile.getLifeStyle().getRecreationalDrug()) {
                    enumsToString.add(patientChartInfoLifeStyleViewModel.getDrugsOptions()
                            .getLocalizedValue(patientChartInfoLifeStyleViewModel.getDrugsOptions()
                                    .findItemPosFromUnLocalizedArray(drugEnum)));
                }
                intent.putExtra("historyData", stringLisToStringArray(enumsToString));
                intent.putExtra("Recreational Drugs", GlobalVariables.getInstance(getContext()).getAllRecreationalDrug());
                startActivityForResult(intent, EDIT_DRUGS_REQUEST);
            } else if (type.equals("lifeStyleEditDietary")) {
                Intent intent = new Intent(getActivity(), PatientChartInfoListActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", "Dietary Restrictions");
                List<String> enumsToString = new ArrayList<>();
                for (String dietaryEnum : healthProfile.getLifeStyle().getDietaryRestriction()) {
                    enumsToString.add(patientChartInfoLifeStyleViewModel.getDietaryOptions()
                            .getLocalizedValue(patientChartInfoLifeStyleViewModel.getDietaryOptions()
                                    .findItemPosFromUnLocalizedArray(dietaryEnum)));
                }
                intent.putExtra("historyData", stringLisToStringArray(enumsToString));
                intent.putExtra("Dietary Restrictions", GlobalVariables.getInstance(getContext()).getAllDietaryRestriction());
                startActivityForResult(intent, EDIT_DIETARY_REQUEST);
            }
        }
    };

    /**
     * Each contact action opens its editor with the current Contact and its own request code, so
     * onActivityResult can tell which part changed. The address editor gets the Contact through a
     * Bundle.
     */
    private PatientChartInfoContactListener patientChartInfoContactListener = new PatientChartInfoContactListener() {
        @Override
        public void post(String type) {
            switch (type) {
                case "Phone Number":
                    Intent intentPhoneNumber = new Intent(getActivity(), PatientChartInfoEmergencyContactActivity.class);
                    intentPhoneNumber.putExtra("type", "Phone Number");
                    intentPhoneNumber.putExtra("contact", healthProfile.getBasicProfile().getContact());
                    startActivityForResult(intentPhoneNumber, EDIT_PHONE_NUMBER_REQUEST);
                    break;
                case "Email Address":
                    Intent intentEmail = new Intent(getActivity(), PatientChartInfoEmergencyContactActivity.class);
                    intentEmail.putExtra("type", "Email Address");
                    intentEmail.putExtra("contact", healthProfile.getBasicProfile().getContact());
                    startActivityForResult(intentEmail, EDIT_EMAIL_ADDRESS_REQUEST);
                    break;
                case EMERGENCY_CONTACT:
                    Intent intentEmergencyContact = new Intent(getActivity(), PatientChartInfoEmergencyContactActivity.class);
                    intentEmergencyContact.putExtra("type", EMERGENCY_CONTACT);
                    intentEmergencyContact.putExtra("contact", healthProfile.getBasicProfile().getContact());
                    startActivityForResult(intentEmergencyContact, EDIT_EMERGENCY_CONTACT_REQUEST);
                    break;
                case "Address":
                    Intent intentAddress = new Intent(getActivity(), PatientChartInfoContactAddressActivity.class);
                    Bundle bundleInfo = new Bundle();
                    bundleInfo.putSerializable("contact", healthProfile.getBasicProfile().getContact());
                    intentAddress.putExtras(bundleInfo);
                    startActivityForResult(intentAddress, EDIT_ADDRESS_REQUEST);
                    break;
            }
        }
    };

    /**
     * The type strings come from the Add rows built by buildPastAndCurAttribute, buildAttribute
     * and buildPharmacy. The four current/past kinds return through
     * ATTRIBUTE_ADD_CURRENT_PAST_REQUEST, procedures and vaccinations through
     * ATTRIBUTE_ADD_NONE_REQUEST, and pharmacy through EDIT_PHARMACY_REQUEST. An unmatched type
     * builds the intent but starts nothing.
     */
    private PatientChartInfoAttributeAddListener patientChartInfoAttributeAddListener = new PatientChartInfoAttributeAddListener() {
        @Override
        public void post(String type) {
            Intent intentAdd = new Intent(getActivity(), PatientChartInfoAddAttributeActivity.class);
            intentAdd.putExtra(ARG_IS_PROVIDER, isProvider);

            switch (type) {
                case " attribute_add_category_pharmacy":
                    intentAdd.putExtra("args_show_24_hour_filter", true);
                    intentAdd.putExtra("args_show_mail_order_filter", true);
                    intentAdd.putExtra("attributeType", new String[]{"pharmacy"});
                    startActivityForResult(intentAdd, EDIT_PHARMACY_REQUEST);
                    break;
                case " attribute_add_category_allergy":
                    intentAdd.putExtra("attributeType", new String[]{"allergy"});
                    String allergyTitle = getString(R.string.find_allergy);
                    intentAdd.putExtra("title", allergyTitle);
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_CURRENT_PAST_REQUEST);
                    break;
                case " attribute_add_category_condition_symptom":
                    intentAdd.putExtra("attributeType", new String[]{"condition", "symptom"});
                    String conditionTitle = getString(R.string.find_condition);
                    intentAdd.putExtra("title", conditionTitle);
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_CURRENT_PAST_REQUEST);
                    break;
                case " attribute_add_category_medication":
                    intentAdd.putExtra("attributeType", new String[]{"medication"});
                    String medicationTitle = getString(R.string.find_medication);
                    intentAdd.putExtra("title", medicationTitle);
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_CURRENT_PAST_REQUEST);
                    break;
                case " attribute_add_category_treament_or_procedure":
                    intentAdd.putExtra("attributeType", new String[]{"procedure"});
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_NONE_REQUEST);
                    break;
                case " attribute_add_category_vaccinations":
                    intentAdd.putExtra("attributeType", new String[]{"vaccination"});
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_NONE_REQUEST);
                    break;
            }
        }
    };

    /**
     * Edits open the add screen directly on its editing step with the chosen attribute. Current
     * and past differ only in the currentOrNot flag, and both return through
     * ATTRIBUTE_ADD_CURRENT_PAST_REQUEST.
     */
    PatientChartOverviewItemListener patientChartOverviewItemListener = new PatientChartOverviewItemListener() {
        @Override
        public void edit(String type, Attribute fullAttribute) {
            Intent intentAdd = new Intent(getActivity(), PatientChartInfoAddAttributeActivity.class);
            intentAdd.putExtra("attributeSkipFirstFragment", true);
            intentAdd.putExtra(ARG_IS_PROVIDER, isProvider);
            Bundle bundle = new Bundle();
            bundle.putSerializable("attribute", fullAttribute);
            switch (type) {
                case " attribute_edit_current":
                    intentAdd.putExtra("currentOrNot", true);
                    intentAdd.putExtras(bundle);
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_CURRENT_PAST_REQUEST);
                    break;
                case " attribute_edit_past":
                    intentAdd.putExtra("currentOrNot", false);
                    intentAdd.putExtras(bundle);
                    startActivityForResult(intentAdd, ATTRIBUTE_ADD_CURRENT_PAST_REQUEST);
                    break;
                case "attribute_edit_none":
                    // Under the none tag, vaccinations can be edited only by providers; treatments
                    // can be edited by anyone.
                    if (isProvider || (!(fullAttribute instanceof HealthProfileVaccination) && !(fullAttribute instanceof AutocompleteVaccination))) {
                        intentAdd.putExtras(bundle);
                        startActivityForResult(intentAdd, ATTRIBUTE_ADD_NONE_REQUEST);
                    }
                    break;
            }
        }

        // Deletes remove the first entry with the same name from the list matching the attribute's
        // type, then rebuild and send the full profile with the removed toast. Current, past and
        // none share this flow and differ only in which list is searched and whether a change
        // event is broadcast.
        @Override
        public void delete(String type, Attribute fullAttribute) {
            switch (type) {
                //Conditions,Symptoms
                //Medication
                //Allergies

                case " attribute_delete_current":
                    if (fullAttribute instanceof AutocompleteCondition
                            || fullAttribute instanceof HealthProfileCondition) {
                        deleteAttribute(healthProfile.getCurrentConditions(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteSymptom
                            || fullAttribute instanceof HealthProfileSymptom) {
                        deleteAttribute(healthProfile.getCurrentSymptoms(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteMedication
                            || fullAttribute instanceof HealthProfileMedication) {
                        deleteAttribute(healthProfile.getCurrentMedications(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteAllergy
                            || fullAttribute instanceof HealthProfileAllergy) {
                        deleteAttribute(healthProfile.getCurrentAllergies(), fullAttribute.getName());
                    }
                    // Current-list deletions broadcast a change event; the past branch below
                    // passes false, so it does not.
                    updateDataBuildUI(true, true);
                    break;
                //Past
                case " attribute_delete_past":
                    if (fullAttribute instanceof AutocompleteCondition
                            || fullAttribute instanceof HealthProfileCondition) {
                        deleteAttribute(healthProfile.getPastConditions(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteSymptom
                            || fullAttribute instanceof HealthProfileSymptom) {
                        deleteAttribute(healthProfile.getPastSymptoms(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteMedication
                            || fullAttribute instanceof HealthProfileMedication) {
                        deleteAttribute(healthProfile.getPastMedications(), fullAttribute.getName());
                    } else if (fullAttribute instanceof AutocompleteAllergy
                            || fullAttribute instanceof HealthProfileAllergy) {
                        deleteAttribute(healthProfile.getPastAllergies(), fullAttribute.getName());
                    }
                    updateDataBuildUI(false, true);
                    break;
                case "attribute_delete_none":
                    // Vaccination deletions broadcast a change event; treatment deletions do not.
                    if (fullAttribute instanceof HealthProfileVaccination || fullAttribute instanceof AutocompleteVaccination) {
                        deleteAttribute(healthProfile.getVaccinations(), fullAttribute.getName());
                        updateDataBuildUI(true, true);
                    } else if (fullAttribute instanceof HealthProfileTreatment || fullAttribute instanceof AutocompleteProcedure) {
                        deleteAttribute(healthProfile.getTreatments(), fullAttribute.getName());
                        updateDataBuildUI(false, true);
                    }
                    break;


            }
        }
    };

    private PatientChartInfoPregnancyListener patientChartInfoPregnancyListener = new PatientChartInfoPregnancyListener() {
        @Override
        public void post(final UpdatePregnancy updatePregnancy) {
            // Delegates to updatePregnancy, which changes the local profile and sends the update
            // but does not rebuild the rows.
            updatePregnancy(updatePregnancy);
        }
    };

    private PatientChartInfoPharmacyItemListener patientChartInfoPharmacyItemListener = new PatientChartInfoPharmacyItemListener() {
        @Override
        public void delete() {
            // Cleared locally before the server delete. updateDataBuildUI then rebuilds, so the
            // Add row or no-result row replaces the pharmacy, and it also sends the full profile.
            healthProfile.setPharmacyDetails(null);
            deletePatientPharmacy();
            updateDataBuildUI(false);
        }
    };

    /**
     * Null or empty gives a zero-length array; otherwise the strings are copied in order.
     */
    private String[] stringLisToStringArray(List<String> list) {
        if (list == null || list.size() == 0) {
            return new String[]{};
        }
        int size = list.size();
        String[] stringArray = new String[size];
        for (int index = 0; index < size; index++) {
            stringArray[index] = list.get(index);
        }
        return stringArray;
    }

    /**
     * Same shape as stringLisToStringArray but takes each Language's localized name; null or empty
     * gives a zero-length array.
     */
    private String[] languageListToStringArray(List<Language> list) {
        if (list == null || list.size() == 0) {
            return new String[]{};
        }
        int size = list.size();
        String[] stringArray = new String[size];
        for (int index = 0; index < size; index++) {
            stringArray[index] = list.get(index).getNameLocalized();
        }
        return stringArray;
    }

    /**
     * Removes only the first entry whose name equals the given one and then stops; if nothing
     * matches, the list is unchanged.
     */
    private void deleteAttribute(List<Attribute> attributes, String name) {
        for (int index = 0; index < attributes.size(); index++) {
            if (attributes.get(index).getName().equals(name)) {
                attributes.remove(index);
                break;
            }
        }
    }

    /**
     * Searches the eight current and past lists in a fixed order and removes the first same-name
     * entry from the first list that has one. The caller then adds the attribute to its target
     * list. Example: an item in past conditions added as current is removed from past, so it ends
     * up only in current.
     */
    private void checkPastCurrentDuplicate(HealthProfile healthProfile, Attribute fullAttribute) {
        if (checkDuplicateInList(healthProfile.getCurrentConditions(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getCurrentSymptoms(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getCurrentMedications(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getCurrentAllergies(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getPastConditions(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getPastSymptoms(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getPastMedications(), fullAttribute)) {
            return;
        }
        if (checkDuplicateInList(healthProfile.getPastAllergies(), fullAttribute)) {
            return;
        }
    }

    /**
     * Creates an empty Pregnancy if none exists, then copies only the non-null fields of the
     * update, leaving the rest as they were. The update object itself is sent unchanged. The
     * pregnancy row is rebuilt from this merged profile when its chevron is tapped.
     */
    private void updatePregnancy(final UpdatePregnancy updatePregnancy) {
        if (healthProfile.getPregnancy() == null) {
            healthProfile.setPregnancy(new Pregnancy());
        }
        if (updatePregnancy.getCurrentOrNot() != null) {
            healthProfile.getPregnancy().setCurrent(updatePregnancy.getCurrentOrNot());
        }
        if (updatePregnancy.getMenstrualCycleDate() != null) {
            healthProfile.getPregnancy().setMenstrualCycleDate(updatePregnancy.getMenstrualCycleDate());
        }
        if (updatePregnancy.getPregnantCount() != null) {
            healthProfile.getPregnancy().setPregnantCount(updatePregnancy.getPregnantCount());
        }
        if (updatePregnancy.getPregnantFullTermCount() != null) {
            healthProfile.getPregnancy().setPregnantFullTermCount(updatePregnancy.getPregnantFullTermCount());
        }
        if (updatePregnancy.getPrematureBirthCount() != null) {
            healthProfile.getPregnancy().setPrematureBirthCount(updatePregnancy.getPrematureBirthCount());
        }
        if (updatePregnancy.getInducedAbortionCount() != null) {
            healthProfile.getPregnancy().setInducedAbortionCount(updatePregnancy.getInducedAbortionCount());
        }
        if (updatePregnancy.getMiscarriageCount() != null) {
            healthProfile.getPregnancy().setMiscarriageCount(updatePregnancy.getMiscarriageCount());
        }
        if (updatePregnancy.getLivingChildrenCount() != null) {
            healthProfile.getPregnancy().setLivingChildrenCount(updatePregnancy.getLivingChildrenCount());
        }

        HopesClient.get().updatePatientPregnancy(patientId, updatePregnancy).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> jsonObjectResponse) throws Exception {
                HTAnalyticLogger.logEvent("chart", "saved-pregnancy");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "updatePatientPregnancy accept throwable=" + throwable);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Removes the first entry whose name equals the new attribute's and returns true, or returns
     * false if none matches. Callers add afterwards, so each name appears once in the list.
     */
    private boolean checkDuplicateInList(List<Attribute> attributes, Attribute newAttribute) {
        for (int index = 0; index < attributes.size(); index++) {
            Attribute attribute = attributes.get(index);
            if (attribute.getName().equals(newAttribute.getName())) {
                attributes.remove(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Keys 2 to 6 are the positions a PatientChartHistoryEvent may carry. A position outside this
     * range finds no category.
     */
    private void initCategoryMap() {
        categoryMap = new HashMap<>();
        categoryMap.put(2, categoryConditionsAndSymptoms);
        categoryMap.put(3, categoryMedications);
        categoryMap.put(4, categoryAllergies);
        categoryMap.put(5, categoryTreatmentOrProcedure);
        categoryMap.put(6, categoryVaccinations);
    }

    /**
     * Converts the whole profile to JSON through Gson and sends it. On success it shows the
     * removed toast when isDelete is set and posts a change event when asked to. On failure it
     * shows the server's error message in a red toast.
     */
    private void updateHealthProfile(boolean isNeedBroadcast, boolean isDelete) {
        JSONObject object = null;
        try {
            object = new JSONObject(new Gson().toJson(healthProfile));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HopesClient.get().updatePatientHealthProfile(patientId, object).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> jsonObjectResponse) throws Exception {
                if (isDelete) {
                    InAppToast.make(binding.getRoot(), getString(R.string.attribute_removed), InAppToast.LENGTH_SHORT, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show();
                }
                if (isNeedBroadcast) {
                    EventBus.INSTANCE.post(new PatientInfoDataChangeEvent(healthProfile));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "updatePatientHealthProfile accept throwable=" + throwable);
                throwable.printStackTrace();
                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
            }
        });
    }

    /**
     * The success result is ignored; failures are only logged, and the local pharmacy stays
     * cleared.
     */
    private void deletePatientPharmacy() {
        HopesClient.get().deletePatientPharmacy(patientId).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> jsonObjectResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "deletePatientPharmacy accept throwable=" + throwable);
                throwable.printStackTrace();

            }
        });
    }

    /**
     * Sends only the pharmacy id; the success result is ignored and failures are only logged.
     */
    private void updatePatientPharmacy(String pharmacyId) {
        HopesClient.get().updatePatientPharmacy(patientId, pharmacyId).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "updatePatientPharmacy accept throwable=" + throwable);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Sends a partial profile update. On failure, restore puts back the old value: a Location
     * becomes the contact's address, and a Contact replaces the whole contact. The rows are then
     * rebuilt without a broadcast. A null restore means no rollback. The analytics event differs
     * between About and contact saves.
     */
    private void updatePatientBasicProfile(final Object restore, UpdateProfile updateProfile, final boolean isAbout) {
        HopesClient.get().updateUserProfile(patientId, updateProfile).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                if (isAbout) {
                    HTAnalyticLogger.logEvent("chart", "saved-about");
                } else {
                    HTAnalyticLogger.logEvent("chart", "saved-contact-info");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "updateUserProfile accept throwable=" + throwable);
                throwable.printStackTrace();
                String errorMessage = ErrorUtil.getResponseError(throwable).getMessage();
                InAppToast.make(binding.getRoot(), errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                // restore the previous value when the update fails
                if (restore != null) {
                    if (restore instanceof Location) {
                        healthProfile.getBasicProfile().getContact().setAddress((Location) restore);
                    } else if (restore instanceof Contact) {
                        healthProfile.getBasicProfile().setContact((Contact) restore);
                    }
                    updateDataBuildUI(false);
                }
            }
        });
    }


    /**
     * Each caller passes exactly one non-null value, the field that changed; the response body is
     * ignored.
     */
    private void updateLifeStyleSpinner(String alcoholResponse, String tobaccoResponse, String sexuallyActiveResponse) {
        HopesClient.get().updatePatientLifeStyleSpinner(patientId, alcoholResponse, tobaccoResponse, sexuallyActiveResponse)
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "PROFILE: " + "updatePatientLifeStyleSpinner accept throwable=" + throwable);
                    }
                });
    }

    /**
     * Sends only the array field set on the update object; errors are logged and the local profile
     * keeps the new values.
     */
    private void updatePatientLifeStyleArray(UpdateLifeStyleArray updateLifeStyleArray) {
        HopesClient.get().updatePatientLifeStyleArray(patientId, updateLifeStyleArray).subscribe(new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "PROFILE: " + "updatePatientLifeStyleArray accept throwable=" + throwable);
            }
        });
    }

    /**
     * Handles results only when the activity returned RESULT_OK with data and a profile has been
     * loaded. Each branch changes the local profile, sends a targeted update where one exists, and
     * rebuilds, which also sends the full profile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && healthProfile != null) {
                switch (requestCode) {
                    case EDIT_ETHNICITY_REQUEST:
                        // The extra key is read exactly as written, leading space included.
                        if (data.getStringArrayListExtra(" editEthnicity") != null) {
                            ArrayList<String> ethnicityResponse = data.getStringArrayListExtra(" editEthnicity");
                            if (ethnicityResponse != null) {
                                UpdateProfile updateProfile = new UpdateProfile();
                                healthProfile.getBasicProfile().setEthnicity(ethnicityResponse);
                                updateProfile.setEthnicity(ethnicityResponse);
                                updatePatientBasicProfile(null, updateProfile, true);
                                updateDataBuildUI(false);
                            }
                        }
                        break;
                    case EDIT_LANGUAGE_REQUEST:
                        if (data.getExtras() != null) {
                            UpdateProfile updateProfile = new UpdateProfile();
                            List<Language> languageResponseSpeak = (List<Language>) data.getExtras().getSerializable(" editLanguageSpeak");
                            List<Language> languageResponseReadWrite = (List<Language>) data.getExtras().getSerializable(" editLanguageReadWrite");
                            healthProfile.getBasicProfile().setLanguageSpeak(languageResponseSpeak);
                            healthProfile.getBasicProfile().setLanguageReadWrite(languageResponseReadWrite);
                            updateProfile.setLanguagesSpeak(languageResponseSpeak);
                            updateProfile.setLanguagesReadWrite(languageResponseReadWrite);
                            updatePatientBasicProfile(null, updateProfile, true);
                            updateDataBuildUI(false);
                        }
                        break;
                    // Copies given, family and middle names from the returned update. For
                    // non-providers it also renames the matching picker entry. The full name is
                    // rebuilt from given and family only, so given X and family Y give "X Y" and
                    // the middle name is left out.
                    case EDIT_NAME_REQUEST:
                        if (data.getExtras() != null) {
                            UpdateProfile updateProfile = (UpdateProfile) data.getExtras().getSerializable(" editName");
                            healthProfile.getBasicProfile().getName().setGivenName(updateProfile.getGivenName());
                            healthProfile.getBasicProfile().getName().setFamilyName(updateProfile.getFamilyName());
                            healthProfile.getBasicProfile().getName().setMiddleName(updateProfile.getMiddleName());
                            if (!isProvider && allAccountList != null) {
                                for (UserAccountModel model : (List<UserAccountModel>) (List) allAccountList) {
                                    if (model.getId().equals(healthProfile.getBasicProfile().getId())) {
                                        model.setName(healthProfile.getBasicProfile().getName().getGivenName());
                                    }
                                }
                                accountPickerAdapter.notifyDataSetChanged();
                            }
                            healthProfile.getBasicProfile().getName().setFullName(healthProfile.getBasicProfile().getName().getGivenName() + " " + healthProfile.getBasicProfile().getName().getFamilyName());
                            updatePatientBasicProfile(null, updateProfile, true);
                            patient = healthProfile.getBasicProfile();
                            headerViewModel.patient.notifyChange();
                            updateDataBuildUI(true);
                        }
                        break;

                    case EDIT_PHONE_NUMBER_REQUEST:
                        if (data.getExtras() != null) {
                            UpdateProfile updateProfile = new UpdateProfile();
                            // The previous Contact is kept so updatePatientBasicProfile can put it
                            // back if the phone update fails.
                            Contact restoreData = healthProfile.getBasicProfile().getContact();
                            Contact currentData = (Contact) data.getExtras().getSerializable("editPhoneNumber");
                            healthProfile.getBasicProfile().setContact(currentData);
                            patient = healthProfile.getBasicProfile();
                            updateProfile.setPatientContact(currentData);
                            updatePatientBasicProfile(restoreData, updateProfile, false);
                            updateDataBuildUI(false);


                        }
                        break;
                    case EDIT_EMAIL_ADDRESS_REQUEST:
                        if (data.getExtras() != null) {
                            UpdateProfile updateProfile = new UpdateProfile();
                            Contact currentData = (Contact) data.getExtras().getSerializable("editEmailAddress");
                            healthProfile.getBasicProfile().setContact(currentData);
                            patient = healthProfile.getBasicProfile();
                            updateProfile.setPatientContact(currentData);
                            // Unlike the phone branch, no previous Contact is passed, so a failed
                            // email update is not rolled back.
                            updatePatientBasicProfile(null, updateProfile, false);
                            updateDataBuildUI(false);
                        }
                        break;
                    case EDIT_EMERGENCY_CONTACT_REQUEST:
                        if (data.getExtras() != null) {
                            UpdateProfile updateProfile = new UpdateProfile();
                            Contact currentData = (Contact) data.getExtras().getSerializable(" editEmergencyContact");
                            healthProfile.getBasicProfile().setContact(currentData);
                            patient = healthProfile.getBasicProfile();
                            updateProfile.setPatientContact(currentData);
                            // No previous Contact is passed here either, so a failed
                            // emergency-contact update stays applied locally.
                            updatePatientBasicProfile(null, updateProfile, false);
                            updateDataBuildUI(false);
                        }
                        break;
                    case EDIT_ADDRESS_REQUEST:
                        if (data.getExtras() != null) {
                            // A missing Contact is created so the address has somewhere to live.
                            // The old address is the rollback value; if it was null, there is
                            // nothing to restore on failure.
                            Contact contact = healthProfile.getBasicProfile().getContact();
                            if (contact == null) {
                                contact = new Contact();
                            }
                            Location restoreData = contact.getAddress();
                            UpdateProfile updateProfile = new UpdateProfile();

                            Location currentData = (Location) data.getExtras().getSerializable(" editAddress");
                            contact.setAddress(currentData);
                            healthProfile.getBasicProfile().setContact(contact);
                            patient = healthProfile.getBasicProfile();
                            updateProfile.setPatientContact(healthProfile.getBasicProfile().getContact());
                            updatePatientBasicProfile(restoreData, updateProfile, false);
                            updateDataBuildUI(false);
                        }
                        break;
                    case ATTRIBUTE_ADD_CURRENT_PAST_REQUEST:
                        if (data.getExtras() != null) {
                            // checkPastCurrentDuplicate first removes a same-name entry from
                            // whichever current or past list holds it, so re-adding or moving an
                            // item never leaves two copies. The attribute's type then picks the
                            // target list.
                            Attribute fullAttribute = ((Attribute) data.getExtras().getSerializable("add_current_past"));
                            boolean isCurrent = data.getExtras().getBoolean("is_current");
                            if (isCurrent) {
                                checkPastCurrentDuplicate(healthProfile, fullAttribute);
                                if (fullAttribute instanceof AutocompleteCondition
                                        || fullAttribute instanceof HealthProfileCondition) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "condition");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getCurrentConditions().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteSymptom
                                        || fullAttribute instanceof HealthProfileSymptom) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "condition");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getCurrentSymptoms().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteMedication
                                        || fullAttribute instanceof HealthProfileMedication) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "medication");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getCurrentMedications().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteAllergy
                                        || fullAttribute instanceof HealthProfileAllergy) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "allergy");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getCurrentAllergies().add(fullAttribute);
                                }
                                updateDataBuildUI(true);
                            } else {
                                checkPastCurrentDuplicate(healthProfile, fullAttribute);
                                if (fullAttribute instanceof AutocompleteCondition
                                        || fullAttribute instanceof HealthProfileCondition) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "condition");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getPastConditions().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteSymptom
                                        || fullAttribute instanceof HealthProfileSymptom) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "condition");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getPastSymptoms().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteMedication
                                        || fullAttribute instanceof HealthProfileMedication) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "medication");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getPastMedications().add(fullAttribute);
                                } else if (fullAttribute instanceof AutocompleteAllergy
                                        || fullAttribute instanceof HealthProfileAllergy) {
                                    Map<String, String> paramsCondition = new HashMap<>();
                                    paramsCondition.put("attribute_name", "allergy");
                                    HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                    healthProfile.getPastAllergies().add(fullAttribute);
                                }
                                updateDataBuildUI(true);
                            }
                        }
                        break;
                    case ATTRIBUTE_ADD_NONE_REQUEST:
                        if (data.getExtras() != null) {
                            Attribute fullAttribute = ((Attribute) data.getExtras().getSerializable("add_none"));
                            if (fullAttribute instanceof HealthProfileVaccination
                                    || fullAttribute instanceof AutocompleteVaccination) {
                                // Vaccinations and treatments only replace a same-name entry
                                // within their own list before adding.
                                checkDuplicateInList(healthProfile.getVaccinations(), fullAttribute);
                                healthProfile.getVaccinations().add(fullAttribute);

                            } else if (fullAttribute instanceof HealthProfileTreatment
                                    || fullAttribute instanceof AutocompleteProcedure) {
                                Map<String, String> paramsCondition = new HashMap<>();
                                paramsCondition.put("attribute_name", "treatment");
                                HTAnalyticLogger.logEvent("chart", "added-attribute", null, paramsCondition);
                                checkDuplicateInList(healthProfile.getTreatments(), fullAttribute);
                                healthProfile.getTreatments().add(fullAttribute);
                            }
                            updateDataBuildUI(true);
                        }
                        break;
                    case EDIT_DRUGS_REQUEST:
                        if (data.getStringArrayListExtra(" editDrugs") != null) {
                            HTAnalyticLogger.logEvent("chart", "saved-recreational-drug");
                            ArrayList<String> drugsResponse = data.getStringArrayListExtra(" editDrugs");
                            UpdateLifeStyleArray updateLifeStyleArray = new UpdateLifeStyleArray();
                            List<String> drugsEnums = new ArrayList<>();
                            // Each returned localized label is mapped back to its stored value
                            // through the current lifestyle view model's option table before it is
                            // sent and stored.
                            for (String drugsString : drugsResponse) {
                                String drugs = patientChartInfoLifeStyleViewModel.getDrugsOptions().
                                        getUnlocalizedValue(patientChartInfoLifeStyleViewModel.getDrugsOptions().
                                                findItemPosFromLocalizedArray(drugsString));
                                drugsEnums.add(drugs);
                            }
                            updateLifeStyleArray.setRecreationalDrug(drugsEnums);
                            updatePatientLifeStyleArray(updateLifeStyleArray);
                            healthProfile.getLifeStyle().setRecreationalDrug(drugsEnums);
                            updateDataBuildUI(false);
                        }
                        break;
                    case EDIT_DIETARY_REQUEST:
                        if (data.getStringArrayListExtra(" editDietary") != null) {
                            HTAnalyticLogger.logEvent("chart", "saved-dietary-restriction");
                            ArrayList<String> dietaryResponse = data.getStringArrayListExtra(" editDietary");
                            List<String> dietaryEnums = new ArrayList<>();
                            for (String dietaryString : dietaryResponse) {
                                String dietary = patientChartInfoLifeStyleViewModel.getDietaryOptions().
                                        getUnlocalizedValue(patientChartInfoLifeStyleViewModel.getDietaryOptions().
                                                findItemPosFromLocalizedArray(dietaryString));
                                dietaryEnums.add(dietary);
                            }
                            UpdateLifeStyleArray updateLifeStyleArray = new UpdateLifeStyleArray();
                            updateLifeStyleArray.setDietaryRestriction(dietaryEnums);
                            updatePatientLifeStyleArray(updateLifeStyleArray);
                            healthProfile.getLifeStyle().setDietaryRestriction(dietaryEnums);
                            updateDataBuildUI(false);
                        }
                        break;
                    case EDIT_PHARMACY_REQUEST:
                        if (data.getExtras() != null) {
                            Pharmacy pharmacy = (Pharmacy) data.getExtras().getSerializable("pharmacy");
                            HTAnalyticLogger.logEvent("chart", "saved-pharmacy");
                            // The server receives only the pharmacy id; the full Pharmacy object
                            // is kept locally for display.
                            updatePatientPharmacy(pharmacy.getId());
                            healthProfile.setPharmacyDetails(pharmacy);
                            updateDataBuildUI(false);
                        }
                        break;
                    case ADD_SUB_ACCOUNT_REQUEST:
                        // The new child is inserted just before the trailing Add Child entry, then
                        // selected and loaded through refreshAccountData. Nothing happens if the
                        // list is empty.
                        Subaccount addChildResponse = (Subaccount) data.getSerializableExtra("subaccount");
                        if (addChildResponse != null) {
                            UserAccountModel child = new UserAccountModel(addChildResponse.getId(),
                                    addChildResponse.getName().getGivenName(), UserAccountModel.AccountPickerItemType.USER, addChildResponse.getGender(), addChildResponse.getAvatar());
                            // insert before the trailing "Add Child" entry
                            if (allAccountList != null && allAccountList.size() > 0) {
                                allAccountList.add(allAccountList.size() - 1, child);
                                refreshAccountData(addChildResponse.getId());
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Matches the tapped category by its localized title. Categories that open another screen set
     * their own isExpanded back to false, so they are not left expanded. Any other tap just
     * resubmits the rows so the adapter reflects the new expanded state.
     */
    @Override
    public void onChevronOnClick(String category) {
        if (getString(R.string.patientchart_health_metrics).equals(category)) {
            Intent intent = new Intent(getActivity(), HealthMetricsActivity.class);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("editable", true);
            startActivity(intent);
            categoryHealthMetrics.isExpanded.set(false);
        } else if (getString(R.string.patientchart_visit).equals(category)) {
            Intent intent = new Intent(getActivity(), PatientVisitHistoryActivity.class);
            intent.putExtra("patient_id", patient.getId());
            intent.putExtra(ARG_IS_PROVIDER, isProvider);
            intent.putExtra("editable", EnterprisePermissionsUtil.isFieldEditable(isProvider, isConsult, "health_profile.visit_info", "patients.health_profile.visit_info", "consult.health_profile.visit_info"));
            startActivity(intent);
            categoryVisits.isExpanded.set(false);
        } else if (getString(R.string.patientchart_pregnancy).equals(category) && objects.get(categoryPregnancy) != null && objects.get(categoryPregnancy).size() > 0) {
            objects.get(categoryPregnancy).remove(0);
            objects.get(categoryPregnancy).add(0, new PatientChartInfoPregnancyViewModel(healthProfile.getPregnancy(), getContext(), isProvider && isConsult ? false : true, patientChartInfoPregnancyListener));
            adapter.setItems(objects);
        } else if (getString(R.string.patientchart_health_files).equals(category)) {
            Bundle bundle = new Bundle();
            bundle.putString("patient_id", patient.getId());
            bundle.putBoolean("is_provider", isProvider);
            SunriseGenericActivity.Companion.loadFragment(getActivity(), PatientChartHealthFilesFragment.class.getName(), bundle);
            categoryHealthFiles.isExpanded.set(false);
        } else if (getString(R.string.patientchart_insurance).equals(category)) {
            boolean needEdit = EnterprisePermissionsUtil.isFieldEditable(isProvider, isConsult, "health_profile.insurance", "patients.health_profile.insurance", "consult.health_profile.insurance");
            SunriseGenericActivity.Companion.loadFragment(getActivity(), PatientChartInsuranceFragment.class.getName(), PatientChartInsuranceFragment.Companion.passArgs(patient, needEdit, isProvider));
            categoryInsurance.isExpanded.set(false);
        } else if (getString(R.string.patientchart_prescriptions).equals(category)) {
            SunriseGenericActivity.Companion.loadNavigationGraph(getActivity(), R.navigation.nav_prescription,
                    PatientChartPrescriptionFragment.Companion.passArgs(patientId, isProvider));
            categoryPrescriptions.isExpanded.set(false);
        } else if (getString(R.string.label_messages).equals(category)) {
            HTAnalyticLogger.logEvent("chart", "viewed-messages");

            // A sub-account's messages are opened under the parent's id, with the sub-account's
            // own id as the chat session; otherwise the fragment's patientId is used with no
            // session id.
            String patientId = (patient != null && patient.isSubAccount()) ? patient.getParentId() : this.patientId;
            String pidChatSession = (patient != null && patient.isSubAccount()) ? patient.getId() : null;

            SunriseGenericActivity.Companion.loadFragment(getActivity(),
                    MessageListFragment.class.getName(),
                    MessageListFragment.passArgs(patientId, 0, isProvider, pidChatSession, isConsult));

            categoryMessage.isExpanded.set(false);
        } else {
            adapter.setItems(objects);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard whenever this page becomes visible, as long as its view exists.
        if (isVisibleToUser && binding != null) {
            ViewUtil.hideIme(binding.getRoot());
        }
    }

    public void showShadow(boolean show) {
        // Elevation exists only from API 21 on. It is set only while it is 0, so scroll callbacks
        // do not keep reapplying the same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && binding != null) {
            if (show) {
                if (binding.titleBar.getElevation() == 0) {
                    binding.titleBar.setElevation(getResources().getDimension(R.dimen.shadow_elevation));
                }
            } else {
                binding.titleBar.setElevation(0);
            }
        }
    }
}
