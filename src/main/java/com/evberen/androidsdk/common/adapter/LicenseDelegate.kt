/*
 * Builds the row for one medical license. Binding joins the license's state, country and number
 * into a header line, turns the expiration date into a past or future expiry sentence, and colours
 * the status text by its value. All text goes through the data binding, and executePendingBindings
 * then applies it at once.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.MedicalLicense
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.LicenseRowBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LicenseDelegate(private val itemClick: ProviderGenericListAdapter.AdapterClick)
    : ListAdapterDelegate<MedicalLicense, BindingViewHolder<LicenseRowBinding>>(
    MedicalLicense::class.java
) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = LicenseRowBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        license: MedicalLicense,
        position: Int,
        holder: BindingViewHolder<LicenseRowBinding>
    ) {

        // Only non-empty parts are added; for example state "CA", country "US", number "123" gives
        // "CA, US, 123".
        var spannable = StringBuilder()

        if (!TextUtils.isEmpty(license.state)) {
            spannable.append(license.state)
            spannable.append(", ")
        }

        if (!TextUtils.isEmpty(license.country)) {
            spannable.append(license.country)
            spannable.append(", ")
        }

        if (!TextUtils.isEmpty(license.number)){
            spannable.append(license.number)
        }

        holder.binding.headerText = spannable.toString()
        holder.binding.expiryText = formatDate(holder.binding.root.context, license.expiration)
        holder.binding.status = license.status
        // "Approved" is matched ignoring case and gives green, "Rejected" is matched with exact
        // case and gives red, and any other status gives orange.
        if (license.status.equals("Approved", true)) {
            holder.binding.statusTv.setTextColor(ContextCompat.getColor(holder.binding.statusTv.context, R.color.green))
        } else if (license.status.equals("Rejected")) {
            holder.binding.statusTv.setTextColor(ContextCompat.getColor(holder.binding.statusTv.context, R.color.redWarning))
        } else {
            holder.binding.statusTv.setTextColor(ContextCompat.getColor(holder.binding.statusTv.context, R.color.orange))
        }

        holder.binding.executePendingBindings()

    }

    /**
     * Returns the expire_empty string for a null or empty date; otherwise it reads the date as
     * yyyy-MM-dd and formats it for display.
     */
    private fun formatDate(context: Context, date: String?): String {

        if (TextUtils.isEmpty(date))
            return context.getString(R.string.expire_empty)

        // Both formats use Locale.US, so month names stay in English whatever the device locale
        // is; for example "2020-03-05" is shown as "Mar 05, 2020".
        val sdfData = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdfDisplay = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        val dateObj = sdfData.parse(date)

        return when {
            // The date is parsed as midnight at the start of that day, so it counts as past as
            // soon as that day begins. The expire_past text is used then, and expire_future
            // otherwise.
            dateObj.before(Date()) -> {
                context.getString(R.string.expire_past, sdfDisplay.format(dateObj))
            } else -> {
            context.getString(R.string.expire_future, sdfDisplay.format(dateObj))
        }
        }
    }
}
