/*
 * Shows a checkable list of options for one patient-chart category, chosen by the "type" extra,
 * and returns the checked entries to the caller as an activity result. For the language type, the
 * options are every language from GlobalVariables, and each row has a second read/write check. For
 * other types, the options are a ReferenceData array stored under an extra whose key is the type
 * string itself. Two maps keyed by each option's display text hold the check state; the list
 * adapter reads them to draw rows, and the click handlers flip them. The add button turns the
 * checked keys into a result Intent and finishes, but only for the language, dietary, drugs and
 * ethnicity types.
 */
package com.evberen.androidsdk.common.patientprofile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.ReferenceData;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PatientChartInfoListActivity extends BaseActivity {
    /**
     * These constants are compared against the "type" extra. They select the data source, the
     * title and the result branch, so callers must pass exactly one of these strings.
     */
    public static final String LANGUAGE = "Add Languages";
    public static final String HISTORY_DATA = "historyData";
    public static final String HISTORY_DATA_LANGUAGE_SPEAK = "historyDataLanguageSpeak";
    public static final String HISTORY_DATA_LANGUAGE_READ_WRITE = "historyDataLanguageReadWrite";
    public static final String TYPE = "type";
    public static final String BIRTHDAY = "Birthday";
    public static final String GENDER = "Gender";
    public static final String ETHNICITY = "Ethnicity";
    public static final String RECREATIONAL_DRUGS = "Recreational Drugs";
    public static final String DIETARY_RESTRICTIONS = "Dietary Restrictions";
    private String type;
    private Button btnAdd;
    private ListView listView;
    private ImageView imgReadWriteCheck;
    private BaseAdapter adapter;
    /**
     * Display strings in list order. A list position indexes this array, and each entry is also
     * the key into both click maps.
     */
    private String[] optionArray;
    private String[] historyArray;
    private String[] historyLanguageSpeak;
    private String[] historyLanguageReadWrite;
    private String patientId;
    private Language[] languageOptions;
    /**
     * Maps a localized language name back to its Language object, so checked names can be returned
     * as Language values. If two languages share a localized name, only the last one is kept.
     */
    private Map<String, Language> languageMap;
    /**
     * True means the main check is on. Every option is seeded false before the history entries are
     * set true, so a lookup for any shown option finds a non-null value to unbox.
     */
    private Map<String, Boolean> majorClickMap = new HashMap<>();
    /**
     * Read/write check state. It is only drawn and returned for the language type, but it is
     * seeded for that type alone.
     */
    private Map<String, Boolean> minorClickMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientchart_info_list_and_button);

        if (getIntent().getExtras() != null) {
            type = this.getIntent().getExtras().getString("type");
            patientId = getIntent().getStringExtra("patientId");
            // The "type" extra must be present here. The "patientId" value read above is not used
            // anywhere else in this class.
            if (type.equals(LANGUAGE)) {
                languageOptions = GlobalVariables.getInstance(this).getAllLanguages();
                historyLanguageSpeak = getIntent().getStringArrayExtra(HISTORY_DATA_LANGUAGE_SPEAK);
                historyLanguageReadWrite = getIntent().getStringArrayExtra(HISTORY_DATA_LANGUAGE_READ_WRITE);
                optionArray = languageToStringArray();
                // The option array must be built first, because initialization seeds a false entry
                // for each option before applying the speak and read/write history.
                initializeSelectedLanguage(optionArray, majorClickMap, historyLanguageSpeak, minorClickMap, historyLanguageReadWrite);
                buildLanguageIdMap();
            } else {
                historyArray = getIntent().getStringArrayExtra(HISTORY_DATA);
                // Below Lollipop the extra is read as a plain Object[] and copied into a new
                // ReferenceData[] of the same length. From Lollipop on it is cast directly. Either
                // way, each element's display name becomes a row.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Object[] optionArrays = (Object[])getIntent().getExtras().get(type);
                    optionArray = referenceDataToStringArray(Arrays.copyOf(optionArrays, optionArrays.length, ReferenceData[].class));
                } else {
                    optionArray = referenceDataToStringArray((ReferenceData[])getIntent().getExtras().get(type));
                }
                initializeSelectedItem(optionArray, majorClickMap, historyArray);
            }
        }

        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        // An unknown type gets an empty title from the lookup below.
        getSupportActionBar().setTitle(getLocalizedTypeString(type));

        listView = (ListView) findViewById(R.id.listView);
        adapter = new ListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // "None" is an exclusive choice. If it is checked and another row is tapped, it is
                // unchecked first, and then the tapped row is toggled below. Example: None true,
                // tap "Peanuts", then None becomes false and Peanuts flips to true.
                if(majorClickMap.containsKey("None") && majorClickMap.get("None") != null && majorClickMap.get("None") && !optionArray[position].equals("None")){
                    majorClickMap.put("None",false);
                    adapter.notifyDataSetChanged();
                }else if(majorClickMap.containsKey(PatientChartInfoListActivity.this.getString(R.string.patientchart_no_visits))  && majorClickMap.get(PatientChartInfoListActivity.this.getString(R.string.patientchart_no_visits)) != null && majorClickMap.get(PatientChartInfoListActivity.this.getString(R.string.patientchart_no_visits)) && !optionArray[position].equals(PatientChartInfoListActivity.this.getString(R.string.patientchart_no_visits))){
                    majorClickMap.put(PatientChartInfoListActivity.this.getString(R.string.patientchart_no_visits),false);
                    adapter.notifyDataSetChanged();
                }

                // Toggles the tapped option. The view is updated directly instead of through a
                // full redraw, unless an exclusive option was just cleared.
                majorClickMap.put(optionArray[position], !majorClickMap.get(optionArray[position]));
                if (majorClickMap.get(optionArray[position])) {
                    ((ImageView)view.findViewById(R.id.imgCheck)).setImageResource(R.drawable.ic_check_lightgreen);
                    // The read/write area only appears for languages. For every other type it
                    // stays gone, even when the row is checked.
                    view.findViewById(R.id.canLayout).setVisibility(type.equals(LANGUAGE) ? View.VISIBLE : View.GONE);
                    // Checking an exclusive option unchecks every ordinary option, while the other
                    // exclusive option keeps its state.
                    if (optionArray[position].equals("None")) {
                        clearOptionsExceptNone();
                    } else if (optionArray[position].equals(getString(R.string.patientchart_no_visits))) {
                        clearOptionsExceptNone();
                    }
                } else {
                    ((ImageView)view.findViewById(R.id.imgCheck)).setImageResource(R.drawable.ic_check_before_lightgreen);
                    view.findViewById(R.id.canLayout).setVisibility(View.GONE);
                    // Unchecking a language drops its read/write flag too.
                    minorClickMap.put(optionArray[position], false);
                }
            }
        });

        btnAdd = (Button)findViewById(R.id.button);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> editArray = new ArrayList<>();
                ArrayList<Language> editLanguageSpeak = new ArrayList<>();
                ArrayList<Language> editLanguageReadWrite = new ArrayList<>();
                // Walking optionArray keeps the result in list order, whatever order the items
                // were tapped in.
                for (String key : optionArray) {
                    if(type.equals(LANGUAGE)){
                        // The speak and read/write lists are filled independently from their own
                        // maps. A language appears in the read/write list whenever its minor flag
                        // is true.
                        if (majorClickMap.get(key)) {
                            editLanguageSpeak.add(languageMap.get(key));
                        }
                        if (minorClickMap.get(key)) {
                            editLanguageReadWrite.add(languageMap.get(key));
                        }
                    }else if (majorClickMap.get(key)) {
                        editArray.add(key);
                    }
                }
                // Birthday, Gender and any other type fall to default. For them no result is set
                // and the activity stays open.
                switch (type) {
                    case LANGUAGE:
                        updateLanguage(editLanguageSpeak, editLanguageReadWrite);
                        finish();
                        break;
                    case DIETARY_RESTRICTIONS:
                        updateDietary(editArray);
                        finish();
                        break;
                    case RECREATIONAL_DRUGS:
                        updateDrugs(editArray);
                        finish();
                        break;
                    case ETHNICITY:
                        updateEthnicity(editArray);
                        finish();
                        break;
                    default:
                        //no-op
                }
            }
        });
    }

    /**
     * Maps a type constant to its localized screen title, or to an empty string for any other
     * value.
     */
    private String getLocalizedTypeString(String type){
        switch (type){
            case BIRTHDAY:
                return getString(R.string.profile_birthday);
            case GENDER:
                return getString(R.string.gender);
            case ETHNICITY:
                return getString(R.string.profile_ethnicity);
            case LANGUAGE:
                return getString(R.string.add_language);
            case DIETARY_RESTRICTIONS:
                return getString(R.string.dietary_restrictions);
            case RECREATIONAL_DRUGS:
                return getString(R.string.recreational_drugs);
            default:
                return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { //OptionsMenu - Up Button
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Reads the outer activity's option array and maps directly, so any change to them shows after
     * notifyDataSetChanged.
     */
    private class ListAdapter extends BaseAdapter {
        private Context context;


        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return optionArray.length;
        }

        @Override
        public Object getItem(int position) {
            return optionArray[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so each row's
            // look comes entirely from the maps and never from a recycled view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_patientchart_info_list_item, parent, false);
            TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
            ImageView imgCheck = (ImageView)view.findViewById(R.id.imgCheck);
            LinearLayout canLayout = (LinearLayout)view.findViewById(R.id.canLayout);
            ImageView imgReadWriteCheck = (ImageView)view.findViewById(R.id.imgReadWriteCheck);

            // The main check image reflects majorClickMap for this option.
            if (majorClickMap.get(getItem(position))) {
                imgCheck.setImageResource(R.drawable.ic_check_lightgreen);
            } else {
                imgCheck.setImageResource(R.drawable.ic_check_before_lightgreen);
            }
            txtTitle.setText((String)getItem(position));
            txtTitle.setText((String)getItem(position));

            // For languages, a row whose read/write flag is true shows its read/write area even if
            // the speak check is off. Otherwise the area keeps the layout's default visibility.
            if(type.equals(LANGUAGE)){
                if (minorClickMap.get(getItem(position))) {
                    imgReadWriteCheck.setImageResource(R.drawable.ic_check_lightgreen);
                    canLayout.setVisibility(View.VISIBLE);
                } else {
                    imgReadWriteCheck.setImageResource(R.drawable.ic_check_before_lightgreen);
                }
                // Toggles the read/write flag for this row's option. findViewById on the clicked
                // image returns that same image, because its own id matches.
                imgReadWriteCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View imgReadWriteCheckView) {
                        minorClickMap.put(optionArray[position], !minorClickMap.get(optionArray[position]));
                        if (minorClickMap.get(optionArray[position])) {
                            ((ImageView)imgReadWriteCheckView.findViewById(R.id.imgReadWriteCheck)).setImageResource(R.drawable.ic_check_lightgreen);
                        } else {
                            ((ImageView)imgReadWriteCheckView.findViewById(R.id.imgReadWriteCheck)).setImageResource(R.drawable.ic_check_before_lightgreen);
                        }
                    }
                });

                if (minorClickMap.get(getItem(position))) {
                    imgReadWriteCheck.setImageResource(R.drawable.ic_check_lightgreen);
                    canLayout.setVisibility(View.VISIBLE);
                } else {
                    imgReadWriteCheck.setImageResource(R.drawable.ic_check_before_lightgreen);
                }
                imgReadWriteCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View imgReadWriteCheckView) {
                        minorClickMap.put(optionArray[position], !minorClickMap.get(optionArray[position]));
                        if (minorClickMap.get(optionArray[position])) {
                            ((ImageView)imgReadWriteCheckView.findViewById(R.id.imgReadWriteCheck)).setImageResource(R.drawable.ic_check_lightgreen);
                        } else {
                            ((ImageView)imgReadWriteCheckView.findViewById(R.id.imgReadWriteCheck)).setImageResource(R.drawable.ic_check_before_lightgreen);
                        }
                    }
                });

            }
            return view;
        }
    }

    /**
     * Seeds every option as unchecked, then marks each history entry as checked. A history entry
     * that is not among the options still gets a key, but it is never shown or returned.
     */
    private void initializeSelectedItem(String[] array, Map<String, Boolean> selectedMap,String[] originalArray) {
        for (String str : array) {
            selectedMap.put(str, false);
        }
        for (String str : originalArray) {
            selectedMap.put(str, true);
        }
    }
    /**
     * Same seeding as for single-choice lists, done once for the speak map and once for the
     * read/write map from their separate history arrays.
     */
    private void initializeSelectedLanguage(String[] array, Map<String, Boolean> speakMap, String[] speakArray, Map<String, Boolean> readWriteMap, String[] readWriteArray) {
    for (String str : array) {
        speakMap.put(str, false);
        readWriteMap.put(str, false);
    }
    for (String str : speakArray) {
        speakMap.put(str, true);
    }
    for (String str : readWriteArray) {
        readWriteMap.put(str, true);
    }
}

    /**
     * The caller must read the result using this exact key string, including its leading space.
     */
    private void updateEthnicity(ArrayList<String> ethnicityArray) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(" editEthnicity", ethnicityArray);
        setResult(RESULT_OK, intent);
    }
    /**
     * Both Language lists go into a Bundle as Serializable ArrayLists under space-prefixed keys
     * that the caller must match exactly.
     */
    private void updateLanguage(ArrayList<Language> languageSpeak, ArrayList<Language> languageReadWrite) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(" editLanguageSpeak", languageSpeak);
        bundle.putSerializable(" editLanguageReadWrite", languageReadWrite);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }
    /**
     * Returns the checked drug names as a string list under the exact key shown.
     */
    private void updateDrugs(ArrayList<String> drugsArray) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(" editDrugs", drugsArray);
        setResult(RESULT_OK, intent);
    }
    /**
     * Returns the checked dietary restriction names as a string list under the exact key shown.
     */
    private void updateDietary(ArrayList<String> dietaryArray) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(" editDietary", dietaryArray);
        setResult(RESULT_OK, intent);
    }

    /**
     * Localized names, in the same order as languageOptions, so list positions line up with the
     * Language objects.
     */
    private String[] languageToStringArray() {
        String[] strings = new String[languageOptions.length];
        for(int i = 0; i < languageOptions.length; i++){
            strings[i] = languageOptions[i].getNameLocalized();
        }
        return strings;
    }
    /**
     * Rebuilt from languageOptions after the option array, and used only when the add button
     * collects results.
     */
    private void buildLanguageIdMap() {
        languageMap = new HashMap<>();
        for (Language item : languageOptions) {
            languageMap.put(item.getNameLocalized(), item);
        }
    }

    /**
     * Converts each ReferenceData to its display name, keeping the array's order.
     */
    private String[] referenceDataToStringArray(ReferenceData[] optionsArray) {
        String[] strings = new String[optionsArray.length];
        for(int i = 0; i < optionsArray.length; i++){
            strings[i] = optionsArray[i].getDisplayName();
        }
        return strings;
    }
    /**
     * Unchecks every option except "None" and the no-visits entry, then redraws all rows so the
     * cleared checks disappear.
     */
    private void clearOptionsExceptNone() {
        for (String option : optionArray) {
            if (!option.equals("None") && !option.equals(getString(R.string.patientchart_no_visits))) {
                majorClickMap.put(option, false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses the foreground.
        ViewUtil.hideIme(getWindow().getDecorView());
    }
}
