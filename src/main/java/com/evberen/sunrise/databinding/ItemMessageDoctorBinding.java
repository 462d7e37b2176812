/*
 * Abstract binding type for a doctor message row, holding the row's name, photo, last-message and
 * time views plus the bindable DoctorMessageViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.DoctorMessageViewModel;

public abstract class ItemMessageDoctorBinding extends ViewDataBinding {

    @Bindable
    protected DoctorMessageViewModel mViewModel;
    @NonNull
    public final TextView lastMsg;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView time;

    /**
     * Stores the four views passed in by a subclass; _localFieldCount tells the base class how
     * many observable fields it may track.
     */
    protected ItemMessageDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lastMsg, TextView name, ImageView photo, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastMsg = lastMsg;
        this.name = name;
        this.photo = photo;
        this.time = time;
    }
}
