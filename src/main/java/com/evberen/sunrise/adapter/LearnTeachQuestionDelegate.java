/*
 * Shows a question row from a LearnTeachQuestionViewModel. The title text depends on who asked.
 * For a patient question, the title is built from the your_patient_asked string, and the marked
 * part becomes a tappable span that opens PatientChartActivity for the asker. For any other
 * question, the title comes from ExtensionUtils.getQuestionAnswerTitle using the subject and the
 * asker. The private getSpannableString builds the patient title, and onBindViewHolderData picks
 * between the two cases.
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
import com.evberen.sunrise.databinding.ItemLearnTeachQuestionBinding;
import com.evberen.sunrise.view.activity.PatientChartActivity;
import com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel;

import java.util.List;

public class LearnTeachQuestionDelegate extends
        ListAdapterDelegate<LearnTeachQuestionViewModel, BindingViewHolder<ItemLearnTeachQuestionBinding>> {
    public LearnTeachQuestionDelegate() {
        super(LearnTeachQuestionViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull LearnTeachQuestionViewModel data, int position, @NonNull BindingViewHolder<ItemLearnTeachQuestionBinding> holder) {

        // The model is set before the title is written by hand, and pending bindings run only at
        // the end of the method.
        holder.getBinding().setViewModel(data);

        if (data.getUserQuestion().isPatient()) {
            SpannableString patientQuestionSpan = getSpannableString(holder.getBinding().getRoot().getContext(), data.getUserQuestion().getAsker());
            holder.getBinding().title.setText(patientQuestionSpan);
            // A ClickableSpan only receives taps when the TextView has LinkMovementMethod; without
            // it the name is shown but tapping does nothing.
            holder.getBinding().title.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String regularQuestionText = ExtensionUtils.getQuestionAnswerTitle(holder.getBinding().getRoot().getContext(), data.getUserQuestion().getQuestionSubject(), data.getUserQuestion().getAsker());
            holder.getBinding().title.setText(regularQuestionText);
        }
        // Bindings run after the title is set, so this item's values are applied before the row is
        // drawn.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemLearnTeachQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_teach_question, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Needs a Context that can start an activity, because the span's onClick calls
     * context.startActivity with it.
     */
    private SpannableString getSpannableString(Context context, BasicPerson person) {
        String shortNameTemp = person.getName().getShortName();
        // TextUtils.isEmpty is true for both null and "", so in either case the full name is used
        // instead.
        String shortName = TextUtils.isEmpty(shortNameTemp) ? person.getName().getFullName() : shortNameTemp;
        // extractSpannedText returns the display text as first and a list of start/end ranges as
        // second. Only the first range is used below. For example, the range (13, 16) makes
        // characters 13, 14 and 15 clickable, because the end index is exclusive. The list must
        // hold at least one range, or get(0) throws IndexOutOfBoundsException.
        Pair<String, List<Pair<Integer, Integer>>> extractText = SpanHelper.extractSpannedText(context.getResources().getString(R.string.your_patient_asked, shortName));

        SpannableString spannableString = new SpannableString(extractText.first);

        // The click opens the asker's patient chart, passing the BasicPerson as a Serializable
        // extra under the "person" key.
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
                // The span keeps the link styling applied by super but drops the underline.
                ds.setUnderlineText(false);
            }
        }, extractText.second.get(0).first, extractText.second.get(0).second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
