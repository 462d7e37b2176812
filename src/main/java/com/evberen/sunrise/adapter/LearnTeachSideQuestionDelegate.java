/*
 * Shows a sidebar question row from a LearnTeachSideQuestionViewModel, using the
 * item_learn_teach_side_question layout. It follows the same steps as LearnTeachQuestionDelegate.
 * A patient question gets a title built from your_patient_asked, with a tappable span that opens
 * PatientChartActivity for the asker. Any other question gets the plain title from
 * ExtensionUtils.getQuestionAnswerTitle. onBindViewHolderData chooses the case from isPatient, and
 * getSpannableString builds the patient title.
 */
package com.evberen.sunrise.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.adapter.BindingViewHolder;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemLearnTeachSideQuestionBinding;
import com.evberen.sunrise.view.activity.PatientChartActivity;
import com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel;

import java.util.List;

public class LearnTeachSideQuestionDelegate extends
        ListAdapterDelegate<LearnTeachSideQuestionViewModel, BindingViewHolder<ItemLearnTeachSideQuestionBinding>> {
    public LearnTeachSideQuestionDelegate() {
        super(LearnTeachSideQuestionViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachSideQuestionViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachSideQuestionBinding> holder) {

        // The model is set first. The title is then overwritten by hand, and
        // executePendingBindings at the end applies everything together.
        holder.getBinding().setViewModel(data);

        if (data.getUserQuestion().isPatient()) {
            SpannableString patientQuestionSpan = getSpannableString(holder.getBinding().getRoot().getContext(), data.getUserQuestion().getAsker());
            holder.getBinding().title.setText(patientQuestionSpan);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan,
            // so the name could not be clicked.
            holder.getBinding().title.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // The context comes from the binding root, so the title is formatted with that view's
            // resources.
            String regularQuestionText = ExtensionUtils.getQuestionAnswerTitle(holder.getBinding().getRoot().getContext(), data.getUserQuestion().getQuestionSubject(), data.getUserQuestion().getAsker());
            holder.getBinding().title.setText(regularQuestionText);
        }
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachSideQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_side_question, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * The Context it is given is kept by the span and used later to start PatientChartActivity, so
     * it has to be able to start activities.
     */
    private SpannableString getSpannableString(Context context, BasicPerson person) {
        String shortNameTemp = person.getName().getShortName();
        // A null or empty short name falls back to the full name.
        String shortName = TextUtils.isEmpty(shortNameTemp) ? person.getName().getFullName() : shortNameTemp;
        // extractSpannedText splits the formatted string into plain text (first) and marked ranges
        // (second). Only the first range becomes clickable. For example, the range (10, 14) covers
        // characters 10 to 13, since the end is exclusive. An empty range list makes get(0) throw.
        Pair<String, List<Pair<Integer, Integer>>> extractText = SpanHelper.extractSpannedText(context.getResources().getString(R.string.your_patient_asked, shortName));

        SpannableString spannableString = new SpannableString(extractText.first);

        // The BasicPerson is captured and sent to PatientChartActivity as a Serializable extra
        // named "person".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("person", person);
                Intent intent = new Intent(context, PatientChartActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is turned off after super has applied the default link styling, so
                // the link colour stays.
                ds.setUnderlineText(false);
            }
        }, extractText.second.get(0).first, extractText.second.get(0).second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
