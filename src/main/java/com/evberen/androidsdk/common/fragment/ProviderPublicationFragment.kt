/*
 * Shows a form for adding or editing one publication and hands the resulting publication list back
 * to the calling activity. onCreate reads the publication and the full list from the arguments and
 * seeds a retained ProviderPublicationViewModel, and onViewCreated copies the publication into
 * that model and builds one author row per author. The same form is refilled when a
 * ProviderSearchEvent item click carries a Publication, and it is reset when the title mode is
 * switched. Save only validates and calls updatePublication; the outcome arrives as a
 * ProviderPublicationEvent, whose success branch puts event.list into the result intent and
 * finishes the activity. Author rows live both in viewModel.authorList and as views in
 * authorContainerLayout, and every add or delete path keeps the two in the same order.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AuthorViewModel
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.AuthorRowBinding
import com.evberen.androidsdk.common.databinding.FragmentProviderPublicationBinding
import com.evberen.androidsdk.common.event.ProviderPublicationEvent
import com.evberen.androidsdk.common.event.ProviderSearchEvent
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.Serializable

/**
 * Handles its own clicks through one onClick that dispatches on view id, so every clickable view
 * must be registered in onCreateView.
 */
class ProviderPublicationFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentProviderPublicationBinding
    /**
     * True only when a publication argument was passed; it picks the screen title, the analytics
     * event and the success message.
     */
    private var isEditFlow = false
    var publication: Publication? = null
    private lateinit var viewModel: ProviderPublicationViewModel
    /**
     * Read once when the fragment is constructed; its full name pre-fills the first author in add
     * mode and after a title-mode switch.
     */
    val currentUser = HopesClient.get().expertCache.read()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-Publication argument yields null through the safe cast, which selects
        // the add flow.
        publication = arguments?.getSerializable(EXTRA_PUBLICATION) as? Publication
        val list: MutableList<Publication> =
            arguments?.getSerializable(EXTRA_LIST) as MutableList<Publication>?
                ?: mutableListOf()
        viewModel = ViewModelProviders.of(this).get(ProviderPublicationViewModel::class.java)
        // The view model outlives configuration changes, so the list is copied in only while it is
        // still empty; otherwise a rotation would append the same entries a second time.
        if (viewModel.dataList.isEmpty()) viewModel.dataList.addAll(list)
        if (publication != null) {
            isEditFlow = true
            // The edited entry is taken out of dataList, so the list holds only the other
            // publications; removal relies on Publication equality.
            viewModel.dataList.remove(publication!!)
        }
        if (isEditFlow)
            HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-publication")
        else
            HTAnalyticLogger.logEvent("provider-profile", "viewed-add-publication")
    }

    /**
     * Layout and view-model binding happen here, while field values are filled later in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_publication, container, false)
        binding.viewModel = viewModel
        binding.switchTitleModeTv.setOnClickListener(this)
        binding.publicationNameTv.setOnClickListener(this)
        binding.addAuthorTv.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(if (isEditFlow) getString(R.string.edit_publications) else getString(R.string.add_publications))
        if (publication != null) {
            viewModel.title.set(publication!!.title)
            viewModel.authorList.clear()
            val authorList = publication!!.authors
            // Existing views are cleared only when there are authors to show; with a null or empty
            // author list the container is left as it is.
            if (!authorList.isNullOrEmpty())
                binding.authorContainerLayout.removeAllViews()
            authorList?.forEach {
                // The provisional label uses the count before the add (first author gets 1);
                // inflateAuthorRow then relabels every row anyway.
                val authorName = ObservableField(getString(R.string.author, viewModel.authorList.size + 1))
                val authorInput = it
                val isEditMode = ObservableBoolean()
                val isDeleteEnable = ObservableBoolean(false)
                val authorViewModel = AuthorViewModel(authorName, authorInput, isEditMode, isDeleteEnable)
                viewModel.authorList.add(authorViewModel)
                inflateAuthorRow(binding.authorContainerLayout, authorViewModel)
            }
            viewModel.year = publication!!.journalYear
            // The spinner position is derived from the stored year string, so the view model needs
            // both the year and its index kept in step.
            viewModel.yearSelectionPos.set(viewModel.getSelectedYearPosition(viewModel.year))
            viewModel.url.set(publication!!.url)
            viewModel.wherePublished.set(publication!!.journalName)
            viewModel.pmid.set(publication!!.pmid)
            // Citations are joined with no separator, e.g. ["A", "B"] becomes "AB"; the field is
            // set only when the result is non-empty.
            val citationString = StringBuilder()
            publication!!.citations?.forEach {
                citationString.append(it)
            }
            if (citationString.isNotEmpty())
                viewModel.citation.set(citationString.toString())
        } else {
            // Add mode starts with exactly one author row holding the current user's full name.
            viewModel.authorList.clear()
            val authorName = ObservableField(getString(R.string.author, viewModel.authorList.size + 1))
            val authorInput = currentUser.name.fullName
            val isEditMode = ObservableBoolean()
            val isDeleteEnable = ObservableBoolean(false)
            val authorViewModel = AuthorViewModel(authorName, authorInput, isEditMode, isDeleteEnable)
            viewModel.authorList.add(authorViewModel)
            inflateAuthorRow(binding.authorContainerLayout, authorViewModel)
        }

        binding.yearSpinner.adapter =
            ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.yearList)
        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Items are cast to String, so yearList must hold Strings or this listener throws
                // ClassCastException.
                val year = parent?.getItemAtPosition(position) as String
                viewModel.year = year
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Subscribed after the view exists, because both branches show a toast anchored on
        // binding.root.
        addDisposableToDisposed(EventBus.get().ofType(ProviderPublicationEvent::class.java).subscribe { event ->
            when (event.action) {
                ProviderPublicationEvent.EventAction.ON_API_SUCCESS -> {
                    val message = if (isEditFlow)
                        getString(R.string.publication_updated_successfully)
                    else
                        getString(R.string.publication_added_successfully)
                    // The activity finishes right after the toast is shown.
                    InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_SYSTEM).show()

                    requireActivity().apply {
                        val intent = Intent()
                        // The list from the event is returned under the "data" key with RESULT_OK;
                        // event.list must be Serializable for this cast to succeed.
                        intent.putExtra("data", event.list as Serializable)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                ProviderPublicationEvent.EventAction.ON_API_FAIL -> {
                    // A null error message falls back to the generic something_went_wrong text,
                    // and the screen stays open so the user can retry.
                    val errorMessage = event.errorMessage ?: getString(R.string.something_went_wrong)
                    InAppToast.make(binding.root, errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                }
                else -> {

                }
            }
        })

        // A chosen search result overwrites the whole form; results that are not a Publication are
        // ignored.
        addDisposableToDisposed(EventBus.get().ofType(ProviderSearchEvent::class.java).subscribe { event ->
            when (event.action) {
                ProviderSearchEvent.EventAction.ITEM_CLICK -> {
                    event.model?.let {
                        when (it) {
                            is Publication -> {
                                // The title error is cleared first because the title field is
                                // about to be filled from the result.
                                viewModel.isTitleError.set(false)
                                viewModel.title.set(it.title)
                                viewModel.authorList.clear()
                                val authorList = it.authors
                                // Unlike the edit path, the author views are always cleared here,
                                // even if the result has no authors.
                                binding.authorContainerLayout.removeAllViews()
                                authorList?.forEach { author ->
                                    val authorName = ObservableField(getString(R.string.author, viewModel.authorList.size + 1))
                                    val authorInput = author
                                    val isEditMode = ObservableBoolean()
                                    val isDeleteEnable = ObservableBoolean(false)
                                    val authorViewModel = AuthorViewModel(authorName, authorInput, isEditMode, isDeleteEnable)
                                    viewModel.authorList.add(authorViewModel)
                                    inflateAuthorRow(binding.authorContainerLayout, authorViewModel)
                                }
                                viewModel.year = it.journalYear
                                viewModel.yearSelectionPos.set(viewModel.getSelectedYearPosition(viewModel.year))
                                // When the result has no URL, one is built from the
                                // publication_url format string and the result's pmid.
                                viewModel.url.set(
                                    if (!TextUtils.isEmpty(it.url))
                                        it.url
                                    else
                                        getString(R.string.publication_url, it.pmid)
                                )
                                viewModel.wherePublished.set(it.journalName)
                                viewModel.pmid.set(it.pmid)
                                val citationString = StringBuilder()
                                it.citations?.forEach {
                                    citationString.append(it)
                                }
                                if (citationString.isNotEmpty())
                                    viewModel.citation.set(citationString.toString())
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Every registered view first goes through disableViewToAvoidDoubleTap before the id dispatch.
     */
    override fun onClick(view: View?) {
        view?.disableViewToAvoidDoubleTap()
        when (view?.id) {
            // Switching mode wipes the form back to the add-mode state: one author row with the
            // current user's name, spinner position 0 and empty text fields.
            binding.switchTitleModeTv.id -> {
                viewModel.isTitleError.set(false)
                viewModel.title.set("")
                viewModel.authorList.clear()
                binding.authorContainerLayout.removeAllViews()
                val authorName = ObservableField(getString(R.string.author, viewModel.authorList.size + 1))
                val authorInput = currentUser.name.fullName
                val isEditMode = ObservableBoolean()
                val isDeleteEnable = ObservableBoolean(false)
                val authorViewModel = AuthorViewModel(authorName, authorInput, isEditMode, isDeleteEnable)
                viewModel.authorList.add(authorViewModel)
                inflateAuthorRow(binding.authorContainerLayout, authorViewModel)

                // Only the spinner position is reset here; viewModel.year is not cleared in this
                // branch.
                viewModel.yearSelectionPos.set(0)
                viewModel.url.set("")
                viewModel.wherePublished.set("")
                viewModel.pmid.set("")
                viewModel.citation.set("")

                // The branch depends on the label currently shown. If it reads search_by_title,
                // the manual field is hidden, the search launcher is shown and the label is set to
                // enter_title_manually; otherwise the reverse happens.
                if (binding.switchTitleModeTv.text == getString(R.string.search_by_title)) {
                    binding.publicationNameEt.visibility = View.GONE
                    binding.publicationNameTv.visibility = View.VISIBLE
                    viewModel.enterTitleMode.set(getString(R.string.enter_title_manually))
                } else {
                    binding.publicationNameEt.visibility = View.VISIBLE
                    binding.publicationNameTv.visibility = View.GONE
                    viewModel.enterTitleMode.set(getString(R.string.search_by_title))
                }
            }

            binding.publicationNameTv.id -> {
                // Opens ProviderSearchFragment in title-search mode through
                // SunriseGenericActivity, using request code SCHOOL_PUBLICATION_TITLE_REQ.
                SunriseGenericActivity.loadFragmentForResult(this, ProviderSearchFragment::class.java.name, SCHOOL_PUBLICATION_TITLE_REQ, ProviderSearchFragment.passArgs(ProviderSearchFragment.PUBLICATION_TITLE_SEARCH_MODE))
            }

            binding.addAuthorTv.id -> {
                // A new row starts with an empty name and is appended to the end of both the model
                // list and the container.
                val authorName = ObservableField(getString(R.string.author, viewModel.authorList.size + 1))
                val authorInput = ""
                val isEditMode = ObservableBoolean()
                val isDeleteEnable = ObservableBoolean(false)
                val authorViewModel = AuthorViewModel(authorName, authorInput, isEditMode, isDeleteEnable)
                viewModel.authorList.add(authorViewModel)
                inflateAuthorRow(binding.authorContainerLayout, authorViewModel)
            }

            binding.saveBtn.id -> {
                // updatePublication runs only when validate returns true; nothing in this method
                // reacts to the save outcome.
                if (viewModel.validate()) {
                    viewModel.updatePublication()
                }
            }
        }
    }

    /**
     * Callers must add authorViewModel to authorList before calling, because the relabelling below
     * walks the list including the new entry. Example with three authors: index 0 gets author_star
     * 1, index 1 gets author 2, index 2 gets author 3, and all three become deletable.
     */
    private fun inflateAuthorRow(authorContainerLayout: LinearLayout, authorViewModel: AuthorViewModel) {
        // Renumber the author titles; the first gets the starred label and a sole author can't be deleted
        if (viewModel.authorList.size == 1) {
            (viewModel.authorList[0] as AuthorViewModel).isDeleteEnable.set(false)
            (viewModel.authorList[0] as AuthorViewModel).title.set(getString(R.string.author_star, 1))
        } else {
            viewModel.authorList.forEachIndexed { index, o ->
                val authorModel = o as AuthorViewModel
                if (index == 0) {
                    authorModel.title.set(getString(R.string.author_star, index + 1))
                } else {
                    authorModel.title.set(getString(R.string.author, index + 1))
                }
                authorModel.isDeleteEnable.set(true)
            }
        }
        // The row is inflated unattached and appended at the end, so view order matches list order
        // only while rows are always appended.
        val authorBinding = AuthorRowBinding.inflate(LayoutInflater.from(authorContainerLayout.context), authorContainerLayout, false)
        authorBinding.viewModel = authorViewModel
        authorBinding.executePendingBindings()
        // Deleting removes both the model and its row, then relabels what remains. Example:
        // deleting the middle of three rows leaves labels 1* and 2; if one row remains, its delete
        // control is disabled.
        authorBinding.deleteIv.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            viewModel.authorList.remove(authorViewModel)
            authorContainerLayout.removeView(authorBinding.root)
            if (viewModel.authorList.size == 1) {
                (viewModel.authorList[0] as AuthorViewModel).isDeleteEnable.set(false)
                (viewModel.authorList[0] as AuthorViewModel).title.set(getString(R.string.author_star, 1))
            } else {
                viewModel.authorList.forEachIndexed { index, o ->
                    val authorModel = o as AuthorViewModel
                    if (index == 0) {
                        authorModel.title.set(getString(R.string.author_star, index + 1))
                    } else {
                        authorModel.title.set(getString(R.string.author, index + 1))
                    }
                    authorModel.isDeleteEnable.set(true)
                }
            }
        }
        authorContainerLayout.addView(authorBinding.root)
    }

    companion object {
        /**
         * Argument keys shared by passArgs and onCreate.
         */
        @JvmField
        val EXTRA_PUBLICATION = "extra_publication"

        @JvmField
        val EXTRA_LIST = "extra_list"

        /**
         * Request code used only when launching the title search.
         */
        private const val SCHOOL_PUBLICATION_TITLE_REQ = 301

        @JvmStatic
        fun passArgs(publication: Publication?, list: List<Any>?): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_PUBLICATION, publication)
                if (list != null)
                    putSerializable(EXTRA_LIST, list as Serializable)
            }
        }
    }
}
