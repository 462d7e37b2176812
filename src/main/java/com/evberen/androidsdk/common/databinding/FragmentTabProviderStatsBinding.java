/*
 * Holds typed references to the 27 views of the provider stats tab layout, in nine numbered groups
 * of an ImageView, a count TextView and a name TextView, together with the ProviderStatsViewModel
 * field. Instances come from the static inflate and bind factories, all of which hand
 * R.layout.fragment_tab_provider_stats to ViewDataBinding. setViewModel is left to a subclass, and
 * getViewModel returns the protected mViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProviderStatsViewModel;

public abstract class FragmentTabProviderStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final TextView txtVwCount1;

  @NonNull
  public final TextView txtVwCount2;

  @NonNull
  public final TextView txtVwCount3;

  @NonNull
  public final TextView txtVwCount4;

  @NonNull
  public final TextView txtVwCount5;

  @NonNull
  public final TextView txtVwCount6;

  @NonNull
  public final TextView txtVwCount7;

  @NonNull
  public final TextView txtVwCount8;

  @NonNull
  public final TextView txtVwCount9;

  @NonNull
  public final TextView txtVwName1;

  @NonNull
  public final TextView txtVwName2;

  @NonNull
  public final TextView txtVwName3;

  @NonNull
  public final TextView txtVwName4;

  @NonNull
  public final TextView txtVwName5;

  @NonNull
  public final TextView txtVwName6;

  @NonNull
  public final TextView txtVwName7;

  @NonNull
  public final TextView txtVwName8;

  @NonNull
  public final TextView txtVwName9;

  /**
   * Stays null unless a subclass assigns it, and getViewModel returns it unchanged.
   */
  protected ProviderStatsViewModel mViewModel;

  /**
   * Each view parameter lands in the final field of the same name. Views of one kind share a type,
   * so the compiler cannot catch swapped arguments, and callers must pass them in exactly this
   * order.
   */
  protected FragmentTabProviderStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7,
      ImageView img8, ImageView img9, TextView txtVwCount1, TextView txtVwCount2, TextView txtVwCount3,
      TextView txtVwCount4, TextView txtVwCount5, TextView txtVwCount6, TextView txtVwCount7, TextView txtVwCount8,
      TextView txtVwCount9, TextView txtVwName1, TextView txtVwName2, TextView txtVwName3, TextView txtVwName4,
      TextView txtVwName5, TextView txtVwName6, TextView txtVwName7, TextView txtVwName8, TextView txtVwName9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.txtVwCount1 = txtVwCount1;
    this.txtVwCount2 = txtVwCount2;
    this.txtVwCount3 = txtVwCount3;
    this.txtVwCount4 = txtVwCount4;
    this.txtVwCount5 = txtVwCount5;
    this.txtVwCount6 = txtVwCount6;
    this.txtVwCount7 = txtVwCount7;
    this.txtVwCount8 = txtVwCount8;
    this.txtVwCount9 = txtVwCount9;
    this.txtVwName1 = txtVwName1;
    this.txtVwName2 = txtVwName2;
    this.txtVwName3 = txtVwName3;
    this.txtVwName4 = txtVwName4;
    this.txtVwName5 = txtVwName5;
    this.txtVwName6 = txtVwName6;
    this.txtVwName7 = txtVwName7;
    this.txtVwName8 = txtVwName8;
    this.txtVwName9 = txtVwName9;
  }

  public abstract void setViewModel(@Nullable ProviderStatsViewModel viewModel);

  @Nullable
  public ProviderStatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabProviderStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabProviderStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into a new binding, passing root and attachToRoot through with their
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentTabProviderStatsBinding>inflateInternal(inflater, R.layout.fragment_tab_provider_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabProviderStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabProviderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTabProviderStatsBinding>inflateInternal(inflater, R.layout.fragment_tab_provider_stats, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and the view must come
   * from this layout.
   */
  public static FragmentTabProviderStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabProviderStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind, then casts the returned binding to this type.
    return (FragmentTabProviderStatsBinding)bind(component, view, R.layout.fragment_tab_provider_stats);
  }
}
