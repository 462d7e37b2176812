/*
 * Keeps a questionnaire row in step with a CMEQuestionnaireViewModel in both directions. A new
 * model, or a change in one of its five observable fields, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * masks they touch. Three spinners write user selections back into string fields through inverse
 * listeners, and two clickable views reach loadMore or onDoneClick through
 * _internalCallbackOnClick. Each read or write of mDirtyFlags in the methods happens inside
 * synchronized(this), and every callback reads mViewModel once into a local.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel;

public class ItemTypeCmeQuestionnaireBindingImpl extends ItemTypeCmeQuestionnaireBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

  /**
   * Both stay null: the layout has no included layouts and no views mapped by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Progress bar shown while isLoading is true and gone otherwise.
   */
  @NonNull
  private final ProgressBar mboundView2;
  /**
   * Spinner kept in sync with whatYouLearn in both directions; unlike timeSpinner and whatSpinner,
   * it has no public field.
   */
  @NonNull
  private final AppCompatSpinner mboundView3;
  /**
   * Button whose clicks reach onDoneClick through mCallback106.
   */
  @NonNull
  private final Button mboundView6;
  /**
   * Source id 2, routed to onDoneClick and attached to mboundView6.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback106;
  /**
   * Source id 1, routed to loadMore and attached to showMore.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback105;
  // listeners
  private InverseBindingListener mboundView3selectedValueAttrChanged = new InverseBindingListener() {
    // Copies mboundView3's selected value into whatYouLearn; if no view model or no field is
    // bound, the selection is not stored anywhere.
    @Override
    public void onChange() {
      // Inverse of viewModel.whatYouLearn.get()
      //         is viewModel.whatYouLearn.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = com.evberen.androidsdk.common.binding.SpinnerBindingAdapter
          .getSelectedValue(mboundView3);
      // localize variables for thread safety
      // viewModel.whatYouLearn != null
      boolean viewModelWhatYouLearnJavaLangObjectNull = false;
      // viewModel
      CMEQuestionnaireViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.whatYouLearn
      ObservableField<java.lang.String> viewModelWhatYouLearn = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelWhatYouLearn = viewModel.whatYouLearn;

        viewModelWhatYouLearnJavaLangObjectNull = (viewModelWhatYouLearn) != (null);
        if (viewModelWhatYouLearnJavaLangObjectNull) {


          viewModelWhatYouLearn.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back as above, from timeSpinner into howMuchTime.
   */
  private InverseBindingListener timeSpinnerselectedValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.howMuchTime.get()
      //         is viewModel.howMuchTime.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = com.evberen.androidsdk.common.binding.SpinnerBindingAdapter
          .getSelectedValue(timeSpinner);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.howMuchTime != null
      boolean viewModelHowMuchTimeJavaLangObjectNull = false;
      // viewModel.howMuchTime
      ObservableField<java.lang.String> viewModelHowMuchTime = null;
      // viewModel
      CMEQuestionnaireViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelHowMuchTime = viewModel.howMuchTime;

        viewModelHowMuchTimeJavaLangObjectNull = (viewModelHowMuchTime) != (null);
        if (viewModelHowMuchTimeJavaLangObjectNull) {


          viewModelHowMuchTime.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back, from whatSpinner into whatWasApplication.
   */
  private InverseBindingListener whatSpinnerselectedValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.whatWasApplication.get()
      //         is viewModel.whatWasApplication.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = com.evberen.androidsdk.common.binding.SpinnerBindingAdapter
          .getSelectedValue(whatSpinner);
      // localize variables for thread safety
      // viewModel.whatWasApplication != null
      boolean viewModelWhatWasApplicationJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.whatWasApplication
      ObservableField<java.lang.String> viewModelWhatWasApplication = null;
      // viewModel
      CMEQuestionnaireViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelWhatWasApplication = viewModel.whatWasApplication;

        viewModelWhatWasApplicationJavaLangObjectNull = (viewModelWhatWasApplication) != (null);
        if (viewModelWhatWasApplicationJavaLangObjectNull) {


          viewModelWhatWasApplication.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Pending-change bits, named in the flag mapping at the end; the starting -1 is overwritten with
   * 0x40 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemTypeCmeQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the seven views of the layout into an array indexed 0 to 6, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTypeCmeQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 reserves observer slots 0 to 4, matching onFieldChange and the updateRegistration
    // calls; index 5 is timeSpinner and index 4 is whatSpinner.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once the view has been picked up, so the tags used for mapping do
    // not stay on the views.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.showMore.setTag(null);
    this.timeSpinner.setTag(null);
    this.whatSpinner.setTag(null);
    setRootTag(root);
    // listeners
    mCallback106 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
    mCallback105 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first pass sets the spinner values, the visibilities and the
    // click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x40 is set, but every mask tested on the incoming flags in executeBindings contains
      // it, so this one bit refreshes every view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any change until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; for any other id the binding is left unchanged and false is
    // returned. A null value is passed through and unbinds the model.
    if (BR.viewModel == variableId) {
      setViewModel((com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel viewModel) {
    // The field is assigned before the 0x20 bit is set, so the rebind that follows reads the new
    // model; notifyPropertyChanged informs observers of the binding's own viewModel property.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateRegistration: 0 howMuchTime, 1 noMoreFeed, 2
    // whatWasApplication, 3 whatYouLearn, 4 isLoading. An unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelHowMuchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelNoMoreFeed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModelWhatWasApplication((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeViewModelWhatYouLearn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler sets the bit for its slot, here 0x1, and does so only for a BR._all change; any
   * other fieldId returns false and marks nothing.
   */
  private boolean onChangeViewModelHowMuchTime(androidx.databinding.ObservableField<java.lang.String> ViewModelHowMuchTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 sets 0x2, which also feeds the isLoading block, because showMore depends on both
   * values.
   */
  private boolean onChangeViewModelNoMoreFeed(androidx.databinding.ObservableBoolean ViewModelNoMoreFeed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 sets 0x4, which the 0x64 mask for whatSpinner consumes.
   */
  private boolean onChangeViewModelWhatWasApplication(androidx.databinding.ObservableField<java.lang.String> ViewModelWhatWasApplication, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 sets 0x8, which the 0x68 mask for mboundView3 consumes.
   */
  private boolean onChangeViewModelWhatYouLearn(androidx.databinding.ObservableField<java.lang.String> ViewModelWhatYouLearn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 sets 0x10, which drives both the progress bar and showMore.
   */
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // updated sets fresh bits and asks for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelHowMuchTime = null;
    java.lang.String viewModelHowMuchTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWhatWasApplication = null;
    int viewModelNoMoreFeedGetViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelWhatYouLearn = null;
    java.lang.String viewModelWhatYouLearnGet = null;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelNoMoreFeed = null;
    boolean viewModelNoMoreFeedGet = false;
    boolean viewModelIsLoadingGetViewModelNoMoreFeedGet = true;
    java.lang.String viewModelWhatWasApplicationGet = null;
    // The model is read once; when it is null, every observed value below keeps its default of
    // null or false.
    CMEQuestionnaireViewModel viewModel = mViewModel;

    // 0x7f covers the seven change bits; bits from 0x80 upward are only derived inside this
    // method.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 means invalidate, model or howMuchTime. updateRegistration moves slot 0 to the
      // current field, so the field of a replaced model is no longer observed.
      if ((dirtyFlags & 0x61L) != 0) {
        viewModelHowMuchTime = null;
        if ((viewModel) != null) {
          viewModelHowMuchTime = (viewModel).howMuchTime;
        }
        updateRegistration(0, viewModelHowMuchTime);


        if (viewModelHowMuchTime != null) {
          viewModelHowMuchTimeGet = viewModelHowMuchTime.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        viewModelWhatWasApplication = null;
        if ((viewModel) != null) {
          viewModelWhatWasApplication = (viewModel).whatWasApplication;
        }
        updateRegistration(2, viewModelWhatWasApplication);


        if (viewModelWhatWasApplication != null) {
          viewModelWhatWasApplicationGet = viewModelWhatWasApplication.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        viewModelWhatYouLearn = null;
        if ((viewModel) != null) {
          viewModelWhatYouLearn = (viewModel).whatYouLearn;
        }
        updateRegistration(3, viewModelWhatYouLearn);


        if (viewModelWhatYouLearn != null) {
          viewModelWhatYouLearnGet = viewModelWhatYouLearn.get();
        }
      }
      // 0x72 includes the noMoreFeed bit because showMore's visibility also needs isLoading, so
      // isLoading is reread even when only noMoreFeed changes.
      if ((dirtyFlags & 0x72L) != 0) {
        viewModelIsLoading = null;
        if ((viewModel) != null) {
          viewModelIsLoading = (viewModel).isLoading;
        }
        updateRegistration(4, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        if ((dirtyFlags & 0x72L) != 0) {
          // Picks a branch bit: 0x200 when not loading makes the next block read noMoreFeed, and
          // 0x400 when loading skips it.
          if (viewModelIsLoadingGet) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x70L) != 0) {
          if (viewModelIsLoadingGet) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        // read viewModelIsLoadingGet ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x70L) != 0) {
          viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
      }
    }
    // noMoreFeed is only read while not loading
    if ((dirtyFlags & 0x200L) != 0) {
      // While loading, slot 1 is not re-registered and viewModelNoMoreFeedGet stays false, but the
      // result below does not need it.
      viewModelNoMoreFeed = null;
      if ((viewModel) != null) {
        viewModelNoMoreFeed = (viewModel).noMoreFeed;
      }
      updateRegistration(1, viewModelNoMoreFeed);


      if (viewModelNoMoreFeed != null) {
        viewModelNoMoreFeedGet = viewModelNoMoreFeed.get();
      }
    }
    if ((dirtyFlags & 0x72L) != 0) {
      // showMore is hidden when loading or when noMoreFeed is true. Example: isLoading false and
      // noMoreFeed false give false, so showMore is VISIBLE; isLoading true gives true, and
      // showMore is GONE whatever noMoreFeed holds.
      viewModelIsLoadingGetViewModelNoMoreFeedGet = ((viewModelIsLoadingGet) ? (true) : (viewModelNoMoreFeedGet));
      if ((dirtyFlags & 0x72L) != 0) {
        if (viewModelIsLoadingGetViewModelNoMoreFeedGet) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      viewModelNoMoreFeedGetViewVISIBLEViewGONE = ((viewModelIsLoadingGetViewModelNoMoreFeedGet) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // Example: isLoading true gives View.VISIBLE; with no model bound, isLoading reads false and
      // the bar is GONE.
      this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The matching inverse listener is passed along with the value; that listener is what writes
      // selections back into whatYouLearn.
      com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setSelectedValue(this.mboundView3, viewModelWhatYouLearnGet, mboundView3selectedValueAttrChanged);
    }
    // Click listeners are set only on the invalidate bit; they read mViewModel at click time, so
    // setViewModel alone does not need to reattach them.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView6.setOnClickListener(mCallback106);
      this.showMore.setOnClickListener(mCallback105);
    }
    if ((dirtyFlags & 0x72L) != 0) {
      // With no model bound, both inputs read false, so showMore is VISIBLE.
      this.showMore.setVisibility(viewModelNoMoreFeedGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Runs for invalidate, model or howMuchTime changes; timeSpinner's own listener carries
      // selections the other way.
      com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setSelectedValue(this.timeSpinner, viewModelHowMuchTimeGet, timeSpinnerselectedValueAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // Same for whatSpinner and whatWasApplication, under 0x64.
      com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setSelectedValue(this.whatSpinner, viewModelWhatWasApplicationGet, whatSpinnerselectedValueAttrChanged);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId 2 comes from mboundView6 and calls onDoneClick, and 1 comes from showMore and calls
    // loadMore; with no model bound a click does nothing, and other ids are ignored.
    switch (sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CMEQuestionnaireViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onDoneClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CMEQuestionnaireViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.loadMore();
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.howMuchTime
        flag 1 (0x2L): viewModel.noMoreFeed
        flag 2 (0x4L): viewModel.whatWasApplication
        flag 3 (0x8L): viewModel.whatYouLearn
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoading || viewModel.noMoreFeed == false
        flag 8 (0x100L): viewModel.isLoading || viewModel.noMoreFeed == true
        flag 9 (0x200L): viewModel.isLoading == false
        flag 10 (0x400L): viewModel.isLoading == true
        flag 11 (0x800L): viewModel.isLoading == false
        flag 12 (0x1000L): viewModel.isLoading == true
    flag mapping end*/
}
