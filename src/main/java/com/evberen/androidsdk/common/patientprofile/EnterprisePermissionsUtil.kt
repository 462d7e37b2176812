/*
 * Decides whether a profile field is hidden or editable, based on which of three permission
 * strings applies. Outside the provider view, currentState is used. When a provider views the
 * chart, the non-consult permission is used, and during a consult the consult permission is used.
 * Both methods pick the string with the same branching and ask EnterprisePermissions, with
 * isFieldEditable negating the read-only check.
 */
package com.evberen.androidsdk.common.patientprofile

import com.evberen.androidsdk.common.enterprise.EnterprisePermissions

class EnterprisePermissionsUtil {
    companion object {
        @JvmStatic
        fun isFieldHidden(
            isDoctorView: Boolean,
            isConsultInProgress: Boolean,
            currentState: String?,
            providerNonConsultPermission: String,
            providerConsultPermission: String
        ): Boolean {
            // Example: with isDoctorView true and isConsultInProgress false, only
            // providerNonConsultPermission is checked and currentState is ignored.
            return if (!isDoctorView) {
                // Not provider flow
                EnterprisePermissions.isHidden(currentState ?: "")
            } else if (!isConsultInProgress) {
                // Provider flow on chart
                EnterprisePermissions.isHidden(providerNonConsultPermission)
            } else {
                // Provider flow during consult
                EnterprisePermissions.isHidden(providerConsultPermission)
            }
        }

        @JvmStatic
        fun isFieldEditable(
            isDoctorView: Boolean,
            isConsultInProgress: Boolean,
            currentState: String?,
            providerNonConsultPermission: String,
            providerConsultPermission: String
        ): Boolean {
            // A null currentState is checked as an empty string.
            return !if (!isDoctorView) {
                // Not provider flow
                EnterprisePermissions.isReadOnly(currentState ?: "")
            } else if (!isConsultInProgress) {
                // Provider flow on chart
                EnterprisePermissions.isReadOnly(providerNonConsultPermission)
            } else {
                // Provider flow during consult
                EnterprisePermissions.isReadOnly(providerConsultPermission)
            }
        }
    }
}
