/*
 * Collects a new patient's phone number and postal address through a data-bound form and sends
 * them as a profile update for one person. onCreate reads the country list from a global cache.
 * Changing the selected country index fetches that country's states, which fills both the state
 * picker and the stateCodes array. onSubmit uses stateCodes to turn the selected state index back
 * into a code. It copies only the bound fields that are present into an UpdateProfile with a
 * nested Contact and Location, then sends it.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.Country;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentNewPatientContactInfoBinding;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class NewPatientContactInfoFragment extends BaseFragment {
    /**
     * Set only by newInstance; onSubmit sends the profile update for this id.
     */
    private String personId;
    private FragmentNewPatientContactInfoBinding binding;
    /**
     * Server-side state names, at the same indexes as the display names given to the state picker.
     * Null until the first states response arrives.
     */
    private String[] stateCodes;
    /**
     * Shared by the country picker, the states lookup and onSubmit. The index held in
     * binding.getCountry() points into this array.
     */
    private Country[] countries;

    /**
     * Stores the person id directly on the new instance rather than in its arguments.
     */
    public static NewPatientContactInfoFragment newInstance(String personId) {
        NewPatientContactInfoFragment newPatientContactInfoFragment = new NewPatientContactInfoFragment();
        newPatientContactInfoFragment.personId = personId;
        return newPatientContactInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countries = GlobalVariables.getInstance(getContext()).getAllCountries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_patient_contact_info, container, false);
        // The layout receives this fragment as its handler.
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Holds the selected country index. The callback is registered before the default index is
        // set below, so setting that default can trigger the first states fetch.
        binding.setCountry(new ObservableInt());
        binding.getCountry().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // refresh list of states
                HopesClient.get().getAllStates(countries[binding.getCountry().get()].getAlpha2())
                        .subscribe(new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject response) throws Exception {
                                // Expects a "data" array of objects. "name" is kept as the code
                                // and "display_name" is shown; optString turns a missing key into
                                // an empty string.
                                JSONArray states = response.getJSONArray("data");
                                stateCodes = new String[states.length()];
                                String[] displayNames = new String[states.length()];
                                for (int i = 0; i < states.length(); i++) {
                                    JSONObject state = states.getJSONObject(i);
                                    stateCodes[i] = state.optString("name");
                                    displayNames[i] = state.optString("display_name");
                                }
                                binding.setStateSelections(displayNames);
                                // Pushes the new picker entries to the view now rather than at the
                                // next scheduled binding pass.
                                binding.executePendingBindings();
                            }
                        });
            }
        });
        // Preselects "US" if it is present, otherwise index 0. For example, with US at index 5,
        // set(5) changes the value from 0 and fires the states callback.
        if (countries != null) {
            String[] selections = new String[countries.length];
            int selectDefault = 0;
            for (int i = 0; i < countries.length; i++) {
                selections[i] = countries[i].getDisplayName();
                if ("US".equals(countries[i].getAlpha2())) {
                    selectDefault = i;
                }
            }
            binding.setCountrySelections(selections);
            binding.getCountry().set(selectDefault);
            if (selectDefault == 0) binding.getCountry().notifyChange(); // an unchanged 0 fetches no states on its own
        }
        // The state picker starts empty until a states response replaces it.
        binding.setStateSelections(new String[0]);
        binding.executePendingBindings();
    }

    public void onSubmit() {
        UpdateProfile updateProfile = new UpdateProfile();
        Contact contact = new Contact();
        Location address = new Location();
        updateProfile.setPatientContact(contact);
        contact.setAddress(address);

        // The phone number and its country code are sent together, and only when a phone number
        // was entered.
        if (binding.getPhoneNumber() != null) {
            updateProfile.setPhone(binding.getPhoneNumber());
            updateProfile.setPhoneCountryCode(binding.getPhoneCountryCode());
        }
        if (binding.getAddress1() != null) {
            address.setAddressLine1(binding.getAddress1());
        }
        if (binding.getAddress2() != null) {
            address.setAddressLine2(binding.getAddress2());
        }
        if (binding.getCity() != null) {
            address.setCity(binding.getCity());
        }
        // The state index is checked against the most recently fetched list. For example, index 12
        // chosen from a 50-entry list is left out if the country then changes to one with 10
        // states, instead of throwing.
        if (stateCodes != null && binding.getState() < stateCodes.length) {
            address.setState(stateCodes[binding.getState()]);
        }
        // Sends the alpha-2 code of the selected country, not its display name.
        if (countries != null && binding.getCountry().get() < countries.length) {
            address.setCountry(countries[binding.getCountry().get()].getAlpha2());
        }
        if (binding.getPostalCode() != null) {
            address.setPostcode(binding.getPostalCode());
        }

        // Disabled while the request is in flight. Only the error handler re-enables it, so after
        // a success the button stays disabled.
        binding.continueBtn.setEnabled(false);
        HopesClient.get().updateUserProfile(personId, updateProfile)
                .subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the server's error message in a red toast and re-enables the
                        // button so the user can retry.
                        InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        binding.continueBtn.setEnabled(true);
                    }
                });
    }
}
