/*
 * Abstract binding for the note_row layout. It keeps the row's views as public final fields and
 * the chat session and patient variables, with textTv typed as SeeMoreTextView. A subclass maps
 * the views and implements the setters that schedule a rebind. Both inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.note_row.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.R;

/**
 * NoteRowBinding binding class
 */
public abstract class NoteRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView                  avatarIv;
    @NonNull
    public final android.widget.Button                     completeBtn;
    @NonNull
    public final android.widget.TextView                   dateTv;
    @NonNull
    public final android.widget.TextView                   nameTv;
    @NonNull
    public final com.evberen.androidsdk.common.widget.SeeMoreTextView textTv;
    @NonNull
    public final android.widget.TextView                   waitingTimeTv;
    // variables
    protected com.evberen.androidsdk.api.model.ChatSession mChatSession;
    /**
     * Both variables are written only through the subclass setters and stay null until set.
     */
    protected com.evberen.androidsdk.api.model.BasicPerson mPatient;



    /**
     * Views come already cast from the subclass's bindings array in parameter order;
     * localFieldCount is handed to ViewDataBinding.
     */
    protected NoteRowBinding(Object dataBindingComponent, View root, int localFieldCount
                , android.widget.ImageView avatarIv
                , android.widget.Button completeBtn
                , android.widget.TextView dateTv
                 , android.widget.TextView nameTv
                , android.widget.ImageView noteIconIv
                , com.evberen.androidsdk.common.widget.SeeMoreTextView textTv
                , android.widget.TextView waitingTimeTv
    ) {
        super( dataBindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.completeBtn = completeBtn;
        this.dateTv = dateTv;
        this.nameTv = nameTv;
        this.textTv = textTv;
        this.waitingTimeTv = waitingTimeTv;
    }
    /**
     * Implementations store the session, mark it dirty and request a rebind, so dateTv changes on
     * the next binding pass.
     */
    public abstract void setChatSession(@Nullable com.evberen.androidsdk.api.model.ChatSession ChatSession);

    public abstract void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient);

    @NonNull
    public static NoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When attachToRoot is true the row is added to root, as with LayoutInflater.
        return ViewDataBinding.<NoteRowBinding>inflateInternal(inflater, R.layout.note_row, root, attachToRoot, dataBindingComponent);
    }

  @Nullable
  public com.evberen.androidsdk.api.model.ChatSession getChatSession() {
    // Returns the last value set, or null.
    return mChatSession;
  }

  @Nullable
  public com.evberen.androidsdk.api.model.BasicPerson getPatient() {
    return mPatient;
  }
}
