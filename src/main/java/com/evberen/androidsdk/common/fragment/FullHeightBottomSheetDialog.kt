/*
 * Serves as a base for bottom sheets that open fully expanded, with a height equal to the display
 * height minus a margin that each subclass supplies. onCreateDialog applies the theme and a
 * slide-up window animation, then puts the sizing into a show listener. Sizing runs only when the
 * dialog is shown, after its design_bottom_sheet view exists.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.ExtensionUtils

abstract class FullHeightBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFragmentTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.SlideUpDialogAnimation
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            setupFullHeight(
                dialogInterface as BottomSheetDialog
            )
        }
        return dialog
    }


    /*
    Sets the bottom sheet height to the display height minus marginFromTop()
    and expands it.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The show listener can run after the fragment has been detached, and requireActivity
        // below would then throw.
        if (!isAdded || context == null) {
            return
        }
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.evberen.androidsdk.common.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
        arguments?.let {
            // With error_code UC_CLINICAL_SERVICE_CLOSED in the arguments, the sheet cannot be
            // dragged.
            if (it.getInt("error_code", -1) == GenericErrorDialog.UC_CLINICAL_SERVICE_CLOSED) {
                behavior.isDraggable = false
            }
        }
        val layoutParams = bottomSheet.layoutParams
        val activity = requireActivity()
        val windowHeight: Int =
            ExtensionUtils.getDisplayHeight(activity) - marginFromTop()
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        // Assigning the params again makes the new height take effect.
        bottomSheet.layoutParams = layoutParams
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        // Expanding here makes the sheet open at its full set height rather than at its collapsed
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The margin is subtracted from the display height, so it must use the same units.
     */
    abstract fun marginFromTop(): Int
}
