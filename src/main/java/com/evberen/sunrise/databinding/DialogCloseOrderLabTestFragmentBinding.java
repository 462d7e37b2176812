/*
 * Holds continueBtn and discardBtn from a layout as public final fields. A concrete subclass
 * passes them, along with the message and title views, to the protected constructor.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCloseOrderLabTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatTextView discardBtn;

  /**
   * Both fields are assigned once here and can't be replaced afterwards.
   */
  protected DialogCloseOrderLabTestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView continueBtn, AppCompatTextView discardBtn,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.discardBtn = discardBtn;
  }
}
