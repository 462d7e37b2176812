/*
 * Abstract binding for the message_task_row layout. It holds the row's views as public final
 * fields plus the calendar and patient variables. A subclass fills the views from the inflated
 * layout and implements the setters that schedule rebinding. Both inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.message_task_row.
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
 * MessageTaskRowBinding binding class
 */
public abstract class MessageTaskRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView                  avatarIv;
    @NonNull
    public final android.widget.Button                     completeBtn;
    @NonNull
    public final android.widget.TextView                   dateTv;
    @NonNull
    public final android.widget.TextView                   doneTv;
    @NonNull
    public final android.widget.TextView                   nameTv;
    @NonNull
    public final android.widget.TextView textTv;
    @NonNull
    public final android.widget.TextView                   waitingTimeTv;
    // variables
    protected java.util.Calendar mCalendar;
    /**
     * Written by setPatient in the subclass and returned by getPatient; null until set.
     */
    protected com.evberen.androidsdk.api.model.BasicPerson mPatient;



    /**
     * Views arrive already cast, in parameter order, from the subclass's bindings array;
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected MessageTaskRowBinding(Object dataBindingComponent, View root, int localFieldCount
                , android.widget.ImageView avatarIv
                , android.widget.Button completeBtn
                , android.widget.TextView dateTv
                 , android.widget.TextView doneTv
                , android.widget.TextView nameTv
                , android.widget.ImageView noteIconIv
                , android.widget.TextView textTv
                , android.widget.TextView waitingTimeTv
    ) {
        super( dataBindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.completeBtn = completeBtn;
        this.dateTv = dateTv;
        this.doneTv = doneTv;
        this.nameTv = nameTv;
        this.textTv = textTv;
        this.waitingTimeTv = waitingTimeTv;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the view changes on
     * the next binding pass rather than at once.
     */
    public abstract void setCalendar(@Nullable java.util.Calendar Calendar);

    public abstract void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient);

    @Nullable
    public com.evberen.androidsdk.api.model.BasicPerson getPatient() {
        return mPatient;
    }

    @NonNull
    public static MessageTaskRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageTaskRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // attachToRoot has the LayoutInflater meaning: when true the inflated row is added to
        // root.
        return ViewDataBinding.<MessageTaskRowBinding>inflateInternal(inflater, R.layout.message_task_row, root, attachToRoot, dataBindingComponent);
    }

  @Nullable
  public java.util.Calendar getCalendar() {
    // Null until setCalendar has been called.
    return mCalendar;
  }
}
