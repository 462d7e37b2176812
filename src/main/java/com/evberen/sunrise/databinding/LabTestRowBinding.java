/*
 * Holds the views of a lab test entry row and its two bound variables: a LabTestViewModel and a
 * flag that says whether an ICD code is required. Subclasses implement the two setters, and the
 * getters only return the protected fields those setters are expected to fill.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.LabTestViewModel;

public abstract class LabTestRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIv;


    @NonNull
    public final TextView icdCodeErrorTv;


    @NonNull
    public final TextView icdCodeInput;


    @NonNull
    public final TextView icdCodeTitle;


    @NonNull
    public final TextView labTestErrorTv;


    @NonNull
    public final TextView labTestInput;


    @NonNull
    public final EditText specialInstructionsInput;


    @NonNull
    public final TextView testWithinErrorTv;


    @NonNull
    public final EditText testWithinNumber;


    @NonNull
    public final AppCompatSpinner testWithinUnit;

    /**
     * Stays null until a subclass assigns it. getViewModel returns this field directly.
     */
    protected LabTestViewModel mViewModel;

    /**
     * Defaults to false until setRequireICDCode runs in a subclass.
     */
    protected boolean mRequireICDCode;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected LabTestRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIv, TextView icdCodeErrorTv, TextView icdCodeInput, TextView icdCodeTitle, TextView labTestErrorTv, TextView labTestInput, TextView labTestTitle, EditText specialInstructionsInput, TextView specialInstructionsTitle, TextView testTimeTitle, TextView testWithinErrorTv, EditText testWithinNumber, AppCompatSpinner testWithinUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.icdCodeErrorTv = icdCodeErrorTv;
        this.icdCodeInput = icdCodeInput;
        this.icdCodeTitle = icdCodeTitle;
        this.labTestErrorTv = labTestErrorTv;
        this.labTestInput = labTestInput;
        this.specialInstructionsInput = specialInstructionsInput;
        this.testWithinErrorTv = testWithinErrorTv;
        this.testWithinNumber = testWithinNumber;
        this.testWithinUnit = testWithinUnit;
    }

    /**
     * Because the getters read mViewModel and mRequireICDCode, an implementation must assign those
     * fields for getViewModel and getRequireICDCode to return the new values.
     */
    public abstract void setViewModel(LabTestViewModel viewModel);
    public abstract void setRequireICDCode(boolean requireICDCode);

    public LabTestViewModel getViewModel() {
        return mViewModel;
    }

    public boolean getRequireICDCode() {
        return mRequireICDCode;
    }

}
