/*
 * Declares the views of a follow-up form: the appointment-in number and unit, a visit category
 * spinner, and the reason layout and reason input. It also holds a viewModel variable whose type
 * is the SoapFollowUpFragment itself. A subclass passes in the located views and implements
 * setViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.fragment.SoapFollowUpFragment;

public abstract class FragmentSoapFollowUpBinding extends ViewDataBinding {
    @NonNull
    public final EditText appointmentInNumber;
    @NonNull
    public final AppCompatSpinner appointmentInUnit;
    @NonNull
    public final AppCompatSpinner categorySpinner;
    @NonNull
    public final ConstraintLayout layoutReason;
    @NonNull
    public final EditText reasonForVisitInput;
    /**
     * Holds the layout's viewModel variable; its type is the fragment class rather than a view
     * model class.
     */
    protected SoapFollowUpFragment mViewModel;

    /**
     * Of the ten views received, only the five exposed as public fields are stored here; the base
     * class gets the binding component, root and local field count.
     */
    protected FragmentSoapFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText appointmentInNumber,
                                          AppCompatSpinner appointmentInUnit,
                                          AppCompatSpinner categorySpinner,
                                          TextView desc,
                                          ConstraintLayout layoutReason,
                                          EditText reasonForVisitInput,
                                          TextView reasonForVisitTitle,
                                          TextView timeFrame,
                                          TextView timeIn,
                                          TextView visitCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentInNumber = appointmentInNumber;
        this.appointmentInUnit = appointmentInUnit;
        this.categorySpinner = categorySpinner;
        this.layoutReason = layoutReason;
        this.reasonForVisitInput = reasonForVisitInput;
    }

    /**
     * Setter for the viewModel variable, which the subclass implements.
     */
    public abstract void setViewModel(SoapFollowUpFragment viewModel);
}
