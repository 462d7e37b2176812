/*
 * Binds a two-field health-metric input row to a SoapMetricInputViewModel plus four plain
 * variables: a title, two unit labels and one click listener. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * computes only the values whose bits are set, and pushes them onto the views. Text edits flow
 * back through inverse binding listeners into the view model or the unit setters. Clicks on the
 * two unit labels and the measured-by label reach the one shared listener through three numbered
 * callbacks, and all access to mDirtyFlags is synchronized on the binding.
 */
package com.evberen.sunrise.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener wrapper created in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class LayoutSoapHealthMetricTypeInputBindingImpl extends LayoutSoapHealthMetricTypeInputBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by resource id and placed in slots 8
        // and 9 of the bindings array; slots 0 to 7 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstInputLayout, 8);
        sViewsWithIds.put(R.id.secondInputLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.measuredBy: it is GONE when that text is null
     * or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Source ids 1, 2 and 3 are attached to firstUnit, secondUnit and measured respectively in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public LayoutSoapHealthMetricTypeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[] of 10 slots, one for each tagged view
        // and each id-mapped view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSoapHealthMetricTypeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the views have been mapped.
        this.firstEditText.setTag(null);
        this.firstUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.measured.setTag(null);
        this.secondEditText.setTag(null);
        this.secondUnit.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 3);
        // The listener wrappers must exist before this call, because the first executeBindings
        // pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 mark the five variables, and 0x20 marks a full rebind. Every
                // mask tested in executeBindings includes 0x20, so this value makes the next pass
                // recompute and reapply everything, including click listeners and text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, whether from a setter or from invalidateAll, means executeBindings
        // has not yet consumed the change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. A
        // variable of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.metricFirstUnit == variableId) {
            setMetricFirstUnit((java.lang.String) variable);
        }
        else if (BR.metricSecondUnit == variableId) {
            setMetricSecondUnit((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x1 drives no view update in executeBindings; the listener is read at click time in
        // _internalCallbackOnClick, so a new value applies from the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setMetricFirstUnit(@Nullable java.lang.String MetricFirstUnit) {
        // Marks bit 0x2, which recomputes the first unit's text and visibility.
        this.mMetricFirstUnit = MetricFirstUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.metricFirstUnit);
        super.requestRebind();
    }
    @Override
    public void setMetricSecondUnit(@Nullable java.lang.String MetricSecondUnit) {
        // Marks bit 0x4, which recomputes the second unit's text and visibility.
        this.mMetricSecondUnit = MetricSecondUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.metricSecondUnit);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Marks bit 0x8, which rewrites only the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel ViewModel) {
        // Marks bit 0x10, which re-reads every view-model value together with the IME actions that
        // depend on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes made inside the view model reach the views
        // only when setViewModel or invalidateAll marks them dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals so that the whole pass works from one consistent set of
        // values.
        java.lang.String metricFirstUnit = mMetricFirstUnit;
        java.lang.String metricSecondUnit = mMetricSecondUnit;
        java.lang.String title = mTitle;
        com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstValue = null;
        java.lang.String viewModelMeasuredBy = null;
        boolean viewModelIsLastFormItem = false;
        java.lang.String viewModelSecondValue = null;
        boolean booleanViewModelMeasuredByJavaLangStringMViewModelMeasuredBy = false;
        int intViewModelIsLastFormItem5Viewmodel6 = 0;
        boolean viewModelHealthMetricTypeNotNull = false;
        boolean viewModelIsLastFormItemViewModelHealthMetricTypeNotNull = false;
        boolean booleanMetricFirstUnitJavaLangStringMMetricFirstUnit = false;
        int booleanMetricFirstUnitJavaLangStringMMetricFirstUnitViewVISIBLEViewGONE = 0;
        boolean booleanMetricSecondUnitJavaLangStringMMetricSecondUnit = false;
        int booleanMetricSecondUnitJavaLangStringMMetricSecondUnitViewVISIBLEViewGONE = 0;
        com.evberen.androidsdk.api.model.HealthMetricType viewModelHealthMetricType = null;
        int viewModelMeasuredByViewVISIBLEViewGONE = 0;
        java.util.List<com.evberen.androidsdk.api.model.SupportedUnitDetail> viewModelHealthMetricTypeSupportedUnitsDetails = null;
        boolean viewModelHealthMetricTypeSupportedUnitsDetailsNotNull = false;
        boolean viewModelIsLastFormItemSupportedUnitsDetailsNotNull = false;
        int viewModelHealthMetricTypeSupportedUnitsDetailsSize = 0;
        boolean viewModelHealthMetricTypeSupportedUnitsDetailsSizeEqual1 = false;
        boolean viewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1 = false;
        int intViewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1Int6Int5 = 0;

        // A null or empty first unit gives GONE and any other text gives VISIBLE; for example ""
        // hides the label and "kg" shows it.
        if ((dirtyFlags & 0x22L) != 0) {

                booleanMetricFirstUnitJavaLangStringMMetricFirstUnit = TextUtils.isEmpty(metricFirstUnit);
            if((dirtyFlags & 0x22L) != 0) {
                if(booleanMetricFirstUnitJavaLangStringMMetricFirstUnit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                booleanMetricFirstUnitJavaLangStringMMetricFirstUnitViewVISIBLEViewGONE = booleanMetricFirstUnitJavaLangStringMMetricFirstUnit? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                booleanMetricSecondUnitJavaLangStringMMetricSecondUnit = TextUtils.isEmpty(metricSecondUnit);
            if((dirtyFlags & 0x24L) != 0) {
                if(booleanMetricSecondUnitJavaLangStringMMetricSecondUnit) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                booleanMetricSecondUnitJavaLangStringMMetricSecondUnitViewVISIBLEViewGONE = booleanMetricSecondUnitJavaLangStringMMetricSecondUnit? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null view model, the values keep their defaults (null texts, false for
        // isLastFormItem). Null measuredBy then hides mboundView6, and both IME actions come out
        // as 5.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                    // read viewModel.measuredBy
                    viewModelMeasuredBy = viewModel.getMeasuredBy();
                    // read viewModel.isLastFormItem
                    viewModelIsLastFormItem = viewModel.isLastFormItem();
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelIsLastFormItem) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
                // read TextUtils.isEmpty(viewModel.measuredBy)
                booleanViewModelMeasuredByJavaLangStringMViewModelMeasuredBy = TextUtils.isEmpty(viewModelMeasuredBy);
                // read (viewModel.isLastFormItem)? (6):(5)
                intViewModelIsLastFormItem5Viewmodel6 = ((viewModelIsLastFormItem) ? (6) : (5));
            // An empty measuredBy hides the measured-by container. isLastFormItem picks 6 for the
            // second field and 5 otherwise.
            if((dirtyFlags & 0x30L) != 0) {
                if(booleanViewModelMeasuredByJavaLangStringMViewModelMeasuredBy) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.measuredBy)? android.view.View.GONE : android.view.View.VISIBLE
                viewModelMeasuredByViewVISIBLEViewGONE = booleanViewModelMeasuredByJavaLangStringMViewModelMeasuredBy ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x20000 is set only when isLastFormItem is true, so the metric type is read only for
        // the last form item.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.healthMetricType
                    viewModelHealthMetricType = viewModel.getHealthMetricType();
                }
                // read viewModel.healthMetricType != null
                viewModelHealthMetricTypeNotNull = (viewModelHealthMetricType) != (null);
        }
        // The following blocks form a chain: last item and non-null type sets 0x80, which allows
        // reading supportedUnitsDetails; a non-null list sets 0x200, which allows reading its
        // size.
        if ((dirtyFlags & 0x30L) != 0) {

                // read viewModel.isLastFormItem? (viewModel.healthMetricType != null):(false)
                viewModelIsLastFormItemViewModelHealthMetricTypeNotNull = ((viewModelIsLastFormItem) ? (viewModelHealthMetricTypeNotNull) : (false));
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsLastFormItemViewModelHealthMetricTypeNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The metric type is read again here because each gated block obtains its own inputs.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.healthMetricType
                    viewModelHealthMetricType = viewModel.getHealthMetricType();
                }
                if (viewModelHealthMetricType != null) {
                    // read viewModel.healthMetricType.supportedUnitsDetails
                    viewModelHealthMetricTypeSupportedUnitsDetails = viewModelHealthMetricType.getSupportedUnitsDetails();
                }
                // read viewModel.healthMetricType.supportedUnitsDetails != null
                viewModelHealthMetricTypeSupportedUnitsDetailsNotNull = (viewModelHealthMetricTypeSupportedUnitsDetails) != (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read (viewModel.isLastFormItem && viewModel.healthMetricType != null)? (viewModel.healthMetricType.supportedUnitsDetails != null):(false)
                viewModelIsLastFormItemSupportedUnitsDetailsNotNull = ((viewModelIsLastFormItemViewModelHealthMetricTypeNotNull) ? (viewModelHealthMetricTypeSupportedUnitsDetailsNotNull) : (false));
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsLastFormItemSupportedUnitsDetailsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null list leaves the size at 0, so the size-equals-1 test comes out false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.healthMetricType
                    viewModelHealthMetricType = viewModel.getHealthMetricType();
                }
                if (viewModelHealthMetricType != null) {
                    // read viewModel.healthMetricType.supportedUnitsDetails
                    viewModelHealthMetricTypeSupportedUnitsDetails = viewModelHealthMetricType.getSupportedUnitsDetails();
                }
                if (viewModelHealthMetricTypeSupportedUnitsDetails != null) {
                    // read viewModel.healthMetricType.supportedUnitsDetails.size()
                    viewModelHealthMetricTypeSupportedUnitsDetailsSize = viewModelHealthMetricTypeSupportedUnitsDetails.size();
                }
                // read viewModel.healthMetricType.supportedUnitsDetails.size() == 1
                viewModelHealthMetricTypeSupportedUnitsDetailsSizeEqual1 = viewModelHealthMetricTypeSupportedUnitsDetailsSize == 1;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // the first field is the last input only when the metric has exactly one supported unit
                viewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1 = ((viewModelIsLastFormItemSupportedUnitsDetailsNotNull) ? (viewModelHealthMetricTypeSupportedUnitsDetailsSizeEqual1) : (false));
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: last item with one supported unit gives 6 and the first field finishes
                // input; with two units, or when not the last item, it gives 5 and input moves on
                // to the second field.
                intViewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1Int6Int5 = ((viewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1) ? (6) : (5));
        }

        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // View-model values are pushed only on a viewModel change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelFirstValue);
            this.mboundView6.setVisibility(viewModelMeasuredByViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measured, viewModelMeasuredBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelSecondValue);
            // setImeOptions exists from API level 3. The values 6 and 5 match
            // EditorInfo.IME_ACTION_DONE and IME_ACTION_NEXT.
            if (getBuildSdkInt() >= 3) {
                this.firstEditText.setImeOptions(intViewModelIsLastFormItemSupportedUnitsDetailsSizeEqual1Int6Int5);
                this.secondEditText.setImeOptions(intViewModelIsLastFormItem5Viewmodel6);
            }
        }
        // Text watchers and click listeners are attached only on a full rebind (bit 0x20), which
        // the constructor guarantees. The watchers route edits back through the inverse listeners
        // below.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
            this.firstUnit.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstUnitandroidTextAttrChanged);
            this.measured.setOnClickListener(mCallback97);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.measured, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, measuredandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
            this.secondUnit.setOnClickListener(mCallback96);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondUnitandroidTextAttrChanged);
        }
        // Runs on a firstUnit change or a full rebind and applies the text and visibility computed
        // above.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstUnit, metricFirstUnit);
            this.firstUnit.setVisibility(booleanMetricFirstUnitJavaLangStringMMetricFirstUnitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUnit, metricSecondUnit);
            this.secondUnit.setVisibility(booleanMetricSecondUnitJavaLangStringMMetricSecondUnitViewVISIBLEViewGONE);
        }
        // The title is rewritten only when setTitle or invalidateAll marks it.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from firstUnit, secondUnit and measured. All three forward to the
        // same mListener, so that listener must tell them apart by the View it receives. The click
        // is dropped when no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;



                // The local copy ensures that the null check and the call use the same reference,
                // even if setListener runs meanwhile.
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;



                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;



                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the first field's text into viewModel.setFirstValue after each change. When no
        // view model is bound the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstValue
            //         is viewModel.setFirstValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Any text change on the first unit label, including one made by the binding itself, calls
     * setMetricFirstUnit. That sets bit 0x2 and requests another rebind.
     */
    private androidx.databinding.InverseBindingListener firstUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of metricFirstUnit
            //         is setMetricFirstUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstUnit);


                    setMetricFirstUnit(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Writes the measured label's text back through viewModel.setMeasuredBy, and does nothing when
     * the view model is null.
     */
    private androidx.databinding.InverseBindingListener measuredandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.measuredBy
            //         is viewModel.setMeasuredBy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(measured);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMeasuredBy(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the second field's text into viewModel.setSecondValue, and does nothing when the view
     * model is null.
     */
    private androidx.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondValue
            //         is viewModel.setSecondValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSecondValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds the second unit label's text back through setMetricSecondUnit, which marks bit 0x4 and
     * requests a rebind.
     */
    private androidx.databinding.InverseBindingListener secondUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of metricSecondUnit
            //         is setMetricSecondUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondUnit);


                    setMetricSecondUnit(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
