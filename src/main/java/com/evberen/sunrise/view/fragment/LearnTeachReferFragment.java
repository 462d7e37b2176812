/*
 * Lets the user refer a question either to one colleague picked on a child provider-search screen
 * or to a specialty chosen from a dropdown loaded from the server. onCreateView reads the question
 * from the arguments and draws the asker's avatar. onViewCreated loads the specialties into the
 * spinner and sets the title, which has a tappable name when the asker is a patient. The
 * observable fields message, selectedSpecialty, providerInfo and searchColleague hold the form
 * state that the layout binds to, and btnReferOnClick turns that state into request parameters.
 * The child back stack decides whether the action bar or the child container is visible.
 */
package com.evberen.sunrise.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentLearnTeachReferBinding;
import com.evberen.sunrise.view.activity.PatientChartActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONArray;
import org.json.JSONObject;

public class LearnTeachReferFragment extends BaseFragment implements FragmentManager.OnBackStackChangedListener {
    private ProgressDialog spinner;
    private FragmentLearnTeachReferBinding binding;
    /**
     * Pairs of (name, display_name) from the specialties response; entry i shows at spinner
     * position i+1 because getDropdownList puts a placeholder at position 0.
     */
    private List<Pair<String, String>> specialties = new ArrayList<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> selectedSpecialty = new ObservableField<>();
    public ObservableField<BasicProvider> providerInfo = new ObservableField<>();
    public ObservableBoolean searchColleague = new ObservableBoolean();
    private UserQuestion userQuestion;
    /**
     * Holds both network subscriptions so onDestroy can clear them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_teach_refer, container, false);
        binding.setHandler(this);
        // Needs arguments holding a UserQuestion under this key; with no arguments getSerializable
        // is called on null and throws, and a null question throws at the asker check below.
        userQuestion = (UserQuestion) getArguments().getSerializable("LearnTeachReferFragment.EXTRA_USER_QUESTION");
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.learn_teach_refer);
        // The avatar is loaded only when both the asker and its avatar exist; otherwise the image
        // view is left as the layout sets it.
        if(userQuestion.getAsker() != null && userQuestion.getAsker().getAvatar() != null){
            Glide.with(binding.avatar.getContext())
                    .load(userQuestion.getAsker().getAvatar().getProperUrl("medium", "2x"))
                    .bitmapTransform(new CropCircleTransformation(binding.avatar.getContext()))
                    .into(binding.avatar);
        }
        binding.executePendingBindings();

        // Makes pushing or popping the provider search child call onBackStackChanged, which swaps
        // the action bar and the child container.
        getChildFragmentManager().addOnBackStackChangedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));
        binding.referType.check(R.id.referColleague);
        // Both the success and error callbacks hide this dialog, so it stays up until the
        // specialty request ends either way.
        spinner.show();
        disposable.add(HopesClient.get().getSpecialties()
                .subscribe(response -> {
                    spinner.hide();
                    // Cleared before refilling so a repeated response does not append duplicate
                    // entries.
                    specialties.clear();
                    // Expects an object whose "data" array holds items with "name" and
                    // "display_name"; a missing key throws JSONException out of this callback.
                    JSONArray jArray = response.getJSONArray("data");
                    for(int i=0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        specialties.add(new Pair<>(jObject.getString("name"),jObject.getString("display_name")));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, getDropdownList());
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    binding.specialitySpinner.setAdapter(adapter);
                }, error -> {
                    spinner.hide();
                    InAppToast.make(binding.getRoot().getRootView(), ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                }));
        binding.specialitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Specialty" placeholder, so the selection is cleared;
                // otherwise the offset is removed, e.g. position 3 stores
                // specialties.get(2).first, the internal name rather than the shown label.
                if (position == 0) {
                    selectedSpecialty.set(null);
                }else {
                    selectedSpecialty.set(specialties.get(position-1).first);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Keeps message equal to the typed text so btnReferOnClick can read it without touching
        // the view.
        binding.message.addTextChangedListener(messageWatcher);

        // Patients get a title whose name opens their chart; other askers get a plain title built
        // from the subject and asker.
        if(getUserQuestion().isPatient()) {
            SpannableString spannableString = getSpannableString(binding.getRoot().getContext(), getUserQuestion().getAsker());
            binding.title.setText(spannableString);
            binding.title.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            String title = ExtensionUtils.getQuestionAnswerTitle(binding.getRoot().getContext(), getUserQuestion().getQuestionSubject(), getUserQuestion().getAsker());
            binding.title.setText(title);
        }

        ViewUtil.hideIme(binding.getRoot());
    }

    /**
     * Labels line up with spinner positions: with specialties [(a, A), (b, B)] this returns
     * ["Select Specialty", "A", "B"].
     */
    private List<String> getDropdownList(){
        List<String> dropdownList = new ArrayList<>();
        dropdownList.add("Select Specialty");
        for (Pair<String, String> speciality: specialties){
            dropdownList.add(speciality.second);
        }
        return dropdownList;
    }

