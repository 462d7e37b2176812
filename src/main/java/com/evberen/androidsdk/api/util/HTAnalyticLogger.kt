/*
 * Sends one analytics event to Amplitude, the Logging pipeline, Firebase Analytics and AppsFlyer,
 * with a separate event-name list deciding which of them receive it; it also records exceptions
 * and unified events to Crashlytics and Logging. The companion's lateinit
 * firebaseAnalyticsInstance and applicationContext are shared by every call, so init must run
 * first or Firebase and AppsFlyer calls throw UninitializedPropertyAccessException. logEvent
 * merges user and event properties once and reuses that map for Logging and Firebase, while
 * Amplitude gets the two sets separately. AppsFlyer send failures are passed back into
 * logExceptionOnFirebase.
 */
package com.evberen.androidsdk.api.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.amplitude.api.Amplitude
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evberen.androidsdk.api.event.Event
import com.evberen.androidsdk.api.event.Logging
import com.evberen.androidsdk.api.event.UnifiedEvent
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class HTAnalyticLogger private constructor() {

    companion object {

        private lateinit var applicationContext: Context
        private lateinit var firebaseAnalyticsInstance: FirebaseAnalytics
        /**
         * The three excluded lists each block an event from one destination, but
         * appsFlyerIncludedEvents is an allow list, so AppsFlyer receives only those seven names;
         * every check compares only the event argument, never the category.
         */
        private val firebaseExcludedEvent = listOf("created-account")
        private val amplitudeExcludedEvent = listOf("created", "subscriber-annual", "subscriber-quarterly", "subscriber-monthly")
        private val redShiftExcludedEvent = listOf("created", "subscriber-annual", "subscriber-quarterly", "subscriber-monthly")
        private val appsFlyerIncludedEvents = listOf("created-account", "enrolled-payment-plan", "selected-start-visit", "scheduled-visit", "subscriber-annual", "subscriber-quarterly", "subscriber-monthly")
        /**
         * Firebase names join category and event with "__" after turning hyphens into underscores,
         * e.g. "visit-flow" and "scheduled-visit" give "visit_flow__scheduled_visit"; AppsFlyer
         * joins them with a single "_" instead, giving "visit_flow_scheduled_visit".
         */
        private const val FIREBASE_CATEGORY_EVENT_SEPARATOR = "__"
        private const val UNDERSCORE_SEPARATOR = "_"
        private const val NORMAL_SEPARATOR = "-"

        @JvmStatic
        fun init(context: Context) {
            firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context)
            applicationContext = context
            Logging.initialize(context)
        }

        @JvmStatic
        @JvmOverloads
        fun logEvent(category: String, event: String, userProperties: Map<String, Any?>? = null, eventProperties: Map<String, Any?>? = null) {
            // User properties are set before the event is logged so they are on the profile when
            // the event arrives; a JSONException there is only printed and logging goes on, but
            // one from the event properties drops the Amplitude event.
            if (!amplitudeExcludedEvent.contains(event)) {
                try {
                    userProperties?.let {
                        Amplitude.getInstance().setUserProperties(JSONObject(it))
                    }
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }

                if (eventProperties != null) {
                    try {
                        JSONObject(eventProperties).let { eventPropertiesJSONObject ->
                            Amplitude.getInstance().logEvent("$category.$event", eventPropertiesJSONObject)
                            HTLogger.logDebugMessage("HTAnalyticLogger", "Amplitude event | name: $category.$event data: $eventPropertiesJSONObject")
                        }
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                } else {
                    Amplitude.getInstance().logEvent("$category.$event")
                    HTLogger.logDebugMessage("HTAnalyticLogger", "Amplitude event | name: $category.$event")
                }
            }

            // Event properties are added after user properties, so on a duplicate key the event
            // value wins in both Logging and Firebase.
            val mergedMap = hashMapOf<String, Any?>()
            userProperties?.let { mergedMap.putAll(userProperties) }
            eventProperties?.let { mergedMap.putAll(eventProperties) }

            if (!redShiftExcludedEvent.contains(event)) {
                // When both maps are null or empty the event goes out without a JSON payload; a
                // conversion failure skips only this destination.
                if (mergedMap.isNotEmpty()) {
                    try {
                        Logging.log(Event(category, event, JSONObject(mergedMap)))
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                } else {
                    Logging.log(Event(category, event))
                }
            }

            if (!firebaseExcludedEvent.contains(event)) {
                val eventName = StringBuilder().apply { append(category.replace(NORMAL_SEPARATOR, UNDERSCORE_SEPARATOR)).append(FIREBASE_CATEGORY_EVENT_SEPARATOR).append(event.replace(NORMAL_SEPARATOR, UNDERSCORE_SEPARATOR)) }.toString()
                val bundle = Bundle()
                var needsMarketingCampaignDetailsEvent = false

                // Null values are skipped, UTM keys are renamed without their prefix, a product_id
                // ArrayList is comma-joined (["a","b"] becomes "a,b"), Ints stay ints and any
                // other value is stored as its toString.
                if (mergedMap.isNotEmpty()) {
                    mergedMap.forEach { (key, value) ->
                        if (value != null) {
                            if (key == "utm_source") {
                                bundle.putString("source", value.toString())
                                needsMarketingCampaignDetailsEvent = true
                            } else if (key == "utm_medium") {
                                bundle.putString("medium", value.toString())
                                needsMarketingCampaignDetailsEvent = true
                            } else if (key == "utm_campaign") {
                                bundle.putString("campaign", value.toString())
                                needsMarketingCampaignDetailsEvent = true
                            } else if (key == "utm_content") {
                                bundle.putString("content", value.toString())
                                needsMarketingCampaignDetailsEvent = true
                            } else if (key == "product_id" && value is ArrayList<*>) {
                                bundle.putString("product_id", TextUtils.join(",", value))
                            } else {
                                if (value is Int) {
                                    bundle.putInt(key, value)
                                } else {
                                    bundle.putString(key, value.toString())
                                }
                            }
                        }
                    }
                    // UTM parameters present: also report them as a separate campaign event
                    if (needsMarketingCampaignDetailsEvent) {
                        firebaseAnalyticsInstance.logEvent("campaign_details", bundle)
                    }
                }
                // Sent even when the bundle is empty, so events without properties still reach
                // Firebase.
                firebaseAnalyticsInstance.logEvent(eventName, bundle)
            }

            if (appsFlyerIncludedEvents.contains(event)) {
                val eventName = StringBuilder().apply { append(category.replace(NORMAL_SEPARATOR, UNDERSCORE_SEPARATOR)).append(UNDERSCORE_SEPARATOR).append(event.replace(NORMAL_SEPARATOR, UNDERSCORE_SEPARATOR)) }.toString()
                // Only the name goes to AppsFlyer, since event values are null; an error callback
                // turns into a non-fatal Crashlytics exception.
                AppsFlyerLib.getInstance().logEvent(applicationContext, eventName, null, object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Log.d("HTAnalyticLogger", "Event sent successfully")
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {
                        logExceptionOnFirebase("HTAnalyticLogger", Exception("$eventName event failed to be sent to appsflyer:\n Error code: $errorCode\nError description: $errorDesc"))
                    }
                })
            }
        }

        @JvmStatic
        fun logPurchaseEventOnFirebase(currency: String, price: Float, productIds: ArrayList<String>) {
            val bundle = Bundle()
            bundle.putString("currency", currency)
            bundle.putFloat("value", price)
            // Each product id becomes its own child Bundle holding only item_name; an empty list
            // gives an empty items array.
            bundle.putParcelableArray("items", Array(productIds.size) { index ->
                Bundle().apply {
                    putString("item_name", productIds[index])
                }
            })
            firebaseAnalyticsInstance.logEvent("purchase", bundle)
        }

        @JvmStatic
        fun logPurchaseEventOnAppsFlyer(currency: String, price: Float) {
            val eventValues = HashMap<String, Any>()
            // Revenue is the Float price as given, with no product ids attached.
            eventValues.put(AFInAppEventParameterName.REVENUE, price)
            eventValues.put(AFInAppEventParameterName.CURRENCY, currency)
            AppsFlyerLib.getInstance().logEvent(applicationContext, AFInAppEventType.PURCHASE, eventValues, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("HTAnalyticLogger", "purchase Event sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    logExceptionOnFirebase("HTAnalyticLogger", Exception("Purchase event failed to be sent to appsflyer:\n Error code: $errorCode\nError description: $errorDesc"))
                }
            })
        }

        @JvmStatic
        fun logExceptionOnFirebase(logMessage: String, throwable: Throwable) {
            // For HTTP errors the breadcrumb adds the request URL, which prints "null" if any link
            // of the chain is missing, and the message ErrorUtil parses from the response;
            // recordException runs for every throwable.
            if (throwable is HttpException) {
                FirebaseCrashlytics.getInstance().log("$logMessage url: ${throwable.response()?.raw()?.request()?.url()} response: ${ErrorUtil.getResponseError(throwable).message}")
            } else {
                FirebaseCrashlytics.getInstance().log(logMessage)
            }
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logUnifiedEvent(action: String, message: String, personId: String? = null, writeFirebaseCrashlytics: Boolean = true) {
            // Passing false skips only the Crashlytics breadcrumb; the debug log and the Logging
            // event still happen.
            if (writeFirebaseCrashlytics) FirebaseCrashlytics.getInstance().log(message)
            HTLogger.logDebugMessage(action, message)
            UnifiedEvent().apply {
                // An empty personId counts as absent, so the UnifiedEvent keeps its own default.
                personId?.let { if (it.isNotEmpty()) this.personId = personId }
                this.action = action
                this.message = message
            }.run {
                Logging.log(this)
            }
        }
    }
}
