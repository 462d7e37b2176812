/*
 * Lets the user add a professional website link to an existing list of links and returns the
 * updated list to the calling activity. The list packed by passArgs seeds
 * AddWebsiteLinkViewModel's dataList. The save button validates the inputs and hands a new Links
 * entry to updateLink. The outcome comes back as an AddWebsiteLinkEvent on the shared EventBus.
 * Success finishes the activity with RESULT_OK and the list under the "data" extra, while failure
 * shows an error toast and keeps the screen open.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentAddWebsiteLinkBinding
import com.evberen.androidsdk.common.event.AddWebsiteLinkEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import java.io.Serializable

class AddWebsiteLinkFragment : BaseFragment()
{
    private lateinit var viewModel : AddWebsiteLinkViewModel
    private lateinit var binding : FragmentAddWebsiteLinkBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddWebsiteLinkViewModel::class.java)
        val links = arguments?.getSerializable(EXTRA_LIST) as List<Links>?
        if(links != null && viewModel.dataList.isEmpty()) {
            viewModel.dataList.addAll(links)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_website_link, container, false)
        binding.viewModel = viewModel
        binding.saveBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            if(viewModel.validate())
            {
                // Both fields are trimmed, so "  Site  " is sent as "Site". The third Links value
                // is fixed to "professional" for every link added here.
                val website = viewModel.website?.trim()
                val url = viewModel.url?.trim()
                val link = Links(website, url, "professional")
                viewModel.updateLink(link)
            }
        }

        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title =  getString(R.string.add_professional_profile)
        addDisposableToDisposed(
            EventBus.get().ofType(AddWebsiteLinkEvent::class.java).subscribe { event ->
                when (event.action)
                {
                    AddWebsiteLinkEvent.EventAction.ON_API_SUCCESS ->
                    {
                        val activity = requireActivity()
                        val intent = Intent()
                        // The list is cast to Serializable to fit into the intent, and the caller
                        // reads it back from the "data" extra.
                        intent.putExtra("data", event.linkList as Serializable)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                    AddWebsiteLinkEvent.EventAction.ON_API_FAIL ->
                    {
                        // Only a null errorMessage falls back to the generic string. An empty one
                        // is shown as it is.
                        val message = event.errorMessage ?: getString(R.string.something_went_wrong)
                        InAppToast.make(binding.root, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                    }
                }
            }
        )

    }

    companion object {

        @JvmStatic
        fun passArgs(list: List<Any>?): Bundle {
            val extras = Bundle()
            if(list != null) extras.putSerializable(EXTRA_LIST, list as Serializable)
            return extras
        }

        private const val EXTRA_LIST = "extra_list"
    }
}
