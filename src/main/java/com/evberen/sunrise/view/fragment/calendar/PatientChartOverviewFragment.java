/*
 * Shows a patient's health profile as a sectioned list with a header. onCreate builds the adapter
 * and the category keys, and subscribes to profile-change events on the EventBus. onCreateView
 * either restores a saved profile or requests one from HopesClient. Both that result and the bus
 * events go through buildOverviewFragment, which replaces the category map and refreshes the
 * adapter. The profile is saved in onSaveInstanceState. The request is disposed in onDestroyView
 * and the bus subscription in onDestroy.
 */
package com.evberen.sunrise.view.fragment.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.patientprofile.adapter.NoResultDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartOverviewDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartOverviewHeaderDelegate;
import com.evberen.androidsdk.common.patientprofile.event.PatientInfoDataChangeEvent;
import com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.PatientChartOverviewDelegationAdapter;
import com.evberen.sunrise.databinding.FragmentPatientchartOverviewBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Patient chart overview.
 */
public class PatientChartOverviewFragment extends Fragment {
    /**
     * Created once in onCreate and reattached to each new RecyclerView, so it outlives view
     * recreation.
     */
    private PatientChartOverviewDelegationAdapter adapter;
    /**
     * Category keys are built once, so every rebuild files items under the same key instances.
     */
    private PatientChartOverviewDelegationAdapter.OverviewCategory currentTreatmentProcedures;
    private PatientChartOverviewDelegationAdapter.OverviewCategory currentConditionSymptom;
    private PatientChartOverviewDelegationAdapter.OverviewCategory currentAllergies;
    private PatientChartOverviewDelegationAdapter.OverviewCategory currentMedication;
    private PatientChartOverviewDelegationAdapter.OverviewCategory currentVaccination;
    /**
     * TreeMap with natural ordering, so OverviewCategory keys must be Comparable. The sections
     * come out in that key order.
     */
    private NavigableMap<PatientChartOverviewDelegationAdapter.OverviewCategory, List<Object>> objects;
    private FragmentPatientchartOverviewBinding binding = null;
    /**
     * Event-bus subscription, kept for the whole fragment lifetime.
     */
    private Disposable disposable;
    /**
     * Profile request, tied to the view lifetime.
     */
    private Disposable profileDisposable;
    private String patientId;
    private ProgressBar progressBar;
    /**
     * Last loaded profile, kept so it can be saved and restored across recreation.
     */
    private HealthProfile healthProfile =null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here. If the key is absent, patientId stays null.
        if (getArguments().getString("patientId") != null) {
            patientId = getArguments().getString("patientId");
        }

