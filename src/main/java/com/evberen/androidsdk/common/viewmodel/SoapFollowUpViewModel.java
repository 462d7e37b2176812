/*
 * Backs a follow-up care pathway action row in a SOAP plan, with an observable flag that gates its
 * overflow menu. onMoreOptions shows an edit/delete popup. Edit posts an event carrying the action
 * so a subscriber can open an editor. Delete asks for confirmation, deletes the action on the
 * server by id, then posts a delete event on success or shows a red toast with the server error on
 * failure.
 */
package com.evberen.androidsdk.common.viewmodel;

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

public class SoapFollowUpViewModel {

    /**
     * Observable so a bound layout can react; it starts false, so the menu does nothing until
     * setEditable(true) is called.
     */
    private ObservableBoolean editable = new ObservableBoolean();

    private CarePathwayAction action;

    public SoapFollowUpViewModel(CarePathwayAction action) {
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

    public void onMoreOptions(View view) {
        // A non-editable row ignores the tap entirely and shows no menu.
        if (!editable.get()) return;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.soap_action_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.edit) {
                // ACTION_FOLLOW_UP is also used on the delete event below. Change both together.
                SoapPlanActionEvent editEvent = new SoapPlanActionEvent(SoapPlanActionEvent.ACTION_FOLLOW_UP);
                // Subscribers read the action back under the "action" key.
                editEvent.putAdditionalData("action", action);
                EventBus.INSTANCE.post(editEvent);
                return true;
            } else if (item.getItemId() == R.id.delete) {
                new AlertDialog.Builder(view.getContext()).setTitle("Are you sure")
                        .setMessage("Do you want to delete this item? This cannot be undone.")
                        .setPositiveButton(R.string.delete, (i, w) -> {
                            // The delete event is posted only after the server call succeeds; on
                            // failure no event is sent, so the row stays and the error is shown
                            // anchored to the tapped view.
                            HopesClient.get().deleteCarePathwayAction(action.getId())
                                    .subscribe(r -> EventBus.INSTANCE.post(new SoapActionEvent(SoapPlanActionEvent.ACTION_FOLLOW_UP, SoapActionEvent.VERB_DELETE, action)),
                                            e -> InAppToast.make(view, ErrorUtil.getResponseError(e).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
                        }).setNegativeButton(R.string.btn_never_mind, null).show();
                return true;
            }
            // Any other menu item is reported as unhandled.
            return false;
        });
        popupMenu.show();
    }


}
