/*
 * Lets the user search patients and reports the result to other screens through the EventBus.
 * Typing is debounced by a Handler for 500 ms, after which search queries HopesClient and fills
 * the adapter with view models. Pressing back posts a SearchCallbackEvent with null. Adding a new
 * patient goes through AddNewPatientActivity, and on success posts the new patient in the same
 * event type. Pending searches and the request are cancelled when the view is destroyed.
 */
package com.evberen.sunrise.view.fragment.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.SearchPatientItemDelegate;
import com.evberen.sunrise.databinding.LayoutPatientsListSearchBinding;
import com.evberen.sunrise.event.SearchCallbackEvent;
import com.evberen.sunrise.view.activity.AddNewPatientActivity;
import com.evberen.sunrise.viewmodel.SearchPatientViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchPatientListFragment extends Fragment {
    /**
     * Created in onCreate, so it survives view recreation.
     */
    private EndlessListDelegationAdapter adapter;
    private LayoutPatientsListSearchBinding binding;
    /**
     * Holds only the latest request, because search disposes the previous one first.
     */
    private Disposable searchDisposable;
    /**
     * Created in onCreate, so it posts to that thread's Looper.
     */
    private Handler typingHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtendedAdapterDelegatesManager<List<Object>> manager = new ExtendedAdapterDelegatesManager<>();
        manager.addDelegate(new SearchPatientItemDelegate());
        adapter = new EndlessListDelegationAdapter(manager);
        typingHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_patients_list_search, null, false);
        binding.backButton.setOnClickListener(backButtonClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(inputTextWatcher);
        binding.searchInput.setHint(getString(R.string.hint_search_patient));
        binding.searchInput.requestFocus();
        binding.newPatientBtn.setOnClickListener(newPatientButtonClick);
        // The add button is hidden when the enterprise permission "schedule.add_patient" is marked
        // hidden.
        if(EnterprisePermissions.isHidden("schedule.add_patient")){
            binding.newPatientBtn.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the queued runnable stops a search from reading binding after the view is gone.
        typingHandler.removeCallbacks(searchRunnable);
        RxJavaUtil.dispose(searchDisposable);
        super.onDestroyView();
    }

    /**
     * Gets a newly created patient from a process and updates UI accordingly
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 matches the request code used in newPatientButtonClick. data must carry the
        // BasicPerson under "AddNewPatientActivity.person".
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            BasicPerson patient = (BasicPerson) data.getSerializableExtra("AddNewPatientActivity.person");
            final String banner = getResources().getString(
                    R.string.add_new_patient_successfully_message, patient.getName().getFullName());
            InAppToast.make(binding.getRoot(), banner, 1).show();

            SearchCallbackEvent<BasicPerson> event = new SearchCallbackEvent<>(patient);
            // Listeners receive the new patient as the chosen result, the same event type that
            // back sends with null.
            EventBus.INSTANCE.post(event);

            Logging.log(new Event("create_event", "new_patient_add",
                    ((BasicPerson) data.getSerializableExtra("AddNewPatientActivity.person")).getId()));
            FireBaseLogging.getInstance().log("new_patient_add", "");
        }
    }

    private View.OnClickListener backButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null payload tells listeners the user left without choosing a patient.
            SearchCallbackEvent<BasicPerson> event = new SearchCallbackEvent<>(null);
            EventBus.INSTANCE.post(event);
        }
    };
    private View.OnClickListener newPatientButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), AddNewPatientActivity.class);
            startActivityForResult(intent, 11);
        }
    };

    private void search(String query) {
        // Disposing the previous request keeps a slow, older response from overwriting newer
        // results.
        RxJavaUtil.dispose(searchDisposable);
        searchDisposable = HopesClient.get().searchPatients(1, 10, query, false).subscribe(new Consumer<List<BasicPerson>>() {
            @Override
            public void accept(List<BasicPerson> list) throws Exception {
                // The adapter items are replaced, not appended, so each search shows only its own
                // hits.
                List<Object> items = new ArrayList<>();
                for (BasicPerson person: list) {
                    items.add(new SearchPatientViewModel(person));
                }
                adapter.setItems(items);
            }
        });
    }

    //Use a delay of 500ms to trigger the search
    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // remove previous search runnable from queue
            typingHandler.removeCallbacks(searchRunnable);
            // Each keystroke restarts the delay. Typing "ann" quickly gives one search for "ann",
            // 500 ms after the last key.
            typingHandler.postDelayed(searchRunnable, 500);
        }
    };

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the text as it is when the runnable runs, not when it was posted.
            search(binding.searchInput.getText().toString());
        }
    };
}
