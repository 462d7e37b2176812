/*
 * Fills a lab-test row from a HealthFilesLabTestItemViewModel and routes taps on the result and
 * transcript icons back to that model. setViewModel stores the model, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings swaps out the flags under
 * the lock and computes the texts and visibilities when either bit is set. It attaches the click
 * listeners and link handling only on bit 0x2, then writes the views. The two click listeners are
 * built once and read mViewModel at tap time, so they follow later model changes without being
 * reattached.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.ConsultLabTestResult;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesLabTestItemViewModel;

import java.util.List;

public class ItemHealthFilesLabTestBindingImpl extends ItemHealthFilesLabTestBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all six bound views, root included, are located by their binding
        // tags and fill slots 0 to 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView orderedByView;
    @NonNull
    private final android.widget.TextView uploadedByView;
    /**
     * Each listener carries an id that tells _internalCallbackOnClick which model method to call.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ItemHealthFilesLabTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHealthFilesLabTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: name 1, result 4, transcript 5; slots 2 and 3 are the ordered-by and
        // uploaded-by texts kept only in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.orderedByView = (android.widget.TextView) bindings[2];
        this.orderedByView.setTag(null);
        this.uploadedByView = (android.widget.TextView) bindings[3];
        this.uploadedByView.setTag(null);
        this.name.setTag(null);
        this.result.setTag(null);
        this.transcript.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that the switch in _internalCallbackOnClick matches
        // on.
        mCallback3 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also gates the listener and movement-method setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((HealthFilesLabTestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthFilesLabTestItemViewModel ViewModel) {
        // Stored before flagging, so both the next rebind and any tap after this call see the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setViewModel during this pass sets
            // fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameText = null;
        int viewModelConsultLabTestResultTitlesLength = 0;
        boolean viewModelConsultLabTestResultTitlesIsEmpty = false;
        List<ConsultLabTestResult> viewModelLabTestConsultLabTestResults = null;
        boolean viewModelLabTestConsultLabTestResultsIsNull = false;
        int viewModelLabTestConsultLabTestResultsSize = 0;
        boolean viewModelLabTestConsultLabTestResultsIsEmpty = false;
        boolean resultHidden = false;
        int resultVisibility = 0;
        com.evberen.androidsdk.api.model.LabTest viewModelLabTest = null;
        java.lang.String viewModelConsultLabTestResultTitles = null;
        boolean viewModelUploadedStringIsNull = false;
        // A single read of mViewModel serves the whole pass.
        HealthFilesLabTestItemViewModel viewModel = mViewModel;
        android.text.Spannable viewModelOrderedByString = null;
        java.lang.String viewModelUploadedString = null;
        int viewModelUploadedStringViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every text and the lab test null, which later hides the
                // uploaded-by text and the result icon and switches the name to its default
                // string.
                if (viewModel != null) {
                    // read viewModel.getUploadedString(getRoot().getContext())
                    viewModelUploadedString = viewModel.getUploadedString(getRoot().getContext());
                    // read viewModel.getConsultLabTestResultTitles()
                    viewModelConsultLabTestResultTitles = viewModel.getConsultLabTestResultTitles();
                    // read viewModel.getLabTest()
                    viewModelLabTest = viewModel.getLabTest();
                    // read viewModel.getOrderedByString(getRoot().getContext())
                    viewModelOrderedByString = viewModel.getOrderedByString(getRoot().getContext());
                }


                // read viewModel.getUploadedString(getRoot().getContext()) == null
                viewModelUploadedStringIsNull = ((viewModelUploadedString) == (null));
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUploadedStringIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null title string is treated as empty, with length 0.
            if (viewModelConsultLabTestResultTitles != null) {
                // read viewModel.getConsultLabTestResultTitles().length()
                viewModelConsultLabTestResultTitlesLength = viewModelConsultLabTestResultTitles.length();
            }
            // Results are read through the lab test; a null lab test leaves them null.
            if (viewModelLabTest != null) {
                // read viewModel.getLabTest().getConsultLabTestResults()
                viewModelLabTestConsultLabTestResults = viewModelLabTest.getConsultLabTestResults();
            }
                // read viewModel.getUploadedString(getRoot().getContext()) == null ? View.GONE : View.VISIBLE
                viewModelUploadedStringViewVISIBLEViewGONE = ((viewModelUploadedStringIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.getConsultLabTestResultTitles().length() == 0
                viewModelConsultLabTestResultTitlesIsEmpty = ((viewModelConsultLabTestResultTitlesLength) == (0));
                // read viewModel.getLabTest().getConsultLabTestResults() == null
                viewModelLabTestConsultLabTestResultsIsNull = ((viewModelLabTestConsultLabTestResults) == (null));
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelConsultLabTestResultTitlesIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLabTestConsultLabTestResultsIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // The name shows the result titles string, or the patientchart_info_labtest string when
        // that is null or empty; for example "" gives the fixed string and "CBC" gives "CBC".
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.getConsultLabTestResultTitles().length() == 0 ? name.getResources().getString(R.string.patientchart_info_labtest) : viewModel.getConsultLabTestResultTitles()
                nameText = ((viewModelConsultLabTestResultTitlesIsEmpty) ? (name.getResources().getString(R.string.patientchart_info_labtest)) : (viewModelConsultLabTestResultTitles));
        }
        // Bit 0x100 is set above when the result list is non-null, so size() is read only then;
        // for example 3 results give size 3 and not empty.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelLabTestConsultLabTestResults != null) {
                    // read viewModel.getLabTest().getConsultLabTestResults().size()
                    viewModelLabTestConsultLabTestResultsSize = viewModelLabTestConsultLabTestResults.size();
                }
                // read viewModel.getLabTest().getConsultLabTestResults().size() == 0
                viewModelLabTestConsultLabTestResultsIsEmpty = ((viewModelLabTestConsultLabTestResultsSize) == (0));
        }
        // The result icon is hidden when the list is null or has no entries: null decides
        // directly, otherwise the size check decides; an empty list gives GONE and one result
        // gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // results missing or empty
                resultHidden = ((viewModelLabTestConsultLabTestResultsIsNull) ? (true) : (viewModelLabTestConsultLabTestResultsIsEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                if (resultHidden) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                resultVisibility = ((resultHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Setup that depends on no model value runs only on a full invalidate (bit 0x2), such as
        // the first pass after construction, and not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // LinkMovementMethod lets clickable spans in the ordered-by Spannable respond to taps.
            this.orderedByView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.result.setOnClickListener(mCallback3);
            this.transcript.setOnClickListener(mCallback4);
        }
        // All model-derived text and visibility are written whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedByView, viewModelOrderedByString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadedByView, viewModelUploadedString);
            // Hidden only when getUploadedString returns null; an empty string still leaves the
            // view VISIBLE.
            this.uploadedByView.setVisibility(viewModelUploadedStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            this.result.setVisibility(resultVisibility);
        }
    }
    /**
     * Shared entry point for both click listeners; sourceId is the id each listener was built
     * with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HealthFilesLabTestItemViewModel viewModel = mViewModel;



        // Case 1 is the result icon and case 2 the transcript icon; with no model set a tap does
        // nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {

                    // The tapped view is passed through to the model unchanged.
                    viewModel.resultOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {

                    viewModel.viewTranscript(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.getLabTest().getConsultLabTestResults() == null or empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.getLabTest().getConsultLabTestResults() == null or empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.getConsultLabTestResultTitles().length()==0?name.getResources().getString(R.string.patientchart_info_labtest):viewModel.getConsultLabTestResultTitles()
        flag 5 (0x20L): viewModel.getConsultLabTestResultTitles().length()==0?name.getResources().getString(R.string.patientchart_info_labtest):viewModel.getConsultLabTestResultTitles()
        flag 6 (0x40L): viewModel.getUploadedString(getRoot().getContext()) == null
        flag 7 (0x80L): viewModel.getUploadedString(getRoot().getContext()) == null
        flag 8 (0x100L): viewModel.getLabTest().getConsultLabTestResults() == null
        flag 9 (0x200L): viewModel.getLabTest().getConsultLabTestResults() == null
    flag mapping end*/
}
