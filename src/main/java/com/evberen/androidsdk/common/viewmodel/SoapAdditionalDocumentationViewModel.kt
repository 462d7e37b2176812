/*
 * Holds the state of the SOAP extra-documentation section: a checkbox value, observable flags for
 * whether the note is final and whether external documentation is complete, and the URL of that
 * documentation. openLinkToExternalBrowser opens that URL in any app that handles a view intent.
 */
package com.evberen.androidsdk.common.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableBoolean

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.widget.InAppToast

class SoapAdditionalDocumentationViewModel {
    var isChecked: Boolean = false
    var isSoapFinal = ObservableBoolean(false)
    val externalDocumentationCompleted = ObservableBoolean(false)
    var externalDocumentationUrl: String? = null

    fun openLinkToExternalBrowser(view: View, context: Context) {
        // The view is disabled first so that a quick second tap cannot launch the link twice.
        ExtensionUtils.disableViewToAvoidDoubleTap(view)
        val url = externalDocumentationUrl
        val websiteIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no installed app resolves the intent, the method does nothing; the catch covers a
        // launch that still fails after the check.
        if (websiteIntent.resolveActivity(context.packageManager) !== null) {
            try {
                context.startActivity(websiteIntent)
            } catch (exception: ActivityNotFoundException) {
                // Show error message if application not installed.
                InAppToast.make(view.rootView, context.getString(R.string.no_app_to_perform_action), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
            }
        }
    }

}
