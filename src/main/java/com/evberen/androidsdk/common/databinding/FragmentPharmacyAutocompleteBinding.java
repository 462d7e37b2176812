/*
 * Declares the typed binding for the pharmacy autocomplete layout: it exposes the list and
 * search-input views, holds the three bindable variables, and offers inflate and bind factories. A
 * subclass implements the setters so that each one can mark what has to be redrawn; the getters
 * here only return the stored fields. Every factory passes R.layout.fragment_pharmacy_autocomplete
 * on to inflateInternal or bind, using the default binding component unless a component is given.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.fragment.PharmacyAutoCompleteFragment;

public abstract class FragmentPharmacyAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchInput;

  /**
   * Boxed Boolean, so the variable may be null; ViewDataBinding.safeUnbox reads null as false.
   */
  @Bindable
  protected Boolean mShowMailOrder;

  /**
   * Handler whose observable fields and click methods the layout expressions use.
   */
  @Bindable
  protected PharmacyAutoCompleteFragment mHandler;

  @Bindable
  protected Boolean mShow24Hour;

  /**
   * _localFieldCount sizes the observer slots the base class keeps for the observable fields that
   * a subclass registers.
   */
  protected FragmentPharmacyAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.searchInput = searchInput;
  }

  public abstract void setShowMailOrder(@Nullable Boolean showMailOrder);

  @Nullable
  public Boolean getShowMailOrder() {
    return mShowMailOrder;
  }

  public abstract void setHandler(@Nullable PharmacyAutoCompleteFragment handler);

  @Nullable
  public PharmacyAutoCompleteFragment getHandler() {
    return mHandler;
  }

  public abstract void setShow24Hour(@Nullable Boolean show24Hour);

  @Nullable
  public Boolean getShow24Hour() {
    return mShow24Hour;
  }

  @NonNull
  public static FragmentPharmacyAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPharmacyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached from any
    // view group.
    return ViewDataBinding.<FragmentPharmacyAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_pharmacy_autocomplete, null, false, component);
  }

  @NonNull
  public static FragmentPharmacyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPharmacyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPharmacyAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_pharmacy_autocomplete, root, attachToRoot, component);
  }

  /**
   * For a view tree inflated elsewhere; the cast assumes that tree came from
   * fragment_pharmacy_autocomplete.
   */
  public static FragmentPharmacyAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPharmacyAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPharmacyAutocompleteBinding)bind(component, view, R.layout.fragment_pharmacy_autocomplete);
  }
}
