/*
 * Renders one prescription in a list: a coloured status label, one inflated row per drug with
 * optional coupon and PDF buttons, a bottom PDF button, the pharmacy phone line and a map with a
 * pharmacy marker. onCreateViewHolder inflates the layout and calls the MapView's onCreate. Attach
 * and detach forward start/resume and pause/stop to it. The GoogleMap is fetched asynchronously on
 * a holder's first bind and kept in the holder for later binds. setGoogleMap takes the pharmacy's
 * stored coordinates, or else geocodes the address through FetchAddressIntentService and a
 * main-thread ResultReceiver, and drawMarker places the marker and wires the directions button.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.SunriseSoapPrescriptionBinding;
import com.evberen.androidsdk.common.event.SpanableMessageLinkEvent;
import com.evberen.androidsdk.common.location.FetchAddressIntentService;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.PhoneNumberFormatUtil;
import com.evberen.androidsdk.common.viewmodel.DrugData;
import com.evberen.androidsdk.common.viewmodel.PrescriptionViewModel;

public class TranscriptMedicationDelegate extends
        ListAdapterDelegate<PrescriptionViewModel, TranscriptMedicationDelegate.MedicationViewHolder> {

    public TranscriptMedicationDelegate() {
        super(PrescriptionViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull final PrescriptionViewModel data, final int position, @NonNull final MedicationViewHolder holder) {
        final SunriseSoapPrescriptionBinding binding = holder.binding;

        // Inflater for the per-drug rows, taken from the row's own context.
        LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
        binding.setViewmodel(data);
        // A null status hides the label. Otherwise type "error" gives red, "warning" gives orange,
        // and any other type, null included, gives green.
        if (data.getStatus() != null){
            binding.status.setVisibility(View.VISIBLE);
            binding.status.setText(data.getStatus().getDisplayName());
            Resources resources = binding.getRoot().getResources();
            if ("error".equals(data.getStatus().getType())){
                binding.status.setTextColor(resources.getColor(R.color.redWarning));
            } else if ("warning".equals(data.getStatus().getType())){
                binding.status.setTextColor(resources.getColor(R.color.orange));
            } else {
                binding.status.setTextColor(resources.getColor(R.color.green));
            }
        } else {
            binding.status.setVisibility(View.GONE);
        }

        // The holder is reused, so drug rows from the previous binding must be removed or they
        // would pile up under the new ones.
        binding.layoutDrug.removeAllViews();
        boolean hasCoupon = false;
        for (final DrugData drugData : data.getDrugs()) {
            // Inflated without a parent; addView at the end of the loop attaches it to the drug
            // layout.
            View drugView = layoutInflater.inflate(R.layout.item_drug_prescription, null);
            ((TextView)drugView.findViewById(R.id.title)).setText(drugData.getTitle());
            ((TextView)drugView.findViewById(R.id.description)).setText(drugData.getDescription());
            // Both buttons start hidden whatever the layout default, and are shown only by the
            // checks below.
            drugView.findViewById(R.id.view_pdf).setVisibility(View.GONE);
            drugView.findViewById(R.id.coupon).setVisibility(View.GONE);
            // Only a drug with its own coupon URL shows the coupon button. hasCoupon records
            // whether any drug did.
            if (!TextUtils.isEmpty(drugData.getCouponUrl())) {
                hasCoupon = true;
                drugView.findViewById(R.id.coupon).setVisibility(View.VISIBLE);
                drugView.findViewById(R.id.coupon).setOnClickListener(v -> {
                    data.onClickViewCoupon(binding.getRoot().getContext(), drugData.getCouponUrl());
                });
                // The per-drug PDF button needs both this drug's coupon and a prescription-level
                // PDF link.
                if (!TextUtils.isEmpty(data.getPdfLink())) {
                    drugView.findViewById(R.id.view_pdf).setVisibility(View.VISIBLE);
                    drugView.findViewById(R.id.view_pdf).setOnClickListener(v -> {
                        data.onClickViewPdf(binding.getRoot().getContext());
                    });
                }
            }
            binding.layoutDrug.addView(drugView);
        }

        // Reset on each bind because a reused holder may have shown them for a previous
        // prescription.
        binding.divider.setVisibility(View.GONE);
        binding.viewPdf.setVisibility(View.GONE);
        // The bottom PDF button appears only when no drug row got a coupon, prescriptions are not
        // on hold and a link exists. Example: two drugs, one with a coupon URL, plus a PDF link:
        // the PDF button shows on that drug's row only and the bottom one stays hidden.
        if (!hasCoupon && !data.isPrescriptionsOnHold().get() && !TextUtils.isEmpty(data.getPdfLink())) {
            binding.viewPdf.setVisibility(View.VISIBLE);
            binding.viewPdf.setOnClickListener(v -> {
                data.onClickViewPdf(binding.getRoot().getContext());
            });
        }

        // The phone row is keyed to a non-empty address, not to the phone number itself.
        if (!TextUtils.isEmpty(data.getAddress())) {
            // The divider separates the bottom PDF button from the phone row, so it shows only
            // when both are visible.
            if (binding.viewPdf.getVisibility() == View.VISIBLE) {
                binding.divider.setVisibility(View.VISIBLE);
            }
            binding.layoutPhone.setVisibility(View.VISIBLE);
            // Text is the country code, a space, then the formatted number, e.g. "+1" and a
            // formatted local number become "+1 " followed by it.
            binding.phone.setText(data.getPharmacy().getPhoneCountryCode() + " " + PhoneNumberFormatUtil.formatPhoneNumber(data.getPharmacy().getPhoneNumber()));
            binding.phone.setOnClickListener(v -> {
                // Posts the text as displayed, so the event carries the same string the user sees.
                EventBus.INSTANCE.post(new SpanableMessageLinkEvent(binding.phone.getText().toString()));
            });
        } else {
            binding.layoutPhone.setVisibility(View.GONE);
        }

        // getMapAsync runs only while the holder has no map; its callback stores the map so later
        // binds of this holder draw straight away.
        if (holder.googleMap == null) {
            binding.mapView.getMapAsync(googleMap -> {
                holder.googleMap = googleMap;
                setGoogleMap(holder);
            });
        } else {
            setGoogleMap(holder);
        }
    }

    /**
     * Reads the viewmodel already set on the binding, so it must run after setViewmodel. A
     * latitude of exactly 0 counts as no stored coordinates and falls through to the address.
     */
    private void setGoogleMap(MedicationViewHolder holder) {
        String address = holder.binding.getViewmodel().getAddress();
        // Removes the marker left by the holder's previous prescription before drawing a new one.
        holder.googleMap.clear();
        holder.binding.mapView.setVisibility(View.VISIBLE);
        holder.binding.getDirectionTv.setVisibility(View.VISIBLE);
        if (holder.binding.getViewmodel().getPharmacy() != null && holder.binding.getViewmodel().getPharmacy().getLatitude() != 0) {
            drawMarker(holder, holder.binding.getViewmodel().getPharmacy().getLatitude(), holder.binding.getViewmodel().getPharmacy().getLongitude());
        } else if (!TextUtils.isEmpty(address)) {
            // Geocode the address in the background and place the marker when it resolves
            Intent intent = new Intent(holder.itemView.getContext(), FetchAddressIntentService.class);
            // Newlines become commas so a multi-line address is sent as one line, e.g. "1 Main
            // St\nSpringfield" becomes "1 Main St,Springfield".
            intent.putExtra("FetchAddressIntentService.EXTRA_LOCATION_STRING", address.replace("\n", ","));
            // Captured to compare against the holder's viewmodel when the geocoding result comes
            // back.
            final PrescriptionViewModel requested = holder.binding.getViewmodel();
            // The main-looper Handler makes onReceiveResult run on the UI thread, where the map is
            // touched.
            ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    // Any non-zero result code is ignored, which leaves the map visible with no
                    // marker.
                    if (resultCode != 0) {
                        return;
                    }
                    Address location = resultData.getParcelable("FetchAddressIntentService.EXTRA_RESULT_ADDRESS");
                    // Uses the holder's current map. If the holder was rebound before the result
                    // arrived, the result is dropped.
                    if (holder.binding.getViewmodel() != requested) {
                        return;
                    }
                    drawMarker(holder, location.getLatitude(), location.getLongitude());
                }
            };
            intent.putExtra("FetchAddressIntentService.RECEIVER", receiver);
            holder.itemView.getContext().startService(intent);
        } else {
            // With neither coordinates nor an address there is nothing to show, so the map and
            // directions link are hidden.
            holder.binding.mapView.setVisibility(View.GONE);
            holder.binding.getDirectionTv.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the pharmacy marker, centres the camera on it at zoom 14 and turns off map scroll
     * gestures. The directions listener captures these coordinates and replaces any listener from
     * an earlier bind.
     */
    private void drawMarker(MedicationViewHolder holder, double latitude, double longitude) {
        BitmapDescriptor markerIconWithPrice = BitmapDescriptorFactory.fromResource(R.drawable.marker_pharmacy_without_price);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(markerIconWithPrice)
                .position(new LatLng(latitude, longitude));

        holder.googleMap.addMarker(markerOptions);
        holder.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14f));
        holder.googleMap.getUiSettings().setScrollGesturesEnabled(false);

        holder.binding.getDirectionTv.setOnClickListener(v -> {
            ExtensionUtils.openMapNavigation(v.getContext(), latitude, longitude);
        });
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        MedicationViewHolder medicationHolder = (MedicationViewHolder) holder;
        // Paired with onPause and onStop on detach, so the map runs only while its row is
        // attached.
        medicationHolder.binding.mapView.onStart();
        medicationHolder.binding.mapView.onResume();
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        MedicationViewHolder medicationHolder = (MedicationViewHolder) holder;
        medicationHolder.binding.mapView.onPause();
        medicationHolder.binding.mapView.onStop();
    }

    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sunrise_soap_prescription, parent, false);
        MedicationViewHolder holder = new MedicationViewHolder((SunriseSoapPrescriptionBinding) binding);
        // Called once per holder, before any bind can call getMapAsync or attach can call onStart.
        holder.binding.mapView.onCreate(null);
        return holder;
    }

    /**
     * Holds the prescription binding and the map obtained for it.
     */
    static class MedicationViewHolder extends RecyclerView.ViewHolder {
        private SunriseSoapPrescriptionBinding binding;
        /**
         * Null until the first getMapAsync callback for this holder; after that it is reused
         * across binds.
         */
        private GoogleMap googleMap;

        public MedicationViewHolder(SunriseSoapPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
