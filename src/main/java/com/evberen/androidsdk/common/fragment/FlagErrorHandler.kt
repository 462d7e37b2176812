/*
 * Error callback for a flag request: it dismisses the spinner and clears the fragment's flagging
 * state, then shows a short toast explaining the failure.
 */
package com.evberen.androidsdk.common.fragment

import android.app.ProgressDialog
import android.widget.Toast
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.network.NetworkHelper
import kotlin.jvm.functions.Function1

internal class FlagErrorHandler(
    private val spinner: ProgressDialog,
    private val fragment: MessagesItemDetailFragment
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        spinner.dismiss()
        fragment.flagging = false

        // When the device is connected, the server's parsed error message is shown. When it is
        // offline, the connectivity warning string is shown instead of the error text.
        val msg = if (NetworkHelper.isConnectedToNetwork(fragment.activity)) {
            ErrorUtil.getResponseError(error).message
        } else {
            fragment.getString(R.string.consult_connectivity_warning)
        }
        Toast.makeText(fragment.activity, msg, Toast.LENGTH_SHORT).show()
    }
}
