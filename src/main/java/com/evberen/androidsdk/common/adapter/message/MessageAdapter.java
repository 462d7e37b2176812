/*
 * Drives the chat message list by registering one delegate per item kind and keeping the shown
 * list as headers, then messages, then footers. setMessages rebuilds that list and lets DiffUtil
 * work out the row changes, and setLoading puts a progress row at the top or takes it away.
 * addUser and addUsers fill the Actor-to-person map that the message delegates were given by
 * reference, so names resolve on the next bind. setMessages and setLoading change the header and
 * item lists while holding lock.
 */
package com.evberen.androidsdk.common.adapter.message;

import androidx.recyclerview.widget.DiffUtil;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.common.adapter.ConsultRatingDelegate;
import com.evberen.androidsdk.common.adapter.DateStampDelegate;
import com.evberen.androidsdk.common.adapter.DiffCallback;
import com.evberen.androidsdk.common.adapter.DummySystemMessageDelegate;
import com.evberen.androidsdk.common.adapter.DummyTextMessageDelegate;
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ProgressDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptAddendumNoteDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptAssessmentDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptFollowUpDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptLabTestDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptMedicationDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptPdfDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptPlanDelegate;
import com.evberen.androidsdk.common.adapter.TranscriptReferralDelegate;
import com.evberen.androidsdk.common.util.DownloadHelper;
import com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that handles
 * displaying data in a messaging style list
 */
public class MessageAdapter extends ExtendedDelegationAdapter<List<Object>> {

    /**
     * Guards headers and the item list in setMessages and setLoading, so a rebuild and a progress
     * toggle don't interleave.
     */
    private final Object lock = new Object();

    private List<Object> headers = new ArrayList<>();
    private List<Object> footers = new ArrayList<>();

    /**
     * This same map instance is handed to the message delegates, so later puts are visible to them
     * without registering them again.
     */
    private Map<Actor, BasicPerson> users = new HashMap<>();
    private AdapterProgressViewModel progressViewModel;

    public MessageAdapter(Actor user) {
        this(user, null, null, null);
    }

    public MessageAdapter(final Actor user, BasicPerson subaccount, DownloadHelper.MediaDownloader mediaDownloader , String fileAttachmentMaxSize) {
        super();
        setHasStableIds(false);
        delegatesManager.addDelegate(new ProgressDelegate());
        // Used for items no registered delegate claims; EmptyMessageDelegate renders any
        // BaseMessage as an empty one-pixel row.
        delegatesManager.setFallbackDelegate(new EmptyMessageDelegate());
        delegatesManager.addDelegate(new InLineSystemMessageDelegate());
        delegatesManager.addDelegate(new TypingDelegate());
        // Takes system messages and every inline BaseMessage, which the Image and File message
        // delegates reject through MessageAdapterDelegate.isForViewType.
        delegatesManager.addDelegate(new SystemMessageDelegate(user, users, subaccount));
        delegatesManager.addDelegate(new TextMessageDelegate(user, users, subaccount));
        delegatesManager.addDelegate(new ImageMessageDelegate(user, users, subaccount));
        delegatesManager.addDelegate(new VideoMessageDelegate(user, users, subaccount, mediaDownloader));
        delegatesManager.addDelegate(new AudioMessageDelegate(user, users, subaccount, mediaDownloader));
        delegatesManager.addDelegate(new FileMessageDelegate(user, users, subaccount, mediaDownloader));
        delegatesManager.addDelegate(new TemplateMessageSingleButtonDelegate(user, users));
        delegatesManager.addDelegate(new VisitIntroMessageDelegate(user, users, fileAttachmentMaxSize));
        delegatesManager.addDelegate(new TranscriptMedicationDelegate());
        delegatesManager.addDelegate(new TranscriptLabTestDelegate());
        delegatesManager.addDelegate(new ConsultRatingDelegate());
        delegatesManager.addDelegate(new TranscriptPdfDelegate());
        delegatesManager.addDelegate(new TranscriptAssessmentDelegate());
        delegatesManager.addDelegate(new TranscriptPlanDelegate());
        delegatesManager.addDelegate(new TranscriptAddendumNoteDelegate());
        delegatesManager.addDelegate(new DummyTextMessageDelegate());
        delegatesManager.addDelegate(new DateStampDelegate());
        delegatesManager.addDelegate(new DummySystemMessageDelegate());
        delegatesManager.addDelegate(new TranscriptReferralDelegate());
        delegatesManager.addDelegate(new TranscriptFollowUpDelegate());
        delegatesManager.addDelegate(new TemplateMessageBulletListDelegate(user, users));
        // Registers the actor of type system with no id as BasicPerson.SYSTEM, so getPerson finds
        // it without posting a user info request and getPersonName shows the system label.
        users.put(new Actor("system", null), BasicPerson.SYSTEM);
        progressViewModel = new AdapterProgressViewModel();

        // Starts the list as headers plus footers, both empty, before any messages arrive.
        setMessages(new ArrayList<>());
    }

    public void setMessages(List<Object> messages) {
        synchronized (lock) {
            List<Object> newData = new ArrayList<>();
            newData.addAll(headers);
            newData.addAll(messages);
            newData.addAll(footers);
            // oldData keeps the previous list object, and newData is a new list, so the diff
            // compares two separate lists; handing the same list back would show no changes.
            List<Object> oldData = getItems();
            setItems(newData);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldData, newData));
            // Sends only the inserted, removed, moved and changed rows to the RecyclerView instead
            // of a full refresh.
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public void setItems(List<Object> items) {
        super.setItems(items);
    }

    public void setLoading(boolean isLoading) {
        synchronized (lock) {
            if (isLoading) {
                // Adds the progress row only if it is not already the first header, so repeated
                // calls leave a single spinner.
                if (headers.isEmpty() || !(headers.get(0) instanceof AdapterProgressViewModel)) {
                    headers.add(0, progressViewModel);
                    // The item list is changed in place alongside headers, so the next setMessages
                    // keeps the progress row; the row lands at index 0, which the notify then
                    // reports.
                    getItems().add(0, progressViewModel);
                    notifyItemInserted(getItems().indexOf(progressViewModel));
                }
            } else {
                if (!headers.isEmpty() && headers.get(0) instanceof AdapterProgressViewModel) {
                    headers.remove(progressViewModel);
                    // The index is looked up rather than assumed to be 0, and nothing is notified
                    // if the row is not in the current items.
                    int index = getItems().indexOf(progressViewModel);
                    if (index >= 0) {
                        getItems().remove(index);
                        notifyItemRemoved(index);
                    }
                }
            }
        }
    }

    public void addUser(Actor user, BasicPerson person) {
        users.put(user, person);
    }

    public void addUsers(List<ChatUser> users) {
        if (users == null) {
            return;
        }
        for (ChatUser user : users) {
            // Chat users are keyed as actors of type user with their id, and an equal actor added
            // later replaces the earlier entry.
            Actor userActor = new Actor("user", user.getId());
            this.users.put(userActor, user.getPerson());
        }
        // Rebinds every row, so rows bound before these entries existed now get the new persons
        // and names.
        notifyItemRangeChanged(0, this.getItemCount());
    }

}
