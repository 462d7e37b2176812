/*
 * Shows the Strength list passed as "selections" under the "title" argument as a single-choice
 * list, with each row drawn in a custom getView. A row with no disabled reason can be tapped: it
 * reports its index to onItemSelectedListener and then goes back. A row that has a reason is
 * dimmed and shows that reason. The caller sets the listener from outside.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evberen.androidsdk.api.model.Strength
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentSingleSelectBinding
import com.evberen.androidsdk.common.view.BaseFragment

import androidx.core.content.ContextCompat

class SelectMedicationStrengthFragment : BaseFragment() {
    /**
     * When this is null, tapping an enabled row only goes back.
     */
    var onItemSelectedListener: OnItemSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val title = arguments?.getString("title")
        val content = arguments?.getParcelableArrayList<Strength>("selections")

        val binding = DataBindingUtil.inflate<FragmentSingleSelectBinding>(
            inflater, R.layout.fragment_single_select, container, false
        )
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Without selections no adapter is set, so the list stays empty but the title is still
        // bound.
        if (content != null) {
            binding.listView.adapter = object : ArrayAdapter<Strength>(
                activity!!, R.layout.drug_strength, R.id.name, content
            ) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // The ArrayAdapter first fills R.id.name from the item's toString; the lines
                    // below then overwrite that text with displayStrength.
                    val v: View = super.getView(position, convertView, parent)
                    val item = content[position]
                    val nameView = v.findViewById<TextView>(R.id.name)!!
                    val reasonView = v.findViewById<TextView>(R.id.blockReason)!!
                    nameView.text = item.displayStrength
                    reasonView.text = item.disabledReason
                    // Strengths with a disabled reason are shown dimmed and can't be picked
                    if (item.disabledReason == null || item.disabledReason!!.isEmpty()) {
                        // Both branches set every style and the click listener again, because
                        // convertView may still hold a different row's state.
                        reasonView.visibility = View.GONE
                        v.alpha = 1f
                        v.setBackgroundColor(
                            ContextCompat.getColor(
                                v.context, R.color.white
                            )
                        )
                        nameView.setTextColor(
                            ContextCompat.getColor(
                                v.context, R.color.textColorDark
                            )
                        )
                        v.setOnClickListener {
                            // The position passed on is the index into the selections list.
                            onItemSelectedListener?.onItemSelected(position)
                            activity?.onBackPressed()
                        }
                    } else {
                        reasonView.visibility = View.VISIBLE
                        v.alpha = .5f
                        v.setBackgroundColor(
                            ContextCompat.getColor(
                                v.context, R.color.textColorLight
                            )
                        )
                        nameView.setTextColor(
                            ContextCompat.getColor(
                                v.context, R.color.textColorGray
                            )
                        )
                        // Clears any listener a recycled view kept from an enabled row, so dimmed
                        // rows do nothing when tapped.
                        v.setOnClickListener(null)
                    }
                    return v
                }
            }
        }
        binding.title = title
        return binding.root
    }

    /**
     * Implemented by the caller to receive the index of the chosen enabled strength.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