    private TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence chars, int start, int before,
                                  int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // After the field is emptied this stores an empty string, not null, so btnReferOnClick
            // still sends a "message" parameter.
            message.set(editable.toString());
        }
    };

    /**
     * Switching the refer type drops both a chosen provider and a chosen specialty and resets the
     * spinner to the placeholder, so only a choice made under the current option reaches
     * btnReferOnClick; searchColleague is true only for the colleague button.
     */
    public void onOptionChanged(RadioGroup radioGroup, int id){
        providerInfo.set(null);
        selectedSpecialty.set(null);
        binding.specialitySpinner.setSelection(0);
        searchColleague.set(id == R.id.referColleague);
    }

    public void removeProvider(View view) {
        providerInfo.set(null);
    }

    /**
     * Joins the parts present with " ‧ "; e.g. timeAgo false, a city and a country but no state
     * gives "city ‧ country". Throws if the asker is null.
     */
    public String getTimeAndLocation(Context context, boolean timeAgo) {
        Location location = userQuestion.getAsker().getLocation();
        List<String> list = new ArrayList<>();
        if(timeAgo) {
            // 1000L makes the seconds-to-milliseconds product a long, so it cannot overflow even
            // if the seconds value is an int.
            String timeAgoText = DateTimeUtil.getTaskWaitTime(context, userQuestion.getCreatedAtSec() * 1000L);
            list.add(timeAgoText + " " + context.getResources().getString(R.string.time_ago));
        }
        if (location != null) {
            if(location.getCity() != null) {
                list.add(location.getCity());
            }

            if(location.getState() != null) {
                list.add(location.getState());
            }

            if(location.getCountry() != null) {
                list.add(location.getCountry());
            }
        }

        return TextUtils.join(" \u2027 ", list);
    }

    public UserQuestion getUserQuestion() {
        return userQuestion;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow acts like back, which pops only the provider search child; the item is
        // reported handled even when nothing was popped.
        if ( id == android.R.id.home ) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The search child fills the child container and goes on the back stack; its callback stores
     * the chosen provider, which btnReferOnClick prefers over any specialty.
     */
    public void selectProvider(View view) {
        ProviderSearchFragment providerSearchFragment = new ProviderSearchFragment();
        providerSearchFragment.setOnProviderSelectedListener(provider -> providerInfo.set(provider));
        getChildFragmentManager().beginTransaction().replace(R.id.childContainer, providerSearchFragment).addToBackStack("Provider").commit();
    }

    @Override
    public void onBackStackChanged() {
        // While a child is on the stack it covers the form, so the action bar is hidden; once the
        // stack is empty the action bar comes back.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((BaseActivity)getActivity()).getSupportActionBar().hide();
            binding.childContainer.setVisibility(View.VISIBLE);
        } else {
            ((BaseActivity)getActivity()).getSupportActionBar().show();
            binding.childContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a child entry was actually popped, leaving other back presses to
        // the host.
        if (getChildFragmentManager().popBackStackImmediate()) {
            ViewUtil.hideIme(binding.getRoot());
            return true;
        }
        return false;
    }

    public void btnReferOnClick() {
        // Sends expert_id when a provider is chosen, otherwise specialty, which is null while the
        // placeholder is selected; message is added only once text has been typed.
        HashMap<String, String> params = new HashMap<>();
        if(providerInfo.get() != null) {
            params.put("expert_id", providerInfo.get().getId());
        }else {
            params.put("specialty", selectedSpecialty.get());
        }
        if(message.get() != null) {
            params.put("message", message.get());
        }
        spinner.show();
        disposable.add(HopesClient.get().referToColleague(userQuestion.getId(), params)
                .subscribe(responseBodyResponse -> {
                    spinner.hide();
                    // The specialty text shown is the display name currently selected in the
                    // dropdown.
                    String messageText = providerInfo.get() != null ?
                            getString(R.string.learn_teach_refer_colleague_thanks, providerInfo.get().getName().getFullName()) :
                            getString(R.string.learn_teach_refer_specialty_thanks, binding.specialitySpinner.getSelectedItem());
                    InAppToast.make(binding.getRoot().getRootView(), messageText, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show();
                    // On success the thanks toast is shown and the host activity is closed.
                    getActivity().finish();
                }, error -> {
                    spinner.hide();
                    InAppToast.make(binding.getRoot().getRootView(), ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops pending callbacks from touching the view after
        // destruction; the dialog is dismissed so its window is not left open.
        disposable.clear();
        if (spinner != null) {
            spinner.dismiss();
        }
    }

    /**
     * Builds the "your patient asked" title with the patient's short name, or the full name when
     * the short name is empty.
     */
    private SpannableString getSpannableString(Context context, BasicPerson patient) {
        String patientName = patient.getName().getShortName();
        if (TextUtils.isEmpty(patientName)) {
            patientName = patient.getName().getFullName();
        }
        // SpanHelper returns the display text and a list of (start, end) ranges; only the first
        // range gets the click span, so get(0) throws if the string yields no range.
        android.util.Pair<String, List<android.util.Pair<Integer, Integer>>> spannedText = SpanHelper.extractSpannedText(
                context.getResources().getString(R.string.your_patient_asked, patientName));
        SpannableString string = new SpannableString(spannedText.first);
        ClickableSpan patientNameClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                // PatientChartActivity receives the asker under the "person" key.
                bundle.putSerializable("person", patient);
                Intent intent = new Intent(context, PatientChartActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the default drawing but removes its underline.
                ds.setUnderlineText(false);
            }
        };

        string.setSpan(patientNameClickSpan,
                spannedText.second.get(0).first,
                spannedText.second.get(0).second,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }
}
