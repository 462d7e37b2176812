/*
 * Backs a patient reminder row whose options are enabled by default. onShowOptions shows an
 * edit/delete popup for the action passed in. Edit posts an event carrying that action. Delete
 * asks for confirmation, deletes the action on the server by id, then posts a delete event on
 * success or shows a red toast with the server error on failure.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.SoapPlanActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;

public class SoapPatientRemindersViewModel implements SameItem {
    private CarePathwayAction action;
    /**
     * Starts true, so options work until setEditable(false) is called.
     */
    private boolean editable = true;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public SoapPatientRemindersViewModel(CarePathwayAction action) {
        this.action = action;
    }

    public CarePathwayAction getAction() {
        return action;
    }

    /**
     * Edit and delete both use the action parameter rather than the stored field, so the caller
     * decides which action they target.
     */
    public void onShowOptions(View view, CarePathwayAction action) {
        if (!editable) return;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.soap_action_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.edit) {
                // ACTION_REMINDER is also used on the delete event below. Change both together.
                SoapPlanActionEvent editEvent = new SoapPlanActionEvent(SoapPlanActionEvent.ACTION_REMINDER);
                editEvent.putAdditionalData("action", action);
                EventBus.INSTANCE.post(editEvent);
                return true;
            } else if (item.getItemId() == R.id.delete) {
                new AlertDialog.Builder(view.getContext()).setTitle(R.string.remove_alert_title)
                        .setMessage(R.string.remove_alert_message)
                        .setPositiveButton(R.string.delete, (i, w) -> {
                            // The delete event is posted only after the server confirms; a failed
                            // call leaves the row and shows the error anchored to the tapped view.
                            HopesClient.get().deleteCarePathwayAction(action.getId())
                                    .subscribe(r -> EventBus.INSTANCE.post(new SoapActionEvent(SoapPlanActionEvent.ACTION_REMINDER, SoapActionEvent.VERB_DELETE, action)),
                                            e -> InAppToast.make(view, ErrorUtil.getResponseError(e).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
                        }).setNegativeButton(R.string.btn_never_mind, null).show();
                return true;
            }
            // Items other than edit and delete are reported as unhandled.
            return false;
        });
        popupMenu.show();
    }

    @Override
    public boolean isContentSame(Object item) {
        return false;
    }
}
