/*
 * Backs a form that adds a named website link and saves the whole link list. Setting website or
 * url clears that field's error flag, and validate raises the flags for empty fields. updateLink
 * sends every entry of dataList as data[].attributes with title, url and link_type. It reports the
 * outcome as an AddWebsiteLinkEvent, which carries the server's link list on success.
 */
package com.evberen.androidsdk.common.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.AddWebsiteLinkEvent
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class AddWebsiteLinkViewModel : ViewModel() {

    var website: String? = null
        set(value) {
            // Assigning any value clears the matching error, so the error shows only until the
            // field is edited.
            field = value
            isWebsiteError.set(false)
        }
    var url: String? = null
        set(value) {
            field = value
            isUrlError.set(false)
        }
    val isLoading = ObservableBoolean()
    val dataList = ArrayList<Links>()
    val isWebsiteError = ObservableBoolean()
    val isUrlError = ObservableBoolean()

    /**
     * Both fields are checked before returning, so one call can raise both error flags;
     * TextUtils.isEmpty treats null like an empty string.
     */
    fun validate(): Boolean {
        if (TextUtils.isEmpty(website)) {
            isWebsiteError.set(true)
        }
        if (TextUtils.isEmpty(url)) {
            isUrlError.set(true)
        }
        return !(isWebsiteError.get() || isUrlError.get())
    }

    fun updateLink(link: Links): Disposable {
        isLoading.set(true)
        // Appended before the request is built so the new link is sent along with the earlier
        // ones.
        dataList.add(link)
        val data = JSONObject()
        val dataArray = JSONArray()
        dataList.forEach {
            dataArray.put(
                JSONObject().put(
                    "attributes",
                    JSONObject().apply {
                        put("title", it.title)
                        put("url", it.url)
                        put("link_type", it.link_type)
                    }
                )
            )
        }
        data.put("data", dataArray)
        return HopesClient.get().putLinks(data).subscribe({ linkList ->
            isLoading.set(false)
            EventBus.post(AddWebsiteLinkEvent(AddWebsiteLinkEvent.EventAction.ON_API_SUCCESS, linkList = linkList))
        }, { error ->
            isLoading.set(false)
            // Removes the link on failure so a retry does not send it twice.
            dataList.remove(link)
            EventBus.post(AddWebsiteLinkEvent(AddWebsiteLinkEvent.EventAction.ON_API_FAIL,
                    ErrorUtil.getResponseError(error).message))
        })
    }
}
