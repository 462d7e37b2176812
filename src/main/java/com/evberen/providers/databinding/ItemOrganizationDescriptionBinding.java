/*
 * Base binding for an organization description row; it holds only the EnterpriseGroup variable
 * that subclasses read when binding.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.EnterpriseGroup;

public abstract class ItemOrganizationDescriptionBinding extends ViewDataBinding {
  // variables
  protected EnterpriseGroup mEnterpriseInfo;

  protected ItemOrganizationDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
