/*
 * Renders a FileMessage as a row from the message_file layout and handles its download action.
 * Binding fills the layout with the message, the sender's person and display name, the formatted
 * time, and whether the message is the user's own. It also sets the delegate itself as handler, so
 * the layout can call onDownload. Downloads go through the MediaDownloader given at construction,
 * and a file whose URL is not yet an http or https address gets a toast instead.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.FileMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageFileBinding;
import com.evberen.androidsdk.common.util.DownloadHelper;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.util.Map;

public class FileMessageDelegate extends MessageAdapterDelegate<FileMessage, FileMessageDelegate.FileViewHolder> {
    /**
     * May be null, in which case onDownload does nothing at all.
     */
    private DownloadHelper.MediaDownloader downLoader;

    public FileMessageDelegate(Actor user, Map<Actor, BasicPerson> people, DownloadHelper.MediaDownloader downLoader) {
        super(FileMessage.class, user, people);
        this.downLoader = downLoader;
    }

    public FileMessageDelegate(Actor user, Map<Actor, BasicPerson> people, BasicPerson subaccount, DownloadHelper.MediaDownloader downLoader) {
        super(FileMessage.class, user, people, subaccount);
        this.downLoader = downLoader;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MessageFileBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.message_file, parent, false);
        return new FileViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull FileMessage message, int position, @NonNull FileViewHolder holder) {
        Context context = holder.itemView.getContext();
        final Actor sender = message.getSender();
        // Returns null for an unknown sender and asks for user info, so the name falls back to the
        // null-user string until the adapter learns the person.
        BasicPerson person = getPerson(sender);
        holder.binding.setHandler(this);
        holder.binding.setMessage(message);
        holder.binding.setTime(formatTimeStamp(message));
        holder.binding.setName(getPersonName(context, person));
        holder.binding.setPerson(person);
        // A message with no sender is shown as the user's own.
        holder.binding.setIsSelf(sender == null || sender.equals(user));
        // Applies the bindings now rather than on the next frame, so a recycled row shows this
        // message's data when it is laid out.
        holder.binding.executePendingBindings();
    }

    public void onDownload (View view, String url, String filename) {
        if (downLoader != null) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // The lower-cased prefix test admits both http and https. Any other scheme, or none,
            // is treated as a file still being uploaded.
            if (scheme != null && scheme.toLowerCase().startsWith("http")) {
                downLoader.downloadUri(uri, filename);
            } else {
                InAppToast.make(view, "Please wait while the file is uploading.",
                        InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        }
    }

    static class FileViewHolder extends ViewHolder<MessageFileBinding> {
        public FileViewHolder(MessageFileBinding binding) {
            super(binding);
        }
    }
}
