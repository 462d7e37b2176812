/*
 * Shows a full-screen dialog for viewing, adding or editing a handwritten signature. In edit mode
 * it first loads the saved signature image from a URL with Glide. A view switcher flips between
 * that image and a drawing pad. Update encodes the drawn bitmap as Base64 and passes it to the
 * view model's upload. The outcome is read only from SettingSignatureEvent posts on the event bus:
 * success posts an AccountEvent and closes the dialog, while failure re-enables the button and
 * shows a toast. The bus subscription and each upload share one CompositeDisposable, which is
 * cleared in onDestroy.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.network.NetworkHelper
import com.evberen.androidsdk.common.util.toBase64
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentSettingSignatureBinding
import com.evberen.sunrise.event.AccountEvent
import com.evberen.sunrise.event.SettingSignatureEvent
import com.evberen.sunrise.event.SettingSignatureEvent.SettingSignatureEventAction
import com.evberen.sunrise.viewmodel.SettingSignatureViewModel
import io.reactivex.disposables.CompositeDisposable

class SettingSignatureFragment : DialogFragment(), View.OnClickListener {

    private lateinit var viewModel: SettingSignatureViewModel
    private lateinit var binding: FragmentSettingSignatureBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty when the argument is absent or null; only loadSignature reads it, and only in edit
     * mode.
     */
    private var signatureUrl = ""
    /**
     * Decides whether the dialog opens on the drawing pad, and whether cancel closes the dialog or
     * returns to the image.
     */
    private var isAddMode = true

    companion object {
        val TAG: String = SettingSignatureFragment::class.java.simpleName

        /**
         * The keys "custom_url" and "add_mode" must match the ones onCreate reads back; a null url
         * becomes "" there.
         */
        fun show(fragmentManager: FragmentManager, url: String?, addMode: Boolean) {
            val fragment = SettingSignatureFragment()
            val bundle = Bundle()
            bundle.putString("custom_url", url)
            bundle.putBoolean("add_mode", addMode)
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate and not onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        signatureUrl = arguments?.getString("custom_url") ?: ""
        // A missing "add_mode" argument falls back to add mode.
        isAddMode = arguments?.getBoolean("add_mode", true) ?: true
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(SettingSignatureViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_signature, container, false)
        binding.viewModel = viewModel
        binding.backIv.setOnClickListener(this)
        binding.editIv.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.updateBtn.setOnClickListener(this)
        binding.clearTv.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAddMode) {
            binding.editIv.visibility = View.GONE
            viewModel.title.set(getString(R.string.add_signature))
            // Assumes the switcher's first child is the image and its second is the pad; add mode
            // jumps straight to the pad, as edit does later.
            binding.bodySwitcher.showNext()
        } else {
            loadSignature()
        }

        // Subscribed only after binding exists, because both branches touch views; it lives until
        // onDestroy.
        compositeDisposable.add(EventBus.get().ofType(SettingSignatureEvent::class.java).subscribe {
            when (it.action) {
                SettingSignatureEventAction.ON_SIGNATURE_UPDATE_SUCCESS -> {
                    EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_SIGNATURE_UPDATE_SUCCESS))
                    dismissAllowingStateLoss()
                }
                SettingSignatureEventAction.ON_SIGNATURE_UPDATE_FAIL -> {
                    binding.updateBtn.isEnabled = true
                    // Priority order is no connectivity first, then the event's own message, then
                    // a generic message.
                    val errorMessage = if (!NetworkHelper.isConnectedToNetwork(context))
                        getString(R.string.consult_connectivity_warning)
                    else if (!TextUtils.isEmpty(it.errorMessage))
                        it.errorMessage
                    else
                        getString(R.string.something_went_wrong)

                    // The !! holds because each branch is either a resource string or a message
                    // TextUtils.isEmpty has just found non-empty.
                    InAppToast.make(binding.root, errorMessage!!, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> dismissAllowingStateLoss()
            R.id.edit_iv -> {
                binding.editIv.visibility = View.GONE
                viewModel.title.set(getString(R.string.edit_signature))
                binding.bodySwitcher.showNext()
            }
            R.id.cancel_btn -> {
                if (isAddMode) {
                    dismissAllowingStateLoss()
                } else {
                    binding.editIv.visibility = View.VISIBLE
                    viewModel.title.set(getString(R.string.signature))
                    // Goes back to the image view and restores the edit icon, undoing what the
                    // edit_iv branch did.
                    binding.bodySwitcher.showPrevious()
                }
            }
            R.id.update_btn -> {
                // With no bitmap from the pad, the error text appears and nothing is uploaded.
                if (binding.signatureView.bitmap != null) {
                    binding.errorTv.visibility = View.GONE
                    compositeDisposable.add(viewModel.uploadSignature(binding.signatureView.bitmap!!.toBase64()))
                    // Stays disabled until a fail event turns it back on, so repeated taps cannot
                    // start duplicate uploads; on success the dialog closes instead.
                    binding.updateBtn.isEnabled = false
                } else {
                    binding.errorTv.visibility = View.VISIBLE
                }

            }
            R.id.clear_tv -> binding.signatureView.clearCanvas()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the bus subscription and any upload still running, so neither can call back
        // into a destroyed fragment.
        compositeDisposable.clear()
    }

    private fun loadSignature() {
        binding.imageLoading.visibility = View.VISIBLE

        Glide.with(context)
                .load(signatureUrl)
                .listener(object : RequestListener<String, GlideDrawable> {
                    // Both callbacks return false, so Glide still applies the image or its failure
                    // handling itself; the listener only hides the spinner.
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        binding.imageLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        binding.imageLoading.visibility = View.GONE
                        return false
                    }
                }).into(binding.signatureIv)
    }
}
