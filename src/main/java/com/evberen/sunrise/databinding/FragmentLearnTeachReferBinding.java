/*
 * Exposes the views of the learn-teach-refer layout that callers use directly, eleven final fields
 * set once in the constructor, along with a bindable LearnTeachReferFragment handler. A concrete
 * subclass supplies setHandler and the binding logic that reads the handler.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.fragment.LearnTeachReferFragment;

public abstract class FragmentLearnTeachReferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final FrameLayout childContainer;
    @NonNull
    public final EditText message;
    @NonNull
    public final TextView question;
    @NonNull
    public final RadioButton referColleague;
    @NonNull
    public final RadioButton referSpecialty;
    @NonNull
    public final RadioGroup referType;
    @NonNull
    public final TextView searchColleague;
    @NonNull
    public final AppCompatSpinner specialitySpinner;
    @NonNull
    public final TextView timeAndLocation;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setHandler, which is also where any rebind is requested.
     */
    @Bindable
    protected LearnTeachReferFragment mHandler;

    /**
     * Each view argument is stored as is; _localFieldCount goes to the base class as the number of
     * observables the subclass may watch.
     */
    protected FragmentLearnTeachReferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, FrameLayout childContainer, EditText message, TextView question, RadioButton referColleague, RadioButton referSpecialty, RadioGroup referType, TextView searchColleague, AppCompatSpinner specialitySpinner, TextView timeAndLocation, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.childContainer = childContainer;
        this.message = message;
        this.question = question;
        this.referColleague = referColleague;
        this.referSpecialty = referSpecialty;
        this.referType = referType;
        this.searchColleague = searchColleague;
        this.specialitySpinner = specialitySpinner;
        this.timeAndLocation = timeAndLocation;
        this.title = title;
    }

    /**
     * The concrete binding decides how the handler is stored and which views it drives.
     */
    public abstract void setHandler(@Nullable LearnTeachReferFragment handler);

}
