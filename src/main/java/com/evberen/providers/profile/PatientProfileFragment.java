/*
 * Shows a patient's basic profile: the factory stores a person id in the arguments, the view is
 * inflated with a fresh view model, and once the view exists the profile is fetched and bound. The
 * fetch subscription is kept so it can be disposed when the view goes away.
 */
package com.evberen.providers.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.databinding.FragmentPatientProfileBinding;
import com.evberen.providers.profile.viewmodel.PatientProfileViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PatientProfileFragment extends Fragment {
    private FragmentPatientProfileBinding binding;
    private PatientProfileViewModel viewModel;
    private Disposable profileSubscription;

    /**
     * The id is stored with putSerializable but read back with getString under the same key, which
     * works because a String is Serializable.
     */
    public static PatientProfileFragment newInstance(String basicPersonId) {
        Bundle args = new Bundle();
        args.putSerializable("DetailProfileFragment.ARG_BASIC_PERSON_ID", basicPersonId);
        PatientProfileFragment fragment = new PatientProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; a new view model is created each time the view
        // is recreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_profile, null, false);
        viewModel = new PatientProfileViewModel();
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without the id argument no fetch starts and the binding never receives a view model.
        if (getArguments() != null && getArguments().containsKey("DetailProfileFragment.ARG_BASIC_PERSON_ID")) {
            String personId = getArguments().getString("DetailProfileFragment.ARG_BASIC_PERSON_ID", null);
            profileSubscription = HopesClient.get().syncUserBasicProfile(personId).subscribe(new Consumer<BasicPerson>() {
                @Override
                public void accept(BasicPerson person) throws Exception {
                    viewModel.setPerson(person);
                    // The view model is bound only after the profile arrives, so the layout shows
                    // no profile data until then.
                    binding.setViewModel(viewModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Error receiving patient profile
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late result from writing into a destroyed binding; nulling keeps a
        // second call from disposing again.
        if (profileSubscription != null) {
            profileSubscription.dispose();
            profileSubscription = null;
        }
        super.onDestroyView();
    }
}
