/*
 * Lets the user pick a tag from an autocomplete list and returns it to the calling activity. The
 * view model and adapter are created in onCreate, before onCreateView binds them into the layout,
 * and the binding must exist before onViewCreated wires the observers. Each query change sets the
 * adapter's search string and starts an autocomplete request, and each new tagList replaces the
 * adapter's items. Picking a tag sets RESULT_OK with the tag under SELECTED_TAG and finishes the
 * activity, while Cancel finishes without setting a result here.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.UserAnswerTagAutoCompleteAdapter
import com.evberen.androidsdk.common.databinding.FragmentUserAnswerTagSearchBinding
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel

class UserAnswerTagSearchFragment : BaseFragment() {
    private lateinit var viewModel: UserAnswerTagViewModel
    private lateinit var adapter: UserAnswerTagAutoCompleteAdapter
    private lateinit var binding: FragmentUserAnswerTagSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = UserAnswerTagAutoCompleteAdapter { onTagSelected(it) }
        viewModel = ViewModelProviders.of(this).get(UserAnswerTagViewModel::class.java)
    }

    /**
     * The result is set before finish so the caller receives it. If the fragment is detached,
     * activity is null and nothing happens, but true is still returned.
     */
    private fun onTagSelected(item: UserAnswer.Tag): Boolean {
        activity?.apply {
            val intent = Intent()
            intent.putExtra(SELECTED_TAG, item)
            setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_answer_tag_search,
                container, false)
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.btnCancel.setOnClickListener { activity?.finish() }
        binding.tagsRv.adapter = adapter
        binding.tagsRv.layoutManager = LinearLayoutManager(context)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchBar.requestFocus()
        viewModel.tagList.observe(viewLifecycleOwner,  {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        })
        viewModel.query.observe(viewLifecycleOwner) {
            adapter.searchString = it
            // The disposable returned by autocomplete is passed to the base fragment's tracking.
            addDisposableToDisposed(viewModel.autocomplete(it))
        }
    }

    companion object {
        const val SELECTED_TAG = "selected_tag"
    }
}