        //Note: make sure to create a new map for the objects.
        objects = new TreeMap<>();
        // Three row types are registered: the empty-section placeholder, a profile item and the
        // header.
        AdapterDelegatesManager<List<Object>> manager = new AdapterDelegatesManager<>();
        manager.addDelegate(new NoResultDelegate());
        manager.addDelegate(new PatientChartOverviewDelegate());
        manager.addDelegate(new PatientChartOverviewHeaderDelegate());
        adapter = new PatientChartOverviewDelegationAdapter(manager);
        //category will show title.
        PatientChartOverviewDelegationAdapter.OverviewCategory currentDate = new PatientChartOverviewDelegationAdapter.OverviewCategory(0, "");
        currentConditionSymptom = new PatientChartOverviewDelegationAdapter.OverviewCategory(2, "Current Conditions & Symptoms");
        currentMedication = new PatientChartOverviewDelegationAdapter.OverviewCategory(3, "Current Medications");
        currentAllergies = new PatientChartOverviewDelegationAdapter.OverviewCategory(4, "Current Allergies");
        currentTreatmentProcedures = new PatientChartOverviewDelegationAdapter.OverviewCategory(5, "Current Treatments & Procedures");
        currentVaccination = new PatientChartOverviewDelegationAdapter.OverviewCategory(6, "Vaccinations");
        //Listen to patient health profile changes and rebuild the list.
        disposable = EventBus.INSTANCE.get().ofType(PatientInfoDataChangeEvent.class)
                .subscribe(new Consumer<PatientInfoDataChangeEvent>() {
                    @Override
                    public void accept(PatientInfoDataChangeEvent event) throws Exception {
                        // Each change event rebuilds the list from the profile it carries,
                        // replacing the one fetched earlier.
                        buildOverviewFragment(event.getHealthProfile());
                    }
                });
    }

    /**
     * Needs progressBar to be assigned first, which onCreateView does before calling this. On
     * error the bar is hidden and the list is left as it was.
     */
    private void getPatientHealthProfile(){
        progressBar.setVisibility(View.VISIBLE);
        profileDisposable = HopesClient.get().getPatientHealthProfile(patientId, new String[]{"person", "current_medications",
                "current_allergies", "vaccinations", "current_symptoms",
                "current_conditions", "treatments"})
                .subscribe(new Consumer<HealthProfile>() {
                    @Override
                    public void accept(HealthProfile hp) throws Exception {
                        healthProfile = hp;
                        buildOverviewFragment(healthProfile);
                        progressBar.setVisibility(View.GONE);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        progressBar.setVisibility(View.GONE);
                    }
                });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patientchart_overview, null, false);

        binding.overviewRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.overviewRecyclerView.setAdapter(adapter);
        progressBar = binding.progressBar;
        // A restored profile skips the network request, e.g. after rotation; otherwise the profile
        // is fetched.
        if (savedInstanceState != null && savedInstanceState.getSerializable("healthProfile") != null){
            healthProfile = (HealthProfile) savedInstanceState.getSerializable("healthProfile");
            buildOverviewFragment(healthProfile);
        }else{
            getPatientHealthProfile();
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    //Add objects into the object map.
    private void addToMap(PatientChartOverviewDelegationAdapter.OverviewCategory category,
                          Object object) {
        if(objects == null){
            return;
        }
        // Gets or creates the list for this category, and items are appended in arrival order.
        List<Object> list = objects.get(category);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(category, list);
        }
        list.add(object);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once loaded; otherwise the next onCreateView fetches again.
        if(healthProfile!=null){
            outState.putSerializable("healthProfile", healthProfile);
        }

    }

    //rebuild the overview fragment.
    private void buildOverviewFragment(HealthProfile hp) {
        healthProfile = hp;
        //need new a object, since want to clear previous one. for the rebuilding list.
        objects = new TreeMap<>();

        // Symptoms come first and then conditions, merged into one section. Both getters must
        // return non-null lists, because addAll throws on null.
        ArrayList<Attribute> symptomsAndConditions = new ArrayList<>();
        symptomsAndConditions.addAll(hp.getCurrentSymptoms());
        symptomsAndConditions.addAll(hp.getCurrentConditions());
        initializeCategory(currentConditionSymptom, symptomsAndConditions);

        // The raw cast requires the returned list to be an ArrayList; anything else throws
        // ClassCastException.
        ArrayList<Attribute> medications = (ArrayList) hp.getCurrentMedications();
        initializeCategory(currentMedication, medications);

        ArrayList<Attribute> allergy = (ArrayList) hp.getCurrentAllergies();
        initializeCategory(currentAllergies, allergy);

        ArrayList<Attribute> treatment = (ArrayList) hp.getTreatments();
        initializeCategory(currentTreatmentProcedures, treatment);

        ArrayList<Attribute> vaccination = (ArrayList) hp.getVaccinations();
        initializeCategory(currentVaccination, vaccination);

        // binding must already exist, so this rebuild relies on onCreateView having run.
        binding.setPatient(hp.getBasicProfile());
        adapter.setItems(objects);
        BasicPerson patient = hp.getBasicProfile();
        PatientChartOverviewHeaderViewModel chartOverviewHeaderViewModel = new PatientChartOverviewHeaderViewModel(patient);
        adapter.setHeader(chartOverviewHeaderViewModel);

        // The relationship line is shown only when both the relationship and the parent name are
        // non-empty.
        if(!TextUtils.isEmpty(patient.getRelationshipToParent()) && !TextUtils.isEmpty(patient.getParentFullName())){
            String relationship = ExtensionUtils.getSubAccountRelationshipString(getContext(), patient.getRelationshipToParent(), patient.getParentFullName());
            chartOverviewHeaderViewModel.relationShip.set(relationship);
        }
        // A full refresh, because the whole map was replaced.
        adapter.notifyDataSetChanged();

    }

    //set up all of categories.
    private void initializeCategory(PatientChartOverviewDelegationAdapter.OverviewCategory category, List<Attribute> list){
        // A null or empty list gets one placeholder row, so each of the five sections shows at
        // least one row.
        if (list == null || list.size() == 0) {
            addToMap(category, new NoResultViewModel(getResources().getString(R.string.patientchart_no_visits)));
        } else {
            for (Attribute taskCategory : list) {
                addToMap(category, new PatientChartOverviewItemViewModel(taskCategory, false,
                        null));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The profile request is started again in onCreateView when the view is recreated.
        RxJavaUtil.dispose(profileDisposable);
        // The bus subscription is not touched here, so events still arrive while the view is gone.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        RxJavaUtil.dispose(disposable);
        super.onDestroy();
    }
}
