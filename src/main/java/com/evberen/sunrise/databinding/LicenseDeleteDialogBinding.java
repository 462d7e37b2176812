/*
 * Abstract binding for a dialog with title and label texts and cancel and delete buttons; it
 * receives those views but keeps none of them.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LicenseDeleteDialogBinding extends ViewDataBinding {
  protected LicenseDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button deleteBtn, TextView labelTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
