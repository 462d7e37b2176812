/*
 * Defines the string keys for enterprise permissions and keeps one shared map from key to
 * PermissionModel in the companion object. Callers ask whether a key is read-only or hidden.
 * initPermission clears the map and refills it from the disk cache kept by GlobalVariables.
 * updatePermissions later replaces the whole map with a server response. Until one of these loads
 * entries, every lookup falls back to a default, so every key counts as hidden and none as
 * read-only.
 */
package com.evberen.androidsdk.common.enterprise

import android.content.Context
import com.evberen.androidsdk.api.model.PermissionModel
import com.evberen.androidsdk.api.model.PermissionResponseModel
import com.evberen.androidsdk.common.util.GlobalVariables

class EnterprisePermissions {

    companion object {
        /**
         * Each constant is used as an exact key in permissionMap. No parent or prefix lookup
         * happens, so "health_profile.about.name" is checked apart from "health_profile.about".
         */
        const val ABOUT = "about"
        const val APP_RATING = "app_rating"
        const val PAYMENTS = "settings.payments"
        const val DASHBOARD = "dashboard"
        const val DASHBOARD_CALENDAR = "dashboard.calendar"
        const val DASHBOARD_PATIENT_MESSAGES = "dashboard.patient_messages"
        const val DASHBOARD_FAX_MODAL = "dashboard.fax_modal"
        const val PATIENT_MESSAGES = "patient_messages"
        const val PATIENTS = "patients"
        const val HEALTH_PROFILE_INSURANCE = "health_profile.insurance"
        const val HEALTH_PROFILE_MESSAGES = "health_profile.messages"
        const val HEALTH_PROFILE_PHARMACY = "health_profile.pharmacy"
        const val HEALTH_PROFILE_VISIT_INFO = "health_profile.visit_info"
        const val HEALTH_PROFILE_ABOUT = "health_profile.about"
        const val HEALTH_PROFILE_ABOUT_NAME = "health_profile.about.name"
        const val HEALTH_PROFILE_ABOUT_DOB = "health_profile.about.dob"
        const val HEALTH_PROFILE_ABOUT_GENDER = "health_profile.about.gender"
        const val HEALTH_PROFILE_CONTACT = "health_profile.contact"
        const val HEALTH_PROFILE_CONTACT_PHONE = "health_profile.contact.phone"
        const val HEALTH_PROFILE_CONTACT_ADDRESS = "health_profile.contact.address"
        const val HEALTH_PROFILE_CONTACT_EMERGENCY_CONTACT = "health_profile.contact.emergency_contact"
        /**
         * The same sections appear again under "patients." and, further down, under "consult.".
         * These are separate keys, so each prefixed copy needs its own entry in the response.
         */
        const val PATIENTS_HEALTH_PROFILE_INSURANCE = "patients.health_profile.insurance"
        const val PATIENTS_HEALTH_PROFILE_MESSAGES = "patients.health_profile.messages"
        const val PATIENTS_HEALTH_PROFILE_PHARMACY = "patients.health_profile.pharmacy"
        const val PATIENTS_HEALTH_PROFILE_VISIT_INFO = "patients.health_profile.visit_info"
        const val PATIENTS_HEALTH_PROFILE_ABOUT = "patients.health_profile.about"
        const val PATIENTS_HEALTH_PROFILE_ABOUT_NAME = "patients.health_profile.about.name"
        const val PATIENTS_HEALTH_PROFILE_ABOUT_DOB = "patients.health_profile.about.dob"
        const val PATIENTS_HEALTH_PROFILE_ABOUT_GENDER = "patients.health_profile.about.gender"
        const val PATIENTS_HEALTH_PROFILE_CONTACT = "patients.health_profile.contact"
        const val PATIENTS_HEALTH_PROFILE_CONTACT_PHONE = "patients.health_profile.contact.phone"
        const val PATIENTS_HEALTH_PROFILE_CONTACT_ADDRESS = "patients.health_profile.contact.address"
        const val PATIENTS_HEALTH_PROFILE_CONTACT_EMERGENCY_CONTACT =
            "patients.health_profile.contact.emergency_contact"
        const val LEARN_TEACH_ALL = "learn_and_teach.all"
        const val MY_PRACTICE = "practice"
        const val REPORTS = "reports"
        const val VIRTUAL_PRACTICE = "settings.virtual_practice"
        const val VIRTUAL_PRACTICE_PATIENTS = "settings.virtual_practice.patients"
        const val ACCOUNT_CUSTOM_URL = "settings.account.custom_url"
        const val COMPOSE_CONSULT_PHARMACY = "consult.compose_consult.pharmacy"

        const val CONSULT_COMPOSE_CONSULT_ADDITIONAL_SERVICE = "consult.compose_consult.additional_service"
        const val CONSULT_COMPOSE_CONSULT_WHAT_TO_EXPECT = "consult.compose_consult.what_to_expect"
        const val CONSULT_COMPOSE_CONSULT_SUBACCOUNT_PICKER = "consult.compose_consult.subaccount_picker"
        const val CONSULT_COMPOSE_CONSULT_BASIC_INFO = "consult.compose_consult.basic_info"
        const val CONSULT_SOAP_PHARMACY_MAIL_ORDER = "consult.soap.pharmacy.mail_order"
        const val CONSULT_SOAP_PHARMACY_24_HOUR = "consult.soap.pharmacy.24_hour"
        const val CONSULT_SOAP_LAB_TEST = "consult.soap.lab_test"
        const val CONSULT_TRANSCRIPT_VISIT_SUMMARY = "consult.transcript.visit_summary"
        const val CONSULT_TRANSCRIPT_PRESCRIPTION_PDF = "consult.transcript.prescription.pdf"
        const val CONSULT_TRANSCRIPT_LAB_TEST_PDF = "consult.transcript.lab_test.pdf"
        const val CONSULT_HEALTH_PROFILE_INSURANCE = "consult.health_profile.insurance"
        const val CONSULT_HEALTH_PROFILE_MESSAGES = "consult.health_profile.messages"
        const val CONSULT_HEALTH_PROFILE_PHARMACY = "consult.health_profile.pharmacy"
        const val CONSULT_HEALTH_PROFILE_VISIT_INFO = "consult.health_profile.visit_info"
        const val CONSULT_HEALTH_PROFILE_ABOUT = "consult.health_profile.about"
        const val CONSULT_HEALTH_PROFILE_ABOUT_NAME = "consult.health_profile.about.name"
        const val CONSULT_HEALTH_PROFILE_ABOUT_DOB = "consult.health_profile.about.dob"
        const val CONSULT_HEALTH_PROFILE_ABOUT_GENDER = "consult.health_profile.about.gender"
        const val CONSULT_HEALTH_PROFILE_CONTACT = "consult.health_profile.contact"
        const val CONSULT_HEALTH_PROFILE_CONTACT_PHONE = "consult.health_profile.contact.phone"
        const val CONSULT_HEALTH_PROFILE_CONTACT_ADDRESS = "consult.health_profile.contact.address"
        const val CONSULT_HEALTH_PROFILE_CONTACT_EMERGENCY_CONTACT = "consult.health_profile.contact.emergency_contact"

        const val REQUIRED_ACTIONS_TERMS_OF_SERVICE = "required_actions.terms_of_service"
        const val REQUIRED_ACTIONS_COOKIE_NOTICE = "required_actions.cookie_notice"
        const val REQUIRED_ACTIONS_GETTING_STARTED = "required_actions.getting_started"
        const val SCHEDULE = "schedule"
        const val SCHEDULE_IN_PERSON = "schedule.in_person"
        const val SCHEDULE_ADD_PATIENT = "schedule.add_patient"

        /**
         * Both "settings.account." and "account.settings." prefixes exist. They are distinct keys,
         * so an entry sent under one is not found under the other.
         */
        const val ACCOUNT_SIG = "settings.account.sig"
        const val ACCOUNT_PASSWORD = "settings.account.password"
        const val ACCOUNT_EMAIL = "settings.account.email"
        const val ACCOUNT_DISPLAY_LANGUAGE = "account.display_language"
        const val ACCOUNT_SETTINGS_BILLING = "account.settings.billing"
        const val ACCOUNT_SETTINGS_PASSWORD = "account.settings.password"
        const val ACCOUNT_SETTINGS_ACCOUNT_DEACTIVATE_LINK = "account.settings.deactivate_link"
        const val SEARCH_TIPS = "search.tips"
        const val SEARCH_ANSWERS = "search.answers"
        const val SEARCH_CONDITIONS = "search.conditions"
        const val SEARCH_MEDICATIONS = "search.medications"
        const val SEARCH_CLINICS = "search.clinics"
        const val SEARCH_EXPERTS = "search.experts"
        const val SEARCH_TOPICS = "search.topics"
        const val SEARCH_PROCEDURE = "search.procedure"
        const val SEARCH_SYMPTOMS = "search.symptoms"



        /**
         * This is the only store the lookups read. Both loading paths clear it first, so it holds
         * exactly the entries of the last model applied, or nothing.
         */
        private val permissionMap = HashMap<String, PermissionModel>()

        @JvmStatic
        fun initPermission(context: Context) {
            permissionMap.clear()
            loadPermissionsFromDiscIfCached(context)
        }

        @JvmStatic
        fun isReadOnly(permission: String): Boolean {
            return permissionMap[permission]?.isReadOnly ?: false
        }

        @JvmStatic
        fun isHidden(permission: String): Boolean {
            return permissionMap[permission]?.isHidden ?: true
        }

        @JvmStatic
        fun updatePermissions(model: PermissionResponseModel?) {
            permissionMap.clear()
            model?.permissionMap?.let {
                permissionMap.putAll(it)
            }
        }

        @JvmStatic
        private fun loadPermissionsFromDiscIfCached(context: Context) {
            var permissionModel = GlobalVariables.getInstance(context).permissionFromDiscCache
            if (permissionModel != null) {
                updatePermissions(permissionModel)
            }
        }
    }
}
