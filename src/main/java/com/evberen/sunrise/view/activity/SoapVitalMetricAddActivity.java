/*
 * Edits the objective vital metrics of a SOAP note passed in the intent and saves them back.
 * processData builds one SoapMetricInputViewModel per metric type from the note's existing values
 * and records each type's starting default unit, and the rows are shown through a delegation
 * adapter. save turns each non-empty row into a BodyMetric built from the conversion details of
 * the type's current default unit. If any default unit changed, a bulk unit update is sent first,
 * and the note is updated only after it succeeds. The edited note and the types are returned with
 * RESULT_OK, and pending requests sit in a CompositeDisposable cleared in onDestroy.
 */
package com.evberen.sunrise.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BodyMetric;
import com.evberen.androidsdk.api.model.ConversionDetail;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.MetricBaseData;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.SupportedUnitDetail;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.util.NumberFormatter;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.SoapMetricInputDelegate;
import com.evberen.sunrise.databinding.ActivitySoapVitalMetricAddBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SoapVitalMetricAddActivity extends BaseActivity {

    private ActivitySoapVitalMetricAddBinding binding;

    private EndlessListDelegationAdapter adapter;
    private ExtendedAdapterDelegatesManager<List<Object>> delegatesManager;
    private ArrayList<HealthMetricType> healthMetricTypes;
    private HashMap<String, List<BodyMetric>> soapMetricMap;
    private SoapNote soapNote;
    /**
     * Metric type id mapped to its default unit when the screen opened; save compares against it
     * to find unit changes to send.
     */
    private HashMap<String, String> oldMetricsUnit = new HashMap<>();
    /**
     * Input view models in metric-type order, shared by the adapter and by save, which casts each
     * item back.
     */
    private List<Object> data = new ArrayList<>();
    private String chatSessionId;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ProgressDialog spinner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soap_vital_metric_add);
        setupToolbar();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.add_health_metrics);

        // Passes immediate as false, so bringing a focused row on screen scrolls smoothly instead
        // of jumping.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return super.requestChildRectangleOnScreen(parent, child, rect, false, focusedChildVisible);
            }
        };

        binding.mainContent.setLayoutManager(llm);

        delegatesManager = new ExtendedAdapterDelegatesManager<>();
        adapter = new EndlessListDelegationAdapter(delegatesManager);

        delegatesManager.addDelegate(new SoapMetricInputDelegate());
        binding.mainContent.setAdapter(adapter);

        if (getIntent() != null) {
            // Assumes a note with an objective whenever an intent exists; its metrics may be null,
            // and processData replaces null with an empty map.
            soapNote = (SoapNote) getIntent().getSerializableExtra("soapNote");
            chatSessionId = getIntent().getStringExtra("chatSessionId");
            soapMetricMap = soapNote.getObjective().getMetrics();
            healthMetricTypes = (ArrayList<HealthMetricType>) getIntent().getSerializableExtra("soapMetricTypes");
        }

        // Without metric types there is nothing to edit, so the screen closes; onCreate still
        // continues, so the spinner exists for onDestroy to dismiss.
        if (healthMetricTypes != null) {
            processData();
        } else {
            finish();
        }

        spinner = new ProgressDialog(this, R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));
    }

    private void processData() {
        if (soapMetricMap == null) {
            soapMetricMap = new HashMap<>();
        }

        for (HealthMetricType metricType : healthMetricTypes) {
            // Keyed by type id, while the note's metrics are keyed by type key.
            oldMetricsUnit.put(metricType.getId(), metricType.getDefaultUnit());

            List<BodyMetric> bodyMetricList = soapMetricMap.get(metricType.getKey());
            BodyMetric bodyMetric = null;
            // Only the first recorded metric for a key is shown.
            if (bodyMetricList != null && bodyMetricList.size() > 0) {
                bodyMetric = bodyMetricList.get(0);
            }

            String firstValue = null;
            String secondValue = null;
            String measuredBy = null;

            if (bodyMetric != null) {
                // Starts from the base value, then conversion details override it: index 0 fills
                // the first field and index 1 the second. For example, details "5" and "7" give
                // first "5" and second "7".
                firstValue = NumberFormatter.getLocalizedStringFromDouble(bodyMetric.getValue());
                List<MetricBaseData> list = bodyMetric.getConversionDetails();
                if (list != null) {
                    if(list.size() >= 1) {
                        firstValue = NumberFormatter.getLocalizedStringFromStringDouble(list.get(0).getValue());
                    }
                    if (list.size() >= 2) {
                        secondValue = NumberFormatter.getLocalizedStringFromStringDouble(list.get(1).getValue());
                    }
                }

                measuredBy = bodyMetric.getMeasurementType();
            }

            SoapMetricInputViewModel viewModel = new SoapMetricInputViewModel(metricType, firstValue, secondValue, null);
            // Only body temperature carries a measurement method; if the note has none, the type's
            // first option is preselected.
            if (metricType.getKey().equalsIgnoreCase("body_temperature")) {
                if (TextUtils.isEmpty(measuredBy) && metricType.getMeasuredBy() != null && metricType.getMeasuredBy().size() > 0) {
                    measuredBy = metricType.getMeasuredBy().get(0);
                }
                viewModel.setMeasuredBy(measuredBy);
            }

            data.add(viewModel);

            // The map grows by one on each pass, so with distinct ids this is true only for the
            // last row; duplicate ids mean no row gets it.
            viewModel.setLastFormItem(oldMetricsUnit.size() == healthMetricTypes.size());
        }

        adapter.setItems(data);
    }

    @Override
    protected void onDestroy() {
        // clear() drops pending requests so their callbacks don't touch a destroyed screen. The
        // spinner is dismissed so its window is not leaked.
        compositeDisposable.clear();
        spinner.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_form, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            onBackPressed();
        } else if (item.getItemId() == R.id.action_save) {
            save();
        }
        // Both handled cases still fall through to super.
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        hideKeyboard();

        // Built from scratch, so metrics whose inputs are left blank are dropped from the note.
        final HashMap<String, List<BodyMetric>> metricMap = new HashMap<>();
        // Gson target type for turning the built JSON into a MetricBaseData list.
        final Type listType = new TypeToken<List<MetricBaseData>>(){}.getType();

        JSONArray jsonArray = new JSONArray();

        for (Object item : data) {
            SoapMetricInputViewModel viewModel = (SoapMetricInputViewModel)item;
            // Any row with a validation error stops the whole save silently, before anything is
            // sent.
            if (viewModel.isFirstValueError() || viewModel.isSecondValueError()) {
                return;
            }

            HealthMetricType healthMetricType = viewModel.getHealthMetricType();
            // A unit that differs from the opening one queues a default-unit change; this check
            // runs before the blank-row skip, so rows left empty still send their unit.
            if (!TextUtils.equals(oldMetricsUnit.get(healthMetricType.getId()), healthMetricType.getDefaultUnit())) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("health_metric_type_id", healthMetricType.getId());
                    jsonObject.put("unit", healthMetricType.getDefaultUnit());
                    jsonArray.put(jsonObject);
                } catch (Exception ex) {
                }
            }

            final String defaultUnit = healthMetricType.getDefaultUnit();
            final String key = viewModel.getHealthMetricType().getKey();
            final String firstValue = viewModel.getFirstValue();
            final String secondValue = viewModel.getSecondValue();

            List<ConversionDetail> conversionDetails = null;
            List<SupportedUnitDetail> supportedUnitsDetails = healthMetricType.getSupportedUnitsDetails();

            if (supportedUnitsDetails != null && supportedUnitsDetails.size() > 0) {
                for (SupportedUnitDetail supportedUnitDetail : supportedUnitsDetails) {
                    // Takes the conversion details of the current default unit; with no default
                    // unit, the first supported unit's details are used.
                    if (TextUtils.isEmpty(defaultUnit) || defaultUnit.equals(supportedUnitDetail.getUnitIdentifier())) {
                        conversionDetails = supportedUnitDetail.getConversionDetails();
                        break;
                    }
                }
            }

            JSONArray conversionDetailsJsonArray = new JSONArray();
            // Rows with both fields blank are left out of metricMap.
            if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue)) {
                continue;
            }

            if (conversionDetails != null) {
                try {
                    for (ConversionDetail conversionDetail : conversionDetails) {
                        JSONObject detailsJsonObject = new JSONObject();
                        detailsJsonObject.put("index", conversionDetail.getIndex());
                        detailsJsonObject.put("unit", conversionDetail.getUnit());
                        detailsJsonObject.put("display_string", conversionDetail.getDisplayString());

                        // Index 0 takes the first field and 1 the second, with a blank field sent
                        // as "0"; details with any other index get no "value" key.
                        if (conversionDetail.getIndex() == 0) {
                            String value = TextUtils.isEmpty(firstValue) ? "0" : firstValue;
                            detailsJsonObject.put("value", NumberFormatter.getNonLocalizedStringFromLocalizedStringDouble(value));
                        } else if (conversionDetail.getIndex() == 1) {
                            String value = TextUtils.isEmpty(secondValue) ? "0" : secondValue;
                            detailsJsonObject.put("value", NumberFormatter.getNonLocalizedStringFromLocalizedStringDouble(value));
                        }
                        conversionDetailsJsonArray.put(detailsJsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Converts the built JSON into MetricBaseData objects; with no matching conversion
            // details this is an empty list.
            List<MetricBaseData> conversionDetailsList = new Gson().fromJson(conversionDetailsJsonArray.toString(), listType);
            BodyMetric bodyMetric = new BodyMetric(healthMetricType.getDefaultUnit(), conversionDetailsList);
            if (!TextUtils.isEmpty(viewModel.getMeasuredBy())) {
                bodyMetric.setMeasurementType(viewModel.getMeasuredBy());
            }

            List<BodyMetric> bodyMetricList = new ArrayList<>();
            bodyMetricList.add(bodyMetric);
            metricMap.put(key, bodyMetricList);
        }

        // Unit changes are saved first, and the note update runs only if they succeed; on failure
        // nothing is saved and the spinner is hidden.
        if (jsonArray.length() > 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("default_units", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            spinner.show();
            compositeDisposable.add(
                    HopesClient.get().updateHealthMetricsUnitBulk(jsonObject).subscribe(
                            response -> {
                                updateSoapNote(metricMap);
                            },
                            throwable -> {
                                spinner.dismiss();
                                String errorMessage = ErrorUtil.getResponseError(throwable).getMessage();
                                InAppToast.make(binding.getRoot(), errorMessage, InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                            }
                    )
            );
        } else {
            updateSoapNote(metricMap);
        }
    }

    private void updateSoapNote(HashMap<String, List<BodyMetric>> metricMap) {
        // The spinner may already be showing from the bulk unit step.
        if (!spinner.isShowing()) {
            spinner.show();
        }
        // The in-memory note is changed before the request, so it keeps the new metrics even if
        // the update fails.
        soapNote.getObjective().setMetrics(metricMap);
        compositeDisposable.add(
                HopesClient.get().updateSoapNote(chatSessionId, soapNote).subscribe(
                        new io.reactivex.functions.Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> response) throws Exception {
                                spinner.dismiss();
                                // Returns the edited note and the types, whose default units may
                                // have been changed in the inputs.
                                setResult(RESULT_OK, new Intent().putExtra("soapNote", soapNote).putExtra("soapMetricTypes", healthMetricTypes));
                                finish();
                            }
                        },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                spinner.dismiss();
                                String errorMessage = ErrorUtil.getResponseError(throwable).getMessage();
                                InAppToast.make(binding.getRoot(), errorMessage, InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                            }
                        }
                )
        );
    }
}
