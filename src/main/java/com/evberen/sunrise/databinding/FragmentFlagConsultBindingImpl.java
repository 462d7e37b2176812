/*
 * Binds a FlagConsultViewModel to the flag-consult screen's views and copies edits in the details
 * field back into it. Setting the view model, calling invalidateAll, or a change notice from one
 * of four observed fields (reportButtonEnable, reportButtonLabel, billEnable, isLoading) ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views whose masks they hit. The one two-way path runs the
 * other way: a text watcher on additionalDetailsEt pushes each edit into setExplanation.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentFlagConsultBindingImpl extends FragmentFlagConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * Inverse half of the two-way binding on additionalDetailsEt: the watcher installed in
     * executeBindings calls this on each text change, and it copies the current text into the view
     * model.
     */
    private InverseBindingListener additionalDetailsEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(additionalDetailsEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.FlagConsultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // With no view model the typed text is dropped and stays only in the EditText.
                viewModel.setExplanation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-work bits: 0x1 reportButtonEnable, 0x2 reportButtonLabel, 0x4 billEnable, 0x8
     * isLoading, 0x10 the view model itself, 0x20 full invalidation. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces that with 0x20 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id but no binding expression; each value is the slot mapBindings fills for
        // that id, here 7 to 24, while slots 0 to 6 hold the root and the tagged views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.closs_iv, 8);
        sViewsWithIds.put(R.id.complete_soap_tv, 9);
        sViewsWithIds.put(R.id.complete_soap_rg, 10);
        sViewsWithIds.put(R.id.complete_soap_yes_rb, 11);
        sViewsWithIds.put(R.id.complete_soap_no_rb, 12);
        sViewsWithIds.put(R.id.bill_rg, 13);
        sViewsWithIds.put(R.id.reason_tv, 14);
        sViewsWithIds.put(R.id.reason_rg, 15);
        sViewsWithIds.put(R.id.video_audio_network_problem_rb, 16);
        sViewsWithIds.put(R.id.technical_problem_rb, 17);
        sViewsWithIds.put(R.id.wrong_chart_rb, 18);
        sViewsWithIds.put(R.id.not_appropriate_rb, 19);
        sViewsWithIds.put(R.id.specialist_needed_rb, 20);
        sViewsWithIds.put(R.id.controlled_substance_rb, 21);
        sViewsWithIds.put(R.id.inappropriate_behavior_rb, 22);
        sViewsWithIds.put(R.id.missed_by_patient_rb, 23);
        sViewsWithIds.put(R.id.other_rb, 24);
    }

    public FragmentFlagConsultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one past the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentFlagConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, matching local field ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[18]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.additionalDetailsEt.setTag(null);
        this.billNoRb.setTag(null);
        this.billTv.setTag(null);
        this.billYesRb.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.reportBtn.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
            // executeBindings includes it, so each view is refreshed and the text watcher is
            // installed again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.FlagConsultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.FlagConsultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every refresh mask, so a new view model, or null, makes the next pass
            // re-read all four observables and the explanation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // reportButtonEnable, 1 reportButtonLabel, 2 billEnable, 3 isLoading. Returning true tells
        // the base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReportButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelReportButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBillEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReportButtonEnable(androidx.databinding.ObservableBoolean ViewModelReportButtonEnable, int fieldId) {
        // Observable primitives and fields notify with BR._all; any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReportButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelReportButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillEnable(androidx.databinding.ObservableBoolean ViewModelBillEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change marked while this pass runs
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExplanation = null;
        int viewModelIsLoadingGetVISIBLEGONE = 0;
        // field androidx.databinding.ObservableBoolean viewModel.billEnable
        androidx.databinding.ObservableBoolean viewModelBillEnable = null;
        java.lang.String viewModelReportButtonLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportButtonLabel = null;
        // field androidx.databinding.ObservableBoolean viewModel.reportButtonEnable
        androidx.databinding.ObservableBoolean viewModelReportButtonEnable = null;
        boolean viewModelBillEnableGet = false;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelBillTvAndroidColorGrayViewModelBillTvAndroidColorAlmostBlack = 0;
        boolean viewModelReportButtonEnableGet = false;

        com.evberen.sunrise.viewmodel.FlagConsultViewModel viewModel = mViewModel;



        // 0x3f covers all six pending bits; if none is set nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only reportButtonEnable notified, dirtyFlags is 0x1, so only this block
            // and the reportBtn enabled update run, and the label, bill, loading and explanation
            // blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.reportButtonEnable
                    viewModelReportButtonEnable = viewModel != null ? viewModel.getReportButtonEnable() : null;
                    // Moves the slot-0 listener onto the current observable and off any previous
                    // view model's one; with a null view model nothing stays registered in this
                    // slot.
                    updateRegistration(0, viewModelReportButtonEnable);


                    if (viewModelReportButtonEnable != null) {
                        // read viewModel.reportButtonEnable.get()
                        viewModelReportButtonEnableGet = viewModelReportButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.reportButtonLabel
                    viewModelReportButtonLabel = viewModel != null ? viewModel.getReportButtonLabel() : null;
                    updateRegistration(1, viewModelReportButtonLabel);


                    if (viewModelReportButtonLabel != null) {
                        // read viewModel.reportButtonLabel.get()
                        viewModelReportButtonLabelGet = viewModelReportButtonLabel.get();
                    }
            }
            // explanation comes from a plain getter, not an observable, so it is re-read only when
            // the view model is set or everything is invalidated; changing it inside the view
            // model alone does not refresh the field.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.explanation
                    viewModelExplanation = ((viewModel) != null) ? viewModel.getExplanation() : null;
            }
            // With no view model or a false billEnable, both bill radio buttons are disabled and
            // billTv turns gray; true enables them and uses almostBlack.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.billEnable
                            viewModelBillEnable = viewModel.getBillEnable();
                        }
                        updateRegistration(2, viewModelBillEnable);


                        if (viewModelBillEnable != null) {
                            // read viewModel.billEnable.get()
                            viewModelBillEnableGet = viewModelBillEnable.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelBillEnableGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.billEnable.get() ? @color/almostBlack : @color/gray
                        viewModelBillTvAndroidColorGrayViewModelBillTvAndroidColorAlmostBlack = viewModelBillEnableGet ? getColorFromResource(billTv, R.color.almostBlack) : getColorFromResource(billTv, R.color.gray);
            }
            // Example: isLoading true shows the ProgressBar as VISIBLE; false or a null view model
            // hides it as GONE, which also frees its layout space.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetVISIBLEGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalDetailsEt, viewModelExplanation);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation (0x20), so the watcher is attached once per
            // invalidateAll rather than on every rebind; it feeds the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalDetailsEt, null, null, null, additionalDetailsEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.billNoRb.setEnabled(viewModelBillEnableGet);
            this.billTv.setTextColor(viewModelBillTvAndroidColorGrayViewModelBillTvAndroidColorAlmostBlack);
            this.billYesRb.setEnabled(viewModelBillEnableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView6 is the ProgressBar from slot 6.
            this.mboundView6.setVisibility(viewModelIsLoadingGetVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // False whenever the view model or its reportButtonEnable is null.
            this.reportBtn.setEnabled(viewModelReportButtonEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportBtn, viewModelReportButtonLabelGet);
        }
    }

}
