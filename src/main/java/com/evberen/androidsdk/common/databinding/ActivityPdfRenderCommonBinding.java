/*
 * Declares the view references and the two bindable variables of the PDF page viewer layout: next
 * and previous arrows, the PhotoView that shows the page, a progress spinner and a toolbar. The
 * view model supplies visibility state and the handler receives page-navigation clicks. Both
 * setters are abstract so the concrete subclass can mark the matching dirty bit and schedule a
 * rebind. The inflate and bind overloads create or wrap the tree for
 * R.layout.activity_pdf_render_common, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PdfRenderViewModel;
import com.evberen.androidsdk.common.widget.PhotoView;

public abstract class ActivityPdfRenderCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonNextDocument;

  @NonNull
  public final ImageView buttonPreviousDocument;

  @NonNull
  public final PhotoView pdfImage;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last value passed to setViewModel; null until set, and getViewModel returns it as is.
   */
  @Bindable
  protected PdfRenderViewModel mViewModel;

  /**
   * Click target for both arrows; the subclass reads this field each time a click arrives rather
   * than caching it in the listeners.
   */
  @Bindable
  protected PdfRenderViewModel.PdfPageNavigationCallBack mHandler;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve; the concrete
   * subclass passes three.
   */
  protected ActivityPdfRenderCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonNextDocument, ImageView buttonPreviousDocument,
      PhotoView pdfImage, ProgressBar spinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextDocument = buttonNextDocument;
    this.buttonPreviousDocument = buttonPreviousDocument;
    this.pdfImage = pdfImage;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must assign mViewModel and request a rebind, since getViewModel only returns
   * the field.
   */
  public abstract void setViewModel(@Nullable PdfRenderViewModel viewModel);

  @Nullable
  public PdfRenderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must assign mHandler, because click dispatch and getHandler both read that
   * field.
   */
  public abstract void setHandler(@Nullable PdfRenderViewModel.PdfPageNavigationCallBack handler);

  @Nullable
  public PdfRenderViewModel.PdfPageNavigationCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPdfRenderCommonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfRenderCommonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityPdfRenderCommonBinding>inflateInternal(inflater, R.layout.activity_pdf_render_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfRenderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfRenderCommonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPdfRenderCommonBinding>inflateInternal(inflater, R.layout.activity_pdf_render_common, null, false, component);
  }

  public static ActivityPdfRenderCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfRenderCommonBinding bind(@NonNull View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivityPdfRenderCommonBinding)bind(component, view, R.layout.activity_pdf_render_common);
  }
}
