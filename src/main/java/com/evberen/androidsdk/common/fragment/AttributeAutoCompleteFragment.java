/*
 * Shows a full-screen dialog that searches attributes as the user types and reports the choice on
 * the event bus. newInstance stores the categories and an optional title in the arguments, and
 * onCreate reads them back and builds an empty adapter. Each text change runs triggerSearch, which
 * cancels the previous request and refills the paired attributes list and adapter from the
 * response. Tapping a row posts that attribute, stamped with the current time. The back button
 * posts null instead, and both paths close the dialog.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.AttributeAutoCompleteEvent;
import com.evberen.androidsdk.common.util.ViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeAutoCompleteFragment extends DialogFragment {

    public static final String ARG_CATEGORIES = "categories";

    public static final String CATEGORY_CONDITION = "condition";
    public static final String CATEGORY_MEDICATION = "medication";
    public static final String CATEGORY_SYMPTOM = "symptom";
    public static final String CATEGORY_ALLERGY = "allergy";
    public static final String CATEGORY_VACCINATION = "vaccination";
    public static final String CATEGORY_PROCEDURE_TREATMENT = "procedure";

    private String[] categories;
    private EditText searchInput;
    private ListView listView;
    private TextView noResult;
    private String title = null;

    private ArrayAdapter<CharSequence> adapter;
    /**
     * Kept in step with the adapter's rows, so a clicked position maps back to its Attribute; the
     * two are always cleared and filled together.
     */
    private ArrayList<Attribute> attributes;

    /**
     * Holds the request in flight, so a new keystroke or the teardown of the view can cancel it.
     */
    private CompositeDisposable completeDisposable = new CompositeDisposable();

    /**
     * Maps category keys to the string resources used to build the search hint.
     */
    public static final Map<String, Integer> stringsXmlTranslations = new HashMap<String, Integer>(){{
        put(CATEGORY_CONDITION, R.string.attribute_category_condition);
        put(CATEGORY_MEDICATION, R.string.attribute_category_medication);
        put(CATEGORY_ALLERGY, R.string.attribute_category_allergy);
        put(CATEGORY_SYMPTOM, R.string.attribute_category_symptom);
        put(CATEGORY_VACCINATION, R.string.attribute_category_vaccination);
        put(CATEGORY_PROCEDURE_TREATMENT, R.string.attribute_category_procedure);
    }};

    public AttributeAutoCompleteFragment(){}

    /**
     * Categories arrive as a varargs array. The title is stored only when it is non-null, so
     * otherwise onCreate falls back to null.
     */
    public static AttributeAutoCompleteFragment newInstance(String title, String... categories){
        AttributeAutoCompleteFragment fragment = new AttributeAutoCompleteFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_CATEGORIES, categories);
        if(title != null){
            args.putString("title", title);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // Relies on the arguments that newInstance sets.
        categories = getArguments().getStringArray(ARG_CATEGORIES);
        attributes = new ArrayList<>();
        // Rows are CharSequence, so the value from TextUtil.boldSearchText can be added as it is.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.text_simple_list_item, new ArrayList<CharSequence>());
        title = getArguments().getString("title", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attribute_autocomplete, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pass null to indicate that the user didn't add anything
                EventBus.INSTANCE.post(new AttributeAutoCompleteEvent(null));
                // dismissAllowingStateLoss closes the dialog even after the activity state has
                // been saved, instead of throwing.
                dismissAllowingStateLoss();
            }
        });

        searchInput = (EditText) view.findViewById(R.id.searchView);
        noResult = (TextView) view.findViewById(R.id.no_results_layout);

        if (title == null) {
            // For example, categories condition and allergy give the find text, a space, and then
            // the two translated labels joined by a comma.
            searchInput.setHint(String.format(getString(R.string.attribute_find_text) + " %s", getHint(categories)));
        } else {
            searchInput.setHint(title);
        }

        //Auto- expand the keyboard
        searchInput.requestFocus();
        ViewUtil.showIme(searchInput);
        ViewUtil.showSoftKeyboard(searchInput);

        //Trigger Search here
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                triggerSearch(s.toString());
            }
        });

        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes attributes directly; this holds because the list and the
                // adapter are filled in the same order.
                Attribute attribute = attributes.get(i);
                // Stamps the choice with the current time before it is posted.
                attribute.setDateAdded(Calendar.getInstance());
                EventBus.INSTANCE.post(new AttributeAutoCompleteEvent(attribute));
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending search, so a late response does not touch views that are already
        // gone.
        completeDisposable.clear();
        super.onDestroyView();
    }

    private String getHint(String[] categories) {
        String[] hints = new String[categories.length];
        // Builds one label per category, in the order the categories were given.
        for (int i = 0; i < categories.length; i++) {
            if (stringsXmlTranslations.containsKey(categories[i])) {
                hints[i] = getString(stringsXmlTranslations.get(categories[i]));
            }
        }
        return TextUtils.join(", ", hints);
    }

    private void triggerSearch(final String searchText) {
        // Hides the no-results message at the start of every search; it comes back only when a
        // response is empty.
        noResult.setVisibility(View.GONE);
        // Empty text cancels the pending request and empties both lists, so a late response cannot
        // refill the list after the field is cleared.
        if (searchText.isEmpty()) {
            completeDisposable.clear();
            attributes.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        //cancel pending requests
        completeDisposable.clear();

        // Each keystroke sends a new request with the full current text and the stored categories.
        completeDisposable.add(HopesClient.get()
                .attributeAutocomplete(searchText, categories, -1, -1)
                .subscribe(new Consumer<List<Attribute>>() {
                    @Override
                    public void accept(List<Attribute> objects) throws Exception {
                        // With auto-notify off, clear and the adds do not each refresh the view.
                        // The single notifyDataSetChanged at the end redraws once and also turns
                        // auto-notify back on.
                        adapter.setNotifyOnChange(false);
                        attributes.clear();
                        adapter.clear();
                        // An empty response shows the no-results view and leaves the list empty.
                        if (objects.size() == 0) {
                            noResult.setVisibility(View.VISIBLE);
                        }
                        for (Attribute attribute : objects) {
                            attributes.add(attribute);
                            adapter.add(TextUtil.boldSearchText(searchText, attribute.getName()));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the list keeps whatever it showed before.
                        throwable.printStackTrace();
                    }
                })
        );
    }
}
