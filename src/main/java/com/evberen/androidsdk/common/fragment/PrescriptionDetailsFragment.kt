/*
 * Shows one prescription's details and routes taps either to provider-side intents or to
 * member-side deeplink events. The view model is built from the navigation arguments and bound to
 * the layout. Each click handler reads the view model's current prescriptionDetails and does
 * nothing while that value is still null. Yes clears the end date; No opens an end-date dialog
 * whose answer comes back through updateDate. Non-empty view model errors appear as red toasts,
 * and the pending request is cancelled when the fragment is destroyed.
 */
package com.evberen.androidsdk.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.evberen.androidsdk.api.model.EndDate
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentPrescriptionDetailsBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsViewModel
import com.evberen.androidsdk.common.widget.InAppToast

class PrescriptionDetailsFragment : BaseFragment() {
    internal val args: PrescriptionDetailsFragmentArgs by navArgs()

    /**
     * A custom factory is needed because the view model takes constructor arguments; args is read
     * lazily here, on first access of mViewModel in onCreateView.
     */
    private val mViewModel: PrescriptionDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PrescriptionDetailsViewModel(
                    args.patientId,
                    args.prescriptionId,
                    args.isProvider
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDataBinding: FragmentPrescriptionDetailsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_prescription_details, container, false
        )
        activity?.title = getString(R.string.prescription_details)
        viewDataBinding.viewModel = mViewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The expert view, its title and its arrow all share one handler, so tapping any of the
        // three has the same effect.
        viewDataBinding.expert.setOnClickListener(::onExpertClick)
        viewDataBinding.expertTitle.setOnClickListener(::onExpertClick)
        viewDataBinding.expertArrow.setOnClickListener(::onExpertClick)
        viewDataBinding.transcriptTitle.setOnClickListener(::onTranscriptClick)
        viewDataBinding.transcriptArrow.setOnClickListener(::onTranscriptClick)
        viewDataBinding.btnYes.setOnClickListener(::onYesButtonClicked)
        viewDataBinding.btnNo.setOnClickListener(::onNoButtonClicked)
        // Applies the view model binding at once rather than on the next frame, so the returned
        // root already shows bound values.
        viewDataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.error.observe(viewLifecycleOwner, Observer {
            // An empty message shows nothing; any other shows as a long toast.
            if(it.isNotEmpty()) InAppToast.make(
                view,
                it,
                InAppToast.LENGTH_LONG,
                InAppToast.COLOR_RED
            ).show()
        })
    }

    // Clears the end date so the prescription becomes ongoing again
    private fun onYesButtonClicked(view: View){
        val prescriptionDetails = mViewModel.prescriptionDetails.value
        // When no end date is set, the prescription is already ongoing and tapping Yes does
        // nothing.
        if(prescriptionDetails != null && prescriptionDetails.endDate != null){
            mViewModel.updatePrescriptionEndDate(null)
        }
    }

    // Lets the user pick an end date; the dialog reports back through updateDate
    private fun onNoButtonClicked(view: View){
        val prescriptionDetails = mViewModel.prescriptionDetails.value
        // The guard is the reverse of Yes: the dialog opens only while no end date is set.
        if(prescriptionDetails != null && prescriptionDetails.endDate == null) {
            fragmentManager?.let{
                val fragment = PrescriptionDetailsChangeEndDateFragment()
                // setTargetFragment gives the dialog a reference back to this fragment; if
                // fragmentManager is null, no dialog is shown.
                fragment.setTargetFragment(this, 1001)
                fragment.show(it, PrescriptionDetailsChangeEndDateFragment::class.java.name)
            }
        }
    }

    private fun onExpertClick(view: View) {
        val prescriptionDetails = mViewModel.prescriptionDetails.value
        prescriptionDetails?.expert?.let {
            // Providers open an internal URI carrying the expert's full name as a title extra;
            // members get a deeplink event instead, so for expert id 42 the posted string is
            // "/member/provider-profile?fg_provider_id=42".
            if(args.isProvider) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .putExtra("WebViewActivity.EXTRA_TITLE", it.name.fullName)
                    .setData(Uri.parse("htinternal:///internal/provider/${it.id}"))
                startActivity(intent)
            } else {
                val uri = Uri.Builder()
                    .path("/member/provider-profile")
                    .appendQueryParameter("fg_provider_id", it.id)
                    .build()
                EventBus.post(DeeplinkEvent(uri.toString()))
            }
        }
    }

    private fun onTranscriptClick(view: View) {
        val prescriptionDetails = mViewModel.prescriptionDetails.value
        prescriptionDetails?.chatSessionsId?.let {
            if(args.isProvider) {
                val intent = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).addCategory(
                    Intent.CATEGORY_BROWSABLE
                )
                val uri = Uri.parse("htinternal:///internal/consult/$it")
                // setPackage limits resolution to this app; context!! throws if the fragment is
                // not attached to a context.
                startActivity(intent.setPackage(this.context!!.packageName).setData(uri))
            } else {
                // This path is built as a plain string, so chatSessionsId 7 posts
                // "/member/transcript/7".
                EventBus.post(DeeplinkEvent("/member/transcript/$it"))
            }
        }
    }

    fun updateDate(endDate: EndDate) {
        val prescriptionDetails = mViewModel.prescriptionDetails.value
        // The same null-end-date check as onNoButtonClicked, so a callback that arrives after an
        // end date has been set is ignored.
        if(prescriptionDetails != null && prescriptionDetails.endDate == null) {
            mViewModel.updatePrescriptionEndDate(endDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any in-flight view model request once the fragment itself is destroyed, not merely
        // its view.
        mViewModel.cancelRequest()
    }
}
