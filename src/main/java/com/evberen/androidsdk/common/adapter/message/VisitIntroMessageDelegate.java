/*
 * Builds the visit introduction card shown in a conversation: patient identity, a combined age,
 * birth date and gender line, visit time, reason, symptom summary, clinical service and an
 * optional service icon. Binding pulls each value from the VisitIntroMessage, formats the patient
 * line from string resources, and loads the icon with Glide. The same relationShip text given at
 * construction is set on every card. Handler methods toggle the expanded state on the message or
 * post a PatientChartEvent on the shared event bus.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.VisitIntroMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageVisitIntroBinding;
import com.evberen.androidsdk.common.event.PatientChartEvent;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VisitIntroMessageDelegate
    extends MessageAdapterDelegate<VisitIntroMessage, VisitIntroMessageDelegate.VisitIntroViewHolder> {

  private String relationShip;
  private Set<RecyclerView.AdapterDataObserver> recyclerViewObservers = new HashSet<>();

  public VisitIntroMessageDelegate(
      Actor user, Map<Actor, BasicPerson> personMap, String relationShip) {
    super(VisitIntroMessage.class, user, personMap);
    this.relationShip = relationShip;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    MessageVisitIntroBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.message_visit_intro,
            parent,
            false);
    return new VisitIntroViewHolder(binding);
  }

  @Override
  protected void onBindViewHolderData(
      @NonNull VisitIntroMessage message, int position, @NonNull VisitIntroViewHolder holder) {
    Context context = holder.itemView.getContext();
    holder.binding.setHandler(this);
    holder.binding.setMessage(message);
    // The provider flag depends on the viewer, looked up from user, not on the message sender.
    BasicPerson person = getPerson(user);
    holder.binding.setIsProvider(person instanceof BasicProvider);

    holder.binding.setName(message.getPatientName());
    holder.binding.setAvatar(message.getPatientAvatar());
    // Any gender other than MALE, including null, is shown with the female string.
    String gender = context.getString(
            message.getPatientGender() == Gender.MALE ? R.string.gender_male : R.string.gender_female);
    String age = "";
    String info = "";

    String dob = message.getPatientDob();
    // With a birth date, the age and date are formatted first. Without one, the else branch builds
    // the line from gender and the external fields alone.
    if (dob != null) {
      try {
        // If parsing throws, dob keeps the raw string and age stays empty, and both still feed the
        // info line below.
        Calendar dobDate = ModelUtil.getDateCalendar(dob);
        dob = DateTimeUtil.getDobDisplay(dobDate);
        // The age serves both as plural quantity and as format argument; in English, 1 picks the
        // singular form and 30 the plural one.
        age =
            context
                .getResources()
                .getQuantityString(
                    R.plurals.age_years,
                    message.getPatientAge(),
                    message.getPatientAge());
      } catch (ParseException e) {
        e.printStackTrace();
      }

      // A null external id uses the basic format with age, date and gender; otherwise the external
      // display and id are appended as two more arguments.
      if (message.getPatientExternalId() == null) {
        info = context.getString(R.string.queue_item_patient_info_basic, age, dob, gender);
      } else {
        info =
                context.getString(
                    R.string.queue_item_patient_info,
                    age,
                    dob,
                    gender,
                    message.getPatientExternalDisplay(),
                    message.getPatientExternalId());
      }
    } else {
      info = gender + message.getPatientExternalDisplay() + message.getPatientExternalId();
    }
    holder.binding.setReasonForVisitCat(message.getReasonForVisitCategory());
    holder.binding.setInfo(info);
    holder.binding.setRelationShip(relationShip);

    CharSequence visitTime =
        DateTimeUtil.getInboxConsultTime(context, message.getAppointmentSlotId(), false);
    holder.binding.setTime(visitTime);
    holder.binding.setSymptomAssessmentSummary(message.getSessionSummary());
    holder.binding.setReason(message.getAppointmentReason());
    holder.binding.setClinicalName(message.getClinicalServiceName());
    holder.binding.setClinicalDepartment(message.getClinicalServiceDepartment());

    // Both branches set visibility, so a recycled card does not keep the previous message's icon
    // state.
    if (!TextUtils.isEmpty(message.getClinicalServiceIconUrl())) {
      holder.binding.visitTypeIcon.setVisibility(View.VISIBLE);
      Glide.with(holder.binding.getRoot().getContext())
          .load(message.getClinicalServiceIconUrl())
          .into(holder.binding.visitTypeIcon);
    } else {
      holder.binding.visitTypeIcon.setVisibility(View.GONE);
    }

    holder.binding.setAppointmentTitle(message.getAppointmentTitle());
    holder.binding.setAppointmentDescription(message.getAppointmentDescription());

    holder.binding.executePendingBindings();
  }

  /**
   * Flips the expanded flag stored on the message, so the state follows the message rather than
   * the recycled view holder.
   */
  public void onExpand(int position, VisitIntroMessage message) {
    message.expanded.set(!message.expanded.get());
  }

  /**
   * Posts a PatientChartEvent carrying null rather than any patient taken from a message.
   */
  public void showPatientChart() {
    EventBus.INSTANCE.post(new PatientChartEvent(null));
  }

  static class VisitIntroViewHolder extends MessageAdapterDelegate.ViewHolder<MessageVisitIntroBinding> {

    public VisitIntroViewHolder(MessageVisitIntroBinding binding) {
      super(binding);
    }
  }
}
