/*
 * Shows a settings screen whose switch controls whether the expert accepts new patients for
 * consults, and keeps the server and the local expert cache in step with it. The view model is
 * created in onCreate, bound to the layout in onCreateView, and seeded from the cached expert
 * profile in onViewCreated. A user tap sends a profile update while the view model's loading flag
 * is on. Success writes the new value into the cache, and failure flips the switch back.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.event.Event
import com.evberen.androidsdk.api.event.Logging
import com.evberen.androidsdk.api.model.UpdateProfile
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentSettingsVirtualPracticeBinding
import com.evberen.sunrise.viewmodel.VirtualPracticeViewModel

class SettingVirtualPracticeFragment : BaseFragment() {

    private lateinit var viewModel: VirtualPracticeViewModel
    private lateinit var binding: FragmentSettingsVirtualPracticeBinding

    companion object {
        fun newInstance(): SettingVirtualPracticeFragment {
            return SettingVirtualPracticeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist here because onCreateView assigns it to the binding straight
        // away.
        viewModel = ViewModelProviders.of(this).get(VirtualPracticeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_virtual_practice, container, false)
        binding.viewModel = viewModel
        // Applies the bound view-model values right away instead of waiting for the next frame.
        binding.executePendingBindings()

        //Hide virtual practice content if enterprise permissions hide it
        if (EnterprisePermissions.isHidden("settings.virtual_practice.patients")) {
            // Only the main content is hidden, and the switch wiring in onViewCreated still runs
            // on the hidden views.
            binding.mainContent.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set toggle
        val expert = HopesClient.get().expertCache.read()
        expert?.let {
            // If the cache holds no expert, the toggle keeps whatever default the view model gives
            // it.
            viewModel.virtualPracticeOptedIn.set(it.isAllowNewPatientsForConsult)
        }

        //Virtual practice switch
        binding.virtualPracticeSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // The isPressed check above means that only a real user tap reaches this point.
                // Programmatic changes, such as the seeding from the cache or the revert on
                // failure, send no request.
                if (isChecked) {
                    Logging.log(Event("settings", "virtual_practice_toggle", "on"))
                } else {
                    Logging.log(Event("settings", "virtual_practice_toggle", "off"))
                }

                viewModel.isLoading.set(true)
                val profile = UpdateProfile()
                profile.setAllowNewPatientsForConsult(isChecked)

                // The response is mapped through the default void converter, and the subscription
                // is handed to the base fragment's disposable tracking.
                addDisposableToDisposed(HopesClient.get().updateExpertProfile(profile).map(HopesClient.DefaultVoidResponseConverter())
                        .subscribe({ response ->
                            viewModel.isLoading.set(false)
                            val expertCache = HopesClient.get().expertCache
                            // The cache is read again at response time, so the latest stored
                            // profile is the one updated. When it is null, nothing is written.
                            val expertProfile = expertCache.read()
                            if (expertProfile != null) {
                                expertProfile.isAllowNewPatientsForConsult = isChecked
                                expertCache.write(expertProfile)
                            }
                        }, { error ->
                            //Revert the switch when the update fails
                            viewModel.isLoading.set(false)
                            // This programmatic change fires the listener again, but isPressed is
                            // false then, so no second request is sent.
                            binding.virtualPracticeSwitch.isChecked = !isChecked
                        }))
            }
        }
    }

}
