/*
 * Lets the user add one insurance entry to an existing list and returns the whole list to the
 * calling activity. passArgs wraps the incoming list in a Bundle. onCreate copies that list into
 * the view model only while the view model's list is still empty. Tapping the provider field opens
 * a provider picker, and the choice comes back as an InsuranceProviderClickEvent on the event bus
 * and is stored in the view model. Save validates the input, appends the provider name and plan,
 * and finishes the activity with the list under the "data" extra.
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

import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentAddInsurancesBinding
import com.evberen.androidsdk.common.event.InsuranceProviderClickEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel

import java.io.Serializable

class AddInsuranceFragment : BaseFragment() {

    private lateinit var viewModel: AddInsurancesViewModel
    private lateinit var binding: FragmentAddInsurancesBinding

    companion object {

        private const val EXTRA_LIST = "extra_list"
        @JvmStatic
        fun passArgs(list: List<*>?): Bundle {
            val bundle = Bundle()
            list?.let {
                bundle.putSerializable(EXTRA_LIST, it as Serializable)
            }
            return bundle
        }
    }

    /**
     *           Screen Callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddInsurancesViewModel::class.java)

        arguments?.getSerializable(EXTRA_LIST)?.let {
            val list = it as List<Insurances>
                // The emptiness check stops a configuration change from appending the arguments a
                // second time to the retained view model's list.
                if (viewModel.dataList.isEmpty()) viewModel.dataList.addAll(list)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_insurances, container, false
        )
        binding.viewModel = viewModel
        binding.apply {
            planProviderTv.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
                searchInsurance()
            }
            saveBtn.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
                val viewModel = this@AddInsuranceFragment.viewModel
                if (viewModel.validate()) {
                    val insuranceProvider =
                        (viewModel.insuranceProvider.get() as InsuranceProvider?)?.name
                    val plan = viewModel.plan
                    viewModel.dataList.add(Insurances(insuranceProvider, plan))
                    val activity = requireActivity()
                    val intent = Intent()
                    // The result holds the original entries plus the new one, delivered to the
                    // starting activity with RESULT_OK.
                    intent.putExtra("data", viewModel.dataList)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.add_insurances_accepted)
        addDisposableToDisposed(
            EventBus.get().ofType(InsuranceProviderClickEvent::class.java)
                .subscribe { event ->
                    viewModel.insuranceProvider.set(event.insuranceProvider)
                }
        )
    }

    /**           Interaction Callbacks **/
        private fun searchInsurance() {
            // Hides the keyboard before showing the provider picker in this fragment's child
            // fragment manager.
            ViewUtil.hideIme(binding.root)
            PatientChartInsuranceProviderListFragment.showFrag(childFragmentManager)
    }
}
