/*
 * Binds a PatientChartOverviewItemViewModel to a card row: it fills the title, time, notes and
 * source texts, shows or hides the time title, date container and delete icon, and wires edit and
 * delete clicks. Pending work is kept as bits in mDirtyFlags, the only state shared between
 * setters, change handlers and the binding pass. setViewModel, invalidateAll and the two
 * ObservableBoolean change handlers only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock and touches only the views whose bits are set. Clicks
 * go through two listener objects tagged 1 and 2, which call back into _internalCallbackOnClick
 * and reach the view model that is current at click time.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;

public class ItemPatientchartInfoAttributeBindingImpl extends ItemPatientchartInfoAttributeBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.LinearLayout attributeContainer;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.widget.TextView sourceText;
    @NonNull
    private final android.widget.LinearLayout dateContainer;
    // listeners
    private final android.view.View.OnClickListener deleteCallback;
    private final android.view.View.OnClickListener editCallback;

    public ItemPatientchartInfoAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 9 views, which the private constructor then reads by
        // fixed index: 0 card, 1 container, 3 delete icon, 4 source text, 6 date container, and 5,
        // 8, 2 and 7 for the parent's TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is hideTimeTitleOrNot and id 1 is
        // hideDateOrNot, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view has its tag cleared once it has been taken from the array, while the
        // root gets the binding's tag through setRootTag.
        this.itemNotes.setTag(null);
        this.itemTime.setTag(null);
        this.itemTitle.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.attributeContainer = (android.widget.LinearLayout) bindings[1];
        this.attributeContainer.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[3];
        this.deleteIcon.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[4];
        this.sourceText.setTag(null);
        this.dateContainer = (android.widget.LinearLayout) bindings[6];
        this.dateContainer.setTag(null);
        this.timeTitle.setTag(null);
        setRootTag(root);
        // listeners
        deleteCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        editCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x8 alone; every group mask in executeBindings (0xd,
                // 0xe, 0xc) contains 0x8, so this one bit redoes all views, and only this bit
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the field starts as all ones, so a
            // binding counts as pending from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the state unchanged and
        // returns false so the caller can see it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd, 0xe and 0xc masks, so a new view model re-reads both
            // observables and all getters, but does not re-attach the click listeners guarded by
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; an id other than 0 or 1 schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideTimeTitleOrNot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHideDateOrNot((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideTimeTitleOrNot(androidx.databinding.ObservableBoolean ViewModelHideTimeTitleOrNot, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideDateOrNot(androidx.databinding.ObservableBoolean ViewModelHideDateOrNot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use, so a change that
            // lands during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHideTimeTitleOrNot = null;
        boolean viewModelHideTimeTitleOrNotGet = false;
        int timeTitleVisibility = 0;
        ObservableBoolean viewModelHideDateOrNot = null;
        boolean viewModelHideDateOrNotGet = false;
        int dateContainerVisibility = 0;
        boolean viewModelIsEditable = false;
        int deleteIconVisibility = 0;
        java.lang.String viewModelItemTime = null;
        java.lang.String viewModelItemSource = null;
        java.lang.String viewModelItemNotes = null;
        java.lang.String viewModelItemTitle = null;
        boolean viewModelItemTimeIsNull = false;
        boolean viewModelItemSourceIsEmpty = false;
        boolean viewModelItemNotesIsNull = false;
        boolean viewModelItemNotesIsEmpty = false;
        boolean hideItemNotes = false;
        int itemTimeVisibility = 0;
        int sourceTextVisibility = 0;
        int itemNotesVisibility = 0;
        // A local copy keeps one view model for the whole pass even if setViewModel runs at the
        // same time.
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means bit 0 (time title flag changed), bit 2 (new view model) or bit 3 (full
            // invalidate).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideTimeTitleOrNot
                        viewModelHideTimeTitleOrNot = viewModel.hideTimeTitleOrNot;
                    }
                    // Moves the listener for local field 0 to the current view model's observable,
                    // or to none when there is no view model, so an old view model's flag no
                    // longer causes rebinds.
                    updateRegistration(0, viewModelHideTimeTitleOrNot);


                    // With no view model or no observable the flag stays false, so the time title
                    // is shown.
                    if (viewModelHideTimeTitleOrNot != null) {
                        // read viewModel.hideTimeTitleOrNot.get()
                        viewModelHideTimeTitleOrNotGet = viewModelHideTimeTitleOrNot.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHideTimeTitleOrNotGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hideTimeTitleOrNot.get() ? View.GONE : View.VISIBLE
                    timeTitleVisibility = ((viewModelHideTimeTitleOrNotGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe means bit 1 (date flag changed), bit 2 or bit 3; with no view model the date
            // container is shown.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hideDateOrNot
                        viewModelHideDateOrNot = viewModel.hideDateOrNot;
                    }
                    updateRegistration(1, viewModelHideDateOrNot);


                    if (viewModelHideDateOrNot != null) {
                        // read viewModel.hideDateOrNot.get()
                        viewModelHideDateOrNotGet = viewModelHideDateOrNot.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHideDateOrNotGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hideDateOrNot.get() ? View.GONE : View.VISIBLE
                    dateContainerVisibility = ((viewModelHideDateOrNotGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xc means bit 2 or bit 3 only: the plain getters are not observed, so a change
            // inside the same view model appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model every string stays null and isEditable stays false, so
                // the delete icon, time, source and notes all end up GONE and the title is set
                // from null.
                if (viewModel != null) {
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.getItemTime()
                    viewModelItemTime = viewModel.getItemTime();
                    // read viewModel.getItemSource()
                    viewModelItemSource = viewModel.getItemSource();
                    // read viewModel.getItemNotes()
                    viewModelItemNotes = viewModel.getItemNotes();
                    // read viewModel.getItemTitle()
                    viewModelItemTitle = viewModel.getItemTitle();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsEditable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isEditable() ? View.VISIBLE : View.GONE
                    deleteIconVisibility = ((viewModelIsEditable) ? (View.VISIBLE) : (View.GONE));
                    // read (viewModel.getItemTime()) == (null)
                    viewModelItemTimeIsNull = (viewModelItemTime) == (null);
                    // read TextUtils.isEmpty(viewModel.getItemSource())
                    viewModelItemSourceIsEmpty = TextUtils.isEmpty(viewModelItemSource);
                    // read (viewModel.getItemNotes()) == (null)
                    viewModelItemNotesIsNull = (viewModelItemNotes) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelItemTimeIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelItemSourceIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Bit 0x40 is set only for non-null notes, and it gates the length check below, so
                // length() is never called on null.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelItemNotesIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.getItemTime()) == (null) ? View.GONE : View.VISIBLE
                    itemTimeVisibility = ((viewModelItemTimeIsNull) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.getItemSource()) ? View.GONE : View.VISIBLE
                    sourceTextVisibility = ((viewModelItemSourceIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // notes are only measured when they are not null
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.getItemNotes().length() == 0
                viewModelItemNotesIsEmpty = (((viewModelItemNotes) != (null)) ? (viewModelItemNotes.length()) : (0)) == (0);
        }

        // Notes are hidden when null or of length 0: null gives GONE, "" gives GONE, "x" gives
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (viewModel.getItemNotes()) == (null) ? true : viewModel.getItemNotes().length() == 0
                hideItemNotes = ((viewModelItemNotesIsNull) ? (true) : (viewModelItemNotesIsEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(hideItemNotes) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                itemNotesVisibility = ((hideItemNotes) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Time is hidden only when it is null, while the source uses TextUtils.isEmpty; so an
            // empty time string stays VISIBLE but an empty source is GONE.
            TextViewBindingAdapter.setText(this.itemNotes, viewModelItemNotes);
            this.itemNotes.setVisibility(itemNotesVisibility);
            TextViewBindingAdapter.setText(this.itemTime, viewModelItemTime);
            this.itemTime.setVisibility(itemTimeVisibility);
            TextViewBindingAdapter.setText(this.itemTitle, viewModelItemTitle);
            this.deleteIcon.setVisibility(deleteIconVisibility);
            this.sourceText.setVisibility(sourceTextVisibility);
            TextViewBindingAdapter.setText(this.sourceText, viewModelItemSource);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on bit 0x8; they need no rebind when the view model
            // changes because the click handler reads mViewModel at click time.
            this.attributeContainer.setOnClickListener(editCallback);
            this.deleteIcon.setOnClickListener(deleteCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Written only when the date flag, the view model or everything changed, so time-title
            // changes alone leave this view untouched.
            this.dateContainer.setVisibility(dateContainerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.timeTitle.setVisibility(timeTitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean isNotNullViewModel = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel viewModel = mViewModel;


        // sourceId comes from the listener built in the constructor; with no view model at click
        // time the click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editAttributeOnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                isNotNullViewModel = (viewModel) != (null);
                if (isNotNullViewModel) {


                    viewModel.deleteOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideTimeTitleOrNot
        flag 1 (0x2L): viewModel.hideDateOrNot
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
