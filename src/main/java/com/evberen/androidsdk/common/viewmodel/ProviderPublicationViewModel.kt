/*
 * Holds the form state for adding a publication: observable fields bound to the input, a year
 * list, and the authors. validate sets the error flags for title, first author and url, and
 * updatePublication then sends the new entry first followed by every publication already in
 * dataList, so the request carries the full list. The outcome is posted as a
 * ProviderPublicationEvent, carrying the returned publications on success.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AuthorViewModel
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ProviderPublicationEvent

import io.reactivex.disposables.Disposable

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class ProviderPublicationViewModel(application: Application) :
    AndroidViewModel(application) {
    val isLoading = ObservableBoolean()
    /**
     * The journal year sent by updatePublication; it is read from here, not from yearSelectionPos.
     */
    var year: String? = null
    /**
     * Publications already saved; updatePublication sends them all after the new one.
     */
    val dataList: ArrayList<Publication> = ArrayList()
    val authorList: ArrayList<AuthorViewModel> = ArrayList()
    var enterTitleMode =
        ObservableField(application.getString(R.string.enter_title_manually))
    val isTitleError = ObservableBoolean()
    var title = ObservableField<String>()
    /**
     * Filled in init, so index 0 is the current year and each later index one year earlier.
     */
    val yearList = ArrayList<String>()
    val yearSelectionPos = ObservableInt()
    val isUrlError = ObservableBoolean()
    var urlErrorMessage =
        ObservableField(application.getString(R.string.required))
    var url = ObservableField<String>()
    var wherePublished = ObservableField<String>()
    var pmid = ObservableField<String>()
    var citation = ObservableField<String>()

    /**
     * Returns the index of year in yearList, or 0, the current year, when year is null or not
     * listed.
     */
    fun getSelectedYearPosition(year: String?): Int {
        year?.let {
            yearList.forEachIndexed { position, yearItem ->
                if (year == yearItem) {
                    return position
                }
            }
        } ?: return 0;
        return 0
    }

    fun validate(): Boolean {

        // Without any author it returns false at once, setting none of the error flags.
        if (authorList.isEmpty()) {
            return false;
        }

        isTitleError.set(false)
        if (TextUtils.isEmpty(title.get())) {
            isTitleError.set(true)
        }

        // Only the first author's name is required; later authors may be blank.
        val author = authorList.get(0)
        author.isNameError.set(false)
        if (TextUtils.isEmpty(author.name)) {
            author.isNameError.set(true)
        }

        isUrlError.set(false)
        if (TextUtils.isEmpty(url.get())) {
            urlErrorMessage.set(getApplication<Application>().getString(R.string.required))
            isUrlError.set(true)
        } else if (!url.get()!!.startsWith("http://") && !url.get()!!.startsWith("https://")) {
            urlErrorMessage.set(getApplication<Application>().getString(R.string.url_error_message))
            isUrlError.set(true)
        } else
            isUrlError.set(false)

        // All checks run before this, so every failing field shows its error at the same time.
        return !(isTitleError.get() || isUrlError.get() || author.isNameError.get())
    }

    /**
     * Builds the new publication from the form, skipping blank author names and sending the
     * citation only when non-empty; null form values drop their keys, as org.json does for null.
     */
    fun updatePublication(): Disposable? {
        isLoading.set(true)

        val data = JSONArray()
        val createObject = JSONObject()
        val attributes = JSONObject()
            .put("title", title.get())

        val authors = JSONArray()

        for (author in authorList) {
            if (!TextUtils.isEmpty(author.name)) {
                authors.put(author.name)
            }
        }

        attributes.put(
            "authors", authors
        )
            .put(
                "journal_year", year
            )
            .put(
                "url",
                url.get()
            )
            .put(
                "journal_name",
                wherePublished.get()
            )
            .put(
                "pmid",
                pmid.get()
            )

        val citations = JSONArray()

        if (!TextUtils.isEmpty(citation.get())) {
            citations.put(citation.get())
        }

        attributes.put(
            "citations", citations
        )
        // The new entry is placed at the head of the data array.
        data.put(createObject.put("attributes", attributes))

        // Each saved publication is copied back with its authors and non-empty citations.
        for (eachPublication in dataList) {
            val eachData = JSONObject()
            val eachAttributes = JSONObject()
            eachAttributes.put("title", eachPublication.title)
            val eachAuthors = JSONArray()
            eachPublication.authors?.forEach {
                eachAuthors.put(it)
            }
            eachAttributes.put("authors", eachAuthors)
            eachAttributes.put(
                "journal_year",
                eachPublication.journalYear
            ).put("url", eachPublication.url)
                .put("journal_name", eachPublication.journalName)
                .put("pmid", eachPublication.pmid)
            val eachCitations = JSONArray();
            eachPublication.citations?.forEach { eachCitation ->
                if (!TextUtils.isEmpty(eachCitation)) {
                    eachCitations.put(eachCitation)
                }
            }
            eachAttributes.put(
                "citations", eachCitations
            )
            data.put(eachData.put("attributes", eachAttributes))
        }

        val postData = JSONObject().put("data", data)

        return HopesClient.get().putExpertPublication(postData).subscribe({ publications ->
            isLoading.set(false)
            EventBus.post(
                ProviderPublicationEvent(
                    ProviderPublicationEvent.EventAction.ON_API_SUCCESS,
                    list = publications
                )
            )
        }, { throwable ->
            isLoading.set(false)
            EventBus.post(
                ProviderPublicationEvent(
                    action = ProviderPublicationEvent.EventAction.ON_API_FAIL,
                    errorMessage = ErrorUtil.getResponseError(throwable).message
                )
            )
        })
    }

    /**
     * Runs after the property initializers above, because Kotlin initializes in declaration order,
     * so yearList already exists here.
     */
    init {
        // Current year first, then the 100 years before it
        var year = Calendar.getInstance().get(Calendar.YEAR)
        for (i in 0..100) {
            yearList.add(
                year.toString()
            )
            year--
        }
    }
}
