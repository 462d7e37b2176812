/*
 * Wraps one pharmacy for a chart list item, computing the name, a one-line address, the phone and
 * the fax once at construction; every field is final. Delete clicks reach the listener only for
 * editable items.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.text.TextUtils;

import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.common.callback.PatientChartInfoPharmacyItemListener;

public class PatientChartInfoPharmacyItemViewModel {
    private final String pharmacyName, address, phone, fax;
    private final boolean editable;
    private final Pharmacy pharmacy;
    private final PatientChartInfoPharmacyItemListener patientChartInfoPharmacyItemListener;

    public PatientChartInfoPharmacyItemViewModel(Pharmacy pharmacy,
                                                 boolean editable,
                                                 PatientChartInfoPharmacyItemListener patientChartInfoPharmacyItemListener) {
        this.patientChartInfoPharmacyItemListener = patientChartInfoPharmacyItemListener;
        this.editable = editable;
        this.pharmacy = pharmacy;
        this.pharmacyName = pharmacy.getName();

        String space1 = "";
        String space2 = "";

        if (!TextUtils.isEmpty(pharmacy.getAddressLine2())) {
            space1 = " ";
        }
        if (!TextUtils.isEmpty(pharmacy.getState())) {
            space2 = " ";
        }

        this.address = pharmacy.getAddressLine1() + space1 +
                (TextUtils.isEmpty(pharmacy.getAddressLine2()) ? "" : pharmacy.getAddressLine2()) + ", " +
                pharmacy.getCity() + ", " +
                (TextUtils.isEmpty(pharmacy.getState()) ? "" : pharmacy.getState()) + space2 +
                pharmacy.getPostcode();

        this.phone = pharmacy.getPhoneNumber();
        this.fax = pharmacy.getFax();
    }

    /**
     * Does nothing for non-editable items, and the listener call carries no pharmacy argument.
     */
    public void deleteOnClick() {
        if (editable)
            patientChartInfoPharmacyItemListener.delete();
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public boolean isEditable() {
        return editable;
    }
}
