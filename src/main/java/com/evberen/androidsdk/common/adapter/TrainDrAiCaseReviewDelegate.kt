/*
 * Renders a case-review item. The whole model goes to the layout's data variable, while the
 * patient line and the two symptom lists are filled in by hand from the vote's voteable. That
 * voteable is cast to ReviewCaseItem at each use, so any other type makes binding throw
 * ClassCastException.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.ReviewCaseItem
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.TrainDrAiUiCaseReviewDataModel
import com.evberen.androidsdk.common.databinding.ItemTrainDraiCaseReviewBinding

class TrainDrAiCaseReviewDelegate :
    ListAdapterDelegate<TrainDrAiUiCaseReviewDataModel, BindingViewHolder<ItemTrainDraiCaseReviewBinding>>(
        TrainDrAiUiCaseReviewDataModel::class.java
    ) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ItemTrainDraiCaseReviewBinding.inflate(
                LayoutInflater.from(group?.context),
                group, false
            )
        )
    }

    override fun onBindViewHolderData(
        item: TrainDrAiUiCaseReviewDataModel,
        position: Int,
        holder: BindingViewHolder<ItemTrainDraiCaseReviewBinding>
    ) {
        holder.binding.data = item
        // The patient's age is passed as a string and the gender as-is into the dr_ai_age_gender
        // format.
        holder.binding.txtVwPatientInfo.text = holder.binding.root.context.getString(
            R.string.dr_ai_age_gender,
            (item.reviewCaseVote.voteable as ReviewCaseItem).patient.age.toString(),
            (item.reviewCaseVote.voteable as ReviewCaseItem).patient.gender
        )
        // Bullet list, e.g. ["a", "b"] becomes "• a\n• b". An empty list clears the field's
        // text.
        if ((item.reviewCaseVote.voteable as ReviewCaseItem).symptomsPresent.isNotEmpty()) {
            holder.binding.txtVwSymptomsTextInfo.text =
                (item.reviewCaseVote.voteable as ReviewCaseItem).symptomsPresent.joinToString(
                    separator = "\n• ",
                    prefix = "• "
                )
        } else {
            // Clearing is needed because holders are recycled; without it, a case with no symptoms
            // would show the previous row's list.
            holder.binding.txtVwSymptomsTextInfo.text = ""
        }
        // Symptoms marked absent use the same bullet format in their own field and are also
        // cleared when the list is empty.
        if ((item.reviewCaseVote.voteable as ReviewCaseItem).symptomsAbsent.isNotEmpty()) {
            holder.binding.txtVwSymptomsNotTextInfo.text =
                (item.reviewCaseVote.voteable as ReviewCaseItem).symptomsAbsent.joinToString(
                    separator = "\n• ",
                    prefix = "• "
                )
        } else {
            holder.binding.txtVwSymptomsNotTextInfo.text = ""
        }

        holder.binding.executePendingBindings()
    }


}
