/*
 * Binds video chat messages to a data-bound layout and handles their download action. The delegate
 * passes itself to the layout as handler. onDownload then hands an http or https address to the
 * injected downloader, and shows an in-app toast for any other address, which is taken to be a
 * file still uploading.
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
import com.evberen.androidsdk.api.message.VideoMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageVideoBinding;
import com.evberen.androidsdk.common.util.DownloadHelper;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.util.Map;

public class VideoMessageDelegate
    extends MessageAdapterDelegate<VideoMessage, VideoMessageDelegate.VideoViewHolder> {

  /**
   * May be null, in which case onDownload does nothing.
   */
  private DownloadHelper.MediaDownloader downLoader;

  public VideoMessageDelegate(
      Actor user, Map<Actor, BasicPerson> personMap, DownloadHelper.MediaDownloader downLoader) {
    super(VideoMessage.class, user, personMap);
    this.downLoader = downLoader;
  }

  public VideoMessageDelegate(
      Actor user,
      Map<Actor, BasicPerson> personMap,
      BasicPerson self,
      DownloadHelper.MediaDownloader downLoader) {
    super(VideoMessage.class, user, personMap, self);
    this.downLoader = downLoader;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    MessageVideoBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.message_video, parent, false);
    return new VideoViewHolder(binding);
  }

  @Override
  protected void onBindViewHolderData(
      @NonNull VideoMessage message, int position, @NonNull VideoViewHolder holder) {
    Context context = holder.itemView.getContext();
    Actor sender = message.getSender();
    BasicPerson person = getPerson(sender);

    holder.binding.setHandler(this);
    holder.binding.setTime(formatTimeStamp(message));
    holder.binding.setName(getPersonName(context, person));
    holder.binding.setMessage(message);
    holder.binding.setPerson(person);
    // Unlike the text delegate, a message with no sender is shown as the viewer's own.
    holder.binding.setIsSelf(sender == null || sender.equals(user));

    holder.binding.executePendingBindings();
  }

  public void onDownload(View view, String url, String name) {
    if (downLoader != null) {
      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();
      if (scheme == null || !scheme.toLowerCase().startsWith("http")) {
        InAppToast.make(view, "Please wait while the file is uploading.", InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
        return;
      }

      // Reached only for an http or https address; name is passed through unchanged.
      downLoader.downloadUri(uri, name);
    }
  }

  static class VideoViewHolder extends MessageAdapterDelegate.ViewHolder<MessageVideoBinding> {

    VideoViewHolder(MessageVideoBinding binding) {
      super(binding);
    }
  }
}
