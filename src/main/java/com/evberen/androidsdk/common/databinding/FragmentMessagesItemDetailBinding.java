/*
 * Gives typed access to the views of the fragment_messages_item_detail layout and holds two
 * bindable values: a MessageItemDetailsViewModel and a MessagesItemDetailFragment handler. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id, so the object returned is a concrete subclass that supplies the abstract setters. The
 * view fields are fixed at construction. The two variables change only through those setters and
 * are read back by the getters.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment;
import com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel;

/**
 * Abstract because the two setters have no body here, so only a subclass can be instantiated;
 * every factory method below returns that subclass typed as this class.
 */
public abstract class FragmentMessagesItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView arch;

  @NonNull
  public final ImageView bookVisit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View color;

  @NonNull
  public final TextView doctorMessage;

  @NonNull
  public final TextView doctorSubMessage;

  @NonNull
  public final ImageView emptyDoctor;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageButton markDone;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowAppBar;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel. Nothing in this class writes it, so it stays null until a subclass
   * assigns it.
   */
  protected MessageItemDetailsViewModel mViewModel;

  protected MessagesItemDetailFragment mHandler;

  /**
   * Stores each view argument unchanged in its final field, so the fields point at whatever views
   * the caller resolved. The component, root and _localFieldCount go to ViewDataBinding untouched.
   */
  protected FragmentMessagesItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, ImageView addBtn, TextView arch, ImageView bookVisit,
      TextView cancelBtn, View color, TextView doctorMessage, TextView doctorSubMessage,
      ImageView emptyDoctor, ImageView flag, ImageButton markDone, EditText message,
      ImageView photo, RecyclerView recyclerView, ImageView sendBtn, View shadow,
      View shadowAppBar, View shadowBottom, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.addBtn = addBtn;
    this.arch = arch;
    this.bookVisit = bookVisit;
    this.cancelBtn = cancelBtn;
    this.color = color;
    this.doctorMessage = doctorMessage;
    this.doctorSubMessage = doctorSubMessage;
    this.emptyDoctor = emptyDoctor;
    this.flag = flag;
    this.markDone = markDone;
    this.message = message;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.shadow = shadow;
    this.shadowAppBar = shadowAppBar;
    this.shadowBottom = shadowBottom;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewModel(MessageItemDetailsViewModel viewModel);

  public MessageItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(MessagesItemDetailFragment handler);

  public MessagesItemDetailFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMessagesItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMessagesItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Deprecated, yet the three-argument overload above delegates here, so all parent-aware
    // inflation takes this path.
    return ViewDataBinding.<FragmentMessagesItemDetailBinding>inflateInternal(inflater, R.layout.fragment_messages_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view has no layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMessagesItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes null and false explicitly and reaches the same inflateInternal call as the
    // parent-aware overload.
    return ViewDataBinding.<FragmentMessagesItemDetailBinding>inflateInternal(inflater, R.layout.fragment_messages_item_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_messages_item_detail, using the default
   * component.
   */
  public static FragmentMessagesItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#bind(View)}.
   */
  @Deprecated
  public static FragmentMessagesItemDetailBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on bind returning the binding registered for this layout id, so the view
    // must come from that layout.
    return (FragmentMessagesItemDetailBinding)bind(component, view, R.layout.fragment_messages_item_detail);
  }
}
