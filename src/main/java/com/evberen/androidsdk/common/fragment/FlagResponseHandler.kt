package com.evberen.androidsdk.common.fragment

import android.app.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.evberen.androidsdk.common.widget.InAppToast
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal class FlagResponseHandler(
    private val fragment: MessagesItemDetailFragment,
    private val spinner: ProgressDialog
) : Function1<Response<Void>, Unit> {

    /**
     * Runs on success. It clears the pending flag state and the spinner, then shows a confirmation
     * as a long toast (InAppToast.LENGTH_LONG).
     */
    override fun invoke(response: Response<Void>) {
        fragment.flagging = false
        spinner.dismiss()

        InAppToast.make(
            fragment.binding.root,
            fragment.resources.getString(com.evberen.androidsdk.common.R.string.message_successfully_flagged),
            InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW
        ).show()
    }
}
