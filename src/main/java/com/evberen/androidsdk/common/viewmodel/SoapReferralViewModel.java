/*
 * Backs a referral care pathway action row, classifying it by the subtype in its doctor
 * information and gating its overflow menu on an observable editable flag. Only specialist
 * referrals offer edit; every referral offers delete. Delete confirms, deletes on the server by
 * id, then posts a delete event on success or shows a red toast on failure.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.SoapPlanActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;

public class SoapReferralViewModel {

    /**
     * Starts false, so onMoreOptions does nothing until setEditable(true) is called.
     */
    private ObservableBoolean editable = new ObservableBoolean();

    private CarePathwayAction action;

    public SoapReferralViewModel(CarePathwayAction action) {
        this.action = action;
    }

    public CarePathwayAction getAction() {
        return action;
    }

    public void setEditable(boolean editable) {
        this.editable.set(editable);
    }

    public ObservableBoolean isEditable() {
        return editable;
    }

    /**
     * Both subtype checks read the action's doctor information, so they expect it to be present;
     * any subtype other than these two makes both return false.
     */
    public boolean isTalkToSpecialist() {
        return "talk_to_a_specialist".equals(action.getDoctorInformation().getSubType());
    }

    public boolean isNetworkProvider() {
        return "talk_to_specific_doctor".equals(action.getDoctorInformation().getSubType());
    }

    public void onMoreOptions(View view) {
        if (!editable.get()) return;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.soap_action_options, popupMenu.getMenu());
        // Referrals that are not to a specialist keep only the delete option, so the edit branch
        // below is reachable only for specialist referrals.
        if (!isTalkToSpecialist()) {
            MenuItem edit = popupMenu.getMenu().findItem(R.id.edit);
            edit.setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.edit) {
                // ACTION_REFERRAL is also used on the delete event below. Change both together.
                SoapPlanActionEvent editEvent = new SoapPlanActionEvent(SoapPlanActionEvent.ACTION_REFERRAL);
                editEvent.putAdditionalData("action", action);
                EventBus.INSTANCE.post(editEvent);
                return true;
            } else if (item.getItemId() == R.id.delete) {
                new AlertDialog.Builder(view.getContext()).setTitle(R.string.remove_alert_title)
                        .setMessage(R.string.remove_alert_message)
                        .setPositiveButton(R.string.delete, (i, w) -> {
                            // The delete event is posted only after the server call succeeds; on
                            // failure the row stays and the error is shown.
                            HopesClient.get().deleteCarePathwayAction(action.getId())
                                    .subscribe(r -> EventBus.INSTANCE.post(new SoapActionEvent(SoapPlanActionEvent.ACTION_REFERRAL, SoapActionEvent.VERB_DELETE, action)),
                                            e -> InAppToast.make(view, ErrorUtil.getResponseError(e).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
                        }).setNegativeButton(R.string.btn_never_mind, null).show();
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

}
