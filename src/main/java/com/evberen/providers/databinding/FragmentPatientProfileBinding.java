/*
 * Declares the view fields and the bindable view model of the patient profile layout, for a
 * generated subclass to fill and bind. The constructor stores five of the six views it receives;
 * firstNameLayout is accepted but kept in no field. Subclasses implement setHandler and
 * setViewModel and decide which views each one updates.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.providers.profile.PatientProfileFragment;
import com.evberen.providers.profile.viewmodel.PatientProfileViewModel;

public abstract class FragmentPatientProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText detailProfileFirstnameEdittext;
    @NonNull
    public final TextInputEditText detailProfileLastnameEdittext;
    @NonNull
    public final TextView dobTxt;
    @NonNull
    public final TextView genderTxt;
    @NonNull
    public final TextView locationTxt;
    /**
     * Written by the subclass's setViewModel; the subclass reads the names, date of birth, gender
     * and location from it while binding.
     */
    @Bindable
    protected PatientProfileViewModel mViewModel;

    public abstract void setHandler(@Nullable
                                    PatientProfileFragment handler);


    public abstract void setViewModel(@Nullable
                                      PatientProfileViewModel viewModel);



    /**
     * localFieldCount is the number of observable registration slots the subclass uses: two in
     * FragmentPatientProfileBindingImpl.
     */
    protected FragmentPatientProfileBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText detailProfileFirstnameEdittext, TextInputEditText detailProfileLastnameEdittext
            , TextView dobTxt, LinearLayout firstNameLayout, TextView genderTxt
            , TextView locationTxt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailProfileFirstnameEdittext = detailProfileFirstnameEdittext;
        this.detailProfileLastnameEdittext = detailProfileLastnameEdittext;
        this.dobTxt = dobTxt;
        this.genderTxt = genderTxt;
        this.locationTxt = locationTxt;
    }

}
